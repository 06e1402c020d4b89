/*
 * Callback receiving one search result given by address, name and rssi value.
 */
package unnamed;

public interface SearchResultCallback {

    void onSearchResult(String address, String name, int rssi);
}
