/*
 * Maps BlogList objects to rows of the `BlogList` SQLite table and back, for DBFlow's ModelAdapter
 * machinery. The static Property constants name each column for query building, and getProperty
 * resolves a column name to one of them. The bind methods copy getter values into ContentValues or
 * prepared-statement placeholders, and their order must match the SQL strings returned at the
 * bottom. loadFromCursor reads a row back by column name. IdVal is left out of the plain insert so
 * SQLite assigns it, and updateAutoIncrement then writes the new key onto the model.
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
 * Adapter between BlogList and the `BlogList` table, keyed by the auto-increment IdVal.
 */
public final class BlogList_Table extends ModelAdapter<BlogList> {

    /**
     * Key column: getPrimaryConditionClause builds its WHERE clause from this property, so exists,
     * update and delete all match on it alone.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(BlogList.class, "IdVal");
    public static final Property<String> BlogId = new Property<String>(BlogList.class, "BlogId");
    public static final Property<String> Title = new Property<String>(BlogList.class, "Title");
    public static final Property<String> Remark = new Property<String>(BlogList.class, "Remark");
    public static final Property<String> BlogCreatedUserName = new Property<String>(BlogList.class, "BlogCreatedUserName");
    public static final Property<String> BlogCreatedDateTime = new Property<String>(BlogList.class, "BlogCreatedDateTime");
    public static final Property<String> OrgId = new Property<String>(BlogList.class, "OrgId");
    public static final Property<String> OrgGroupBatchId = new Property<String>(BlogList.class, "OrgGroupBatchId");
    public static final Property<String> UserId = new Property<String>(BlogList.class, "UserId");

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     * getAllColumnProperties returns this very array, so writing into it would change it for every
     * later caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, BlogId, Title, Remark, BlogCreatedUserName, BlogCreatedDateTime, OrgId, OrgGroupBatchId, UserId};

    public BlogList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BlogList> getModelClass() {
        return BlogList.class;
    }

    @Override
    public final BlogList newInstance() {
        return new BlogList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Wraps a bare name in backticks, so "Title" and "`Title`" both hit the quoted case
        // labels. Any other name, such as a column of another table, reaches the
        // IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`BlogId`":
                return BlogId;
            case "`Title`":
                return Title;
            case "`Remark`":
                return Remark;
            case "`BlogCreatedUserName`":
                return BlogCreatedUserName;
            case "`BlogCreatedDateTime`":
                return BlogCreatedDateTime;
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
    public final void updateAutoIncrement(BlogList model, Number id) {
        // Receives the row id SQLite generated on insert; intValue narrows it to int, so an id
        // above Integer.MAX_VALUE would not survive.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(BlogList model) {
        // Autoboxes the int; a model that was never saved reports 0, which exists treats as not
        // stored.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<BlogList> createSingleModelSaver() {
        // Uses DBFlow's auto-increment saver, which lets SQLite generate IdVal on insert and
        // records it through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BlogList model) {
        // IdVal is deliberately absent so an insert leaves it to AUTOINCREMENT; the eight keys
        // match getInsertStatementQuery's column list.
        values.put("`BlogId`", model.getBlogId());
        values.put("`Title`", model.getTitle());
        values.put("`Remark`", model.getRemark());
        values.put("`BlogCreatedUserName`", model.getBlogCreatedUserName());
        values.put("`BlogCreatedDateTime`", model.getBlogCreatedDateTime());
        values.put("`OrgId`", model.getOrgId());
        values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BlogList model) {
        // Full-row variant: puts IdVal first, then reuses bindToInsertValues for the other eight
        // columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BlogList model, int start) {
        // Placeholders are 1-based and shifted by start. With start 0 they fill the eight of
        // getInsertStatementQuery; with start 1, as bindToStatement passes, they fill placeholders
        // 2 to 9 of getCompiledStatementQuery. A null getter is bound as SQL NULL.
        statement.bindStringOrNull(1 + start, model.getBlogId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getRemark());
        statement.bindStringOrNull(4 + start, model.getBlogCreatedUserName());
        statement.bindStringOrNull(5 + start, model.getBlogCreatedDateTime());
        statement.bindStringOrNull(6 + start, model.getOrgId());
        statement.bindStringOrNull(7 + start, model.getOrgGroupBatchId());
        statement.bindStringOrNull(8 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, BlogList model) {
        // Placeholder 1 of the compiled insert is IdVal, which is why the remaining columns are
        // bound with an offset of 1.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BlogList model) {
        // Ten placeholders: the nine SET values in getUpdateStatementQuery's order, then IdVal
        // again at 10 for the WHERE clause, so the key is rewritten with its own value.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getBlogId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getRemark());
        statement.bindStringOrNull(5, model.getBlogCreatedUserName());
        statement.bindStringOrNull(6, model.getBlogCreatedDateTime());
        statement.bindStringOrNull(7, model.getOrgId());
        statement.bindStringOrNull(8, model.getOrgGroupBatchId());
        statement.bindStringOrNull(9, model.getUserId());
        statement.bindLong(10, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BlogList model) {
        // The only placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BlogList model) {
        // Columns are read by name, so the order of the projection does not matter. A column that
        // is missing or NULL yields 0 for IdVal and null for the strings.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setBlogId(cursor.getStringOrDefault("BlogId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setBlogCreatedUserName(cursor.getStringOrDefault("BlogCreatedUserName"));
        model.setBlogCreatedDateTime(cursor.getStringOrDefault("BlogCreatedDateTime"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(BlogList model, DatabaseWrapper wrapper) {
        // The IdVal > 0 test short-circuits, so an unsaved model (IdVal 0) counts as absent
        // without a query. Otherwise a COUNT over the primary clause decides.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(BlogList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BlogList model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation a no-op. With AUTOINCREMENT, SQLite does not hand
        // out the ids of deleted rows again.
        return "CREATE TABLE IF NOT EXISTS `BlogList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BlogId` TEXT, `Title` TEXT, `Remark` TEXT, `BlogCreatedUserName` TEXT, `BlogCreatedDateTime` TEXT, `OrgId` TEXT, `OrgGroupBatchId` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eight placeholders, bound by bindToInsertStatement with start 0.
        return "INSERT INTO `BlogList`(`BlogId`,`Title`,`Remark`,`BlogCreatedUserName`,`BlogCreatedDateTime`,`OrgId`,`OrgGroupBatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine placeholders with IdVal first, bound by bindToStatement.
        return "INSERT INTO `BlogList`(`IdVal`,`BlogId`,`Title`,`Remark`,`BlogCreatedUserName`,`BlogCreatedDateTime`,`OrgId`,`OrgGroupBatchId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BlogList` SET `IdVal`=?,`BlogId`=?,`Title`=?,`Remark`=?,`BlogCreatedUserName`=?,`BlogCreatedDateTime`=?,`OrgId`=?,`OrgGroupBatchId`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BlogList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted like every table reference in the statements above.
        return "`BlogList`";
    }
}
