// Stand-in for AppMetrica's (com.yandex.android:mobmetricalib) gender attribute: see com.yandex.metrica.YandexMetrica.
package com.yandex.metrica.profile;

public final class GenderAttribute {

    public enum Gender { MALE, FEMALE, OTHER }

    GenderAttribute() {
    }

    public UserProfileUpdate withValue(Gender gender) {
        return new UserProfileUpdate("gender", gender);
    }
}
