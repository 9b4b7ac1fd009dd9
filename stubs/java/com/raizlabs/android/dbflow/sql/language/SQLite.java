// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: entry points of the query chains.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /** COUNT(*), or COUNT of the given columns. */
    public static Select selectCountOf(IProperty... properties) {
        return new Select("COUNT(" + (properties.length == 0 ? "*" : Select.join(properties)) + ")");
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <T> Where<T> delete(Class<T> table) {
        return new Delete().from(table);
    }
}
