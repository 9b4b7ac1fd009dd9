/*
 * Translates CanteenDateDetail_Table objects to and from rows of an SQLite table whose IdVal key
 * SQLite generates. A fresh insert binds only the five data columns, and updateAutoIncrement then
 * writes the new row id back into the model with no narrowing, since the key is a long. The
 * compiled insert, the update and the delete also bind IdVal, and exists and the update and delete
 * statements find a row through IdVal alone. A model must therefore carry the key it got on insert
 * before it can be updated or deleted. loadFromCursor reads rows back by column name, not by
 * position.
 */
package com.bravonia.bharadschools.response.canteen;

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
 * Adapter that maps CanteenDateDetail_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class CanteenDateDetail_Table_Table extends ModelAdapter<CanteenDateDetail_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Long> IdVal = new Property<Long>(CanteenDateDetail_Table.class, "IdVal");
    /**
     * BreakId, CanteenId, OrgGroupId and UserId are INTEGER columns bound with bindLong, so each
     * holds any Java long.
     */
    public final static Property<Long> BreakId = new Property<Long>(CanteenDateDetail_Table.class, "BreakId");
    public final static Property<Long> CanteenId = new Property<Long>(CanteenDateDetail_Table.class, "CanteenId");
    public final static Property<Long> OrgGroupId = new Property<Long>(CanteenDateDetail_Table.class, "OrgGroupId");
    public final static Property<Long> UserId = new Property<Long>(CanteenDateDetail_Table.class, "UserId");
    /**
     * Menudate is the only TEXT column and may be null: bindStringOrNull stores SQL NULL for a
     * null string.
     */
    public final static Property<String> Menudate = new Property<String>(CanteenDateDetail_Table.class, "Menudate");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, BreakId, CanteenId, OrgGroupId, UserId, Menudate};

    public CanteenDateDetail_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CanteenDateDetail_Table> getModelClass() {
        return CanteenDateDetail_Table.class;
    }

    @Override
    public final CanteenDateDetail_Table newInstance() {
        return new CanteenDateDetail_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // The cases compare case-sensitively, so getProperty("IdVal") is quoted to "`IdVal`" and
        // returns IdVal, while getProperty("idval") reaches the default and throws
        // IllegalArgumentException.
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`BreakId`":
                return BreakId;
            case "`CanteenId`":
                return CanteenId;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`UserId`":
                return UserId;
            case "`Menudate`":
                return Menudate;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The long row id goes in unchanged because IdVal is a long here.
     */
    @Override
    public final void updateAutoIncrement(CanteenDateDetail_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(CanteenDateDetail_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<CanteenDateDetail_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CanteenDateDetail_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`BreakId`", model.getBreakId());
        values.put("`CanteenId`", model.getCanteenId());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`UserId`", model.getUserId());
        values.put("`Menudate`", model.getMenudate());
    }

    /**
     * Puts IdVal first and then the five data columns from bindToInsertValues, so this map holds
     * all six columns while the insert variant alone leaves out the key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, CanteenDateDetail_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CanteenDateDetail_Table model, int start) {
        // Slots 1 to 5 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getBreakId());
        statement.bindLong(2 + start, model.getCanteenId());
        statement.bindLong(3 + start, model.getOrgGroupId());
        statement.bindLong(4 + start, model.getUserId());
        // A null Menudate binds SQL NULL in this slot.
        statement.bindStringOrNull(5 + start, model.getMenudate());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CanteenDateDetail_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        // With start 1, BreakId lands in slot 2 and Menudate in slot 6, the last of the compiled
        // insert's six placeholders.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CanteenDateDetail_Table model) {
        // Slots 1 to 6 fill the SET list and slot 7 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getBreakId());
        statement.bindLong(3, model.getCanteenId());
        statement.bindLong(4, model.getOrgGroupId());
        statement.bindLong(5, model.getUserId());
        statement.bindStringOrNull(6, model.getMenudate());
        // The WHERE key comes from the same getter as slot 1, so the update writes IdVal back with
        // its own value and matches the row it already has.
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CanteenDateDetail_Table model) {
        // Fills the only placeholder of getDeleteStatementQuery, so deletion matches on IdVal
        // alone.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CanteenDateDetail_Table model) {
        // Columns are found by name; getLongOrDefault gives 0 and getStringOrDefault gives null
        // when a column is NULL or absent from the cursor, so a partial projection leaves the
        // other fields at those defaults.
        model.setIdVal(cursor.getLongOrDefault("IdVal"));
        model.setBreakId(cursor.getLongOrDefault("BreakId"));
        model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setMenudate(cursor.getStringOrDefault("Menudate"));
    }

    /**
     * The && short-circuits, so a model whose key is not positive costs no query; otherwise a
     * SELECT COUNT filtered by getPrimaryConditionClause decides.
     */
    @Override
    public final boolean exists(CanteenDateDetail_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(CanteenDateDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CanteenDateDetail_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only the key is matched; two rows with identical data columns still count as different
        // rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS means this statement changes nothing on a database that already has the
        // table, so a column added here does not reach an existing table through it; INTEGER
        // PRIMARY KEY makes IdVal the rowid and AUTOINCREMENT stops SQLite from reusing ids of
        // deleted rows.
        return "CREATE TABLE IF NOT EXISTS `CanteenDateDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BreakId` INTEGER, `CanteenId` INTEGER, `OrgGroupId` INTEGER, `UserId` INTEGER, `Menudate` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders in BreakId, CanteenId, OrgGroupId, UserId, Menudate order, filled at
        // slots 1 to 5 when bindToInsertStatement gets start 0.
        return "INSERT INTO `CanteenDateDetail_Table`(`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Menudate`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Six placeholders with IdVal first, as bindToStatement fills them; binding an IdVal
        // already in the table makes this insert fail on the primary key.
        return "INSERT INTO `CanteenDateDetail_Table`(`IdVal`,`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Menudate`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders in total, six in the SET list in ALL_COLUMN_PROPERTIES order and one
        // in the WHERE clause, matching bindToUpdateStatement.
        return "UPDATE `CanteenDateDetail_Table` SET `IdVal`=?,`BreakId`=?,`CanteenId`=?,`OrgGroupId`=?,`UserId`=?,`Menudate`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CanteenDateDetail_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks for direct use inside SQL, whereas getAutoIncrementingColumnName
        // returns the bare name.
        return "`CanteenDateDetail_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }
}
