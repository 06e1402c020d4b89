/*
 * Forwards wheel callbacks to the fragment's o0: a passes a scaled delta to m, b calls
 * setImageToWrapCropBounds, and c calls k.
 */
package unnamed;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class WheelScrollListener implements HorizontalProgressWheelView.a {
    @Override
    public void c() {
        this.fragment.o0.k();
    }

    public final UCropFragment fragment;

    public WheelScrollListener(UCropFragment fragment) {
        this.fragment = fragment;
    }

    // Scales the scrolled distance down before applying it to the image
    @Override
    public void a(float delta, float totalDistance) {
        // A delta of 84 reaches m as 2.0.
        this.fragment.o0.m(delta / 42.0F);
    }

    @Override
    public void b() {
        this.fragment.o0.setImageToWrapCropBounds();
    }
}
