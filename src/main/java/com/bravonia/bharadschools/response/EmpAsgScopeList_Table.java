/*
 * Moves EmpAsgScopeList rows between the model and SQLite for DBFlow. The Property constants name
 * the ten columns for query building. The bind methods copy getters into ContentValues or
 * statement parameters in the exact order of the SQL strings at the end, and loadFromCursor copies
 * a row back through the setters. Inserts leave IdVal out so SQLite assigns it, and
 * updateAutoIncrement then stores the key on the model. Update, delete and exists all locate the
 * row through that key alone.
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
 * Adapter between EmpAsgScopeList and the `EmpAsgScopeList` table, keyed by the auto-increment
 * IdVal.
 */
public final class EmpAsgScopeList_Table extends ModelAdapter<EmpAsgScopeList> {

    /**
     * IdVal is the only Integer column. Every other column, including ids, the order index and the
     * IsChecked flag, is stored as text.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(EmpAsgScopeList.class, "IdVal");
    public static final Property<String> SourceTypeId = new Property<String>(EmpAsgScopeList.class, "SourceTypeId");
    public static final Property<String> OrderIndex = new Property<String>(EmpAsgScopeList.class, "OrderIndex");
    public static final Property<String> SourceTypeTitle = new Property<String>(EmpAsgScopeList.class, "SourceTypeTitle");
    public static final Property<String> SourceTitle = new Property<String>(EmpAsgScopeList.class, "SourceTitle");
    public static final Property<String> EmployeeId = new Property<String>(EmpAsgScopeList.class, "EmployeeId");
    public static final Property<String> IsChecked = new Property<String>(EmpAsgScopeList.class, "IsChecked");
    public static final Property<String> SourceId = new Property<String>(EmpAsgScopeList.class, "SourceId");
    public static final Property<String> OrgId = new Property<String>(EmpAsgScopeList.class, "OrgId");
    public static final Property<String> AssignmentId = new Property<String>(EmpAsgScopeList.class, "AssignmentId");

    /**
     * Order matches the table's columns and the compiled insert: IdVal first, AssignmentId last.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, SourceTypeId, OrderIndex, SourceTypeTitle, SourceTitle, EmployeeId, IsChecked, SourceId, OrgId, AssignmentId};

    public EmpAsgScopeList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EmpAsgScopeList> getModelClass() {
        return EmpAsgScopeList.class;
    }

    @Override
    public final EmpAsgScopeList newInstance() {
        return new EmpAsgScopeList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either SourceId or `SourceId` and hit the same case.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`SourceTypeId`":
                return SourceTypeId;
            case "`OrderIndex`":
                return OrderIndex;
            case "`SourceTypeTitle`":
                return SourceTypeTitle;
            case "`SourceTitle`":
                return SourceTitle;
            case "`EmployeeId`":
                return EmployeeId;
            case "`IsChecked`":
                return IsChecked;
            case "`SourceId`":
                return SourceId;
            case "`OrgId`":
                return OrgId;
            case "`AssignmentId`":
                return AssignmentId;
            default:
                // A name outside the ten columns throws rather than returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(EmpAsgScopeList model, Number id) {
        // Receives the key SQLite generated on insert and narrows it to int before storing it on
        // the model.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EmpAsgScopeList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must match the AUTOINCREMENT column in the creation query and the IdVal property.
        return "IdVal";
    }

    @Override
    public final ModelSaver<EmpAsgScopeList> createSingleModelSaver() {
        // The auto-increment saver works with getAutoIncrementingId and updateAutoIncrement to
        // read and store IdVal around saves.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, EmpAsgScopeList model) {
        // IdVal is omitted so SQLite assigns the next key. bindToContentValues adds it first when
        // the full row is needed.
        values.put("`SourceTypeId`", model.getSourceTypeId());
        values.put("`OrderIndex`", model.getOrderIndex());
        values.put("`SourceTypeTitle`", model.getSourceTypeTitle());
        values.put("`SourceTitle`", model.getSourceTitle());
        values.put("`EmployeeId`", model.getEmployeeId());
        values.put("`IsChecked`", model.getIsChecked());
        values.put("`SourceId`", model.getSourceId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`AssignmentId`", model.getAssignmentId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, EmpAsgScopeList model) {
        // Adds IdVal and then the nine data columns, giving all ten columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EmpAsgScopeList model, int start) {
        // Positions are offset by start. The plain insert calls this with 0, so SourceTypeId is 1
        // and AssignmentId 9. bindToStatement passes 1, moving them to 2 and 10, with IdVal at 1.
        statement.bindStringOrNull(1 + start, model.getSourceTypeId());
        statement.bindStringOrNull(2 + start, model.getOrderIndex());
        statement.bindStringOrNull(3 + start, model.getSourceTypeTitle());
        statement.bindStringOrNull(4 + start, model.getSourceTitle());
        statement.bindStringOrNull(5 + start, model.getEmployeeId());
        statement.bindStringOrNull(6 + start, model.getIsChecked());
        statement.bindStringOrNull(7 + start, model.getSourceId());
        statement.bindStringOrNull(8 + start, model.getOrgId());
        statement.bindStringOrNull(9 + start, model.getAssignmentId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, EmpAsgScopeList model) {
        // Fills the ten placeholders of the compiled insert, with IdVal first.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, EmpAsgScopeList model) {
        // Eleven parameters: ten SET values and the WHERE key. Positions 1 and 11 both carry
        // IdVal, so the key is rewritten with itself and the same row is updated.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getSourceTypeId());
        statement.bindStringOrNull(3, model.getOrderIndex());
        statement.bindStringOrNull(4, model.getSourceTypeTitle());
        statement.bindStringOrNull(5, model.getSourceTitle());
        statement.bindStringOrNull(6, model.getEmployeeId());
        statement.bindStringOrNull(7, model.getIsChecked());
        statement.bindStringOrNull(8, model.getSourceId());
        statement.bindStringOrNull(9, model.getOrgId());
        statement.bindStringOrNull(10, model.getAssignmentId());
        statement.bindLong(11, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, EmpAsgScopeList model) {
        // Deletes by key alone. A model with IdVal 0 matches nothing, since SQLite starts
        // AUTOINCREMENT keys at 1.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmpAsgScopeList model) {
        // Missing or NULL columns load as 0 for IdVal and null for the text fields rather than
        // throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setSourceTypeId(cursor.getStringOrDefault("SourceTypeId"));
        model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
        model.setSourceTypeTitle(cursor.getStringOrDefault("SourceTypeTitle"));
        model.setSourceTitle(cursor.getStringOrDefault("SourceTitle"));
        model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
        model.setIsChecked(cursor.getStringOrDefault("IsChecked"));
        model.setSourceId(cursor.getStringOrDefault("SourceId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    }

    @Override
    public final boolean exists(EmpAsgScopeList model, DatabaseWrapper wrapper) {
        // An IdVal of 0 or less marks a model that was never inserted, so the count query is
        // skipped and false is returned.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(EmpAsgScopeList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EmpAsgScopeList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified by IdVal only. AssignmentId, EmployeeId and SourceId carry no
        // uniqueness, so the same scope can be stored twice.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps repeated creation from failing. All nine data columns are TEXT
        // without constraints.
        return "CREATE TABLE IF NOT EXISTS `EmpAsgScopeList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `SourceTypeId` TEXT, `OrderIndex` TEXT, `SourceTypeTitle` TEXT, `SourceTitle` TEXT, `EmployeeId` TEXT, `IsChecked` TEXT, `SourceId` TEXT, `OrgId` TEXT, `AssignmentId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Used for models without a key. Its nine placeholders line up with bindToInsertStatement
        // at start 0.
        return "INSERT INTO `EmpAsgScopeList`(`SourceTypeId`,`OrderIndex`,`SourceTypeTitle`,`SourceTitle`,`EmployeeId`,`IsChecked`,`SourceId`,`OrgId`,`AssignmentId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EmpAsgScopeList`(`IdVal`,`SourceTypeId`,`OrderIndex`,`SourceTypeTitle`,`SourceTitle`,`EmployeeId`,`IsChecked`,`SourceId`,`OrgId`,`AssignmentId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET list starts with IdVal, which is why bindToUpdateStatement binds the key at both
        // ends.
        return "UPDATE `EmpAsgScopeList` SET `IdVal`=?,`SourceTypeId`=?,`OrderIndex`=?,`SourceTypeTitle`=?,`SourceTitle`=?,`EmployeeId`=?,`IsChecked`=?,`SourceId`=?,`OrgId`=?,`AssignmentId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmpAsgScopeList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`EmpAsgScopeList`";
    }
}
