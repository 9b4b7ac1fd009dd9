/*
 * Tells DBFlow how to store MyRouteDetail_Table in SQLite: it supplies the table DDL, one Property
 * per column for building queries, and SQL for insert, update and delete. It also supplies methods
 * that copy model fields into those statements' placeholders or back out of cursors. A save
 * through AutoIncrementModelSaver inserts without IdVal and then passes the new key to
 * updateAutoIncrement; after that, updates, deletes and exists all locate the row by IdVal alone.
 * The only fields are the static column Properties, so one adapter can serve every model instance.
 */
package com.bravonia.bharadschools.response.myRouteInfo;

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
 * Adapter that maps MyRouteDetail_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class MyRouteDetail_Table_Table extends ModelAdapter<MyRouteDetail_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(MyRouteDetail_Table.class, "IdVal");
    public final static Property<Long> BusRouteId = new Property<Long>(MyRouteDetail_Table.class, "BusRouteId");
    public final static Property<String> Name = new Property<String>(MyRouteDetail_Table.class, "Name");
    public final static Property<String> PickupTime = new Property<String>(MyRouteDetail_Table.class, "PickupTime");
    public final static Property<String> DropTime = new Property<String>(MyRouteDetail_Table.class, "DropTime");
    public final static Property<Long> OrgGroupBatchId = new Property<Long>(MyRouteDetail_Table.class, "OrgGroupBatchId");
    public final static Property<Long> OrgGroupId = new Property<Long>(MyRouteDetail_Table.class, "OrgGroupId");
    public final static Property<Long> UserId = new Property<Long>(MyRouteDetail_Table.class, "UserId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, BusRouteId, Name, PickupTime, DropTime, OrgGroupBatchId, OrgGroupId, UserId};

    /**
     * Passes the database definition to the superclass; nothing else is set up per adapter.
     */
    public MyRouteDetail_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MyRouteDetail_Table> getModelClass() {
        return MyRouteDetail_Table.class;
    }

    /**
     * A fresh model has IdVal and every id at 0 and every string null, so exists treats it as
     * unsaved until an insert assigns a key.
     */
    @Override
    public final MyRouteDetail_Table newInstance() {
        return new MyRouteDetail_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // The switch compares exact strings, so case must match: "name" quotes to "`name`",
        // reaches the default and throws, while "Name" returns the Name property.
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`BusRouteId`":
                return BusRouteId;
            case "`Name`":
                return Name;
            case "`PickupTime`":
                return PickupTime;
            case "`DropTime`":
                return DropTime;
            case "`OrgGroupBatchId`":
                return OrgGroupBatchId;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`UserId`":
                return UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(MyRouteDetail_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    /**
     * Reads back the key updateAutoIncrement stored, which is 0 for a model never inserted.
     */
    @Override
    public final Number getAutoIncrementingId(MyRouteDetail_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<MyRouteDetail_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Hands out the shared static array, not a copy, so changing an entry would change it for
     * every caller.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MyRouteDetail_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`BusRouteId`", model.getBusRouteId());
        values.put("`Name`", model.getName());
        values.put("`PickupTime`", model.getPickupTime());
        values.put("`DropTime`", model.getDropTime());
        values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`UserId`", model.getUserId());
    }

    /**
     * Puts IdVal first and then reuses bindToInsertValues, so the full set holds all eight columns
     * and any column added to the insert set appears here too.
     */
    @Override
    public final void bindToContentValues(ContentValues values, MyRouteDetail_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyRouteDetail_Table model, int start) {
        // Slots 1 to 7 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getBusRouteId());
        // Strings go through bindStringOrNull, so a null name or time is stored as SQL NULL; the
        // ids are primitive longs and always bind a number.
        statement.bindStringOrNull(2 + start, model.getName());
        statement.bindStringOrNull(3 + start, model.getPickupTime());
        statement.bindStringOrNull(4 + start, model.getDropTime());
        statement.bindLong(5 + start, model.getOrgGroupBatchId());
        statement.bindLong(6 + start, model.getOrgGroupId());
        statement.bindLong(7 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MyRouteDetail_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        // With start 1 the binds land in slots 2 to 8; UserId, for example, goes to 7 + 1 = 8, the
        // last of the eight placeholders.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MyRouteDetail_Table model) {
        // Slots 1 to 8 fill the SET list and slot 9 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getBusRouteId());
        statement.bindStringOrNull(3, model.getName());
        statement.bindStringOrNull(4, model.getPickupTime());
        statement.bindStringOrNull(5, model.getDropTime());
        statement.bindLong(6, model.getOrgGroupBatchId());
        statement.bindLong(7, model.getOrgGroupId());
        statement.bindLong(8, model.getUserId());
        // The same IdVal fills slot 1 and slot 9, so an update rewrites the key with its own value
        // and the row never moves to a new key.
        statement.bindLong(9, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyRouteDetail_Table model) {
        // Fills the one placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MyRouteDetail_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        // Cursor columns are read by bare name, unlike the backticked keys the ContentValues
        // methods write.
        model.setBusRouteId(cursor.getLongOrDefault("BusRouteId"));
        model.setName(cursor.getStringOrDefault("Name"));
        model.setPickupTime(cursor.getStringOrDefault("PickupTime"));
        model.setDropTime(cursor.getStringOrDefault("DropTime"));
        model.setOrgGroupBatchId(cursor.getLongOrDefault("OrgGroupBatchId"));
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
    }

    /**
     * Example: a model from newInstance has IdVal 0, so exists returns false without a query;
     * after an insert that assigned key 5, it counts rows where IdVal is 5.
     */
    @Override
    public final boolean exists(MyRouteDetail_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(MyRouteDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The only condition is IdVal equal to the model key, and as IdVal is the primary key it
     * matches at most one row; exists relies on it.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(MyRouteDetail_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from reusing the key of a deleted row, so a key still held by
        // an old model object cannot match a newer row; IF NOT EXISTS makes repeating this
        // statement harmless when the table already exists.
        return "CREATE TABLE IF NOT EXISTS `MyRouteDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BusRouteId` INTEGER, `Name` TEXT, `PickupTime` TEXT, `DropTime` TEXT, `OrgGroupBatchId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Seven placeholders, BusRouteId through UserId, which bindToInsertStatement fills when
        // start is 0.
        return "INSERT INTO `MyRouteDetail_Table`(`BusRouteId`,`Name`,`PickupTime`,`DropTime`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eight placeholders with IdVal first, filled by bindToStatement; unlike the insert query,
        // it supplies the key explicitly.
        return "INSERT INTO `MyRouteDetail_Table`(`IdVal`,`BusRouteId`,`Name`,`PickupTime`,`DropTime`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eight SET placeholders in table column order, then the WHERE key, matching the slots
        // bindToUpdateStatement uses.
        return "UPDATE `MyRouteDetail_Table` SET `IdVal`=?,`BusRouteId`=?,`Name`=?,`PickupTime`=?,`DropTime`=?,`OrgGroupBatchId`=?,`OrgGroupId`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyRouteDetail_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticks let the name go straight into SQL text.
        return "`MyRouteDetail_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
