// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), not served by Maven Central: a condition or assignment in a query.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /** Appends its SQL with {@code ?} placeholders to {@code sql} and its values, in order, to {@code args}. */
    void appendConditionToQuery(StringBuilder sql, List<Object> args);
}
