/*
 * Maps CanteenWeekDetail_Table objects, each holding a refDateVal number and four text fields, to
 * an SQLite table whose int key IdVal SQLite generates. refDateVal is a plain INTEGER with no
 * foreign-key constraint in the creation query, so nothing in the database checks that it matches
 * an existing row elsewhere. Inserts bind the five data columns and get the key back through
 * updateAutoIncrement, narrowed to int; update, delete and exists find rows by IdVal alone.
 * loadFromCursor reads every column back by name.
 */
package com.bravonia.bharadschools.response.canteen;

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
 * Adapter that maps CanteenWeekDetail_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class CanteenWeekDetail_Table_Table extends ModelAdapter<CanteenWeekDetail_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(CanteenWeekDetail_Table.class, "IdVal");
    /**
     * refDateVal is the only numeric data column; Break, Days, Item and Title are all TEXT and
     * bound with bindStringOrNull, so each may be null.
     */
    public final static Property<Long> refDateVal = new Property<Long>(CanteenWeekDetail_Table.class, "refDateVal");
    public final static Property<String> Break = new Property<String>(CanteenWeekDetail_Table.class, "Break");
    public final static Property<String> Days = new Property<String>(CanteenWeekDetail_Table.class, "Days");
    public final static Property<String> Item = new Property<String>(CanteenWeekDetail_Table.class, "Item");
    public final static Property<String> Title = new Property<String>(CanteenWeekDetail_Table.class, "Title");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, refDateVal, Break, Days, Item, Title};

    public CanteenWeekDetail_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CanteenWeekDetail_Table> getModelClass() {
        return CanteenWeekDetail_Table.class;
    }

    @Override
    public final CanteenWeekDetail_Table newInstance() {
        return new CanteenWeekDetail_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // Example: getProperty("Days") is quoted to "`Days`" and returns Days, while "days"
        // matches no case and throws IllegalArgumentException.
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`refDateVal`":
                return refDateVal;
            case "`Break`":
                return Break;
            case "`Days`":
                return Days;
            case "`Item`":
                return Item;
            case "`Title`":
                return Title;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * intValue keeps only the low 32 bits of the generated row id, so ids up to 2147483647 pass
     * through unchanged.
     */
    @Override
    public final void updateAutoIncrement(CanteenWeekDetail_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(CanteenWeekDetail_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<CanteenWeekDetail_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CanteenWeekDetail_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`refDateVal`", model.getRefDateVal());
        // A null Break, Days, Item or Title goes into ContentValues as a NULL column value.
        values.put("`Break`", model.getBreak());
        values.put("`Days`", model.getDays());
        values.put("`Item`", model.getItem());
        values.put("`Title`", model.getTitle());
    }

    @Override
    public final void bindToContentValues(ContentValues values, CanteenWeekDetail_Table model) {
        // Key first, then the five data columns from bindToInsertValues, so this map carries all
        // six columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CanteenWeekDetail_Table model, int start) {
        // Slots 1 to 5 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getRefDateVal());
        // With start 0 refDateVal takes slot 1 and Title slot 5; with start 1, as bindToStatement
        // passes, they shift to slots 2 and 6.
        statement.bindStringOrNull(2 + start, model.getBreak());
        statement.bindStringOrNull(3 + start, model.getDays());
        statement.bindStringOrNull(4 + start, model.getItem());
        statement.bindStringOrNull(5 + start, model.getTitle());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CanteenWeekDetail_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CanteenWeekDetail_Table model) {
        // Slots 1 to 6 fill the SET list and slot 7 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        // Slots 2 to 6 follow the SET order of getUpdateStatementQuery, which is also the
        // ALL_COLUMN_PROPERTIES order.
        statement.bindLong(2, model.getRefDateVal());
        statement.bindStringOrNull(3, model.getBreak());
        statement.bindStringOrNull(4, model.getDays());
        statement.bindStringOrNull(5, model.getItem());
        statement.bindStringOrNull(6, model.getTitle());
        // Same key as slot 1, so the update rewrites IdVal with its own value and the WHERE clause
        // matches the existing row.
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CanteenWeekDetail_Table model) {
        // The delete matches on IdVal only; the int key is widened to long for binding.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CanteenWeekDetail_Table model) {
        // Each column is found by name, and a NULL or absent column gives 0 for IdVal and
        // refDateVal and null for the text fields.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setRefDateVal(cursor.getLongOrDefault("refDateVal"));
        model.setBreak(cursor.getStringOrDefault("Break"));
        model.setDays(cursor.getStringOrDefault("Days"));
        model.setItem(cursor.getStringOrDefault("Item"));
        model.setTitle(cursor.getStringOrDefault("Title"));
    }

    /**
     * The && skips the COUNT query entirely when IdVal is not positive, so an unsaved model never
     * touches the database here.
     */
    @Override
    public final boolean exists(CanteenWeekDetail_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(CanteenWeekDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CanteenWeekDetail_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only the key is matched; two rows with the same text and refDateVal still count as
        // different rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table as it is, so edits to this column list do not
        // reach a table already on the device through this statement; AUTOINCREMENT stops SQLite
        // from reusing ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `CanteenWeekDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `refDateVal` INTEGER, `Break` TEXT, `Days` TEXT, `Item` TEXT, `Title` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders in refDateVal, Break, Days, Item, Title order, matching
        // bindToInsertStatement when start is 0.
        return "INSERT INTO `CanteenWeekDetail_Table`(`refDateVal`,`Break`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Six placeholders with IdVal first, for bindToStatement; an IdVal already present fails
        // the primary-key constraint.
        return "INSERT INTO `CanteenWeekDetail_Table`(`IdVal`,`refDateVal`,`Break`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders: six in the SET list and one in WHERE, matching
        // bindToUpdateStatement.
        return "UPDATE `CanteenWeekDetail_Table` SET `IdVal`=?,`refDateVal`=?,`Break`=?,`Days`=?,`Item`=?,`Title`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CanteenWeekDetail_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked for use inside SQL, whereas getAutoIncrementingColumnName returns the bare
        // IdVal.
        return "`CanteenWeekDetail_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }
}
