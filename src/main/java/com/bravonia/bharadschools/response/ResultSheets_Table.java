/*
 * Maps ResultSheets objects to SQLite rows for DBFlow, with IdVal as an AUTOINCREMENT key that
 * SQLite assigns. Two insert strings exist. getInsertStatementQuery omits IdVal so the database
 * generates it, while getCompiledStatementQuery carries it. AutoIncrementModelSaver chooses
 * between them, and updateAutoIncrement writes the generated id back into the model. Updates and
 * deletes then find the row by IdVal alone. Id, Read and IdVal are bound as longs and read back as
 * ints, and the other columns are TEXT that may hold NULL.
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
 * Adapter between ResultSheets and the `ResultSheets` table, keyed by the auto-increment IdVal.
 */
public final class ResultSheets_Table extends ModelAdapter<ResultSheets> {

    public static final Property<Integer> IdVal = new Property<Integer>(ResultSheets.class, "IdVal");
    public static final Property<Integer> Id = new Property<Integer>(ResultSheets.class, "Id");
    public static final Property<String> Title = new Property<String>(ResultSheets.class, "Title");
    public static final Property<String> ExamDate = new Property<String>(ResultSheets.class, "ExamDate");
    public static final Property<String> FilePath = new Property<String>(ResultSheets.class, "FilePath");
    public static final Property<String> UserId = new Property<String>(ResultSheets.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(ResultSheets.class, "BatchId");
    public static final Property<String> DownloadPath = new Property<String>(ResultSheets.class, "DownloadPath");
    public static final Property<Integer> Read = new Property<Integer>(ResultSheets.class, "Read");

    /**
     * The order matches getCreationQuery and getCompiledStatementQuery, with IdVal first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Id, Title, ExamDate, FilePath, UserId, BatchId, DownloadPath, Read};

    public ResultSheets_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ResultSheets> getModelClass() {
        return ResultSheets.class;
    }

    @Override
    public final ResultSheets newInstance() {
        return new ResultSheets();
    }

    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // As in the other adapters, the match is exact and case-sensitive on the backticked name;
        // anything else throws.
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`Id`":
                return Id;
            case "`Title`":
                return Title;
            case "`ExamDate`":
                return ExamDate;
            case "`FilePath`":
                return FilePath;
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            case "`DownloadPath`":
                return DownloadPath;
            case "`Read`":
                return Read;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(ResultSheets model, Number id) {
        // intValue narrows the database row id, so an id beyond the int range would wrap instead
        // of failing.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(ResultSheets model) {
        // Returns 0 for a model that was never saved or loaded, since the int field defaults to 0;
        // exists treats 0 as not stored.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the same column as the AUTOINCREMENT key in getCreationQuery.
        return "IdVal";
    }

    @Override
    public final ModelSaver<ResultSheets> createSingleModelSaver() {
        // Replaces the default saver so that new rows take the generated-key path and their id is
        // written back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ResultSheets model) {
        // IdVal is left out so that SQLite assigns it; the other eight columns go in column order.
        values.put("`Id`", model.getId());
        values.put("`Title`", model.getTitle());
        values.put("`ExamDate`", model.getExamDate());
        values.put("`FilePath`", model.getFilePath());
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`DownloadPath`", model.getDownloadPath());
        values.put("`Read`", model.getRead());
    }

    @Override
    public final void bindToContentValues(ContentValues values, ResultSheets model) {
        // Puts the key first and then reuses bindToInsertValues, so the two methods cannot
        // disagree on the other eight columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ResultSheets model, int start) {
        // start is the offset before the first slot. It is 0 for getInsertStatementQuery, where Id
        // is slot 1. It is 1 when called from bindToStatement, where slot 1 holds IdVal and Id
        // moves to slot 2.
        statement.bindLong(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getExamDate());
        statement.bindStringOrNull(4 + start, model.getFilePath());
        statement.bindStringOrNull(5 + start, model.getUserId());
        statement.bindStringOrNull(6 + start, model.getBatchId());
        statement.bindStringOrNull(7 + start, model.getDownloadPath());
        statement.bindLong(8 + start, model.getRead());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ResultSheets model) {
        // Fills the nine placeholders of getCompiledStatementQuery: IdVal in slot 1, then the
        // eight other columns shifted by one.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ResultSheets model) {
        // Slots 1 to 9 fill the SET list in column order and slot 10 the WHERE key. Both carry the
        // same IdVal, so an update never moves a row to a new key.
        statement.bindLong(1, model.getIdVal());
        statement.bindLong(2, model.getId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getExamDate());
        statement.bindStringOrNull(5, model.getFilePath());
        statement.bindStringOrNull(6, model.getUserId());
        statement.bindStringOrNull(7, model.getBatchId());
        statement.bindStringOrNull(8, model.getDownloadPath());
        statement.bindLong(9, model.getRead());
        statement.bindLong(10, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ResultSheets model) {
        // Generated keys start at 1, so a model still at IdVal 0 matches a row only if one was
        // written with key 0 explicitly.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ResultSheets model) {
        // Every field is overwritten; a missing or NULL int column falls back to the cursor
        // default instead of throwing.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setId(cursor.getIntOrDefault("Id"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setExamDate(cursor.getStringOrDefault("ExamDate"));
        model.setFilePath(cursor.getStringOrDefault("FilePath"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setDownloadPath(cursor.getStringOrDefault("DownloadPath"));
        model.setRead(cursor.getIntOrDefault("Read"));
    }

    @Override
    public final boolean exists(ResultSheets model, DatabaseWrapper wrapper) {
        // The IdVal > 0 test short-circuits: a model at 0 counts as absent without a query, so
        // saving it inserts a new row.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(ResultSheets.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ResultSheets model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. IF NOT EXISTS leaves an
        // existing table as it is.
        return "CREATE TABLE IF NOT EXISTS `ResultSheets`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` INTEGER, `Title` TEXT, `ExamDate` TEXT, `FilePath` TEXT, `UserId` TEXT, `BatchId` TEXT, `DownloadPath` TEXT, `Read` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eight columns without IdVal, paired with bindToInsertStatement at start 0.
        return "INSERT INTO `ResultSheets`(`Id`,`Title`,`ExamDate`,`FilePath`,`UserId`,`BatchId`,`DownloadPath`,`Read`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine columns with IdVal first, paired with bindToStatement.
        return "INSERT INTO `ResultSheets`(`IdVal`,`Id`,`Title`,`ExamDate`,`FilePath`,`UserId`,`BatchId`,`DownloadPath`,`Read`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ResultSheets` SET `IdVal`=?,`Id`=?,`Title`=?,`ExamDate`=?,`FilePath`=?,`UserId`=?,`BatchId`=?,`DownloadPath`=?,`Read`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ResultSheets` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`ResultSheets`";
    }
}
