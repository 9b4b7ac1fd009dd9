/*
 * Moves GalaryAlbumDetail_Table records between objects and the SQLite table of the same name.
 * Column handles serve query building, fixed SQL strings give the statements, and each bind method
 * fills its statement's placeholders in one shared column order: IdVal, AlbumId, FileName,
 * FullFileName, FileExtension, FilePath, FileSize, IsTemp, login_user_id. Inserts go through the
 * auto-increment saver, which writes SQLite's new row id back into IdVal.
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
 * Adapter between GalaryAlbumDetail_Table and the `GalaryAlbumDetail_Table` table, keyed by the
 * auto-increment IdVal.
 */
public final class GalaryAlbumDetail_Table_Table extends ModelAdapter<GalaryAlbumDetail_Table> {

    /**
     * Handles used to build typed conditions; all but IdVal compare as strings, since every other
     * column is TEXT.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(GalaryAlbumDetail_Table.class, "IdVal");
    public static final Property<String> AlbumId = new Property<String>(GalaryAlbumDetail_Table.class, "AlbumId");
    public static final Property<String> FileName = new Property<String>(GalaryAlbumDetail_Table.class, "FileName");
    public static final Property<String> FullFileName = new Property<String>(GalaryAlbumDetail_Table.class, "FullFileName");
    public static final Property<String> FileExtension = new Property<String>(GalaryAlbumDetail_Table.class, "FileExtension");
    public static final Property<String> FilePath = new Property<String>(GalaryAlbumDetail_Table.class, "FilePath");
    public static final Property<String> FileSize = new Property<String>(GalaryAlbumDetail_Table.class, "FileSize");
    public static final Property<String> IsTemp = new Property<String>(GalaryAlbumDetail_Table.class, "IsTemp");
    public static final Property<String> login_user_id = new Property<String>(GalaryAlbumDetail_Table.class, "login_user_id");

    /**
     * Nine columns in creation-query order, returned by getAllColumnProperties.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, AlbumId, FileName, FullFileName, FileExtension, FilePath, FileSize, IsTemp, login_user_id};

    public GalaryAlbumDetail_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<GalaryAlbumDetail_Table> getModelClass() {
        return GalaryAlbumDetail_Table.class;
    }

    @Override
    public final GalaryAlbumDetail_Table newInstance() {
        return new GalaryAlbumDetail_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // After quoting, IdVal and `IdVal` resolve alike, while names that differ in case, such as
        // idval, throw IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`AlbumId`":
                return AlbumId;
            case "`FileName`":
                return FileName;
            case "`FullFileName`":
                return FullFileName;
            case "`FileExtension`":
                return FileExtension;
            case "`FilePath`":
                return FilePath;
            case "`FileSize`":
                return FileSize;
            case "`IsTemp`":
                return IsTemp;
            case "`login_user_id`":
                return login_user_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(GalaryAlbumDetail_Table model, Number id) {
        // Stores the row id SQLite returned for a new insert, narrowed to int, so later updates
        // and deletes target that row.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(GalaryAlbumDetail_Table model) {
        // A new record reports 0 here until it has been inserted.
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<GalaryAlbumDetail_Table> createSingleModelSaver() {
        // Lets the saver insert a record that has no key yet without IdVal, then copy the assigned
        // key back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, GalaryAlbumDetail_Table model) {
        // IdVal is omitted so the table's AUTOINCREMENT supplies it; null fields are written as
        // NULL.
        values.put("`AlbumId`", model.getAlbumId());
        values.put("`FileName`", model.getFileName());
        values.put("`FullFileName`", model.getFullFileName());
        values.put("`FileExtension`", model.getFileExtension());
        values.put("`FilePath`", model.getFilePath());
        values.put("`FileSize`", model.getFileSize());
        values.put("`IsTemp`", model.getIsTemp());
        values.put("`login_user_id`", model.getLogin_user_id());
    }

    @Override
    public final void bindToContentValues(ContentValues values, GalaryAlbumDetail_Table model) {
        // Adds the key ahead of the shared insert values, giving all nine columns.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model, int start) {
        // start shifts every position. Start 0 fits the eight placeholders of
        // getInsertStatementQuery, and start 1 leaves position 1 free for IdVal in
        // getCompiledStatementQuery, so login_user_id lands at 8 + 1 = 9.
        statement.bindStringOrNull(1 + start, model.getAlbumId());
        statement.bindStringOrNull(2 + start, model.getFileName());
        statement.bindStringOrNull(3 + start, model.getFullFileName());
        statement.bindStringOrNull(4 + start, model.getFileExtension());
        statement.bindStringOrNull(5 + start, model.getFilePath());
        statement.bindStringOrNull(6 + start, model.getFileSize());
        statement.bindStringOrNull(7 + start, model.getIsTemp());
        statement.bindStringOrNull(8 + start, model.getLogin_user_id());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
        // The key occupies position 1, which is why the remaining columns are bound with start 1.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
        // Ten positions: 1 for SET IdVal, 2 to 9 for the eight data columns, and 10 for WHERE
        // IdVal. Binding the same key twice keeps the row's id unchanged.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getAlbumId());
        statement.bindStringOrNull(3, model.getFileName());
        statement.bindStringOrNull(4, model.getFullFileName());
        statement.bindStringOrNull(5, model.getFileExtension());
        statement.bindStringOrNull(6, model.getFilePath());
        statement.bindStringOrNull(7, model.getFileSize());
        statement.bindStringOrNull(8, model.getIsTemp());
        statement.bindStringOrNull(9, model.getLogin_user_id());
        statement.bindLong(10, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
        // Only the primary key is needed to remove the row.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, GalaryAlbumDetail_Table model) {
        // Reads by column name, so a column missing from the cursor or holding NULL gives 0 for
        // IdVal and null for the text fields. The selection flags are not touched, so a new
        // instance keeps them false.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setAlbumId(cursor.getStringOrDefault("AlbumId"));
        model.setFileName(cursor.getStringOrDefault("FileName"));
        model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
        model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
        model.setFilePath(cursor.getStringOrDefault("FilePath"));
        model.setFileSize(cursor.getStringOrDefault("FileSize"));
        model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
        model.setLogin_user_id(cursor.getStringOrDefault("login_user_id"));
    }

    @Override
    public final boolean exists(GalaryAlbumDetail_Table model, DatabaseWrapper wrapper) {
        // A record that has not been stored, with IdVal 0 or below, is reported missing without a
        // query; otherwise a count on the key decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(GalaryAlbumDetail_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(GalaryAlbumDetail_Table model) {
        // One equality on IdVal, the primary key, is enough to pick out a single row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Every column besides IdVal is TEXT, FileSize included, so sizes sort as strings: 900
        // orders after 1000.
        return "CREATE TABLE IF NOT EXISTS `GalaryAlbumDetail_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AlbumId` TEXT, `FileName` TEXT, `FullFileName` TEXT, `FileExtension` TEXT, `FilePath` TEXT, `FileSize` TEXT, `IsTemp` TEXT, `login_user_id` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eight placeholders without IdVal, paired with bindToInsertStatement at start 0.
        return "INSERT INTO `GalaryAlbumDetail_Table`(`AlbumId`,`FileName`,`FullFileName`,`FileExtension`,`FilePath`,`FileSize`,`IsTemp`,`login_user_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine placeholders with IdVal first, paired with bindToStatement.
        return "INSERT INTO `GalaryAlbumDetail_Table`(`IdVal`,`AlbumId`,`FileName`,`FullFileName`,`FileExtension`,`FilePath`,`FileSize`,`IsTemp`,`login_user_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Nine SET placeholders plus one in WHERE, paired with bindToUpdateStatement.
        return "UPDATE `GalaryAlbumDetail_Table` SET `IdVal`=?,`AlbumId`=?,`FileName`=?,`FullFileName`=?,`FileExtension`=?,`FilePath`=?,`FileSize`=?,`IsTemp`=?,`login_user_id`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `GalaryAlbumDetail_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Quoted, ready to splice into SQL text.
        return "`GalaryAlbumDetail_Table`";
    }
}
