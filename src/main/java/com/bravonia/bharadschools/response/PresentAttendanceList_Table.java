/*
 * Lets DBFlow store PresentAttendanceList objects in SQLite. The static Property objects name the
 * three columns, the bind methods copy model fields into statement slots or ContentValues, and
 * loadFromCursor copies a result row back into a model. IdVal is the key that every update, delete
 * and exists call filters on. AutoIncrementModelSaver uses updateAutoIncrement and
 * getAutoIncrementingId to keep each object's IdVal in step with the row SQLite created. The SQL
 * strings and the slot numbers in the bind methods depend on each other, so a column change has to
 * touch both.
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
 * Maps PresentAttendanceList to the `PresentAttendanceList` table (IdVal, Id, Title, as the
 * BRAVONIA_DB migrations create it), keyed by the local auto-increment IdVal.
 */
public final class PresentAttendanceList_Table extends ModelAdapter<PresentAttendanceList> {

    /**
     * Typed column handles for building queries, such as a where clause on Title; each spells its
     * column exactly as the creation query does.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(PresentAttendanceList.class, "IdVal");
    public final static Property<String> Id = new Property<String>(PresentAttendanceList.class, "Id");
    public final static Property<String> Title = new Property<String>(PresentAttendanceList.class, "Title");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Id, Title};

    public PresentAttendanceList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PresentAttendanceList> getModelClass() {
        return PresentAttendanceList.class;
    }

    @Override
    public final PresentAttendanceList newInstance() {
        return new PresentAttendanceList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first means "Title" and "`Title`" reach the same case, while a name from any
        // other table throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`Id`":
                return Id;
            case "`Title`":
                return Title;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(PresentAttendanceList model, Number id) {
        // Runs after an insert with the row id SQLite assigned, so the same object can later be
        // updated or deleted by that key.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(PresentAttendanceList model) {
        return model.IdVal;
    }

    @Override
    public final ModelSaver<PresentAttendanceList> createSingleModelSaver() {
        // With this saver, an object whose IdVal is still 0 is inserted without its key, and the
        // new key is then written back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PresentAttendanceList model) {
        // IdVal is left out so SQLite assigns it on insert.
        values.put("`Id`", model.getId());
        values.put("`Title`", model.getTitle());
    }

    @Override
    public final void bindToContentValues(ContentValues values, PresentAttendanceList model) {
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PresentAttendanceList model, int start) {
        // With start 0 this fills the two slots of getInsertStatementQuery; bindToStatement passes
        // 1, so Id and Title move to slots 2 and 3 behind IdVal.
        statement.bindStringOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getTitle());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, PresentAttendanceList model) {
        // Slot 1 holds IdVal for getCompiledStatementQuery, which inserts the key explicitly, e.g.
        // an object with IdVal 5 goes in as 5 and does not get a new number.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PresentAttendanceList model) {
        // The SET list starts with IdVal; the last slot is the WHERE key.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getId());
        statement.bindStringOrNull(3, model.getTitle());
        // Slots 1 and 4 take the same IdVal, so the key is rewritten with its own value; if IdVal
        // on the object changes, the update targets the row that has the new value.
        statement.bindLong(4, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PresentAttendanceList model) {
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PresentAttendanceList model) {
        // getIntOrDefault gives 0 for a missing or NULL column, which is the same value exists
        // treats as never saved.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setId(cursor.getStringOrDefault("Id"));
        model.setTitle(cursor.getStringOrDefault("Title"));
    }

    @Override
    public final boolean exists(PresentAttendanceList model, DatabaseWrapper wrapper) {
        // A fresh object with IdVal 0 returns false here without any query; otherwise a count of
        // rows with that IdVal decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(PresentAttendanceList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PresentAttendanceList model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table and its rows untouched, so this string on its own
        // never adds or changes columns.
        return "CREATE TABLE IF NOT EXISTS `PresentAttendanceList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Title` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // IdVal is left out so SQLite picks the next key; the two placeholders match
        // bindToInsertStatement with start 0.
        return "INSERT INTO `PresentAttendanceList`(`Id`,`Title`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PresentAttendanceList`(`IdVal`,`Id`,`Title`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PresentAttendanceList` SET `IdVal`=?,`Id`=?,`Title`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PresentAttendanceList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`PresentAttendanceList`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }
}
