/*
 * Maps AlertPopupTable models to rows of the SQLite table AlertPopupTable through DBFlow's
 * ModelAdapter contract. It supplies the table's SQL texts, binds model fields to statement
 * placeholders or ContentValues, reads rows back from cursors and builds the key clause. IdVal is
 * an auto-increment primary key: inserts either leave it out and let SQLite assign it, or bind it
 * explicitly, and updateAutoIncrement writes the assigned key back into the model. Column order is
 * the same in every query, in ALL_COLUMN_PROPERTIES and in the bind methods, and the placeholder
 * positions depend on it.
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

public final class AlertPopupTable_Table extends ModelAdapter<AlertPopupTable> {

  /**
   * The database definition this adapter is a part of.
   */
  public AlertPopupTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Property which saves {@link AlertPopupTable#IdVal}
   */
  public static final Property<Integer> IdVal = new Property<Integer>(AlertPopupTable.class, "IdVal");

  /**
   * Property which saves {@link AlertPopupTable#UserId}
   */
  public static final Property<String> UserId = new Property<String>(AlertPopupTable.class, "UserId");

  /**
   * Property which saves {@link AlertPopupTable#AlertText}
   */
  public static final Property<String> AlertText = new Property<String>(AlertPopupTable.class, "AlertText");

  /**
   * Property which saves {@link AlertPopupTable#flagRmider}
   */
  public static final Property<String> flagRmider = new Property<String>(AlertPopupTable.class, "flagRmider");

  /**
   * Lists the columns in table order; getAllColumnProperties returns this same array, so callers
   * should not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal,UserId,AlertText,flagRmider};

  @Override
  public final Class<AlertPopupTable> getModelClass() {
    return AlertPopupTable.class;
  }

  public final AlertPopupTable newInstance() {
    return new AlertPopupTable();
  }

  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "IdVal" and "`IdVal`" reach the same case;
    // matching is case-sensitive and any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`AlertText`": {
        return AlertText;
      }
      case "`flagRmider`": {
        return flagRmider;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public final void updateAutoIncrement(AlertPopupTable model, Number id) {
    // Receives the new row id after an insert and stores it as an int, so later update, delete and
    // exists calls target that row.
    model.IdVal = id.intValue();
  }

  public final Number getAutoIncrementingId(AlertPopupTable model) {
    return model.IdVal;
  }

  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  public final String getTableName() {
    return "`AlertPopupTable`";
  }

  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op; the three text columns accept null.
    return "CREATE TABLE IF NOT EXISTS `AlertPopupTable`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `AlertText` TEXT, `flagRmider` TEXT)";
  }

  public final String getInsertStatementQuery() {
    // Leaves IdVal out so SQLite assigns the key; bindToInsertStatement with start 0 fills
    // placeholders 1 to 3.
    return "INSERT INTO `AlertPopupTable`(`UserId`,`AlertText`,`flagRmider`) VALUES (?,?,?)";
  }

  public final String getCompiledStatementQuery() {
    // Same insert with IdVal included, for a model whose key is already set; bindToStatement fills
    // its four placeholders.
    return "INSERT INTO `AlertPopupTable`(`IdVal`,`UserId`,`AlertText`,`flagRmider`) VALUES (?,?,?,?)";
  }

  public final String getUpdateStatementQuery() {
    // IdVal appears twice, in SET and in WHERE, which is why bindToUpdateStatement binds it at
    // positions 1 and 5.
    return "UPDATE `AlertPopupTable` SET `IdVal`=?,`UserId`=?,`AlertText`=?,`flagRmider`=? WHERE `IdVal`=?";
  }

  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AlertPopupTable` WHERE `IdVal`=?";
  }

  public final ModelSaver<AlertPopupTable> createSingleModelSaver() {
    // The auto-increment saver works with getAutoIncrementingId and updateAutoIncrement to read
    // and fill in IdVal around inserts.
    return new AutoIncrementModelSaver<AlertPopupTable>();
  }

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public final void bindToInsertValues(ContentValues values, AlertPopupTable model) {
    values.put("`UserId`", model.getUserId());
    values.put("`AlertText`", model.getAlertText());
    values.put("`flagRmider`", model.getFlagRmider());
  }

  public final void bindToContentValues(ContentValues values, AlertPopupTable model) {
    // Adds the key first, then reuses bindToInsertValues for the other columns, so both paths stay
    // in step.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  public final void bindToInsertStatement(DatabaseStatement statement, AlertPopupTable model, int start) {
    // start shifts every position: with start 0 UserId goes to placeholder 1; with start 1, from
    // bindToStatement, it goes to 2, after IdVal. A null field is bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getAlertText());
    statement.bindStringOrNull(3 + start, model.getFlagRmider());
  }

  public final void bindToStatement(DatabaseStatement statement, AlertPopupTable model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  public final void bindToUpdateStatement(DatabaseStatement statement, AlertPopupTable model) {
    statement.bindLong(1, model.IdVal);
    statement.bindStringOrNull(2, model.getUserId());
    statement.bindStringOrNull(3, model.getAlertText());
    statement.bindStringOrNull(4, model.getFlagRmider());
    // Binds the current IdVal again for the WHERE clause, so the row is updated in place by its
    // own key.
    statement.bindLong(5, model.IdVal);
  }

  public final void bindToDeleteStatement(DatabaseStatement statement, AlertPopupTable model) {
    statement.bindLong(1, model.IdVal);
  }

  public final void loadFromCursor(FlowCursor cursor, AlertPopupTable model) {
    // A column that is missing from the cursor or holds NULL yields a default, 0 for IdVal and
    // null for the strings.
    model.IdVal = cursor.getIntOrDefault("IdVal");
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setAlertText(cursor.getStringOrDefault("AlertText"));
    model.setFlagRmider(cursor.getStringOrDefault("flagRmider"));
  }

  public final boolean exists(AlertPopupTable model, DatabaseWrapper wrapper) {
    // A model with IdVal 0 or less, such as a fresh unsaved one, counts as absent without running
    // any query; otherwise a count query on the key decides.
    return model.IdVal > 0 && SQLite.selectCountOf()
    .from(AlertPopupTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  public final OperatorGroup getPrimaryConditionClause(AlertPopupTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on IdVal alone, the table's only key column; exists relies on this clause.
    clause.and(IdVal.eq(model.IdVal));
    return clause;
  }
}
