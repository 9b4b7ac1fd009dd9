/*
 * Adapter through which DBFlow stores UsefulInfo objects as rows and reads them back. Each SQL
 * string here pairs with a bind method, and the placeholder slots a bind method fills must follow
 * the column order of its query; ALL_COLUMN_PROPERTIES keeps that order too. Saving goes through
 * AutoIncrementModelSaver, which hands the key SQLite assigns back through updateAutoIncrement,
 * and every lookup, update and delete keys on IdVal alone.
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
 * Maps UsefulInfo to the `UsefulInfo` table, keyed by the local auto-increment IdVal.
 */
public final class UsefulInfo_Table extends ModelAdapter<UsefulInfo> {

    /**
     * Typed column handles for query building; each name string must equal the column name in the
     * SQL below.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(UsefulInfo.class, "IdVal");
    public final static Property<String> Title = new Property<String>(UsefulInfo.class, "Title");
    public final static Property<String> Detail = new Property<String>(UsefulInfo.class, "Detail");
    public final static Property<String> OrgId = new Property<String>(UsefulInfo.class, "OrgId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Title, Detail, OrgId};

    public UsefulInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UsefulInfo> getModelClass() {
        return UsefulInfo.class;
    }

    @Override
    public final UsefulInfo newInstance() {
        return new UsefulInfo();
    }

    /**
     * quoteIfNeeded adds backticks to a bare name, so "Title" and "`Title`" both resolve; the
     * switch is case-sensitive, so "title" or any unknown name throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`Title`":
                return Title;
            case "`Detail`":
                return Detail;
            case "`OrgId`":
                return OrgId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the row id of a fresh insert and narrows it to the int field with intValue.
     */
    @Override
    public final void updateAutoIncrement(UsefulInfo model, Number id) {
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(UsefulInfo model) {
        return model.IdVal;
    }

    @Override
    public final ModelSaver<UsefulInfo> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * ContentValues.put stores a null value as is, so a missing Title, Detail or OrgId is written
     * as NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, UsefulInfo model) {
        // IdVal is left out so SQLite assigns it on insert.
        values.put("`Title`", model.getTitle());
        values.put("`Detail`", model.getDetail());
        values.put("`OrgId`", model.getOrgId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, UsefulInfo model) {
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    /**
     * With start 0 this binds the three placeholders of getInsertStatementQuery as Title 1, Detail
     * 2, OrgId 3; bindStringOrNull binds NULL for a null value.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UsefulInfo model, int start) {
        statement.bindStringOrNull(1 + start, model.getTitle());
        statement.bindStringOrNull(2 + start, model.getDetail());
        statement.bindStringOrNull(3 + start, model.getOrgId());
    }

    /**
     * Fills the compiled insert: IdVal goes to slot 1, then start 1 moves Title, Detail and OrgId
     * to slots 2, 3 and 4.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, UsefulInfo model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Binding the same IdVal to slots 1 and 5 means the SET rewrites the key to its current value,
     * so an update never moves a row to another key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UsefulInfo model) {
        // The SET list starts with IdVal; the last slot is the WHERE key.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getTitle());
        statement.bindStringOrNull(3, model.getDetail());
        statement.bindStringOrNull(4, model.getOrgId());
        statement.bindLong(5, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UsefulInfo model) {
        statement.bindLong(1, model.IdVal);
    }

    /**
     * Columns are looked up by name, and the OrDefault readers fall back to a default instead of
     * throwing when a column is missing or NULL; IdVal is set on the field, the rest through
     * setters.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, UsefulInfo model) {
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setDetail(cursor.getStringOrDefault("Detail"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
    }

    /**
     * The IdVal > 0 test runs first, so a model with IdVal 0 is reported absent without querying;
     * otherwise a count of rows matching the key decides.
     */
    @Override
    public final boolean exists(UsefulInfo model, DatabaseWrapper wrapper) {
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(UsefulInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UsefulInfo model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    /**
     * AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, and IF NOT EXISTS makes the
     * statement harmless on a database that already has the table.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `UsefulInfo`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT, `Detail` TEXT, `OrgId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `UsefulInfo`(`Title`,`Detail`,`OrgId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `UsefulInfo`(`IdVal`,`Title`,`Detail`,`OrgId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UsefulInfo` SET `IdVal`=?,`Title`=?,`Detail`=?,`OrgId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UsefulInfo` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`UsefulInfo`";
    }

    /**
     * Unquoted, unlike getTableName, and must name the AUTOINCREMENT column of getCreationQuery.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }
}
