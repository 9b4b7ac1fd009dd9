/*
 * Maps GetCircularScopeList_Table objects to SQLite rows for DBFlow, with every column listed by
 * hand. New rows are inserted through getInsertStatementQuery without IdVal, and
 * updateAutoIncrement then copies the generated key back into the model. Update, delete, exists
 * and getPrimaryConditionClause all find a row by IdVal alone. Reads go through loadFromCursor by
 * column name, while the statement binders fill numbered placeholders, so each binder's slot order
 * has to match the column order of its SQL string.
 */
package com.bravonia.bharadschools.response.circular_new;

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
 * Adapter that maps GetCircularScopeList_Table (the cached scope rows of a circular) to its table.
 * Column names, placeholder positions and the SQL strings below must change together.
 */
public final class GetCircularScopeList_Table_Table extends ModelAdapter<GetCircularScopeList_Table> {

    /**
     * Column handles used when building queries on this table; each name must match the column
     * name in the SQL strings and in loadFromCursor.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(GetCircularScopeList_Table.class, "IdVal");
    /**
     * A plain INTEGER column with no key or index declared on it in getCreationQuery.
     */
    public final static Property<Long> CircularId = new Property<Long>(GetCircularScopeList_Table.class, "CircularId");
    public final static Property<String> TempCircularId = new Property<String>(GetCircularScopeList_Table.class, "TempCircularId");
    /**
     * TEXT here, although GetCircularScopeResponse sends SourceId as a long, so storing a reply
     * entry means turning the number into a string.
     */
    public final static Property<String> SourceId = new Property<String>(GetCircularScopeList_Table.class, "SourceId");
    public final static Property<String> Source = new Property<String>(GetCircularScopeList_Table.class, "Source");
    public final static Property<String> SourceTypeId = new Property<String>(GetCircularScopeList_Table.class, "SourceTypeId");
    public final static Property<String> SourceType = new Property<String>(GetCircularScopeList_Table.class, "SourceType");
    public final static Property<String> ClassDepartment = new Property<String>(GetCircularScopeList_Table.class, "ClassDepartment");
    public final static Property<String> Code = new Property<String>(GetCircularScopeList_Table.class, "Code");
    /**
     * Bound as a plain long, so this adapter never writes NULL here; StudentListResponse sends
     * RollNo as text.
     */
    public final static Property<Long> RollNo = new Property<Long>(GetCircularScopeList_Table.class, "RollNo");
    public final static Property<String> OrgName = new Property<String>(GetCircularScopeList_Table.class, "OrgName");
    public final static Property<String> AssignedTo = new Property<String>(GetCircularScopeList_Table.class, "AssignedTo");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, CircularId, TempCircularId, SourceId, Source, SourceTypeId, SourceType, ClassDepartment, Code, RollNo, OrgName, AssignedTo};

    /**
     * DBFlow passes in the database definition this table belongs to; the adapter keeps no other
     * state.
     */
    public GetCircularScopeList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<GetCircularScopeList_Table> getModelClass() {
        return GetCircularScopeList_Table.class;
    }

    @Override
    public final GetCircularScopeList_Table newInstance() {
        return new GetCircularScopeList_Table();
    }

    /**
     * Example: "RollNo" is quoted to "`RollNo`" and returns RollNo, and an already quoted name
     * passes through unchanged. Matching is case-sensitive, so "rollno" hits the default and
     * throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`CircularId`":
                return CircularId;
            case "`TempCircularId`":
                return TempCircularId;
            case "`SourceId`":
                return SourceId;
            case "`Source`":
                return Source;
            case "`SourceTypeId`":
                return SourceTypeId;
            case "`SourceType`":
                return SourceType;
            case "`ClassDepartment`":
                return ClassDepartment;
            case "`Code`":
                return Code;
            case "`RollNo`":
                return RollNo;
            case "`OrgName`":
                return OrgName;
            case "`AssignedTo`":
                return AssignedTo;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the row id SQLite generated for a new insert; IdVal is an int, so the Number is
     * narrowed with intValue.
     */
    @Override
    public final void updateAutoIncrement(GetCircularScopeList_Table model, Number id) {
        model.setIdVal(id.intValue());
    }

    /**
     * Reports the current key; a new object gives 0 until an insert sets it.
     */
    @Override
    public final Number getAutoIncrementingId(GetCircularScopeList_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<GetCircularScopeList_Table> createSingleModelSaver() {
        // Inserts leave out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills the eleven non-key columns by name, so their order does not matter here; a null string
     * is put as null and stored as SQL NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, GetCircularScopeList_Table model) {
        values.put("`CircularId`", model.getCircularId());
        values.put("`TempCircularId`", model.getTempCircularId());
        values.put("`SourceId`", model.getSourceId());
        values.put("`Source`", model.getSource());
        values.put("`SourceTypeId`", model.getSourceTypeId());
        values.put("`SourceType`", model.getSourceType());
        values.put("`ClassDepartment`", model.getClassDepartment());
        values.put("`Code`", model.getCode());
        values.put("`RollNo`", model.getRollNo());
        values.put("`OrgName`", model.getOrgName());
        values.put("`AssignedTo`", model.getAssignedTo());
    }

    /**
     * Full-row ContentValues for writes that carry the key: IdVal first, then the same eleven
     * entries bindToInsertValues adds, twelve in all.
     */
    @Override
    public final void bindToContentValues(ContentValues values, GetCircularScopeList_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the eleven non-key columns to slots start+1 to start+11; with start 0 that fills
     * getInsertStatementQuery exactly.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, GetCircularScopeList_Table model, int start) {
        // CircularId and RollNo are primitives bound as numbers. The nine text columns use
        // bindStringOrNull, so a null field becomes SQL NULL instead of failing the bind.
        statement.bindLong(1 + start, model.getCircularId());
        statement.bindStringOrNull(2 + start, model.getTempCircularId());
        statement.bindStringOrNull(3 + start, model.getSourceId());
        statement.bindStringOrNull(4 + start, model.getSource());
        statement.bindStringOrNull(5 + start, model.getSourceTypeId());
        statement.bindStringOrNull(6 + start, model.getSourceType());
        statement.bindStringOrNull(7 + start, model.getClassDepartment());
        statement.bindStringOrNull(8 + start, model.getCode());
        statement.bindLong(9 + start, model.getRollNo());
        statement.bindStringOrNull(10 + start, model.getOrgName());
        statement.bindStringOrNull(11 + start, model.getAssignedTo());
    }

    /**
     * Example: IdVal goes to slot 1, then start 1 puts CircularId in slot 2 and AssignedTo in slot
     * 12, which are the twelve placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Follows getUpdateStatementQuery: slots 1 to 12 are the SET values in column order, including
     * IdVal itself.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getCircularId());
        statement.bindStringOrNull(3, model.getTempCircularId());
        statement.bindStringOrNull(4, model.getSourceId());
        statement.bindStringOrNull(5, model.getSource());
        statement.bindStringOrNull(6, model.getSourceTypeId());
        statement.bindStringOrNull(7, model.getSourceType());
        statement.bindStringOrNull(8, model.getClassDepartment());
        statement.bindStringOrNull(9, model.getCode());
        statement.bindLong(10, model.getRollNo());
        statement.bindStringOrNull(11, model.getOrgName());
        statement.bindStringOrNull(12, model.getAssignedTo());
        // The WHERE key, so the update rewrites the row stored under the model's current IdVal and
        // leaves that key unchanged.
        statement.bindLong(13, model.getIdVal());
    }

    /**
     * Only the key is bound and every other field of the model is ignored, so an object with just
     * IdVal set deletes the matching row.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, GetCircularScopeList_Table model) {
        statement.bindLong(1, model.getIdVal());
    }

    /**
     * Looks columns up by name, so their order in the cursor does not matter; a missing or NULL
     * column yields null for text and 0 for the numeric ones.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, GetCircularScopeList_Table model) {
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setCircularId(cursor.getLongOrDefault("CircularId"));
        model.setTempCircularId(cursor.getStringOrDefault("TempCircularId"));
        model.setSourceId(cursor.getStringOrDefault("SourceId"));
        model.setSource(cursor.getStringOrDefault("Source"));
        model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
        model.setSourceType(cursor.getStringOrDefault("SourceType"));
        model.setClassDepartment(cursor.getStringOrDefault("ClassDepartment"));
        model.setCode(cursor.getStringOrDefault("Code"));
        model.setRollNo(cursor.getLongOrDefault("RollNo"));
        model.setOrgName(cursor.getStringOrDefault("OrgName"));
        model.setAssignedTo(cursor.getStringOrDefault("AssignedTo"));
    }

    /**
     * A non-positive IdVal short-circuits to false without a query; otherwise it counts rows
     * matching getPrimaryConditionClause. DBFlow's save uses the answer to choose between update
     * and insert.
     */
    @Override
    public final boolean exists(GetCircularScopeList_Table model, DatabaseWrapper wrapper) {
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(GetCircularScopeList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Key-only condition; two rows with equal content but different IdVal are distinct rows to
     * this adapter.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(GetCircularScopeList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * IF NOT EXISTS makes this do nothing when the table is already there, so editing the column
     * list here does not change an existing table. AUTOINCREMENT stops SQLite from reusing the ids
     * of deleted rows.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `GetCircularScopeList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CircularId` INTEGER, `TempCircularId` TEXT, `SourceId` TEXT, `Source` TEXT, `SourceTypeId` TEXT, `SourceType` TEXT, `ClassDepartment` TEXT, `Code` TEXT, `RollNo` INTEGER, `OrgName` TEXT, `AssignedTo` TEXT)";
    }

    /**
     * Eleven columns in the same order as slots 1 to 11 of bindToInsertStatement at start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `GetCircularScopeList_Table`(`CircularId`,`TempCircularId`,`SourceId`,`Source`,`SourceTypeId`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`AssignedTo`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Twelve columns with IdVal first; a row written through this query and bindToStatement keeps
     * the model's IdVal instead of a generated one.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `GetCircularScopeList_Table`(`IdVal`,`CircularId`,`TempCircularId`,`SourceId`,`Source`,`SourceTypeId`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`AssignedTo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Thirteen placeholders: twelve SET values, then the WHERE key, matching bindToUpdateStatement
     * slot for slot.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `GetCircularScopeList_Table` SET `IdVal`=?,`CircularId`=?,`TempCircularId`=?,`SourceId`=?,`Source`=?,`SourceTypeId`=?,`SourceType`=?,`ClassDepartment`=?,`Code`=?,`RollNo`=?,`OrgName`=?,`AssignedTo`=? WHERE `IdVal`=?";
    }

    /**
     * One placeholder, bound to IdVal by bindToDeleteStatement.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `GetCircularScopeList_Table` WHERE `IdVal`=?";
    }

    /**
     * Backticked so it can be placed straight into SQL.
     */
    @Override
    public final String getTableName() {
        return "`GetCircularScopeList_Table`";
    }

    /**
     * A bare column name, unlike the backticked table name.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }
}
