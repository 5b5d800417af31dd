/*
 * Caches the two TextViews of one row so that InfoAdapter.getView can refill them.
 */
package cc.wizz.android.deviceinfo;

import android.widget.TextView;

class InfoViewHolder {

    final InfoAdapter adapter;

    InfoViewHolder(InfoAdapter adapter) {
        this.adapter = adapter;
    }

    TextView name;
    TextView value;
}
