/*
 * Feeds the device-info list: each position maps to the same index in _Main.labels and
 * _Main.values, so both arrays must stay the same length. Each row view is inflated once and then
 * recycled through a view holder stored in the view's tag.
 */
package cc.wizz.android.deviceinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class InfoAdapter extends BaseAdapter {
    final _Main activity;
    private LayoutInflater inflater;

    public InfoAdapter(_Main activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each position, which is how spacer
        // rows become unclickable.
        return false;
    }

    @Override
    public int getCount() {
        return _Main.labels.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is just its position; callers read the text from _Main's arrays themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InfoViewHolder holder;
        if (convertView == null) {
            // layout resource file "row.xml"
            convertView = inflater.inflate(R.layout.row, null);
            holder = new InfoViewHolder(this);
            // "info_name" and "info_version" id's of one object from row.xml file
            holder.name = convertView.findViewById(R.id.info_name);
            holder.value = convertView.findViewById(R.id.info_version);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so its child views need no new lookups.
            holder = (InfoViewHolder) convertView.getTag();
        }


        holder.name.setText(_Main.labels[position]);
        holder.value.setText(_Main.values[position]);


        return convertView;
    }


    // Spacer rows (labels starting with a blank) are not clickable
    @Override
    public boolean isEnabled(int position) {
        return !_Main.labels[position].startsWith(" ");
    }
}
