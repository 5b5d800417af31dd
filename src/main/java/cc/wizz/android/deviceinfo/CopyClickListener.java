/*
 * Copy button handler for a row's detail dialog: on click it puts the row's label and value on the
 * system clipboard as one plain-text clip. The clipboard classes it uses exist only from SDK level
 * 11 (Honeycomb) up.
 */
package cc.wizz.android.deviceinfo;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Build;
import android.widget.Toast;

class CopyClickListener implements OnClickListener {
    final _Main activity;
    private final String text;
    private final String label;

    CopyClickListener(_Main activity, String label, String text) {
        this.activity = activity;
        this.label = label;
        this.text = text;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(DialogInterface dialog, int which) {
        // On older levels nothing is copied and a short toast is shown instead.
        if (BuildVersion.sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager)
                    _Main.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
        } else {
            Toast.makeText(_Main.appContext, "Clipboard Manager not found!", Toast.LENGTH_SHORT).show();
        }
    }

}
