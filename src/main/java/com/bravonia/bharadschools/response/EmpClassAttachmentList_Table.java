/*
 * Maps EmpClassAttachmentList objects to rows of a SQLite table for DBFlow. The static Property
 * objects name the six columns for typed queries, and the bind methods copy model getters into
 * statements or ContentValues in a fixed column order. loadFromCursor copies a row back through
 * the setters. The SQL strings and the bind methods must agree position by position, so a new
 * model field needs matching changes in the creation query, the statement queries, every bind
 * method, getProperty, ALL_COLUMN_PROPERTIES and loadFromCursor. IdVal is the only key: exists,
 * the primary condition, update and delete all pick the row by it.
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
 * Adapter between EmpClassAttachmentList and the `EmpClassAttachmentList` table, keyed by the
 * auto-increment IdVal.
 */
public final class EmpClassAttachmentList_Table extends ModelAdapter<EmpClassAttachmentList> {

    /**
     * Column handles for where clauses and projections; each string is the unquoted column name
     * used in the SQL below.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(EmpClassAttachmentList.class, "IdVal");
    public static final Property<String> FileName = new Property<String>(EmpClassAttachmentList.class, "FileName");
    public static final Property<String> FullFileName = new Property<String>(EmpClassAttachmentList.class, "FullFileName");
    public static final Property<String> FilePath = new Property<String>(EmpClassAttachmentList.class, "FilePath");
    public static final Property<String> UploadFunctionalityId = new Property<String>(EmpClassAttachmentList.class, "UploadFunctionalityId");
    public static final Property<String> EmployeeId = new Property<String>(EmpClassAttachmentList.class, "EmployeeId");

    /**
     * Kept in table column order with IdVal first; getAllColumnProperties returns this same array
     * rather than a copy, so every caller sees one shared instance.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, FileName, FullFileName, FilePath, UploadFunctionalityId, EmployeeId};

    public EmpClassAttachmentList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EmpClassAttachmentList> getModelClass() {
        return EmpClassAttachmentList.class;
    }

    @Override
    public final EmpClassAttachmentList newInstance() {
        return new EmpClassAttachmentList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "FilePath" and "`FilePath`" reach the
        // same case; matching is case-sensitive, and any other name, such as "filepath", throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`FileName`":
                return FileName;
            case "`FullFileName`":
                return FullFileName;
            case "`FilePath`":
                return FilePath;
            case "`UploadFunctionalityId`":
                return UploadFunctionalityId;
            case "`EmployeeId`":
                return EmployeeId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the row id SQLite assigned on insert and stores it, narrowed to int, in the model,
     * so a later save of the same object finds the row instead of inserting a second one.
     */
    @Override
    public final void updateAutoIncrement(EmpClassAttachmentList model, Number id) {
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EmpClassAttachmentList model) {
        return model.getIdVal();
    }

    /**
     * Unquoted name of the AUTOINCREMENT key column, the same column that getAutoIncrementingId
     * reads from the model.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * With DBFlow's AutoIncrementModelSaver, a model whose id is 0 is inserted through
     * getInsertStatementQuery so SQLite picks the key, and the new key is then passed to
     * updateAutoIncrement.
     */
    @Override
    public final ModelSaver<EmpClassAttachmentList> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves IdVal out so an insert lets SQLite assign the key; keys carry backticks to match the
     * quoted column names, and a null string is stored as SQL NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, EmpClassAttachmentList model) {
        values.put("`FileName`", model.getFileName());
        values.put("`FullFileName`", model.getFullFileName());
        values.put("`FilePath`", model.getFilePath());
        values.put("`UploadFunctionalityId`", model.getUploadFunctionalityId());
        values.put("`EmployeeId`", model.getEmployeeId());
    }

    /**
     * Puts IdVal first and then the five other columns, for writes that must keep an existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, EmpClassAttachmentList model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * start shifts every placeholder: with start 0 the five values fill ?1 to ?5 of
     * getInsertStatementQuery, and with start 1 they fill ?2 to ?6 after IdVal; bindStringOrNull
     * binds NULL for a null getter result.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EmpClassAttachmentList model, int start) {
        statement.bindStringOrNull(1 + start, model.getFileName());
        statement.bindStringOrNull(2 + start, model.getFullFileName());
        statement.bindStringOrNull(3 + start, model.getFilePath());
        statement.bindStringOrNull(4 + start, model.getUploadFunctionalityId());
        statement.bindStringOrNull(5 + start, model.getEmployeeId());
    }

    /**
     * IdVal at ?1 plus the offset of 1 gives the six placeholders of getCompiledStatementQuery in
     * order, EmployeeId landing on ?6.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Seven placeholders: ?1 to ?6 are the SET list in table order and ?7 is the WHERE key, so
     * IdVal is bound twice and the key column is rewritten with its own value. Example: a model
     * with IdVal 3 rewrites only row 3.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getFileName());
        statement.bindStringOrNull(3, model.getFullFileName());
        statement.bindStringOrNull(4, model.getFilePath());
        statement.bindStringOrNull(5, model.getUploadFunctionalityId());
        statement.bindStringOrNull(6, model.getEmployeeId());
        statement.bindLong(7, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, EmpClassAttachmentList model) {
        statement.bindLong(1, model.getIdVal());
    }

    /**
     * Columns are looked up by name, so their order in the cursor does not matter; the OrDefault
     * getters give 0 or null where a column is missing from the query or holds NULL.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, EmpClassAttachmentList model) {
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setFileName(cursor.getStringOrDefault("FileName"));
        model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
        model.setFilePath(cursor.getStringOrDefault("FilePath"));
        model.setUploadFunctionalityId(cursor.getStringOrDefault("UploadFunctionalityId"));
        model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
    }

    /**
     * An IdVal of 0, as on an object that was never saved, counts as new without a query, since
     * SQLite AUTOINCREMENT keys start at 1; otherwise it counts the rows with that IdVal.
     */
    @Override
    public final boolean exists(EmpClassAttachmentList model, DatabaseWrapper wrapper) {
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(EmpClassAttachmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EmpClassAttachmentList model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * IF NOT EXISTS makes this a no-op on a table already present, so editing the column list here
     * does not change a table that already exists on the device.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EmpClassAttachmentList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileName` TEXT, `FullFileName` TEXT, `FilePath` TEXT, `UploadFunctionalityId` TEXT, `EmployeeId` TEXT)";
    }

    /**
     * Five placeholders, filled by bindToInsertStatement with start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `EmpClassAttachmentList`(`FileName`,`FullFileName`,`FilePath`,`UploadFunctionalityId`,`EmployeeId`) VALUES (?,?,?,?,?)";
    }

    /**
     * Six placeholders with IdVal first, filled by bindToStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EmpClassAttachmentList`(`IdVal`,`FileName`,`FullFileName`,`FilePath`,`UploadFunctionalityId`,`EmployeeId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `EmpClassAttachmentList` SET `IdVal`=?,`FileName`=?,`FullFileName`=?,`FilePath`=?,`UploadFunctionalityId`=?,`EmployeeId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmpClassAttachmentList` WHERE `IdVal`=?";
    }

    /**
     * Returned with its backticks, ready to place into SQL text.
     */
    @Override
    public final String getTableName() {
        return "`EmpClassAttachmentList`";
    }
}
