/*
 * Maps BehaviourType_Table objects to and from SQLite through DBFlow's ModelAdapter hooks, with
 * the same layout as the behaviour search adapter but only five columns. Inserts can leave out the
 * AUTOINCREMENT IdVal so SQLite assigns it, and updateAutoIncrement stores it back on the model.
 * Updates, deletes and exists match on IdVal alone. Slots are bound by position, so the column
 * order in the SQL strings, ALL_COLUMN_PROPERTIES and the bind methods must agree.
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
 * Adapter between BehaviourType_Table and the `BehaviourType_Table` table, keyed by the
 * auto-increment IdVal.
 */
public final class BehaviourType_Table_Table extends ModelAdapter<BehaviourType_Table> {

    /**
     * Each column name must match getCreationQuery exactly, because getProperty and typed queries
     * rely on these strings.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(BehaviourType_Table.class, "IdVal");
    public static final Property<String> BehaviourTypeId = new Property<String>(BehaviourType_Table.class, "BehaviourTypeId");
    public static final Property<String> BehaviourTypeTitle = new Property<String>(BehaviourType_Table.class, "BehaviourTypeTitle");
    public static final Property<String> BehaviourRemark = new Property<String>(BehaviourType_Table.class, "BehaviourRemark");
    public static final Property<String> Login_user_id = new Property<String>(BehaviourType_Table.class, "Login_user_id");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, BehaviourTypeId, BehaviourTypeTitle, BehaviourRemark, Login_user_id};

    public BehaviourType_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BehaviourType_Table> getModelClass() {
        return BehaviourType_Table.class;
    }

    @Override
    public final BehaviourType_Table newInstance() {
        return new BehaviourType_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quotes a bare name so either form reaches the switch; any name that is not one of these
        // five columns throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`BehaviourTypeId`":
                return BehaviourTypeId;
            case "`BehaviourTypeTitle`":
                return BehaviourTypeTitle;
            case "`BehaviourRemark`":
                return BehaviourRemark;
            case "`Login_user_id`":
                return Login_user_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BehaviourType_Table model, Number id) {
        // Receives the key SQLite assigned, for example 3 after two earlier inserts into a fresh
        // table, and stores it so later saves update that row.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(BehaviourType_Table model) {
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<BehaviourType_Table> createSingleModelSaver() {
        // Lets saves use the insert that omits IdVal while the key is unset, then write the new
        // key back.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BehaviourType_Table model) {
        // Writes the four non-key columns; null values become NULL.
        values.put("`BehaviourTypeId`", model.getBehaviourTypeId());
        values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
        values.put("`BehaviourRemark`", model.getBehaviourRemark());
        values.put("`Login_user_id`", model.getLogin_user_id());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BehaviourType_Table model) {
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BehaviourType_Table model, int start) {
        // With start 0 these fill slots 1 to 4 of the insert without the key. With start 1 they
        // fill slots 2 to 5 after the key.
        statement.bindStringOrNull(1 + start, model.getBehaviourTypeId());
        statement.bindStringOrNull(2 + start, model.getBehaviourTypeTitle());
        statement.bindStringOrNull(3 + start, model.getBehaviourRemark());
        statement.bindStringOrNull(4 + start, model.getLogin_user_id());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, BehaviourType_Table model) {
        // The key takes slot 1 of the compiled insert, which shifts the four text columns to slots
        // 2 to 5.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BehaviourType_Table model) {
        // IdVal fills slot 1 in SET and slot 6 in WHERE, so the row is found and keeps its key.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getBehaviourTypeId());
        statement.bindStringOrNull(3, model.getBehaviourTypeTitle());
        statement.bindStringOrNull(4, model.getBehaviourRemark());
        statement.bindStringOrNull(5, model.getLogin_user_id());
        statement.bindLong(6, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BehaviourType_Table model) {
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BehaviourType_Table model) {
        // A missing or NULL column reads as 0 for IdVal and as null for the text fields.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setBehaviourTypeId(cursor.getStringOrDefault("BehaviourTypeId"));
        model.setBehaviourTypeTitle(cursor.getStringOrDefault("BehaviourTypeTitle"));
        model.setBehaviourRemark(cursor.getStringOrDefault("BehaviourRemark"));
        model.setLogin_user_id(cursor.getStringOrDefault("Login_user_id"));
    }

    @Override
    public final boolean exists(BehaviourType_Table model, DatabaseWrapper wrapper) {
        // Returns false at once for IdVal 0 or less, skipping the count query that only a stored
        // row needs.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(BehaviourType_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BehaviourType_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Builds IdVal = model.IdVal, for example IdVal = 3, as the only condition.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps this from failing when the table is already present, but it does not
        // change an existing table's columns.
        return "CREATE TABLE IF NOT EXISTS `BehaviourType_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `BehaviourTypeId` TEXT, `BehaviourTypeTitle` TEXT, `BehaviourRemark` TEXT, `Login_user_id` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Four placeholders, matching bindToInsertStatement with start 0.
        return "INSERT INTO `BehaviourType_Table`(`BehaviourTypeId`,`BehaviourTypeTitle`,`BehaviourRemark`,`Login_user_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Five placeholders with the key first, matching bindToStatement.
        return "INSERT INTO `BehaviourType_Table`(`IdVal`,`BehaviourTypeId`,`BehaviourTypeTitle`,`BehaviourRemark`,`Login_user_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Six placeholders: five in SET and the key again in WHERE.
        return "UPDATE `BehaviourType_Table` SET `IdVal`=?,`BehaviourTypeId`=?,`BehaviourTypeTitle`=?,`BehaviourRemark`=?,`Login_user_id`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One placeholder, filled by bindToDeleteStatement.
        return "DELETE FROM `BehaviourType_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backticked for direct use in SQL.
        return "`BehaviourType_Table`";
    }
}
