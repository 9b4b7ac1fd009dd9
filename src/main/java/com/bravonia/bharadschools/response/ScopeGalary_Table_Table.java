/*
 * Maps ScopeGalary_Table objects to and from rows of an SQLite table through DBFlow's
 * ModelAdapter. The static Property fields name the columns for building typed queries. The bind
 * methods fill the ? slots of the SQL strings further down, and loadFromCursor reads a row back
 * into a model. On insert, IdVal is left for SQLite to assign and is then copied back into the
 * model; update, delete and exists all find a row by IdVal alone through the same one-column key
 * clause.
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
 * Adapter that maps ScopeGalary_Table to the table of the same name. Column names, placeholder
 * positions and the SQL strings below must change together.
 */
public final class ScopeGalary_Table_Table extends ModelAdapter<ScopeGalary_Table> {

    /**
     * Holds the {@link Property}s of all columns in the table.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(ScopeGalary_Table.class, "IdVal");
    /**
     * Each Property carries a bare column name that must match getCreationQuery, so a condition
     * such as OrgId.eq(x) refers to a real column.
     */
    public final static Property<String> OrgId = new Property<String>(ScopeGalary_Table.class, "OrgId");
    public final static Property<String> OrgTitle = new Property<String>(ScopeGalary_Table.class, "OrgTitle");
    public final static Property<String> IsChecked = new Property<String>(ScopeGalary_Table.class, "IsChecked");
    public final static Property<String> login_user_id = new Property<String>(ScopeGalary_Table.class, "login_user_id");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, OrgId, OrgTitle, IsChecked, login_user_id};

    /**
     * The DatabaseDefinition handed to ModelAdapter ties this adapter to the database that holds
     * the table.
     */
    public ScopeGalary_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ScopeGalary_Table> getModelClass() {
        return ScopeGalary_Table.class;
    }

    @Override
    public final ScopeGalary_Table newInstance() {
        return new ScopeGalary_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both a bare and a backticked column name match the cases below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // Only these five quoted names match; any other name, such as "Title" quoted to "`Title`",
        // falls to the default and throws.
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`OrgId`":
                return OrgId;
            case "`OrgTitle`":
                return OrgTitle;
            case "`IsChecked`":
                return IsChecked;
            case "`login_user_id`":
                return login_user_id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(ScopeGalary_Table model, Number id) {
        // Called with the row id SQLite generated on insert.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(ScopeGalary_Table model) {
        // IdVal is a plain int, so a model that was never saved or loaded reports 0 here.
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<ScopeGalary_Table> createSingleModelSaver() {
        // Inserts go through getInsertStatementQuery, which leaves out IdVal so SQLite assigns it.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ScopeGalary_Table model) {
        // IdVal is left out so an insert never supplies the key.
        values.put("`OrgId`", model.getOrgId());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`IsChecked`", model.getIsChecked());
        values.put("`login_user_id`", model.getLogin_user_id());
    }

    @Override
    public final void bindToContentValues(ContentValues values, ScopeGalary_Table model) {
        // Unlike bindToInsertValues, this puts the key in first, so the ContentValues describe the
        // whole row.
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ScopeGalary_Table model, int start) {
        // Slots 1 to 4 of the insert query, shifted by start (1 for the compiled query).
        statement.bindStringOrNull(1 + start, model.getOrgId());
        statement.bindStringOrNull(2 + start, model.getOrgTitle());
        statement.bindStringOrNull(3 + start, model.getIsChecked());
        statement.bindStringOrNull(4 + start, model.getLogin_user_id());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ScopeGalary_Table model) {
        // IdVal takes slot 1 of the compiled insert, so the other columns start at 2.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ScopeGalary_Table model) {
        // Slots 1 to 5 fill the SET list and slot 6 the WHERE key.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getOrgId());
        statement.bindStringOrNull(3, model.getOrgTitle());
        statement.bindStringOrNull(4, model.getIsChecked());
        statement.bindStringOrNull(5, model.getLogin_user_id());
        // The WHERE key is bound from the same IdVal as slot 1, so an update rewrites the row in
        // place and leaves its key unchanged.
        statement.bindLong(6, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ScopeGalary_Table model) {
        // This is the only placeholder in getDeleteStatementQuery, so a delete removes just the
        // row whose IdVal matches.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ScopeGalary_Table model) {
        // When a column is NULL, the OrDefault readers give 0 for IdVal and null for the text
        // columns, so loading does not throw.
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setIsChecked(cursor.getStringOrDefault("IsChecked"));
        model.setLogin_user_id(cursor.getStringOrDefault("login_user_id"));
    }

    @Override
    public final boolean exists(ScopeGalary_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less was never assigned by SQLite, so the row cannot exist yet.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(ScopeGalary_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ScopeGalary_Table model) {
        // This builds a one-condition clause on the key; for example, a model with IdVal 7 yields
        // `IdVal`=7, which exists uses to count the row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this statement run against a database that already has the table.
        // AUTOINCREMENT means SQLite does not reuse the id of a deleted row.
        return "CREATE TABLE IF NOT EXISTS `ScopeGalary_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `OrgId` TEXT, `OrgTitle` TEXT, `IsChecked` TEXT, `login_user_id` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // There are four placeholders, in the order bindToInsertStatement fills them when start is
        // 0. Reordering the columns here means reordering that method too.
        return "INSERT INTO `ScopeGalary_Table`(`OrgId`,`OrgTitle`,`IsChecked`,`login_user_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // There are five placeholders. bindToStatement binds IdVal to slot 1, then calls
        // bindToInsertStatement with start 1 to fill slots 2 to 5.
        return "INSERT INTO `ScopeGalary_Table`(`IdVal`,`OrgId`,`OrgTitle`,`IsChecked`,`login_user_id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // There are six placeholders: five for SET in column order and the last for the WHERE key,
        // matching bindToUpdateStatement.
        return "UPDATE `ScopeGalary_Table` SET `IdVal`=?,`OrgId`=?,`OrgTitle`=?,`IsChecked`=?,`login_user_id`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ScopeGalary_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // The name is returned already backticked, so it can be put straight into SQL text.
        return "`ScopeGalary_Table`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // The name is returned bare and must match the AUTOINCREMENT column in getCreationQuery,
        // since this is the column SQLite fills on insert.
        return "IdVal";
    }
}
