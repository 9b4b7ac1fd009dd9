/*
 * Moves Circular_New_Table models to and from SQLite rows for DBFlow. Writes bind the model's
 * getters into fixed SQL by placeholder position: the plain insert leaves IdVal to SQLite, the
 * compiled insert includes it, the update binds IdVal twice (in SET and in WHERE), and the delete
 * binds it once. Reads go the other way: loadFromCursor fills a fresh model from newInstance by
 * column name. exists, getPrimaryConditionClause, update and delete all identify a row by IdVal
 * alone.
 */
package com.bravonia.bharadschools.response.circular_new;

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
 * Adapter that maps Circular_New_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class Circular_New_Table_Table extends ModelAdapter<Circular_New_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(Circular_New_Table.class, "IdVal");
    /**
     * Each name must equal its column in getCreationQuery; getProperty compares case-sensitively,
     * so "Title" would not find title.
     */
    public final static Property<String> UserId = new Property<String>(Circular_New_Table.class, "UserId");
    /**
     * Plain INTEGER column with no UNIQUE rule, so saving the same circular twice as new models
     * yields two rows with different IdVal.
     */
    public final static Property<Long> circularId = new Property<Long>(Circular_New_Table.class, "circularId");
    public final static Property<Long> circularTypeId = new Property<Long>(Circular_New_Table.class, "circularTypeId");
    public final static Property<String> title = new Property<String>(Circular_New_Table.class, "title");
    public final static Property<String> circularTypeTitle = new Property<String>(Circular_New_Table.class, "circularTypeTitle");
    public final static Property<String> remark = new Property<String>(Circular_New_Table.class, "remark");
    public final static Property<String> heighlightColor = new Property<String>(Circular_New_Table.class, "heighlightColor");
    public final static Property<String> assignee = new Property<String>(Circular_New_Table.class, "assignee");
    /**
     * TEXT column, so a where or orderBy on it compares strings, not calendar dates.
     */
    public final static Property<String> startDate = new Property<String>(Circular_New_Table.class, "startDate");
    public final static Property<String> createdUserName = new Property<String>(Circular_New_Table.class, "createdUserName");
    public final static Property<Integer> attachmentCount = new Property<Integer>(Circular_New_Table.class, "attachmentCount");
    /**
     * Typed Integer because the model field is an int; isRead.eq(1) selects the opened rows.
     */
    public final static Property<Integer> isRead = new Property<Integer>(Circular_New_Table.class, "isRead");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, circularId, circularTypeId, title, circularTypeTitle, remark, heighlightColor, assignee, startDate, createdUserName, attachmentCount, isRead};

    public Circular_New_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Circular_New_Table> getModelClass() {
        return Circular_New_Table.class;
    }

    /**
     * Needs the public no-argument constructor of Circular_New_Table; loadFromCursor then fills
     * each field of the new instance.
     */
    @Override
    public final Circular_New_Table newInstance() {
        return new Circular_New_Table();
    }

    /**
     * An unknown name throws IllegalArgumentException rather than returning null, and case counts:
     * "isread" quotes to "`isread`" and falls through to default.
     */
    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`UserId`":
                return UserId;
            case "`circularId`":
                return circularId;
            case "`circularTypeId`":
                return circularTypeId;
            case "`title`":
                return title;
            case "`circularTypeTitle`":
                return circularTypeTitle;
            case "`remark`":
                return remark;
            case "`heighlightColor`":
                return heighlightColor;
            case "`assignee`":
                return assignee;
            case "`startDate`":
                return startDate;
            case "`createdUserName`":
                return createdUserName;
            case "`attachmentCount`":
                return attachmentCount;
            case "`isRead`":
                return isRead;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * intValue() keeps only the low 32 bits of the id, so a row id above 2147483647 would not fit
     * the int field.
     */
    @Override
    public final void updateAutoIncrement(Circular_New_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    /**
     * Boxes the int key, which is 0 for a model that has been neither inserted nor loaded, since
     * int fields start at 0.
     */
    @Override
    public final Number getAutoIncrementingId(Circular_New_Table model) {
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<Circular_New_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes it for every
     * later caller.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Circular_New_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`UserId`", model.getUserId());
        // Keys keep their backticks to match the quoted column names; circularId and
        // circularTypeId go in as long, the two counters as int.
        values.put("`circularId`", model.getCircularId());
        values.put("`circularTypeId`", model.getCircularTypeId());
        values.put("`title`", model.getTitle());
        values.put("`circularTypeTitle`", model.getCircularTypeTitle());
        values.put("`remark`", model.getRemark());
        values.put("`heighlightColor`", model.getHeighlightColor());
        values.put("`assignee`", model.getAssignee());
        // A null startDate is put as null and becomes SQL NULL.
        values.put("`startDate`", model.getStartDate());
        values.put("`createdUserName`", model.getCreatedUserName());
        values.put("`attachmentCount`", model.getAttachmentCount());
        values.put("`isRead`", model.getIsRead());
    }

    /**
     * Adds IdVal before the rest, so these values carry the key even while it is still 0.
     */
    @Override
    public final void bindToContentValues(ContentValues values, Circular_New_Table model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Circular_New_Table model, int start) {
        // Slots 1 to 12 of the insert query, shifted by start (1 for the compiled query).
        statement.bindStringOrNull(1 + start, model.getUserId());
        // Primitive fields cannot be null, so an unset id binds 0, never NULL.
        statement.bindLong(2 + start, model.getCircularId());
        statement.bindLong(3 + start, model.getCircularTypeId());
        // bindStringOrNull binds SQL NULL for a null string instead of failing.
        statement.bindStringOrNull(4 + start, model.getTitle());
        statement.bindStringOrNull(5 + start, model.getCircularTypeTitle());
        statement.bindStringOrNull(6 + start, model.getRemark());
        statement.bindStringOrNull(7 + start, model.getHeighlightColor());
        statement.bindStringOrNull(8 + start, model.getAssignee());
        statement.bindStringOrNull(9 + start, model.getStartDate());
        statement.bindStringOrNull(10 + start, model.getCreatedUserName());
        statement.bindLong(11 + start, model.getAttachmentCount());
        // isRead is the last of the 12 insert slots; with start 1 it lands in slot 13 of the
        // compiled query.
        statement.bindLong(12 + start, model.getIsRead());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Circular_New_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        // With start 1, UserId goes to slot 2 and isRead to slot 13, matching the 13 columns of
        // getCompiledStatementQuery.
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * For IdVal 7, slot 1 and slot 14 both bind 7, so the key is rewritten with its own value and
     * the WHERE finds the same row.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Circular_New_Table model) {
        // Slots 1 to 13 fill the SET list and slot 14 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindLong(3, model.getCircularId());
        statement.bindLong(4, model.getCircularTypeId());
        statement.bindStringOrNull(5, model.getTitle());
        statement.bindStringOrNull(6, model.getCircularTypeTitle());
        statement.bindStringOrNull(7, model.getRemark());
        statement.bindStringOrNull(8, model.getHeighlightColor());
        statement.bindStringOrNull(9, model.getAssignee());
        statement.bindStringOrNull(10, model.getStartDate());
        statement.bindStringOrNull(11, model.getCreatedUserName());
        statement.bindLong(12, model.getAttachmentCount());
        statement.bindLong(13, model.getIsRead());
        statement.bindLong(14, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Circular_New_Table model) {
        // AUTOINCREMENT keys start at 1, so a model still at 0 matches no row and deletes nothing.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Circular_New_Table model) {
        // A missing or NULL column falls back to the cursor default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        // Columns are looked up by name, so their order in the cursor does not matter.
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setCircularId(cursor.getLongOrDefault("circularId"));
        model.setCircularTypeId(cursor.getLongOrDefault("circularTypeId"));
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setCircularTypeTitle(cursor.getStringOrDefault("circularTypeTitle"));
        model.setRemark(cursor.getStringOrDefault("remark"));
        model.setHeighlightColor(cursor.getStringOrDefault("heighlightColor"));
        model.setAssignee(cursor.getStringOrDefault("assignee"));
        model.setStartDate(cursor.getStringOrDefault("startDate"));
        model.setCreatedUserName(cursor.getStringOrDefault("createdUserName"));
        model.setAttachmentCount(cursor.getIntOrDefault("attachmentCount"));
        // A NULL isRead loads as 0, as does a NULL attachmentCount above.
        model.setIsRead(cursor.getIntOrDefault("isRead"));
    }

    /**
     * The && stops before the count query when IdVal is 0 or less, so a new model costs no
     * database read.
     */
    @Override
    public final boolean exists(Circular_New_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(Circular_New_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Circular_New_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only IdVal is matched, so rows that share a circularId or UserId stay distinct for
        // update, delete and exists.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so adding or renaming a column here
        // changes nothing on a device that already has the table; that needs a migration.
        return "CREATE TABLE IF NOT EXISTS `Circular_New_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `circularId` INTEGER, `circularTypeId` INTEGER, `title` TEXT, `circularTypeTitle` TEXT, `remark` TEXT, `heighlightColor` TEXT, `assignee` TEXT, `startDate` TEXT, `createdUserName` TEXT, `attachmentCount` INTEGER, `isRead` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // 12 columns and 12 placeholders, in the order bindToInsertStatement binds them.
        return "INSERT INTO `Circular_New_Table`(`UserId`,`circularId`,`circularTypeId`,`title`,`circularTypeTitle`,`remark`,`heighlightColor`,`assignee`,`startDate`,`createdUserName`,`attachmentCount`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // 13 columns and placeholders; bindToStatement fills slot 1 with IdVal and the rest
        // through bindToInsertStatement.
        return "INSERT INTO `Circular_New_Table`(`IdVal`,`UserId`,`circularId`,`circularTypeId`,`title`,`circularTypeTitle`,`remark`,`heighlightColor`,`assignee`,`startDate`,`createdUserName`,`attachmentCount`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 14 placeholders: the 13 in SET follow column order, then the key fills the WHERE, as
        // bindToUpdateStatement binds them.
        return "UPDATE `Circular_New_Table` SET `IdVal`=?,`UserId`=?,`circularId`=?,`circularTypeId`=?,`title`=?,`circularTypeTitle`=?,`remark`=?,`heighlightColor`=?,`assignee`=?,`startDate`=?,`createdUserName`=?,`attachmentCount`=?,`isRead`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Circular_New_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked, so it can go into SQL as is.
        return "`Circular_New_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Returned without backticks, unlike getTableName.
        return "IdVal";
    }
}
