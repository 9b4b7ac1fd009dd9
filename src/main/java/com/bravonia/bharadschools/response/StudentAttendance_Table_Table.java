/*
 * Maps StudentAttendance_Table objects to rows of an SQLite table for DBFlow, and maps rows back
 * to objects. Reads go through newInstance and loadFromCursor, which fills every field from the
 * cursor by column name. Writes bind model getters to positional placeholders. The insert query
 * omits IdVal so SQLite assigns it, and updateAutoIncrement copies it back into the model. Update,
 * delete, exists and getPrimaryConditionClause all find the row by IdVal. The only shared state is
 * the static Property constants, which getProperty and ALL_COLUMN_PROPERTIES hand out to query
 * code.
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
 * Adapter that maps StudentAttendance_Table to the table of the same name. Column names,
 * placeholder positions and the SQL strings below must change together.
 */
public final class StudentAttendance_Table_Table extends ModelAdapter<StudentAttendance_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(StudentAttendance_Table.class, "IdVal");
    /**
     * DayNo, Presence, WeekOffs and Holidays are stored as the text received, with no parsing.
     * Queries on them therefore compare strings, so sorting by DayNo puts "10" before "2".
     */
    public final static Property<String> DayNo = new Property<String>(StudentAttendance_Table.class, "DayNo");
    public final static Property<String> Presence = new Property<String>(StudentAttendance_Table.class, "Presence");
    public final static Property<String> WeekOffs = new Property<String>(StudentAttendance_Table.class, "WeekOffs");
    public final static Property<String> Holidays = new Property<String>(StudentAttendance_Table.class, "Holidays");
    public final static Property<String> Login_UserId = new Property<String>(StudentAttendance_Table.class, "Login_UserId");
    /**
     * month and year are the only lower-case column names. The switch in getProperty is
     * case-sensitive, so "Month" becomes "`Month`" and falls through to the exception.
     */
    public final static Property<String> month = new Property<String>(StudentAttendance_Table.class, "month");
    public final static Property<String> year = new Property<String>(StudentAttendance_Table.class, "year");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, DayNo, Presence, WeekOffs, Holidays, Login_UserId, month, year};

    /**
     * The database definition goes to ModelAdapter, which ties this adapter to that database.
     */
    public StudentAttendance_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<StudentAttendance_Table> getModelClass() {
        return StudentAttendance_Table.class;
    }

    @Override
    public final StudentAttendance_Table newInstance() {
        return new StudentAttendance_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // Example: "Presence" is quoted to "`Presence`" and returns Presence, and "`Presence`"
        // passes through unchanged to the same case.
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`DayNo`":
                return DayNo;
            case "`Presence`":
                return Presence;
            case "`WeekOffs`":
                return WeekOffs;
            case "`Holidays`":
                return Holidays;
            case "`Login_UserId`":
                return Login_UserId;
            case "`month`":
                return month;
            case "`year`":
                return year;
            // Any name outside the eight columns ends here instead of returning null, including a
            // column from another table.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * intValue narrows the Number to int, so the key kept in the model is limited to the int
     * range.
     */
    @Override
    public final void updateAutoIncrement(StudentAttendance_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    /**
     * A model that was never saved or loaded still holds the int default 0 here, unless a caller
     * set it.
     */
    @Override
    public final Number getAutoIncrementingId(StudentAttendance_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<StudentAttendance_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, StudentAttendance_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`DayNo`", model.getDayNo());
        values.put("`Presence`", model.getPresence());
        values.put("`WeekOffs`", model.getWeekOffs());
        values.put("`Holidays`", model.getHolidays());
        values.put("`Login_UserId`", model.getLogin_UserId());
        values.put("`month`", model.getMonth());
        values.put("`year`", model.getYear());
    }

    /**
     * Puts IdVal first and then the seven insert columns, giving all eight columns. Reusing
     * bindToInsertValues keeps the two lists in step.
     */
    @Override
    public final void bindToContentValues(ContentValues values, StudentAttendance_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, StudentAttendance_Table model, int start) {
        // Slots 1 to 7 of the insert query, shifted by start (1 for the compiled query).
        statement.bindStringOrNull(1 + start, model.getDayNo());
        statement.bindStringOrNull(2 + start, model.getPresence());
        statement.bindStringOrNull(3 + start, model.getWeekOffs());
        statement.bindStringOrNull(4 + start, model.getHolidays());
        statement.bindStringOrNull(5 + start, model.getLogin_UserId());
        statement.bindStringOrNull(6 + start, model.getMonth());
        // With start 0, year lands on slot 7, the last slot of getInsertStatementQuery. With start
        // 1 it lands on slot 8, the last slot of getCompiledStatementQuery.
        statement.bindStringOrNull(7 + start, model.getYear());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, StudentAttendance_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, StudentAttendance_Table model) {
        // Slots 1 to 8 fill the SET list and slot 9 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getDayNo());
        statement.bindStringOrNull(3, model.getPresence());
        statement.bindStringOrNull(4, model.getWeekOffs());
        statement.bindStringOrNull(5, model.getHolidays());
        statement.bindStringOrNull(6, model.getLogin_UserId());
        statement.bindStringOrNull(7, model.getMonth());
        statement.bindStringOrNull(8, model.getYear());
        // The WHERE slot gets the same value as slot 1, so IdVal is rewritten to itself. A model
        // whose IdVal matches no row updates nothing.
        statement.bindLong(9, model.getIdVal());
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery, so only the row with this IdVal is
     * removed, or none if no row has it.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, StudentAttendance_Table model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, StudentAttendance_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setDayNo(cursor.getStringOrDefault("DayNo"));
        model.setPresence(cursor.getStringOrDefault("Presence"));
        model.setWeekOffs(cursor.getStringOrDefault("WeekOffs"));
        model.setHolidays(cursor.getStringOrDefault("Holidays"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
        model.setMonth(cursor.getStringOrDefault("month"));
        model.setYear(cursor.getStringOrDefault("year"));
    }

    @Override
    public final boolean exists(StudentAttendance_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(StudentAttendance_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the key condition that exists uses. For IdVal 12 it gives `IdVal`=12 with no other
     * terms.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(StudentAttendance_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * IF NOT EXISTS lets this run repeatedly without error. AUTOINCREMENT keeps SQLite from
     * reusing the ids of deleted rows. Apart from the key, every column is plain TEXT with no
     * constraint.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `StudentAttendance_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `DayNo` TEXT, `Presence` TEXT, `WeekOffs` TEXT, `Holidays` TEXT, `Login_UserId` TEXT, `month` TEXT, `year` TEXT)";
    }

    /**
     * Seven placeholders, in the order bindToInsertStatement fills them.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `StudentAttendance_Table`(`DayNo`,`Presence`,`WeekOffs`,`Holidays`,`Login_UserId`,`month`,`year`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Eight placeholders with IdVal first, matching bindToStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `StudentAttendance_Table`(`IdVal`,`DayNo`,`Presence`,`WeekOffs`,`Holidays`,`Login_UserId`,`month`,`year`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Nine placeholders: eight in the SET list and the key in WHERE, as bindToUpdateStatement
     * binds them.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `StudentAttendance_Table` SET `IdVal`=?,`DayNo`=?,`Presence`=?,`WeekOffs`=?,`Holidays`=?,`Login_UserId`=?,`month`=?,`year`=? WHERE `IdVal`=?";
    }

    /**
     * One placeholder, filled by bindToDeleteStatement.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StudentAttendance_Table` WHERE `IdVal`=?";
    }

    /**
     * Backticked, the same quoted form the SQL strings above use.
     */
    @Override
    public final String getTableName() {
        return "`StudentAttendance_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
