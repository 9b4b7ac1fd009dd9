/*
 * Maps CircularAttachments_Table objects to SQLite rows for DBFlow: the static Property fields
 * name the columns for queries, the bind methods copy model values into ContentValues or prepared
 * statements, and loadFromCursor copies a row back. IdVal is the only key, so the insert, update,
 * delete and exists paths all identify a row by it, and the auto-increment hooks let SQLite assign
 * it on insert and write it back to the model.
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
 * Adapter between CircularAttachments_Table and the `CircularAttachments_Table` table, keyed by
 * the auto-increment IdVal.
 */
public final class CircularAttachments_Table_Table extends ModelAdapter<CircularAttachments_Table> {

    public static final Property<Integer> IdVal = new Property<Integer>(CircularAttachments_Table.class, "IdVal");
    public static final Property<String> CircularId = new Property<String>(CircularAttachments_Table.class, "CircularId");
    public static final Property<String> FileName = new Property<String>(CircularAttachments_Table.class, "FileName");
    public static final Property<String> FilePath = new Property<String>(CircularAttachments_Table.class, "FilePath");
    public static final Property<String> UploadFunctionalityId = new Property<String>(CircularAttachments_Table.class, "UploadFunctionalityId");
    public static final Property<String> UserId = new Property<String>(CircularAttachments_Table.class, "UserId");
    public static final Property<String> DownloadPath = new Property<String>(CircularAttachments_Table.class, "DownloadPath");

    /**
     * Same order as the columns in getCreationQuery, with IdVal first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, CircularId, FileName, FilePath, UploadFunctionalityId, UserId, DownloadPath};

    public CircularAttachments_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CircularAttachments_Table> getModelClass() {
        return CircularAttachments_Table.class;
    }

    @Override
    public final CircularAttachments_Table newInstance() {
        return new CircularAttachments_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both IdVal and `IdVal` match the backticked cases below; any other
        // name throws rather than returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`CircularId`":
                return CircularId;
            case "`FileName`":
                return FileName;
            case "`FilePath`":
                return FilePath;
            case "`UploadFunctionalityId`":
                return UploadFunctionalityId;
            case "`UserId`":
                return UserId;
            case "`DownloadPath`":
                return DownloadPath;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(CircularAttachments_Table model, Number id) {
        // Called after an insert with the key SQLite generated; intValue keeps only the low 32
        // bits of a larger id.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(CircularAttachments_Table model) {
        // Returns the raw IdVal, so a new model reports 0.
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<CircularAttachments_Table> createSingleModelSaver() {
        // The auto-increment saver uses the hooks above to read and write IdVal around each
        // insert.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CircularAttachments_Table model) {
        values.put("`CircularId`", model.getCircularId());
        values.put("`FileName`", model.getFileName());
        values.put("`FilePath`", model.getFilePath());
        values.put("`UploadFunctionalityId`", model.getUploadFunctionalityId());
        values.put("`UserId`", model.getUserId());
        values.put("`DownloadPath`", model.getDownloadPath());
    }

    @Override
    public final void bindToContentValues(ContentValues values, CircularAttachments_Table model) {
        // Puts IdVal first, then reuses the insert values, so the full set covers every column.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CircularAttachments_Table model, int start) {
        // start shifts every position: with 0 the six values fill the six placeholders of
        // getInsertStatementQuery; bindToStatement passes 1, so CircularId lands at 2 and
        // DownloadPath at 7, behind IdVal at 1.
        statement.bindStringOrNull(1 + start, model.getCircularId());
        statement.bindStringOrNull(2 + start, model.getFileName());
        statement.bindStringOrNull(3 + start, model.getFilePath());
        statement.bindStringOrNull(4 + start, model.getUploadFunctionalityId());
        statement.bindStringOrNull(5 + start, model.getUserId());
        statement.bindStringOrNull(6 + start, model.getDownloadPath());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CircularAttachments_Table model) {
        // IdVal takes position 1 of getCompiledStatementQuery, which lists all seven columns.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CircularAttachments_Table model) {
        // Positions 1 to 7 fill the SET list and 8 the WHERE, both with IdVal, so an update never
        // changes a row's key.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getCircularId());
        statement.bindStringOrNull(3, model.getFileName());
        statement.bindStringOrNull(4, model.getFilePath());
        statement.bindStringOrNull(5, model.getUploadFunctionalityId());
        statement.bindStringOrNull(6, model.getUserId());
        statement.bindStringOrNull(7, model.getDownloadPath());
        statement.bindLong(8, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CircularAttachments_Table model) {
        // Binds only the key; the other columns play no part in a delete.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CircularAttachments_Table model) {
        // A NULL or absent column gives 0 for IdVal and null for the strings, since the OrDefault
        // reads fall back to those defaults.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setCircularId(cursor.getStringOrDefault("CircularId"));
        model.setFileName(cursor.getStringOrDefault("FileName"));
        model.setFilePath(cursor.getStringOrDefault("FilePath"));
        model.setUploadFunctionalityId(cursor.getStringOrDefault("UploadFunctionalityId"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
    }

    @Override
    public final boolean exists(CircularAttachments_Table model, DatabaseWrapper wrapper) {
        // The && skips the count query when IdVal is 0 or negative, so an unsaved model is
        // reported absent without touching the database.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(CircularAttachments_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CircularAttachments_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only IdVal forms the condition, so two rows with the same CircularId and UserId still
        // count as different rows.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless; AUTOINCREMENT keeps SQLite from reusing
        // the key of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `CircularAttachments_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `CircularId` TEXT, `FileName` TEXT, `FilePath` TEXT, `UploadFunctionalityId` TEXT, `UserId` TEXT, `DownloadPath` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Six placeholders, no IdVal: pairs with bindToInsertStatement at start 0.
        return "INSERT INTO `CircularAttachments_Table`(`CircularId`,`FileName`,`FilePath`,`UploadFunctionalityId`,`UserId`,`DownloadPath`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Seven placeholders with IdVal first: pairs with bindToStatement.
        return "INSERT INTO `CircularAttachments_Table`(`IdVal`,`CircularId`,`FileName`,`FilePath`,`UploadFunctionalityId`,`UserId`,`DownloadPath`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eight placeholders, seven SET values and the WHERE key, bound by bindToUpdateStatement.
        return "UPDATE `CircularAttachments_Table` SET `IdVal`=?,`CircularId`=?,`FileName`=?,`FilePath`=?,`UploadFunctionalityId`=?,`UserId`=?,`DownloadPath`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CircularAttachments_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked so the name can be dropped straight into SQL.
        return "`CircularAttachments_Table`";
    }
}
