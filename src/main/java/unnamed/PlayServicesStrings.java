/*
 * Holds one int compile-time constant, copied by javac into every reader.
 */
package unnamed;

public final class PlayServicesStrings {

  public static final int common_google_play_services_unknown_issue = 2131951725;
}
