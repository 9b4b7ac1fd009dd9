/*
 * Translates between TrackMyBus_Table objects and SQLite rows for DBFlow. The Property constants
 * name the columns for typed queries, the bind methods copy fields into statement slots or
 * ContentValues, and loadFromCursor copies a row back. A save calls exists, which counts rows with
 * the model's IdVal, and then runs the update statement or an insert. After an insert, the
 * generated key is set on the model through updateAutoIncrement. All eight columns appear in one
 * order throughout: IdVal, OrgGroupId, OrgGroupBatchId, SourceId, UserId, VTSUrl, VTSDisplayMode,
 * VTSRefreshTime.
 */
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
 * Adapter that maps TrackMyBus_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class TrackMyBus_Table_Table extends ModelAdapter<TrackMyBus_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(TrackMyBus_Table.class, "IdVal");
    /**
     * OrgGroupId, OrgGroupBatchId, SourceId and UserId are plain columns, not part of the key, so
     * a row can be found by them only through a query's where clause, and nothing stops two rows
     * from sharing all four.
     */
    public final static Property<Long> OrgGroupId = new Property<Long>(TrackMyBus_Table.class, "OrgGroupId");
    public final static Property<Long> OrgGroupBatchId = new Property<Long>(TrackMyBus_Table.class, "OrgGroupBatchId");
    public final static Property<Long> SourceId = new Property<Long>(TrackMyBus_Table.class, "SourceId");
    public final static Property<Long> UserId = new Property<Long>(TrackMyBus_Table.class, "UserId");
    public final static Property<String> VTSUrl = new Property<String>(TrackMyBus_Table.class, "VTSUrl");
    public final static Property<String> VTSDisplayMode = new Property<String>(TrackMyBus_Table.class, "VTSDisplayMode");
    /**
     * Integer, as the model stores it.
     */
    public final static Property<Integer> VTSRefreshTime = new Property<Integer>(TrackMyBus_Table.class, "VTSRefreshTime");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, OrgGroupId, OrgGroupBatchId, SourceId, UserId, VTSUrl, VTSDisplayMode, VTSRefreshTime};

    public TrackMyBus_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TrackMyBus_Table> getModelClass() {
        return TrackMyBus_Table.class;
    }

    @Override
    public final TrackMyBus_Table newInstance() {
        return new TrackMyBus_Table();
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
            case "`OrgGroupBatchId`":
                return OrgGroupBatchId;
            case "`SourceId`":
                return SourceId;
            case "`UserId`":
                return UserId;
            case "`VTSUrl`":
                return VTSUrl;
            case "`VTSDisplayMode`":
                return VTSDisplayMode;
            case "`VTSRefreshTime`":
                return VTSRefreshTime;
            // The match is case-sensitive, so "idval" or "vtsUrl" ends here and throws.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(TrackMyBus_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(TrackMyBus_Table model) {
        // A model that was never saved returns 0, the int default, which exists treats as not
        // stored.
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<TrackMyBus_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so writing into it changes the column list for
        // every caller.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TrackMyBus_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        values.put("`SourceId`", model.getSourceId());
        values.put("`UserId`", model.getUserId());
        values.put("`VTSUrl`", model.getVTSUrl());
        values.put("`VTSDisplayMode`", model.getVTSDisplayMode());
        values.put("`VTSRefreshTime`", model.getVTSRefreshTime());
    }

    @Override
    public final void bindToContentValues(ContentValues values, TrackMyBus_Table model) {
        // Puts the key ahead of the insert values, so ContentValues built here name all eight
        // columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TrackMyBus_Table model, int start) {
        // Slots 1 to 7 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getOrgGroupId());
        statement.bindLong(2 + start, model.getOrgGroupBatchId());
        statement.bindLong(3 + start, model.getSourceId());
        statement.bindLong(4 + start, model.getUserId());
        // bindStringOrNull stores NULL for a null URL or display mode rather than failing.
        statement.bindStringOrNull(5 + start, model.getVTSUrl());
        statement.bindStringOrNull(6 + start, model.getVTSDisplayMode());
        // The int is widened to long for the binding, so every int value fits.
        statement.bindLong(7 + start, model.getVTSRefreshTime());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TrackMyBus_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TrackMyBus_Table model) {
        // Slots 1 to 8 fill the SET list and slot 9 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getOrgGroupId());
        statement.bindLong(3, model.getOrgGroupBatchId());
        statement.bindLong(4, model.getSourceId());
        statement.bindLong(5, model.getUserId());
        statement.bindStringOrNull(6, model.getVTSUrl());
        statement.bindStringOrNull(7, model.getVTSDisplayMode());
        statement.bindLong(8, model.getVTSRefreshTime());
        // This is the same IdVal as slot 1, so an update rewrites the key with its own value and
        // never moves the row.
        statement.bindLong(9, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TrackMyBus_Table model) {
        // This is the one slot of getDeleteStatementQuery; an IdVal of 0 matches no row, since
        // SQLite keys start at 1.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TrackMyBus_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        // The long columns use getLongOrDefault, so ids beyond the int range read back whole.
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
        model.setSourceId(cursor.getLongOrDefault("SourceId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setVTSUrl(cursor.getStringOrDefault("VTSUrl"));
        model.setVTSDisplayMode(cursor.getStringOrDefault("VTSDisplayMode"));
        // A NULL refresh time loads as 0, so readers of getVTSRefreshTime see 0 rather than an
        // error.
        model.setVTSRefreshTime(cursor.getIntOrDefault("VTSRefreshTime"));
    }

    @Override
    public final boolean exists(TrackMyBus_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(TrackMyBus_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TrackMyBus_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Matches by IdVal alone; the group, batch, source and user ids play no part in it.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves a table already on the device as it is, so a column added here is
        // not applied to it. AUTOINCREMENT keeps SQLite from reusing the IdVal of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `TrackMyBus_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgGroupId` INTEGER, `OrgGroupBatchId` INTEGER, `SourceId` INTEGER, `UserId` INTEGER, `VTSUrl` TEXT, `VTSDisplayMode` TEXT, `VTSRefreshTime` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has seven slots without IdVal, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `TrackMyBus_Table`(`OrgGroupId`,`OrgGroupBatchId`,`SourceId`,`UserId`,`VTSUrl`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has eight slots with IdVal first, the form that bindToStatement fills.
        return "INSERT INTO `TrackMyBus_Table`(`IdVal`,`OrgGroupId`,`OrgGroupBatchId`,`SourceId`,`UserId`,`VTSUrl`,`VTSDisplayMode`,`VTSRefreshTime`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has nine slots: eight in the SET list and the key again in WHERE, bound by
        // bindToUpdateStatement.
        return "UPDATE `TrackMyBus_Table` SET `IdVal`=?,`OrgGroupId`=?,`OrgGroupBatchId`=?,`SourceId`=?,`UserId`=?,`VTSUrl`=?,`VTSDisplayMode`=?,`VTSRefreshTime`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TrackMyBus_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked so it can go into SQL unchanged.
        return "`TrackMyBus_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
