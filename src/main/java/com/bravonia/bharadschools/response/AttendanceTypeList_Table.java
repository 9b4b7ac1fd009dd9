/*
 * Maps AttendanceTypeList objects to and from the SQLite table AttendanceTypeList through DBFlow's
 * ModelAdapter contract. Each model field has a static Property for building typed queries. One
 * column order, AttendanceType, AttendanceTypeId, OrgId and then IdVal, is repeated in the
 * creation SQL, the full insert SQL and the bind methods, so every ? position lines up. IdVal is
 * an autoincrement primary key: plain inserts leave it out so the database picks it,
 * updateAutoIncrement writes the new id back, and update, delete and exists all find the row by
 * IdVal.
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

public final class AttendanceTypeList_Table extends ModelAdapter<AttendanceTypeList> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> IdVal = new Property<>(AttendanceTypeList.class, "IdVal");

  public static final Property<String> AttendanceType = new Property<>(AttendanceTypeList.class, "AttendanceType");

  public static final Property<String> AttendanceTypeId = new Property<>(AttendanceTypeList.class, "AttendanceTypeId");

  public static final Property<String> OrgId = new Property<>(AttendanceTypeList.class, "OrgId");

  /**
   * Kept in the same order as the columns in getCreationQuery, with IdVal last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{AttendanceType,AttendanceTypeId,OrgId,IdVal};

  public AttendanceTypeList_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AttendanceTypeList> getModelClass() {
    return AttendanceTypeList.class;
  }

  @Override
  public final AttendanceTypeList newInstance() {
    return new AttendanceTypeList();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "OrgId" and "`OrgId`" reach the same case.
    // Any name outside the four columns throws rather than returning null.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`AttendanceType`": {
        return AttendanceType;
      }
      case "`AttendanceTypeId`": {
        return AttendanceTypeId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AttendanceTypeList model, Number id) {
    // The id arrives as a Number, since a SQLite row id is a long, and intValue narrows it. For
    // example, 7L is stored in IdVal as 7.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceTypeList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final ModelSaver<AttendanceTypeList> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AttendanceTypeList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceTypeList model) {
    // IdVal is left out so that an insert built from these values lets SQLite assign the
    // autoincrement key.
    values.put("`AttendanceType`", model.getAttendanceType());
    values.put("`AttendanceTypeId`", model.getAttendanceTypeId());
    values.put("`OrgId`", model.getOrgId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceTypeList model) {
    // Puts the key in first and then the three insert values, so the result holds all four
    // columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceTypeList model,
      int start) {
    // Positions are offset by start. With start 0 they fill positions 1 to 3 of
    // getInsertStatementQuery. bindStringOrNull binds SQL NULL for a null field.
    statement.bindStringOrNull(1 + start, model.getAttendanceType());
    statement.bindStringOrNull(2 + start, model.getAttendanceTypeId());
    statement.bindStringOrNull(3 + start, model.getOrgId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceTypeList model) {
    // Matches getCompiledStatementQuery, which lists IdVal last: the three text columns take
    // positions 1 to 3 and the key takes 4.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(4 , model.getIdVal());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AttendanceTypeList model) {
    // getUpdateStatementQuery has five placeholders. Positions 1 to 4 are the SET values in column
    // order and 5 is the WHERE key. IdVal is bound twice with the same value, so an update never
    // changes the key.
    statement.bindStringOrNull(1, model.getAttendanceType());
    statement.bindStringOrNull(2, model.getAttendanceTypeId());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindLong(4, model.getIdVal());
    statement.bindLong(5, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      AttendanceTypeList model) {
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AttendanceTypeList model) {
    // Each read falls back to a default, null for text and 0 for IdVal, when the column is missing
    // from the cursor or holds NULL. A partial projection therefore still loads.
    model.setAttendanceType(cursor.getStringOrDefault("AttendanceType"));
    model.setAttendanceTypeId(cursor.getStringOrDefault("AttendanceTypeId"));
    model.setOrgId(cursor.getStringOrDefault("OrgId"));
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
  }

  @Override
  public final boolean exists(AttendanceTypeList model, DatabaseWrapper wrapper) {
    // An IdVal of 0 or less marks a model that was never given a key, so false is returned without
    // running a query. A positive key runs a SELECT COUNT with the IdVal clause.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(AttendanceTypeList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AttendanceTypeList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AttendanceTypeList`(`AttendanceType`,`AttendanceTypeId`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AttendanceTypeList` WHERE `IdVal`=?";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite issue ids larger than any used before in this table, so ids of
    // deleted rows are not handed out again.
    return "CREATE TABLE IF NOT EXISTS `AttendanceTypeList`(`AttendanceType` TEXT, `AttendanceTypeId` TEXT, `OrgId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AttendanceTypeList`(`AttendanceType`,`AttendanceTypeId`,`OrgId`,`IdVal`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AttendanceTypeList` SET `AttendanceType`=?,`AttendanceTypeId`=?,`OrgId`=?,`IdVal`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceTypeList`";
  }
}
