// Stand-in for AppMetrica's (com.yandex.android:mobmetricalib) user-profile update: see com.yandex.metrica.YandexMetrica.
// One attribute's new value, applied to a UserProfile builder.
package com.yandex.metrica.profile;

public final class UserProfileUpdate {

    public final String attribute;
    public final Object value;

    UserProfileUpdate(String attribute, Object value) {
        this.attribute = attribute;
        this.value = value;
    }
}
