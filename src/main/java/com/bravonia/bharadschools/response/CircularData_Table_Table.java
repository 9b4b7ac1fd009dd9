/*
 * Maps CircularData_Table objects to SQLite rows for DBFlow: the Property fields name the twelve
 * columns for queries, the bind methods copy model values into ContentValues or prepared
 * statements, and loadFromCursor fills a model from a row. IdVal is the sole key, so inserts,
 * updates, deletes and the exists check all find a row by it, while the auto-increment hooks let
 * SQLite assign it and hand it back to the model. Text columns bind with bindStringOrNull and the
 * two numeric ones, batchId and Read, with bindLong.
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
 * Adapter between CircularData_Table and the `CircularData_Table` table, keyed by the
 * auto-increment IdVal.
 */
public final class CircularData_Table_Table extends ModelAdapter<CircularData_Table> {

    public static final Property<Integer> IdVal = new Property<Integer>(CircularData_Table.class, "IdVal");
    public static final Property<String> CircularId = new Property<String>(CircularData_Table.class, "CircularId");
    public static final Property<String> Title = new Property<String>(CircularData_Table.class, "Title");
    public static final Property<String> Remark = new Property<String>(CircularData_Table.class, "Remark");
    public static final Property<String> StartDate = new Property<String>(CircularData_Table.class, "StartDate");
    public static final Property<String> CreatedUserName = new Property<String>(CircularData_Table.class, "CreatedUserName");
    public static final Property<String> HighlightColor = new Property<String>(CircularData_Table.class, "HighlightColor");
    public static final Property<String> AttachmentCount = new Property<String>(CircularData_Table.class, "AttachmentCount");
    public static final Property<String> CircularType = new Property<String>(CircularData_Table.class, "CircularType");
    public static final Property<String> UserId = new Property<String>(CircularData_Table.class, "UserId");
    /**
     * Typed Long to match the long getter and the INTEGER column.
     */
    public static final Property<Long> batchId = new Property<Long>(CircularData_Table.class, "batchId");
    public static final Property<Integer> Read = new Property<Integer>(CircularData_Table.class, "Read");

    /**
     * Same order as the columns in getCreationQuery, IdVal first and Read last.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, CircularId, Title, Remark, StartDate, CreatedUserName, HighlightColor, AttachmentCount, CircularType, UserId, batchId, Read};

    public CircularData_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CircularData_Table> getModelClass() {
        return CircularData_Table.class;
    }

    @Override
    public final CircularData_Table newInstance() {
        return new CircularData_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both Title and `Title` match the backticked cases; an unknown name
        // throws instead of returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`CircularId`":
                return CircularId;
            case "`Title`":
                return Title;
            case "`Remark`":
                return Remark;
            case "`StartDate`":
                return StartDate;
            case "`CreatedUserName`":
                return CreatedUserName;
            case "`HighlightColor`":
                return HighlightColor;
            case "`AttachmentCount`":
                return AttachmentCount;
            case "`CircularType`":
                return CircularType;
            case "`UserId`":
                return UserId;
            case "`batchId`":
                return batchId;
            case "`Read`":
                return Read;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(CircularData_Table model, Number id) {
        // Receives the key SQLite generated on insert; intValue keeps only the low 32 bits of a
        // larger id.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(CircularData_Table model) {
        // Returns the raw IdVal, so a new model reports 0.
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<CircularData_Table> createSingleModelSaver() {
        // The auto-increment saver calls the two hooks above to read and store IdVal around each
        // insert.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CircularData_Table model) {
        // Leaves out IdVal so an insert from these values lets SQLite choose the key.
        values.put("`CircularId`", model.getCircularId());
        values.put("`Title`", model.getTitle());
        values.put("`Remark`", model.getRemark());
        values.put("`StartDate`", model.getStartDate());
        values.put("`CreatedUserName`", model.getCreatedUserName());
        values.put("`HighlightColor`", model.getHighlightColor());
        values.put("`AttachmentCount`", model.getAttachmentCount());
        values.put("`CircularType`", model.getCircularType());
        values.put("`UserId`", model.getUserId());
        // ContentValues stores batchId as a Long and Read as an Integer, matching their INTEGER
        // columns.
        values.put("`batchId`", model.getBatchId());
        values.put("`Read`", model.getRead());
    }

    @Override
    public final void bindToContentValues(ContentValues values, CircularData_Table model) {
        // IdVal first, then the insert values, so all twelve columns are set.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CircularData_Table model, int start) {
        // start shifts each position: at 0 the eleven values fill the eleven placeholders of
        // getInsertStatementQuery; bindToStatement passes 1, so CircularId moves to 2 and Read to
        // 12, behind IdVal at 1.
        statement.bindStringOrNull(1 + start, model.getCircularId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getRemark());
        statement.bindStringOrNull(4 + start, model.getStartDate());
        statement.bindStringOrNull(5 + start, model.getCreatedUserName());
        statement.bindStringOrNull(6 + start, model.getHighlightColor());
        statement.bindStringOrNull(7 + start, model.getAttachmentCount());
        statement.bindStringOrNull(8 + start, model.getCircularType());
        statement.bindStringOrNull(9 + start, model.getUserId());
        statement.bindLong(10 + start, model.getBatchId());
        // The int widens to long without change for binding.
        statement.bindLong(11 + start, model.getRead());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CircularData_Table model) {
        // IdVal fills position 1 of getCompiledStatementQuery, which names all twelve columns.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CircularData_Table model) {
        // Positions 1 to 12 fill the SET list and 13 the WHERE, both with the same IdVal, so an
        // update leaves the key where it was.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getCircularId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getRemark());
        statement.bindStringOrNull(5, model.getStartDate());
        statement.bindStringOrNull(6, model.getCreatedUserName());
        statement.bindStringOrNull(7, model.getHighlightColor());
        statement.bindStringOrNull(8, model.getAttachmentCount());
        statement.bindStringOrNull(9, model.getCircularType());
        statement.bindStringOrNull(10, model.getUserId());
        statement.bindLong(11, model.getBatchId());
        statement.bindLong(12, model.getRead());
        statement.bindLong(13, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CircularData_Table model) {
        // Only the key is bound; the other columns play no part in a delete.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CircularData_Table model) {
        // A NULL or absent column yields 0 for IdVal, batchId and Read and null for the text
        // fields, from the OrDefault fallbacks.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setCircularId(cursor.getStringOrDefault("CircularId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setStartDate(cursor.getStringOrDefault("StartDate"));
        model.setCreatedUserName(cursor.getStringOrDefault("CreatedUserName"));
        model.setHighlightColor(cursor.getStringOrDefault("HighlightColor"));
        model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
        model.setCircularType(cursor.getStringOrDefault("CircularType"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getLongOrDefault("batchId"));
        model.setRead(cursor.getIntOrDefault("Read"));
    }

    @Override
    public final boolean exists(CircularData_Table model, DatabaseWrapper wrapper) {
        // The && skips the count query when IdVal is 0 or less, so an unsaved model reads as
        // absent without a database call.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(CircularData_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CircularData_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only IdVal forms the condition; two rows with the same CircularId and UserId remain
        // separate rows.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless; AUTOINCREMENT keeps SQLite from reusing
        // the key of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `CircularData_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CircularId` TEXT, `Title` TEXT, `Remark` TEXT, `StartDate` TEXT, `CreatedUserName` TEXT, `HighlightColor` TEXT, `AttachmentCount` TEXT, `CircularType` TEXT, `UserId` TEXT, `batchId` INTEGER, `Read` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eleven placeholders without IdVal, filled by bindToInsertStatement at start 0.
        return "INSERT INTO `CircularData_Table`(`CircularId`,`Title`,`Remark`,`StartDate`,`CreatedUserName`,`HighlightColor`,`AttachmentCount`,`CircularType`,`UserId`,`batchId`,`Read`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Twelve placeholders with IdVal first, filled by bindToStatement.
        return "INSERT INTO `CircularData_Table`(`IdVal`,`CircularId`,`Title`,`Remark`,`StartDate`,`CreatedUserName`,`HighlightColor`,`AttachmentCount`,`CircularType`,`UserId`,`batchId`,`Read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Thirteen placeholders, twelve SET values and the WHERE key, filled by
        // bindToUpdateStatement.
        return "UPDATE `CircularData_Table` SET `IdVal`=?,`CircularId`=?,`Title`=?,`Remark`=?,`StartDate`=?,`CreatedUserName`=?,`HighlightColor`=?,`AttachmentCount`=?,`CircularType`=?,`UserId`=?,`batchId`=?,`Read`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CircularData_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked so the name can be placed straight into SQL.
        return "`CircularData_Table`";
    }
}
