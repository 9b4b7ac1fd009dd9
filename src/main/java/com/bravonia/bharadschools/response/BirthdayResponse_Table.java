/*
 * Binds BirthdayResponse rows for DBFlow. The Property constants give typed columns for queries,
 * the bind methods write model fields to ContentValues or numbered statement parameters, and
 * loadFromCursor reads a row back; the SQL strings fix the column order those indexes follow.
 * Every write and lookup by key uses idVal, which the adapter reads and writes as the model's
 * package-private field. OrgId and BatchId are ordinary TEXT columns with no key role.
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
 * Adapter between BirthdayResponse and the `BirthdayResponse` table, keyed by the auto-increment
 * idVal. The birthday list filters on OrgId, BatchId, CategoryName and a DateOfBirth prefix.
 */
public final class BirthdayResponse_Table extends ModelAdapter<BirthdayResponse> {

    /**
     * This key is spelled idVal in lowercase, unlike the IdVal of the other adapters, so a query
     * must use this exact spelling because getProperty is case-sensitive.
     */
    public static final Property<Integer> idVal = new Property<Integer>(BirthdayResponse.class, "idVal");
    public static final Property<String> Name = new Property<String>(BirthdayResponse.class, "Name");
    public static final Property<String> CategoryName = new Property<String>(BirthdayResponse.class, "CategoryName");
    public static final Property<String> ClassName = new Property<String>(BirthdayResponse.class, "ClassName");
    public static final Property<String> DateOfBirth = new Property<String>(BirthdayResponse.class, "DateOfBirth");
    public static final Property<String> Photo = new Property<String>(BirthdayResponse.class, "Photo");
    public static final Property<String> OrgId = new Property<String>(BirthdayResponse.class, "OrgId");
    public static final Property<String> BatchId = new Property<String>(BirthdayResponse.class, "BatchId");

    /**
     * Column order here matches the table definition: idVal, then the seven data columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, Name, CategoryName, ClassName, DateOfBirth, Photo, OrgId, BatchId};

    public BirthdayResponse_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BirthdayResponse> getModelClass() {
        return BirthdayResponse.class;
    }

    @Override
    public final BirthdayResponse newInstance() {
        return new BirthdayResponse();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so Name and `Name` both resolve. An unknown
        // or differently cased name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`idVal`":
                return idVal;
            case "`Name`":
                return Name;
            case "`CategoryName`":
                return CategoryName;
            case "`ClassName`":
                return ClassName;
            case "`DateOfBirth`":
                return DateOfBirth;
            case "`Photo`":
                return Photo;
            case "`OrgId`":
                return OrgId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BirthdayResponse model, Number id) {
        // Called with the id SQLite assigned on insert. Storing it lets exists and the primary
        // clause find that row for this object afterwards.
        model.idVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(BirthdayResponse model) {
        return model.idVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final ModelSaver<BirthdayResponse> createSingleModelSaver() {
        // The auto-increment saver relies on getAutoIncrementingId and updateAutoIncrement to
        // decide whether idVal is supplied or left to SQLite.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BirthdayResponse model) {
        // Seven entries, keyed with backticks like the SQL, with idVal left out so SQLite assigns
        // it. A null from a getter becomes an SQL NULL value.
        values.put("`Name`", model.getName());
        values.put("`CategoryName`", model.getCategoryName());
        values.put("`ClassName`", model.getClassName());
        values.put("`DateOfBirth`", model.getDateOfBirth());
        values.put("`Photo`", model.getPhoto());
        values.put("`OrgId`", model.getOrgId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BirthdayResponse model) {
        // Adds idVal ahead of the insert values, for writes that keep the current key.
        values.put("`idVal`", model.idVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BirthdayResponse model, int start) {
        // Parameter n + start holds the nth data column. Start 0 fills the seven placeholders of
        // getInsertStatementQuery, and start 1 fills placeholders 2 to 8 of
        // getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getName());
        statement.bindStringOrNull(2 + start, model.getCategoryName());
        statement.bindStringOrNull(3 + start, model.getClassName());
        statement.bindStringOrNull(4 + start, model.getDateOfBirth());
        statement.bindStringOrNull(5 + start, model.getPhoto());
        statement.bindStringOrNull(6 + start, model.getOrgId());
        statement.bindStringOrNull(7 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, BirthdayResponse model) {
        // Position 1 is idVal, so start 1 shifts the data columns by one: Name lands at 2 and
        // BatchId at 8.
        statement.bindLong(1, model.idVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BirthdayResponse model) {
        // Nine parameters: idVal and the seven data columns fill the SET at 1 to 8, then idVal
        // again at 9 fills the WHERE.
        statement.bindLong(1, model.idVal);
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getCategoryName());
        statement.bindStringOrNull(4, model.getClassName());
        statement.bindStringOrNull(5, model.getDateOfBirth());
        statement.bindStringOrNull(6, model.getPhoto());
        statement.bindStringOrNull(7, model.getOrgId());
        statement.bindStringOrNull(8, model.getBatchId());
        statement.bindLong(9, model.idVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BirthdayResponse model) {
        statement.bindLong(1, model.idVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BirthdayResponse model) {
        // Fills the same object the caller passed, assigning idVal to the field directly.
        model.idVal = cursor.getIntOrDefault("idVal");
        model.setName(cursor.getStringOrDefault("Name"));
        model.setCategoryName(cursor.getStringOrDefault("CategoryName"));
        model.setClassName(cursor.getStringOrDefault("ClassName"));
        model.setDateOfBirth(cursor.getStringOrDefault("DateOfBirth"));
        model.setPhoto(cursor.getStringOrDefault("Photo"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(BirthdayResponse model, DatabaseWrapper wrapper) {
        // The idVal > 0 test short-circuits, so a fresh model never costs a count query.
        return model.idVal > 0 && SQLite.selectCountOf()
                .from(BirthdayResponse.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BirthdayResponse model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only idVal is matched, so two rows with identical data remain distinct.
        clause.and(idVal.eq(model.idVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Created only when absent. DateOfBirth is stored as TEXT, so any comparison on it is a
        // string comparison.
        return "CREATE TABLE IF NOT EXISTS `BirthdayResponse`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `CategoryName` TEXT, `ClassName` TEXT, `DateOfBirth` TEXT, `Photo` TEXT, `OrgId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `BirthdayResponse`(`Name`,`CategoryName`,`ClassName`,`DateOfBirth`,`Photo`,`OrgId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BirthdayResponse`(`idVal`,`Name`,`CategoryName`,`ClassName`,`DateOfBirth`,`Photo`,`OrgId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The WHERE clause uses the idVal bound at 9, and the SET part writes idVal back unchanged
        // from position 1.
        return "UPDATE `BirthdayResponse` SET `idVal`=?,`Name`=?,`CategoryName`=?,`ClassName`=?,`DateOfBirth`=?,`Photo`=?,`OrgId`=?,`BatchId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, which bindToDeleteStatement binds to idVal.
        return "DELETE FROM `BirthdayResponse` WHERE `idVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`BirthdayResponse`";
    }
}
