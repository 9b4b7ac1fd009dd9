/*
 * Maps AssignmentList_Table objects to SQLite rows for DBFlow. The Property constants name the
 * columns for queries, the bind methods fill the placeholders of the fixed SQL strings at the end,
 * and loadFromCursor reads a row back by column name. Inserts leave IdVal out so SQLite assigns
 * it, updateAutoIncrement copies the new key into the model, and update, delete and exists then
 * find the row by that key. Placeholder positions in the bind methods must stay in step with the
 * column order of the SQL strings.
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
 * Adapter between AssignmentList_Table and the `AssignmentList_Table` table, keyed by the
 * auto-increment IdVal.
 */
public final class AssignmentList_Table_Table extends ModelAdapter<AssignmentList_Table> {

    /**
     * Typed column references used in where clauses and ordering; each string must match the
     * column name in getCreationQuery exactly.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(AssignmentList_Table.class, "IdVal");
    public static final Property<String> AssignmentId = new Property<String>(AssignmentList_Table.class, "AssignmentId");
    public static final Property<String> Title = new Property<String>(AssignmentList_Table.class, "Title");
    public static final Property<String> CreatedUserName = new Property<String>(AssignmentList_Table.class, "CreatedUserName");
    public static final Property<String> StartDate = new Property<String>(AssignmentList_Table.class, "StartDate");
    public static final Property<String> EndDate = new Property<String>(AssignmentList_Table.class, "EndDate");
    public static final Property<String> Remark = new Property<String>(AssignmentList_Table.class, "Remark");
    public static final Property<String> SubjectName = new Property<String>(AssignmentList_Table.class, "SubjectName");
    public static final Property<String> AttachmentCount = new Property<String>(AssignmentList_Table.class, "AttachmentCount");
    public static final Property<Boolean> IsAssignmentDocumentUpload = new Property<Boolean>(AssignmentList_Table.class, "IsAssignmentDocumentUpload");
    public static final Property<String> UserId = new Property<String>(AssignmentList_Table.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(AssignmentList_Table.class, "BatchId");
    public static final Property<Integer> Read = new Property<Integer>(AssignmentList_Table.class, "Read");

    /**
     * Same order as the columns in the creation and compiled insert statements, IdVal first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, AssignmentId, Title, CreatedUserName, StartDate, EndDate, Remark, SubjectName, AttachmentCount, IsAssignmentDocumentUpload, UserId, BatchId, Read};

    public AssignmentList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AssignmentList_Table> getModelClass() {
        return AssignmentList_Table.class;
    }

    @Override
    public final AssignmentList_Table newInstance() {
        return new AssignmentList_Table();
    }

    /**
     * Accepts a name with or without backticks, since quoteIfNeeded wraps a bare name: "Title"
     * becomes "`Title`" and matches. Matching is case-sensitive, and any other name throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`AssignmentId`":
                return AssignmentId;
            case "`Title`":
                return Title;
            case "`CreatedUserName`":
                return CreatedUserName;
            case "`StartDate`":
                return StartDate;
            case "`EndDate`":
                return EndDate;
            case "`Remark`":
                return Remark;
            case "`SubjectName`":
                return SubjectName;
            case "`AttachmentCount`":
                return AttachmentCount;
            case "`IsAssignmentDocumentUpload`":
                return IsAssignmentDocumentUpload;
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            case "`Read`":
                return Read;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Called with the rowid SQLite returned for the insert; intValue keeps only the low 32 bits of
     * that long.
     */
    @Override
    public final void updateAutoIncrement(AssignmentList_Table model, Number id) {
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AssignmentList_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * A saver that uses the auto-increment hooks above, so save and insert fill IdVal on the
     * model.
     */
    @Override
    public final ModelSaver<AssignmentList_Table> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Backticked keys; IdVal is left out so an insert through ContentValues lets SQLite pick the
     * key, and the boolean is written as 1 or 0 to match the INTEGER column.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AssignmentList_Table model) {
        values.put("`AssignmentId`", model.getAssignmentId());
        values.put("`Title`", model.getTitle());
        values.put("`CreatedUserName`", model.getCreatedUserName());
        values.put("`StartDate`", model.getStartDate());
        values.put("`EndDate`", model.getEndDate());
        values.put("`Remark`", model.getRemark());
        values.put("`SubjectName`", model.getSubjectName());
        values.put("`AttachmentCount`", model.getAttachmentCount());
        values.put("`IsAssignmentDocumentUpload`", model.isAssignmentDocumentUpload() ? 1 : 0);
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`Read`", model.getRead());
    }

    /**
     * Same values plus IdVal, for writes that must keep the model's existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, AssignmentList_Table model) {
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    /**
     * start shifts every index: with 0 it fills the 12 placeholders of the insert query
     * (AssignmentId at 1, Read at 12); bindToStatement passes 1 so the same fields land at 2
     * through 13 after IdVal.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AssignmentList_Table model, int start) {
        statement.bindStringOrNull(1 + start, model.getAssignmentId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getCreatedUserName());
        statement.bindStringOrNull(4 + start, model.getStartDate());
        statement.bindStringOrNull(5 + start, model.getEndDate());
        statement.bindStringOrNull(6 + start, model.getRemark());
        statement.bindStringOrNull(7 + start, model.getSubjectName());
        statement.bindStringOrNull(8 + start, model.getAttachmentCount());
        statement.bindLong(9 + start, model.isAssignmentDocumentUpload() ? 1 : 0);
        statement.bindStringOrNull(10 + start, model.getUserId());
        statement.bindStringOrNull(11 + start, model.getBatchId());
        statement.bindLong(12 + start, model.getRead());
    }

    /**
     * Fills the 13 placeholders of getCompiledStatementQuery, IdVal first.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, AssignmentList_Table model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * 14 placeholders: 13 for the SET list and the last for the WHERE. IdVal goes to both 1 and
     * 14, so the row is matched and keeps its key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AssignmentList_Table model) {
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getAssignmentId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getCreatedUserName());
        statement.bindStringOrNull(5, model.getStartDate());
        statement.bindStringOrNull(6, model.getEndDate());
        statement.bindStringOrNull(7, model.getRemark());
        statement.bindStringOrNull(8, model.getSubjectName());
        statement.bindStringOrNull(9, model.getAttachmentCount());
        statement.bindLong(10, model.isAssignmentDocumentUpload() ? 1 : 0);
        statement.bindStringOrNull(11, model.getUserId());
        statement.bindStringOrNull(12, model.getBatchId());
        statement.bindLong(13, model.getRead());
        statement.bindLong(14, model.IdVal);
    }

    /**
     * The single placeholder of the delete query; a model with IdVal 0 matches no row.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AssignmentList_Table model) {
        statement.bindLong(1, model.IdVal);
    }

    /**
     * Reads by column name, so a cursor holding only some columns still loads: strings absent from
     * it come back null and ints 0, and the model's fields are overwritten with those defaults.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, AssignmentList_Table model) {
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setCreatedUserName(cursor.getStringOrDefault("CreatedUserName"));
        model.setStartDate(cursor.getStringOrDefault("StartDate"));
        model.setEndDate(cursor.getStringOrDefault("EndDate"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
        model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
        // getColumnIndex gives -1 when the column is not in the cursor; that case and a NULL value
        // both load as false instead of failing.
        int indexIsAssignmentDocumentUpload = cursor.getColumnIndex("IsAssignmentDocumentUpload");
        model.setAssignmentDocumentUpload(indexIsAssignmentDocumentUpload != -1 && !cursor.isNull(indexIsAssignmentDocumentUpload) && cursor.getBoolean(indexIsAssignmentDocumentUpload));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setRead(cursor.getIntOrDefault("Read"));
    }

    /**
     * A model never inserted has IdVal 0, so this returns false at once; otherwise one COUNT query
     * on the key decides.
     */
    @Override
    public final boolean exists(AssignmentList_Table model, DatabaseWrapper wrapper) {
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(AssignmentList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The key condition shared by exists and DBFlow's update and delete paths.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(AssignmentList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    /**
     * Dates and AttachmentCount are TEXT, so they sort and compare as strings; IF NOT EXISTS keeps
     * an existing table and its rows.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AssignmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AssignmentId` TEXT, `Title` TEXT, `CreatedUserName` TEXT, `StartDate` TEXT, `EndDate` TEXT, `Remark` TEXT, `SubjectName` TEXT, `AttachmentCount` TEXT, `IsAssignmentDocumentUpload` INTEGER, `UserId` TEXT, `BatchId` TEXT, `Read` INTEGER)";
    }

    /**
     * IdVal is absent here, so SQLite assigns the next key; the 12 placeholders match
     * bindToInsertStatement with start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AssignmentList_Table`(`AssignmentId`,`Title`,`CreatedUserName`,`StartDate`,`EndDate`,`Remark`,`SubjectName`,`AttachmentCount`,`IsAssignmentDocumentUpload`,`UserId`,`BatchId`,`Read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Names IdVal explicitly, for storing a model whose key is already set.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AssignmentList_Table`(`IdVal`,`AssignmentId`,`Title`,`CreatedUserName`,`StartDate`,`EndDate`,`Remark`,`SubjectName`,`AttachmentCount`,`IsAssignmentDocumentUpload`,`UserId`,`BatchId`,`Read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Rewrites every column, including IdVal, of the single row whose key matches.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AssignmentList_Table` SET `IdVal`=?,`AssignmentId`=?,`Title`=?,`CreatedUserName`=?,`StartDate`=?,`EndDate`=?,`Remark`=?,`SubjectName`=?,`AttachmentCount`=?,`IsAssignmentDocumentUpload`=?,`UserId`=?,`BatchId`=?,`Read`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AssignmentList_Table` WHERE `IdVal`=?";
    }

    /**
     * Backticked because DBFlow puts the name straight into generated SQL.
     */
    @Override
    public final String getTableName() {
        return "`AssignmentList_Table`";
    }
}
