/*
 * Maps Homework_Table objects to the four-column `Homework_Table` table through DBFlow's
 * ModelAdapter, in the same way as Homework_Final_Table_Table. Property objects name the columns
 * for queries. The bind methods copy fields into ContentValues or into the numbered `?` slots of
 * the SQL strings at the end, and loadFromCursor fills a model from a row. IdVal is the
 * auto-increment key that an insert writes back and that exists, update and delete match on.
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
 * Adapter between Homework_Table and the `Homework_Table` table, keyed by the auto-increment
 * IdVal.
 */
public final class Homework_Table_Table extends ModelAdapter<Homework_Table> {

    /**
     * The column is spelled IdVal with a capital I, unlike idVal in Homework_Final_Table_Table;
     * getProperty accepts only this exact spelling.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(Homework_Table.class, "IdVal");
    public static final Property<String> AttachmentCount = new Property<String>(Homework_Table.class, "AttachmentCount");
    public static final Property<String> UserId = new Property<String>(Homework_Table.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(Homework_Table.class, "BatchId");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, AttachmentCount, UserId, BatchId};

    public Homework_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Homework_Table> getModelClass() {
        return Homework_Table.class;
    }

    @Override
    public final Homework_Table newInstance() {
        return new Homework_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // A bare name and a backticked name both match. Any other name, including "idVal" in lower
        // case, throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`AttachmentCount`":
                return AttachmentCount;
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Homework_Table model, Number id) {
        // Stores the row id SQLite returned for an insert; a long id past Integer.MAX_VALUE does
        // not fit the int.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Homework_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<Homework_Table> createSingleModelSaver() {
        // With IdVal 0 the saver inserts through getInsertStatementQuery and then sets the new id
        // through updateAutoIncrement. With IdVal above 0 it uses getCompiledStatementQuery and
        // keeps that id.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Homework_Table model) {
        // Leaves IdVal out, so an insert built from these values gets its key from SQLite.
        values.put("`AttachmentCount`", model.getAttachmentCount());
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Homework_Table model) {
        // Adds IdVal first, so these values carry the model's current key, which is 0 before the
        // first insert.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Homework_Table model, int start) {
        // Slots are 1-based and shifted by start. Start 0 fills slots 1 to 3 of
        // getInsertStatementQuery; bindToStatement's start 1 fills slots 2 to 4, after IdVal in
        // slot 1 of getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getAttachmentCount());
        statement.bindStringOrNull(2 + start, model.getUserId());
        statement.bindStringOrNull(3 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Homework_Table model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Homework_Table model) {
        // Slots 1 to 4 follow the SET list of getUpdateStatementQuery, IdVal included, and slot 5
        // repeats IdVal for the WHERE clause, so the key is rewritten with its own value.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getAttachmentCount());
        statement.bindStringOrNull(3, model.getUserId());
        statement.bindStringOrNull(4, model.getBatchId());
        statement.bindLong(5, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Homework_Table model) {
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Homework_Table model) {
        // A missing column or a NULL cell comes back as 0 or null from the OrDefault getters
        // rather than throwing.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(Homework_Table model, DatabaseWrapper wrapper) {
        // An IdVal of 0 or below means not stored and is answered without a query. Otherwise the
        // count query on the key clause says whether that row exists.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(Homework_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Homework_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched; AUTOINCREMENT keeps SQLite from
        // reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `Homework_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `AttachmentCount` TEXT, `UserId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Three placeholders without IdVal, for bindToInsertStatement with start 0; the compiled
        // form below has four, with IdVal first.
        return "INSERT INTO `Homework_Table`(`AttachmentCount`,`UserId`,`BatchId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Homework_Table`(`IdVal`,`AttachmentCount`,`UserId`,`BatchId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Homework_Table` SET `IdVal`=?,`AttachmentCount`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Homework_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`Homework_Table`";
    }
}
