// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: a cursor read by the adapters' loadFromCursor.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** The {@code get...OrDefault} readers give null or 0 when the column is absent from the row or NULL. */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public String getStringOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getString(index) : null;
    }

    public int getIntOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getInt(index) : 0;
    }

    public long getLongOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? getLong(index) : 0;
    }

    /** Booleans are stored as 1 and 0. */
    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
