// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: one column compared with (or set to) a bound value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

/** A null value is bound as NULL, so {@code = NULL} matches no row. */
public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final String operation;
    private final Object value;

    public Operator(String columnName, String operation, Object value) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append(columnName).append(operation);
        if (value instanceof Collection) {
            sql.append('(');
            int i = 0;
            for (Object item : (Collection<?>) value) {
                sql.append(i++ == 0 ? "?" : ",?");
                args.add(item);
            }
            sql.append(')');
        } else {
            sql.append('?');
            args.add(value);
        }
    }
}
