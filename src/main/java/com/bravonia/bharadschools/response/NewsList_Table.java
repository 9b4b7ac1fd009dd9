/*
 * Maps NewsList objects to rows of a SQLite table for DBFlow. The Property constants name columns
 * for queries, the bind methods fill statements by position or ContentValues by column name, and
 * loadFromCursor fills an object back from a row. The insert query leaves IdVal out so SQLite
 * picks the key, which updateAutoIncrement then stores on the object. Updates, deletes and
 * exists() find the row by IdVal alone. Each positional binder must stay in step with its query
 * string, so a new column means editing both, or values land in the wrong columns.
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
 * Adapter between NewsList and the `NewsList` table, keyed by the auto-increment IdVal.
 */
public final class NewsList_Table extends ModelAdapter<NewsList> {

    /**
     * Typed column handles for building queries; each name matches a field of NewsList and a
     * column of the creation query.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(NewsList.class, "IdVal");
    public static final Property<String> NewsId = new Property<String>(NewsList.class, "NewsId");
    public static final Property<String> Title = new Property<String>(NewsList.class, "Title");
    public static final Property<String> Remark = new Property<String>(NewsList.class, "Remark");
    public static final Property<String> NewsCreatedUserName = new Property<String>(NewsList.class, "NewsCreatedUserName");
    public static final Property<String> NewsCreatedDateTime = new Property<String>(NewsList.class, "NewsCreatedDateTime");
    public static final Property<String> OrgId = new Property<String>(NewsList.class, "OrgId");
    public static final Property<String> OrgGroupBatchId = new Property<String>(NewsList.class, "OrgGroupBatchId");
    public static final Property<String> UserId = new Property<String>(NewsList.class, "UserId");

    /**
     * Same order as the creation query; getAllColumnProperties hands out this one shared array, so
     * callers must not change its entries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, NewsId, Title, Remark, NewsCreatedUserName, NewsCreatedDateTime, OrgId, OrgGroupBatchId, UserId};

    public NewsList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NewsList> getModelClass() {
        return NewsList.class;
    }

    @Override
    public final NewsList newInstance() {
        return new NewsList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backtick-quotes the name first, so IdVal and `IdVal` both match the cases below; any
        // other name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`NewsId`":
                return NewsId;
            case "`Title`":
                return Title;
            case "`Remark`":
                return Remark;
            case "`NewsCreatedUserName`":
                return NewsCreatedUserName;
            case "`NewsCreatedDateTime`":
                return NewsCreatedDateTime;
            case "`OrgId`":
                return OrgId;
            case "`OrgGroupBatchId`":
                return OrgGroupBatchId;
            case "`UserId`":
                return UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(NewsList model, Number id) {
        // Receives the key SQLite generated for an insert and narrows it from Number to int for
        // the field.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(NewsList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<NewsList> createSingleModelSaver() {
        // This saver is what feeds the generated key back through updateAutoIncrement after an
        // insert.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, NewsList model) {
        // IdVal is left out, matching the insert query that lets SQLite assign the key; null
        // fields go in as NULL.
        values.put("`NewsId`", model.getNewsId());
        values.put("`Title`", model.getTitle());
        values.put("`Remark`", model.getRemark());
        values.put("`NewsCreatedUserName`", model.getNewsCreatedUserName());
        values.put("`NewsCreatedDateTime`", model.getNewsCreatedDateTime());
        values.put("`OrgId`", model.getOrgId());
        values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, NewsList model) {
        // Puts the current key in front of the insert values for writes that must carry it.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NewsList model, int start) {
        // Fills positions start+1 to start+8 in the insert query's column order. With start 0
        // these are placeholders 1 to 8; with start 1, as bindToStatement passes, they are 2 to 9
        // after IdVal. bindStringOrNull binds NULL for a null field.
        statement.bindStringOrNull(1 + start, model.getNewsId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getRemark());
        statement.bindStringOrNull(4 + start, model.getNewsCreatedUserName());
        statement.bindStringOrNull(5 + start, model.getNewsCreatedDateTime());
        statement.bindStringOrNull(6 + start, model.getOrgId());
        statement.bindStringOrNull(7 + start, model.getOrgGroupBatchId());
        statement.bindStringOrNull(8 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, NewsList model) {
        // The compiled query lists IdVal first, so it takes placeholder 1 and the eight other
        // columns shift by one.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, NewsList model) {
        // The update query has ten placeholders: nine in SET with IdVal first, and IdVal again at
        // 10 for WHERE. The key is therefore rewritten unchanged and also picks the row it
        // rewrites.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getNewsId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getRemark());
        statement.bindStringOrNull(5, model.getNewsCreatedUserName());
        statement.bindStringOrNull(6, model.getNewsCreatedDateTime());
        statement.bindStringOrNull(7, model.getOrgId());
        statement.bindStringOrNull(8, model.getOrgGroupBatchId());
        statement.bindStringOrNull(9, model.getUserId());
        statement.bindLong(10, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, NewsList model) {
        // Fills the delete query's single placeholder with the key.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NewsList model) {
        // Reads by column name, so the cursor's column order does not matter; a missing or NULL
        // column yields 0 or null.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setNewsId(cursor.getStringOrDefault("NewsId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setNewsCreatedUserName(cursor.getStringOrDefault("NewsCreatedUserName"));
        model.setNewsCreatedDateTime(cursor.getStringOrDefault("NewsCreatedDateTime"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(NewsList model, DatabaseWrapper wrapper) {
        // A key of 0 or less answers false without a query, so an unsaved object is never looked
        // up; otherwise it checks for a row with that IdVal.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(NewsList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NewsList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only IdVal identifies a row; NewsId is not checked, so two fresh objects with the same
        // NewsId become two rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from reusing the key of a deleted row, and IF NOT EXISTS lets
        // this statement run when the table already exists.
        return "CREATE TABLE IF NOT EXISTS `NewsList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `NewsId` TEXT, `Title` TEXT, `Remark` TEXT, `NewsCreatedUserName` TEXT, `NewsCreatedDateTime` TEXT, `OrgId` TEXT, `OrgGroupBatchId` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eight placeholders, in the order bindToInsertStatement fills them.
        return "INSERT INTO `NewsList`(`NewsId`,`Title`,`Remark`,`NewsCreatedUserName`,`NewsCreatedDateTime`,`OrgId`,`OrgGroupBatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same insert with IdVal as the first column, for an object whose key is already set;
        // bindToStatement fills its nine placeholders.
        return "INSERT INTO `NewsList`(`IdVal`,`NewsId`,`Title`,`Remark`,`NewsCreatedUserName`,`NewsCreatedDateTime`,`OrgId`,`OrgGroupBatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `NewsList` SET `IdVal`=?,`NewsId`=?,`Title`=?,`Remark`=?,`NewsCreatedUserName`=?,`NewsCreatedDateTime`=?,`OrgId`=?,`OrgGroupBatchId`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `NewsList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`NewsList`";
    }
}
