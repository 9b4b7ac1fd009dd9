/*
 * Maps PollDetail objects to rows of the `PollDetail` SQLite table for DBFlow. The Property
 * constants name the columns for queries, the bind methods fill statement parameters by position
 * in the column order of the SQL strings at the bottom, and loadFromCursor rebuilds an object from
 * a row. Inserts leave IdVal to SQLite and copy the new key back into the model, while updates,
 * deletes and existence checks find the row by IdVal. A new column has to be added at the same
 * position in every SQL string and bind method.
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
 * Adapter between PollDetail and the `PollDetail` table, keyed by the auto-increment IdVal.
 */
public final class PollDetail_Table extends ModelAdapter<PollDetail> {

    /**
     * Typed column handles for building conditions, e.g. PollDetail_Table.UserId.eq(id); each name
     * must match a column in getCreationQuery.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(PollDetail.class, "IdVal");
    public static final Property<String> PollAnswerId = new Property<String>(PollDetail.class, "PollAnswerId");
    public static final Property<String> PollAnswer = new Property<String>(PollDetail.class, "PollAnswer");
    public static final Property<String> TotalVote = new Property<String>(PollDetail.class, "TotalVote");
    public static final Property<String> UserId = new Property<String>(PollDetail.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(PollDetail.class, "BatchId");

    /**
     * Same order as the table's columns; getAllColumnProperties returns this array itself, so
     * callers must not modify it.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, PollAnswerId, PollAnswer, TotalVote, UserId, BatchId};

    public PollDetail_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PollDetail> getModelClass() {
        return PollDetail.class;
    }

    @Override
    public final PollDetail newInstance() {
        return new PollDetail();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "UserId" and "`UserId`" both reach the
        // UserId case; any other name, including a column of another table, throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`PollAnswerId`":
                return PollAnswerId;
            case "`PollAnswer`":
                return PollAnswer;
            case "`TotalVote`":
                return TotalVote;
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(PollDetail model, Number id) {
        // Receives the row id SQLite assigned on insert; intValue narrows it to int.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(PollDetail model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<PollDetail> createSingleModelSaver() {
        // Selects DBFlow's auto-increment saving path, which writes the row id returned by an
        // insert back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PollDetail model) {
        // IdVal is left out so SQLite assigns it; the keys carry backticks to match the quoted
        // column names.
        values.put("`PollAnswerId`", model.getPollAnswerId());
        values.put("`PollAnswer`", model.getPollAnswer());
        values.put("`TotalVote`", model.getTotalVote());
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, PollDetail model) {
        // Full-row variant: IdVal first, then the insert values for the other five columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PollDetail model, int start) {
        // start shifts every index: 0 for the five-parameter insert query, 1 when bindToStatement
        // has already put IdVal at index 1.
        statement.bindStringOrNull(1 + start, model.getPollAnswerId());
        statement.bindStringOrNull(2 + start, model.getPollAnswer());
        statement.bindStringOrNull(3 + start, model.getTotalVote());
        statement.bindStringOrNull(4 + start, model.getUserId());
        statement.bindStringOrNull(5 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, PollDetail model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PollDetail model) {
        // Indexes 1 to 6 fill the SET list of getUpdateStatementQuery in column order and index 7
        // fills its WHERE clause; both carry the same IdVal, so an update keeps the row under its
        // key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getPollAnswerId());
        statement.bindStringOrNull(3, model.getPollAnswer());
        statement.bindStringOrNull(4, model.getTotalVote());
        statement.bindStringOrNull(5, model.getUserId());
        statement.bindStringOrNull(6, model.getBatchId());
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PollDetail model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PollDetail model) {
        // Reads each column by name; a column absent from the cursor falls back to the cursor
        // default, 0 for IdVal and null for the strings.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setPollAnswerId(cursor.getStringOrDefault("PollAnswerId"));
        model.setPollAnswer(cursor.getStringOrDefault("PollAnswer"));
        model.setTotalVote(cursor.getStringOrDefault("TotalVote"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(PollDetail model, DatabaseWrapper wrapper) {
        // The IdVal > 0 test short-circuits, so an unsaved model with IdVal 0 is reported absent
        // without a query; otherwise a count query by IdVal decides.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(PollDetail.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PollDetail model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps an existing table and its rows; AUTOINCREMENT stops SQLite from
        // reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `PollDetail`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PollAnswerId` TEXT, `PollAnswer` TEXT, `TotalVote` TEXT, `UserId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PollDetail`(`PollAnswerId`,`PollAnswer`,`TotalVote`,`UserId`,`BatchId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Full-row insert with an explicit IdVal, filled by bindToStatement; its six parameters
        // follow the order of ALL_COLUMN_PROPERTIES.
        return "INSERT INTO `PollDetail`(`IdVal`,`PollAnswerId`,`PollAnswer`,`TotalVote`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PollDetail` SET `IdVal`=?,`PollAnswerId`=?,`PollAnswer`=?,`TotalVote`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PollDetail` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`PollDetail`";
    }
}
