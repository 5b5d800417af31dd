/*
 * Start-up hooks that _Application.onCreate calls, initAnalytics first and then prepare, each
 * given the application context.
 */
package cc.wizz.android.deviceinfo.util;

import android.content.Context;

import com.google.a.a.a.n;

public class Bootstrap {

    public static void initAnalytics(Context context) {

        n.a().a(context);
    }

    public static void prepare(Context context) {

    }    
}
