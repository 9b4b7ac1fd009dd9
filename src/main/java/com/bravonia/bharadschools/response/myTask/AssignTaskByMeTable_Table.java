/*
 * Maps AssignTaskByMeTable objects to and from the SQLite table of the same name for DBFlow, which
 * calls these overrides when saving, updating, deleting, loading and checking existence. Several
 * places must agree on each column, and most of them also depend on its position: the Property
 * constants and ALL_COLUMN_PROPERTIES, the getProperty switch, the CREATE, INSERT, UPDATE and
 * DELETE strings, the bind methods' parameter indexes, the ContentValues keys and the cursor keys
 * in loadFromCursor. IdVal is the auto-increment key. It is left out of the plain insert so that
 * SQLite assigns it, and updateAutoIncrement then copies it back into the model. Adding or moving
 * a column means changing all of these together.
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

public final class AssignTaskByMeTable_Table extends ModelAdapter<AssignTaskByMeTable> {

  /**
   * Primary Key
   */
  public static final Property<Long> IdVal =
      new Property<Long>(AssignTaskByMeTable.class, "IdVal");

  /**
   * Column handles for typed queries, such as userId.eq(5L); each name must match its column in
   * getCreationQuery exactly.
   */
  public static final Property<Long> userId =
      new Property<Long>(AssignTaskByMeTable.class, "userId");

  public static final Property<Long> orgId =
      new Property<Long>(AssignTaskByMeTable.class, "orgId");

  public static final Property<Long> orgGroupId =
      new Property<Long>(AssignTaskByMeTable.class, "orgGroupId");

  public static final Property<String> assignedToName =
      new Property<String>(AssignTaskByMeTable.class, "assignedToName");

  public static final Property<String> assignedToCode =
      new Property<String>(AssignTaskByMeTable.class, "assignedToCode");

  public static final Property<Long> assignedToSourceId =
      new Property<Long>(AssignTaskByMeTable.class, "assignedToSourceId");

  public static final Property<Long> assignedToSourceTypeId =
      new Property<Long>(AssignTaskByMeTable.class, "assignedToSourceTypeId");

  public static final Property<Long> assignTaskId =
      new Property<Long>(AssignTaskByMeTable.class, "assignTaskId");

  public static final Property<String> startDate =
      new Property<String>(AssignTaskByMeTable.class, "startDate");

  public static final Property<String> dueDate =
      new Property<String>(AssignTaskByMeTable.class, "dueDate");

  public static final Property<String> remark =
      new Property<String>(AssignTaskByMeTable.class, "remark");

  public static final Property<String> completed =
      new Property<String>(AssignTaskByMeTable.class, "completed");

  public static final Property<String> closed =
      new Property<String>(AssignTaskByMeTable.class, "closed");


    public static final Property<String> deleted =
      new Property<String>(AssignTaskByMeTable.class, "deleted");

    public static final Property<String> DueReasonRemark =
      new Property<String>(AssignTaskByMeTable.class, "DueReasonRemark");

  /**
   * Listed in table column order; getAllColumnProperties returns this same array, so every caller
   * shares one instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {IdVal,userId,orgId,orgGroupId,assignedToName,
          assignedToCode,assignedToSourceId,assignedToSourceTypeId,assignTaskId,startDate,
          dueDate,remark,completed,closed,deleted , DueReasonRemark};

  @Override
  public final Class<AssignTaskByMeTable> getModelClass() {
    return AssignTaskByMeTable.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps an unquoted name in backticks, so both "userId" and "`userId`" reach the
    // "`userId`" case; matching is case-sensitive, so "UserId" falls to default.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }

      case "`userId`": {
        return userId;
      }

      case "`orgId`": {
        return orgId;
      }

      case "`orgGroupId`": {
        return orgGroupId;
      }

      case "`assignedToName`": {
        return assignedToName;
      }
      case "`assignedToCode`": {
        return assignedToCode;
      }
      case "`assignedToSourceId`": {
        return assignedToSourceId;
      }

      case "`assignedToSourceTypeId`": {
        return assignedToSourceTypeId;
      }
      case "`assignTaskId`": {
        return assignTaskId;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`dueDate`": {
        return dueDate;
      }
      case "`remark`": {
        return remark;
      }
      case "`completed`": {
        return completed;
      }
      case "`closed`": {
        return closed;
      }

        case "`deleted`": {
            return deleted;
        }
      case "`DueReasonRemark`": {
        return DueReasonRemark;
      }

      // Unknown names throw instead of returning null, so a misspelled column fails at the call
      // site.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  public AssignTaskByMeTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Receives the row id SQLite generated for an insert and stores it as IdVal, so later update,
   * delete and exists calls target that row.
   */
  @Override
  public final void updateAutoIncrement(AssignTaskByMeTable model, Number id) {
    model.setIdVal(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(AssignTaskByMeTable model) {
    return model.getIdVal();
  }

  /**
   * Names the column SQLite fills itself; it must match the AUTOINCREMENT column in
   * getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * IF NOT EXISTS makes this a no-op on an existing table, so a column added here is not applied
   * to a table already on disk.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `AssignTaskByMeTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `orgId` INTEGER, `orgGroupId` INTEGER," +
            " `assignedToName` TEXT," +
            " `assignedToCode` TEXT," +
            " `assignedToSourceId` INTEGER," +
            " `assignedToSourceTypeId` INTEGER," +
            " `assignTaskId` INTEGER,"+
            " `startDate` TEXT," +
            " `dueDate` TEXT," +
            " `remark` TEXT," +
            " `completed` TEXT," +
            " `closed` TEXT," +
            " `deleted` TEXT," +
            " `DueReasonRemark` TEXT" + ")";
  }

  /**
   * Binds the 15 non-key columns at start+1 through start+15. With start 0, matching the 15
   * placeholders of getInsertStatementQuery, userId goes to ? 1 and DueReasonRemark to ? 15;
   * bindToStatement passes 1, which shifts them to 2 through 16 behind IdVal. Longs are always
   * bound, so an unset one is written as 0, while null strings become SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, AssignTaskByMeTable model, int start) {
    databaseStatement.bindLong(1 + start, model.getUserId());
    databaseStatement.bindLong(2 + start, model.getOrgId());
    databaseStatement.bindLong(3 + start, model.getOrgGroupId());
    databaseStatement.bindStringOrNull(4 + start, model.getAssignedToName());
    databaseStatement.bindStringOrNull(5 + start, model.getAssignedToCode());
    databaseStatement.bindLong(6 + start, model.getAssignedToSourceId());
    databaseStatement.bindLong(7 + start, model.getAssignedToSourceTypeId());
    databaseStatement.bindLong(8 + start, model.getAssignTaskId());
    databaseStatement.bindStringOrNull(9 + start, model.getStartDate());
    databaseStatement.bindStringOrNull(10 + start, model.getDueDate());
    databaseStatement.bindStringOrNull(11 + start, model.getRemark());
    databaseStatement.bindStringOrNull(12 + start, model.getCompleted());
    databaseStatement.bindStringOrNull(13 + start, model.getClosed());
    databaseStatement.bindStringOrNull(14 + start, model.getDeleted());
    databaseStatement.bindStringOrNull(15 + start, model.getDueReasonRemark());
  }

  /**
   * Binds IdVal at 1, then reuses the insert binding shifted by one, filling all 16 placeholders
   * of getCompiledStatementQuery in its column order.
   */
  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, AssignTaskByMeTable model) {
    databaseStatement.bindLong(1, model.getIdVal());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  /**
   * Positions 1 to 16 fill the SET list in the order of getUpdateStatementQuery, and 17 is the
   * WHERE key; IdVal is bound twice, so SET rewrites the key with its own value and the row keeps
   * its id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, AssignTaskByMeTable model) {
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

  /**
   * Fills the single placeholder of getDeleteStatementQuery, so only the row whose IdVal equals
   * the model's is removed.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, AssignTaskByMeTable model) {
    databaseStatement.bindLong(1, model.getIdVal());
  }

  /**
   * Same keys as bindToInsertValues plus the quoted IdVal, for a full row that includes its key.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, AssignTaskByMeTable model) {
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  /**
   * Leaves out IdVal so that an insert through ContentValues lets SQLite pick the key; the keys
   * carry backticks to match the quoted column names.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, AssignTaskByMeTable model) {
    values.put("`userId`", model.getUserId());
    values.put("`orgId`", model.getOrgId());
    values.put("`orgGroupId`", model.getOrgGroupId());
    values.put("`assignedToName`", model.getAssignedToName());
    values.put("`assignedToCode`", model.getAssignedToCode());
    values.put("`assignedToSourceId`", model.getAssignedToSourceId());
    values.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
    values.put("`assignTaskId`", model.getAssignTaskId());
    values.put("`startDate`", model.getStartDate());
    values.put("`dueDate`", model.getDueDate());
    values.put("`remark`", model.getRemark());
    values.put("`completed`", model.getCompleted());
    values.put("`closed`", model.getClosed());
    values.put("`deleted`", model.getDeleted());
    values.put("`DueReasonRemark`", model.getDueReasonRemark());
  }

  /**
   * Reads each value by column name, not by index, so the cursor's column order does not matter; a
   * NULL or absent column yields the FlowCursor default instead of failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, AssignTaskByMeTable model) {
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

  /**
   * The IdVal > 0 test short-circuits, so a model that was never saved (IdVal 0) reports false
   * without a query. Otherwise it counts the rows matching getPrimaryConditionClause and returns
   * whether any exist.
   */
  @Override
  public final boolean exists(AssignTaskByMeTable model, DatabaseWrapper wrapper) {
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AssignTaskByMeTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds a WHERE on IdVal alone, for example IdVal = 42; it is the only key column, so at most
   * one row matches.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(AssignTaskByMeTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Returned already quoted in backticks, the same form every SQL string here uses.
   */
  @Override
  public final String getTableName() {
    return "`AssignTaskByMeTable`";
  }

  @Override
  public final AssignTaskByMeTable newInstance() {
    return new AssignTaskByMeTable();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AssignTaskByMeTable` SET `IdVal`=?,`userId`=?,`orgId`=?,`orgGroupId`=?,`assignedToName`=?,`assignedToCode`=?,`assignedToSourceId`=?,`assignedToSourceTypeId`=?,`assignTaskId`=?,`startDate`=?," +
            "`dueDate`=?,`remark`=?,`completed`=?,`closed`=?,`deleted`=?,`DueReasonRemark`=? WHERE `IdVal`=?";
  }

  /**
   * Omits IdVal and has 15 placeholders, the counterpart of bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AssignTaskByMeTable`(`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`," +
            "`dueDate`,`remark`,`completed`,`closed`,`deleted`,`DueReasonRemark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Includes IdVal, so it can write an explicit key; bindToStatement fills its 16 placeholders.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AssignTaskByMeTable`(`IdVal`,`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`," +
            "`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`,`DueReasonRemark`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignTaskByMeTable` WHERE `IdVal`=?";
  }

  /**
   * AutoIncrementModelSaver inserts without IdVal and passes the generated id to
   * updateAutoIncrement, which is why getAutoIncrementingColumnName and the two insert queries
   * must stay consistent.
   */
  @Override
  public final ModelSaver<AssignTaskByMeTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AssignTaskByMeTable>();
  }
}
