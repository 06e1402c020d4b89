/*
 * A Retrofit interface declaring the dictation server's HTTP endpoints. Each method returns a Call
 * that the caller must execute or enqueue. The user id travels as a query parameter and larger
 * payloads as the request body.
 */
package ir.solveno.asrclient.utils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface DictationService {

    // SERVER PING

    @GET("ping")
    Call<Boolean> pingServer(@Query("userId") long userId);

    // USER API

    @GET("time")
    Call<Long> getTime(@Query("userId") long userId);

    @POST("user")
    Call<Map<String, String>> postUser(@Body User user);

    @PUT("user")
    Call<Map<String, String>> putUser(@Body User user);

    @GET("settings")
    Call<Settings> getSettings(@Query("userId") long userId);

    /**
     * The usage seconds go in the query, and the app package name goes in the body.
     */
    @POST("usage")
    Call<Boolean> postUsage(
            @Query("userId") long userId,
            @Query("usageSecond") int usageSecond,
            @Body String appPackageName);

    @POST("error")
    Call<Boolean> postError(
            @Query("userId") long userId,
            @Body String json);

    // CORRECTED WORDS API

    @POST("word")
    Call<Map<String, String>> postWord(
            @Query("userId") long userId,
            @Query("word") String correctedWord,
            @Body String misspelledWord);

}
