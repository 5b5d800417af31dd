/*
 * OK button handler for the detail dialog that _Main opens on a row click; it only dismisses that
 * dialog.
 */
package cc.wizz.android.deviceinfo;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class DismissClickListener implements OnClickListener {
    final _Main activity;

    DismissClickListener(_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
