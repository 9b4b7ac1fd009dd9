// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: DELETE of the rows that the where(...) matches (all rows without one).
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <T> Where<T> from(Class<T> table) {
        return new Where<>("DELETE FROM", table);
    }
}
