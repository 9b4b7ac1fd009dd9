/*
 * Maps TeacherProfile objects to rows of the `TeacherProfile` SQLite table for DBFlow, and maps
 * rows back to objects. Loading creates a model with newInstance and fills all fifteen fields from
 * the cursor by name. Saving uses an auto-increment saver: it binds the fourteen non-key columns
 * to the insert query and writes the generated key back through updateAutoIncrement. Update,
 * delete, exists and getPrimaryConditionClause identify the row by IdVal alone, so two profiles
 * with the same UserId are separate rows. The column order in ALL_COLUMN_PROPERTIES, the binding
 * methods and the SQL strings must stay aligned.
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
 * Adapter between TeacherProfile and the `TeacherProfile` table, keyed by the auto-increment IdVal.
 */
public final class TeacherProfile_Table extends ModelAdapter<TeacherProfile> {

    /**
     * One Property per column, named exactly as the column in the SQL strings below. Query code
     * uses these for typed conditions, as getPrimaryConditionClause does with IdVal.eq.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(TeacherProfile.class, "IdVal");
    public static final Property<String> UserId = new Property<String>(TeacherProfile.class, "UserId");
    public static final Property<String> EmployeeId = new Property<String>(TeacherProfile.class, "EmployeeId");
    public static final Property<String> EmployeeName = new Property<String>(TeacherProfile.class, "EmployeeName");
    public static final Property<String> EmployeeCode = new Property<String>(TeacherProfile.class, "EmployeeCode");
    public static final Property<String> OrgTitle = new Property<String>(TeacherProfile.class, "OrgTitle");
    public static final Property<String> Gender = new Property<String>(TeacherProfile.class, "Gender");
    public static final Property<String> DateOfBirth = new Property<String>(TeacherProfile.class, "DateOfBirth");
    public static final Property<String> EmployeeDepartment = new Property<String>(TeacherProfile.class, "EmployeeDepartment");
    public static final Property<String> EmployeeDesignation = new Property<String>(TeacherProfile.class, "EmployeeDesignation");
    public static final Property<String> PresentAddress = new Property<String>(TeacherProfile.class, "PresentAddress");
    public static final Property<String> PresentContactNo = new Property<String>(TeacherProfile.class, "PresentContactNo");
    public static final Property<String> PersonalEmail = new Property<String>(TeacherProfile.class, "PersonalEmail");
    public static final Property<String> EmployeePhoto = new Property<String>(TeacherProfile.class, "EmployeePhoto");
    public static final Property<String> DepartmentId = new Property<String>(TeacherProfile.class, "DepartmentId");

    /**
     * Columns in table order with IdVal first, the same order as getCreationQuery and
     * getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, EmployeeId, EmployeeName, EmployeeCode, OrgTitle, Gender, DateOfBirth, EmployeeDepartment, EmployeeDesignation, PresentAddress, PresentContactNo, PersonalEmail, EmployeePhoto, DepartmentId};

    /**
     * The database definition goes to ModelAdapter, which ties this adapter to that database.
     */
    public TeacherProfile_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TeacherProfile> getModelClass() {
        return TeacherProfile.class;
    }

    @Override
    public final TeacherProfile newInstance() {
        return new TeacherProfile();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked name reach the backticked cases. For
        // example, "Gender" and "`Gender`" both return Gender.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`UserId`":
                return UserId;
            case "`EmployeeId`":
                return EmployeeId;
            case "`EmployeeName`":
                return EmployeeName;
            case "`EmployeeCode`":
                return EmployeeCode;
            case "`OrgTitle`":
                return OrgTitle;
            case "`Gender`":
                return Gender;
            case "`DateOfBirth`":
                return DateOfBirth;
            case "`EmployeeDepartment`":
                return EmployeeDepartment;
            case "`EmployeeDesignation`":
                return EmployeeDesignation;
            case "`PresentAddress`":
                return PresentAddress;
            case "`PresentContactNo`":
                return PresentContactNo;
            case "`PersonalEmail`":
                return PersonalEmail;
            case "`EmployeePhoto`":
                return EmployeePhoto;
            case "`DepartmentId`":
                return DepartmentId;
            // Matching is exact and case-sensitive, so "gender", or a column from another table,
            // throws here instead of returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Stores the row id SQLite generated on insert, narrowed to int, so later updates and deletes
     * of this object target that row.
     */
    @Override
    public final void updateAutoIncrement(TeacherProfile model, Number id) {
        model.setIdVal(id.intValue());
    }

    /**
     * Reports the current key, which is 0 for a new object that was never saved or loaded.
     */
    @Override
    public final Number getAutoIncrementingId(TeacherProfile model) {
        return model.getIdVal();
    }

    /**
     * The key column's name without backticks, unlike getTableName.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * The saver inserts through getInsertStatementQuery, which omits IdVal so that SQLite chooses
     * the key.
     */
    @Override
    public final ModelSaver<TeacherProfile> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Puts all fourteen columns except IdVal, so an insert leaves the key to SQLite. A null getter
     * result is put as null.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, TeacherProfile model) {
        values.put("`UserId`", model.getUserId());
        values.put("`EmployeeId`", model.getEmployeeId());
        values.put("`EmployeeName`", model.getEmployeeName());
        values.put("`EmployeeCode`", model.getEmployeeCode());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`Gender`", model.getGender());
        values.put("`DateOfBirth`", model.getDateOfBirth());
        values.put("`EmployeeDepartment`", model.getEmployeeDepartment());
        values.put("`EmployeeDesignation`", model.getEmployeeDesignation());
        values.put("`PresentAddress`", model.getPresentAddress());
        values.put("`PresentContactNo`", model.getPresentContactNo());
        values.put("`PersonalEmail`", model.getPersonalEmail());
        values.put("`EmployeePhoto`", model.getEmployeePhoto());
        values.put("`DepartmentId`", model.getDepartmentId());
    }

    /**
     * Adds IdVal ahead of the fourteen insert columns for the full fifteen-column set. Reusing
     * bindToInsertValues keeps the two lists in step.
     */
    @Override
    public final void bindToContentValues(ContentValues values, TeacherProfile model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * Fills slots 1+start to 14+start in insert-query order. With start 0, UserId is slot 1 and
     * DepartmentId slot 14. With start 1 they shift to slots 2 and 15 of the compiled query.
     * bindStringOrNull binds SQL NULL for a null value.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TeacherProfile model, int start) {
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getEmployeeId());
        statement.bindStringOrNull(3 + start, model.getEmployeeName());
        statement.bindStringOrNull(4 + start, model.getEmployeeCode());
        statement.bindStringOrNull(5 + start, model.getOrgTitle());
        statement.bindStringOrNull(6 + start, model.getGender());
        statement.bindStringOrNull(7 + start, model.getDateOfBirth());
        statement.bindStringOrNull(8 + start, model.getEmployeeDepartment());
        statement.bindStringOrNull(9 + start, model.getEmployeeDesignation());
        statement.bindStringOrNull(10 + start, model.getPresentAddress());
        statement.bindStringOrNull(11 + start, model.getPresentContactNo());
        statement.bindStringOrNull(12 + start, model.getPersonalEmail());
        statement.bindStringOrNull(13 + start, model.getEmployeePhoto());
        statement.bindStringOrNull(14 + start, model.getDepartmentId());
    }

    /**
     * IdVal takes slot 1 of getCompiledStatementQuery, so the other fourteen columns are bound
     * with start 1 into slots 2 to 15.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, TeacherProfile model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Slots 1 to 15 fill the SET list in column order, IdVal included, and slot 16 holds the WHERE
     * key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TeacherProfile model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getEmployeeId());
        statement.bindStringOrNull(4, model.getEmployeeName());
        statement.bindStringOrNull(5, model.getEmployeeCode());
        statement.bindStringOrNull(6, model.getOrgTitle());
        statement.bindStringOrNull(7, model.getGender());
        statement.bindStringOrNull(8, model.getDateOfBirth());
        statement.bindStringOrNull(9, model.getEmployeeDepartment());
        statement.bindStringOrNull(10, model.getEmployeeDesignation());
        statement.bindStringOrNull(11, model.getPresentAddress());
        statement.bindStringOrNull(12, model.getPresentContactNo());
        statement.bindStringOrNull(13, model.getPersonalEmail());
        statement.bindStringOrNull(14, model.getEmployeePhoto());
        statement.bindStringOrNull(15, model.getDepartmentId());
        // Binds the same key as slot 1, so IdVal is rewritten to its own value and only the row it
        // names changes. An IdVal with no matching row updates nothing.
        statement.bindLong(16, model.getIdVal());
    }

    /**
     * Fills the one placeholder of getDeleteStatementQuery with the key.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TeacherProfile model) {
        statement.bindLong(1, model.getIdVal());
    }

    /**
     * Reads each column by name, so the cursor's column order does not matter. A missing or NULL
     * column yields the cursor default rather than an error.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, TeacherProfile model) {
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
        model.setEmployeeName(cursor.getStringOrDefault("EmployeeName"));
        model.setEmployeeCode(cursor.getStringOrDefault("EmployeeCode"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setGender(cursor.getStringOrDefault("Gender"));
        model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
        model.setEmployeeDepartment(cursor.getStringOrDefault("EmployeeDepartment"));
        model.setEmployeeDesignation(cursor.getStringOrDefault("EmployeeDesignation"));
        model.setPresentAddress(cursor.getStringOrDefault("PresentAddress"));
        model.setPresentContactNo(cursor.getStringOrDefault("PresentContactNo"));
        model.setPersonalEmail(cursor.getStringOrDefault("PersonalEmail"));
        model.setEmployeePhoto(cursor.getStringOrDefault("EmployeePhoto"));
        model.setDepartmentId(cursor.getStringOrDefault("DepartmentId"));
    }

    /**
     * Skips the query for a key of 0 or less, which this table's AUTOINCREMENT never assigns.
     * Otherwise it checks for a row matching getPrimaryConditionClause.
     */
    @Override
    public final boolean exists(TeacherProfile model, DatabaseWrapper wrapper) {
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(TeacherProfile.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * A single equality on IdVal. For IdVal 3 the clause is `IdVal`=3.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(TeacherProfile model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * IF NOT EXISTS lets this run repeatedly without error, and AUTOINCREMENT stops SQLite from
     * reusing the ids of deleted rows. UserId has no UNIQUE constraint, so nothing here prevents
     * several rows with the same UserId.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `TeacherProfile`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `EmployeeId` TEXT, `EmployeeName` TEXT, `EmployeeCode` TEXT, `OrgTitle` TEXT, `Gender` TEXT, `DateOfBirth` TEXT, `EmployeeDepartment` TEXT, `EmployeeDesignation` TEXT, `PresentAddress` TEXT, `PresentContactNo` TEXT, `PersonalEmail` TEXT, `EmployeePhoto` TEXT, `DepartmentId` TEXT)";
    }

    /**
     * Fourteen placeholders in the order bindToInsertStatement fills them, with IdVal left out.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TeacherProfile`(`UserId`,`EmployeeId`,`EmployeeName`,`EmployeeCode`,`OrgTitle`,`Gender`,`DateOfBirth`,`EmployeeDepartment`,`EmployeeDesignation`,`PresentAddress`,`PresentContactNo`,`PersonalEmail`,`EmployeePhoto`,`DepartmentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Fifteen placeholders with IdVal first, as bindToStatement fills them.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TeacherProfile`(`IdVal`,`UserId`,`EmployeeId`,`EmployeeName`,`EmployeeCode`,`OrgTitle`,`Gender`,`DateOfBirth`,`EmployeeDepartment`,`EmployeeDesignation`,`PresentAddress`,`PresentContactNo`,`PersonalEmail`,`EmployeePhoto`,`DepartmentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Sixteen placeholders: fifteen SET columns, then the WHERE key, matching
     * bindToUpdateStatement.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TeacherProfile` SET `IdVal`=?,`UserId`=?,`EmployeeId`=?,`EmployeeName`=?,`EmployeeCode`=?,`OrgTitle`=?,`Gender`=?,`DateOfBirth`=?,`EmployeeDepartment`=?,`EmployeeDesignation`=?,`PresentAddress`=?,`PresentContactNo`=?,`PersonalEmail`=?,`EmployeePhoto`=?,`DepartmentId`=? WHERE `IdVal`=?";
    }

    /**
     * One placeholder for the key, bound by bindToDeleteStatement.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TeacherProfile` WHERE `IdVal`=?";
    }

    /**
     * Returned with backticks, the quoted form the SQL strings above use.
     */
    @Override
    public final String getTableName() {
        return "`TeacherProfile`";
    }
}
