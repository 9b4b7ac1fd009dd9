/*
 * Maps QueryCategoryRespo_Table objects to the table of the same name, with the local IdVal as the
 * only key. Inserts leave IdVal out so SQLite numbers the rows, and AutoIncrementModelSaver copies
 * the new number back into the object through updateAutoIncrement. Updates, deletes and exists
 * then find that row by IdVal. The column order IdVal, QueryCategoryId, Title, Login_UserId is
 * shared by ALL_COLUMN_PROPERTIES, the SQL strings and the slot numbers in the bind methods, so
 * all of them have to change together.
 */
package com.bravonia.bharadschools.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter between QueryCategoryRespo_Table and the `QueryCategoryRespo_Table` table, keyed by the
 * auto-increment IdVal.
 */
public final class QueryCategoryRespo_Table_Table extends ModelAdapter<QueryCategoryRespo_Table> {

    /**
     * Typed column handles for queries, e.g. a where clause on Login_UserId selects the categories
     * saved for one user.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(QueryCategoryRespo_Table.class, "IdVal");
    public static final Property<String> QueryCategoryId = new Property<String>(QueryCategoryRespo_Table.class, "QueryCategoryId");
    public static final Property<String> Title = new Property<String>(QueryCategoryRespo_Table.class, "Title");
    public static final Property<String> Login_UserId = new Property<String>(QueryCategoryRespo_Table.class, "Login_UserId");

    /**
     * Same order as the columns in the creation query and the compiled insert.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, QueryCategoryId, Title, Login_UserId};

    public QueryCategoryRespo_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<QueryCategoryRespo_Table> getModelClass() {
        return QueryCategoryRespo_Table.class;
    }

    @Override
    public final QueryCategoryRespo_Table newInstance() {
        return new QueryCategoryRespo_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Adds backticks when they are missing, so both bare and quoted column names match the
        // cases; any other name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`QueryCategoryId`":
                return QueryCategoryId;
            case "`Title`":
                return Title;
            case "`Login_UserId`":
                return Login_UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(QueryCategoryRespo_Table model, Number id) {
        // Receives the row id SQLite assigned on insert, so later updates and deletes of this
        // object find its row.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(QueryCategoryRespo_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<QueryCategoryRespo_Table> createSingleModelSaver() {
        // This saver inserts an object whose IdVal is 0 without its key and then stores the
        // assigned key back into the object.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, QueryCategoryRespo_Table model) {
        // IdVal is left out so that an insert through ContentValues lets SQLite choose the key;
        // bindToContentValues adds it when the key has to be kept.
        values.put("`QueryCategoryId`", model.getQueryCategoryId());
        values.put("`Title`", model.getTitle());
        values.put("`Login_UserId`", model.getLogin_UserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, QueryCategoryRespo_Table model) {
        // Puts the existing IdVal first, then reuses the insert values for the other three
        // columns.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, QueryCategoryRespo_Table model, int start) {
        // With start 0 this fills the three placeholders of getInsertStatementQuery;
        // bindToStatement passes 1, so the values shift to slots 2 to 4.
        statement.bindStringOrNull(1 + start, model.getQueryCategoryId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getLogin_UserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {
        // Slot 1 carries the key for getCompiledStatementQuery, e.g. IdVal 7 is inserted as 7.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getQueryCategoryId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getLogin_UserId());
        // Slots 1 and 5 both take IdVal, so the key is set to its own value and the WHERE clause
        // finds the row this object was loaded from or saved as.
        statement.bindLong(5, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, QueryCategoryRespo_Table model) {
        // Missing or NULL columns fall back to the cursor defaults, which is 0 for IdVal.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    }

    @Override
    public final boolean exists(QueryCategoryRespo_Table model, DatabaseWrapper wrapper) {
        // IdVal 0 means the object has never been inserted, so false comes back without a query;
        // otherwise a count by IdVal decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(QueryCategoryRespo_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(QueryCategoryRespo_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Created only when absent; an existing table keeps its columns and rows.
        return "CREATE TABLE IF NOT EXISTS `QueryCategoryRespo_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `QueryCategoryId` TEXT, `Title` TEXT, `Login_UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // The three placeholders leave out IdVal, so SQLite assigns it.
        return "INSERT INTO `QueryCategoryRespo_Table`(`QueryCategoryId`,`Title`,`Login_UserId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Inserts with an explicit IdVal, binding four slots through bindToStatement.
        return "INSERT INTO `QueryCategoryRespo_Table`(`IdVal`,`QueryCategoryId`,`Title`,`Login_UserId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `QueryCategoryRespo_Table` SET `IdVal`=?,`QueryCategoryId`=?,`Title`=?,`Login_UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QueryCategoryRespo_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`QueryCategoryRespo_Table`";
    }
}
