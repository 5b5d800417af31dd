/*
 * Acts as the content provider behind the Google services authority, answering each query from one
 * shared static value so that a test sets the answer before the code under test reads it. register
 * stores the answer and installs the provider, and query builds a fresh key/value cursor on each
 * call.
 */
package cc.wizz.android.deviceinfo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

/**
 * Test input: answers the Google services query with one (key, value) row, or no row when value
 * is null.
 */
public class GservicesProvider extends ContentProvider {
    static String value;

    static void register(String answer) {
        value = answer;
        Robolectric.setupContentProvider(GservicesProvider.class, "com.google.android.gsf.gservices");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
        // Callers must pass at least one selection argument, because the row echoes the first one
        // back as its key.
        if (value != null) cursor.addRow(new Object[] {selectionArgs[0], value});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
