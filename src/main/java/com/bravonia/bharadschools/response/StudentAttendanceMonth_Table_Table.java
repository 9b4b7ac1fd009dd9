/*
 * DBFlow ModelAdapter that stores monthly attendance rows in SQLite. The static Property objects
 * name each column for typed queries. The bind methods copy model getters into ContentValues or
 * compiled statements at fixed placeholder slots, and loadFromCursor copies a row back into a
 * model made by newInstance. SQLite assigns the IdVal key on insert and it is written back through
 * updateAutoIncrement. exists, update and delete all find a row by that key alone.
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
 * Adapter that maps StudentAttendanceMonth_Table to the table of the same name. Column names,
 * placeholder positions and the SQL strings below must change together.
 */
public final class StudentAttendanceMonth_Table_Table extends ModelAdapter<StudentAttendanceMonth_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(StudentAttendanceMonth_Table.class, "IdVal");
    /**
     * Each Property pairs the model class with one column name so queries can be built from it,
     * for example ForYear.eq(value); the name must match the column in getCreationQuery.
     */
    public final static Property<String> ForMonthInWord = new Property<String>(StudentAttendanceMonth_Table.class, "ForMonthInWord");
    public final static Property<String> ForYear = new Property<String>(StudentAttendanceMonth_Table.class, "ForYear");
    public final static Property<String> TotalCount = new Property<String>(StudentAttendanceMonth_Table.class, "TotalCount");
    public final static Property<String> PresentCount = new Property<String>(StudentAttendanceMonth_Table.class, "PresentCount");
    public final static Property<String> AbsentCount = new Property<String>(StudentAttendanceMonth_Table.class, "AbsentCount");
    public final static Property<String> AveragePresence = new Property<String>(StudentAttendanceMonth_Table.class, "AveragePresence");
    public final static Property<String> AbsentDays = new Property<String>(StudentAttendanceMonth_Table.class, "AbsentDays");
    public final static Property<String> Login_UserId = new Property<String>(StudentAttendanceMonth_Table.class, "Login_UserId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, ForMonthInWord, ForYear, TotalCount, PresentCount, AbsentCount, AveragePresence, AbsentDays, Login_UserId};

    /**
     * The adapter is bound to the database definition passed in and reads its connection settings
     * from there.
     */
    public StudentAttendanceMonth_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<StudentAttendanceMonth_Table> getModelClass() {
        return StudentAttendanceMonth_Table.class;
    }

    @Override
    public final StudentAttendanceMonth_Table newInstance() {
        return new StudentAttendanceMonth_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // The switch compares case-sensitively after quoting: "ForYear" becomes "`ForYear`" and
        // returns the ForYear property, while "foryear" falls through to the exception.
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`ForMonthInWord`":
                return ForMonthInWord;
            case "`ForYear`":
                return ForYear;
            case "`TotalCount`":
                return TotalCount;
            case "`PresentCount`":
                return PresentCount;
            case "`AbsentCount`":
                return AbsentCount;
            case "`AveragePresence`":
                return AveragePresence;
            case "`AbsentDays`":
                return AbsentDays;
            case "`Login_UserId`":
                return Login_UserId;
            // Any name not in this table, such as a column of another table, ends here.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * id arrives as a Number and is narrowed to int with intValue, because the model keeps its key
     * as an int.
     */
    @Override
    public final void updateAutoIncrement(StudentAttendanceMonth_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    /**
     * Returns 0 for a model that was never inserted, since the int field starts at 0.
     */
    @Override
    public final Number getAutoIncrementingId(StudentAttendanceMonth_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<StudentAttendanceMonth_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Hands out the shared static array itself, so callers must not change its elements.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, StudentAttendanceMonth_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`ForMonthInWord`", model.getForMonthInWord());
        values.put("`ForYear`", model.getForYear());
        values.put("`TotalCount`", model.getTotalCount());
        values.put("`PresentCount`", model.getPresentCount());
        values.put("`AbsentCount`", model.getAbsentCount());
        values.put("`AveragePresence`", model.getAveragePresence());
        values.put("`AbsentDays`", model.getAbsentDays());
        values.put("`Login_UserId`", model.getLogin_UserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, StudentAttendanceMonth_Table model) {
        // The key goes first, and then bindToInsertValues adds the other eight columns, so the
        // column list is kept in one place.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model, int start) {
        // Slots 1 to 8 of the insert query, shifted by start (1 for the compiled query).
        statement.bindStringOrNull(1 + start, model.getForMonthInWord());
        statement.bindStringOrNull(2 + start, model.getForYear());
        statement.bindStringOrNull(3 + start, model.getTotalCount());
        statement.bindStringOrNull(4 + start, model.getPresentCount());
        statement.bindStringOrNull(5 + start, model.getAbsentCount());
        statement.bindStringOrNull(6 + start, model.getAveragePresence());
        statement.bindStringOrNull(7 + start, model.getAbsentDays());
        statement.bindStringOrNull(8 + start, model.getLogin_UserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model) {
        // Slots 1 to 9 fill the SET list and slot 10 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getForMonthInWord());
        statement.bindStringOrNull(3, model.getForYear());
        statement.bindStringOrNull(4, model.getTotalCount());
        statement.bindStringOrNull(5, model.getPresentCount());
        statement.bindStringOrNull(6, model.getAbsentCount());
        statement.bindStringOrNull(7, model.getAveragePresence());
        statement.bindStringOrNull(8, model.getAbsentDays());
        statement.bindStringOrNull(9, model.getLogin_UserId());
        // Slot 10 binds the same IdVal as slot 1, so the update rewrites the key to its own value
        // and targets exactly that row.
        statement.bindLong(10, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, StudentAttendanceMonth_Table model) {
        // Fills the single placeholder of getDeleteStatementQuery, so only the row with this IdVal
        // is removed.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, StudentAttendanceMonth_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        // Cursor lookups use bare column names without backticks, as the result set reports them.
        model.setForMonthInWord(cursor.getStringOrDefault("ForMonthInWord"));
        model.setForYear(cursor.getStringOrDefault("ForYear"));
        model.setTotalCount(cursor.getStringOrDefault("TotalCount"));
        model.setPresentCount(cursor.getStringOrDefault("PresentCount"));
        model.setAbsentCount(cursor.getStringOrDefault("AbsentCount"));
        model.setAveragePresence(cursor.getStringOrDefault("AveragePresence"));
        model.setAbsentDays(cursor.getStringOrDefault("AbsentDays"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    }

    @Override
    public final boolean exists(StudentAttendanceMonth_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(StudentAttendanceMonth_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(StudentAttendanceMonth_Table model) {
        // The clause uses only IdVal, so two rows with identical month, year and user data still
        // count as different rows.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT makes SQLite never reuse an IdVal, even after deletes. IF NOT EXISTS makes
        // this statement do nothing when the table is already there. Every value column is TEXT.
        return "CREATE TABLE IF NOT EXISTS `StudentAttendanceMonth_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ForMonthInWord` TEXT, `ForYear` TEXT, `TotalCount` TEXT, `PresentCount` TEXT, `AbsentCount` TEXT, `AveragePresence` TEXT, `AbsentDays` TEXT, `Login_UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eight placeholders, one per non-key column, filled by bindToInsertStatement with start
        // 0. For example, ForMonthInWord lands in slot 1 and Login_UserId in slot 8.
        return "INSERT INTO `StudentAttendanceMonth_Table`(`ForMonthInWord`,`ForYear`,`TotalCount`,`PresentCount`,`AbsentCount`,`AveragePresence`,`AbsentDays`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine placeholders, with IdVal in slot 1. This matches bindToStatement, which binds the
        // key and then calls bindToInsertStatement with start 1.
        return "INSERT INTO `StudentAttendanceMonth_Table`(`IdVal`,`ForMonthInWord`,`ForYear`,`TotalCount`,`PresentCount`,`AbsentCount`,`AveragePresence`,`AbsentDays`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Ten placeholders: nine for the SET list and one for the WHERE key, in the order
        // bindToUpdateStatement binds them.
        return "UPDATE `StudentAttendanceMonth_Table` SET `IdVal`=?,`ForMonthInWord`=?,`ForYear`=?,`TotalCount`=?,`PresentCount`=?,`AbsentCount`=?,`AveragePresence`=?,`AbsentDays`=?,`Login_UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, bound by bindToDeleteStatement.
        return "DELETE FROM `StudentAttendanceMonth_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked so the name can be placed directly into SQL.
        return "`StudentAttendanceMonth_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
