// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: SELECT of all or some columns, or a count.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final String columns;

    /** No properties: all columns. */
    public Select(IProperty... properties) {
        this(properties.length == 0 ? "*" : join(properties));
    }

    Select(String columns) {
        this.columns = columns;
    }

    static String join(IProperty[] properties) {
        StringBuilder names = new StringBuilder();
        for (IProperty property : properties) {
            names.append(names.length() == 0 ? "" : ",").append(property.getQuery());
        }
        return names.toString();
    }

    public <T> Where<T> from(Class<T> table) {
        return new Where<>("SELECT " + columns + " FROM", table);
    }
}
