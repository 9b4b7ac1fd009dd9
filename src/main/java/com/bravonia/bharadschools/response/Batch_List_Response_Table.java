/*
 * Maps Batch_List_Response objects to and from the SQLite table Batch_List_Response through
 * DBFlow's ModelAdapter contract. IdVal is the first column in CREATE TABLE,
 * ALL_COLUMN_PROPERTIES, the compiled insert and the update, so bind positions there sit one
 * higher than in the plain insert, which omits the key. The two boolean fields go to INTEGER
 * columns as 1 or 0 and are read back with a null check. Rows are found, updated and deleted only
 * by the autoincrement IdVal. The Id column is plain text with no key role.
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

public final class Batch_List_Response_Table extends ModelAdapter<Batch_List_Response> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> IdVal = new Property<>(Batch_List_Response.class, "IdVal");

  public static final Property<String> ToDate = new Property<>(Batch_List_Response.class, "ToDate");

  public static final Property<String> OrderIndex = new Property<>(Batch_List_Response.class, "OrderIndex");

  public static final Property<String> IsObsolete = new Property<>(Batch_List_Response.class, "IsObsolete");

  public static final Property<String> OrgGroupBatchId = new Property<>(Batch_List_Response.class, "OrgGroupBatchId");

  public static final Property<String> FromDate = new Property<>(Batch_List_Response.class, "FromDate");

  public static final Property<String> Id = new Property<>(Batch_List_Response.class, "Id");

  public static final Property<String> Code = new Property<>(Batch_List_Response.class, "Code");

  public static final Property<String> Title = new Property<>(Batch_List_Response.class, "Title");

  public static final Property<String> IsHistory = new Property<>(Batch_List_Response.class, "IsHistory");

  public static final Property<String> userId = new Property<>(Batch_List_Response.class, "userId");

  public static final Property<Boolean> active = new Property<>(Batch_List_Response.class, "active");

  public static final Property<Boolean> IsLock = new Property<>(Batch_List_Response.class, "IsLock");

  /**
   * Order matches the CREATE TABLE columns, key first. Changing it without changing the SQL
   * strings and binds to match breaks the positional match.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,ToDate,OrderIndex,IsObsolete,OrgGroupBatchId,FromDate,Id,Code,Title,IsHistory,userId,active,IsLock};

  public Batch_List_Response_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Batch_List_Response> getModelClass() {
    return Batch_List_Response.class;
  }

  @Override
  public final Batch_List_Response newInstance() {
    return new Batch_List_Response();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "Title" and "`Title`" both resolve. Matching
    // is case-sensitive, so "title" throws like any unknown column.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`IsObsolete`": {
        return IsObsolete;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`Id`": {
        return Id;
      }
      case "`Code`": {
        return Code;
      }
      case "`Title`": {
        return Title;
      }
      case "`IsHistory`": {
        return IsHistory;
      }
      case "`userId`": {
        return userId;
      }
      case "`active`": {
        return active;
      }
      case "`IsLock`": {
        return IsLock;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Batch_List_Response model, Number id) {
    // SQLite hands back a long row id and intValue narrows it. For example, 42L becomes IdVal 42.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Batch_List_Response model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<Batch_List_Response> createSingleModelSaver() {
    return new AutoIncrementModelSaver<Batch_List_Response>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Batch_List_Response model) {
    // IdVal is left out so SQLite assigns it. The booleans are put as 1 or 0 to fit their INTEGER
    // columns.
    values.put("`ToDate`", model.getToDate());
    values.put("`OrderIndex`", model.getOrderIndex());
    values.put("`IsObsolete`", model.getIsObsolete());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`FromDate`", model.getFromDate());
    values.put("`Id`", model.getId());
    values.put("`Code`", model.getCode());
    values.put("`Title`", model.getTitle());
    values.put("`IsHistory`", model.getIsHistory());
    values.put("`userId`", model.getUserId());
    values.put("`active`", model.isActive() ? 1 : 0);
    values.put("`IsLock`", model.isLock() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Batch_List_Response model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Batch_List_Response model,
      int start) {
    // Positions run from 1+start to 12+start. With start 0 they fill the twelve ? of
    // getInsertStatementQuery. With start 1 they sit after the key in the compiled insert.
    statement.bindStringOrNull(1 + start, model.getToDate());
    statement.bindStringOrNull(2 + start, model.getOrderIndex());
    statement.bindStringOrNull(3 + start, model.getIsObsolete());
    statement.bindStringOrNull(4 + start, model.getOrgGroupBatchId());
    statement.bindStringOrNull(5 + start, model.getFromDate());
    statement.bindStringOrNull(6 + start, model.getId());
    statement.bindStringOrNull(7 + start, model.getCode());
    statement.bindStringOrNull(8 + start, model.getTitle());
    statement.bindStringOrNull(9 + start, model.getIsHistory());
    statement.bindStringOrNull(10 + start, model.getUserId());
    // true binds 1L and false binds 0L, the same 1/0 that loadFromCursor turns back into a
    // boolean.
    statement.bindLong(11 + start, model.isActive() ? 1L : 0L);
    statement.bindLong(12 + start, model.isLock() ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Batch_List_Response model) {
    // The compiled insert names IdVal first, so the key takes position 1 and the other twelve
    // columns shift up by one. For example, ToDate lands at 2 and IsLock at 13.
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Batch_List_Response model) {
    // getUpdateStatementQuery has fourteen placeholders. Positions 1 to 13 are the SET values in
    // column order, with IdVal first, and 14 is the WHERE key. The same IdVal is bound twice, so
    // an update never moves the row to another key.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getToDate());
    statement.bindStringOrNull(3, model.getOrderIndex());
    statement.bindStringOrNull(4, model.getIsObsolete());
    statement.bindStringOrNull(5, model.getOrgGroupBatchId());
    statement.bindStringOrNull(6, model.getFromDate());
    statement.bindStringOrNull(7, model.getId());
    statement.bindStringOrNull(8, model.getCode());
    statement.bindStringOrNull(9, model.getTitle());
    statement.bindStringOrNull(10, model.getIsHistory());
    statement.bindStringOrNull(11, model.getUserId());
    statement.bindLong(12, model.isActive() ? 1L : 0L);
    statement.bindLong(13, model.isLock() ? 1L : 0L);
    statement.bindLong(14, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      Batch_List_Response model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Batch_List_Response model) {
    // Text columns fall back to null and IdVal to 0 when the cursor lacks the column or holds
    // NULL, so a partial projection still loads.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setToDate(cursor.getStringOrDefault("ToDate"));
    model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
    model.setIsObsolete(cursor.getStringOrDefault("IsObsolete"));
    model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
    model.setFromDate(cursor.getStringOrDefault("FromDate"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setCode(cursor.getStringOrDefault("Code"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setIsHistory(cursor.getStringOrDefault("IsHistory"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    // getColumnIndex returns -1 for a column that is not in the cursor. That case and a NULL value
    // both leave the flag false instead of throwing.
    int index_active = cursor.getColumnIndex("active");
    if(index_active != -1 && !cursor.isNull(index_active)) {
      model.setActive(cursor.getBoolean(index_active));
    } else {
      model.setActive(false);
    }
    int index_IsLock = cursor.getColumnIndex("IsLock");
    if(index_IsLock != -1 && !cursor.isNull(index_IsLock)) {
      model.setLock(cursor.getBoolean(index_IsLock));
    } else {
      model.setLock(false);
    }
  }

  @Override
  public final boolean exists(Batch_List_Response model, DatabaseWrapper wrapper) {
    // A key of 0 or less marks a model that was never stored, so false comes back without a query.
    // A positive key runs a SELECT COUNT with the IdVal clause.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(Batch_List_Response.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Batch_List_Response model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only IdVal equal to the model's key. For example, a model with key 5 gives
    // IdVal = 5.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Lists twelve columns, every one except IdVal, so the database chooses the key. Its ? order
    // is the order bindToInsertStatement uses with start 0.
    return "INSERT INTO `Batch_List_Response`(`ToDate`,`OrderIndex`,`IsObsolete`,`OrgGroupBatchId`,`FromDate`,`Id`,`Code`,`Title`,`IsHistory`,`userId`,`active`,`IsLock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Batch_List_Response` WHERE `IdVal`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The two booleans are INTEGER and every other field except the key is TEXT, including Id and
    // OrderIndex, so those compare and sort as text.
    return "CREATE TABLE IF NOT EXISTS `Batch_List_Response`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ToDate` TEXT, `OrderIndex` TEXT, `IsObsolete` TEXT, `OrgGroupBatchId` TEXT, `FromDate` TEXT, `Id` TEXT, `Code` TEXT, `Title` TEXT, `IsHistory` TEXT, `userId` TEXT, `active` INTEGER, `IsLock` INTEGER)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Batch_List_Response`(`IdVal`,`ToDate`,`OrderIndex`,`IsObsolete`,`OrgGroupBatchId`,`FromDate`,`Id`,`Code`,`Title`,`IsHistory`,`userId`,`active`,`IsLock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Batch_List_Response` SET `IdVal`=?,`ToDate`=?,`OrderIndex`=?,`IsObsolete`=?,`OrgGroupBatchId`=?,`FromDate`=?,`Id`=?,`Code`=?,`Title`=?,`IsHistory`=?,`userId`=?,`active`=?,`IsLock`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`Batch_List_Response`";
  }
}
