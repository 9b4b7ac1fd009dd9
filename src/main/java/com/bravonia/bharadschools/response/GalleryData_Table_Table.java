/*
 * Moves GalleryData_Table records between objects and the SQLite table of the same name. Property
 * handles feed query building, the SQL strings define each statement, and the bind methods fill
 * the placeholders in one fixed column order. A change to one column must therefore be made in the
 * handles, the strings, the bind methods and loadFromCursor together. ScopeSourceTypeId is the
 * only data column stored as INTEGER and bound as a long; the rest are TEXT. Inserts go through
 * the auto-increment saver, which copies the row id SQLite assigns into IdVal.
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

/**
 * Adapter between GalleryData_Table and the `GalleryData_Table` table, keyed by the auto-increment
 * IdVal.
 */
public final class GalleryData_Table_Table extends ModelAdapter<GalleryData_Table> {

    /**
     * IdVal is the row key. Id is a separate TEXT column with no uniqueness constraint, so the
     * same Id can appear in many rows.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(GalleryData_Table.class, "IdVal");
    public static final Property<String> Id = new Property<String>(GalleryData_Table.class, "Id");
    public static final Property<String> CategoryName = new Property<String>(GalleryData_Table.class, "CategoryName");
    public static final Property<String> Remark = new Property<String>(GalleryData_Table.class, "Remark");
    public static final Property<String> PhotoPath = new Property<String>(GalleryData_Table.class, "PhotoPath");
    public static final Property<String> PhotoByte = new Property<String>(GalleryData_Table.class, "PhotoByte");
    public static final Property<String> PhotoCount = new Property<String>(GalleryData_Table.class, "PhotoCount");
    /**
     * Typed as Long to match the primitive long field and the INTEGER column.
     */
    public static final Property<Long> ScopeSourceTypeId = new Property<Long>(GalleryData_Table.class, "ScopeSourceTypeId");
    public static final Property<String> UserId = new Property<String>(GalleryData_Table.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(GalleryData_Table.class, "BatchId");

    /**
     * Ten columns in creation-query order, returned by getAllColumnProperties.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Id, CategoryName, Remark, PhotoPath, PhotoByte, PhotoCount, ScopeSourceTypeId, UserId, BatchId};

    public GalleryData_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<GalleryData_Table> getModelClass() {
        return GalleryData_Table.class;
    }

    @Override
    public final GalleryData_Table newInstance() {
        return new GalleryData_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first means BatchId and `BatchId` both match; an unknown or differently cased
        // name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`Id`":
                return Id;
            case "`CategoryName`":
                return CategoryName;
            case "`Remark`":
                return Remark;
            case "`PhotoPath`":
                return PhotoPath;
            case "`PhotoByte`":
                return PhotoByte;
            case "`PhotoCount`":
                return PhotoCount;
            case "`ScopeSourceTypeId`":
                return ScopeSourceTypeId;
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(GalleryData_Table model, Number id) {
        // Receives the new row id after an insert and narrows it to int; exists, update and delete
        // then use it.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(GalleryData_Table model) {
        // Reports 0 for a record that has not been inserted yet.
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<GalleryData_Table> createSingleModelSaver() {
        // With this saver, a record without a key is inserted without IdVal and given the key
        // SQLite picks through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, GalleryData_Table model) {
        // IdVal is left out so SQLite assigns it; ScopeSourceTypeId is put as a number, and the
        // rest as strings or NULL.
        values.put("`Id`", model.getId());
        values.put("`CategoryName`", model.getCategoryName());
        values.put("`Remark`", model.getRemark());
        values.put("`PhotoPath`", model.getPhotoPath());
        values.put("`PhotoByte`", model.getPhotoByte());
        values.put("`PhotoCount`", model.getPhotoCount());
        values.put("`ScopeSourceTypeId`", model.getScopeSourceTypeId());
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, GalleryData_Table model) {
        // Prepends the key to the insert values for a full ten-column map.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, GalleryData_Table model, int start) {
        // Each position is offset by start. With start 0, Id fills placeholder 1 of the nine in
        // getInsertStatementQuery; with start 1, it fills 2 of the ten in
        // getCompiledStatementQuery, after IdVal.
        statement.bindStringOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getCategoryName());
        statement.bindStringOrNull(3 + start, model.getRemark());
        statement.bindStringOrNull(4 + start, model.getPhotoPath());
        statement.bindStringOrNull(5 + start, model.getPhotoByte());
        statement.bindStringOrNull(6 + start, model.getPhotoCount());
        // bindLong takes a primitive, so writes through these statements never store NULL in this
        // column; an unset value is written as 0.
        statement.bindLong(7 + start, model.getScopeSourceTypeId());
        statement.bindStringOrNull(8 + start, model.getUserId());
        statement.bindStringOrNull(9 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, GalleryData_Table model) {
        // IdVal takes position 1, so BatchId ends up at 9 + 1 = 10, the last compiled placeholder.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, GalleryData_Table model) {
        // Eleven positions in getUpdateStatementQuery order: 1 is SET IdVal, 2 to 10 are the nine
        // data columns, and 11 is WHERE IdVal.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getId());
        statement.bindStringOrNull(3, model.getCategoryName());
        statement.bindStringOrNull(4, model.getRemark());
        statement.bindStringOrNull(5, model.getPhotoPath());
        statement.bindStringOrNull(6, model.getPhotoByte());
        statement.bindStringOrNull(7, model.getPhotoCount());
        statement.bindLong(8, model.getScopeSourceTypeId());
        statement.bindStringOrNull(9, model.getUserId());
        statement.bindStringOrNull(10, model.getBatchId());
        statement.bindLong(11, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, GalleryData_Table model) {
        // The primary key alone identifies the row to delete.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, GalleryData_Table model) {
        // Columns are found by name, so a missing or NULL column gives 0 for IdVal and
        // ScopeSourceTypeId and null for the strings.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setId(cursor.getStringOrDefault("Id"));
        model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setPhotoPath(cursor.getStringOrDefault("PhotoPath"));
        model.setPhotoByte(cursor.getStringOrDefault("PhotoByte"));
        model.setPhotoCount(cursor.getStringOrDefault("PhotoCount"));
        model.setScopeSourceTypeId(cursor.getLongOrDefault("ScopeSourceTypeId"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(GalleryData_Table model, DatabaseWrapper wrapper) {
        // An IdVal of 0 or less short-circuits to false with no query; otherwise a count on the
        // key decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(GalleryData_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(GalleryData_Table model) {
        // A single equality on IdVal; the Id column plays no part in locating a row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // PhotoCount is TEXT, so ordering by it compares strings: 10 sorts before 9.
        return "CREATE TABLE IF NOT EXISTS `GalleryData_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `CategoryName` TEXT, `Remark` TEXT, `PhotoPath` TEXT, `PhotoByte` TEXT, `PhotoCount` TEXT, `ScopeSourceTypeId` INTEGER, `UserId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Nine placeholders with no IdVal, filled by bindToInsertStatement at start 0.
        return "INSERT INTO `GalleryData_Table`(`Id`,`CategoryName`,`Remark`,`PhotoPath`,`PhotoByte`,`PhotoCount`,`ScopeSourceTypeId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders with IdVal first, filled by bindToStatement.
        return "INSERT INTO `GalleryData_Table`(`IdVal`,`Id`,`CategoryName`,`Remark`,`PhotoPath`,`PhotoByte`,`PhotoCount`,`ScopeSourceTypeId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Ten SET placeholders and one WHERE placeholder, filled by bindToUpdateStatement.
        return "UPDATE `GalleryData_Table` SET `IdVal`=?,`Id`=?,`CategoryName`=?,`Remark`=?,`PhotoPath`=?,`PhotoByte`=?,`PhotoCount`=?,`ScopeSourceTypeId`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `GalleryData_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned quoted for direct use in SQL text.
        return "`GalleryData_Table`";
    }
}
