/*
 * Translates between StudentMoreProfileDetailTable objects and SQLite rows for DBFlow. The
 * Property constants name the columns for typed queries, the bind methods copy model fields into
 * statement slots or ContentValues, and loadFromCursor copies a row back. A save first calls
 * exists, which looks for a row with the model's id, and then runs either the update statement or
 * an insert. After an insert, the generated key is set on the model through updateAutoIncrement.
 * Every bind method and SQL string lists the six columns in one order: id, idVal, displayTitleId,
 * displayTitle, displayValue, userId.
 */
package com.bravonia.bharadschools.response.studentprofile;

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
 * Adapter that maps StudentMoreProfileDetailTable to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class StudentMoreProfileDetailTable_Table extends ModelAdapter<StudentMoreProfileDetailTable> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> id = new Property<Integer>(StudentMoreProfileDetailTable.class, "id");
    /**
     * Holds the value the detail rows share with their section, the idVal of a
     * StudentMoreProfileListTable row, so a query on this column fetches one section's lines.
     */
    public final static Property<Integer> idVal = new Property<Integer>(StudentMoreProfileDetailTable.class, "idVal");
    public final static Property<String> displayTitleId = new Property<String>(StudentMoreProfileDetailTable.class, "displayTitleId");
    public final static Property<String> displayTitle = new Property<String>(StudentMoreProfileDetailTable.class, "displayTitle");
    public final static Property<String> displayValue = new Property<String>(StudentMoreProfileDetailTable.class, "displayValue");
    public final static Property<String> userId = new Property<String>(StudentMoreProfileDetailTable.class, "userId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, idVal, displayTitleId, displayTitle, displayValue, userId};

    public StudentMoreProfileDetailTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<StudentMoreProfileDetailTable> getModelClass() {
        return StudentMoreProfileDetailTable.class;
    }

    @Override
    public final StudentMoreProfileDetailTable newInstance() {
        return new StudentMoreProfileDetailTable();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`idVal`":
                return idVal;
            case "`displayTitleId`":
                return displayTitleId;
            case "`displayTitle`":
                return displayTitle;
            case "`displayValue`":
                return displayValue;
            case "`userId`":
                return userId;
            // The match is case-sensitive, so "IdVal" or "idval" ends here and throws rather than
            // matching idVal.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(StudentMoreProfileDetailTable model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setId(id.intValue());
    }

    /**
     * A model that was never saved returns 0, the default of an int field, which exists also
     * treats as not stored.
     */
    @Override
    public final Number getAutoIncrementingId(StudentMoreProfileDetailTable model) {
        return model.getId();
    }

    @Override
    public final ModelSaver<StudentMoreProfileDetailTable> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out id so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the column
     * list for every later call.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, StudentMoreProfileDetailTable model) {
        // id is left out so an insert never supplies the key.
        values.put("`idVal`", model.getIdVal());
        values.put("`displayTitleId`", model.getDisplayTitleId());
        values.put("`displayTitle`", model.getDisplayTitle());
        values.put("`displayValue`", model.getDisplayValue());
        values.put("`userId`", model.getUserId());
    }

    /**
     * Unlike bindToInsertValues, this also puts id, so a row with id 7 yields six entries, the
     * first being id=7.
     */
    @Override
    public final void bindToContentValues(ContentValues values, StudentMoreProfileDetailTable model) {
        values.put("`id`", model.getId());
        // Reuses the insert bindings for the other five columns, so a column added there reaches
        // both methods.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model, int start) {
        // Slots 1 to 5 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getIdVal());
        // bindStringOrNull binds SQL NULL for a null field, so an absent title or value is stored
        // as NULL rather than rejected.
        statement.bindStringOrNull(2 + start, model.getDisplayTitleId());
        statement.bindStringOrNull(3 + start, model.getDisplayTitle());
        statement.bindStringOrNull(4 + start, model.getDisplayValue());
        statement.bindStringOrNull(5 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
        // id takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
        // Slots 1 to 6 fill the SET list and slot 7 the WHERE key.
        statement.bindLong(1, model.getId());
        statement.bindLong(2, model.getIdVal());
        statement.bindStringOrNull(3, model.getDisplayTitleId());
        statement.bindStringOrNull(4, model.getDisplayTitle());
        statement.bindStringOrNull(5, model.getDisplayValue());
        statement.bindStringOrNull(6, model.getUserId());
        // The same id fills both the SET slot and the WHERE slot, so an update rewrites the key
        // with its own value and never moves a row to another key.
        statement.bindLong(7, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
        // This is the single placeholder of getDeleteStatementQuery; a model whose id is 0 matches
        // no row, since SQLite keys start at 1.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileDetailTable model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setId(cursor.getIntOrDefault("id"));
        // A NULL idVal loads as 0, which ties the line to no section row.
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setDisplayTitleId(cursor.getStringOrDefault("displayTitleId"));
        model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
        model.setDisplayValue(cursor.getStringOrDefault("displayValue"));
        model.setUserId(cursor.getStringOrDefault("userId"));
    }

    @Override
    public final boolean exists(StudentMoreProfileDetailTable model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(StudentMoreProfileDetailTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Identifies a row by id alone; exists builds its count query from this clause.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileDetailTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    /**
     * IF NOT EXISTS makes this a no-op on an existing database, so a changed column list here does
     * not alter a table already on the device.
     */
    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so a key once handed
        // out never points at a different line.
        return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileDetailTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idVal` INTEGER, `displayTitleId` TEXT, `displayTitle` TEXT, `displayValue` TEXT, `userId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `StudentMoreProfileDetailTable`(`idVal`,`displayTitleId`,`displayTitle`,`displayValue`,`userId`) VALUES (?,?,?,?,?)";
    }

    /**
     * This is the variant that includes the key column, with six slots; bindToStatement is the
     * method that fills it.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `StudentMoreProfileDetailTable`(`id`,`idVal`,`displayTitleId`,`displayTitle`,`displayValue`,`userId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `StudentMoreProfileDetailTable` SET `id`=?,`idVal`=?,`displayTitleId`=?,`displayTitle`=?,`displayValue`=?,`userId`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StudentMoreProfileDetailTable` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked so the name can go into SQL unchanged.
        return "`StudentMoreProfileDetailTable`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "id";
    }
}
