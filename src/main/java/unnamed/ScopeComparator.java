/*
 * Orders Scope objects by compareTo on their b fields, with one shared instance available for
 * reuse.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator instance = new ScopeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // An argument that is not a Scope throws ClassCastException here.
        Scope scope = (Scope) obj;
        Scope scope2 = (Scope) obj2;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return scope.b.compareTo(scope2.b);
    }
}
