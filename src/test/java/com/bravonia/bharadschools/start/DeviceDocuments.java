/*
 * Serves one file, held in a static field, through the provider calls an app uses to read a picked
 * document: query gives its name and openFile its bytes. The field must be set before either call.
 */
package com.bravonia.bharadschools.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;

/** The device's documents provider: the picked file's name and content, as a phone's picker hands them on. */
public class DeviceDocuments extends ContentProvider {
    /**
     * Shared by every instance and answered for every URI, so one file at a time is served.
     */
    public static File file;

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // One row with only the display-name column, whatever URI, projection or selection is
        // asked for.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
        cursor.addRow(new Object[]{file.getName()});
        return cursor;
    }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // Read-only, whatever mode the caller asks for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
    /**
     * Always reports PDF, whatever the file holds.
     */
    @Override public String getType(Uri uri) { return "application/pdf"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
