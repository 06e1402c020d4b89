package ir.solveno.asrclient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Finds a fragment of a type among a manager's fragments and their children, depth first. */
public final class Fragments {
    private Fragments() {
    }

    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
