/*
 * Maps Get_Host_URL_Response_Table objects to the SQLite table of the same name for DBFlow. Static
 * Property objects name the three columns for query building. The bind methods copy model values
 * into the prepared INSERT, UPDATE and DELETE statements, whose placeholder order must match the
 * SQL strings returned below, and loadFromCursor reads a row back. OrgGroupId is the primary key,
 * so exists, update and delete all locate a row by it.
 */
package com.bravonia.bharadschools.response;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Get_Host_URL_Response_Table_Table extends ModelAdapter<Get_Host_URL_Response_Table> {

    /**
     * The primary key in this table: {@link Get_Host_URL_Response_Table_Table#OrgGroupId}.
     */
    public static final Property<String> apihosturl = new Property<>(Get_Host_URL_Response_Table.class, "apihosturl");
    public static final Property<String> OrgGroupId = new Property<>(Get_Host_URL_Response_Table.class, "OrgGroupId");
    public static final Property<Boolean> IsCurrentUser = new Property<>(Get_Host_URL_Response_Table.class, "IsCurrentUser");

    /**
     * Same order as the INSERT column list: apihosturl, OrgGroupId, IsCurrentUser.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {apihosturl, OrgGroupId, IsCurrentUser};

    public Get_Host_URL_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Get_Host_URL_Response_Table> getModelClass() {
        return Get_Host_URL_Response_Table.class;
    }

    @Override
    public final Get_Host_URL_Response_Table newInstance() {
        return new Get_Host_URL_Response_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both apihosturl and `apihosturl` reach
        // the same case; any other name throws.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`apihosturl`":
                return apihosturl;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`IsCurrentUser`":
                return IsCurrentUser;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Get_Host_URL_Response_Table model) {

        values.put("`apihosturl`", model.getApihosturl());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        // The boolean is stored as 1 or 0 because the column is declared INTEGER.
        values.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);

    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model, int start) {

        // start shifts the three placeholders so the caller can bind them after earlier ones; with
        // start 0 they fill positions 1 to 3 of the INSERT query.
        statement.bindStringOrNull(1 + start, model.getApihosturl());
        statement.bindStringOrNull(2 + start, model.getOrgGroupId());
        statement.bindLong(3 + start, model.isCurrentUser() ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model) {

        // Positions 1 to 3 fill the SET list and position 4 fills WHERE OrgGroupId=?. Both take
        // the model's current OrgGroupId, so the UPDATE only matches a row whose key already
        // equals it.
        statement.bindStringOrNull(1, model.getApihosturl());
        statement.bindStringOrNull(2, model.getOrgGroupId());
        statement.bindLong(3, model.isCurrentUser() ? 1 : 0);
        statement.bindStringOrNull(4, model.getOrgGroupId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model) {
        // Binds the single placeholder of the DELETE query.
        statement.bindStringOrNull(1, model.getOrgGroupId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Get_Host_URL_Response_Table model) {

        model.setApihosturl(cursor.getStringOrDefault("apihosturl"));
        model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));


        // A missing column gives index -1, and a NULL value is not read as a boolean; both cases
        // fall back to false.
        final int columnIndex = cursor.getColumnIndex("IsCurrentUser");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setCurrentUser(cursor.getBoolean(columnIndex));
        } else {
            model.setCurrentUser(false);
        }

    }

    @Override
    public final boolean exists(Get_Host_URL_Response_Table model, DatabaseWrapper wrapper) {
        // Builds a count query over the rows that match the primary key clause and reports whether
        // it finds data for this model's OrgGroupId.
        return SQLite.selectCountOf().from(Get_Host_URL_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Get_Host_URL_Response_Table model) {
        final OperatorGroup clause = OperatorGroup.clause();
        // Only OrgGroupId takes part, so two models with the same OrgGroupId address the same row.
        clause.and(OrgGroupId.eq(model.getOrgGroupId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Get_Host_URL_Response_Table`(`apihosturl`,`OrgGroupId`,`IsCurrentUser`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The primary key on OrgGroupId allows at most one row per group, and IF NOT EXISTS keeps
        // an existing table along with its data.
        return "CREATE TABLE IF NOT EXISTS `Get_Host_URL_Response_Table`(`apihosturl` TEXT, `OrgGroupId` TEXT, `IsCurrentUser` INTEGER, PRIMARY KEY(`OrgGroupId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Get_Host_URL_Response_Table` WHERE `OrgGroupId`=?";
    }

    @Override
    public final String getTableName() {
        return "`Get_Host_URL_Response_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Get_Host_URL_Response_Table` SET `apihosturl`=?,`OrgGroupId`=?,`IsCurrentUser`=? WHERE `OrgGroupId`=?";
    }

}
