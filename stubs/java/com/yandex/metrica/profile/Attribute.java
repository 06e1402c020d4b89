// Stand-in for AppMetrica's (com.yandex.android:mobmetricalib) user-profile attributes: see
// com.yandex.metrica.YandexMetrica. Each attribute turns a value into an update under its own name.
package com.yandex.metrica.profile;

/**
 * Each factory gives a new attribute whose withValue or withAge makes a plain name and value pair,
 * under a fixed name or, for customString, under the caller's key.
 */
public final class Attribute {

    private Attribute() {
    }

    public static NotificationsEnabled notificationsEnabled() {
        return new NotificationsEnabled();
    }

    public static Text name() {
        return new Text("name");
    }

    public static GenderAttribute gender() {
        return new GenderAttribute();
    }

    public static BirthDate birthDate() {
        return new BirthDate();
    }

    public static Text customString(String key) {
        return new Text(key);
    }

    public static final class NotificationsEnabled {
        public UserProfileUpdate withValue(boolean enabled) {
            return new UserProfileUpdate("notificationsEnabled", enabled);
        }
    }

    public static final class Text {
        private final String key;

        Text(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, value);
        }
    }

    public static final class BirthDate {
        /** The age in years. */
        public UserProfileUpdate withAge(int age) {
            return new UserProfileUpdate("age", age);
        }
    }
}
