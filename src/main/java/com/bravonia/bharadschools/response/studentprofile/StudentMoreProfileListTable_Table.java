/*
 * Maps StudentMoreProfileListTable section rows to SQLite for DBFlow. The bind methods write the
 * three columns in the order idVal, displayTitle, userId. The insert forms leave out idVal so
 * SQLite picks the key, and loadFromCursor reads all three back. A save asks exists, which looks
 * the row up by idVal, and then updates or inserts. After an insert, updateAutoIncrement stores
 * the new key on the model, and that key is what the section's detail rows carry.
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
 * Adapter between StudentMoreProfileListTable and its table, keyed by the auto-increment idVal,
 * which save() writes back to the model so the section's detail rows can carry it.
 */
public final class StudentMoreProfileListTable_Table extends ModelAdapter<StudentMoreProfileListTable> {

    public static final Property<Integer> idVal = new Property<Integer>(StudentMoreProfileListTable.class, "idVal");
    public static final Property<String> displayTitle = new Property<String>(StudentMoreProfileListTable.class, "displayTitle");
    public static final Property<String> userId = new Property<String>(StudentMoreProfileListTable.class, "userId");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, displayTitle, userId};

    public StudentMoreProfileListTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<StudentMoreProfileListTable> getModelClass() {
        return StudentMoreProfileListTable.class;
    }

    @Override
    public final StudentMoreProfileListTable newInstance() {
        return new StudentMoreProfileListTable();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets "idVal" and "`idVal`" both match; the switch is case-sensitive, so
        // "IdVal" falls to the default and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`idVal`":
                return idVal;
            case "`displayTitle`":
                return displayTitle;
            case "`userId`":
                return userId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(StudentMoreProfileListTable model, Number id) {
        // Receives the key SQLite generated on insert, narrowed to int to fit the model field.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(StudentMoreProfileListTable model) {
        // A section that was never saved returns 0, the int default, which marks it as having no
        // key yet.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned as a bare column name, unlike the backticked table name.
        return "idVal";
    }

    @Override
    public final ModelSaver<StudentMoreProfileListTable> createSingleModelSaver() {
        // Lets an insert leave out idVal through getInsertStatementQuery and then writes the
        // generated key back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, StudentMoreProfileListTable model) {
        // idVal is left out so that SQLite assigns the key on insert.
        values.put("`displayTitle`", model.getDisplayTitle());
        values.put("`userId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, StudentMoreProfileListTable model) {
        // Puts the key ahead of the insert values, so ContentValues built here name all three
        // columns.
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, StudentMoreProfileListTable model, int start) {
        // These are slots 1 and 2 of the insert query when start is 0; bindToStatement passes 1,
        // so they land in slots 2 and 3 after idVal.
        statement.bindStringOrNull(1 + start, model.getDisplayTitle());
        statement.bindStringOrNull(2 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, StudentMoreProfileListTable model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, StudentMoreProfileListTable model) {
        // Slots 1 to 3 fill the SET list and slot 4 the WHERE key, both from the same idVal, so an
        // update never changes the key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getDisplayTitle());
        statement.bindStringOrNull(3, model.getUserId());
        statement.bindLong(4, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, StudentMoreProfileListTable model) {
        // A section that was never saved has idVal 0, which matches no row, since SQLite keys
        // start at 1.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileListTable model) {
        // Missing or NULL columns fall back to the cursor defaults: 0 for idVal and null for the
        // text columns.
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
        model.setUserId(cursor.getStringOrDefault("userId"));
    }

    @Override
    public final boolean exists(StudentMoreProfileListTable model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned, so the count query is skipped and a save goes
        // straight to insert.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(StudentMoreProfileListTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileListTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Identifies a row by idVal alone; userId is not part of the key.
        clause.and(idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves a table already on the device untouched, so a changed column list
        // here is not applied to it.
        return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileListTable`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `displayTitle` TEXT, `userId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has two slots, bound by bindToInsertStatement with start 0.
        return "INSERT INTO `StudentMoreProfileListTable`(`displayTitle`,`userId`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has three slots with idVal first, filled by bindToStatement.
        return "INSERT INTO `StudentMoreProfileListTable`(`idVal`,`displayTitle`,`userId`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `StudentMoreProfileListTable` SET `idVal`=?,`displayTitle`=?,`userId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StudentMoreProfileListTable` WHERE `idVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`StudentMoreProfileListTable`";
    }
}
