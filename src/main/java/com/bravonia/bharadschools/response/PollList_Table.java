/*
 * Maps PollList objects to the ten-column `PollList` SQLite table for DBFlow. Columns are bound by
 * position in one fixed order, IdVal first and BatchId last, in the Property array, the bind
 * methods and the SQL strings alike; IsOpen is the only non-text field and travels as the integer
 * 1 or 0. Inserts let SQLite choose IdVal and copy it back into the model, while update, delete
 * and existence checks locate the row by IdVal alone, so PollId is no key here and one poll can
 * appear in several rows.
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
 * Adapter between PollList and the `PollList` table, keyed by the auto-increment IdVal.
 */
public final class PollList_Table extends ModelAdapter<PollList> {

    /**
     * Column handles for typed conditions, e.g. PollList_Table.BatchId.eq(batch); each name must
     * equal a column in getCreationQuery.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(PollList.class, "IdVal");
    public static final Property<String> PollId = new Property<String>(PollList.class, "PollId");
    public static final Property<String> PollTitle = new Property<String>(PollList.class, "PollTitle");
    public static final Property<String> PollRemark = new Property<String>(PollList.class, "PollRemark");
    public static final Property<String> PollCreatedDateTime = new Property<String>(PollList.class, "PollCreatedDateTime");
    public static final Property<String> PollResultUserId = new Property<String>(PollList.class, "PollResultUserId");
    public static final Property<String> TotalPollVote = new Property<String>(PollList.class, "TotalPollVote");
    /**
     * Typed as Boolean for queries, while the column itself is an INTEGER holding 1 or 0.
     */
    public static final Property<Boolean> IsOpen = new Property<Boolean>(PollList.class, "IsOpen");
    public static final Property<String> UserId = new Property<String>(PollList.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(PollList.class, "BatchId");

    /**
     * Column order shared with the SQL strings; getAllColumnProperties hands out this same array,
     * so callers must not modify it.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, PollId, PollTitle, PollRemark, PollCreatedDateTime, PollResultUserId, TotalPollVote, IsOpen, UserId, BatchId};

    public PollList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PollList> getModelClass() {
        return PollList.class;
    }

    @Override
    public final PollList newInstance() {
        return new PollList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Adds backticks when missing, so "IsOpen" and "`IsOpen`" resolve alike; an unknown name
        // throws rather than returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`PollId`":
                return PollId;
            case "`PollTitle`":
                return PollTitle;
            case "`PollRemark`":
                return PollRemark;
            case "`PollCreatedDateTime`":
                return PollCreatedDateTime;
            case "`PollResultUserId`":
                return PollResultUserId;
            case "`TotalPollVote`":
                return TotalPollVote;
            case "`IsOpen`":
                return IsOpen;
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(PollList model, Number id) {
        // Stores the row id from the insert; intValue narrows it to int.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(PollList model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<PollList> createSingleModelSaver() {
        // Chooses DBFlow's auto-increment saver, which writes the inserted row's id back through
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PollList model) {
        values.put("`PollId`", model.getPollId());
        values.put("`PollTitle`", model.getPollTitle());
        values.put("`PollRemark`", model.getPollRemark());
        values.put("`PollCreatedDateTime`", model.getPollCreatedDateTime());
        values.put("`PollResultUserId`", model.getPollResultUserId());
        values.put("`TotalPollVote`", model.getTotalPollVote());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        values.put("`IsOpen`", model.getIsOpen() ? 1 : 0);
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, PollList model) {
        // Full-row variant: IdVal first, then the nine insert values.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PollList model, int start) {
        statement.bindStringOrNull(1 + start, model.getPollId());
        statement.bindStringOrNull(2 + start, model.getPollTitle());
        statement.bindStringOrNull(3 + start, model.getPollRemark());
        statement.bindStringOrNull(4 + start, model.getPollCreatedDateTime());
        statement.bindStringOrNull(5 + start, model.getPollResultUserId());
        statement.bindStringOrNull(6 + start, model.getTotalPollVote());
        // Parameter 7 plus start is IsOpen as 1 or 0; with start 1, the nine fields occupy indexes
        // 2 to 10 after IdVal.
        statement.bindLong(7 + start, model.getIsOpen() ? 1 : 0);
        statement.bindStringOrNull(8 + start, model.getUserId());
        statement.bindStringOrNull(9 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, PollList model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PollList model) {
        // Indexes 1 to 10 fill the SET list in column order and 11 fills the WHERE key; IdVal goes
        // to both, so the row keeps its key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getPollId());
        statement.bindStringOrNull(3, model.getPollTitle());
        statement.bindStringOrNull(4, model.getPollRemark());
        statement.bindStringOrNull(5, model.getPollCreatedDateTime());
        statement.bindStringOrNull(6, model.getPollResultUserId());
        statement.bindStringOrNull(7, model.getTotalPollVote());
        statement.bindLong(8, model.getIsOpen() ? 1 : 0);
        statement.bindStringOrNull(9, model.getUserId());
        statement.bindStringOrNull(10, model.getBatchId());
        statement.bindLong(11, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PollList model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PollList model) {
        // Text columns fall back to the cursor default of null when absent; IdVal falls back to 0.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setPollId(cursor.getStringOrDefault("PollId"));
        model.setPollTitle(cursor.getStringOrDefault("PollTitle"));
        model.setPollRemark(cursor.getStringOrDefault("PollRemark"));
        model.setPollCreatedDateTime(cursor.getStringOrDefault("PollCreatedDateTime"));
        model.setPollResultUserId(cursor.getStringOrDefault("PollResultUserId"));
        model.setTotalPollVote(cursor.getStringOrDefault("TotalPollVote"));
        // getColumnIndex gives -1 for a column the query did not select; that case and a NULL
        // value both yield false, and otherwise the stored 1 or 0 is read as true or false.
        int indexIsOpen = cursor.getColumnIndex("IsOpen");
        model.setIsOpen(indexIsOpen != -1 && !cursor.isNull(indexIsOpen) && cursor.getBoolean(indexIsOpen));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(PollList model, DatabaseWrapper wrapper) {
        // IdVal 0 short-circuits to false without a query, so a fresh model is saved by insert;
        // otherwise a count by IdVal decides.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(PollList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PollList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key condition reused by exists matches by IdVal alone, so update and delete rely on
        // the model carrying the id from its insert or cursor load.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table and its rows in place; IsOpen is declared INTEGER
        // to hold the 1 or 0 the bind methods write.
        return "CREATE TABLE IF NOT EXISTS `PollList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `PollId` TEXT, `PollTitle` TEXT, `PollRemark` TEXT, `PollCreatedDateTime` TEXT, `PollResultUserId` TEXT, `TotalPollVote` TEXT, `IsOpen` INTEGER, `UserId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Nine parameters without IdVal, matching bindToInsertStatement with start 0.
        return "INSERT INTO `PollList`(`PollId`,`PollTitle`,`PollRemark`,`PollCreatedDateTime`,`PollResultUserId`,`TotalPollVote`,`IsOpen`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Full-row insert with an explicit IdVal, filled by bindToStatement with ten parameters.
        return "INSERT INTO `PollList`(`IdVal`,`PollId`,`PollTitle`,`PollRemark`,`PollCreatedDateTime`,`PollResultUserId`,`TotalPollVote`,`IsOpen`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven parameters: ten SET values in column order plus the WHERE key, as
        // bindToUpdateStatement binds them.
        return "UPDATE `PollList` SET `IdVal`=?,`PollId`=?,`PollTitle`=?,`PollRemark`=?,`PollCreatedDateTime`=?,`PollResultUserId`=?,`TotalPollVote`=?,`IsOpen`=?,`UserId`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PollList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`PollList`";
    }
}
