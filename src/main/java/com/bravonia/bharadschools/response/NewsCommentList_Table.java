/*
 * Maps NewsCommentList objects to rows of the NewsCommentList SQLite table for DBFlow. Each write
 * pairs a fixed SQL string with a bind method whose 1-based slots must line up with its column
 * list. That means eight values for the plain insert, IdVal plus eight for the compiled insert,
 * nine SET values plus the key for update, and the key alone for delete. Every column but IdVal is
 * TEXT, so everything else binds as a string or NULL. Unlike MyStaff_Table, all model access goes
 * through getters and setters, IdVal included.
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
 * Adapter between NewsCommentList and the `NewsCommentList` table, keyed by the auto-increment
 * IdVal.
 */
public final class NewsCommentList_Table extends ModelAdapter<NewsCommentList> {

    /**
     * Column handles used to build queries, such as the IdVal clause; each name must match a
     * column in getCreationQuery.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(NewsCommentList.class, "IdVal");
    public static final Property<String> NewsCommentId = new Property<String>(NewsCommentList.class, "NewsCommentId");
    public static final Property<String> NewsId = new Property<String>(NewsCommentList.class, "NewsId");
    public static final Property<String> Remark = new Property<String>(NewsCommentList.class, "Remark");
    public static final Property<String> CommentCreatedUserId = new Property<String>(NewsCommentList.class, "CommentCreatedUserId");
    public static final Property<String> CommentCreatedUserName = new Property<String>(NewsCommentList.class, "CommentCreatedUserName");
    public static final Property<String> CommentCreatedDateTime = new Property<String>(NewsCommentList.class, "CommentCreatedDateTime");
    public static final Property<String> OrgGrpBatchId = new Property<String>(NewsCommentList.class, "OrgGrpBatchId");
    public static final Property<String> OrdId = new Property<String>(NewsCommentList.class, "OrdId");

    /**
     * Same column order as getCreationQuery and getCompiledStatementQuery, with IdVal first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, NewsCommentId, NewsId, Remark, CommentCreatedUserId, CommentCreatedUserName, CommentCreatedDateTime, OrgGrpBatchId, OrdId};

    public NewsCommentList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NewsCommentList> getModelClass() {
        return NewsCommentList.class;
    }

    @Override
    public final NewsCommentList newInstance() {
        return new NewsCommentList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets NewsId and `NewsId` reach the same case; an unknown name throws
        // IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`NewsCommentId`":
                return NewsCommentId;
            case "`NewsId`":
                return NewsId;
            case "`Remark`":
                return Remark;
            case "`CommentCreatedUserId`":
                return CommentCreatedUserId;
            case "`CommentCreatedUserName`":
                return CommentCreatedUserName;
            case "`CommentCreatedDateTime`":
                return CommentCreatedDateTime;
            case "`OrgGrpBatchId`":
                return OrgGrpBatchId;
            case "`OrdId`":
                return OrdId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(NewsCommentList model, Number id) {
        // Stores the row id DBFlow reports after an insert; intValue narrows it, so an id above
        // Integer.MAX_VALUE would wrap negative.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(NewsCommentList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returns the unquoted column name, while getTableName returns the quoted table name.
        return "IdVal";
    }

    @Override
    public final ModelSaver<NewsCommentList> createSingleModelSaver() {
        // Inserts through getInsertStatementQuery, without IdVal, then hands the new id to
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * IdVal is left out so a ContentValues insert lets SQLite assign it; OrgGrpBatchId and OrdId
     * are written like the rest, and are NULL if never set.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, NewsCommentList model) {
        values.put("`NewsCommentId`", model.getNewsCommentId());
        values.put("`NewsId`", model.getNewsId());
        values.put("`Remark`", model.getRemark());
        values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
        values.put("`CommentCreatedUserName`", model.getCommentCreatedUserName());
        values.put("`CommentCreatedDateTime`", model.getCommentCreatedDateTime());
        values.put("`OrgGrpBatchId`", model.getOrgGrpBatchId());
        values.put("`OrdId`", model.getOrdId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, NewsCommentList model) {
        // Puts the key first, then the eight shared columns; for a never-saved model the key is 0.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * Binds eight strings at 1+start to 8+start: start 0 fills the eight placeholders of
     * getInsertStatementQuery, and start 1 fills slots 2 to 9 of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NewsCommentList model, int start) {
        statement.bindStringOrNull(1 + start, model.getNewsCommentId());
        statement.bindStringOrNull(2 + start, model.getNewsId());
        statement.bindStringOrNull(3 + start, model.getRemark());
        statement.bindStringOrNull(4 + start, model.getCommentCreatedUserId());
        statement.bindStringOrNull(5 + start, model.getCommentCreatedUserName());
        statement.bindStringOrNull(6 + start, model.getCommentCreatedDateTime());
        // The two local scoping columns go last, matching their place in every query string.
        statement.bindStringOrNull(7 + start, model.getOrgGrpBatchId());
        statement.bindStringOrNull(8 + start, model.getOrdId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, NewsCommentList model) {
        // IdVal goes in slot 1, and start 1 moves the eight columns to slots 2 to 9, nine slots in
        // all.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NewsCommentList model) {
        // Slots 1 to 9 follow the SET list with IdVal first, so each column sits one slot later
        // than in bindToInsertStatement with start 0.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getNewsCommentId());
        statement.bindStringOrNull(3, model.getNewsId());
        statement.bindStringOrNull(4, model.getRemark());
        statement.bindStringOrNull(5, model.getCommentCreatedUserId());
        statement.bindStringOrNull(6, model.getCommentCreatedUserName());
        statement.bindStringOrNull(7, model.getCommentCreatedDateTime());
        statement.bindStringOrNull(8, model.getOrgGrpBatchId());
        statement.bindStringOrNull(9, model.getOrdId());
        // Slot 10 is the WHERE key; with IdVal 0 no row matches, since AUTOINCREMENT ids start at
        // 1.
        statement.bindLong(10, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NewsCommentList model) {
        // Only the key is bound, so the delete removes at most one row.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NewsCommentList model) {
        // Columns are read by name; a NULL or absent column gives null for the strings and 0 for
        // IdVal, and exists then treats a model loaded with IdVal 0 as unsaved.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setNewsCommentId(cursor.getStringOrDefault("NewsCommentId"));
        model.setNewsId(cursor.getStringOrDefault("NewsId"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
        model.setCommentCreatedUserName(cursor.getStringOrDefault("CommentCreatedUserName"));
        model.setCommentCreatedDateTime(cursor.getStringOrDefault("CommentCreatedDateTime"));
        model.setOrgGrpBatchId(cursor.getStringOrDefault("OrgGrpBatchId"));
        model.setOrdId(cursor.getStringOrDefault("OrdId"));
    }

    @Override
    public final boolean exists(NewsCommentList model, DatabaseWrapper wrapper) {
        // IdVal 0 or below reports false without a database query; otherwise it counts rows
        // matching getPrimaryConditionClause.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(NewsCommentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NewsCommentList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key is IdVal alone, so two copies of the same NewsCommentId stored at different
        // times are separate rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so a column added here needs a
        // migration to reach an installed database.
        return "CREATE TABLE IF NOT EXISTS `NewsCommentList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `NewsCommentId` TEXT, `NewsId` TEXT, `Remark` TEXT, `CommentCreatedUserId` TEXT, `CommentCreatedUserName` TEXT, `CommentCreatedDateTime` TEXT, `OrgGrpBatchId` TEXT, `OrdId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has no IdVal column; its eight placeholders are filled by bindToInsertStatement with
        // start 0.
        return "INSERT INTO `NewsCommentList`(`NewsCommentId`,`NewsId`,`Remark`,`CommentCreatedUserId`,`CommentCreatedUserName`,`CommentCreatedDateTime`,`OrgGrpBatchId`,`OrdId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine placeholders with IdVal first, filled by bindToStatement.
        return "INSERT INTO `NewsCommentList`(`IdVal`,`NewsCommentId`,`NewsId`,`Remark`,`CommentCreatedUserId`,`CommentCreatedUserName`,`CommentCreatedDateTime`,`OrgGrpBatchId`,`OrdId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Ten placeholders, nine SET values and the WHERE key, filled by bindToUpdateStatement.
        return "UPDATE `NewsCommentList` SET `IdVal`=?,`NewsCommentId`=?,`NewsId`=?,`Remark`=?,`CommentCreatedUserId`=?,`CommentCreatedUserName`=?,`CommentCreatedDateTime`=?,`OrgGrpBatchId`=?,`OrdId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `NewsCommentList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks, matching the SQL strings above.
        return "`NewsCommentList`";
    }
}
