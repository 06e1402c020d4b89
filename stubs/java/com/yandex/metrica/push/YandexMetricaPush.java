// Stand-in for AppMetrica Push (com.yandex.android:mobmetricapushlib), which no registry serves.
// Push delivery needs Yandex's servers and Firebase messaging, neither of which is part of this build,
// so initialising it has no effect here: the app's own AppMetrica reporting is unaffected.
package com.yandex.metrica.push;

import android.content.Context;

public final class YandexMetricaPush {

    private YandexMetricaPush() {
    }

    public static void init(Context context) {
        // Nothing to register with: no push service is available to this build.
    }
}
