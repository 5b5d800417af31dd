/*
 * Button handler for the About dialog that _Main opens from its menu; clicking it only dismisses
 * that dialog.
 */
package cc.wizz.android.deviceinfo;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class AboutClickListener implements OnClickListener {
    final _Main activity;


    AboutClickListener(_Main activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
