// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: wraps an open android SQLiteDatabase.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/** Values reach SQLite only as bound parameters, typed: Boolean as 1/0, numbers as numbers. */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String query) {
        database.execSQL(query);
    }

    /** Runs an UPDATE or DELETE with its values bound in order; returns the rows changed. */
    public long execSQL(String query, Object[] args) {
        SQLiteStatement statement = database.compileStatement(query);
        try {
            bind(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }

    public FlowCursor rawQuery(String query, Object[] args) {
        return new FlowCursor(database.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            bind(sqliteQuery, args);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query, null, null));
    }

    private static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Boolean) {
                program.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                program.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }
}
