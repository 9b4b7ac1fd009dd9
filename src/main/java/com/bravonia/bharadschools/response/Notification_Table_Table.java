/*
 * Maps Notification_Table objects to rows of a SQLite table for DBFlow. It binds fields by
 * position into prepared statements or by name into ContentValues, and reads them back in
 * loadFromCursor. Unlike the other fields, IdVal is read and written as the model's field itself
 * rather than through an accessor. Inserting without IdVal lets SQLite pick the key, which
 * updateAutoIncrement then stores on the object; updates, deletes and exists() all match the row
 * by IdVal alone. Every positional binder mirrors the column list of its query string, so changing
 * a column means changing both.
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
 * Adapter between Notification_Table and the `Notification_Table` table, keyed by the
 * auto-increment IdVal.
 */
public final class Notification_Table_Table extends ModelAdapter<Notification_Table> {

    /**
     * Column handles for typed queries; the string names must match both the model's fields and
     * the table's columns.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(Notification_Table.class, "IdVal");
    public static final Property<String> NotificationId = new Property<String>(Notification_Table.class, "NotificationId");
    public static final Property<String> EventId = new Property<String>(Notification_Table.class, "EventId");
    public static final Property<String> DocumentId = new Property<String>(Notification_Table.class, "DocumentId");
    public static final Property<String> MessageTitle = new Property<String>(Notification_Table.class, "MessageTitle");
    public static final Property<String> Message = new Property<String>(Notification_Table.class, "Message");
    public static final Property<String> CreatedDateTime = new Property<String>(Notification_Table.class, "CreatedDateTime");
    public static final Property<String> ExtraOutParam = new Property<String>(Notification_Table.class, "ExtraOutParam");
    public static final Property<String> UserId = new Property<String>(Notification_Table.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(Notification_Table.class, "BatchId");

    /**
     * Kept in the creation query's column order and returned as is by getAllColumnProperties, so
     * callers must not change its entries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, NotificationId, EventId, DocumentId, MessageTitle, Message, CreatedDateTime, ExtraOutParam, UserId, BatchId};

    public Notification_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Notification_Table> getModelClass() {
        return Notification_Table.class;
    }

    @Override
    public final Notification_Table newInstance() {
        return new Notification_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Normalizes to the backticked form first, so a bare name like BatchId also matches; names
        // from other tables fall through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`NotificationId`":
                return NotificationId;
            case "`EventId`":
                return EventId;
            case "`DocumentId`":
                return DocumentId;
            case "`MessageTitle`":
                return MessageTitle;
            case "`Message`":
                return Message;
            case "`CreatedDateTime`":
                return CreatedDateTime;
            case "`ExtraOutParam`":
                return ExtraOutParam;
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Notification_Table model, Number id) {
        // Stores the key SQLite generated for a new row, narrowed from Number to int.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Notification_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<Notification_Table> createSingleModelSaver() {
        // The auto-increment saver calls updateAutoIncrement after inserting, so the object learns
        // its key.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Notification_Table model) {
        // Nine columns without IdVal, matching the insert query, so the key is left to SQLite.
        values.put("`NotificationId`", model.getNotificationId());
        values.put("`EventId`", model.getEventId());
        values.put("`DocumentId`", model.getDocumentId());
        values.put("`MessageTitle`", model.getMessageTitle());
        values.put("`Message`", model.getMessage());
        values.put("`CreatedDateTime`", model.getCreatedDateTime());
        values.put("`ExtraOutParam`", model.getExtraOutParam());
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Notification_Table model) {
        // Adds the key ahead of the insert values for writes that must keep it.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Notification_Table model, int start) {
        // Fills start+1 to start+9 in the insert query's order. Start 0 gives placeholders 1 to 9,
        // and start 1 from bindToStatement gives 2 to 10 behind IdVal; null fields bind as NULL.
        statement.bindStringOrNull(1 + start, model.getNotificationId());
        statement.bindStringOrNull(2 + start, model.getEventId());
        statement.bindStringOrNull(3 + start, model.getDocumentId());
        statement.bindStringOrNull(4 + start, model.getMessageTitle());
        statement.bindStringOrNull(5 + start, model.getMessage());
        statement.bindStringOrNull(6 + start, model.getCreatedDateTime());
        statement.bindStringOrNull(7 + start, model.getExtraOutParam());
        statement.bindStringOrNull(8 + start, model.getUserId());
        statement.bindStringOrNull(9 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Notification_Table model) {
        // IdVal is the compiled query's first column, which is why the rest is bound with start 1.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Notification_Table model) {
        // Eleven placeholders: ten SET values with IdVal first, then IdVal again at 11 for the
        // WHERE clause. The row is found by its key, and that key is written back unchanged.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getNotificationId());
        statement.bindStringOrNull(3, model.getEventId());
        statement.bindStringOrNull(4, model.getDocumentId());
        statement.bindStringOrNull(5, model.getMessageTitle());
        statement.bindStringOrNull(6, model.getMessage());
        statement.bindStringOrNull(7, model.getCreatedDateTime());
        statement.bindStringOrNull(8, model.getExtraOutParam());
        statement.bindStringOrNull(9, model.getUserId());
        statement.bindStringOrNull(10, model.getBatchId());
        statement.bindLong(11, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Notification_Table model) {
        // Sole placeholder of the delete query.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Notification_Table model) {
        // Columns are looked up by name; a missing or NULL one leaves 0 in IdVal or null in a
        // string field.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setNotificationId(cursor.getStringOrDefault("NotificationId"));
        model.setEventId(cursor.getStringOrDefault("EventId"));
        model.setDocumentId(cursor.getStringOrDefault("DocumentId"));
        model.setMessageTitle(cursor.getStringOrDefault("MessageTitle"));
        model.setMessage(cursor.getStringOrDefault("Message"));
        model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
        model.setExtraOutParam(cursor.getStringOrDefault("ExtraOutParam"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(Notification_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less is taken as absent without querying; only a positive key is counted
        // against the table.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(Notification_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Notification_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key is the whole identity: NotificationId is not compared, so saving two fresh
        // objects for one notification stores it twice.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // With AUTOINCREMENT, SQLite never hands out a deleted row's key again; IF NOT EXISTS
        // makes the statement harmless on an existing table.
        return "CREATE TABLE IF NOT EXISTS `Notification_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `NotificationId` TEXT, `EventId` TEXT, `DocumentId` TEXT, `MessageTitle` TEXT, `Message` TEXT, `CreatedDateTime` TEXT, `ExtraOutParam` TEXT, `UserId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Nine placeholders, in the order bindToInsertStatement fills them.
        return "INSERT INTO `Notification_Table`(`NotificationId`,`EventId`,`DocumentId`,`MessageTitle`,`Message`,`CreatedDateTime`,`ExtraOutParam`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders with IdVal first, for an object that already has a key; bindToStatement
        // fills them.
        return "INSERT INTO `Notification_Table`(`IdVal`,`NotificationId`,`EventId`,`DocumentId`,`MessageTitle`,`Message`,`CreatedDateTime`,`ExtraOutParam`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The last placeholder belongs to WHERE, so this query binds one more value than it has
        // columns.
        return "UPDATE `Notification_Table` SET `IdVal`=?,`NotificationId`=?,`EventId`=?,`DocumentId`=?,`MessageTitle`=?,`Message`=?,`CreatedDateTime`=?,`ExtraOutParam`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Notification_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned quoted so it can be placed into SQL as is.
        return "`Notification_Table`";
    }
}
