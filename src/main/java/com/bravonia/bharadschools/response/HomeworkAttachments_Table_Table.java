/*
 * A DBFlow ModelAdapter that maps HomeworkAttachments_Table objects to the SQLite table of the
 * same name. It holds a Property constant for each column, the SQL text for create, insert, update
 * and delete, the binders that copy model fields into statements or ContentValues, and
 * loadFromCursor for reading rows back. The binders fill placeholders by position, so their order
 * must match the column lists in the SQL strings. IdVal is the autoincrement key: plain inserts
 * leave it out so SQLite assigns it, updateAutoIncrement stores the new id on the model, and
 * update, delete and exists all match rows on it.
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

public final class HomeworkAttachments_Table_Table extends ModelAdapter<HomeworkAttachments_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> IdVal = new Property<Integer>(HomeworkAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(HomeworkAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(HomeworkAttachments_Table.class, "DownloadPath");

  public static final Property<String> ClassworkId = new Property<String>(HomeworkAttachments_Table.class, "ClassworkId");

  public static final Property<String> FileName = new Property<String>(HomeworkAttachments_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(HomeworkAttachments_Table.class, "FilePath");

  public static final Property<String> UploadFunctionalityId = new Property<String>(HomeworkAttachments_Table.class, "UploadFunctionalityId");

  /**
   * Same order as the columns in the creation and compiled statement queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,ClassworkId,FileName,FilePath,UploadFunctionalityId};

  public HomeworkAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HomeworkAttachments_Table> getModelClass() {
    return HomeworkAttachments_Table.class;
  }

  @Override
  public final HomeworkAttachments_Table newInstance() {
    return new HomeworkAttachments_Table();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks so that both "FileName" and "`FileName`" reach the same case.
    // Any name outside the seven columns falls to the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`DownloadPath`": {
        return DownloadPath;
      }
      case "`ClassworkId`": {
        return ClassworkId;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`UploadFunctionalityId`": {
        return UploadFunctionalityId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(HomeworkAttachments_Table model, Number id) {
    // The generated id arrives as a Number and is narrowed with intValue to fit the int field.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HomeworkAttachments_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes IdVal, so it has seven placeholders. bindToStatement fills them with IdVal at
    // position 1 and the six other columns at positions 2 to 7.
    return "INSERT INTO `HomeworkAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`,`UploadFunctionalityId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on IdVal makes SQLite generate the key whenever an insert leaves it out.
    return "CREATE TABLE IF NOT EXISTS `HomeworkAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `ClassworkId` TEXT, `FileName` TEXT, `FilePath` TEXT, `UploadFunctionalityId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HomeworkAttachments_Table` WHERE `IdVal`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves IdVal out, so it has six placeholders and the database chooses the key.
    // bindToInsertStatement fills them with start 0.
    return "INSERT INTO `HomeworkAttachments_Table`(`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`,`UploadFunctionalityId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`HomeworkAttachments_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has eight placeholders: seven in SET and one more in WHERE. bindToUpdateStatement binds
    // IdVal at both position 1 and position 8, so the key is rewritten to its own value.
    return "UPDATE `HomeworkAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`ClassworkId`=?,`FileName`=?,`FilePath`=?,`UploadFunctionalityId`=? WHERE `IdVal`=?";
  }

  @Override
  public final ModelSaver<HomeworkAttachments_Table> createSingleModelSaver() {
    // Pairs with the autoincrement key, so a saved model has its generated IdVal set through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<HomeworkAttachments_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HomeworkAttachments_Table model) {
    // Keys are backtick-quoted to match the quoted column names in the SQL above. IdVal is left
    // out so an insert from these values lets SQLite assign the key.
    values.put("`UserId`", model.getUserId());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`ClassworkId`", model.getClassworkId());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
    values.put("`UploadFunctionalityId`", model.getUploadFunctionalityId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, HomeworkAttachments_Table model) {
    // Adds the key first and then reuses the six insert columns, giving the full row.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HomeworkAttachments_Table model,
                                          int start) {
    // Positions are offset by start. With start 0 this fills the six insert placeholders (1 to 6).
    // With start 1, as bindToStatement calls it, it fills 2 to 7 after IdVal at 1. Null strings
    // are bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getDownloadPath());
    statement.bindStringOrNull(3 + start, model.getClassworkId());
    statement.bindStringOrNull(4 + start, model.getFileName());
    statement.bindStringOrNull(5 + start, model.getFilePath());
    statement.bindStringOrNull(6 + start, model.getUploadFunctionalityId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    // Position 1 holds IdVal, which is why the delegated call below passes start 1.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getDownloadPath());
    statement.bindStringOrNull(4, model.getClassworkId());
    statement.bindStringOrNull(5, model.getFileName());
    statement.bindStringOrNull(6, model.getFilePath());
    statement.bindStringOrNull(7, model.getUploadFunctionalityId());
    // The WHERE key is the model's own IdVal, so the update touches only the row with that key.
    statement.bindLong(8, model.IdVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HomeworkAttachments_Table model) {
    // The OrDefault reads fall back to a default value instead of failing when a column is missing
    // or NULL.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setUploadFunctionalityId(cursor.getStringOrDefault("UploadFunctionalityId"));
  }

  @Override
  public final boolean exists(HomeworkAttachments_Table model, DatabaseWrapper wrapper) {
    // A key of 0 or below means the model was never inserted, so the method returns false without
    // running a query. Otherwise it counts the rows whose IdVal matches.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(HomeworkAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HomeworkAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key condition has IdVal as its only column, and exists uses it to find the row.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }
}
