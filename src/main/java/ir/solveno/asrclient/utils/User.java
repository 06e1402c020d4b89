/*
 * Keeps the app user's profile and device details in one lazily loaded, process-wide instance,
 * stored as Gson JSON through PrefManager. getInstance loads the stored JSON once.
 * needRegistration decides whether the server's copy is stale. registerUserAsync starts one
 * background thread that refreshes the device fields, creates or updates the user on the server,
 * copies back the returned userId and usage, and then saves. That thread changes the shared
 * instance without further locking. The JSON form also serves as toString and as the basis of
 * isSameAs.
 */
package ir.solveno.asrclient.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Map;

import retrofit2.Response;

/**
 * The model for user information.
 */

public class User {

    private static final String TAG = "User";
    /**
     * Created on first use by getInstance; volatile keeps the assignment visible to the
     * registration thread.
     */
    private static volatile User instance;
    private static final String fileName = "user.txt";
    /**
     * 0 means the server has not assigned an id yet; only a positive id returned by the server is
     * stored here.
     */
    private long id = 0L;
    /**
     * Gson builds instances through the private no-arg constructor, so these empty defaults also
     * apply to fields missing from the stored JSON.
     */
    private String mobile = "", introducerMobile = "", email = "", gender = "", accent = "", eduLevel = "";
    private int age = 0;
    private String province = "";
    private String manufacturer = "", model = "", versionName = "", display = "", deviceId = "";
    /**
     * Has no initializer, so it stays null until a registration fills it.
     */
    private String sdkRelase;
    private int sdkVersion;

    /**
     * transient keeps the thread out of the JSON used for saving, toString and isSameAs; it only
     * shows whether a registration is still running.
     */
    private transient Thread registrationThread = null;

    private User() {
    }

    public boolean needRegistration() {
        // The id test comes first, so a user that was never registered returns here before
        // sdkRelase, which is still null, is compared.
        if (getId() <= 0) return true;
        if (this.getSdkVersion() != android.os.Build.VERSION.SDK_INT) return true;
        if (!this.getSdkRelase().equals(android.os.Build.VERSION.RELEASE)) return true;
        // Must match the literal that registerUserAsync writes; if the two differ, this returns
        // true after every registration.
        return !this.getVersionName().equals("1.3.8 G");
    }


    public static synchronized void registerUserAsync(Context context, Calendar now) {

        Log.d(TAG, "Registering the user");
        // The method is synchronized on the class, so two callers cannot both find no live thread
        // and start two registrations; getInstance re-enters the same lock.
        if (getInstance(context).registrationThread != null && getInstance(context).registrationThread.isAlive()) {
            // registration is already in progress
            return;
        }
        // Captured when the call is made, so usage is recorded against the day the registration
        // started even if the request finishes after midnight.
        final int newDay = now.get(Calendar.DAY_OF_WEEK);
        Thread t = new Thread() {
            @Override
            public void run() {
                User user = User.getInstance(context);
                DeviceIDHelper deviceIDHelper = new DeviceIDHelper(context);
                user.setDeviceId(deviceIDHelper.getDeviceId());
                user.setManufacturer(Build.MANUFACTURER);
                user.setModel(Build.MODEL);
                user.setSdkVersion(Build.VERSION.SDK_INT);
                user.setSdkRelase(Build.VERSION.RELEASE);
                user.setVersionName("1.3.8 G");
                // The cast below requires the context to be an Activity; the display is stored as
                // height x width in pixels, e.g. "2340x1080".
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                user.setDisplay(displayMetrics.heightPixels + "x" + displayMetrics.widthPixels);
                try {
                    Response<Map<String, String>> response;
                    // Users without a positive id are created with POST and known users are
                    // updated with PUT; execute runs the call synchronously on this background
                    // thread.
                    if (user.getId() <= 0) {
                        response = ServerSingleton.getInstance().getDictationService().postUser(user).execute();
                    } else {
                        response = ServerSingleton.getInstance().getDictationService().putUser(user).execute();
                    }
                    if (response.isSuccessful()) {

                        Log.d(TAG, "Response: " + response.body());
                        // getting user id
                        String strId = response.body().get("userId");
                        if (strId == null) {

                            Log.e(TAG, "Error in sending user. The response doesn't contain userId.");
                        } else {
                            // A body of {"userId":"42","usage":"7"} sets id 42 and records usage 7
                            // for the captured day; a non-numeric value throws
                            // NumberFormatException, which the outer catch logs.
                            long userId = Long.parseLong(strId);
                            if (userId <= 0) {
                                Log.e(TAG, "Error in sending user (invalid user id). User id is : " + userId);
                            } else {
                                user.setId(userId);
                            }
                            // Usage is read whenever userId is present, even when that id was
                            // rejected as non-positive.
                            String strQuota = response.body().get("usage");
                            if (strQuota != null) {
                                // setting current quota usage
                                int quotaUsage = Integer.parseInt(strQuota);
                                PrefManager.getInstance(context).updateQuotaUsage(newDay, quotaUsage);
                                Log.d(TAG, "Update usage to: " + strQuota);
                            }
                        }
                    } else {

                        Log.d(TAG, "Error in sending user: Code: " + response.code() + " Message: " + response.message());
                    }
                } catch (Exception e) {

                    Log.e(TAG, "Exception in sending user:\n" + Utilities.getStackTrace(e));
                }
                // Runs whether the request succeeded, failed or threw, so the refreshed device
                // fields are stored in every case, while id changes only on a valid response.
                user.save(context);
            }
        };
        // Assigned and started inside the class lock, so a caller entering afterwards finds a
        // started thread.
        getInstance(context).registrationThread = t;
        t.start();
    }

    /**
     * Gets a single instance of the User class.
     */
    public static synchronized User getInstance(Context context) {
        // Preferences are read only on first use; later calls return the same object whatever
        // context is passed.
        if (instance == null) {
            instance = load(context);
        }
        return instance;
    }

    /**
     * Loads user information from shared preference.
     */
    private static User load(Context context) {
        try {
            String jsonString = PrefManager.getInstance(context).getUser();
            // An empty stored string, or any exception while reading or parsing, gives a fresh
            // User with id 0.
            if (jsonString.isEmpty()) return new User();

            Gson gson = new Gson();
            User user = gson.fromJson(jsonString, User.class);
            return user;
        } catch (Exception e) {

            Log.d(TAG, "An exception occurred during loading the user, message : " + e.getMessage());
            return new User();
        }
    }

    public boolean isSameAs(User u) {
        // Two users match only when their JSON forms are identical, that is, when every
        // non-transient field serializes the same.
        return this.toString().compareTo(u.toString()) == 0;
    }


    // ----------------------------------------------------------- Getters and Setters

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getIntroducerMobile() {
        return introducerMobile;
    }

    public void setIntroducerMobile(String introducer) {
        this.introducerMobile = introducer;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public String getAccent() {
        return accent;
    }

    public void setAccent(String accent) {
        this.accent = accent;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * The device fields have private setters, so only registerUserAsync changes them.
     */
    private void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    private void setModel(String model) {
        this.model = model;
    }

    public String getVersionName() {
        return versionName;
    }

    private void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getSdkRelase() {
        return sdkRelase;
    }

    private void setSdkRelase(String sdkRelase) {
        this.sdkRelase = sdkRelase;
    }

    public String getDisplay() {
        return display;
    }

    private void setDisplay(String display) {
        this.display = display;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    private void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    // ------------------------------------------------------------------

    public String getJsonString() {
        Gson gson = new Gson();
        // Gson writes every non-static, non-transient field, including profile data such as mobile
        // and email.
        return gson.toJson(this);
    }

    /*
    Saves user information as json in shared preference.
     */
    private void save(Context context) {
        String jsonString = this.getJsonString();
        // load reads this same preference value back.
        PrefManager.getInstance(context).setUser(jsonString);
    }

    @Override
    public String toString() {
        // Logging a User therefore logs every stored field.
        return this.getJsonString();
    }
}
