/*
 * Maps QueryListResponse_Table objects to SQLite rows for DBFlow. The static Property objects name
 * the columns for typed queries. The bind methods copy each getter into the positional
 * placeholders of the fixed INSERT, UPDATE and DELETE strings, and loadFromCursor copies the
 * columns back through the setters. Whether a row exists, and so whether a save updates or
 * inserts, is decided by exists through getPrimaryConditionClause, which uses QueryId alone. All
 * twelve columns are TEXT and are bound with bindStringOrNull, so a null field is written as SQL
 * NULL.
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

/**
 * Adapter between QueryListResponse_Table objects and the table of the same name, keyed by
 * QueryId. Column order, placeholder positions and the SQL strings below must change together.
 */
public final class QueryListResponse_Table_Table extends ModelAdapter<QueryListResponse_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<String> QueryId = new Property<String>(QueryListResponse_Table.class, "QueryId");
    public final static Property<String> QueryCategoryId = new Property<String>(QueryListResponse_Table.class, "QueryCategoryId");
    public final static Property<String> QueryCategoryMaster = new Property<String>(QueryListResponse_Table.class, "QueryCategoryMaster");
    public final static Property<String> Title = new Property<String>(QueryListResponse_Table.class, "Title");
    public final static Property<String> Remark = new Property<String>(QueryListResponse_Table.class, "Remark");
    public final static Property<String> StatusId = new Property<String>(QueryListResponse_Table.class, "StatusId");
    public final static Property<String> StatusMaster = new Property<String>(QueryListResponse_Table.class, "StatusMaster");
    public final static Property<String> CreatedDateTime = new Property<String>(QueryListResponse_Table.class, "CreatedDateTime");
    public final static Property<String> IsUserView = new Property<String>(QueryListResponse_Table.class, "IsUserView");
    public final static Property<String> QueryNumber = new Property<String>(QueryListResponse_Table.class, "QueryNumber");
    public final static Property<String> Login_UserId = new Property<String>(QueryListResponse_Table.class, "Login_UserId");
    public final static Property<String> BatchId = new Property<String>(QueryListResponse_Table.class, "BatchId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryId, QueryCategoryId, QueryCategoryMaster, Title, Remark, StatusId, StatusMaster, CreatedDateTime, IsUserView, QueryNumber, Login_UserId, BatchId};

    /**
     * Keeps no state of its own beyond what ModelAdapter holds for the given database; the column
     * Properties are static and shared by every instance.
     */
    public QueryListResponse_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<QueryListResponse_Table> getModelClass() {
        return QueryListResponse_Table.class;
    }

    @Override
    public final QueryListResponse_Table newInstance() {
        return new QueryListResponse_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // Matching is exact and case-sensitive on the quoted name, so "queryid" or a column of
        // another table falls through to the default and throws.
        switch (columnName) {
            case "`QueryId`":
                return QueryId;
            case "`QueryCategoryId`":
                return QueryCategoryId;
            case "`QueryCategoryMaster`":
                return QueryCategoryMaster;
            case "`Title`":
                return Title;
            case "`Remark`":
                return Remark;
            case "`StatusId`":
                return StatusId;
            case "`StatusMaster`":
                return StatusMaster;
            case "`CreatedDateTime`":
                return CreatedDateTime;
            case "`IsUserView`":
                return IsUserView;
            case "`QueryNumber`":
                return QueryNumber;
            case "`Login_UserId`":
                return Login_UserId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Hands back the shared static array itself, not a copy.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, QueryListResponse_Table model) {
        // Keys are the backticked column names. QueryId is included because the key comes from the
        // model and is not generated; a null getter result is put as null and is stored as NULL.
        values.put("`QueryId`", model.getQueryId());
        values.put("`QueryCategoryId`", model.getQueryCategoryId());
        values.put("`QueryCategoryMaster`", model.getQueryCategoryMaster());
        values.put("`Title`", model.getTitle());
        values.put("`Remark`", model.getRemark());
        values.put("`StatusId`", model.getStatusId());
        values.put("`StatusMaster`", model.getStatusMaster());
        values.put("`CreatedDateTime`", model.getCreatedDateTime());
        values.put("`IsUserView`", model.getIsUserView());
        values.put("`QueryNumber`", model.getQueryNumber());
        values.put("`Login_UserId`", model.getLogin_UserId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, QueryListResponse_Table model, int start) {
        // Slots 1 to 12 follow the column order of getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getQueryId());
        statement.bindStringOrNull(2 + start, model.getQueryCategoryId());
        statement.bindStringOrNull(3 + start, model.getQueryCategoryMaster());
        statement.bindStringOrNull(4 + start, model.getTitle());
        statement.bindStringOrNull(5 + start, model.getRemark());
        statement.bindStringOrNull(6 + start, model.getStatusId());
        statement.bindStringOrNull(7 + start, model.getStatusMaster());
        statement.bindStringOrNull(8 + start, model.getCreatedDateTime());
        statement.bindStringOrNull(9 + start, model.getIsUserView());
        statement.bindStringOrNull(10 + start, model.getQueryNumber());
        statement.bindStringOrNull(11 + start, model.getLogin_UserId());
        statement.bindStringOrNull(12 + start, model.getBatchId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, QueryListResponse_Table model) {
        // Slots 1 to 12 fill the SET list and slot 13 the WHERE key.
        statement.bindStringOrNull(1, model.getQueryId());
        statement.bindStringOrNull(2, model.getQueryCategoryId());
        statement.bindStringOrNull(3, model.getQueryCategoryMaster());
        statement.bindStringOrNull(4, model.getTitle());
        statement.bindStringOrNull(5, model.getRemark());
        statement.bindStringOrNull(6, model.getStatusId());
        statement.bindStringOrNull(7, model.getStatusMaster());
        statement.bindStringOrNull(8, model.getCreatedDateTime());
        statement.bindStringOrNull(9, model.getIsUserView());
        statement.bindStringOrNull(10, model.getQueryNumber());
        statement.bindStringOrNull(11, model.getLogin_UserId());
        statement.bindStringOrNull(12, model.getBatchId());
        // The WHERE key is the model's current QueryId, so the SET list rewrites QueryId to the
        // same value. If QueryId was changed on the object, the update matches the row with the
        // new id and leaves the row with the old id untouched.
        statement.bindStringOrNull(13, model.getQueryId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, QueryListResponse_Table model) {
        // A null QueryId binds NULL, and in SQL `QueryId`=NULL is never true, so no row is
        // deleted.
        statement.bindStringOrNull(1, model.getQueryId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, QueryListResponse_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setQueryId(cursor.getStringOrDefault("QueryId"));
        model.setQueryCategoryId(cursor.getStringOrDefault("QueryCategoryId"));
        model.setQueryCategoryMaster(cursor.getStringOrDefault("QueryCategoryMaster"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setStatusId(cursor.getStringOrDefault("StatusId"));
        model.setStatusMaster(cursor.getStringOrDefault("StatusMaster"));
        model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
        model.setIsUserView(cursor.getStringOrDefault("IsUserView"));
        model.setQueryNumber(cursor.getStringOrDefault("QueryNumber"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(QueryListResponse_Table model, DatabaseWrapper wrapper) {
        // Counts the rows whose key equals the model's QueryId; any count above zero means the row
        // exists.
        return SQLite.selectCountOf()
                .from(QueryListResponse_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(QueryListResponse_Table model) {
        // A one-column clause: the same QueryId key drives exists here, and the WHERE parts of
        // update and delete use the same key.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(QueryId.eq(model.getQueryId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS never alters a table that is already there, so a column added here does
        // not reach an existing database through this statement. A TEXT primary key without NOT
        // NULL lets SQLite accept NULL keys.
        return "CREATE TABLE IF NOT EXISTS `QueryListResponse_Table`(`QueryId` TEXT, `QueryCategoryId` TEXT, `QueryCategoryMaster` TEXT, `Title` TEXT, `Remark` TEXT, `StatusId` TEXT, `StatusMaster` TEXT, `CreatedDateTime` TEXT, `IsUserView` TEXT, `QueryNumber` TEXT, `Login_UserId` TEXT, `BatchId` TEXT, PRIMARY KEY(`QueryId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // A plain INSERT with the key supplied by the caller: inserting a QueryId that is already
        // stored fails the primary key constraint instead of replacing the row.
        return "INSERT INTO `QueryListResponse_Table`(`QueryId`,`QueryCategoryId`,`QueryCategoryMaster`,`Title`,`Remark`,`StatusId`,`StatusMaster`,`CreatedDateTime`,`IsUserView`,`QueryNumber`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Thirteen placeholders: twelve SET values in column order, then the key.
        return "UPDATE `QueryListResponse_Table` SET `QueryId`=?,`QueryCategoryId`=?,`QueryCategoryMaster`=?,`Title`=?,`Remark`=?,`StatusId`=?,`StatusMaster`=?,`CreatedDateTime`=?,`IsUserView`=?,`QueryNumber`=?,`Login_UserId`=?,`BatchId`=? WHERE `QueryId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `QueryListResponse_Table` WHERE `QueryId`=?";
    }

    @Override
    public final String getTableName() {
        return "`QueryListResponse_Table`";
    }
}
