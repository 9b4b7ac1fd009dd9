/*
 * Maps AssignmentSubjectList objects to SQLite rows for DBFlow. Query code uses the Property
 * constants to filter, the bind methods fill the placeholders of the SQL strings at the end, and
 * loadFromCursor reads a row back by column name. Inserts leave IdVal out so SQLite assigns the
 * key, which updateAutoIncrement then copies into the model; update, delete and exists all match
 * on that key. Bind positions must follow the column order of those SQL strings.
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
 * Adapter between AssignmentSubjectList and the `AssignmentSubjectList` table, keyed by the
 * auto-increment IdVal. The assignment screens delete a user's rows by UserId and OrgId before
 * saving the fresh list.
 */
public final class AssignmentSubjectList_Table extends ModelAdapter<AssignmentSubjectList> {

    /**
     * Column references for where clauses and ordering; each string must equal the column name in
     * getCreationQuery.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(AssignmentSubjectList.class, "IdVal");
    public static final Property<String> SubjectId = new Property<String>(AssignmentSubjectList.class, "SubjectId");
    public static final Property<String> SubjectTitle = new Property<String>(AssignmentSubjectList.class, "SubjectTitle");
    public static final Property<String> OrderIndex = new Property<String>(AssignmentSubjectList.class, "OrderIndex");
    public static final Property<String> UserId = new Property<String>(AssignmentSubjectList.class, "UserId");
    public static final Property<String> OrgId = new Property<String>(AssignmentSubjectList.class, "OrgId");

    /**
     * IdVal first, in the same order as the compiled insert statement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, SubjectId, SubjectTitle, OrderIndex, UserId, OrgId};

    public AssignmentSubjectList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AssignmentSubjectList> getModelClass() {
        return AssignmentSubjectList.class;
    }

    @Override
    public final AssignmentSubjectList newInstance() {
        return new AssignmentSubjectList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // A bare name is backticked first, so "OrgId" and "`OrgId`" both return OrgId; any other
        // name, or one differing in case, throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`SubjectId`":
                return SubjectId;
            case "`SubjectTitle`":
                return SubjectTitle;
            case "`OrderIndex`":
                return OrderIndex;
            case "`UserId`":
                return UserId;
            case "`OrgId`":
                return OrgId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the rowid of the insert; intValue keeps only its low 32 bits.
     */
    @Override
    public final void updateAutoIncrement(AssignmentSubjectList model, Number id) {
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AssignmentSubjectList model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * The saver that drives the auto-increment hooks above, so saving fills IdVal on the model.
     */
    @Override
    public final ModelSaver<AssignmentSubjectList> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * IdVal is left out so an insert from these values lets SQLite choose the key.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AssignmentSubjectList model) {
        values.put("`SubjectId`", model.getSubjectId());
        values.put("`SubjectTitle`", model.getSubjectTitle());
        values.put("`OrderIndex`", model.getOrderIndex());
        values.put("`UserId`", model.getUserId());
        values.put("`OrgId`", model.getOrgId());
    }

    /**
     * Adds IdVal for writes that must keep the model's existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, AssignmentSubjectList model) {
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    /**
     * With start 0 this fills the 5 placeholders of the insert query; bindToStatement passes 1,
     * moving SubjectId to 2 and OrgId to 6 behind IdVal.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AssignmentSubjectList model, int start) {
        statement.bindStringOrNull(1 + start, model.getSubjectId());
        statement.bindStringOrNull(2 + start, model.getSubjectTitle());
        statement.bindStringOrNull(3 + start, model.getOrderIndex());
        statement.bindStringOrNull(4 + start, model.getUserId());
        statement.bindStringOrNull(5 + start, model.getOrgId());
    }

    /**
     * Fills the 6 placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, AssignmentSubjectList model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * 7 placeholders: IdVal at 1 in the SET list and again at 7 in the WHERE, so the matched row
     * keeps its key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AssignmentSubjectList model) {
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getSubjectId());
        statement.bindStringOrNull(3, model.getSubjectTitle());
        statement.bindStringOrNull(4, model.getOrderIndex());
        statement.bindStringOrNull(5, model.getUserId());
        statement.bindStringOrNull(6, model.getOrgId());
        statement.bindLong(7, model.IdVal);
    }

    /**
     * The single placeholder of the delete query; a model still at IdVal 0 deletes nothing.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AssignmentSubjectList model) {
        statement.bindLong(1, model.IdVal);
    }

    /**
     * Reads by name, so columns absent from the cursor load as null strings and IdVal as 0,
     * overwriting whatever the model held.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, AssignmentSubjectList model) {
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
        model.setSubjectTitle(cursor.getStringOrDefault("SubjectTitle"));
        model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
    }

    /**
     * IdVal 0 marks a model never inserted and returns false without a query.
     */
    @Override
    public final boolean exists(AssignmentSubjectList model, DatabaseWrapper wrapper) {
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(AssignmentSubjectList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The key condition DBFlow's update, delete and exists paths share.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(AssignmentSubjectList model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    /**
     * OrderIndex is TEXT, so ordering by it compares strings: "10" sorts before "9". IF NOT EXISTS
     * keeps existing rows.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AssignmentSubjectList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `SubjectId` TEXT, `SubjectTitle` TEXT, `OrderIndex` TEXT, `UserId` TEXT, `OrgId` TEXT)";
    }

    /**
     * Without IdVal, so SQLite assigns the next key.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AssignmentSubjectList`(`SubjectId`,`SubjectTitle`,`OrderIndex`,`UserId`,`OrgId`) VALUES (?,?,?,?,?)";
    }

    /**
     * Names IdVal, for storing a model whose key is already set.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AssignmentSubjectList`(`IdVal`,`SubjectId`,`SubjectTitle`,`OrderIndex`,`UserId`,`OrgId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AssignmentSubjectList` SET `IdVal`=?,`SubjectId`=?,`SubjectTitle`=?,`OrderIndex`=?,`UserId`=?,`OrgId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AssignmentSubjectList` WHERE `IdVal`=?";
    }

    /**
     * Backticked because DBFlow places it directly in generated SQL.
     */
    @Override
    public final String getTableName() {
        return "`AssignmentSubjectList`";
    }
}
