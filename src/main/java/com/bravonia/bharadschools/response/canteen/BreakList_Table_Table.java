/*
 * Maps BreakList_Table models to rows of an SQLite table of the same name through DBFlow's
 * ModelAdapter. Writing goes through bindTo... methods, which put model fields into ContentValues
 * or numbered statement slots; reading goes back through loadFromCursor. IdVal is an AUTOINCREMENT
 * primary key: inserts leave it out, and updateAutoIncrement writes the generated id back into the
 * model. Update, delete and exists find a row only by IdVal, through getPrimaryConditionClause.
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
 * Adapter that maps BreakList_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class BreakList_Table_Table extends ModelAdapter<BreakList_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(BreakList_Table.class, "IdVal");
    /**
     * Each Property names one column for building where clauses and orderings; its type parameter
     * is the Java type read and written for that column.
     */
    public final static Property<Long> CanteenId = new Property<Long>(BreakList_Table.class, "CanteenId");
    public final static Property<Long> BreakId = new Property<Long>(BreakList_Table.class, "BreakId");
    public final static Property<String> BreakTitle = new Property<String>(BreakList_Table.class, "BreakTitle");
    public final static Property<Long> OrgGroupId = new Property<Long>(BreakList_Table.class, "OrgGroupId");
    public final static Property<Long> UserId = new Property<Long>(BreakList_Table.class, "UserId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, CanteenId, BreakId, BreakTitle, OrgGroupId, UserId};

    /**
     * Passes the database definition that owns this table on to ModelAdapter.
     */
    public BreakList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BreakList_Table> getModelClass() {
        return BreakList_Table.class;
    }

    @Override
    public final BreakList_Table newInstance() {
        return new BreakList_Table();
    }

    /**
     * Returns the Property for a column name, for example "BreakId" or "`BreakId`" both give
     * BreakId.
     */
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`CanteenId`":
                return CanteenId;
            case "`BreakId`":
                return BreakId;
            case "`BreakTitle`":
                return BreakTitle;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`UserId`":
                return UserId;
            default:
                // A name from another table, or a misspelt one, throws here; the method never
                // returns null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BreakList_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    /**
     * Gives back the key held by the model, the same value that exists and the WHERE clauses
     * compare.
     */
    @Override
    public final Number getAutoIncrementingId(BreakList_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<BreakList_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BreakList_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`CanteenId`", model.getCanteenId());
        values.put("`BreakId`", model.getBreakId());
        values.put("`BreakTitle`", model.getBreakTitle());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`UserId`", model.getUserId());
    }

    /**
     * Adds IdVal ahead of the five insert values, so these ContentValues cover all six columns,
     * for writes where the key is already known.
     */
    @Override
    public final void bindToContentValues(ContentValues values, BreakList_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BreakList_Table model, int start) {
        // Slots 1 to 5 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getCanteenId());
        statement.bindLong(2 + start, model.getBreakId());
        // BreakTitle is the only TEXT column; a null title binds as SQL NULL instead of failing.
        statement.bindStringOrNull(3 + start, model.getBreakTitle());
        statement.bindLong(4 + start, model.getOrgGroupId());
        statement.bindLong(5 + start, model.getUserId());
    }

    /**
     * With start 1, CanteenId lands in slot 2 and UserId in slot 6, matching the six placeholders
     * of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, BreakList_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * For a model with IdVal 4, this sets every column, IdVal to 4 again, and restricts the update
     * with WHERE IdVal = 4.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BreakList_Table model) {
        // Slots 1 to 6 fill the SET list and slot 7 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getCanteenId());
        statement.bindLong(3, model.getBreakId());
        statement.bindStringOrNull(4, model.getBreakTitle());
        statement.bindLong(5, model.getOrgGroupId());
        statement.bindLong(6, model.getUserId());
        // Binds the key a second time because the WHERE placeholder comes after the six SET
        // placeholders.
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BreakList_Table model) {
        // The delete query has one placeholder, the key.
        statement.bindLong(1, model.getIdVal());
    }

    /**
     * Reads by column name, so the cursor's column order does not matter; a missing or NULL column
     * leaves 0 for numbers and null for the title.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, BreakList_Table model) {
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setCanteenId(cursor.getLongOrDefault("CanteenId"));
        model.setBreakId(cursor.getLongOrDefault("BreakId"));
        model.setBreakTitle(cursor.getStringOrDefault("BreakTitle"));
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getLongOrDefault("UserId"));
    }

    @Override
    public final boolean exists(BreakList_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(BreakList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the clause IdVal = the model's key, the only condition used to pick out a row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(BreakList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Besides the key there are no unique or NOT NULL constraints, so rows with the same
        // CanteenId and BreakId can coexist; AUTOINCREMENT keeps SQLite from reusing keys of
        // deleted rows.
        return "CREATE TABLE IF NOT EXISTS `BreakList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CanteenId` INTEGER, `BreakId` INTEGER, `BreakTitle` TEXT, `OrgGroupId` INTEGER, `UserId` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Five placeholders, filled by bindToInsertStatement with start 0.
        return "INSERT INTO `BreakList_Table`(`CanteenId`,`BreakId`,`BreakTitle`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Six placeholders: slot 1 takes IdVal from bindToStatement, slots 2 to 6 the other
        // columns.
        return "INSERT INTO `BreakList_Table`(`IdVal`,`CanteenId`,`BreakId`,`BreakTitle`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Seven placeholders in all, filled in order by bindToUpdateStatement.
        return "UPDATE `BreakList_Table` SET `IdVal`=?,`CanteenId`=?,`BreakId`=?,`BreakTitle`=?,`OrgGroupId`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BreakList_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks so it can go into SQL text unchanged.
        return "`BreakList_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike the column names matched in getProperty.
        return "IdVal";
    }
}
