/*
 * Translates BlogCommentList objects to and from SQLite rows for DBFlow. Property constants name
 * the six columns for queries, the bind methods place model values into ContentValues or numbered
 * statement parameters in the order the SQL strings list them, and loadFromCursor copies a row
 * back. IdVal is the only key. Unlike the neighbouring adapters, this one reaches IdVal only
 * through getIdVal and setIdVal, so any logic added to those accessors runs on every bind and
 * load.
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
 * Adapter between BlogCommentList and the `BlogCommentList` table, keyed by the auto-increment
 * IdVal.
 */
public final class BlogCommentList_Table extends ModelAdapter<BlogCommentList> {

    /**
     * Each constant names a column of the same spelling in getCreationQuery, and queries such as
     * where(BlogCommentList_Table.BlogCommentId.eq(...)) build on them.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(BlogCommentList.class, "IdVal");
    public static final Property<String> BlogCommentId = new Property<String>(BlogCommentList.class, "BlogCommentId");
    public static final Property<String> Remark = new Property<String>(BlogCommentList.class, "Remark");
    public static final Property<String> CommentCreatedUserId = new Property<String>(BlogCommentList.class, "CommentCreatedUserId");
    public static final Property<String> CommentCreatedUserName = new Property<String>(BlogCommentList.class, "CommentCreatedUserName");
    public static final Property<String> CommentCreatedDateTime = new Property<String>(BlogCommentList.class, "CommentCreatedDateTime");

    /**
     * IdVal first, then the five data columns, in the same order as getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, BlogCommentId, Remark, CommentCreatedUserId, CommentCreatedUserName, CommentCreatedDateTime};

    public BlogCommentList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BlogCommentList> getModelClass() {
        return BlogCommentList.class;
    }

    @Override
    public final BlogCommentList newInstance() {
        return new BlogCommentList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Bare and backticked names both match after quoting. The switch is case-sensitive, and
        // any other name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`BlogCommentId`":
                return BlogCommentId;
            case "`Remark`":
                return Remark;
            case "`CommentCreatedUserId`":
                return CommentCreatedUserId;
            case "`CommentCreatedUserName`":
                return CommentCreatedUserName;
            case "`CommentCreatedDateTime`":
                return CommentCreatedDateTime;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BlogCommentList model, Number id) {
        // intValue cuts the row id from the insert to an int, which is stored through the setter.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(BlogCommentList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<BlogCommentList> createSingleModelSaver() {
        // The saver reads getAutoIncrementingId. With 0 it inserts via getInsertStatementQuery and
        // lets SQLite assign IdVal, then writes the new id back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BlogCommentList model) {
        // Five data columns, with IdVal excluded so SQLite supplies it. Null values are stored as
        // SQL NULL.
        values.put("`BlogCommentId`", model.getBlogCommentId());
        values.put("`Remark`", model.getRemark());
        values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
        values.put("`CommentCreatedUserName`", model.getCommentCreatedUserName());
        values.put("`CommentCreatedDateTime`", model.getCommentCreatedDateTime());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BlogCommentList model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BlogCommentList model, int start) {
        // start offsets every index: 0 gives placeholders 1 to 5 of getInsertStatementQuery, and 1
        // gives 2 to 6 after IdVal in getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getBlogCommentId());
        statement.bindStringOrNull(2 + start, model.getRemark());
        statement.bindStringOrNull(3 + start, model.getCommentCreatedUserId());
        statement.bindStringOrNull(4 + start, model.getCommentCreatedUserName());
        statement.bindStringOrNull(5 + start, model.getCommentCreatedDateTime());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, BlogCommentList model) {
        // Binds IdVal at 1 and shifts the five data columns to 2 to 6, filling all six
        // placeholders of the compiled insert.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BlogCommentList model) {
        // Seven parameters: the key and the five data columns fill the SET at 1 to 6, and the key
        // again at 7 fills the WHERE, so the row keeps its IdVal.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getBlogCommentId());
        statement.bindStringOrNull(3, model.getRemark());
        statement.bindStringOrNull(4, model.getCommentCreatedUserId());
        statement.bindStringOrNull(5, model.getCommentCreatedUserName());
        statement.bindStringOrNull(6, model.getCommentCreatedDateTime());
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BlogCommentList model) {
        // Binds only the WHERE placeholder, so the comment row with this IdVal is removed.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BlogCommentList model) {
        // Each value is read by column name and passed through a setter, IdVal included.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setBlogCommentId(cursor.getStringOrDefault("BlogCommentId"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setCommentCreatedUserId(cursor.getStringOrDefault("CommentCreatedUserId"));
        model.setCommentCreatedUserName(cursor.getStringOrDefault("CommentCreatedUserName"));
        model.setCommentCreatedDateTime(cursor.getStringOrDefault("CommentCreatedDateTime"));
    }

    @Override
    public final boolean exists(BlogCommentList model, DatabaseWrapper wrapper) {
        // An IdVal of 0 or less means unsaved and skips the count query. A positive IdVal still
        // needs a count query against the table.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(BlogCommentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BlogCommentList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Equality on IdVal is the whole primary clause. BlogCommentId plays no part, so the same
        // comment id can be stored in two rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Runs only when the table is missing. The five data columns are TEXT with no NOT NULL or
        // UNIQUE constraint.
        return "CREATE TABLE IF NOT EXISTS `BlogCommentList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BlogCommentId` TEXT, `Remark` TEXT, `CommentCreatedUserId` TEXT, `CommentCreatedUserName` TEXT, `CommentCreatedDateTime` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `BlogCommentList`(`BlogCommentId`,`Remark`,`CommentCreatedUserId`,`CommentCreatedUserName`,`CommentCreatedDateTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BlogCommentList`(`IdVal`,`BlogCommentId`,`Remark`,`CommentCreatedUserId`,`CommentCreatedUserName`,`CommentCreatedDateTime`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Parameter 7 in the WHERE clause locates the row, and IdVal in SET is rewritten with that
        // same value.
        return "UPDATE `BlogCommentList` SET `IdVal`=?,`BlogCommentId`=?,`Remark`=?,`CommentCreatedUserId`=?,`CommentCreatedUserName`=?,`CommentCreatedDateTime`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BlogCommentList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticks keep the name quoted the same way as in the SQL strings.
        return "`BlogCommentList`";
    }
}
