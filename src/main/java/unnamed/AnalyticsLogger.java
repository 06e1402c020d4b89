package unnamed;

import com.yandex.metrica.YandexMetrica;

import io.sentry.Sentry;

public final class AnalyticsLogger {

  /**
   * Adds a Sentry breadcrumb first, then reports to YandexMetrica under a name built from
   * yandexPrefix and actionName.
   */
  public static void logEventWithBreadcrumb(String categoryPrefix, String categorySuffix, String event,
                                            String yandexPrefix, String actionName) {
    String category = Intrinsics.j(categoryPrefix, categorySuffix);
    String yandex = Intrinsics.j(yandexPrefix, actionName);

    Sentry.addBreadcrumb(event, category);
    YandexMetrica.reportEvent(yandex);
  }
}
