/*
 * Maps DashBoardResponse_Table objects to and from a SQLite table of the same name for DBFlow. It
 * names each column as a Property, copies the model's getters into ContentValues or bound
 * statements, reads rows back through the setters, and supplies the SQL text for create, insert,
 * update and delete. All six columns are TEXT, and Unique_Id is the primary key that lookups,
 * updates and deletes match on. The column order IsMore, Id, IsCreate, Title, Current_UserId,
 * Unique_Id is shared by ALL_COLUMN_PROPERTIES, the bind methods and the insert and update SQL,
 * and must stay aligned across all of them.
 */
package com.bravonia.bharadschools.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DashBoardResponse_Table_Table extends ModelAdapter<DashBoardResponse_Table> {

  /**
   * IsMore
   */
  public static final Property<String> IsMore = new Property<String>(DashBoardResponse_Table.class, "IsMore");

  /**
   * Id
   */
  public static final Property<String> Id = new Property<String>(DashBoardResponse_Table.class, "Id");

  /**
   * IsCreate
   */
  public static final Property<String> IsCreate = new Property<String>(DashBoardResponse_Table.class, "IsCreate");

  /**
   * Title
   */
  public static final Property<String> Title = new Property<String>(DashBoardResponse_Table.class, "Title");

  /**
   * Current_UserId
   */
  public static final Property<String> Current_UserId = new Property<String>(DashBoardResponse_Table.class, "Current_UserId");

  /**
   * Unique_Id
   */
  public static final Property<String> Unique_Id = new Property<String>(DashBoardResponse_Table.class, "Unique_Id");

  /**
   * Keeps the same order as the create, insert and update column lists; a new column has to be
   * added in each of them.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IsMore, Id, IsCreate, Title, Current_UserId, Unique_Id};

  public DashBoardResponse_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DashBoardResponse_Table> getModelClass() {
    return DashBoardResponse_Table.class;
  }

  @Override
  public final DashBoardResponse_Table newInstance() {
    return new DashBoardResponse_Table();
  }

  /**
   * Passes the name through quoteIfNeeded first, so both Title and `Title` resolve to the Title
   * property; any other name, including a column from another table, throws
   * IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Current_UserId`": {
        return Current_UserId;
      }
      case "`IsMore`": {
        return IsMore;
      }
      case "`Id`": {
        return Id;
      }
      case "`IsCreate`": {
        return IsCreate;
      }
      case "`Unique_Id`": {
        return Unique_Id;
      }
      case "`Title`": {
        return Title;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DashBoardResponse_Table model) {
    // Keys carry backticks to match the quoted column names in the table SQL; a null getter result
    // is stored as SQL NULL.
    values.put("`IsMore`", model.getIsMore());
    values.put("`Id`", model.getId());
    values.put("`IsCreate`", model.getIsCreate());
    values.put("`Title`", model.getTitle());
    values.put("`Current_UserId`", model.getCurrent_UserId());
    values.put("`Unique_Id`", model.getUnique_Id());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DashBoardResponse_Table model, int start) {
    // start offsets every index: with start 0, IsMore binds to 1 and Unique_Id to 6, matching the
    // six placeholders of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getIsMore());
    statement.bindStringOrNull(2 + start, model.getId());
    statement.bindStringOrNull(3 + start, model.getIsCreate());
    statement.bindStringOrNull(4 + start, model.getTitle());
    statement.bindStringOrNull(5 + start, model.getCurrent_UserId());
    statement.bindStringOrNull(6 + start, model.getUnique_Id());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
    statement.bindStringOrNull(1, model.getIsMore());
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getIsCreate());
    statement.bindStringOrNull(4, model.getTitle());
    statement.bindStringOrNull(5, model.getCurrent_UserId());
    statement.bindStringOrNull(6, model.getUnique_Id());
    // The seventh value fills the WHERE clause. It repeats the sixth, so an update hits the row
    // holding the model's current Unique_Id and cannot move that row to a new key.
    statement.bindStringOrNull(7, model.getUnique_Id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
    // The only parameter is the primary key used by getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getUnique_Id());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DashBoardResponse_Table model) {
    // Reads each column by name, so the order of columns in the cursor does not matter; a missing
    // or NULL column gives the default instead of failing.
    model.setIsMore(cursor.getStringOrDefault("IsMore"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setIsCreate(cursor.getStringOrDefault("IsCreate"));
    model.setTitle(cursor.getStringOrDefault("Title"));
    model.setCurrent_UserId(cursor.getStringOrDefault("Current_UserId"));
    model.setUnique_Id(cursor.getStringOrDefault("Unique_Id"));
  }

  @Override
  public final boolean exists(DashBoardResponse_Table model, DatabaseWrapper wrapper) {
    // Counts the rows that match the primary-key clause and reports whether any were found.
    return SQLite.selectCountOf()
    .from(DashBoardResponse_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DashBoardResponse_Table model) {
    // Unique_Id equality is the only condition, so two models with the same Unique_Id count as one
    // row even when their other fields differ.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(Unique_Id.eq(model.getUnique_Id()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DashBoardResponse_Table`(`IsMore`,`Id`,`IsCreate`,`Title`,`Current_UserId`,`Unique_Id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves a table that already exists as it is, so changing this text does not
    // change the columns of a table created earlier.
    return "CREATE TABLE IF NOT EXISTS `DashBoardResponse_Table`(`IsMore` TEXT, `Id` TEXT, `IsCreate` TEXT, `Title` TEXT, `Current_UserId` TEXT, `Unique_Id` TEXT, PRIMARY KEY(`Unique_Id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DashBoardResponse_Table` WHERE `Unique_Id`=?";
  }

  @Override
  public final String getTableName() {
    // The name is returned with backticks, matching the SQL strings in this adapter.
    return "`DashBoardResponse_Table`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DashBoardResponse_Table` SET `IsMore`=?,`Id`=?,`IsCreate`=?,`Title`=?,`Current_UserId`=?,`Unique_Id`=? WHERE `Unique_Id`=?";
  }
}
