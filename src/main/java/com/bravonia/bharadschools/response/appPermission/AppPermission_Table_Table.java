/*
 * Moves AppPermission_Table objects between Java and SQLite for DBFlow. Static Property objects
 * name the columns for typed queries; the bind methods fill the ? slots of the insert, compiled
 * insert, update and delete SQL in one fixed order; loadFromCursor copies a row back into a model.
 * IdVal is the auto-increment key: plain inserts leave it out, updateAutoIncrement stores the id
 * SQLite assigned on the model, and exists and getPrimaryConditionClause match on it alone. Each
 * permission flag is an int written and read unchanged, with no conversion.
 */
package com.bravonia.bharadschools.response.appPermission;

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
 * Adapter that maps AppPermission_Table to the table of the same name. Create, Read, Update and
 * Delete are SQL words, so every name below is written in backticks. Column names, placeholder
 * positions and the SQL strings must change together.
 */
public final class AppPermission_Table_Table extends ModelAdapter<AppPermission_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(AppPermission_Table.class, "IdVal");
    /**
     * Typed Long to match the long UserId of the model, unlike the String userId of
     * AdVendorList_Table.
     */
    public final static Property<Long> UserId = new Property<Long>(AppPermission_Table.class, "UserId");
    public final static Property<Long> TaskId = new Property<Long>(AppPermission_Table.class, "TaskId");
    /**
     * The eight flag columns are Integer properties, so queries compare them with numbers such as
     * 1, not with booleans.
     */
    public final static Property<Integer> Create = new Property<Integer>(AppPermission_Table.class, "Create");
    public final static Property<Integer> Read = new Property<Integer>(AppPermission_Table.class, "Read");
    public final static Property<Integer> Update = new Property<Integer>(AppPermission_Table.class, "Update");
    public final static Property<Integer> Delete = new Property<Integer>(AppPermission_Table.class, "Delete");
    public final static Property<Integer> Search = new Property<Integer>(AppPermission_Table.class, "Search");
    public final static Property<Integer> Print = new Property<Integer>(AppPermission_Table.class, "Print");
    /**
     * Last column in every list below; adding a column means extending ALL_COLUMN_PROPERTIES, the
     * switch, every bind method and every SQL string in the same position.
     */
    public final static Property<Integer> Execute = new Property<Integer>(AppPermission_Table.class, "Execute");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, TaskId, Create, Read, Update, Delete, Search, Print, Execute};

    public AppPermission_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AppPermission_Table> getModelClass() {
        return AppPermission_Table.class;
    }

    @Override
    public final AppPermission_Table newInstance() {
        // A fresh model has IdVal 0 and every flag 0, so until filled it grants nothing and exists
        // reports false for it.
        return new AppPermission_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`UserId`":
                return UserId;
            case "`TaskId`":
                return TaskId;
            case "`Create`":
                return Create;
            case "`Read`":
                return Read;
            case "`Update`":
                return Update;
            case "`Delete`":
                return Delete;
            case "`Search`":
                return Search;
            case "`Print`":
                return Print;
            case "`Execute`":
                return Execute;
            default:
                // Reached by any name not in this table, such as the AdVendorList_Table column
                // Title.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AppPermission_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AppPermission_Table model) {
        // Gives 0 for a model not yet inserted, the value that exists rejects without querying.
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<AppPermission_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so writing into it would affect every later
        // caller.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AppPermission_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`UserId`", model.getUserId());
        values.put("`TaskId`", model.getTaskId());
        // Flags go in as the ints the model holds; nothing here limits them to 1 or 0.
        values.put("`Create`", model.getCreate());
        values.put("`Read`", model.getRead());
        values.put("`Update`", model.getUpdate());
        values.put("`Delete`", model.getDelete());
        values.put("`Search`", model.getSearch());
        values.put("`Print`", model.getPrint());
        values.put("`Execute`", model.getExecute());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AppPermission_Table model) {
        // Adds the key before the rest, so these values hold all ten columns while insert values
        // hold nine.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AppPermission_Table model, int start) {
        // Slots 1 to 9 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getUserId());
        statement.bindLong(2 + start, model.getTaskId());
        // The flags keep the column order Create, Read, Update, Delete, Search, Print, Execute,
        // which differs from the field order of the permission reply.
        statement.bindLong(3 + start, model.getCreate());
        statement.bindLong(4 + start, model.getRead());
        statement.bindLong(5 + start, model.getUpdate());
        statement.bindLong(6 + start, model.getDelete());
        statement.bindLong(7 + start, model.getSearch());
        statement.bindLong(8 + start, model.getPrint());
        statement.bindLong(9 + start, model.getExecute());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AppPermission_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        // With start 1, UserId lands in slot 2 and Execute in slot 10, matching the ten ? of
        // getCompiledStatementQuery.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AppPermission_Table model) {
        // Slots 1 to 10 fill the SET list and slot 11 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getUserId());
        statement.bindLong(3, model.getTaskId());
        statement.bindLong(4, model.getCreate());
        statement.bindLong(5, model.getRead());
        statement.bindLong(6, model.getUpdate());
        statement.bindLong(7, model.getDelete());
        statement.bindLong(8, model.getSearch());
        statement.bindLong(9, model.getPrint());
        statement.bindLong(10, model.getExecute());
        // Binding the key again as the WHERE value limits the update to this one row and leaves
        // IdVal unchanged.
        statement.bindLong(11, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AppPermission_Table model) {
        // Fills the single ? of getDeleteStatementQuery; a model with IdVal 0 deletes nothing,
        // since AUTOINCREMENT keys start at 1.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AppPermission_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setTaskId(cursor.getLongOrDefault("TaskId"));
        // Cursor lookups use the bare names such as Create; backticks belong only in the SQL text.
        // A missing flag column reads as the default, which leaves the right not granted.
        model.setCreate(cursor.getIntOrDefault("Create"));
        model.setRead(cursor.getIntOrDefault("Read"));
        model.setUpdate(cursor.getIntOrDefault("Update"));
        model.setDelete(cursor.getIntOrDefault("Delete"));
        model.setSearch(cursor.getIntOrDefault("Search"));
        model.setPrint(cursor.getIntOrDefault("Print"));
        model.setExecute(cursor.getIntOrDefault("Execute"));
    }

    /**
     * Example: a model with IdVal 7 counts rows WHERE IdVal=7 and reports true only if one is
     * stored; with IdVal 0 no query runs.
     */
    @Override
    public final boolean exists(AppPermission_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(AppPermission_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AppPermission_Table model) {
        // Only the key goes into the condition; UserId and TaskId play no part in matching a
        // stored row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on every open without error; AUTOINCREMENT keeps SQLite from
        // reusing the key of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `AppPermission_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` INTEGER, `TaskId` INTEGER, `Create` INTEGER, `Read` INTEGER, `Update` INTEGER, `Delete` INTEGER, `Search` INTEGER, `Print` INTEGER, `Execute` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Its nine ? need bindToInsertStatement with start 0, so slot 1 holds UserId.
        return "INSERT INTO `AppPermission_Table`(`UserId`,`TaskId`,`Create`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten ?, filled by bindToStatement: IdVal first, then the insert columns shifted by one.
        return "INSERT INTO `AppPermission_Table`(`IdVal`,`UserId`,`TaskId`,`Create`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven ?: ten SET values and then the WHERE key, in the order bindToUpdateStatement
        // binds them.
        return "UPDATE `AppPermission_Table` SET `IdVal`=?,`UserId`=?,`TaskId`=?,`Create`=?,`Read`=?,`Update`=?,`Delete`=?,`Search`=?,`Print`=?,`Execute`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AppPermission_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Includes the backticks, so it can be placed into SQL text as is.
        return "`AppPermission_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
