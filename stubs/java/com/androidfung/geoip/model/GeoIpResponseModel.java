// Stand-in for the androidfung GeoIP (ipapi.co Retrofit client) library, which no registry serves:
// the response model of the https://ipapi.co/json/ lookup, read through Gson, with only the field the
// app reads (the country name).
package com.androidfung.geoip.model;

import com.google.gson.annotations.SerializedName;

public class GeoIpResponseModel {

    @SerializedName("country_name")
    private String countryName;

    public String getCountryName() {
        return countryName;
    }
}
