// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: the chain after from(...) or set(...).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands for DBFlow's From, Set and Where, which the callers chain but never name. Builds
 * {@code <head> <table> [SET ...] [WHERE ... AND ...] [ORDER BY ...]} with {@code ?} for every
 * value. Rows are read with the model adapter's loadFromCursor; columns a partial select leaves
 * out keep the cursor defaults.
 */
public class Where<T> {

    private final String head;
    private final Class<T> table;
    private final List<SQLOperator> assignments;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> orders = new ArrayList<>();

    Where(String head, Class<T> table, SQLOperator... assignments) {
        this.head = head;
        this.table = table;
        this.assignments = Arrays.asList(assignments);
    }

    public Where<T> where(SQLOperator... conditions) {
        this.conditions.addAll(Arrays.asList(conditions));
        return this;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /** The first row, or null. */
    public T querySingle() {
        List<T> rows = load(true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<T> queryList() {
        return load(false);
    }

    /** For a count query: true when the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        try (FlowCursor cursor = wrapper.rawQuery(toSql(FlowManager.getModelAdapter(table), args), args.toArray())) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    /** Runs a delete or update. */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = toSql(FlowManager.getModelAdapter(table), args);
        FlowManager.getWritableDatabaseForTable(table).execSQL(sql, args.toArray());
    }

    /** Runs a delete or update, as {@link #execute()}. */
    public void query() {
        execute();
    }

    private List<T> load(boolean first) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<Object> args = new ArrayList<>();
        String sql = toSql(adapter, args);
        List<T> rows = new ArrayList<>();
        try (FlowCursor cursor = FlowManager.getWritableDatabaseForTable(table).rawQuery(sql, args.toArray())) {
            while ((!first || rows.isEmpty()) && cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    private String toSql(ModelAdapter<T> adapter, List<Object> args) {
        StringBuilder sql = new StringBuilder(head).append(' ').append(adapter.getTableName());
        append(sql, " SET ", ",", assignments, args);
        append(sql, " WHERE ", " AND ", conditions, args);
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", orders));
        }
        return sql.toString();
    }

    private static void append(StringBuilder sql, String keyword, String separator, List<SQLOperator> operators,
                               List<Object> args) {
        for (int i = 0; i < operators.size(); i++) {
            sql.append(i == 0 ? keyword : separator);
            operators.get(i).appendConditionToQuery(sql, args);
        }
    }
}
