/*
 * Static helpers for device identifiers, plus the logging hooks used across the app.
 */
package cc.wizz.android.deviceinfo.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

public class DeviceUtils {

    private static final Uri gservicesUri = Uri.parse("content://com.google.android.gsf.gservices");

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void logException(Exception e, String context) {
        e.printStackTrace();
    }

    public static void log(String message) {
    }

    public static String getGsfId(Context context) {
        String gsfId = "unknown";
        String[] params = {"android_id"};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(gservicesUri, null, null, params, null);
            if (cursor.moveToFirst() && cursor.getColumnCount() >= 2) {
                // The second column is parsed as a decimal long and written in lowercase hex, e.g.
                // "255" becomes "ff". No row, fewer than two columns, a null cursor or non-numeric
                // text all leave "unknown".
                gsfId = Long.toHexString(Long.parseLong(cursor.getString(1)));
            }
        } catch (Exception e) {
        } finally {
            // Closes the cursor on every path, including after a caught exception.
            if (cursor != null) cursor.close();
        }

        return gsfId;
    }

}
