/*
 * Lets DBFlow write UsefulLinks objects to the UsefulLinks table and rebuild them from cursor
 * rows. Queries and bind methods come in pairs whose placeholder numbering must match, with
 * columns in the order IdVal, Title, LinkTag, Link, OrgId. A new row can be inserted without IdVal
 * so SQLite picks it, and AutoIncrementModelSaver stores that id back via updateAutoIncrement;
 * update, delete and exists all find the row by IdVal.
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
 * Maps UsefulLinks to the `UsefulLinks` table, keyed by the local auto-increment IdVal.
 */
public final class UsefulLinks_Table extends ModelAdapter<UsefulLinks> {

    /**
     * Each handle's name string is the literal column name used by the queries, so renaming one
     * without changing the SQL breaks lookups.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(UsefulLinks.class, "IdVal");
    public final static Property<String> Title = new Property<String>(UsefulLinks.class, "Title");
    public final static Property<String> LinkTag = new Property<String>(UsefulLinks.class, "LinkTag");
    public final static Property<String> Link = new Property<String>(UsefulLinks.class, "Link");
    public final static Property<String> OrgId = new Property<String>(UsefulLinks.class, "OrgId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Title, LinkTag, Link, OrgId};

    public UsefulLinks_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UsefulLinks> getModelClass() {
        return UsefulLinks.class;
    }

    @Override
    public final UsefulLinks newInstance() {
        return new UsefulLinks();
    }

    /**
     * Both "LinkTag" and "`LinkTag`" resolve after quoteIfNeeded; the switch is case-sensitive, so
     * "linktag" or any unlisted name throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`Title`":
                return Title;
            case "`LinkTag`":
                return LinkTag;
            case "`Link`":
                return Link;
            case "`OrgId`":
                return OrgId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Stores the key SQLite assigned on insert; intValue narrows the Number to the int field.
     */
    @Override
    public final void updateAutoIncrement(UsefulLinks model, Number id) {
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(UsefulLinks model) {
        return model.IdVal;
    }

    /**
     * The auto-increment saver lets an unsaved model be inserted without IdVal and records the new
     * key afterwards.
     */
    @Override
    public final ModelSaver<UsefulLinks> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * A null getter result is put as null and ends up as a NULL column.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, UsefulLinks model) {
        // IdVal is left out so SQLite assigns it on insert.
        values.put("`Title`", model.getTitle());
        values.put("`LinkTag`", model.getLinkTag());
        values.put("`Link`", model.getLink());
        values.put("`OrgId`", model.getOrgId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, UsefulLinks model) {
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    /**
     * Slot numbers are offset by start: with start 0, Title, LinkTag, Link and OrgId land on slots
     * 1 to 4 of getInsertStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UsefulLinks model, int start) {
        statement.bindStringOrNull(1 + start, model.getTitle());
        statement.bindStringOrNull(2 + start, model.getLinkTag());
        statement.bindStringOrNull(3 + start, model.getLink());
        statement.bindStringOrNull(4 + start, model.getOrgId());
    }

    /**
     * IdVal takes slot 1 and start 1 pushes the other four to slots 2 to 5, matching the five
     * placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, UsefulLinks model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Six placeholders: IdVal at 1 and 6 with the four text columns at 2 to 5, so the key is set
     * to the value it is matched on and never changes.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UsefulLinks model) {
        // The SET list starts with IdVal; the last slot is the WHERE key.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getTitle());
        statement.bindStringOrNull(3, model.getLinkTag());
        statement.bindStringOrNull(4, model.getLink());
        statement.bindStringOrNull(5, model.getOrgId());
        statement.bindLong(6, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UsefulLinks model) {
        statement.bindLong(1, model.IdVal);
    }

    /**
     * Reads by column name, so column order in the cursor does not matter; missing or NULL columns
     * give defaults rather than exceptions.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, UsefulLinks model) {
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setLinkTag(cursor.getStringOrDefault("LinkTag"));
        model.setLink(cursor.getStringOrDefault("Link"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
    }

    /**
     * A model whose IdVal is 0 or less is treated as absent without touching the database;
     * otherwise a count query on the key answers.
     */
    @Override
    public final boolean exists(UsefulLinks model, DatabaseWrapper wrapper) {
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(UsefulLinks.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The key condition alone, so two rows with the same Title, Link and OrgId are still distinct
     * rows.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(UsefulLinks model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    /**
     * IF NOT EXISTS makes table creation repeatable, and AUTOINCREMENT stops SQLite from handing
     * out an id a deleted row once had.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `UsefulLinks`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Title` TEXT, `LinkTag` TEXT, `Link` TEXT, `OrgId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `UsefulLinks`(`Title`,`LinkTag`,`Link`,`OrgId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `UsefulLinks`(`IdVal`,`Title`,`LinkTag`,`Link`,`OrgId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UsefulLinks` SET `IdVal`=?,`Title`=?,`LinkTag`=?,`Link`=?,`OrgId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UsefulLinks` WHERE `IdVal`=?";
    }

    /**
     * Backtick-quoted, ready to drop into SQL.
     */
    @Override
    public final String getTableName() {
        return "`UsefulLinks`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }
}
