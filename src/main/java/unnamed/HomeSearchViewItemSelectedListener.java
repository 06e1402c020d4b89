package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ir.solveno.asrclient.view.custom.HomeSearchView;

/**
 * Sort spinner of HomeSearchView: hands the chosen position to the view's SearchListener, if one
 * is set.
 */
public final class HomeSearchViewItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final HomeSearchView view;

    public HomeSearchViewItemSelectedListener(HomeSearchView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
        HomeSearchView.SearchListener listener = view.listener;
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
