/*
 * Maps Get_Organization_List_Response_Table objects to the SQLite table of the same name for
 * DBFlow. The static Property objects name the columns for queries. Bind methods copy model values
 * into the prepared INSERT, UPDATE and DELETE statements in the placeholder order of the SQL
 * strings below, and loadFromCursor fills a model from a row. Id is the primary key, so exists,
 * update and delete find a row by it.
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

public final class Get_Organization_List_Response_Table_Table extends ModelAdapter<Get_Organization_List_Response_Table> {

    /**
     * The primary key in this table: {@link Get_Organization_List_Response_Table_Table#Id}.
     */
    public static final Property<String> DisplayTitle = new Property<>(Get_Organization_List_Response_Table.class, "DisplayTitle");

    public static final Property<String> OrderIndex = new Property<>(Get_Organization_List_Response_Table.class, "OrderIndex");

    public static final Property<String> Id = new Property<>(Get_Organization_List_Response_Table.class, "Id");

    /**
     * Same order as the INSERT column list: DisplayTitle, OrderIndex, Id.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {DisplayTitle, OrderIndex, Id};

    public Get_Organization_List_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Get_Organization_List_Response_Table> getModelClass() {
        return Get_Organization_List_Response_Table.class;
    }

    @Override
    public final Get_Organization_List_Response_Table newInstance() {
        return new Get_Organization_List_Response_Table();
    }

    @Override
    public final Property getProperty(String name) {
        // Backticks are added when missing, so DisplayTitle and `DisplayTitle` both match; unknown
        // names throw IllegalArgumentException.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`DisplayTitle`":
                return DisplayTitle;
            case "`OrderIndex`":
                return OrderIndex;
            case "`Id`":
                return Id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Get_Organization_List_Response_Table model) {

        // All three columns are TEXT, so each value is put as a string, null included.
        values.put("`DisplayTitle`", model.getDisplayTitle());
        values.put("`OrderIndex`", model.getOrderIndex());
        values.put("`Id`", model.getId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model, int start) {

        // With start 0 the values fill positions 1 to 3, in the same order as
        // getCompiledStatementQuery; a larger start leaves the earlier positions to the caller.
        statement.bindStringOrNull(1 + start, model.getDisplayTitle());
        statement.bindStringOrNull(2 + start, model.getOrderIndex());
        statement.bindStringOrNull(3 + start, model.getId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model) {

        statement.bindStringOrNull(1, model.getDisplayTitle());
        statement.bindStringOrNull(2, model.getOrderIndex());
        // Position 3 sets Id in the SET list and position 4 fills WHERE Id=?. Both come from the
        // same getter, so the key itself never changes through this update.
        statement.bindStringOrNull(3, model.getId());
        statement.bindStringOrNull(4, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model) {
        // Fills the one placeholder of WHERE Id=?.
        statement.bindStringOrNull(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Get_Organization_List_Response_Table model) {

        // Each column is read by name through getStringOrDefault rather than by a fixed index.
        model.setDisplayTitle(cursor.getStringOrDefault("DisplayTitle"));
        model.setOrderIndex(cursor.getStringOrDefault("OrderIndex"));
        model.setId(cursor.getStringOrDefault("Id"));
    }

    @Override
    public final boolean exists(Get_Organization_List_Response_Table model, DatabaseWrapper wrapper) {
        // Counts the rows that match getPrimaryConditionClause, so existence depends only on Id.
        return SQLite.selectCountOf().from(Get_Organization_List_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Get_Organization_List_Response_Table model) {
        final OperatorGroup clause = OperatorGroup.clause();
        // Rows are matched on Id alone; DisplayTitle and OrderIndex play no part.
        clause.and(Id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Get_Organization_List_Response_Table`(`DisplayTitle`,`OrderIndex`,`Id`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // PRIMARY KEY(Id) keeps one row per Id. OrderIndex is TEXT here, so sorting on it compares
        // strings.
        return "CREATE TABLE IF NOT EXISTS `Get_Organization_List_Response_Table`(`DisplayTitle` TEXT, `OrderIndex` TEXT, `Id` TEXT, PRIMARY KEY(`Id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Get_Organization_List_Response_Table` WHERE `Id`=?";
    }

    @Override
    public final String getTableName() {
        return "`Get_Organization_List_Response_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Id appears in both SET and WHERE, which is why bindToUpdateStatement binds it twice to
        // fill all four placeholders.
        return "UPDATE `Get_Organization_List_Response_Table` SET `DisplayTitle`=?,`OrderIndex`=?,`Id`=? WHERE `Id`=?";
    }

}
