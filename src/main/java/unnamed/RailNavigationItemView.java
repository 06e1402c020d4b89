/*
 * Navigation rail item that uses the rail icon margin and item layout. On measure, it lets an
 * unspecified height grow to the size given in the spec.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationItemView extends NavigationBarItemView {
    @Override // com.google.android.material.navigation.NavigationBarItemView
    public final int getItemDefaultMarginResId() {
        return DimenResources.mtrl_navigation_rail_icon_margin;
    }

    @Override // com.google.android.material.navigation.NavigationBarItemView
    public final int getItemLayoutResId() {
        return LayoutResources.mtrl_navigation_rail_item;
    }

    public RailNavigationItemView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Mode 0 is UNSPECIFIED. For example, a measured height of 56 with a spec size of 80 gives
        // 80, while a measured 90 stays 90.
        if (View.MeasureSpec.getMode(i2) == 0) {
            int size = View.MeasureSpec.getSize(i2);
            int max = Math.max(getMeasuredHeight(), size);
            // Width and its state are kept as measured.
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(max, i2, 0));
        }
    }
}
