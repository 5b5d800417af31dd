/*
 * Single screen of the app: a list of device properties, each label paired with a value that is
 * read once, when the class is first loaded. InfoAdapter, attached in onPostCreate, renders the
 * two parallel static arrays. Tapping a row opens a dialog whose Copy and OK buttons are backed by
 * CopyClickListener and DismissClickListener, and the menu offers an About dialog. Because the
 * values depend on _Application's static context, the Application must exist before this class
 * loads.
 */
package cc.wizz.android.deviceinfo;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import cc.wizz.android.deviceinfo.util.DeviceUtils;
import cc.wizz.android.deviceinfo.util.NetInfo;

import com.google.a.a.a.n;

public class _Main extends ListActivity {

    static final String tag = _Main.class.getSimpleName() + " ";

    /**
     * Read at class-load time from _Application's static instance, and the values below use it
     * too; a null context here would make the ID lookups throw when they call getContentResolver.
     */
    static Context appContext = _Application.getContext();

    /**
     * Entries of a single blank are spacer rows that InfoAdapter disables. Each label pairs by
     * index with the entry in values, and both arrays hold 29 items.
     */
    static final String[] labels = {
            "Manufacturer",
            "Model",
            "Product",
            " ",
            "Serial Number",
            "Android ID",
            "Google SF key",
            " ",
            "Release",
            "Incremental",
            "SDK",
            " ",
            "IP Address",
            "MAC Address",
            "Wifi SSID",
            " ",
            "Brand",
            "Board",
            "Boot Loader",
            "CPU",
            "Device Name",
            "Display",
            "Finger Print",
            "Hardware",
            "Host",
            "Id",
            "Tags",
            "Type",
            "User",
    };

    /**
     * Computed once per process, so the list shows a snapshot; for example, a Wi-Fi change after
     * launch is not reflected until the process restarts. Each of the three NetInfo constructions
     * overwrites NetInfo's shared static fields just before its own getter runs.
     */
    static final String[] values = {
            Build.MANUFACTURER,
            Build.MODEL,
            Build.PRODUCT,
            " ",
            Build.SERIAL,
            DeviceUtils.getAndroidId(appContext),
            DeviceUtils.getGsfId(appContext),
            " ",
            Build.VERSION.RELEASE + " (" + Build.VERSION.CODENAME + ")",
            Build.VERSION.INCREMENTAL,
            String.valueOf(Build.VERSION.SDK_INT),
            " ",
            new NetInfo(appContext).getIpAddress(),
            new NetInfo(appContext).getMacAddress(),
            new NetInfo(appContext).getSsid(),
            " ",
            Build.BRAND,
            Build.BOARD,
            Build.BOOTLOADER,
            Build.CPU_ABI,
            Build.DEVICE,
            Build.DISPLAY,
            Build.FINGERPRINT,
            Build.HARDWARE,
            Build.HOST,
            Build.ID,
            Build.TAGS,
            Build.TYPE,
            Build.USER,
    };

    protected _Application app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DeviceUtils.log(tag + "onCreate()" + " (pid: " + _Application.pid + ")");

        // Create reference to the app's global state
        this.app = (_Application) this.getApplication();

        this.app.logCustomAppMethod();


        try {
            Intent intent = getIntent();
            intent.getAction();
            intent.getData();
        } catch (Exception e) {

        }


        setContentView(R.layout.main);
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ); // fix it to portrait
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wizz_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DeviceUtils.log(tag + "onDestroy()... Bye");

        // Ending the whole process when the activity is destroyed also discards the static values,
        // so the next launch computes them again.
        android.os.Process.killProcess(_Application.pid);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        try {
            // position indexes both parallel arrays; spacer rows never reach here because the
            // adapter disables them.
            String title = labels[position];
            String message = values[position];
            // The negative button copies the shown label and value, and the positive button closes
            // the dialog.
            new AlertDialog.Builder(v.getContext()).setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(v.getContext().getResources().getString(R.string.btCopy), new CopyClickListener(this, title, message))
                    .setPositiveButton(v.getContext().getResources().getString(R.string.btOK), new DismissClickListener(this))
                    .show();
        } catch (Exception e) {
            // Any failure while building the dialog is logged, and the click is otherwise ignored.
            DeviceUtils.logException(e, "onListItemClick");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This is the only handled item; control then falls to the super call, whose result is
            // returned even for this item.
            case R.id.mnAbout:
                new AlertDialog.Builder(this).setTitle(this.getResources().getString(R.string.app_name) + "...")
                        .setMessage("Version " + _Application.getVersionName() + " rev " + _Application.getVersionCode() + "\n(c) 2014 - Acme.example\n")
                        .setPositiveButton(this.getResources().getString(R.string.btOK), new AboutClickListener(this))
                        .show()
                ;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DeviceUtils.log(tag + "onPause()");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DeviceUtils.log(tag + "onPostCreate()");

        // The adapter is attached here, after setContentView in onCreate has supplied the list
        // view.
        setListAdapter(new InfoAdapter(this, this));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        {
            if (BuildVersion.sdkInt != Build.VERSION_CODES.JELLY_BEAN_MR2 && !BuildVersion.release.equalsIgnoreCase("4.4") && !BuildVersion.release.equalsIgnoreCase("4.4.0")) {
                BuildVersion.release.equalsIgnoreCase("4.4.1");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        DeviceUtils.log(tag + "onRestart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        DeviceUtils.log(tag + "onResume()");
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DeviceUtils.log(tag + "onStart()");
        try {
            // Paired with the b call on the same activity in onStop; any exception is swallowed so
            // the lifecycle callback still completes.
            n.a().a(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        DeviceUtils.log(tag + "onStop()");
        try {
            n.a().b(this);
        } catch (Exception e) {
        }
    }

}
