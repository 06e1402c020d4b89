// Stand-in for the androidfung GeoIP (ipapi.co Retrofit client) library, which no registry serves:
// the Retrofit service of the lookup; with the base URL https://ipapi.co/ it asks https://ipapi.co/json/
// for the caller's own address.
package com.androidfung.geoip;

import com.androidfung.geoip.model.GeoIpResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GeoIpService {

    @GET("json/")
    Call<GeoIpResponseModel> getGeoIp();
}
