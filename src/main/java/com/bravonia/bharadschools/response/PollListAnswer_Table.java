/*
 * Maps PollListAnswer objects to the two-column `PollListAnswer` table for DBFlow, following the
 * same pattern as the other poll adapters: columns are bound by position in the order IdVal,
 * UserId; inserts let SQLite pick IdVal and copy it back; and update, delete and existence checks
 * match rows by IdVal.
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
 * Adapter between PollListAnswer and the `PollListAnswer` table, keyed by the auto-increment
 * IdVal.
 */
public final class PollListAnswer_Table extends ModelAdapter<PollListAnswer> {

    /**
     * Query handles; e.g. PollListAnswer_Table.UserId.eq(id) builds the condition for the rows of
     * one user.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(PollListAnswer.class, "IdVal");
    public static final Property<String> UserId = new Property<String>(PollListAnswer.class, "UserId");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId};

    public PollListAnswer_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PollListAnswer> getModelClass() {
        return PollListAnswer.class;
    }

    @Override
    public final PollListAnswer newInstance() {
        return new PollListAnswer();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backtick-quotes the name first so bare and quoted names both match; any other column
        // name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`UserId`":
                return UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(PollListAnswer model, Number id) {
        // Receives the row id SQLite assigned on insert and narrows it to int.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(PollListAnswer model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<PollListAnswer> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PollListAnswer model) {
        // Only UserId is bound; IdVal stays out so SQLite generates it.
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, PollListAnswer model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PollListAnswer model, int start) {
        // With start 0, UserId goes to the single parameter of the insert query; bindToStatement
        // passes 1, so it lands at index 2 after IdVal.
        statement.bindStringOrNull(1 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, PollListAnswer model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PollListAnswer model) {
        // Index 1 is the SET value of IdVal, 2 is UserId and 3 is the WHERE key; both IdVal slots
        // carry the same value, so the row keeps its key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindLong(3, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PollListAnswer model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PollListAnswer model) {
        // A missing IdVal or UserId column yields 0 or null from the cursor defaults.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(PollListAnswer model, DatabaseWrapper wrapper) {
        // A model with IdVal 0 or below counts as absent without any query, which sends its save
        // down the insert path.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(PollListAnswer.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PollListAnswer model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Created only if absent, so repeated setup keeps existing rows; AUTOINCREMENT keeps the
        // ids of deleted rows from being reused.
        return "CREATE TABLE IF NOT EXISTS `PollListAnswer`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PollListAnswer`(`UserId`) VALUES (?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Used when IdVal is bound explicitly, as bindToStatement does; the parameter order is
        // IdVal, UserId.
        return "INSERT INTO `PollListAnswer`(`IdVal`,`UserId`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PollListAnswer` SET `IdVal`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PollListAnswer` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`PollListAnswer`";
    }
}
