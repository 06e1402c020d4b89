/*
 * Pools reusable bitmaps by byte size. entries groups bitmaps under their size, and sizes counts
 * how many bitmaps each size holds, so get can find the smallest stored size that is large enough.
 * put adds to both maps, and get and removeLast take from both, so the counts stay in step with
 * entries. get reconfigures the bitmap it finds to the requested dimensions before returning it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import java.util.TreeMap;

public final class SizeStrategyBitmapPool implements BitmapPool2 {

    /**
     * Bitmaps grouped by byte size; removeLast with a key takes one bitmap of exactly that size.
     */
    public final GroupedLinkedMap<Integer, Bitmap> entries = new GroupedLinkedMap<>();
    /**
     * Sorted count per byte size, so ceilingKey finds the nearest size at or above a request; a
     * size with no bitmaps must not stay here.
     */
    public final TreeMap<Integer, Integer> sizes = new TreeMap<>();

    /**
     * Removes the key when its count reaches zero instead of storing 0, so ceilingKey never
     * returns an empty size.
     */
    public final void decrementSize(int i) {
        Number num = (Number) MapUtils.getValue(this.sizes, Integer.valueOf(i));
        if (num.intValue() == 1) {
            this.sizes.remove(Integer.valueOf(i));
        } else {
            TreeMap<Integer, Integer> treeMap = this.sizes;
            treeMap.put(Integer.valueOf(i), Integer.valueOf(num.intValue() - 1));
        }
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        StringBuilder builder = StringBuilders.of('[');
        int pixels = width * height;
        // Bytes per pixel for the given config
        int bytesPerPixel = 2;
        if (config == Bitmap.Config.ALPHA_8) {
            bytesPerPixel = 1;
        } else if (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444) {
            bytesPerPixel = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4;
        }
        builder.append(pixels * bytesPerPixel);
        builder.append(']');
        return builder.toString();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Bytes per pixel for the given config
        int bytesPerPixel = 2;
        if (config == Bitmap.Config.ALPHA_8) {
            bytesPerPixel = 1;
        } else if (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444) {
            bytesPerPixel = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4;
        }
        int i = height * width * bytesPerPixel;
        // Example: 100x100 ARGB_8888 needs 40000 bytes. A stored size of 50000 is used, but one of
        // 200000 exceeds four times the need and is rejected.
        Integer ceilingKey = this.sizes.ceilingKey(Integer.valueOf(i));
        if (ceilingKey == null || ((long) ceilingKey.intValue()) > 4 * i) {
            ceilingKey = null;
        }
        // Without a usable ceiling, the lookup falls back to the exact requested size, which
        // usually finds nothing.
        if (ceilingKey != null) {
            i = ceilingKey.intValue();
        }
        Bitmap bmp = this.entries.removeLast(Integer.valueOf(i));
        // Only a removed bitmap updates the count; reconfigure then reshapes it to the requested
        // width, height and config.
        if (bmp != null) {
            decrementSize(i);
            bmp.reconfigure(width, height, config);
        }
        return bmp;
    }

    @Override
    public void put(Bitmap bitmap) {
        int count;
        // The key is the bitmap's byte size, and its count goes up by one, starting at 1 for a new
        // size.
        int key = BitmapUtils.getByteSize(bitmap);
        this.entries.put(Integer.valueOf(key), bitmap);
        Integer num = this.sizes.get(Integer.valueOf(key));
        TreeMap<Integer, Integer> treeMap = this.sizes;
        if (num == null) {
            count = 1;
        } else {
            count = num.intValue() + 1;
        }
        treeMap.put(Integer.valueOf(key), Integer.valueOf(count));
    }

    @Override
    public String getBitmapKey(Bitmap bitmap) {
        return "[" + BitmapUtils.getByteSize(bitmap) + "]";
    }

    @Override
    public Bitmap removeLast() {
        // Takes a bitmap from any size group and lowers the count under its allocation byte count.
        Bitmap bitmap = this.entries.removeLast();
        if (bitmap != null) {
            decrementSize(bitmap.getAllocationByteCount());
        }
        return bitmap;
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.of("SizeStrategy: entries=");
        builder.append(this.entries);
        builder.append(", sizes=");
        builder.append(this.sizes);
        return builder.toString();
    }
}
