/*
 * Maps GalleryDetail_Table objects to and from rows of a SQLite table through DBFlow's
 * ModelAdapter contract. The static Property fields name the columns for query building, the bind
 * methods copy model fields into ContentValues or numbered statement slots, and loadFromCursor
 * copies a row back into a model. The integer column idVal is an auto-increment primary key, so
 * plain inserts leave it out and the saver writes the id SQLite assigns back through
 * updateAutoIncrement. Update, delete and exists all match rows on idVal alone, so a model must
 * hold its saved id before those calls reach its row.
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

public final class GalleryDetail_Table_Table extends ModelAdapter<GalleryDetail_Table> {
  /**
   * Primary Key
   */
  public static final Property<Integer> idVal = new Property<Integer>(GalleryDetail_Table.class, "idVal");

  public static final Property<String> PhotoPath = new Property<String>(GalleryDetail_Table.class, "PhotoPath");

  public static final Property<String> Id = new Property<String>(GalleryDetail_Table.class, "Id");

  public static final Property<String> UserId = new Property<String>(GalleryDetail_Table.class, "UserId");

  public static final Property<String> PhotoName = new Property<String>(GalleryDetail_Table.class, "PhotoName");

  public static final Property<String> PhotoByte = new Property<String>(GalleryDetail_Table.class, "PhotoByte");

  public static final Property<String> BatchId = new Property<String>(GalleryDetail_Table.class, "BatchId");

  /**
   * Same column order as the creation query and the compiled insert query, with idVal first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal,PhotoPath,Id,UserId,PhotoName,PhotoByte,BatchId};

  public GalleryDetail_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GalleryDetail_Table> getModelClass() {
    return GalleryDetail_Table.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "PhotoPath" and "`PhotoPath`" reach the
    // same case; any other name, such as another table's column, falls to the throwing default.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`PhotoPath`": {
        return PhotoPath;
      }
      case "`Id`": {
        return Id;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`PhotoName`": {
        return PhotoName;
      }
      case "`PhotoByte`": {
        return PhotoByte;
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
  public final void updateAutoIncrement(GalleryDetail_Table model, Number id) {
    model.idVal =  id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GalleryDetail_Table model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final ModelSaver<GalleryDetail_Table> createSingleModelSaver() {
    // The auto-increment saver inserts without idVal and then passes the generated key to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<GalleryDetail_Table>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, GalleryDetail_Table model) {
    // idVal is left out here so SQLite picks the key; these six columns are the ones named in
    // getInsertStatementQuery.
    contentValues.put("`PhotoPath`", model.getPhotoPath());
    contentValues.put("`Id`", model.getId());
    contentValues.put("`UserId`", model.getUserId());
    contentValues.put("`PhotoName`", model.getPhotoName());
    contentValues.put("`PhotoByte`", model.getPhotoByte());
    contentValues.put("`BatchId`", model.getBatchId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, GalleryDetail_Table model) {
    // Puts idVal on top of the insert values, so the result holds every column of the row.
    contentValues.put("`idVal`", model.idVal);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryDetail_Table model,
      int start) {
    // Slots run from start+1 to start+6: with start 0 they fill the six placeholders of
    // getInsertStatementQuery, and bindToStatement passes 1 so they land in slots 2 to 7 after
    // idVal.
    statement.bindStringOrNull(start + 1, model.getPhotoPath());
    statement.bindStringOrNull(start + 2, model.getId());
    statement.bindStringOrNull(start + 3, model.getUserId());
    statement.bindStringOrNull(start + 4, model.getPhotoName());
    statement.bindStringOrNull(start + 5, model.getPhotoByte());
    statement.bindStringOrNull(start + 6, model.getBatchId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    // idVal takes slot 1, shifting the other columns by one to fit the seven placeholders of
    // getCompiledStatementQuery.
    statement.bindLong(1 , model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    // Slots 1 to 7 fill the SET list of getUpdateStatementQuery and slot 8 fills its WHERE clause;
    // both get the same idVal, so the key is written back unchanged.
    statement.bindLong(1 , model.idVal);
    statement.bindStringOrNull(2, model.getPhotoPath());
    statement.bindStringOrNull(3, model.getId());
    statement.bindStringOrNull(4, model.getUserId());
    statement.bindStringOrNull(5, model.getPhotoName());
    statement.bindStringOrNull(6, model.getPhotoByte());
    statement.bindStringOrNull(7, model.getBatchId());
    statement.bindLong(8 , model.idVal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    // The only slot is the WHERE idVal=? placeholder of getDeleteStatementQuery.
    statement.bindLong(1 , model.idVal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GalleryDetail_Table model) {
    // Columns are read by name, so their order in the cursor does not matter; the OrDefault
    // getters return a default value rather than failing on an absent column.
    model.idVal = cursor.getIntOrDefault("idVal");
    model.setPhotoPath(cursor.getStringOrDefault("PhotoPath"));
    model.setId(cursor.getStringOrDefault("Id"));
    model.setUserId(cursor.getStringOrDefault("UserId"));
    model.setPhotoName(cursor.getStringOrDefault("PhotoName"));
    model.setPhotoByte(cursor.getStringOrDefault("PhotoByte"));
    model.setBatchId(cursor.getStringOrDefault("BatchId"));
  }

  @Override
  public final boolean exists(GalleryDetail_Table model, DatabaseWrapper wrapper) {
    // The idVal > 0 test short-circuits, so a model whose id is 0 or negative reports false
    // without running the count query.
    return model.idVal > 0 && SQLite.selectCountOf()
    .from(GalleryDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GalleryDetail_Table model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only idVal is compared, so two rows with equal data but different ids count as different
    // rows.
    clause.and(idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this statement run again without error once the table is there.
    return "CREATE TABLE IF NOT EXISTS `GalleryDetail_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PhotoPath` TEXT, `Id` TEXT, `UserId` TEXT, `PhotoName` TEXT, `PhotoByte` TEXT, `BatchId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GalleryDetail_Table`(`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalleryDetail_Table`(`idVal`,`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight placeholders: seven for SET and one for WHERE, in the order bindToUpdateStatement
    // binds them.
    return "UPDATE `GalleryDetail_Table` SET `idVal`=?,`PhotoPath`=?,`Id`=?,`UserId`=?,`PhotoName`=?,`PhotoByte`=?,`BatchId`=? WHERE `idVal`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GalleryDetail_Table` WHERE `idVal`=?";
  }

  @Override
  public final String getTableName() {
    // The backticks match the quoting used in the SQL strings above.
    return "`GalleryDetail_Table`";
  }

  @Override
  public final GalleryDetail_Table newInstance() {
    return new GalleryDetail_Table();
  }
}
