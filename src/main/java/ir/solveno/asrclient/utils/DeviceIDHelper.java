/*
 * Produces a per-install device identifier that is computed once per process and stored in shared
 * preferences, so later launches reuse it. The nested factory picks a source, hashes it to a
 * name-based UUID or falls back to a random UUID, and tags it with a four-character prefix naming
 * the source. getDeviceId shortens the result to 16 characters but keeps the prefix, which lets
 * isDeviceIdPersistent tell the android_id and telephony-based ids from the advertising-based and
 * random ones.
 */
package ir.solveno.asrclient.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceIDHelper {

    private static final String IMEI_PREFIX = "iid_";
    private static final String ADVERTISING_ID_PREFIX = "vid_";
    private static final String ANDROID_ID_PREFIX = "aid_";
    private static final String RANDOM_ID_PREFIX = "rid_";

    private Context mContext;

    public DeviceIDHelper(Context context) {
        mContext = context;
    }

    /**
     * Only the 'iid_' and 'aid_' prefixes count. Advertising ('vid_') and random ('rid_') ids
     * return false, and a null id throws NullPointerException.
     */
    public static boolean isDeviceIdPersistent(String deviceId) {
        return deviceId.startsWith(IMEI_PREFIX) || deviceId.startsWith(ANDROID_ID_PREFIX);
    }

    public String getDeviceId() {

        String deviceId = new DeviceUUIDFactory(mContext).getDeviceUuid();
        // A generated id is a 4-character prefix plus a 36-character UUID, for example
        // 'vid_123e4567-e89b-12d3-...'. Keeping indexes 0-3 and 8-19 yields 'vid_4567-e89b-12', so
        // the prefix survives and the result is 16 characters long.
        if (deviceId.length() > 20)
            deviceId = deviceId.substring(0, 4) + deviceId.substring(8, 20);
        else
            deviceId = deviceId.substring(0, 16);

        return deviceId;
    }

    private static class DeviceUUIDFactory {

        static final String PREFS_FILE = "device_id.xml";
        static final String PREFS_DEVICE_ID = "dictation_device_id";
        /**
         * A process-wide cache. It is volatile so the unlocked first check sees a value published
         * by another thread, while the second check inside the lock keeps the lookup to one
         * thread.
         */
        volatile static String uuid;

        DeviceUUIDFactory(Context context) {

            if (uuid == null) {

                synchronized (DeviceUUIDFactory.class) {

                    if (uuid == null) {

                        final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                        final String id = prefs.getString(PREFS_DEVICE_ID, null);

                        // A stored id takes priority over every source, so later launches return
                        // the same value.
                        if (id != null)  // used the previously generated id
                            uuid = id;

                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // create a new id

                            String aid = "";
                            try {
                                // Any exception leaves aid empty, which leads to a random id
                                // below.
                                aid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                            } catch (Exception ignored) {
                            }

                            try {
                                if (aid == null || aid.isEmpty())
                                    uuid = RANDOM_ID_PREFIX + UUID.randomUUID();
                                else
                                    uuid = ADVERTISING_ID_PREFIX + UUID.nameUUIDFromBytes(aid.getBytes("utf8"));
                            } catch (Exception ignored) {
                            }

                            // Write the value out to the prefs file
                            prefs.edit().putString(PREFS_DEVICE_ID, uuid).apply();
                        } else {

                            // Before Android O the android_id setting is the source. One specific
                            // value is excluded and sends control to the telephony identifier
                            // instead.
                            final String aid = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");

                            try {
                                if (!"9774d56d682e549c".equals(aid))  // buggy android_id
                                    uuid = ANDROID_ID_PREFIX + UUID.nameUUIDFromBytes(aid.getBytes("utf8"));
                                else {

                                    try {
                                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                        final String dev_id = tm.getDeviceId();  // requires the READ_PHONE_STATE permission

                                        if (dev_id != null)
                                            uuid = IMEI_PREFIX + UUID.nameUUIDFromBytes(dev_id.getBytes("utf8"));
                                        else
                                            uuid = RANDOM_ID_PREFIX + UUID.randomUUID();
                                    } catch (SecurityException e) {
                                        // Without the permission, getDeviceId throws
                                        // SecurityException, which falls back to a random id just
                                        // like the null case.
                                        uuid = RANDOM_ID_PREFIX + UUID.randomUUID();
                                    }
                                }
                            } catch (UnsupportedEncodingException e) {
                                throw new RuntimeException(e);
                            }

                            // Write the value out to the prefs file
                            prefs.edit().putString(PREFS_DEVICE_ID, uuid).apply();
                        }
                    }
                }
            }
        }

        /**
         * Returns the shared static value, not per-instance state.
         */
        String getDeviceUuid() {
            return uuid;
        }
    }
}
