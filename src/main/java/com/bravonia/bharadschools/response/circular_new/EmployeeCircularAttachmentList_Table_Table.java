/*
 * Maps EmployeeCircularAttachmentList_Table objects to and from a SQLite table through DBFlow's
 * ModelAdapter. The static Property fields name each column for query building, the bind methods
 * fill ContentValues or prepared statements in the same column order as the SQL strings below, and
 * loadFromCursor fills a model from one result row. IdVal is the autoincrement primary key. Plain
 * inserts leave it out so SQLite assigns it, and the saver writes the new id back through
 * updateAutoIncrement. Existence checks, updates and deletes all match rows on IdVal alone.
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
 * Loads and writes data from sql into the object and from the object into the db.
 */
public final class EmployeeCircularAttachmentList_Table_Table extends ModelAdapter<EmployeeCircularAttachmentList_Table> {

  /**
   * Column handle for the autoincrement key; getPrimaryConditionClause and exists build their
   * WHERE clause from it.
   */
  public static final Property<Integer> IdVal = new Property<>(EmployeeCircularAttachmentList_Table.class, "IdVal");

  public static final Property<String> FileExtension = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileExtension");

  public static final Property<String> FileName = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<>(EmployeeCircularAttachmentList_Table.class, "FilePath");

  public static final Property<String> FileSize = new Property<>(EmployeeCircularAttachmentList_Table.class, "FileSize");

  public static final Property<String> FullFileName = new Property<>(EmployeeCircularAttachmentList_Table.class, "FullFileName");

  public static final Property<String> IsTemp = new Property<>(EmployeeCircularAttachmentList_Table.class, "IsTemp");

  public static final Property<Long> CircularId = new Property<>(EmployeeCircularAttachmentList_Table.class, "CircularId");

  public static final Property<String> UploadFunctionalityId = new Property<>(EmployeeCircularAttachmentList_Table.class, "UploadFunctionalityId");

  /**
   * Same nine columns, in the same order, as the creation query and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,FileExtension,FileName,FilePath,FileSize,FullFileName,IsTemp,CircularId,UploadFunctionalityId};

  public EmployeeCircularAttachmentList_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EmployeeCircularAttachmentList_Table> getModelClass() {
    return EmployeeCircularAttachmentList_Table.class;
  }

  @Override
  public final EmployeeCircularAttachmentList_Table newInstance() {
    return new EmployeeCircularAttachmentList_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "FileName" and "`FileName`" reach the
    // same case; any other name falls to default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;

      case "`FileExtension`":
        return FileExtension;

      case "`FileName`":
        return FileName;

      case "`FilePath`":
        return FilePath;

      case "`FileSize`":
        return FileSize;

      case "`FullFileName`":
        return FullFileName;

      case "`IsTemp`":
        return IsTemp;

      case "`CircularId`":
        return CircularId;

      case "`UploadFunctionalityId`":
        return UploadFunctionalityId;

      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(EmployeeCircularAttachmentList_Table model, Number id) {
    // The new row id arrives as a Number and is narrowed with intValue, so it must fit in an int
    // to be stored unchanged.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeCircularAttachmentList_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      EmployeeCircularAttachmentList_Table model) {
    // Keys are backticked column names. IdVal is left out here so an insert from these values lets
    // the database pick the key.
    values.put("`FileExtension`", model.getFileExtension());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
    values.put("`FileSize`", model.getFileSize());
    values.put("`FullFileName`", model.getFullFileName());
    values.put("`IsTemp`", model.getIsTemp());
    values.put("`CircularId`", model.getCircularId());
    values.put("`UploadFunctionalityId`", model.getUploadFunctionalityId());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      EmployeeCircularAttachmentList_Table model) {
    // Adds IdVal first, then reuses the insert bindings for the other eight columns, giving a full
    // row.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmployeeCircularAttachmentList_Table model, int start) {
    // Placeholders 1+start through 8+start follow the column list of getInsertStatementQuery. With
    // start 0 they fill its eight slots; bindToStatement passes 1 so they land in slots 2 to 9
    // after IdVal.
    statement.bindStringOrNull(1 + start, model.getFileExtension());
    statement.bindStringOrNull(2 + start, model.getFileName());
    statement.bindStringOrNull(3 + start, model.getFilePath());
    statement.bindStringOrNull(4 + start, model.getFileSize());
    statement.bindStringOrNull(5 + start, model.getFullFileName());
    statement.bindStringOrNull(6 + start, model.getIsTemp());
    // CircularId is bound as a long because its column is INTEGER; the other non-key fields are
    // bound as text or NULL.
    statement.bindLong(7 + start, model.getCircularId());
    statement.bindStringOrNull(8 + start, model.getUploadFunctionalityId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      EmployeeCircularAttachmentList_Table model) {
    // Slot 1 of getCompiledStatementQuery holds IdVal; the shifted insert bindings fill the
    // remaining eight slots.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      EmployeeCircularAttachmentList_Table model) {
    // Slots 1 to 9 are the SET list of getUpdateStatementQuery and slot 10 is its WHERE IdVal, so
    // the same id is bound twice and the key is rewritten to its own value.
    statement.bindLong(1, model.getIdVal());
    statement.bindStringOrNull(2, model.getFileExtension());
    statement.bindStringOrNull(3, model.getFileName());
    statement.bindStringOrNull(4, model.getFilePath());
    statement.bindStringOrNull(5, model.getFileSize());
    statement.bindStringOrNull(6, model.getFullFileName());
    statement.bindStringOrNull(7, model.getIsTemp());
    statement.bindLong(8, model.getCircularId());
    statement.bindStringOrNull(9, model.getUploadFunctionalityId());
    statement.bindLong(10, model.getIdVal());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      EmployeeCircularAttachmentList_Table model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getIdVal());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EmployeeCircularAttachmentList_Table model) {
    // Each OrDefault getter falls back to the type default when the column is absent or NULL: 0
    // for the int and long columns, null for the strings.
    model.setIdVal(cursor.getIntOrDefault("IdVal"));
    model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setFileSize(cursor.getStringOrDefault("FileSize"));
    model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
    model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
    model.setCircularId(cursor.getLongOrDefault("CircularId"));
    model.setUploadFunctionalityId(cursor.getStringOrDefault("UploadFunctionalityId"));
  }

  @Override
  public final boolean exists(EmployeeCircularAttachmentList_Table model,
      DatabaseWrapper databaseWrapper) {
    // An IdVal of 0 or below means the row was never inserted, because SQLite autoincrement keys
    // start at 1, so the count query is skipped. Otherwise it checks whether a row with that key
    // exists.
    return model.getIdVal() > 0 && SQLite.selectCountOf()
    .from(EmployeeCircularAttachmentList_Table.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      EmployeeCircularAttachmentList_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause tests IdVal only, for example `IdVal`=5 for a model whose id is 5.
    clause.and(IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // An INTEGER PRIMARY KEY AUTOINCREMENT column aliases the SQLite rowid. FileSize and IsTemp
    // are stored as TEXT, matching their String getters.
    return "CREATE TABLE IF NOT EXISTS `EmployeeCircularAttachmentList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileExtension` TEXT, `FileName` TEXT, `FilePath` TEXT, `FileSize` TEXT, `FullFileName` TEXT, `IsTemp` TEXT, `CircularId` INTEGER, `UploadFunctionalityId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders with no IdVal, matching bindToInsertStatement with start 0.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`FileExtension`,`FileName`,`FilePath`,`FileSize`,`FullFileName`,`IsTemp`,`CircularId`,`UploadFunctionalityId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders including IdVal, matching bindToStatement.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`IdVal`,`FileExtension`,`FileName`,`FilePath`,`FileSize`,`FullFileName`,`IsTemp`,`CircularId`,`UploadFunctionalityId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders: nine in SET and one in WHERE, as bound by bindToUpdateStatement.
    return "UPDATE `EmployeeCircularAttachmentList_Table` SET `IdVal`=?,`FileExtension`=?,`FileName`=?,`FilePath`=?,`FileSize`=?,`FullFileName`=?,`IsTemp`=?,`CircularId`=?,`UploadFunctionalityId`=? WHERE `IdVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `EmployeeCircularAttachmentList_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getTableName() {
    return "`EmployeeCircularAttachmentList_Table`";
  }

  @Override
  public final ModelSaver<EmployeeCircularAttachmentList_Table> createSingleModelSaver() {
    // An autoincrement-aware saver, so the id SQLite assigns on insert is copied back onto the
    // model through updateAutoIncrement.
    return new AutoIncrementModelSaver<EmployeeCircularAttachmentList_Table>();
  }
}
