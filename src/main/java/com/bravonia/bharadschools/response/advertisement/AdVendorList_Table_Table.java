/*
 * Turns AdVendorList_Table objects into SQLite rows and back for DBFlow. The static Property
 * objects name each column for typed queries, the bind methods fill the ? slots of the insert,
 * compiled insert, update and delete SQL in a fixed order, and loadFromCursor reads a row back
 * into a model. IdVal is the auto-increment key: plain inserts omit it, updateAutoIncrement writes
 * the new id onto the model, and exists and getPrimaryConditionClause match on it alone. The one
 * boolean column is stored as INTEGER 1 or 0.
 */
package com.bravonia.bharadschools.response.advertisement;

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
 * Adapter that maps AdVendorList_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class AdVendorList_Table_Table extends ModelAdapter<AdVendorList_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(AdVendorList_Table.class, "IdVal");
    public final static Property<Long> AdId = new Property<Long>(AdVendorList_Table.class, "AdId");
    public final static Property<String> Title = new Property<String>(AdVendorList_Table.class, "Title");
    public final static Property<String> Code = new Property<String>(AdVendorList_Table.class, "Code");
    public final static Property<String> AdBanner = new Property<String>(AdVendorList_Table.class, "AdBanner");
    public final static Property<String> AdUrl = new Property<String>(AdVendorList_Table.class, "AdUrl");
    /**
     * Typed Boolean here although the column is INTEGER; the bind methods convert true to 1 and
     * false to 0.
     */
    public final static Property<Boolean> IsObsolete = new Property<Boolean>(AdVendorList_Table.class, "IsObsolete");
    public final static Property<Long> OrgGroupId = new Property<Long>(AdVendorList_Table.class, "OrgGroupId");
    /**
     * Lower-case name, unlike the other columns; getProperty, the bind methods and the SQL strings
     * all spell it this way and must keep doing so.
     */
    public final static Property<String> userId = new Property<String>(AdVendorList_Table.class, "userId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, AdId, Title, Code, AdBanner, AdUrl, IsObsolete, OrgGroupId, userId};

    public AdVendorList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AdVendorList_Table> getModelClass() {
        return AdVendorList_Table.class;
    }

    @Override
    public final AdVendorList_Table newInstance() {
        return new AdVendorList_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`AdId`":
                return AdId;
            case "`Title`":
                return Title;
            case "`Code`":
                return Code;
            case "`AdBanner`":
                return AdBanner;
            case "`AdUrl`":
                return AdUrl;
            case "`IsObsolete`":
                return IsObsolete;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`userId`":
                return userId;
            default:
                // Reached by any name this table does not have, for example a column of
                // AppPermission_Table_Table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AdVendorList_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AdVendorList_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<AdVendorList_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AdVendorList_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`AdId`", model.getAdId());
        values.put("`Title`", model.getTitle());
        values.put("`Code`", model.getCode());
        values.put("`AdBanner`", model.getAdBanner());
        values.put("`AdUrl`", model.getAdUrl());
        // true becomes 1 and false 0, matching the INTEGER type of IsObsolete in getCreationQuery.
        values.put("`IsObsolete`", model.isObsolete() ? 1 : 0);
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`userId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AdVendorList_Table model) {
        // Puts the key first and then reuses bindToInsertValues, so these values carry all nine
        // columns while insert values carry eight.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AdVendorList_Table model, int start) {
        // Slots 1 to 8 of the insert query, shifted by start (1 for the compiled query).
        statement.bindLong(1 + start, model.getAdId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getCode());
        statement.bindStringOrNull(4 + start, model.getAdBanner());
        statement.bindStringOrNull(5 + start, model.getAdUrl());
        // Same 1 or 0 conversion as in bindToInsertValues, so both insert paths store identical
        // values.
        statement.bindLong(6 + start, model.isObsolete() ? 1 : 0);
        statement.bindLong(7 + start, model.getOrgGroupId());
        statement.bindStringOrNull(8 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AdVendorList_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        // With start 1, AdId lands in slot 2 and userId in slot 9, matching the nine ? of
        // getCompiledStatementQuery.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AdVendorList_Table model) {
        // Slots 1 to 9 fill the SET list and slot 10 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getAdId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getCode());
        statement.bindStringOrNull(5, model.getAdBanner());
        statement.bindStringOrNull(6, model.getAdUrl());
        statement.bindLong(7, model.isObsolete() ? 1 : 0);
        statement.bindLong(8, model.getOrgGroupId());
        statement.bindStringOrNull(9, model.getUserId());
        // Binding the key again as the WHERE value makes the update touch only this row and set
        // IdVal to the value it already has.
        statement.bindLong(10, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AdVendorList_Table model) {
        // Fills the single ? of getDeleteStatementQuery; a model with IdVal 0 matches no row,
        // since AUTOINCREMENT keys start at 1.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AdVendorList_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setAdId(cursor.getLongOrDefault("AdId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setCode(cursor.getStringOrDefault("Code"));
        model.setAdBanner(cursor.getStringOrDefault("AdBanner"));
        model.setAdUrl(cursor.getStringOrDefault("AdUrl"));
        // Read by index because the boolean needs its own check: index -1 (no such column) or a
        // NULL value both give false, and only a present, non-NULL value goes through getBoolean.
        int indexIsObsolete = cursor.getColumnIndex("IsObsolete");
        if (indexIsObsolete == -1 || cursor.isNull(indexIsObsolete)) {
            model.setIsObsolete(false);
        } else {
            model.setIsObsolete(cursor.getBoolean(indexIsObsolete));
        }
        model.setOrgGroupId(cursor.getLongOrDefault("OrgGroupId"));
        model.setUserId(cursor.getStringOrDefault("userId"));
    }

    /**
     * Example: a model with IdVal 5 runs a count WHERE IdVal=5 and reports true only if that row
     * is stored; with IdVal 0 no query runs.
     */
    @Override
    public final boolean exists(AdVendorList_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(AdVendorList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AdVendorList_Table model) {
        // The condition uses the key alone, so the other columns play no part in matching a row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on every open without error; AUTOINCREMENT keeps SQLite from
        // reusing the key of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `AdVendorList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AdId` INTEGER, `Title` TEXT, `Code` TEXT, `AdBanner` TEXT, `AdUrl` TEXT, `IsObsolete` INTEGER, `OrgGroupId` INTEGER, `userId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Its eight ? need bindToInsertStatement with start 0, so slot 1 holds AdId.
        return "INSERT INTO `AdVendorList_Table`(`AdId`,`Title`,`Code`,`AdBanner`,`AdUrl`,`IsObsolete`,`OrgGroupId`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine ?, filled by bindToStatement: IdVal first, then the insert columns shifted by one.
        return "INSERT INTO `AdVendorList_Table`(`IdVal`,`AdId`,`Title`,`Code`,`AdBanner`,`AdUrl`,`IsObsolete`,`OrgGroupId`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Ten ?: nine SET values and then the WHERE key, in the order bindToUpdateStatement binds
        // them.
        return "UPDATE `AdVendorList_Table` SET `IdVal`=?,`AdId`=?,`Title`=?,`Code`=?,`AdBanner`=?,`AdUrl`=?,`IsObsolete`=?,`OrgGroupId`=?,`userId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AdVendorList_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Includes the backticks, so it can be placed into SQL text as is.
        return "`AdVendorList_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
