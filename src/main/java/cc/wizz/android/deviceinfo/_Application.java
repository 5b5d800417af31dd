/*
 * Process-wide Application object that keeps a static reference to itself, so static code
 * elsewhere, such as _Main's field initialisers, can reach the application context without an
 * Activity. onCreate logs start-up, starts the Mint session, then runs Bootstrap's analytics
 * set-up and prepare step in that order; onTerminate closes the Mint session.
 */
package cc.wizz.android.deviceinfo;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import cc.wizz.android.deviceinfo.util.Bootstrap;
import cc.wizz.android.deviceinfo.util.DeviceUtils;

import com.splunk.mint.Mint;

public class _Application extends Application {

    public static final String logPrefix = _Application.class.getSimpleName() + ": ";
    private static Application instance;
    public static final Integer pid = android.os.Process.myPid();

    public _Application() {
        super();

        // Set in the constructor so that getInstance works even before onCreate runs; getContext
        // fails with a NullPointerException if no instance has been constructed yet.
        instance = this;

    }

    public static Application getInstance() {
        return instance;
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    public static int getVersionCode() {
        // -1 is returned when the package lookup fails for any reason, because every exception is
        // swallowed.
        int rv = -1;
        try {
            rv = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {}
        return rv;
    }

    public static String getVersionName() {
        // Likewise falls back to "[n/a]" on any failure.
        String rv = "[n/a]";
        try {
            rv = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {}
        return rv;
    }

    public void logCustomAppMethod() {
        DeviceUtils.log(logPrefix + "customAppMethod()");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
    }

    @Override
    public void onCreate() {

        instance = this;
        super.onCreate();

        DeviceUtils.log(logPrefix + "onCreate() (pid: " + pid + ")");

        // Initialize Splunk Mint (mint-android-sdk)
        try {
            Mint.initAndStartSession(getContext(), "YOUR_MINT_API_KEY");
        } catch (Exception e) {
            // A failed start is only logged, so start-up goes on to the analytics set-up.
            DeviceUtils.logException(e, "Failed to init Splunk Mint");
        }

        Bootstrap.initAnalytics(getContext());
        Bootstrap.prepare(getContext());

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        DeviceUtils.log(logPrefix + "*** onLowMemory() ***");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        DeviceUtils.log(logPrefix + "onTerminate()");

        // Close the Splunk Mint session
        try {
            Mint.closeSession(getContext());
        } catch (Exception e) {
            DeviceUtils.logException(e, "Failed to close Splunk Mint");
        }

    }

}
