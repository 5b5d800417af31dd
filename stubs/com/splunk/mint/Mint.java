// Stand-in for the crash-reporting SDK's Mint class, which no registry we reach serves.
// It keeps only the calls that _Application makes, and sends and reports nothing.
package com.splunk.mint;

import android.content.Context;

public class Mint {

    public static void initAndStartSession(Context context, String apiKey) {
    }

    public static void closeSession(Context context) {
    }
}
