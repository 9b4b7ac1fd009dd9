/*
 * Maps EmployeeAssignmentList rows to SQLite for DBFlow. The Property constants name the columns
 * for queries, the bind methods copy model getters into statements in one fixed column order, and
 * loadFromCursor copies columns back through the setters. IdVal is the only key: it stays 0 on a
 * new model, SQLite assigns it on insert, and updateAutoIncrement writes it back so later update,
 * delete and exists calls find the row. The column order in ALL_COLUMN_PROPERTIES, the CREATE,
 * INSERT and UPDATE strings and the bind indices must all agree, so a new field has to be added to
 * each.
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
 * Adapter between EmployeeAssignmentList and the `EmployeeAssignmentList` table, keyed by the
 * auto-increment IdVal.
 */
public final class EmployeeAssignmentList_Table extends ModelAdapter<EmployeeAssignmentList> {

    /**
     * Each constant names a column for typed conditions, as getPrimaryConditionClause does with
     * IdVal.eq; its string must equal the column name in getCreationQuery.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(EmployeeAssignmentList.class, "IdVal");
    public static final Property<String> AssignmentId = new Property<String>(EmployeeAssignmentList.class, "AssignmentId");
    public static final Property<String> Title = new Property<String>(EmployeeAssignmentList.class, "Title");
    public static final Property<String> Remark = new Property<String>(EmployeeAssignmentList.class, "Remark");
    public static final Property<String> SubjectId = new Property<String>(EmployeeAssignmentList.class, "SubjectId");
    public static final Property<String> SubjectTitle = new Property<String>(EmployeeAssignmentList.class, "SubjectTitle");
    public static final Property<String> AssignedDate = new Property<String>(EmployeeAssignmentList.class, "AssignedDate");
    public static final Property<String> DueDate = new Property<String>(EmployeeAssignmentList.class, "DueDate");
    public static final Property<String> AttachmentCount = new Property<String>(EmployeeAssignmentList.class, "AttachmentCount");
    public static final Property<Boolean> IsAssignmentDocumentUpload = new Property<Boolean>(EmployeeAssignmentList.class, "IsAssignmentDocumentUpload");
    public static final Property<String> UserId = new Property<String>(EmployeeAssignmentList.class, "UserId");

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, AssignmentId, Title, Remark, SubjectId, SubjectTitle, AssignedDate, DueDate, AttachmentCount, IsAssignmentDocumentUpload, UserId};

    public EmployeeAssignmentList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EmployeeAssignmentList> getModelClass() {
        return EmployeeAssignmentList.class;
    }

    @Override
    public final EmployeeAssignmentList newInstance() {
        return new EmployeeAssignmentList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both IdVal and `IdVal` match the cases
        // below. Any other name, including one in the wrong letter case, throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`AssignmentId`":
                return AssignmentId;
            case "`Title`":
                return Title;
            case "`Remark`":
                return Remark;
            case "`SubjectId`":
                return SubjectId;
            case "`SubjectTitle`":
                return SubjectTitle;
            case "`AssignedDate`":
                return AssignedDate;
            case "`DueDate`":
                return DueDate;
            case "`AttachmentCount`":
                return AttachmentCount;
            case "`IsAssignmentDocumentUpload`":
                return IsAssignmentDocumentUpload;
            case "`UserId`":
                return UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(EmployeeAssignmentList model, Number id) {
        // The generated id arrives as a Number and is narrowed with intValue, because the model
        // holds it as an int.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EmployeeAssignmentList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<EmployeeAssignmentList> createSingleModelSaver() {
        // The auto-increment saver writes the generated IdVal back through updateAutoIncrement
        // after an insert.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, EmployeeAssignmentList model) {
        // IdVal is left out so SQLite assigns it; bindToContentValues adds it when the key is
        // already known.
        values.put("`AssignmentId`", model.getAssignmentId());
        values.put("`Title`", model.getTitle());
        values.put("`Remark`", model.getRemark());
        values.put("`SubjectId`", model.getSubjectId());
        values.put("`SubjectTitle`", model.getSubjectTitle());
        values.put("`AssignedDate`", model.getAssignedDate());
        values.put("`DueDate`", model.getDueDate());
        values.put("`AttachmentCount`", model.getAttachmentCount());
        // The boolean goes into the INTEGER column as 1 or 0, the form loadFromCursor reads back.
        values.put("`IsAssignmentDocumentUpload`", model.isAssignmentDocumentUpload() ? 1 : 0);
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, EmployeeAssignmentList model) {
        // Puts the current IdVal ahead of the other columns, for writes that address an existing
        // row.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EmployeeAssignmentList model, int start) {
        // Indices are offset by start. With start 0 they fill the ten placeholders of
        // getInsertStatementQuery; with start 1 they fill places 2 to 11 of
        // getCompiledStatementQuery. So Title lands at 2 or at 3.
        statement.bindStringOrNull(1 + start, model.getAssignmentId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getRemark());
        statement.bindStringOrNull(4 + start, model.getSubjectId());
        statement.bindStringOrNull(5 + start, model.getSubjectTitle());
        statement.bindStringOrNull(6 + start, model.getAssignedDate());
        statement.bindStringOrNull(7 + start, model.getDueDate());
        statement.bindStringOrNull(8 + start, model.getAttachmentCount());
        statement.bindLong(9 + start, model.isAssignmentDocumentUpload() ? 1 : 0);
        statement.bindStringOrNull(10 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, EmployeeAssignmentList model) {
        // IdVal takes place 1 of the compiled insert, and the call with start 1 fills the other
        // columns from place 2 onward.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, EmployeeAssignmentList model) {
        // Places 1 to 11 fill the SET list in column order and place 12 fills the WHERE clause.
        // Both get the same IdVal, so an update never moves a row to another key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getAssignmentId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getRemark());
        statement.bindStringOrNull(5, model.getSubjectId());
        statement.bindStringOrNull(6, model.getSubjectTitle());
        statement.bindStringOrNull(7, model.getAssignedDate());
        statement.bindStringOrNull(8, model.getDueDate());
        statement.bindStringOrNull(9, model.getAttachmentCount());
        statement.bindLong(10, model.isAssignmentDocumentUpload() ? 1 : 0);
        statement.bindStringOrNull(11, model.getUserId());
        statement.bindLong(12, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, EmployeeAssignmentList model) {
        // Deletes by IdVal alone, so a model never saved (IdVal 0) matches no AUTOINCREMENT row,
        // since those start at 1.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmployeeAssignmentList model) {
        // The OrDefault reads give 0 or null when a column is absent from the cursor or NULL, so a
        // partial projection leaves those fields empty instead of failing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
        model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
        model.setAssignedDate(cursor.getStringOrDefault("AssignedDate"));
        model.setDueDate(cursor.getStringOrDefault("DueDate"));
        model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
        // Looked up by index so that a missing (-1) or NULL column yields false before getBoolean
        // is reached.
        int indexIsAssignmentDocumentUpload = cursor.getColumnIndex("IsAssignmentDocumentUpload");
        model.setAssignmentDocumentUpload(indexIsAssignmentDocumentUpload != -1 && !cursor.isNull(indexIsAssignmentDocumentUpload) && cursor.getBoolean(indexIsAssignmentDocumentUpload));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(EmployeeAssignmentList model, DatabaseWrapper wrapper) {
        // The IdVal > 0 test short-circuits, so an unsaved model counts as absent without running
        // the count query.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(EmployeeAssignmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EmployeeAssignmentList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Matches on IdVal only; two rows with the same AssignmentId stay separate rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeat creation harmless, but an existing table keeps its old
        // columns when this string changes. AUTOINCREMENT keeps deleted ids from being reused.
        return "CREATE TABLE IF NOT EXISTS `EmployeeAssignmentList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AssignmentId` TEXT, `Title` TEXT, `Remark` TEXT, `SubjectId` TEXT, `SubjectTitle` TEXT, `AssignedDate` TEXT, `DueDate` TEXT, `AttachmentCount` TEXT, `IsAssignmentDocumentUpload` INTEGER, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Ten placeholders without IdVal, bound by bindToInsertStatement with start 0.
        return "INSERT INTO `EmployeeAssignmentList`(`AssignmentId`,`Title`,`Remark`,`SubjectId`,`SubjectTitle`,`AssignedDate`,`DueDate`,`AttachmentCount`,`IsAssignmentDocumentUpload`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eleven placeholders including IdVal, bound by bindToStatement.
        return "INSERT INTO `EmployeeAssignmentList`(`IdVal`,`AssignmentId`,`Title`,`Remark`,`SubjectId`,`SubjectTitle`,`AssignedDate`,`DueDate`,`AttachmentCount`,`IsAssignmentDocumentUpload`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twelve placeholders: eleven SET values plus the WHERE key, bound by
        // bindToUpdateStatement.
        return "UPDATE `EmployeeAssignmentList` SET `IdVal`=?,`AssignmentId`=?,`Title`=?,`Remark`=?,`SubjectId`=?,`SubjectTitle`=?,`AssignedDate`=?,`DueDate`=?,`AttachmentCount`=?,`IsAssignmentDocumentUpload`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmployeeAssignmentList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked to match the quoted names used in every query string.
        return "`EmployeeAssignmentList`";
    }
}
