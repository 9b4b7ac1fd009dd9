// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: a typed column and its conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

/**
 * The column is named without its table, so a condition fits any table that has the column. Each
 * condition carries its value to be bound; {@code is} is {@code eq}, {@code isNot} is {@code notEq}.
 */
public class Property<T> implements IProperty {

    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public String getQuery() {
        return columnName;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(columnName, "=", value);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(columnName, "!=", value);
    }

    public Operator<T> isNot(T value) {
        return notEq(value);
    }

    public Operator<T> like(String pattern) {
        return new Operator<>(columnName, " LIKE ", pattern);
    }

    public Operator<T> in(Collection<T> values) {
        return new Operator<>(columnName, " IN ", values);
    }

    public Operator<T> notIn(Collection<T> values) {
        return new Operator<>(columnName, " NOT IN ", values);
    }
}
