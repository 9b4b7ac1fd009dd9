// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: UPDATE of the rows that the where(...) matches (all rows without one).
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {

    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    /** Each assignment is a column's {@code eq(value)}. */
    public Where<T> set(SQLOperator... assignments) {
        return new Where<>("UPDATE", table, assignments);
    }
}
