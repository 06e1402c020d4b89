/*
 * Holds a UCropView so it can be handled as a ViewWrapper.
 */
package unnamed;

import com.yalantis.ucrop.view.UCropView;

public class CropViewHolder implements ViewWrapper {
    public final UCropView view;

    public CropViewHolder(UCropView uCropView) {
        this.view = uCropView;
    }
}
