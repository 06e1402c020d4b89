// Stand-in for the dhaval2404 ImagePicker library (com.github.dhaval2404:imagepicker), which no
// registry serves. The builder starts the system's own picker for a result: the camera
// (ACTION_IMAGE_CAPTURE) or the gallery (ACTION_GET_CONTENT for the given image types); the result
// comes back to the activity's onActivityResult with the request code, its data being the picker's.
// The library's own crop/resize/compress screen is not part of this stand-in: the crop, maximum
// size, size limit and save folder go along as the common picker extras ("crop", "outputX",
// "outputY", MediaStore.EXTRA_SIZE_LIMIT, EXTRA_SAVE_DIR) for a picker app that honours them.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class ImagePicker {

    /** Extra holding the folder given to saveDir. */
    private static final String EXTRA_SAVE_DIR = "extra.save_directory";

    private ImagePicker() {
    }

    public static final class Builder {
        private final Activity activity;
        private ImageProvider imageProvider = ImageProvider.GALLERY;
        private String[] mimeTypes = new String[0];
        private boolean crop;
        private int maxWidth;
        private int maxHeight;
        private long maxSize;
        private String saveDir;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder provider(ImageProvider imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public Builder crop() {
            this.crop = true;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        /** Size limit of the result in KB. */
        public Builder compress(int maxSize) {
            this.maxSize = maxSize * 1024L;
            return this;
        }

        public Builder saveDir(String path) {
            this.saveDir = path;
            return this;
        }

        public void start(int reqCode) {
            activity.startActivityForResult(createIntent(), reqCode);
        }

        private Intent createIntent() {
            Intent intent;
            if (imageProvider == ImageProvider.CAMERA) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                if (mimeTypes.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
            }
            if (crop) {
                intent.putExtra("crop", "true");
            }
            if (maxWidth > 0 && maxHeight > 0) {
                intent.putExtra("outputX", maxWidth);
                intent.putExtra("outputY", maxHeight);
            }
            if (maxSize > 0) {
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, maxSize);
            }
            if (saveDir != null) {
                intent.putExtra(EXTRA_SAVE_DIR, saveDir);
            }
            return intent;
        }
    }
}
