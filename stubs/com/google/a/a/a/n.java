// Stand-in for the analytics tracker the app was built with, kept under the obfuscated name
// that the code calls. It keeps only those calls, and tracks and sends nothing.
package com.google.a.a.a;

import android.content.Context;

public class n {

    private static final n instance = new n();

    public static n a() {
        return instance;
    }

    public void a(Context context) {
    }

    public void b(Context context) {
    }
}
