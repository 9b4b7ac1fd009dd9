/*
 * Maps AssignTaskToMeTable objects to and from the SQLite table of the same name for DBFlow.
 * Static Property objects name each column for query building, and getProperty resolves a column
 * name to one of them. The bind methods copy the model's getters into prepared-statement
 * placeholders or ContentValues, and loadFromCursor does the reverse. The SQL strings from the
 * get*Query methods and the bind methods must agree on column order and placeholder count. IdVal
 * is left out of the plain insert so SQLite assigns it, and the new id is then written back
 * through updateAutoIncrement.
 */
package com.bravonia.bharadschools.response.myTask;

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

public final  class AssignTaskToMeTable_Table extends ModelAdapter<AssignTaskToMeTable> {
  /**
   * Provides a getProperty method to access the columns defined by this table
   **/
   public final Property getProperty(String columnName) {
    // Backtick-quoting the name first means both userId and `userId` reach the same case. Matching
    // stays case-sensitive, so userid falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`IdVal`":{
          return IdVal; }
      case "`userId`":{
          return userId; }
      case "`orgId`":{
          return orgId; }
      case "`orgGroupId`":{
          return orgGroupId; }
      case "`assignedToName`":{
          return assignedToName; }
      case "`assignedToCode`":{
          return assignedToCode; }
      case "`assignedToSourceId`":{
          return assignedToSourceId; }
      case "`assignedToSourceTypeId`":{
          return assignedToSourceTypeId; }
      case "`assignTaskId`":{
          return assignTaskId; }
      case "`startDate`":{
          return startDate; }
      case "`dueDate`":{
          return dueDate; }
      case "`remark`":{
          return remark; }
      case "`completed`":{
          return completed; }
      case "`closed`":{
          return closed; }
      case "`deleted`":{
          return deleted; }
      case "`DueReasonRemark`":{
          return DueReasonRemark; }
      default:{
          // Any name not among the sixteen columns below is rejected here instead of returning
          // null.
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
      }
  }

  /**
   * Receives the row id SQLite assigned on insert and narrows the Number to long for the model's
   * key.
   */
  public final void updateAutoIncrement(AssignTaskToMeTable model, Number id) {
    model.setIdVal(id.longValue());
  }

  public final Number getAutoIncrementingId(AssignTaskToMeTable model) {
    return model.getIdVal();
  }

  /**
   * Uses the saver meant for auto-increment keys, which relies on updateAutoIncrement and
   * getAutoIncrementingId above to move the key between the database and the model.
   */
  public final  ModelSaver<AssignTaskToMeTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AssignTaskToMeTable>();
  }

  /**
   * Column references used in query conditions; for example, IdVal.eq(5L) builds the condition
   * `IdVal`=5 that getPrimaryConditionClause uses.
   */
  public static final Property<Long> IdVal = new Property<Long>(AssignTaskToMeTable.class, "IdVal");

  public static final Property<Long> userId = new Property<Long>(AssignTaskToMeTable.class, "userId");

  public static final Property<Long> orgId = new Property<Long>(AssignTaskToMeTable.class, "orgId");

  public static final Property<Long> orgGroupId = new Property<Long>(AssignTaskToMeTable.class, "orgGroupId");

  public static final Property<String> assignedToName = new Property<String>(AssignTaskToMeTable.class, "assignedToName");

  public static final Property<String> assignedToCode = new Property<String>(AssignTaskToMeTable.class, "assignedToCode");

  public static final Property<Long> assignedToSourceId = new Property<Long>(AssignTaskToMeTable.class, "assignedToSourceId");

  public static final Property<Long> assignedToSourceTypeId = new Property<Long>(AssignTaskToMeTable.class, "assignedToSourceTypeId");

  public static final Property<Long> assignTaskId = new Property<Long>(AssignTaskToMeTable.class, "assignTaskId");

  public static final Property<String> startDate = new Property<String>(AssignTaskToMeTable.class, "startDate");

  public static final Property<String> dueDate = new Property<String>(AssignTaskToMeTable.class, "dueDate");

  public static final Property<String> remark = new Property<String>(AssignTaskToMeTable.class, "remark");

  public static final Property<String> completed = new Property<String>(AssignTaskToMeTable.class, "completed");

  public static final Property<String> closed = new Property<String>(AssignTaskToMeTable.class, "closed");

  public static final Property<String> deleted = new Property<String>(AssignTaskToMeTable.class, "deleted");

  public static final Property<String> DueReasonRemark = new Property<String>(AssignTaskToMeTable.class, "DueReasonRemark");

  /**
   * Lists the sixteen columns in the same order as getCreationQuery and loadFromCursor.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,userId,orgId,orgGroupId,assignedToName,assignedToCode,assignedToSourceId,assignedToSourceTypeId,assignTaskId,startDate,dueDate,remark,completed,closed,deleted,DueReasonRemark};

  public AssignTaskToMeTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AssignTaskToMeTable> getModelClass() {
    return AssignTaskToMeTable.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`AssignTaskToMeTable`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      AssignTaskToMeTable model, int start) {
    // Fills 15 placeholders at start+1 through start+15, in getInsertStatementQuery's column
    // order. With start 0 these are placeholders 1 to 15 of that insert. With start 1, as
    // bindToStatement passes, they shift to 2 to 16. bindStringOrNull stores SQL NULL for null
    // strings, while long columns always bind a number, 0 when unset.
    databaseStatement.bindLong(start + 1, model.getUserId());

    databaseStatement.bindLong(start + 2, model.getOrgId());

    databaseStatement.bindLong(start + 3, model.getOrgGroupId());

    databaseStatement.bindStringOrNull(start + 4, model.getAssignedToName());

    databaseStatement.bindStringOrNull(start + 5, model.getAssignedToCode());

    databaseStatement.bindLong(start + 6, model.getAssignedToSourceId());

    databaseStatement.bindLong(start + 7, model.getAssignedToSourceTypeId());

    databaseStatement.bindLong(start + 8, model.getAssignTaskId());

    databaseStatement.bindStringOrNull(start + 9, model.getStartDate());

    databaseStatement.bindStringOrNull(start + 10, model.getDueDate());

    databaseStatement.bindStringOrNull(start + 11, model.getRemark());

    databaseStatement.bindStringOrNull(start + 12, model.getCompleted());

    databaseStatement.bindStringOrNull(start + 13, model.getClosed());

    databaseStatement.bindStringOrNull(start + 14, model.getDeleted());

    databaseStatement.bindStringOrNull(start + 15, model.getDueReasonRemark());

  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, AssignTaskToMeTable model) {
    // IdVal takes placeholder 1 and the rest are shifted by one, which covers all 16 placeholders
    // of getCompiledStatementQuery.
    databaseStatement.bindLong(1, model.getIdVal());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      AssignTaskToMeTable model) {
    // The update has 17 placeholders: positions 1 to 16 are the SET values and 17 is the WHERE
    // key. IdVal is bound at both ends with the same value, so the key is rewritten unchanged.
    databaseStatement.bindLong(1, model.getIdVal());

    databaseStatement.bindLong(2, model.getUserId());

    databaseStatement.bindLong(3, model.getOrgId());

    databaseStatement.bindLong(4, model.getOrgGroupId());

    databaseStatement.bindStringOrNull(5, model.getAssignedToName());

    databaseStatement.bindStringOrNull(6, model.getAssignedToCode());

    databaseStatement.bindLong(7, model.getAssignedToSourceId());

    databaseStatement.bindLong(8, model.getAssignedToSourceTypeId());

    databaseStatement.bindLong(9, model.getAssignTaskId());

    databaseStatement.bindStringOrNull(10, model.getStartDate());

    databaseStatement.bindStringOrNull(11, model.getDueDate());

    databaseStatement.bindStringOrNull(12, model.getRemark());

    databaseStatement.bindStringOrNull(13, model.getCompleted());

    databaseStatement.bindStringOrNull(14, model.getClosed());

    databaseStatement.bindStringOrNull(15, model.getDeleted());

    databaseStatement.bindStringOrNull(16, model.getDueReasonRemark());

    databaseStatement.bindLong(17, model.getIdVal());

  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      AssignTaskToMeTable model) {
    // Binds the only placeholder of getDeleteStatementQuery, the key of the row to remove.
    databaseStatement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, AssignTaskToMeTable model) {
    // Adds the key before the other columns, while bindToInsertValues alone leaves it out so
    // SQLite can assign one. The keys carry backticks, matching the quoted column names.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, AssignTaskToMeTable model) {
    contentValues.put("`userId`", model.getUserId());

    contentValues.put("`orgId`", model.getOrgId());

    contentValues.put("`orgGroupId`", model.getOrgGroupId());

    contentValues.put("`assignedToName`", model.getAssignedToName());

    contentValues.put("`assignedToCode`", model.getAssignedToCode());

    contentValues.put("`assignedToSourceId`", model.getAssignedToSourceId());

    contentValues.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());

    contentValues.put("`assignTaskId`", model.getAssignTaskId());

    contentValues.put("`startDate`", model.getStartDate());

    contentValues.put("`dueDate`", model.getDueDate());

    contentValues.put("`remark`", model.getRemark());

    contentValues.put("`completed`", model.getCompleted());

    contentValues.put("`closed`", model.getClosed());

    contentValues.put("`deleted`", model.getDeleted());

    contentValues.put("`DueReasonRemark`", model.getDueReasonRemark());

  }

  @Override
  public final boolean exists(AssignTaskToMeTable model, DatabaseWrapper wrapper) {
    // Short-circuits on the key. An object with IdVal 0 or below reports absent without any query;
    // otherwise a count query looks for a row with that key.
    return model.getIdVal() > 0
    && SQLite.selectCountOf()
    .from(AssignTaskToMeTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignTaskToMeTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The cast boxes the primitive key so the Long-typed eq is used. The clause holds this single
    // condition.
    clause.and(IdVal.eq((Long)model.getIdVal()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned unquoted, unlike getTableName.
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so a column added to the model later does
    // not reach an existing database through this statement alone.
    return "CREATE TABLE IF NOT EXISTS `AssignTaskToMeTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `orgId` INTEGER, `orgGroupId` INTEGER, `assignedToName` TEXT, `assignedToCode` TEXT, `assignedToSourceId` INTEGER, `assignedToSourceTypeId` INTEGER, `assignTaskId` INTEGER, `startDate` TEXT, `dueDate` TEXT, `remark` TEXT, `completed` TEXT, `closed` TEXT, `deleted` TEXT, `DueReasonRemark` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal, so it has 15 placeholders matched by bindToInsertStatement with start 0.
    return "INSERT INTO `AssignTaskToMeTable`(`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`,`DueReasonRemark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, so it has 16 placeholders matched by bindToStatement.
    return "INSERT INTO `AssignTaskToMeTable`(`IdVal`,`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`,`DueReasonRemark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET lists all 16 columns and the WHERE adds a 17th placeholder, matching
    // bindToUpdateStatement.
    return "UPDATE `AssignTaskToMeTable` SET `IdVal`=?,`userId`=?,`orgId`=?,`orgGroupId`=?,`assignedToName`=?,`assignedToCode`=?,`assignedToSourceId`=?,`assignedToSourceTypeId`=?,`assignTaskId`=?,`startDate`=?,`dueDate`=?,`remark`=?,`completed`=?,`closed`=?,`deleted`=?,`DueReasonRemark`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only, one placeholder.
    return "DELETE FROM `AssignTaskToMeTable` WHERE `IdVal`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignTaskToMeTable model) {
    // Each read falls back to a default when the column is absent or NULL. For example, a NULL
    // userId loads as 0 and a NULL remark loads as null.
    model.setIdVal(cursor.getLongOrDefault("IdVal"));
    model.setUserId(cursor.getLongOrDefault("userId"));
    model.setOrgId(cursor.getLongOrDefault("orgId"));
    model.setOrgGroupId(cursor.getLongOrDefault("orgGroupId"));
    model.setAssignedToName(cursor.getStringOrDefault("assignedToName"));
    model.setAssignedToCode(cursor.getStringOrDefault("assignedToCode"));
    model.setAssignedToSourceId(cursor.getLongOrDefault("assignedToSourceId"));
    model.setAssignedToSourceTypeId(cursor.getLongOrDefault("assignedToSourceTypeId"));
    model.setAssignTaskId(cursor.getLongOrDefault("assignTaskId"));
    model.setStartDate(cursor.getStringOrDefault("startDate"));
    model.setDueDate(cursor.getStringOrDefault("dueDate"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setCompleted(cursor.getStringOrDefault("completed"));
    model.setClosed(cursor.getStringOrDefault("closed"));
    model.setDeleted(cursor.getStringOrDefault("deleted"));
    model.setDueReasonRemark(cursor.getStringOrDefault("DueReasonRemark"));
  }

  @Override
  public final AssignTaskToMeTable newInstance() {
    // Supplies the blank object that loadFromCursor then fills from a row.
    return new AssignTaskToMeTable();
  }
}
