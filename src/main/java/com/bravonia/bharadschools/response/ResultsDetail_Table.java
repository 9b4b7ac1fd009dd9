/*
 * Maps ResultsDetail objects to rows of the `ResultsDetail` table for DBFlow, which calls these
 * overrides rather than the app calling them directly. getCreationQuery builds the table, and the
 * auto-increment saver inserts through the key-less insert query and writes the new row id back
 * into IdVal. Updates, deletes and the existence check all find a row by IdVal alone. Reads come
 * back through loadFromCursor. The static Property handles are the only shared state; the column
 * lists, placeholder slots and SQL strings below must stay in step.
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
 * Adapter between ResultsDetail and the `ResultsDetail` table, keyed by the auto-increment IdVal.
 */
public final class ResultsDetail_Table extends ModelAdapter<ResultsDetail> {

    public static final Property<Integer> IdVal = new Property<Integer>(ResultsDetail.class, "IdVal");
    public static final Property<String> SubjectCode = new Property<String>(ResultsDetail.class, "SubjectCode");
    public static final Property<String> IsSubjectMark = new Property<String>(ResultsDetail.class, "IsSubjectMark");
    public static final Property<String> Maximum = new Property<String>(ResultsDetail.class, "Maximum");
    public static final Property<String> Obtain = new Property<String>(ResultsDetail.class, "Obtain");
    public static final Property<String> IsSubjectGrade = new Property<String>(ResultsDetail.class, "IsSubjectGrade");
    public static final Property<String> SubjectGrade = new Property<String>(ResultsDetail.class, "SubjectGrade");
    public static final Property<String> UserId = new Property<String>(ResultsDetail.class, "UserId");

    /**
     * Columns are in the same order as in getCreationQuery and getCompiledStatementQuery, with
     * IdVal first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, SubjectCode, IsSubjectMark, Maximum, Obtain, IsSubjectGrade, SubjectGrade, UserId};

    public ResultsDetail_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ResultsDetail> getModelClass() {
        return ResultsDetail.class;
    }

    @Override
    public final ResultsDetail newInstance() {
        return new ResultsDetail();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first means "SubjectCode" and "`SubjectCode`" both reach the same case. The
        // match is case-sensitive, so "subjectcode" falls to the default and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`SubjectCode`":
                return SubjectCode;
            case "`IsSubjectMark`":
                return IsSubjectMark;
            case "`Maximum`":
                return Maximum;
            case "`Obtain`":
                return Obtain;
            case "`IsSubjectGrade`":
                return IsSubjectGrade;
            case "`SubjectGrade`":
                return SubjectGrade;
            case "`UserId`":
                return UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(ResultsDetail model, Number id) {
        // intValue keeps only the low 32 bits of the row id SQLite hands back.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(ResultsDetail model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Bare name without backticks, unlike the quoted getTableName.
        return "IdVal";
    }

    @Override
    public final ModelSaver<ResultsDetail> createSingleModelSaver() {
        // IdVal is missing from getInsertStatementQuery, so SQLite assigns the key, and
        // updateAutoIncrement copies it onto the model.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ResultsDetail model) {
        // Seven columns and no IdVal, so ContentValues used for an insert never carry the key.
        values.put("`SubjectCode`", model.getSubjectCode());
        values.put("`IsSubjectMark`", model.getIsSubjectMark());
        values.put("`Maximum`", model.getMaximum());
        values.put("`Obtain`", model.getObtain());
        values.put("`IsSubjectGrade`", model.getIsSubjectGrade());
        values.put("`SubjectGrade`", model.getSubjectGrade());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, ResultsDetail model) {
        // The full column set is IdVal followed by the seven insert columns.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ResultsDetail model, int start) {
        // These are slots 1 to 7 of the insert query, moved by start. With start 1, SubjectCode
        // lands in slot 2 and UserId in slot 8 of the compiled query.
        statement.bindStringOrNull(1 + start, model.getSubjectCode());
        statement.bindStringOrNull(2 + start, model.getIsSubjectMark());
        statement.bindStringOrNull(3 + start, model.getMaximum());
        statement.bindStringOrNull(4 + start, model.getObtain());
        statement.bindStringOrNull(5 + start, model.getIsSubjectGrade());
        statement.bindStringOrNull(6 + start, model.getSubjectGrade());
        statement.bindStringOrNull(7 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ResultsDetail model) {
        // IdVal takes slot 1 of the eight-placeholder compiled insert, which is why the rest are
        // shifted by 1.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ResultsDetail model) {
        // Slots 1 to 8 fill the SET list, IdVal included, and slot 9 repeats IdVal for the WHERE.
        // A model with IdVal 5 therefore rewrites row 5 and keeps its key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getSubjectCode());
        statement.bindStringOrNull(3, model.getIsSubjectMark());
        statement.bindStringOrNull(4, model.getMaximum());
        statement.bindStringOrNull(5, model.getObtain());
        statement.bindStringOrNull(6, model.getIsSubjectGrade());
        statement.bindStringOrNull(7, model.getSubjectGrade());
        statement.bindStringOrNull(8, model.getUserId());
        statement.bindLong(9, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ResultsDetail model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ResultsDetail model) {
        // A column that is absent or NULL gives the cursor default instead of throwing: 0 for
        // IdVal and null for each string.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setSubjectCode(cursor.getStringOrDefault("SubjectCode"));
        model.setIsSubjectMark(cursor.getStringOrDefault("IsSubjectMark"));
        model.setMaximum(cursor.getStringOrDefault("Maximum"));
        model.setObtain(cursor.getStringOrDefault("Obtain"));
        model.setIsSubjectGrade(cursor.getStringOrDefault("IsSubjectGrade"));
        model.setSubjectGrade(cursor.getStringOrDefault("SubjectGrade"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(ResultsDetail model, DatabaseWrapper wrapper) {
        // An unsaved model still has IdVal 0, so the check returns false without running the count
        // query. Only a positive key is looked up.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(ResultsDetail.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ResultsDetail model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause has a single condition, IdVal equal to the model's key. Rows that share a
        // SubjectCode or UserId are still separate rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Marks, grades and flags are all stored as TEXT, so "true" and number strings are kept
        // exactly as the service sent them.
        return "CREATE TABLE IF NOT EXISTS `ResultsDetail`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `SubjectCode` TEXT, `IsSubjectMark` TEXT, `Maximum` TEXT, `Obtain` TEXT, `IsSubjectGrade` TEXT, `SubjectGrade` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ResultsDetail`(`SubjectCode`,`IsSubjectMark`,`Maximum`,`Obtain`,`IsSubjectGrade`,`SubjectGrade`,`UserId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ResultsDetail`(`IdVal`,`SubjectCode`,`IsSubjectMark`,`Maximum`,`Obtain`,`IsSubjectGrade`,`SubjectGrade`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ResultsDetail` SET `IdVal`=?,`SubjectCode`=?,`IsSubjectMark`=?,`Maximum`=?,`Obtain`=?,`IsSubjectGrade`=?,`SubjectGrade`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ResultsDetail` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`ResultsDetail`";
    }
}
