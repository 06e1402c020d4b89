// Stand-in for AppMetrica (com.yandex.android:mobmetricalib), Yandex's analytics service: the tree has no API key
// (only a placeholder) and analytics must not leave the device. Activation keeps the configuration; events, user
// profiles and revenues are kept in memory, in the order they come; nothing is contacted.
package com.yandex.metrica;

import android.content.Context;

import com.yandex.metrica.profile.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {

    static YandexMetricaConfig config;
    static String userProfileId;
    /** Each report: the event name with its attributes, a user profile, or a revenue (under its reporter's key). */
    static final List<Object> reports = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, IReporter> reporters = new HashMap<>();

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static synchronized IReporter getReporter(Context context, final String apiKey) {
        IReporter reporter = reporters.get(apiKey);
        if (reporter == null) {
            reporter = revenue -> reports.add(Collections.singletonMap(apiKey, revenue));
            reporters.put(apiKey, reporter);
        }
        return reporter;
    }

    public static void reportEvent(String eventName) {
        reportEvent(eventName, Collections.emptyMap());
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        reports.add(Collections.singletonMap(eventName, new LinkedHashMap<>(attributes)));
    }

    public static void setUserProfileID(String profileId) {
        userProfileId = profileId;
    }

    public static void reportUserProfile(UserProfile profile) {
        reports.add(profile);
    }
}
