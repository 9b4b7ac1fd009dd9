/*
 * Maps eContent_Video_Table objects to and from the eContent_Video_Table SQLite table for DBFlow.
 * It supplies the CREATE, INSERT, UPDATE and DELETE SQL, binds model values into their
 * placeholders, reads rows back from a cursor, and exposes typed Property columns for building
 * queries. Inserts leave out IdVal so SQLite assigns it, then updateAutoIncrement copies that key
 * into the model; updates, deletes and existence checks all key on IdVal. The column order in the
 * SQL strings must stay in step with the bind positions. Adding a column means editing the
 * constants, the query strings, every bind method and loadFromCursor together.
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

public final class eContent_Video_Table_Table extends ModelAdapter<eContent_Video_Table> {

  /**
   * Typed column handles used in where clauses, as getPrimaryConditionClause does with IdVal.eq.
   */
  public static final Property<Integer> IdVal = new Property<Integer>(eContent_Video_Table.class, "IdVal");

  public static final Property<String> DocumentId = new Property<String>(eContent_Video_Table.class, "DocumentId");

  public static final Property<String> Message = new Property<String>(eContent_Video_Table.class, "Message");

  public static final Property<String> CreatedDateTime = new Property<String>(eContent_Video_Table.class, "CreatedDateTime");

  public static final Property<String> MessageTitle = new Property<String>(eContent_Video_Table.class, "MessageTitle");

  public static final Property<String> EventId = new Property<String>(eContent_Video_Table.class, "EventId");

  public static final Property<String> NotificationId = new Property<String>(eContent_Video_Table.class, "NotificationId");

  public static final Property<String> UserId = new Property<String>(eContent_Video_Table.class, "UserId");

  public static final Property<String> BatchId = new Property<String>(eContent_Video_Table.class, "BatchId");

  /**
   * Same order as the table's columns; returned from getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,DocumentId,Message,CreatedDateTime,MessageTitle,EventId,NotificationId,UserId,BatchId};

  public eContent_Video_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<eContent_Video_Table> getModelClass() {
    return eContent_Video_Table.class;
  }

  @Override
  public final eContent_Video_Table newInstance() {
    return new eContent_Video_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks only when they are missing, so both "IdVal" and "`IdVal`" reach
    // the first case. Any name outside these nine throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`DocumentId`": {
        return DocumentId;
      }
      case "`Message`": {
        return Message;
      }
      case "`CreatedDateTime`": {
        return CreatedDateTime;
      }
      case "`MessageTitle`": {
        return MessageTitle;
      }
      case "`EventId`": {
        return EventId;
      }
      case "`NotificationId`": {
        return NotificationId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(eContent_Video_Table model, Number id) {
    // Receives the new row id after an insert; intValue narrows it, which holds for ids up to
    // Integer.MAX_VALUE.
    model.setIdVal(id.intValue());
  }

  /**
   * Returns the model's key, which is 0 for an unsaved row.
   */
  @Override
  public final Number getAutoIncrementingId(eContent_Video_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<eContent_Video_Table> createSingleModelSaver() {
    // Saves go through AutoIncrementModelSaver, which relies on the auto-increment id hooks above.
    return new AutoIncrementModelSaver<eContent_Video_Table>();
  }

  @Override
  public final String getCreationQuery() {
    // IdVal is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing keys and does not
    // reuse those of deleted rows. Every other column is nullable TEXT.
    return "CREATE TABLE IF NOT EXISTS `eContent_Video_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `DocumentId` TEXT, `Message` TEXT, `CreatedDateTime` TEXT, `MessageTitle` TEXT, `EventId` TEXT, `NotificationId` TEXT, `UserId` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, eContent_Video_Table model) {
    // Omits IdVal so an insert built from these values lets SQLite assign the key.
    values.put("`DocumentId`", model.getDocumentId());
    values.put("`Message`", model.getMessage());
    values.put("`CreatedDateTime`", model.getCreatedDateTime());
    values.put("`MessageTitle`", model.getMessageTitle());
    values.put("`EventId`", model.getEventId());
    values.put("`NotificationId`", model.getNotificationId());
    values.put("`UserId`", model.getUserId());
    values.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, eContent_Video_Table model) {
    // Adds IdVal ahead of the eight shared columns, for writes that carry the existing key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, eContent_Video_Table model, int start) {
    // start shifts every position. With start 0 the eight values fill ?1 to ?8 of
    // getInsertStatementQuery; bindToStatement passes 1, so they fill ?2 to ?9 after IdVal.
    statement.bindStringOrNull(1 + start, model.getDocumentId());
    statement.bindStringOrNull(2 + start, model.getMessage());
    statement.bindStringOrNull(3 + start, model.getCreatedDateTime());
    statement.bindStringOrNull(4 + start, model.getMessageTitle());
    statement.bindStringOrNull(5 + start, model.getEventId());
    statement.bindStringOrNull(6 + start, model.getNotificationId());
    statement.bindStringOrNull(7 + start, model.getUserId());
    statement.bindStringOrNull(8 + start, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, eContent_Video_Table model) {
    // Position 1 is IdVal in getCompiledStatementQuery, whose nine placeholders are IdVal followed
    // by the eight strings.
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, eContent_Video_Table model) {
    // Positions 1 to 9 are the SET values and 10 is the WHERE key, so IdVal is bound twice. With
    // an unchanged key the row is rewritten in place.
    statement.bindLong(1 , model.getIdVal());
    statement.bindStringOrNull(2 , model.getDocumentId());
    statement.bindStringOrNull(3 , model.getMessage());
    statement.bindStringOrNull(4 , model.getCreatedDateTime());
    statement.bindStringOrNull(5 , model.getMessageTitle());
    statement.bindStringOrNull(6 , model.getEventId());
    statement.bindStringOrNull(7 , model.getNotificationId());
    statement.bindStringOrNull(8 , model.getUserId());
    statement.bindStringOrNull(9 , model.getBatchId());
    statement.bindLong(10 , model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, eContent_Video_Table model) {
    // The only placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, eContent_Video_Table model) {
    // Columns are read by name, not index, so the SELECT column order need not match.
    // getIntOrDefault and getStringOrDefault fall back to 0 and null for a missing or null column.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setDocumentId(cursor.getStringOrDefault("DocumentId"));
    model.setMessage(cursor.getStringOrDefault("Message"));
    model.setCreatedDateTime(cursor.getStringOrDefault("CreatedDateTime"));
    model.setMessageTitle(cursor.getStringOrDefault("MessageTitle"));
    model.setEventId(cursor.getStringOrDefault("EventId"));
    model.setNotificationId(cursor.getStringOrDefault("NotificationId"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(eContent_Video_Table model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less short-circuits to false without a query. Otherwise a SELECT COUNT on
    // the primary-key clause decides, so a positive id whose row was deleted also reports false.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(eContent_Video_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(eContent_Video_Table model) {
    // A single condition, IdVal equal to the model's id, which exists uses to find the one row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders matching bindToStatement's positions 1 to 9.
    return "INSERT INTO `eContent_Video_Table`(`IdVal`,`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `eContent_Video_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders matching bindToInsertStatement with start 0.
    return "INSERT INTO `eContent_Video_Table`(`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted, ready to paste into SQL.
    return "`eContent_Video_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders; see bindToUpdateStatement for their order.
    return "UPDATE `eContent_Video_Table` SET `IdVal`=?,`DocumentId`=?,`Message`=?,`CreatedDateTime`=?,`MessageTitle`=?,`EventId`=?,`NotificationId`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
  }
}
