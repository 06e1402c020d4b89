/*
 * Holds a callback, an integer client id and an API object in final fields that the constructor
 * sets once.
 */
package unnamed;

public final class ApiClientHolder {
  public final ApiCallback callback;
  public final int clientId;
  public final com.google.android.gms.common.api.b<?> api;

  public ApiClientHolder(ApiCallback callback, int clientId, com.google.android.gms.common.api.b<?> api) {
    this.callback = callback;
    this.clientId = clientId;
    this.api = api;
  }
}
