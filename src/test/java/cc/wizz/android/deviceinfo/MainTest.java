/*
 * Drives the _Main activity through Robolectric and checks its list of device values, the detail
 * dialog each row opens, copying a value to the clipboard, and the About dialog. Each test starts
 * from the same Android ID and Google services answer, both set in start before the activity is
 * built. clickRow scrolls to a label's row, taps it and returns the newest dialog for the tests to
 * inspect.
 */
package cc.wizz.android.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private _Main activity;

    // _Main computes its values once, when it first loads: every test gives the same input first.
    @Before
    public void start() {
        // Written into secure settings so that the activity reads this value as its Android ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The provider answers 255, and the list shows ff, its hexadecimal form, as
        // listShowsEachLabelOverItsValue checks.
        GservicesProvider.register("255");
        activity = Robolectric.buildActivity(_Main.class).setup().get();
    }

    // Scrolls the row into view and taps it, as a user would.
    private AlertDialog clickRow(String label) {
        ListView list = activity.getListView();
        // The position comes from _Main.labels, so it matches the adapter order, and an unknown
        // label gives -1.
        int position = Arrays.asList(_Main.labels).indexOf(label);
        list.setSelection(position);
        // Lets the list lay out after setSelection, so that the row's view exists among its
        // children.
        idleMainLooper();
        // Child views cover only the visible rows, so the index is taken relative to the first
        // visible position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue(list.performItemClick(row, position, position));
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void listShowsEachLabelOverItsValue() {
        ListView list = activity.getListView();
        // The adapter must hold exactly 29 rows, and the loop then matches each row's label to
        // _Main.labels at the same index.
        assertEquals(29, list.getAdapter().getCount());
        String androidId = null, gsfKey = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String label = ((TextView) row.findViewById(R.id.info_name)).getText().toString();
            String value = ((TextView) row.findViewById(R.id.info_version)).getText().toString();
            assertEquals(_Main.labels[i], label);
            // Rows labelled with a single space are the only disabled rows, and the assertion
            // checks this both ways.
            assertEquals(label.equals(" "), !list.getAdapter().isEnabled(i));
            if (label.equals("Android ID")) androidId = value;
            if (label.equals("Google SF key")) gsfKey = value;
        }
        assertEquals("a1b2c3d4e5f60718", androidId);
        assertEquals("ff", gsfKey);
    }

    @Test
    public void rowDialogShowsLabelAndValueAndOkDismissesIt() {
        AlertDialog dialog = clickRow("Android ID");
        assertTrue(dialog.isShowing());
        assertEquals("Android ID", shadowOf(dialog).getTitle().toString());
        assertEquals("a1b2c3d4e5f60718", shadowOf(dialog).getMessage().toString());
        assertEquals("Copy", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs pending main-thread work from the click before the dialog state is checked.
        idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void copyPutsValueOnClipboardUnderLabel() {
        AlertDialog dialog = clickRow("Google SF key");
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("Google SF key", clip.getDescription().getLabel().toString());
        assertEquals("ff", clip.getItemAt(0).getText().toString());
    }

    @Test
    public void aboutShowsVersionAndOkDismissesIt() {
        // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill, so that mnAbout can
        // be looked up and selected.
        Menu menu = new PopupMenu(activity, activity.getListView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.mnAbout));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Device Info...", shadowOf(dialog).getTitle().toString());
        // Only the first line of the message is checked.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Version 1.0 rev 1\n"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
