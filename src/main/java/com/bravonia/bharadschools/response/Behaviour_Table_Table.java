/*
 * Maps Behaviour_Table objects to one SQLite table for DBFlow. The Property constants name columns
 * for typed queries, the bind methods copy model fields into ContentValues or numbered statement
 * parameters, and loadFromCursor copies a row back. IdVal is the sole key for the primary clause,
 * exists, update and delete, and the adapter reads and writes it as a field. The indexes in each
 * bind method must follow the placeholder order of the SQL string it fills.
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
 * Adapter between Behaviour_Table and the `Behaviour_Table` table, keyed by the auto-increment
 * IdVal.
 */
public final class Behaviour_Table_Table extends ModelAdapter<Behaviour_Table> {

    /**
     * Column handles for building queries such as where(Behaviour_Table_Table.BatchId.eq(...)).
     * Each name must match a column in getCreationQuery.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(Behaviour_Table.class, "IdVal");
    public static final Property<String> BehaviourId = new Property<String>(Behaviour_Table.class, "BehaviourId");
    public static final Property<String> BehaviourDate = new Property<String>(Behaviour_Table.class, "BehaviourDate");
    public static final Property<String> BehaviourTitle = new Property<String>(Behaviour_Table.class, "BehaviourTitle");
    public static final Property<String> BehaviourTypeTitle = new Property<String>(Behaviour_Table.class, "BehaviourTypeTitle");
    public static final Property<String> BehaviourIndicatorTitle = new Property<String>(Behaviour_Table.class, "BehaviourIndicatorTitle");
    public static final Property<String> BehaviourRemark = new Property<String>(Behaviour_Table.class, "BehaviourRemark");
    public static final Property<String> Login_UserId = new Property<String>(Behaviour_Table.class, "Login_UserId");
    public static final Property<String> BatchId = new Property<String>(Behaviour_Table.class, "BatchId");

    /**
     * Same order as the table's columns and as getCompiledStatementQuery, with IdVal first.
     * getAllColumnProperties returns this array as it is, so callers share this one array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, BehaviourId, BehaviourDate, BehaviourTitle, BehaviourTypeTitle, BehaviourIndicatorTitle, BehaviourRemark, Login_UserId, BatchId};

    public Behaviour_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Behaviour_Table> getModelClass() {
        return Behaviour_Table.class;
    }

    @Override
    public final Behaviour_Table newInstance() {
        return new Behaviour_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Wraps a bare name in backticks so that IdVal and `IdVal` reach the same case. Matching
        // is case-sensitive, so idval falls to the default and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`BehaviourId`":
                return BehaviourId;
            case "`BehaviourDate`":
                return BehaviourDate;
            case "`BehaviourTitle`":
                return BehaviourTitle;
            case "`BehaviourTypeTitle`":
                return BehaviourTypeTitle;
            case "`BehaviourIndicatorTitle`":
                return BehaviourIndicatorTitle;
            case "`BehaviourRemark`":
                return BehaviourRemark;
            case "`Login_UserId`":
                return Login_UserId;
            case "`BatchId`":
                return BatchId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Behaviour_Table model, Number id) {
        // Number.intValue keeps only the low 32 bits, so a row id past Integer.MAX_VALUE does not
        // fit this int field.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Behaviour_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<Behaviour_Table> createSingleModelSaver() {
        // Lets DBFlow choose between two inserts: getInsertStatementQuery leaves IdVal to SQLite,
        // and getCompiledStatementQuery supplies it. The saver then stores the new id through
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Behaviour_Table model) {
        // IdVal is left out, so an insert through these values gets its key from SQLite. A null
        // from a getter goes in as SQL NULL.
        values.put("`BehaviourId`", model.getBehaviourId());
        values.put("`BehaviourDate`", model.getBehaviourDate());
        values.put("`BehaviourTitle`", model.getBehaviourTitle());
        values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
        values.put("`BehaviourIndicatorTitle`", model.getBehaviourIndicatorTitle());
        values.put("`BehaviourRemark`", model.getBehaviourRemark());
        values.put("`Login_UserId`", model.getLogin_UserId());
        values.put("`BatchId`", model.getBatchId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Behaviour_Table model) {
        // Full column set for a write that must keep the existing key: IdVal goes first, followed
        // by the same eight values as an insert.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Behaviour_Table model, int start) {
        // With start 0 the eight values fill placeholders 1 to 8 of getInsertStatementQuery.
        // bindToStatement passes start 1, which shifts them to 2 to 9 behind IdVal. Null strings
        // are bound as SQL NULL.
        statement.bindStringOrNull(1 + start, model.getBehaviourId());
        statement.bindStringOrNull(2 + start, model.getBehaviourDate());
        statement.bindStringOrNull(3 + start, model.getBehaviourTitle());
        statement.bindStringOrNull(4 + start, model.getBehaviourTypeTitle());
        statement.bindStringOrNull(5 + start, model.getBehaviourIndicatorTitle());
        statement.bindStringOrNull(6 + start, model.getBehaviourRemark());
        statement.bindStringOrNull(7 + start, model.getLogin_UserId());
        statement.bindStringOrNull(8 + start, model.getBatchId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Behaviour_Table model) {
        // Fills getCompiledStatementQuery with IdVal at 1. bindToInsertStatement with start 1 then
        // puts BatchId at 9, the last of its nine placeholders.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Behaviour_Table model) {
        // Ten parameters for getUpdateStatementQuery: the SET values at 1 to 9, then the WHERE key
        // at 10. Both IdVal bindings carry the same value, so the row keeps its key.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getBehaviourId());
        statement.bindStringOrNull(3, model.getBehaviourDate());
        statement.bindStringOrNull(4, model.getBehaviourTitle());
        statement.bindStringOrNull(5, model.getBehaviourTypeTitle());
        statement.bindStringOrNull(6, model.getBehaviourIndicatorTitle());
        statement.bindStringOrNull(7, model.getBehaviourRemark());
        statement.bindStringOrNull(8, model.getLogin_UserId());
        statement.bindStringOrNull(9, model.getBatchId());
        statement.bindLong(10, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Behaviour_Table model) {
        // Binds the lone WHERE placeholder of getDeleteStatementQuery, so only the row with this
        // IdVal is removed.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Behaviour_Table model) {
        // Each column is read by name into the model the caller passed. IdVal goes straight into
        // the package-private field rather than through setIdVal.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setBehaviourId(cursor.getStringOrDefault("BehaviourId"));
        model.setBehaviourDate(cursor.getStringOrDefault("BehaviourDate"));
        model.setBehaviourTitle(cursor.getStringOrDefault("BehaviourTitle"));
        model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
        model.setBehaviourIndicatorTitle(cursor.getStringOrDefault("BehaviourIndicatorTitle"));
        model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
        model.setLogin_UserId(cursor.getStringOrDefault("Login_UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
    }

    @Override
    public final boolean exists(Behaviour_Table model, DatabaseWrapper wrapper) {
        // A model with IdVal 0 or below is reported absent without touching the database.
        // Otherwise a count query on the primary clause decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(Behaviour_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Behaviour_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // IdVal alone identifies a row. BehaviourId is not part of the key, so two rows may share
        // it.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so a column added here never reaches
        // it. The eight data columns are TEXT without constraints, so nulls and duplicate values
        // are accepted.
        return "CREATE TABLE IF NOT EXISTS `Behaviour_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BehaviourId` TEXT, `BehaviourDate` TEXT, `BehaviourTitle` TEXT, `BehaviourTypeTitle` TEXT, `BehaviourIndicatorTitle` TEXT, `BehaviourRemark` TEXT, `Login_UserId` TEXT, `BatchId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Behaviour_Table`(`BehaviourId`,`BehaviourDate`,`BehaviourTitle`,`BehaviourTypeTitle`,`BehaviourIndicatorTitle`,`BehaviourRemark`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Behaviour_Table`(`IdVal`,`BehaviourId`,`BehaviourDate`,`BehaviourTitle`,`BehaviourTypeTitle`,`BehaviourIndicatorTitle`,`BehaviourRemark`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets IdVal to itself along with the other columns, and the WHERE clause finds the row by
        // that same value.
        return "UPDATE `Behaviour_Table` SET `IdVal`=?,`BehaviourId`=?,`BehaviourDate`=?,`BehaviourTitle`=?,`BehaviourTypeTitle`=?,`BehaviourIndicatorTitle`=?,`BehaviourRemark`=?,`Login_UserId`=?,`BatchId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Behaviour_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`Behaviour_Table`";
    }
}
