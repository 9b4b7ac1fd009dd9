/*
 * Maps BehaviourSearchList_Table objects to and from a SQLite table through DBFlow's ModelAdapter
 * hooks. The static Property fields name each column for typed queries. The bind methods copy
 * model fields into statement slots or ContentValues in one fixed column order, and loadFromCursor
 * does the reverse. IdVal is the AUTOINCREMENT key: inserts can leave it out so SQLite assigns it,
 * updateAutoIncrement writes the new key back, and updates, deletes and exists all match on it.
 * The column order in the SQL strings, the bind methods and ALL_COLUMN_PROPERTIES must stay in
 * step.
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
 * Adapter between BehaviourSearchList_Table and the `BehaviourSearchList_Table` table, keyed by
 * the auto-increment IdVal.
 */
public final class BehaviourSearchList_Table_Table extends ModelAdapter<BehaviourSearchList_Table> {

    /**
     * Each Property ties a column name to the model class so queries such as IdVal.eq(5) can be
     * built with type checks. Each string must match a column name in getCreationQuery.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(BehaviourSearchList_Table.class, "IdVal");
    public static final Property<String> BehaviourId = new Property<String>(BehaviourSearchList_Table.class, "BehaviourId");
    public static final Property<String> BehaviourDate = new Property<String>(BehaviourSearchList_Table.class, "BehaviourDate");
    public static final Property<String> IdNo = new Property<String>(BehaviourSearchList_Table.class, "IdNo");
    public static final Property<String> StudentName = new Property<String>(BehaviourSearchList_Table.class, "StudentName");
    public static final Property<String> ClassDiv = new Property<String>(BehaviourSearchList_Table.class, "ClassDiv");
    public static final Property<String> BehaviourTitle = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTitle");
    public static final Property<String> BehaviourTypeTitle = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTypeTitle");
    public static final Property<String> BehaviourRemark = new Property<String>(BehaviourSearchList_Table.class, "BehaviourRemark");
    public static final Property<String> LoginUserId = new Property<String>(BehaviourSearchList_Table.class, "LoginUserId");

    /**
     * Returned by getAllColumnProperties; its order matches the column lists of the creation query
     * and the compiled insert.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, BehaviourId, BehaviourDate, IdNo, StudentName, ClassDiv, BehaviourTitle, BehaviourTypeTitle, BehaviourRemark, LoginUserId};

    public BehaviourSearchList_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BehaviourSearchList_Table> getModelClass() {
        return BehaviourSearchList_Table.class;
    }

    @Override
    public final BehaviourSearchList_Table newInstance() {
        return new BehaviourSearchList_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Wraps a bare name in backticks so that IdVal and `IdVal` both reach the same case. A
        // name from another table or a misspelled one falls to the default and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`BehaviourId`":
                return BehaviourId;
            case "`BehaviourDate`":
                return BehaviourDate;
            case "`IdNo`":
                return IdNo;
            case "`StudentName`":
                return StudentName;
            case "`ClassDiv`":
                return ClassDiv;
            case "`BehaviourTitle`":
                return BehaviourTitle;
            case "`BehaviourTypeTitle`":
                return BehaviourTypeTitle;
            case "`BehaviourRemark`":
                return BehaviourRemark;
            case "`LoginUserId`":
                return LoginUserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BehaviourSearchList_Table model, Number id) {
        // Stores the key SQLite generated for the inserted row, for example 42, so later updates
        // and deletes on this same object target that row.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(BehaviourSearchList_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<BehaviourSearchList_Table> createSingleModelSaver() {
        // Lets a save use the insert that omits IdVal while the model has no key yet, and then
        // store the generated key through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BehaviourSearchList_Table model) {
        // Binds every column except IdVal, leaving the key to SQLite. A getter that returns null
        // puts NULL in that column.
        values.put("`BehaviourId`", model.getBehaviourId());
        values.put("`BehaviourDate`", model.getBehaviourDate());
        values.put("`IdNo`", model.getIdNo());
        values.put("`StudentName`", model.getStudentName());
        values.put("`ClassDiv`", model.getClassDiv());
        values.put("`BehaviourTitle`", model.getBehaviourTitle());
        values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
        values.put("`BehaviourRemark`", model.getBehaviourRemark());
        values.put("`LoginUserId`", model.getLoginUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BehaviourSearchList_Table model) {
        // Puts the key ahead of the other columns for writes that carry it; bindToInsertValues
        // supplies the rest.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BehaviourSearchList_Table model, int start) {
        // Slots are offset by start. With start 0 they fill slots 1 to 9 of the insert that omits
        // IdVal, and with start 1 they fill slots 2 to 10 after the key.
        statement.bindStringOrNull(1 + start, model.getBehaviourId());
        statement.bindStringOrNull(2 + start, model.getBehaviourDate());
        statement.bindStringOrNull(3 + start, model.getIdNo());
        statement.bindStringOrNull(4 + start, model.getStudentName());
        statement.bindStringOrNull(5 + start, model.getClassDiv());
        statement.bindStringOrNull(6 + start, model.getBehaviourTitle());
        statement.bindStringOrNull(7 + start, model.getBehaviourTypeTitle());
        statement.bindStringOrNull(8 + start, model.getBehaviourRemark());
        statement.bindStringOrNull(9 + start, model.getLoginUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
        // Fills the compiled insert: the key takes slot 1, and the offset of 1 puts the nine text
        // columns at slots 2 to 10.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
        // The key is bound twice. Slot 1 sets IdVal in the SET list and slot 11 matches the row in
        // the WHERE clause, so an update keeps the row's key unchanged.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getBehaviourId());
        statement.bindStringOrNull(3, model.getBehaviourDate());
        statement.bindStringOrNull(4, model.getIdNo());
        statement.bindStringOrNull(5, model.getStudentName());
        statement.bindStringOrNull(6, model.getClassDiv());
        statement.bindStringOrNull(7, model.getBehaviourTitle());
        statement.bindStringOrNull(8, model.getBehaviourTypeTitle());
        statement.bindStringOrNull(9, model.getBehaviourRemark());
        statement.bindStringOrNull(10, model.getLoginUserId());
        statement.bindLong(11, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
        // Only the key is needed, for the single placeholder of the delete query.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BehaviourSearchList_Table model) {
        // getIntOrDefault and getStringOrDefault give 0 and null for a missing or NULL column, so
        // a partial projection leaves the unmatched fields at those defaults.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setBehaviourId(cursor.getStringOrDefault("BehaviourId"));
        model.setBehaviourDate(cursor.getStringOrDefault("BehaviourDate"));
        model.setIdNo(cursor.getStringOrDefault("IdNo"));
        model.setStudentName(cursor.getStringOrDefault("StudentName"));
        model.setClassDiv(cursor.getStringOrDefault("ClassDiv"));
        model.setBehaviourTitle(cursor.getStringOrDefault("BehaviourTitle"));
        model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
        model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
        model.setLoginUserId(cursor.getStringOrDefault("LoginUserId"));
    }

    @Override
    public final boolean exists(BehaviourSearchList_Table model, DatabaseWrapper wrapper) {
        // A model with IdVal 0 or below counts as new without touching the database. Otherwise a
        // count query on the key decides, which lets a save update an existing row or insert a new
        // one.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(BehaviourSearchList_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BehaviourSearchList_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The only condition is the key, for example IdVal = 7, and exists above relies on it.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets the statement run on a database that already has the table. The
        // column names and their order here must match the Property fields and the bind methods.
        return "CREATE TABLE IF NOT EXISTS `BehaviourSearchList_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BehaviourId` TEXT, `BehaviourDate` TEXT, `IdNo` TEXT, `StudentName` TEXT, `ClassDiv` TEXT, `BehaviourTitle` TEXT, `BehaviourTypeTitle` TEXT, `BehaviourRemark` TEXT, `LoginUserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Nine placeholders, matching bindToInsertStatement with start 0; IdVal is left out so
        // SQLite picks the next key.
        return "INSERT INTO `BehaviourSearchList_Table`(`BehaviourId`,`BehaviourDate`,`IdNo`,`StudentName`,`ClassDiv`,`BehaviourTitle`,`BehaviourTypeTitle`,`BehaviourRemark`,`LoginUserId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BehaviourSearchList_Table`(`IdVal`,`BehaviourId`,`BehaviourDate`,`IdNo`,`StudentName`,`ClassDiv`,`BehaviourTitle`,`BehaviourTypeTitle`,`BehaviourRemark`,`LoginUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Ten SET placeholders and one in the WHERE clause, eleven in all, matching
        // bindToUpdateStatement.
        return "UPDATE `BehaviourSearchList_Table` SET `IdVal`=?,`BehaviourId`=?,`BehaviourDate`=?,`IdNo`=?,`StudentName`=?,`ClassDiv`=?,`BehaviourTitle`=?,`BehaviourTypeTitle`=?,`BehaviourRemark`=?,`LoginUserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BehaviourSearchList_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked so the name can go straight into generated SQL.
        return "`BehaviourSearchList_Table`";
    }
}
