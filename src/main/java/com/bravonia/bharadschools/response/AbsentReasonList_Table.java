/*
 * Maps AbsentReasonList objects to the SQLite table of the same name for DBFlow. The static
 * Property columns serve query building and name lookup. Each bind method fills the placeholders
 * of its matching SQL string below, in the same column order, and loadFromCursor reads rows back.
 * IdVal is the autoincrement key: inserts leave it out so SQLite assigns it, updateAutoIncrement
 * writes the new key into the model, and update, delete and exists all match rows on it.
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

public final class AbsentReasonList_Table extends ModelAdapter<AbsentReasonList> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(AbsentReasonList.class, "IdVal");
    public final static Property<String> Id = new Property<String>(AbsentReasonList.class, "Id");
    public final static Property<String> Title = new Property<String>(AbsentReasonList.class, "Title");
    public final static Property<String> OrgId = new Property<String>(AbsentReasonList.class, "OrgId");
    /**
     * The order IdVal, Id, Title, OrgId is the same column order used by the creation,
     * compiled-insert and update queries.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, Id, Title, OrgId};

    /**
     * Constructs the adapter for a {@link AbsentReasonList}.
     *
     * @param databaseDefinition The database definition.
     */
    public AbsentReasonList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AbsentReasonList> getModelClass() {
        return AbsentReasonList.class;
    }

    @Override
    public final AbsentReasonList newInstance() {
        return new AbsentReasonList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks only when they are missing, so both IdVal and `IdVal` reach
        // the same case below; any other name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`Id`":
                return Id;
            case "`Title`":
                return Title;
            case "`OrgId`":
                return OrgId ;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AbsentReasonList model, Number id) {
        // Receives the row id SQLite returned after an insert; intValue keeps only the low 32 bits
        // of a larger number.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AbsentReasonList model) {
        return model.IdVal;
    }

    @Override
    public final ModelSaver<AbsentReasonList> createSingleModelSaver() {
        // AutoIncrementModelSaver goes through the autoincrement hooks above, so the key assigned
        // on insert ends up in IdVal.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AbsentReasonList model) {

        // IdVal is left out here so SQLite assigns it; bindToContentValues adds it for writes that
        // carry the key.
        values.put("`Id`", model.getId());
        values.put("`Title`", model.getTitle());
        values.put("`OrgId`", model.getOrgId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, AbsentReasonList model) {
        values.put("`IdVal`", model.IdVal);

        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AbsentReasonList model, int start) {
        // With start 0 these fill placeholders 1 to 3 of getInsertStatementQuery; bindToStatement
        // passes start 1, so the same values fill 2 to 4 after IdVal.
        statement.bindStringOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getOrgId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AbsentReasonList model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AbsentReasonList model) {
        // Placeholders 1 to 4 are the SET values and 5 is the WHERE key, so IdVal is bound twice
        // and the key stays unchanged.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getOrgId());
        statement.bindLong(5, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AbsentReasonList model) {
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AbsentReasonList model) {
        // Reads by unquoted column name; a missing or null column gives the cursor default instead
        // of an exception, which is 0 for IdVal.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setId(cursor.getStringOrDefault("Id"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
    }

    @Override
    public final boolean exists(AbsentReasonList model, DatabaseWrapper wrapper) {
        // An IdVal of 0 or less, as in an unsaved model, returns false without querying; otherwise
        // a count WHERE IdVal = key decides, so IdVal 5 checks for row 5.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(AbsentReasonList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AbsentReasonList model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without failing once the table exists.
        return "CREATE TABLE IF NOT EXISTS `AbsentReasonList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Id` TEXT, `Title` TEXT, `OrgId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AbsentReasonList`(`Id`,`Title`,`OrgId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AbsentReasonList`(`IdVal`,`Id`,`Title`,`OrgId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Must stay in step with bindToUpdateStatement, which binds five values in this order.
        return "UPDATE `AbsentReasonList` SET `IdVal`=?,`Id`=?,`Title`=?,`OrgId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Its single placeholder is filled with IdVal by bindToDeleteStatement.
        return "DELETE FROM `AbsentReasonList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`AbsentReasonList`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike the table name, matching how loadFromCursor names the column.
        return "IdVal";
    }
}
