/*
 * Translates MyStaff objects to and from rows of the MyStaff SQLite table for DBFlow. Each write
 * pairs a fixed SQL string with a bind method whose 1-based placeholder order must match it. The
 * plain insert binds twelve values without IdVal, and the compiled insert binds IdVal first and
 * then the same twelve shifted by one. Update binds thirteen SET values plus the key, and delete
 * binds only the key. Reads go the other way through loadFromCursor, and after an insert DBFlow
 * hands the new row id to updateAutoIncrement, which writes it into the model for later update,
 * delete and exists calls.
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
 * Maps MyStaff to the `MyStaff` table, keyed by the local auto-increment IdVal. GenderId is the
 * column a later BRAVONIA_DB migration adds.
 */
public final class MyStaff_Table extends ModelAdapter<MyStaff> {

    /**
     * Typed column handles used to build queries, such as the IdVal clause in
     * getPrimaryConditionClause; each name must match a column in getCreationQuery.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(MyStaff.class, "IdVal");
    public final static Property<String> Name = new Property<String>(MyStaff.class, "Name");
    public final static Property<String> EmailId = new Property<String>(MyStaff.class, "EmailId");
    public final static Property<String> DateOfJoining = new Property<String>(MyStaff.class, "DateOfJoining");
    public final static Property<String> EmployeePhoto = new Property<String>(MyStaff.class, "EmployeePhoto");
    public final static Property<String> Subjects = new Property<String>(MyStaff.class, "Subjects");
    public final static Property<String> DepartmentId = new Property<String>(MyStaff.class, "DepartmentId");
    public final static Property<String> DepartmentName = new Property<String>(MyStaff.class, "DepartmentName");
    public final static Property<String> GroupName = new Property<String>(MyStaff.class, "GroupName");
    public final static Property<Integer> GenderId = new Property<Integer>(MyStaff.class, "GenderId");
    public final static Property<String> OrgId = new Property<String>(MyStaff.class, "OrgId");
    public final static Property<String> BatchId = new Property<String>(MyStaff.class, "BatchId");
    public final static Property<String> UserId = new Property<String>(MyStaff.class, "UserId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Name, EmailId, DateOfJoining, EmployeePhoto, Subjects, DepartmentId, DepartmentName, GroupName, GenderId, OrgId, BatchId, UserId};

    public MyStaff_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MyStaff> getModelClass() {
        return MyStaff.class;
    }

    @Override
    public final MyStaff newInstance() {
        return new MyStaff();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both IdVal and `IdVal` reach the same case; any other name, such as a
        // column of another table, throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`Name`":
                return Name;
            case "`EmailId`":
                return EmailId;
            case "`DateOfJoining`":
                return DateOfJoining;
            case "`EmployeePhoto`":
                return EmployeePhoto;
            case "`Subjects`":
                return Subjects;
            case "`DepartmentId`":
                return DepartmentId;
            case "`DepartmentName`":
                return DepartmentName;
            case "`GroupName`":
                return GroupName;
            case "`GenderId`":
                return GenderId;
            case "`OrgId`":
                return OrgId;
            case "`BatchId`":
                return BatchId;
            case "`UserId`":
                return UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Called after an insert with the new row id; intValue narrows it, so an id of 2147483648
     * would become -2147483648, and exists would then report false.
     */
    @Override
    public final void updateAutoIncrement(MyStaff model, Number id) {
        model.IdVal = id.intValue();
    }

    /**
     * Boxes IdVal, which is 0 for a model never inserted or loaded.
     */
    @Override
    public final Number getAutoIncrementingId(MyStaff model) {
        return model.IdVal;
    }

    /**
     * The auto-increment saver inserts through getInsertStatementQuery, leaving IdVal to SQLite,
     * and passes the new id to updateAutoIncrement.
     */
    @Override
    public final ModelSaver<MyStaff> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Keys are quoted column names; bindToContentValues reuses this after putting IdVal first.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, MyStaff model) {
        // IdVal is left out so SQLite assigns it on insert.
        values.put("`Name`", model.getName());
        values.put("`EmailId`", model.getEmailId());
        values.put("`DateOfJoining`", model.getDateOfJoining());
        values.put("`EmployeePhoto`", model.getEmployeePhoto());
        values.put("`Subjects`", model.getSubjects());
        values.put("`DepartmentId`", model.getDepartmentId());
        values.put("`DepartmentName`", model.getDepartmentName());
        values.put("`GroupName`", model.getGroupName());
        // GenderId goes in as an Integer, so an unset value is stored as 0, not NULL.
        values.put("`GenderId`", model.getGenderId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, MyStaff model) {
        // Carries the key as well, for writes where the row id is already known; on a new model it
        // is 0.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    /**
     * Binds twelve values at 1+start to 12+start in the column order of getInsertStatementQuery:
     * start 0 fills that query's twelve placeholders, and start 1 fills slots 2 to 13 of
     * getCompiledStatementQuery after IdVal.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyStaff model, int start) {
        // bindStringOrNull binds SQL NULL for a null field, so any string column may hold NULL.
        statement.bindStringOrNull(1 + start, model.getName());
        statement.bindStringOrNull(2 + start, model.getEmailId());
        statement.bindStringOrNull(3 + start, model.getDateOfJoining());
        statement.bindStringOrNull(4 + start, model.getEmployeePhoto());
        statement.bindStringOrNull(5 + start, model.getSubjects());
        statement.bindStringOrNull(6 + start, model.getDepartmentId());
        statement.bindStringOrNull(7 + start, model.getDepartmentName());
        statement.bindStringOrNull(8 + start, model.getGroupName());
        // bindLong, since the field is a primitive int; this is slot 9 with start 0 and slot 10
        // with start 1.
        statement.bindLong(9 + start, model.getGenderId());
        statement.bindStringOrNull(10 + start, model.getOrgId());
        statement.bindStringOrNull(11 + start, model.getBatchId());
        statement.bindStringOrNull(12 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MyStaff model) {
        // IdVal takes slot 1, and start 1 shifts the other twelve to slots 2 to 13, the thirteen
        // placeholders of the compiled insert.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MyStaff model) {
        // The SET list starts with IdVal; the last slot is the WHERE key.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getEmailId());
        statement.bindStringOrNull(4, model.getDateOfJoining());
        statement.bindStringOrNull(5, model.getEmployeePhoto());
        statement.bindStringOrNull(6, model.getSubjects());
        statement.bindStringOrNull(7, model.getDepartmentId());
        statement.bindStringOrNull(8, model.getDepartmentName());
        statement.bindStringOrNull(9, model.getGroupName());
        // Slot 10 is one past GenderId's insert slot 9, since IdVal holds slot 1 of the SET list.
        statement.bindLong(10, model.getGenderId());
        statement.bindStringOrNull(11, model.getOrgId());
        statement.bindStringOrNull(12, model.getBatchId());
        statement.bindStringOrNull(13, model.getUserId());
        // The WHERE key repeats IdVal, so the SET leaves it unchanged; a model with IdVal 0
        // matches no row, since AUTOINCREMENT ids start at 1.
        statement.bindLong(14, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyStaff model) {
        // The delete has a single placeholder; IdVal 0 deletes nothing.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MyStaff model) {
        // Columns are read by name, so cursor column order does not matter; a NULL or absent
        // column yields null for strings and 0 for IdVal and GenderId.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setName(cursor.getStringOrDefault("Name"));
        model.setEmailId(cursor.getStringOrDefault("EmailId"));
        model.setDateOfJoining(cursor.getStringOrDefault("DateOfJoining"));
        model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
        model.setSubjects(cursor.getStringOrDefault("Subjects"));
        model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
        model.setDepartmentName(cursor.getStringOrDefault("DepartmentName"));
        model.setGroupName(cursor.getStringOrDefault("GroupName"));
        model.setGenderId(cursor.getIntOrDefault("GenderId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(MyStaff model, DatabaseWrapper wrapper) {
        // The IdVal check comes first, so an unsaved model reports false without a query;
        // otherwise it counts rows matching the key clause.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(MyStaff.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MyStaff model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Row identity is IdVal alone: two models with equal data but different IdVal are
        // different rows, and repeated saves of the same staff member are not merged.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op on an existing table, so a column added here reaches an
        // existing install only through a migration; AUTOINCREMENT keeps SQLite from reusing the
        // ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `MyStaff`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `EmailId` TEXT, `DateOfJoining` TEXT, `EmployeePhoto` TEXT, `Subjects` TEXT, `DepartmentId` TEXT, `DepartmentName` TEXT, `GroupName` TEXT, `GenderId` INTEGER, `OrgId` TEXT, `BatchId` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // IdVal is left out so SQLite assigns it; the twelve placeholders match
        // bindToInsertStatement with start 0.
        return "INSERT INTO `MyStaff`(`Name`,`EmailId`,`DateOfJoining`,`EmployeePhoto`,`Subjects`,`DepartmentId`,`DepartmentName`,`GroupName`,`GenderId`,`OrgId`,`BatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Writes IdVal explicitly; filled by bindToStatement.
        return "INSERT INTO `MyStaff`(`IdVal`,`Name`,`EmailId`,`DateOfJoining`,`EmployeePhoto`,`Subjects`,`DepartmentId`,`DepartmentName`,`GroupName`,`GenderId`,`OrgId`,`BatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Rewrites every column of the single row whose IdVal matches; its fourteen placeholders
        // are filled by bindToUpdateStatement.
        return "UPDATE `MyStaff` SET `IdVal`=?,`Name`=?,`EmailId`=?,`DateOfJoining`=?,`EmployeePhoto`=?,`Subjects`=?,`DepartmentId`=?,`DepartmentName`=?,`GroupName`=?,`GenderId`=?,`OrgId`=?,`BatchId`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyStaff` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted, as in the SQL strings above.
        return "`MyStaff`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike getTableName; this is the column that updateAutoIncrement fills.
        return "IdVal";
    }
}
