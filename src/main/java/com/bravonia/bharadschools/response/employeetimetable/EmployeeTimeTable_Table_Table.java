/*
 * Maps EmployeeTimeTable_Table objects to SQLite rows for DBFlow, listing the ten columns by hand.
 * A new object is inserted through getInsertStatementQuery without IdVal, after which
 * updateAutoIncrement stores the generated key on it. Exists, update and delete then locate the
 * row by IdVal alone. Reads use loadFromCursor by column name, whereas every statement binder
 * fills numbered placeholders.
 */
package com.bravonia.bharadschools.response.employeetimetable;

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
 * Adapter that maps EmployeeTimeTable_Table to the table of the same name. Column names,
 * placeholder positions and the SQL strings below must change together.
 */
public final class EmployeeTimeTable_Table_Table extends ModelAdapter<EmployeeTimeTable_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(EmployeeTimeTable_Table.class, "IdVal");
    /**
     * A primitive int column; bindLong always writes a number, so a row never holds NULL here
     * through this adapter.
     */
    public final static Property<Integer> LectureNo = new Property<Integer>(EmployeeTimeTable_Table.class, "LectureNo");
    /**
     * The seven day columns are TEXT and bound with bindStringOrNull, so a null field is stored as
     * SQL NULL.
     */
    public final static Property<String> Monday = new Property<String>(EmployeeTimeTable_Table.class, "Monday");
    public final static Property<String> Tuesday = new Property<String>(EmployeeTimeTable_Table.class, "Tuesday");
    public final static Property<String> Wednesday = new Property<String>(EmployeeTimeTable_Table.class, "Wednesday");
    public final static Property<String> Thursday = new Property<String>(EmployeeTimeTable_Table.class, "Thursday");
    public final static Property<String> Friday = new Property<String>(EmployeeTimeTable_Table.class, "Friday");
    public final static Property<String> Saturday = new Property<String>(EmployeeTimeTable_Table.class, "Saturday");
    public final static Property<String> Sunday = new Property<String>(EmployeeTimeTable_Table.class, "Sunday");
    /**
     * The only column tying a row to a user; it is a String property, so conditions built from it
     * take a text value.
     */
    public final static Property<String> UserId = new Property<String>(EmployeeTimeTable_Table.class, "UserId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, LectureNo, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday, UserId};

    /**
     * DBFlow passes in the database definition; the adapter keeps no state of its own.
     */
    public EmployeeTimeTable_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EmployeeTimeTable_Table> getModelClass() {
        return EmployeeTimeTable_Table.class;
    }

    @Override
    public final EmployeeTimeTable_Table newInstance() {
        return new EmployeeTimeTable_Table();
    }

    /**
     * Example: "Friday" and "`Friday`" both return Friday, while "friday" matches no case, because
     * the switch is case-sensitive, and throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`LectureNo`":
                return LectureNo;
            case "`Monday`":
                return Monday;
            case "`Tuesday`":
                return Tuesday;
            case "`Wednesday`":
                return Wednesday;
            case "`Thursday`":
                return Thursday;
            case "`Friday`":
                return Friday;
            case "`Saturday`":
                return Saturday;
            case "`Sunday`":
                return Sunday;
            case "`UserId`":
                return UserId;
            // Reached by a misspelt name or one from another table; throwing keeps a condition
            // from being built on a column this table lacks.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(EmployeeTimeTable_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    /**
     * Read by the saver and by exists; a new object reports 0 until an insert sets it.
     */
    @Override
    public final Number getAutoIncrementingId(EmployeeTimeTable_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<EmployeeTimeTable_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Hands back the shared static array itself, so writing to its elements would change it for
     * every caller.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, EmployeeTimeTable_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`LectureNo`", model.getLectureNo());
        // Day texts go in by column name, so a null day is put as null and stored as NULL.
        values.put("`Monday`", model.getMonday());
        values.put("`Tuesday`", model.getTuesday());
        values.put("`Wednesday`", model.getWednesday());
        values.put("`Thursday`", model.getThursday());
        values.put("`Friday`", model.getFriday());
        values.put("`Saturday`", model.getSaturday());
        values.put("`Sunday`", model.getSunday());
        values.put("`UserId`", model.getUserId());
    }

    /**
     * Full-row ContentValues with the key: IdVal is put first, then the nine columns
     * bindToInsertValues adds, ten entries in all.
     */
    @Override
    public final void bindToContentValues(ContentValues values, EmployeeTimeTable_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EmployeeTimeTable_Table model, int start) {
        // Slots 1 to 9 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getLectureNo());
        statement.bindStringOrNull(2 + start, model.getMonday());
        statement.bindStringOrNull(3 + start, model.getTuesday());
        statement.bindStringOrNull(4 + start, model.getWednesday());
        statement.bindStringOrNull(5 + start, model.getThursday());
        statement.bindStringOrNull(6 + start, model.getFriday());
        statement.bindStringOrNull(7 + start, model.getSaturday());
        statement.bindStringOrNull(8 + start, model.getSunday());
        statement.bindStringOrNull(9 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, EmployeeTimeTable_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        // Example: with start 1, LectureNo lands in slot 2 and UserId in slot 10, the last of
        // getCompiledStatementQuery's ten placeholders.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, EmployeeTimeTable_Table model) {
        // Slots 1 to 10 fill the SET list and slot 11 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getLectureNo());
        statement.bindStringOrNull(3, model.getMonday());
        statement.bindStringOrNull(4, model.getTuesday());
        statement.bindStringOrNull(5, model.getWednesday());
        statement.bindStringOrNull(6, model.getThursday());
        statement.bindStringOrNull(7, model.getFriday());
        statement.bindStringOrNull(8, model.getSaturday());
        statement.bindStringOrNull(9, model.getSunday());
        statement.bindStringOrNull(10, model.getUserId());
        // The WHERE key; as IdVal also fills slot 1, the update keeps the key and rewrites the row
        // stored under it.
        statement.bindLong(11, model.getIdVal());
    }

    /**
     * Binds only IdVal, so an object needs nothing but its key set to delete its row.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, EmployeeTimeTable_Table model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmployeeTimeTable_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        // LectureNo comes back as 0 when the column is NULL, the same as an unset field.
        model.setLectureNo(cursor.getIntOrDefault("LectureNo"));
        model.setMonday(cursor.getStringOrDefault("Monday"));
        model.setTuesday(cursor.getStringOrDefault("Tuesday"));
        model.setWednesday(cursor.getStringOrDefault("Wednesday"));
        model.setThursday(cursor.getStringOrDefault("Thursday"));
        model.setFriday(cursor.getStringOrDefault("Friday"));
        model.setSaturday(cursor.getStringOrDefault("Saturday"));
        model.setSunday(cursor.getStringOrDefault("Sunday"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(EmployeeTimeTable_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(EmployeeTimeTable_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Key-only condition; two rows with the same lecture, days and user but a different IdVal
     * count as separate rows.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(EmployeeTimeTable_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * IF NOT EXISTS makes this do nothing once the table exists, so editing the column list does
     * not change a table already created. AUTOINCREMENT keeps SQLite from reusing the ids of
     * deleted rows.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EmployeeTimeTable_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `LectureNo` INTEGER, `Monday` TEXT, `Tuesday` TEXT, `Wednesday` TEXT, `Thursday` TEXT, `Friday` TEXT, `Saturday` TEXT, `Sunday` TEXT, `UserId` TEXT)";
    }

    /**
     * Nine placeholders in the order LectureNo, Monday to Sunday, UserId, which
     * bindToInsertStatement fills at start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `EmployeeTimeTable_Table`(`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`Sunday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Ten placeholders with IdVal first; a row written through this and bindToStatement keeps the
     * model's IdVal instead of a generated one.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EmployeeTimeTable_Table`(`IdVal`,`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`Sunday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: the ten SET values in column order, then the WHERE key.
        return "UPDATE `EmployeeTimeTable_Table` SET `IdVal`=?,`LectureNo`=?,`Monday`=?,`Tuesday`=?,`Wednesday`=?,`Thursday`=?,`Friday`=?,`Saturday`=?,`Sunday`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, filled with IdVal by bindToDeleteStatement.
        return "DELETE FROM `EmployeeTimeTable_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked so it drops straight into SQL.
        return "`EmployeeTimeTable_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
