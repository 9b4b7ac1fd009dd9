/*
 * Maps Fees objects to rows of the SQLite `Fees` table for the DBFlow framework, and back again.
 * The Property constants name each column for queries and the fixed SQL strings give the
 * statements. The bind methods fill those statements' placeholders in the same column order, so a
 * statement string and its bind method must change together. Reads go through loadFromCursor.
 * Writes go through the auto-increment saver, which stores the row id SQLite assigns back into the
 * model's idVal. Every column except idVal is TEXT, the money amounts included.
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
 * Adapter between Fees and the `Fees` table, keyed by the auto-increment idVal.
 */
public final class Fees_Table extends ModelAdapter<Fees> {

    /**
     * Typed column handles used to build where clauses and orderings against this table; idVal is
     * the only Integer column, and the other ten hold Strings.
     */
    public static final Property<Integer> idVal = new Property<Integer>(Fees.class, "idVal");
    public static final Property<String> UserId = new Property<String>(Fees.class, "UserId");
    public static final Property<String> PendingAmount = new Property<String>(Fees.class, "PendingAmount");
    public static final Property<String> Status = new Property<String>(Fees.class, "Status");
    public static final Property<String> Amount = new Property<String>(Fees.class, "Amount");
    public static final Property<String> EndDate = new Property<String>(Fees.class, "EndDate");
    public static final Property<String> StartDate = new Property<String>(Fees.class, "StartDate");
    public static final Property<String> FeeName = new Property<String>(Fees.class, "FeeName");
    public static final Property<String> FeeDuration = new Property<String>(Fees.class, "FeeDuration");
    public static final Property<String> PaidAmount = new Property<String>(Fees.class, "PaidAmount");
    public static final Property<String> ExemptionAmount = new Property<String>(Fees.class, "ExemptionAmount");

    /**
     * Lists the eleven columns in the same order as the creation query, and getAllColumnProperties
     * hands it out for selects that need every column.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, UserId, PendingAmount, Status, Amount, EndDate, StartDate, FeeName, FeeDuration, PaidAmount, ExemptionAmount};

    public Fees_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Fees> getModelClass() {
        return Fees.class;
    }

    @Override
    public final Fees newInstance() {
        return new Fees();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass either UserId or `UserId`; the match is still case
        // sensitive, so userid falls to the default branch and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`idVal`":
                return idVal;
            case "`UserId`":
                return UserId;
            case "`PendingAmount`":
                return PendingAmount;
            case "`Status`":
                return Status;
            case "`Amount`":
                return Amount;
            case "`EndDate`":
                return EndDate;
            case "`StartDate`":
                return StartDate;
            case "`FeeName`":
                return FeeName;
            case "`FeeDuration`":
                return FeeDuration;
            case "`PaidAmount`":
                return PaidAmount;
            case "`ExemptionAmount`":
                return ExemptionAmount;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Fees model, Number id) {
        // Called after an insert with the new row id, which is narrowed to int here; this is what
        // lets exists and later updates find the row.
        model.idVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Fees model) {
        // Lets the library read the current key; a fresh Fees holds the int default 0, which
        // exists treats as not stored.
        return model.idVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final ModelSaver<Fees> createSingleModelSaver() {
        // With this saver, a model with no id yet is inserted through getInsertStatementQuery so
        // SQLite picks idVal, and the result is passed to updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Fees model) {
        // idVal is left out so SQLite assigns the next key, and the keys are backtick quoted to
        // match the quoted names in the SQL strings. A null getter result is stored as NULL.
        values.put("`UserId`", model.getUserId());
        values.put("`PendingAmount`", model.getPendingAmount());
        values.put("`Status`", model.getStatus());
        values.put("`Amount`", model.getAmount());
        values.put("`EndDate`", model.getEndDate());
        values.put("`StartDate`", model.getStartDate());
        values.put("`FeeName`", model.getFeeName());
        values.put("`FeeDuration`", model.getFeeDuration());
        values.put("`PaidAmount`", model.getPaidAmount());
        values.put("`ExemptionAmount`", model.getExemptionAmount());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Fees model) {
        // Puts the key first and then reuses the insert values, so this map carries all eleven
        // columns, as needed when an existing row is written with its key.
        values.put("`idVal`", model.idVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Fees model, int start) {
        // Positions are offset by start. With start 0, UserId fills the first of the ten
        // placeholders of getInsertStatementQuery; with start 1, it fills the second of the eleven
        // in getCompiledStatementQuery, after idVal. bindStringOrNull binds SQL NULL for a null
        // field.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getPendingAmount());
        statement.bindStringOrNull(3 + start, model.getStatus());
        statement.bindStringOrNull(4 + start, model.getAmount());
        statement.bindStringOrNull(5 + start, model.getEndDate());
        statement.bindStringOrNull(6 + start, model.getStartDate());
        statement.bindStringOrNull(7 + start, model.getFeeName());
        statement.bindStringOrNull(8 + start, model.getFeeDuration());
        statement.bindStringOrNull(9 + start, model.getPaidAmount());
        statement.bindStringOrNull(10 + start, model.getExemptionAmount());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Fees model) {
        // idVal takes position 1, so the other columns are bound with start 1; for example,
        // ExemptionAmount lands at 10 + 1 = 11, the last placeholder of the compiled insert.
        statement.bindLong(1, model.idVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Fees model) {
        // Positions follow getUpdateStatementQuery: 1 is SET idVal, 2 to 11 are the ten data
        // columns, and 12 is WHERE idVal. Binding the same key in both places keeps the row's own
        // key.
        statement.bindLong(1, model.idVal);
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getPendingAmount());
        statement.bindStringOrNull(4, model.getStatus());
        statement.bindStringOrNull(5, model.getAmount());
        statement.bindStringOrNull(6, model.getEndDate());
        statement.bindStringOrNull(7, model.getStartDate());
        statement.bindStringOrNull(8, model.getFeeName());
        statement.bindStringOrNull(9, model.getFeeDuration());
        statement.bindStringOrNull(10, model.getPaidAmount());
        statement.bindStringOrNull(11, model.getExemptionAmount());
        statement.bindLong(12, model.idVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Fees model) {
        // Only the key is needed, because idVal is the primary key and the delete query has a
        // single placeholder.
        statement.bindLong(1, model.idVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Fees model) {
        // Columns are looked up by name, so the cursor's column order does not matter. A column
        // that is missing or NULL yields 0 for idVal and null for the strings instead of throwing.
        model.idVal = cursor.getIntOrDefault("idVal");
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setPendingAmount(cursor.getStringOrDefault("PendingAmount"));
        model.setStatus(cursor.getStringOrDefault("Status"));
        model.setAmount(cursor.getStringOrDefault("Amount"));
        model.setEndDate(cursor.getStringOrDefault("EndDate"));
        model.setStartDate(cursor.getStringOrDefault("StartDate"));
        model.setFeeName(cursor.getStringOrDefault("FeeName"));
        model.setFeeDuration(cursor.getStringOrDefault("FeeDuration"));
        model.setPaidAmount(cursor.getStringOrDefault("PaidAmount"));
        model.setExemptionAmount(cursor.getStringOrDefault("ExemptionAmount"));
    }

    @Override
    public final boolean exists(Fees model, DatabaseWrapper wrapper) {
        // A model with an idVal of 0 or less is reported as not stored without touching the
        // database; otherwise a count query on the primary key decides.
        return model.idVal > 0 && SQLite.selectCountOf()
                .from(Fees.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Fees model) {
        // The key condition alone identifies a row, since idVal is the primary key; exists builds
        // on this clause.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(idVal.eq(model.idVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets the statement run again without error when the table is already
        // there. Amounts and dates are TEXT, so SQLite compares them as strings: ordering by
        // Amount puts 100 before 20.
        return "CREATE TABLE IF NOT EXISTS `Fees`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `PendingAmount` TEXT, `Status` TEXT, `Amount` TEXT, `EndDate` TEXT, `StartDate` TEXT, `FeeName` TEXT, `FeeDuration` TEXT, `PaidAmount` TEXT, `ExemptionAmount` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Ten placeholders and no idVal, matching bindToInsertStatement with start 0.
        return "INSERT INTO `Fees`(`UserId`,`PendingAmount`,`Status`,`Amount`,`EndDate`,`StartDate`,`FeeName`,`FeeDuration`,`PaidAmount`,`ExemptionAmount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eleven placeholders with idVal first, matching bindToStatement.
        return "INSERT INTO `Fees`(`idVal`,`UserId`,`PendingAmount`,`Status`,`Amount`,`EndDate`,`StartDate`,`FeeName`,`FeeDuration`,`PaidAmount`,`ExemptionAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twelve placeholders, eleven in SET and one in WHERE, bound by bindToUpdateStatement.
        return "UPDATE `Fees` SET `idVal`=?,`UserId`=?,`PendingAmount`=?,`Status`=?,`Amount`=?,`EndDate`=?,`StartDate`=?,`FeeName`=?,`FeeDuration`=?,`PaidAmount`=?,`ExemptionAmount`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Fees` WHERE `idVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned already quoted so it can be placed straight into SQL text.
        return "`Fees`";
    }
}
