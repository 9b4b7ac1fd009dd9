/*
 * Maps MyClass objects to rows of a SQLite table through DBFlow's ModelAdapter hooks, reading and
 * writing the auto-increment key IdVal through the model's getter and setter. Inserts bind every
 * column except IdVal, so SQLite picks the key and AutoIncrementModelSaver stores it back through
 * updateAutoIncrement; updates and deletes match on IdVal. loadFromCursor turns a query row back
 * into a model. The bind methods and SQL strings share one column order: IdVal, Name,
 * UserSourceId, OrgId, BatchId, RollNo, Photo, GenderId.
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
 * Adapter between MyClass and the `MyClass` table, keyed by the auto-increment IdVal. Rows are
 * cached per UserSourceId, BatchId and OrgId; GenderId is the column BRAVONIA_DB adds later.
 */
public final class MyClass_Table extends ModelAdapter<MyClass> {

    public static final Property<Integer> IdVal = new Property<Integer>(MyClass.class, "IdVal");
    public static final Property<String> Name = new Property<String>(MyClass.class, "Name");
    public static final Property<String> UserSourceId = new Property<String>(MyClass.class, "UserSourceId");
    public static final Property<String> OrgId = new Property<String>(MyClass.class, "OrgId");
    public static final Property<String> BatchId = new Property<String>(MyClass.class, "BatchId");
    public static final Property<String> RollNo = new Property<String>(MyClass.class, "RollNo");
    public static final Property<String> Photo = new Property<String>(MyClass.class, "Photo");
    public static final Property<Integer> GenderId = new Property<Integer>(MyClass.class, "GenderId");

    /**
     * Order matches getCreationQuery and getCompiledStatementQuery, with GenderId last after the
     * text columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Name, UserSourceId, OrgId, BatchId, RollNo, Photo, GenderId};

    public MyClass_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MyClass> getModelClass() {
        return MyClass.class;
    }

    @Override
    public final MyClass newInstance() {
        // Empty model that loadFromCursor fills from a row.
        return new MyClass();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Adds backticks when they are missing, so RollNo and `RollNo` both match; any other name
        // throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`Name`":
                return Name;
            case "`UserSourceId`":
                return UserSourceId;
            case "`OrgId`":
                return OrgId;
            case "`BatchId`":
                return BatchId;
            case "`RollNo`":
                return RollNo;
            case "`Photo`":
                return Photo;
            case "`GenderId`":
                return GenderId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(MyClass model, Number id) {
        // Narrows the new SQLite row id to the int key and stores it through the setter.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(MyClass model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Names the INTEGER PRIMARY KEY AUTOINCREMENT column of getCreationQuery, the same one the
        // WHERE clauses below use.
        return "IdVal";
    }

    @Override
    public final ModelSaver<MyClass> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MyClass model) {
        // IdVal stays out so SQLite assigns it; GenderId is the only numeric value in this set.
        values.put("`Name`", model.getName());
        values.put("`UserSourceId`", model.getUserSourceId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`RollNo`", model.getRollNo());
        values.put("`Photo`", model.getPhoto());
        values.put("`GenderId`", model.getGenderId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, MyClass model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyClass model, int start) {
        // Each value goes to slot n + start: start 0 fills the seven placeholders of
        // getInsertStatementQuery, and start 1 from bindToStatement fills slots 2 to 8 of
        // getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getName());
        statement.bindStringOrNull(2 + start, model.getUserSourceId());
        statement.bindStringOrNull(3 + start, model.getOrgId());
        statement.bindStringOrNull(4 + start, model.getBatchId());
        statement.bindStringOrNull(5 + start, model.getRollNo());
        statement.bindStringOrNull(6 + start, model.getPhoto());
        // GenderId is bound as a long to match its INTEGER column, unlike the text columns above
        // it.
        statement.bindLong(7 + start, model.getGenderId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MyClass model) {
        // IdVal takes slot 1 so the shifted insert binding lines up behind it.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MyClass model) {
        // Nine placeholders: slot 1 sets IdVal, slots 2 to 8 set the other columns, and slot 9 is
        // the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getUserSourceId());
        statement.bindStringOrNull(4, model.getOrgId());
        statement.bindStringOrNull(5, model.getBatchId());
        statement.bindStringOrNull(6, model.getRollNo());
        statement.bindStringOrNull(7, model.getPhoto());
        statement.bindLong(8, model.getGenderId());
        statement.bindLong(9, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyClass model) {
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MyClass model) {
        // An absent or NULL column falls back to 0 for IdVal and GenderId and to null for the text
        // columns.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setName(cursor.getStringOrDefault("Name"));
        model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setRollNo(cursor.getStringOrDefault("RollNo"));
        model.setPhoto(cursor.getStringOrDefault("Photo"));
        model.setGenderId(cursor.getIntOrDefault("GenderId"));
    }

    @Override
    public final boolean exists(MyClass model, DatabaseWrapper wrapper) {
        // A key of 0 or less returns false at once, so an unsaved MyClass is inserted; otherwise a
        // COUNT query on IdVal decides.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(MyClass.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MyClass model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only IdVal is matched, so rows that share Name or RollNo stay separate rows.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a repeat call pass on an existing table; GenderId is stored as
        // INTEGER and the other non-key columns as TEXT.
        return "CREATE TABLE IF NOT EXISTS `MyClass`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `UserSourceId` TEXT, `OrgId` TEXT, `BatchId` TEXT, `RollNo` TEXT, `Photo` TEXT, `GenderId` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MyClass`(`Name`,`UserSourceId`,`OrgId`,`BatchId`,`RollNo`,`Photo`,`GenderId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MyClass`(`IdVal`,`Name`,`UserSourceId`,`OrgId`,`BatchId`,`RollNo`,`Photo`,`GenderId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // IdVal sits in both SET and WHERE, and since it is bound with the same value twice the
        // key stays unchanged.
        return "UPDATE `MyClass` SET `IdVal`=?,`Name`=?,`UserSourceId`=?,`OrgId`=?,`BatchId`=?,`RollNo`=?,`Photo`=?,`GenderId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes by key only, through the one placeholder that bindToDeleteStatement fills.
        return "DELETE FROM `MyClass` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`MyClass`";
    }
}
