// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: conditions joined by AND, in parentheses.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> operators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator operator) {
        operators.add(operator);
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append('(');
        for (int i = 0; i < operators.size(); i++) {
            // Always joins with AND; DBFlow's OperatorGroup also offers or(...), which joins with
            // OR.
            sql.append(i == 0 ? "" : " AND ");
            operators.get(i).appendConditionToQuery(sql, args);
        }
        sql.append(')');
    }
}
