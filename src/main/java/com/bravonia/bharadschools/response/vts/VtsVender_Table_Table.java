package com.bravonia.bharadschools.response.vts;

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
 * Adapter that maps VtsVender_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class VtsVender_Table_Table extends ModelAdapter<VtsVender_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(VtsVender_Table.class, "IdVal");
    public final static Property<Long> OrgGroupId = new Property<Long>(VtsVender_Table.class, "OrgGroupId");
    public final static Property<Long> UserId = new Property<Long>(VtsVender_Table.class, "UserId");
    public final static Property<String> VTSVendorName = new Property<String>(VtsVender_Table.class, "VTSVendorName");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, OrgGroupId, UserId, VTSVendorName};

    public VtsVender_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<VtsVender_Table> getModelClass() {
        return VtsVender_Table.class;
    }

    @Override
    public final VtsVender_Table newInstance() {
        return new VtsVender_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`UserId`":
                return UserId;
            case "`VTSVendorName`":
                return VTSVendorName;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(VtsVender_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(VtsVender_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<VtsVender_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, VtsVender_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`UserId`", model.getUserId());
        values.put("`VTSVendorName`", model.getVTSVendorName());
    }

    @Override
    public final void bindToContentValues(ContentValues values, VtsVender_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, VtsVender_Table model, int start) {
        // Slots 1 to 3 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getOrgGroupId());
        statement.bindLong(2 + start, model.getUserId());
        statement.bindStringOrNull(3 + start, model.getVTSVendorName());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, VtsVender_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, VtsVender_Table model) {
        // Slots 1 to 4 fill the SET list and slot 5 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getOrgGroupId());
        statement.bindLong(3, model.getUserId());
        statement.bindStringOrNull(4, model.getVTSVendorName());
        statement.bindLong(5, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, VtsVender_Table model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, VtsVender_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setVTSVendorName(cursor.getStringOrDefault("VTSVendorName"));
    }

    @Override
    public final boolean exists(VtsVender_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(VtsVender_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(VtsVender_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `VtsVender_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupId` INTEGER, `UserId` INTEGER, `VTSVendorName` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `VtsVender_Table`(`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `VtsVender_Table`(`IdVal`,`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `VtsVender_Table` SET `IdVal`=?,`OrgGroupId`=?,`UserId`=?,`VTSVendorName`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `VtsVender_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`VtsVender_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
