/*
 * Lets DBFlow store QueryCommentRemarkList_Table objects in SQLite. The key is QueryCommentId,
 * which the server supplies, so there is no auto-increment column and the key is sent with every
 * insert. A save asks exists first and then runs either the update or the insert. The bind methods
 * fill the placeholders of the SQL strings in the same column order, and loadFromCursor reads a
 * row back by column name.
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
 * Adapter between QueryCommentRemarkList_Table objects and the table of the same name, with
 * QueryCommentId as the only key. Column order, placeholder positions and the SQL strings below
 * must change together.
 */
public final class QueryCommentRemarkList_Table_Table extends ModelAdapter<QueryCommentRemarkList_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<String> QueryCommentId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCommentId");
    /**
     * The remaining handles serve typed queries, e.g. a where clause on QueryId selects all stored
     * comments of one query.
     */
    public final static Property<String> QueryId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryId");
    public final static Property<String> QueryCreatedUserId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCreatedUserId");
    public final static Property<String> CommentCreatedUserId = new Property<String>(QueryCommentRemarkList_Table.class, "CommentCreatedUserId");
    public final static Property<String> UserName = new Property<String>(QueryCommentRemarkList_Table.class, "UserName");
    public final static Property<String> Remark = new Property<String>(QueryCommentRemarkList_Table.class, "Remark");
    public final static Property<String> CreatedDateTime = new Property<String>(QueryCommentRemarkList_Table.class, "CreatedDateTime");
    public final static Property<String> Login_UserId = new Property<String>(QueryCommentRemarkList_Table.class, "Login_UserId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{QueryCommentId, QueryId, QueryCreatedUserId, CommentCreatedUserId, UserName, Remark, CreatedDateTime, Login_UserId};

    public QueryCommentRemarkList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<QueryCommentRemarkList_Table> getModelClass() {
        return QueryCommentRemarkList_Table.class;
    }

    @Override
    public final QueryCommentRemarkList_Table newInstance() {
        return new QueryCommentRemarkList_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`QueryCommentId`":
                return QueryCommentId;
            case "`QueryId`":
                return QueryId;
            case "`QueryCreatedUserId`":
                return QueryCreatedUserId;
            case "`CommentCreatedUserId`":
                return CommentCreatedUserId;
            case "`UserName`":
                return UserName;
            case "`Remark`":
                return Remark;
            case "`CreatedDateTime`":
                return CreatedDateTime;
            case "`Login_UserId`":
                return Login_UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, QueryCommentRemarkList_Table model) {
        // With no auto-increment column, the insert values carry the key itself along with the
        // other seven fields.
        values.put("`QueryCommentId`", model.getQueryCommentId());
        values.put("`QueryId`", model.getQueryId());
        values.put("`QueryCreatedUserId`", model.getQueryCreatedUserId());
        values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
        values.put("`UserName`", model.getUserName());
        values.put("`Remark`", model.getRemark());
        values.put("`CreatedDateTime`", model.getCreatedDateTime());
        values.put("`Login_UserId`", model.getLogin_UserId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model, int start) {
        // Slots 1 to 8 follow the column order of getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getQueryCommentId());
        // With start 0, QueryCommentId goes in slot 1 and Login_UserId in slot 8; a caller that
        // puts other placeholders first passes their count as start.
        statement.bindStringOrNull(2 + start, model.getQueryId());
        statement.bindStringOrNull(3 + start, model.getQueryCreatedUserId());
        statement.bindStringOrNull(4 + start, model.getCommentCreatedUserId());
        statement.bindStringOrNull(5 + start, model.getUserName());
        statement.bindStringOrNull(6 + start, model.getRemark());
        statement.bindStringOrNull(7 + start, model.getCreatedDateTime());
        statement.bindStringOrNull(8 + start, model.getLogin_UserId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {
        // Slots 1 to 8 fill the SET list and slot 9 the WHERE key.
        statement.bindStringOrNull(1, model.getQueryCommentId());
        statement.bindStringOrNull(2, model.getQueryId());
        statement.bindStringOrNull(3, model.getQueryCreatedUserId());
        statement.bindStringOrNull(4, model.getCommentCreatedUserId());
        statement.bindStringOrNull(5, model.getUserName());
        statement.bindStringOrNull(6, model.getRemark());
        statement.bindStringOrNull(7, model.getCreatedDateTime());
        statement.bindStringOrNull(8, model.getLogin_UserId());
        // Slots 1 and 9 take the same QueryCommentId, so the key is set to its own value; changing
        // the id on an object makes the update target the row that has the new id and does not
        // rename the old row.
        statement.bindStringOrNull(9, model.getQueryCommentId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {
        // Deletes by key alone, whatever the row's Login_UserId.
        statement.bindStringOrNull(1, model.getQueryCommentId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, QueryCommentRemarkList_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setQueryCommentId(cursor.getStringOrDefault("QueryCommentId"));
        model.setQueryId(cursor.getStringOrDefault("QueryId"));
        model.setQueryCreatedUserId(cursor.getStringOrDefault("QueryCreatedUserId"));
        model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
        model.setUserName(cursor.getStringOrDefault("UserName"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
    }

    @Override
    public final boolean exists(QueryCommentRemarkList_Table model, DatabaseWrapper wrapper) {
        // Unlike the auto-increment adapters, there is no check before the count: every call
        // queries by QueryCommentId, and a save uses the answer to choose between update and
        // insert.
        return SQLite.selectCountOf()
                .from(QueryCommentRemarkList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(QueryCommentRemarkList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key clause used by exists, e.g. an object with QueryCommentId "12" gives WHERE
        // `QueryCommentId`='12'.
        clause.and(QueryCommentId.eq(model.getQueryCommentId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // The PRIMARY KEY on QueryCommentId makes a second insert with the same id be rejected, so
        // repeated comments must go through the update path.
        return "CREATE TABLE IF NOT EXISTS `QueryCommentRemarkList_Table`(`QueryCommentId` TEXT, `QueryId` TEXT, `QueryCreatedUserId` TEXT, `CommentCreatedUserId` TEXT, `UserName` TEXT, `Remark` TEXT, `CreatedDateTime` TEXT, `Login_UserId` TEXT, PRIMARY KEY(`QueryCommentId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // All eight columns are listed because the model has to supply the key; the placeholders
        // follow the order bindToInsertStatement fills.
        return "INSERT INTO `QueryCommentRemarkList_Table`(`QueryCommentId`,`QueryId`,`QueryCreatedUserId`,`CommentCreatedUserId`,`UserName`,`Remark`,`CreatedDateTime`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `QueryCommentRemarkList_Table` SET `QueryCommentId`=?,`QueryId`=?,`QueryCreatedUserId`=?,`CommentCreatedUserId`=?,`UserName`=?,`Remark`=?,`CreatedDateTime`=?,`Login_UserId`=? WHERE `QueryCommentId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, filled by bindToDeleteStatement with the key.
        return "DELETE FROM `QueryCommentRemarkList_Table` WHERE `QueryCommentId`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked like every name in the SQL strings above.
        return "`QueryCommentRemarkList_Table`";
    }
}
