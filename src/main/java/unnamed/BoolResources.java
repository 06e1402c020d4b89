/*
 * Static int identifiers for four boolean resources, kept as compile-time constants that callers
 * copy in.
 */
package unnamed;

public final class BoolResources {
      public static final int enable_system_alarm_service_default = 2131034115;
      public static final int enable_system_foreground_service_default = 2131034116;
      public static final int enable_system_job_service_default = 2131034117;
      public static final int workmanager_test_configuration = 2131034122;
  }
