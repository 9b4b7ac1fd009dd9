/*
 * Stores QueryQueueList_Table objects in a sixteen-column SQLite table through DBFlow's
 * ModelAdapter. Insert, update and delete statements are filled from the model's getters, and
 * loadFromCursor fills a newInstance object from a query row through its setters. The row key is
 * QueryId: getPrimaryConditionClause, exists, the delete SQL and the update's WHERE clause all
 * match on it alone. Fifteen columns are TEXT, and QueryNumber is INTEGER, bound with bindLong and
 * read with getIntOrDefault. Column order is shared by ALL_COLUMN_PROPERTIES, the insert, update
 * and create SQL and the bind positions, so any column change must be made in all of them at once.
 */
package com.bravonia.bharadschools.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class QueryQueueList_Table_Table extends ModelAdapter<QueryQueueList_Table> {

    /**
     * Each Property names a column for typed DBFlow queries. These names must match the strings
     * used in the SQL and in loadFromCursor.
     */
    public static final Property<String> QueryCategoryId =
            new Property<String>(QueryQueueList_Table.class, "QueryCategoryId");

    public static final Property<String> SourceName =
            new Property<String>(QueryQueueList_Table.class, "SourceName");

    public static final Property<String> QueryCreatedDateTime =
            new Property<String>(QueryQueueList_Table.class, "QueryCreatedDateTime");

    public static final Property<String> QueryTitle =
            new Property<String>(QueryQueueList_Table.class, "QueryTitle");

    public static final Property<String> SourceType =
            new Property<String>(QueryQueueList_Table.class, "SourceType");

    public static final Property<String> ClasDivOrDept =
            new Property<String>(QueryQueueList_Table.class, "ClasDivOrDept");

    public static final Property<String> QueryStatus =
            new Property<String>(QueryQueueList_Table.class, "QueryStatus");

    public static final Property<String> QueryStatusId =
            new Property<String>(QueryQueueList_Table.class, "QueryStatusId");

    /** 
     * Primary Key
    */
    public static final Property<String> QueryId =
            new Property<String>(QueryQueueList_Table.class, "QueryId");

    public static final Property<String> QueryRemark =
            new Property<String>(QueryQueueList_Table.class, "QueryRemark");

    public static final Property<String> OrgTitle =
            new Property<String>(QueryQueueList_Table.class, "OrgTitle");

    public static final Property<String> QueryCategoryTitle =
            new Property<String>(QueryQueueList_Table.class, "QueryCategoryTitle");

    public static final Property<String> Login_UserId =
            new Property<String>(QueryQueueList_Table.class, "Login_UserId");

    public static final Property<String> BatchId =
            new Property<String>(QueryQueueList_Table.class, "BatchId");

    /**
     * Typed as Integer to match the int field and the INTEGER column, so query conditions on it
     * take Integer values.
     */
    public static final Property<Integer> QueryNumber =
            new Property<Integer>(QueryQueueList_Table.class, "QueryNumber");

    public static final Property<String> QueryAttachMentCount =
            new Property<String>(QueryQueueList_Table.class, "QueryAttachMentCount");

    /**
     * QueryId is ninth and QueryNumber fifteenth here, matching the placeholders in the insert and
     * update bindings. getAllColumnProperties returns this same array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCategoryId,SourceName,QueryCreatedDateTime,QueryTitle,SourceType,ClasDivOrDept,QueryStatus,QueryStatusId,QueryId,QueryRemark,OrgTitle,QueryCategoryTitle,Login_UserId,BatchId,QueryNumber,QueryAttachMentCount};

    public QueryQueueList_Table_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public Class<QueryQueueList_Table> getModelClass() {
        return QueryQueueList_Table.class;
    }

    @Override
    public QueryQueueList_Table newInstance() {
        return new QueryQueueList_Table();
    }

    @Override
    public Property getProperty(String name) {
        // Bare and backticked names both match, because quoteIfNeeded adds backticks only when
        // they are absent.
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`QueryCategoryId`":
                return QueryCategoryId;
            case "`SourceName`":
                return SourceName;
            case "`QueryCreatedDateTime`":
                return QueryCreatedDateTime;
            case "`QueryTitle`":
                return QueryTitle;
            case "`SourceType`":
                return SourceType;
            case "`ClasDivOrDept`":
                return ClasDivOrDept;
            case "`QueryStatus`":
                return QueryStatus;
            case "`QueryStatusId`":
                return QueryStatusId;
            case "`QueryId`":
                return QueryId;
            case "`QueryRemark`":
                return QueryRemark;
            case "`OrgTitle`":
                return OrgTitle;
            case "`QueryCategoryTitle`":
                return QueryCategoryTitle;
            case "`Login_UserId`":
                return Login_UserId;
            case "`BatchId`":
                return BatchId;
            case "`QueryNumber`":
                return QueryNumber;
            case "`QueryAttachMentCount`":
                return QueryAttachMentCount;
            default:
                // Reached for a misspelled name or one with different capitalization, because the
                // switch compares strings exactly.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values,
            QueryQueueList_Table model) {
        values.put("`QueryCategoryId`", model.getQueryCategoryId());
        values.put("`SourceName`", model.getSourceName());
        values.put("`QueryCreatedDateTime`", model.getQueryCreatedDateTime());
        values.put("`QueryTitle`", model.getQueryTitle());
        values.put("`SourceType`", model.getSourceType());
        values.put("`ClasDivOrDept`", model.getClasDivOrDept());
        values.put("`QueryStatus`", model.getQueryStatus());
        values.put("`QueryStatusId`", model.getQueryStatusId());
        values.put("`QueryId`", model.getQueryId());
        values.put("`QueryRemark`", model.getQueryRemark());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`QueryCategoryTitle`", model.getQueryCategoryTitle());
        values.put("`Login_UserId`", model.getLogin_UserId());
        values.put("`BatchId`", model.getBatchId());
        // put(String, Integer) boxes the int, so this column always gets a number and never NULL.
        // The other fifteen are strings and may be null.
        values.put("`QueryNumber`", model.getQueryNumber());
        values.put("`QueryAttachMentCount`", model.getQueryAttachMentCount());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement  statement,
            QueryQueueList_Table model, int start) {
        // Placeholder n + start takes the nth column of getCompiledStatementQuery. With start 0,
        // QueryId goes to 9 and QueryNumber goes to 15.
        statement.bindStringOrNull(1 + start, model.getQueryCategoryId());
        statement.bindStringOrNull(2 + start, model.getSourceName());
        statement.bindStringOrNull(3 + start, model.getQueryCreatedDateTime());
        statement.bindStringOrNull(4 + start, model.getQueryTitle());
        statement.bindStringOrNull(5 + start, model.getSourceType());
        statement.bindStringOrNull(6 + start, model.getClasDivOrDept());
        statement.bindStringOrNull(7 + start, model.getQueryStatus());
        statement.bindStringOrNull(8 + start, model.getQueryStatusId());
        statement.bindStringOrNull(9 + start, model.getQueryId());
        statement.bindStringOrNull(10 + start, model.getQueryRemark());
        statement.bindStringOrNull(11 + start, model.getOrgTitle());
        statement.bindStringOrNull(12 + start, model.getQueryCategoryTitle());
        statement.bindStringOrNull(13 + start, model.getLogin_UserId());
        statement.bindStringOrNull(14 + start, model.getBatchId());
        // bindLong widens the int without loss. A field that was never set is stored as 0.
        statement.bindLong(15 + start,model.getQueryNumber());
        statement.bindStringOrNull(16 + start, model.getQueryAttachMentCount());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement,
            QueryQueueList_Table model) {
        // Positions 1 to 16 fill the SET list in column order, the same order the insert uses.
        statement.bindStringOrNull(1, model.getQueryCategoryId());
        statement.bindStringOrNull(2, model.getSourceName());
        statement.bindStringOrNull(3, model.getQueryCreatedDateTime());
        statement.bindStringOrNull(4, model.getQueryTitle());
        statement.bindStringOrNull(5, model.getSourceType());
        statement.bindStringOrNull(6, model.getClasDivOrDept());
        statement.bindStringOrNull(7, model.getQueryStatus());
        statement.bindStringOrNull(8, model.getQueryStatusId());
        statement.bindStringOrNull(9, model.getQueryId());
        statement.bindStringOrNull(10, model.getQueryRemark());
        statement.bindStringOrNull(11, model.getOrgTitle());
        statement.bindStringOrNull(12, model.getQueryCategoryTitle());
        statement.bindStringOrNull(13, model.getLogin_UserId());
        statement.bindStringOrNull(14, model.getBatchId());
        statement.bindLong(15, model.getQueryNumber());
        statement.bindStringOrNull(16, model.getQueryAttachMentCount());
        // The seventeenth placeholder is the WHERE key. The same QueryId is also written in the
        // SET list, so the key does not change. If QueryId is null, no row matches and nothing is
        // updated.
        statement.bindStringOrNull(17, model.getQueryId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement,
            QueryQueueList_Table model) {
        // Only the key is bound, so the delete removes the one row with this QueryId. No row is
        // removed if the id is absent from the table or null.
        statement.bindStringOrNull(1, model.getQueryId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor,
            QueryQueueList_Table model) {
        // Each column is looked up by name, so the order of these calls does not matter. A column
        // that is absent from the cursor or holds NULL leaves its string field null.
        model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
        model.setSourceName(cursor.getStringOrDefault("SourceName"));
        model.setQueryCreatedDateTime(cursor.getStringOrDefault("QueryCreatedDateTime"));
        model.setQueryTitle(cursor.getStringOrDefault("QueryTitle"));
        model.setSourceType(cursor.getStringOrDefault("SourceType"));
        model.setClasDivOrDept(cursor.getStringOrDefault("ClasDivOrDept"));
        model.setQueryStatus(cursor.getStringOrDefault("QueryStatus"));
        model.setQueryStatusId(cursor.getStringOrDefault("QueryStatusId"));
        model.setQueryId(cursor.getStringOrDefault("QueryId"));
        model.setQueryRemark(cursor.getStringOrDefault("QueryRemark"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setQueryCategoryTitle(cursor.getStringOrDefault("QueryCategoryTitle"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        // A NULL or missing QueryNumber becomes 0.
        model.setQueryNumber(cursor.getIntOrDefault("QueryNumber"));
        model.setQueryAttachMentCount(cursor.getStringOrDefault("QueryAttachMentCount"));
    }

    @Override
    public final boolean exists(QueryQueueList_Table model, DatabaseWrapper wrapper) {
        // Counts rows with this model's QueryId and returns true when there is at least one, so a
        // save can pick update over insert.
        return SQLite.selectCountOf()
        .from(QueryQueueList_Table.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(
            QueryQueueList_Table model) {
        // Built fresh on each call from the model's current QueryId, so a model whose key has
        // changed points at a different row.
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(QueryId.eq(model.getQueryId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `QueryQueueList_Table`(`QueryCategoryId`,`SourceName`,`QueryCreatedDateTime`,`QueryTitle`,`SourceType`,`ClasDivOrDept`,`QueryStatus`,`QueryStatusId`,`QueryId`,`QueryRemark`,`OrgTitle`,`QueryCategoryTitle`,`Login_UserId`,`BatchId`,`QueryNumber`,`QueryAttachMentCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps an existing table as it is. Columns added to this string reach
        // existing installs only through a migration.
        return "CREATE TABLE IF NOT EXISTS `QueryQueueList_Table`(`QueryCategoryId` TEXT, `SourceName` TEXT, `QueryCreatedDateTime` TEXT, `QueryTitle` TEXT, `SourceType` TEXT, `ClasDivOrDept` TEXT, `QueryStatus` TEXT, `QueryStatusId` TEXT, `QueryId` TEXT, `QueryRemark` TEXT, `OrgTitle` TEXT, `QueryCategoryTitle` TEXT, `Login_UserId` TEXT, `BatchId` TEXT, `QueryNumber` INTEGER, `QueryAttachMentCount` TEXT, PRIMARY KEY(`QueryId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QueryQueueList_Table` WHERE `QueryId`=?";
    }

    @Override
    public final String getTableName() {
        return "`QueryQueueList_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `QueryQueueList_Table` SET `QueryCategoryId`=?,`SourceName`=?,`QueryCreatedDateTime`=?,`QueryTitle`=?,`SourceType`=?,`ClasDivOrDept`=?,`QueryStatus`=?,`QueryStatusId`=?,`QueryId`=?,`QueryRemark`=?,`OrgTitle`=?,`QueryCategoryTitle`=?,`Login_UserId`=?,`BatchId`=?,`QueryNumber`=?,`QueryAttachMentCount`=? WHERE `QueryId`=?";
    }
}
