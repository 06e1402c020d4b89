// Stand-in for the dhaval2404 ImagePicker library (com.github.dhaval2404:imagepicker), which no
// registry serves: where the picked image comes from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA
}
