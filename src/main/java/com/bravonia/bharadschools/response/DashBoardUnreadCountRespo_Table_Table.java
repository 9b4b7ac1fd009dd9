/*
 * Maps DashBoardUnreadCountRespo_Table rows to and from SQLite for DBFlow. The Property constants
 * name the columns for queries. The bind methods copy model getters into ContentValues or
 * statement parameters in the same order as the SQL strings below, and loadFromCursor copies a
 * result row back through the setters. Inserts leave idVal out so SQLite assigns it, and the new
 * key comes back through updateAutoIncrement. Update, delete and exists all find the row by that
 * key.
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
 * Adapter between DashBoardUnreadCountRespo_Table and its table, keyed by the auto-increment
 * idVal. Login and registration delete a user's rows by UserId.
 */
public final class DashBoardUnreadCountRespo_Table_Table extends ModelAdapter<DashBoardUnreadCountRespo_Table> {

    /**
     * Typed column handles used to build queries on this table. Each name must match a column in
     * the creation query.
     */
    public static final Property<Integer> idVal = new Property<Integer>(DashBoardUnreadCountRespo_Table.class, "idVal");
    public static final Property<String> IsNew = new Property<String>(DashBoardUnreadCountRespo_Table.class, "IsNew");
    public static final Property<String> Id = new Property<String>(DashBoardUnreadCountRespo_Table.class, "Id");
    public static final Property<String> Title = new Property<String>(DashBoardUnreadCountRespo_Table.class, "Title");
    public static final Property<String> UserId = new Property<String>(DashBoardUnreadCountRespo_Table.class, "UserId");

    /**
     * Listed in table column order, which is the order the compiled insert and update statements
     * use.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, IsNew, Id, Title, UserId};

    public DashBoardUnreadCountRespo_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DashBoardUnreadCountRespo_Table> getModelClass() {
        return DashBoardUnreadCountRespo_Table.class;
    }

    @Override
    public final DashBoardUnreadCountRespo_Table newInstance() {
        return new DashBoardUnreadCountRespo_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are backtick-quoted first, so both idVal and `idVal` reach the same case.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`idVal`":
                return idVal;
            case "`IsNew`":
                return IsNew;
            case "`Id`":
                return Id;
            case "`Title`":
                return Title;
            case "`UserId`":
                return UserId;
            default:
                // Any name other than the five columns fails fast instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(DashBoardUnreadCountRespo_Table model, Number id) {
        // Called with the key SQLite assigned on insert. intValue narrows it to int before it is
        // stored on the model.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(DashBoardUnreadCountRespo_Table model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final ModelSaver<DashBoardUnreadCountRespo_Table> createSingleModelSaver() {
        // The auto-increment saver pairs with getAutoIncrementingId and updateAutoIncrement to
        // read and store the generated idVal.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DashBoardUnreadCountRespo_Table model) {
        // idVal is left out here so SQLite picks the next key. bindToContentValues adds it when
        // the full row is wanted.
        values.put("`IsNew`", model.getIsNew());
        values.put("`Id`", model.getId());
        values.put("`Title`", model.getTitle());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, DashBoardUnreadCountRespo_Table model) {
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model, int start) {
        // start shifts every position. With start 0, from the plain insert query, IsNew binds to 1
        // and UserId to 4. With start 1, from bindToStatement, they move to 2 through 5, leaving
        // position 1 for idVal.
        statement.bindStringOrNull(1 + start, model.getIsNew());
        statement.bindStringOrNull(2 + start, model.getId());
        statement.bindStringOrNull(3 + start, model.getTitle());
        statement.bindStringOrNull(4 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
        // Fills the five placeholders of the compiled insert: idVal first, then the rest through
        // bindToInsertStatement with offset 1.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
        // Six parameters cover five SET columns plus the WHERE key. Positions 1 and 6 both get
        // idVal, so the update rewrites the key with its own value and targets the same row.
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getIsNew());
        statement.bindStringOrNull(3, model.getId());
        statement.bindStringOrNull(4, model.getTitle());
        statement.bindStringOrNull(5, model.getUserId());
        statement.bindLong(6, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
        // Deletes by key only, so a model that was never saved (idVal 0) matches no row, since
        // SQLite hands out AUTOINCREMENT keys from 1.
        statement.bindLong(1, model.getIdVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DashBoardUnreadCountRespo_Table model) {
        // getIntOrDefault and getStringOrDefault fall back to 0 and null when a column is missing
        // or NULL, so a partial projection still loads.
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setIsNew(cursor.getStringOrDefault("IsNew"));
        model.setId(cursor.getStringOrDefault("Id"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(DashBoardUnreadCountRespo_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or less means the model was never inserted, so the count query is skipped and
        // false is returned.
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(DashBoardUnreadCountRespo_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DashBoardUnreadCountRespo_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary key is idVal alone. The Id column from the server is plain data and may
        // repeat.
        clause.and(idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without failing on an existing table. All data columns
        // are TEXT with no constraints.
        return "CREATE TABLE IF NOT EXISTS `DashBoardUnreadCountRespo_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `IsNew` TEXT, `Id` TEXT, `Title` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Used when the model has no key yet. Its four placeholders match bindToInsertStatement
        // with start 0.
        return "INSERT INTO `DashBoardUnreadCountRespo_Table`(`IsNew`,`Id`,`Title`,`UserId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Five placeholders including idVal, filled by bindToStatement.
        return "INSERT INTO `DashBoardUnreadCountRespo_Table`(`idVal`,`IsNew`,`Id`,`Title`,`UserId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `DashBoardUnreadCountRespo_Table` SET `idVal`=?,`IsNew`=?,`Id`=?,`Title`=?,`UserId`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DashBoardUnreadCountRespo_Table` WHERE `idVal`=?";
    }

    @Override
    public final String getTableName() {
        return "`DashBoardUnreadCountRespo_Table`";
    }
}
