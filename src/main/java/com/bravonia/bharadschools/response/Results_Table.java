/*
 * Maps Results objects to rows of the `Results` table so that DBFlow can create, insert, update,
 * delete and load exam-result headers. Saving runs through the auto-increment saver: the insert
 * leaves out IdVal, SQLite picks the key, and updateAutoIncrement stores it on the model. Every
 * later update, delete and existence check matches on that IdVal only. The property array, the
 * bind methods and the SQL strings list the same six columns in the same order and must change
 * together.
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
 * Adapter between Results and the `Results` table, keyed by the auto-increment IdVal.
 */
public final class Results_Table extends ModelAdapter<Results> {

    public static final Property<Integer> IdVal = new Property<Integer>(Results.class, "IdVal");
    public static final Property<String> ExamId = new Property<String>(Results.class, "ExamId");
    public static final Property<String> ResultId = new Property<String>(Results.class, "ResultId");
    public static final Property<String> ExamName = new Property<String>(Results.class, "ExamName");
    public static final Property<String> UserId = new Property<String>(Results.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(Results.class, "BatchId");

    /**
     * IdVal comes first, followed by the five text columns in table order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, ExamId, ResultId, ExamName, UserId, BatchId};

    public Results_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Results> getModelClass() {
        return Results.class;
    }

    @Override
    public final Results newInstance() {
        return new Results();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Bare and backticked names both match after quoting. Any other name, including one from
        // ResultsDetail such as "SubjectCode", throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`ExamId`":
                return ExamId;
            case "`ResultId`":
                return ResultId;
            case "`ExamName`":
                return ExamName;
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Results model, Number id) {
        // The generated row id is narrowed to int here.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Results model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<Results> createSingleModelSaver() {
        // With this saver, a new row takes its key from SQLite rather than from the model.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Results model) {
        // Only the five data columns go in; IdVal is added only by bindToContentValues.
        values.put("`ExamId`", model.getExamId());
        values.put("`ResultId`", model.getResultId());
        values.put("`ExamName`", model.getExamName());
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Results model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Results model, int start) {
        // Slots 1 to 5 of the key-less insert when start is 0. With start 1, ExamId moves to slot
        // 2 and BatchId to slot 6, after the key.
        statement.bindStringOrNull(1 + start, model.getExamId());
        statement.bindStringOrNull(2 + start, model.getResultId());
        statement.bindStringOrNull(3 + start, model.getExamName());
        statement.bindStringOrNull(4 + start, model.getUserId());
        statement.bindStringOrNull(5 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Results model) {
        // Slot 1 holds IdVal, so the compiled insert's six placeholders are all filled.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Results model) {
        // Seven slots: 1 to 6 follow the SET order and slot 7 binds IdVal again for the WHERE
        // clause.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getExamId());
        statement.bindStringOrNull(3, model.getResultId());
        statement.bindStringOrNull(4, model.getExamName());
        statement.bindStringOrNull(5, model.getUserId());
        statement.bindStringOrNull(6, model.getBatchId());
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Results model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Results model) {
        // Missing or NULL columns load as 0 or null, so a partial projection still fills the
        // model.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setExamId(cursor.getStringOrDefault("ExamId"));
        model.setResultId(cursor.getStringOrDefault("ResultId"));
        model.setExamName(cursor.getStringOrDefault("ExamName"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(Results model, DatabaseWrapper wrapper) {
        // A key of 0 or below is never looked up. For a positive key, a single count query
        // decides.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(Results.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Results model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only IdVal identifies a row. ResultId and ExamId are ordinary columns, so saving the
        // same result twice as new models gives two rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Every field except the key is TEXT, including the ids from the server.
        return "CREATE TABLE IF NOT EXISTS `Results`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ExamId` TEXT, `ResultId` TEXT, `ExamName` TEXT, `UserId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Results`(`ExamId`,`ResultId`,`ExamName`,`UserId`,`BatchId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Results`(`IdVal`,`ExamId`,`ResultId`,`ExamName`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Results` SET `IdVal`=?,`ExamId`=?,`ResultId`=?,`ExamName`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Results` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`Results`";
    }
}
