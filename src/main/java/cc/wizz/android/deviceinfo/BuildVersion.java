package cc.wizz.android.deviceinfo;

import android.os.Build;

/**
 * Values come from the running device's build and are read once, when the interface is
 * initialized.
 */
public interface BuildVersion {

    // Platform version of the running device
    public final static int sdkInt = Build.VERSION.SDK_INT;
    public final static String release = Build.VERSION.RELEASE;

}
