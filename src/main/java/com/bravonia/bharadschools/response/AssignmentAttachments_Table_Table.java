/*
 * Maps AssignmentAttachments_Table models to rows of the SQLite table of the same name through
 * DBFlow's ModelAdapter contract. It holds one Property per column for building queries, the SQL
 * texts for create, insert, update and delete, and binders that copy model fields into statements,
 * ContentValues and back from cursors. IdVal is the auto-increment key: one insert form omits it
 * so SQLite assigns it, the other binds it, and updateAutoIncrement copies the assigned value
 * back. The table's column order puts DownloadPath right after UserId, unlike the model's field
 * order, and every query and binder here follows the table order.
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

public final class AssignmentAttachments_Table_Table extends ModelAdapter<AssignmentAttachments_Table> {

  /**
   * The database definition this adapter is a part of.
   */
  public AssignmentAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Property which saves {@link AssignmentAttachments_Table#IdVal}
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AssignmentAttachments_Table.class, "IdVal");

  /**
   * Property which saves {@link AssignmentAttachments_Table#UserId}
   */
  public static final Property<String> UserId = new Property<String>(AssignmentAttachments_Table.class, "UserId");

  /**
   * Property which saves {@link AssignmentAttachments_Table#DownloadPath}
   */
  public static final Property<String> DownloadPath = new Property<String>(AssignmentAttachments_Table.class, "DownloadPath");

  /**
   * Property which saves {@link AssignmentAttachments_Table#AssignmentId}
   */
  public static final Property<String> AssignmentId = new Property<String>(AssignmentAttachments_Table.class, "AssignmentId");

  /**
   * Property which saves {@link AssignmentAttachments_Table#FileName}
   */
  public static final Property<String> FileName = new Property<String>(AssignmentAttachments_Table.class, "FileName");

  /**
   * Property which saves {@link AssignmentAttachments_Table#FilePath}
   */
  public static final Property<String> FilePath = new Property<String>(AssignmentAttachments_Table.class, "FilePath");

  /**
   * Property which saves {@link AssignmentAttachments_Table#UploadFunctionalityId}
   */
  public static final Property<String> UploadFunctionalityId = new Property<String>(AssignmentAttachments_Table.class, "UploadFunctionalityId");

  /**
   * Table-order list of all seven columns; getAllColumnProperties returns this same array
   * instance, so it should not be modified.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,DownloadPath,AssignmentId,FileName,FilePath,UploadFunctionalityId};

  @Override
  public final Class<AssignmentAttachments_Table> getModelClass() {
    return AssignmentAttachments_Table.class;
  }

  public final AssignmentAttachments_Table newInstance() {
    return new AssignmentAttachments_Table();
  }

  public final Property getProperty(String columnName) {
    // Bare names are wrapped in backticks first, so "FileName" and "`FileName`" both match; names
    // are case-sensitive, and an unknown name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`DownloadPath`": {
        return DownloadPath;
      }
      case "`AssignmentId`": {
        return AssignmentId;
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

  public final void updateAutoIncrement(AssignmentAttachments_Table model, Number id) {
    // Stores the row id assigned by SQLite after an insert; later update, delete and exists calls
    // find the row through this value.
    model.IdVal = id.intValue();
  }

  public final Number getAutoIncrementingId(AssignmentAttachments_Table model) {
    return model.IdVal;
  }

  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike getTableName, because the caller uses it as a plain column name.
    return "IdVal";
  }

  public final String getTableName() {
    return "`AssignmentAttachments_Table`";
  }

  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; all six text columns accept null.
    return "CREATE TABLE IF NOT EXISTS `AssignmentAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `DownloadPath` TEXT, `AssignmentId` TEXT, `FileName` TEXT, `FilePath` TEXT, `UploadFunctionalityId` TEXT)";
  }

  public final String getInsertStatementQuery() {
    // Six placeholders for the non-key columns; bindToInsertStatement with start 0 fills positions
    // 1 to 6 and SQLite picks IdVal.
    return "INSERT INTO `AssignmentAttachments_Table`(`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`,`UploadFunctionalityId`) VALUES (?,?,?,?,?,?)";
  }

  public final String getCompiledStatementQuery() {
    // Seven placeholders including IdVal, for a model whose key is already set; bindToStatement
    // fills them.
    return "INSERT INTO `AssignmentAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`,`UploadFunctionalityId`) VALUES (?,?,?,?,?,?,?)";
  }

  public final String getUpdateStatementQuery() {
    // Eight placeholders: seven in SET and the key again in WHERE, matching
    // bindToUpdateStatement's positions 1 to 8.
    return "UPDATE `AssignmentAttachments_Table` SET `IdVal`=?,`UserId`=?,`DownloadPath`=?,`AssignmentId`=?,`FileName`=?,`FilePath`=?,`UploadFunctionalityId`=? WHERE `IdVal`=?";
  }

  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AssignmentAttachments_Table` WHERE `IdVal`=?";
  }

  public final ModelSaver<AssignmentAttachments_Table> createSingleModelSaver() {
    // The auto-increment saver relies on getAutoIncrementingId and updateAutoIncrement to read and
    // fill in IdVal around inserts.
    return new AutoIncrementModelSaver<AssignmentAttachments_Table>();
  }

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public final void bindToInsertValues(ContentValues values, AssignmentAttachments_Table model) {
    values.put("`UserId`", model.getUserId());
    values.put("`DownloadPath`", model.getDownloadPath());
    values.put("`AssignmentId`", model.getAssignmentId());
    values.put("`FileName`", model.getFileName());
    values.put("`FilePath`", model.getFilePath());
    values.put("`UploadFunctionalityId`", model.getUploadFunctionalityId());
  }

  public final void bindToContentValues(ContentValues values, AssignmentAttachments_Table model) {
    // Adds the key, then delegates, so the non-key columns are listed in one place only.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  public final void bindToInsertStatement(DatabaseStatement statement, AssignmentAttachments_Table model, int start) {
    // Each position is offset by start: with start 0 UserId is 1 and UploadFunctionalityId is 6;
    // with start 1 they become 2 and 7, leaving 1 for IdVal.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getDownloadPath());
    statement.bindStringOrNull(3 + start, model.getAssignmentId());
    statement.bindStringOrNull(4 + start, model.getFileName());
    statement.bindStringOrNull(5 + start, model.getFilePath());
    statement.bindStringOrNull(6 + start, model.getUploadFunctionalityId());
  }

  public final void bindToStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {
    // Binds the key at 1 and passes start 1, so the seven placeholders of the compiled insert are
    // filled in table order.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  public final void bindToUpdateStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {
    // Positions 1 to 7 follow the SET list in table order; reordering a line here without
    // reordering the query would write values into the wrong columns.
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getDownloadPath());
    statement.bindStringOrNull(4, model.getAssignmentId());
    statement.bindStringOrNull(5, model.getFileName());
    statement.bindStringOrNull(6, model.getFilePath());
    statement.bindStringOrNull(7, model.getUploadFunctionalityId());
    // The key is bound a second time for WHERE, so the update touches only the row with the
    // model's own IdVal.
    statement.bindLong(8, model.IdVal);
  }

  public final void bindToDeleteStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {
    statement.bindLong(1, model.IdVal);
  }

  public final void loadFromCursor(FlowCursor cursor, AssignmentAttachments_Table model) {
    // Each column that is missing from the cursor or holds NULL gives a default, 0 for IdVal and
    // null for the strings, so a partial projection leaves those fields at defaults.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
    model.setFileName(cursor.getStringOrDefault("FileName"));
    model.setFilePath(cursor.getStringOrDefault("FilePath"));
    model.setUploadFunctionalityId(cursor.getStringOrDefault("UploadFunctionalityId"));
  }

  public final boolean exists(AssignmentAttachments_Table model, DatabaseWrapper wrapper) {
    // The IdVal > 0 test short-circuits: a model still at the default 0 is reported absent without
    // a query; otherwise a count on the key decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AssignmentAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  public final OperatorGroup getPrimaryConditionClause(AssignmentAttachments_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause uses IdVal alone, the table's only primary-key column.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }
}
