/*
 * Maps QueryQueueCategoryRespo_Table objects to rows of a three-column SQLite table through
 * DBFlow's ModelAdapter contract. DBFlow calls the binding methods to fill insert, update and
 * delete statements from a model, and calls loadFromCursor to fill a newInstance object from a
 * query row. QueryCategoryId is the key: the update and delete SQL, getPrimaryConditionClause and
 * exists all match rows by it alone. Column order is the same in ALL_COLUMN_PROPERTIES, the SQL
 * strings and the bind positions, so a column that is added or moved must change in all of them
 * together.
 */
package com.bravonia.bharadschools.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class QueryQueueCategoryRespo_Table_Table extends ModelAdapter<QueryQueueCategoryRespo_Table> {

    /** 
     * Primary Key
    */
    public static final Property<String> QueryCategoryId =
            new Property<String>(QueryQueueCategoryRespo_Table.class, "QueryCategoryId");

    public static final Property<String> QueryCategoryTitle =
            new Property<String>(QueryQueueCategoryRespo_Table.class, "QueryCategoryTitle");

    public static final Property<String> Login_UserId =
            new Property<String>(QueryQueueCategoryRespo_Table.class, "Login_UserId");

    /**
     * Order matches the insert column list. getAllColumnProperties returns this same array rather
     * than a copy, so callers must not change its elements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,QueryCategoryTitle,Login_UserId};

    public QueryQueueCategoryRespo_Table_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public Class<QueryQueueCategoryRespo_Table> getModelClass() {
        return QueryQueueCategoryRespo_Table.class;
    }

    @Override
    public QueryQueueCategoryRespo_Table newInstance() {
        return new QueryQueueCategoryRespo_Table();
    }

    @Override
    public Property getProperty(String name) {
        // quoteIfNeeded adds backticks to a bare name, so "QueryCategoryId" and
        // "`QueryCategoryId`" reach the same case. Any other name throws, including a misspelled
        // name or one with different capitalization, because the switch is case-sensitive.
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`QueryCategoryId`":
                return QueryCategoryId;
            case "`QueryCategoryTitle`":
                return QueryCategoryTitle;
            case "`Login_UserId`":
                return Login_UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values,
            QueryQueueCategoryRespo_Table model) {
        values.put("`QueryCategoryId`", model.getQueryCategoryId());
        // The title is read from the public field directly, while the other two values go through
        // accessors. A null in any of them is stored as NULL.
        values.put("`QueryCategoryTitle`", model.QueryCategoryTitle);
        values.put("`Login_UserId`", model.getLogin_UserId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement  statement,
            QueryQueueCategoryRespo_Table model, int start) {
        // start shifts all three positions so the values can follow parameters already in the
        // statement. With start 0 they land on placeholders 1 to 3 of getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getQueryCategoryId());
        statement.bindStringOrNull(2 + start, model.QueryCategoryTitle);
        statement.bindStringOrNull(3 + start, model.getLogin_UserId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement,
            QueryQueueCategoryRespo_Table model) {
        statement.bindStringOrNull(1, model.getQueryCategoryId());
        statement.bindStringOrNull(2, model.QueryCategoryTitle);
        statement.bindStringOrNull(3, model.getLogin_UserId());
        // The fourth placeholder is the WHERE key, bound to the same id as the first SET value, so
        // the row is rewritten in place. A null id matches no row, because NULL = NULL is not true
        // in SQL.
        statement.bindStringOrNull(4, model.getQueryCategoryId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement,
            QueryQueueCategoryRespo_Table model) {
        statement.bindStringOrNull(1, model.getQueryCategoryId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor,
            QueryQueueCategoryRespo_Table model) {
        // A column that is missing from the cursor or holds NULL leaves the field null.
        model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
        model.QueryCategoryTitle = cursor.getStringOrDefault("QueryCategoryTitle");
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    }

    @Override
    public final boolean exists(QueryQueueCategoryRespo_Table model, DatabaseWrapper wrapper) {
        // Counts rows whose key equals the model's id and returns true when the count is above
        // zero, so a save can choose between update and insert.
        return SQLite.selectCountOf()
        .from(QueryQueueCategoryRespo_Table.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
            QueryQueueCategoryRespo_Table model) {
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(QueryCategoryId.eq(model.getQueryCategoryId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `QueryQueueCategoryRespo_Table`(`QueryCategoryId`,`QueryCategoryTitle`,`Login_UserId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves a table already on the device untouched, so a column added here
        // does not appear in that table without a migration.
        return "CREATE TABLE IF NOT EXISTS `QueryQueueCategoryRespo_Table`(`QueryCategoryId` TEXT, `QueryCategoryTitle` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCategoryId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QueryQueueCategoryRespo_Table` WHERE `QueryCategoryId`=?";
    }

    @Override
    public final String getTableName() {
        return "`QueryQueueCategoryRespo_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `QueryQueueCategoryRespo_Table` SET `QueryCategoryId`=?,`QueryCategoryTitle`=?,`Login_UserId`=? WHERE `QueryCategoryId`=?";
    }
}
