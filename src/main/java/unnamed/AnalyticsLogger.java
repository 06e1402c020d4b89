/*
 * Reports one user action to two places: a Sentry breadcrumb and a Yandex AppMetrica event. Each
 * name is built by joining a prefix and a suffix with Kotlin's stringPlus, so a null part becomes
 * the text "null".
 */
package unnamed;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {

  /**
   * The breadcrumb takes event as its message and categoryPrefix plus categorySuffix as its
   * category. The metrics event is named yandexPrefix plus actionName, so "screen_" and "home"
   * give "screen_home".
   */
  public static void logEventWithBreadcrumb(String categoryPrefix, String categorySuffix, String event,
                                            String yandexPrefix, String actionName) {
    String category = Intrinsics.stringPlus(categoryPrefix, categorySuffix);
    String yandex = Intrinsics.stringPlus(yandexPrefix, actionName);

    Sentry.addBreadcrumb(event, category);
    YandexMetrica.reportEvent(yandex);
  }

  /**
   * Same breadcrumb and event as logEventWithBreadcrumb; the event also carries value under
   * paramName ("screenName" for screens, "clickEvent" for clicks).
   */
  public static void logEvent(String value, String paramName, String categoryPrefix, String categorySuffix,
                              String event, String yandexPrefix, String actionName) {
    Sentry.addBreadcrumb(event, Intrinsics.stringPlus(categoryPrefix, categorySuffix));
    YandexMetrica.reportEvent(Intrinsics.stringPlus(yandexPrefix, actionName), Collections.singletonMap(paramName, (Object) value));
  }
}
