/*
 * DBFlow model adapter that maps Advertisement objects to the Advertisement SQLite table. The
 * static Property fields name each column for query building. The bind methods copy model getters
 * into SQL placeholders or ContentValues in the exact column order of the matching query strings,
 * so the positional indexes and the SQL text must change together. Id is an AUTOINCREMENT key:
 * inserts leave it out, the saver passes the generated key to updateAutoIncrement, and exists,
 * update and delete all find the row by it.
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

public final class Advertisement_Table extends ModelAdapter<Advertisement> {

    /**
     * Primary Key
     */
    public static final Property<Integer> Id = new Property<>(Advertisement.class, "Id");

    public static final Property<String> UserId = new Property<>(Advertisement.class, "UserId");

    public static final Property<String> OrgGroupId = new Property<>(Advertisement.class, "OrgGroupId");

    public static final Property<String> OrgId = new Property<>(Advertisement.class, "OrgId");

    public static final Property<String> BannerImagePath = new Property<>(Advertisement.class, "BannerImagePath");

    public static final Property<String> BannerImageUrl = new Property<>(Advertisement.class, "BannerImageUrl");

    public static final Property<String> GoogleKey = new Property<>(Advertisement.class, "GoogleKey");

    public static final Property<String> SelectedPlan = new Property<>(Advertisement.class, "SelectedPlan");

    /**
     * Returned by getAllColumnProperties; its order matches the CREATE TABLE column order, with Id
     * first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {Id, UserId, OrgGroupId, OrgId, BannerImagePath, BannerImageUrl, GoogleKey, SelectedPlan};

    public Advertisement_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Advertisement> getModelClass() {
        return Advertisement.class;
    }

    @Override
    public final Advertisement newInstance() {
        return new Advertisement();
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is backtick-quoted if it is not already, so both Id and `Id` reach the same
        // case. Any other name, including one that differs only in letter case, throws
        // IllegalArgumentException.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`Id`": {
                return Id;
            }

            case "`UserId`": {
                return UserId;
            }

            case "`OrgGroupId`": {
                return OrgGroupId;
            }

            case "`OrgId`": {
                return OrgId;
            }

            case "`BannerImagePath`": {
                return BannerImagePath;
            }

            case "`BannerImageUrl`": {
                return BannerImageUrl;
            }

            case "`GoogleKey`": {
                return GoogleKey;
            }
            case "`SelectedPlan`": {
                return SelectedPlan;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Stores the key returned by the insert, narrowed to int by intValue.
     */
    @Override
    public final void updateAutoIncrement(Advertisement model, Number id) {
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Advertisement model) {
        return model.getId();
    }

    /**
     * Must name the same column as the AUTOINCREMENT key in getCreationQuery.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "Id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves out Id so that SQLite assigns the key on insert.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Advertisement model) {
        values.put("`UserId`", model.getUserId());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`BannerImagePath`", model.getBannerImagePath());
        values.put("`BannerImageUrl`", model.getBannerImageUrl());
        values.put("`GoogleKey`", model.getGoogleKey());
        values.put("`SelectedPlan`", model.getSelectedPlan());
    }

    /**
     * Builds the full column set by adding Id and then reusing the insert values.
     */
    @Override
    public final void bindToContentValues(ContentValues values, Advertisement model) {
        values.put("`Id`", model.getId());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the seven non-key columns at positions start+1 to start+7. With start 0 they fill the
     * seven placeholders of getInsertStatementQuery, with UserId at 1 and SelectedPlan at 7.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Advertisement model, int start) {
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getOrgGroupId());
        statement.bindStringOrNull(3 + start, model.getOrgId());
        statement.bindStringOrNull(4 + start, model.getBannerImagePath());
        statement.bindStringOrNull(5 + start, model.getBannerImageUrl());
        statement.bindStringOrNull(6 + start, model.getGoogleKey());
        statement.bindStringOrNull(7 + start, model.getSelectedPlan());
    }

    /**
     * Binds Id at 1 and then calls the insert binder with start 1, so UserId lands at 2 and
     * SelectedPlan at 8, matching the eight placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, Advertisement model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Positions 1 to 8 follow the SET list of getUpdateStatementQuery, and position 9 is the WHERE
     * key. Id is bound at both 1 and 9, so an update rewrites the matched row with the same key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Advertisement model) {
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getOrgGroupId());
        statement.bindStringOrNull(4, model.getOrgId());
        statement.bindStringOrNull(5, model.getBannerImagePath());
        statement.bindStringOrNull(6, model.getBannerImageUrl());
        statement.bindStringOrNull(7, model.getGoogleKey());
        statement.bindStringOrNull(8, model.getSelectedPlan());
        statement.bindLong(9, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Advertisement model) {
        statement.bindLong(1, model.getId());
    }

    /**
     * Reads each column by name; the OrDefault getters fall back to a default instead of failing
     * when a column is absent or null.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, Advertisement model) {
        model.setId(cursor.getIntOrDefault("Id"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setBannerImagePath(cursor.getStringOrDefault("BannerImagePath"));
        model.setBannerImageUrl(cursor.getStringOrDefault("BannerImageUrl"));
        model.setGoogleKey(cursor.getStringOrDefault("GoogleKey"));
        model.setSelectedPlan(cursor.getStringOrDefault("SelectedPlan"));
    }

    /**
     * A model whose Id is zero or negative counts as not yet stored, and the count query is
     * skipped. Otherwise the method checks for a row that matches getPrimaryConditionClause.
     */
    @Override
    public final boolean exists(Advertisement model, DatabaseWrapper wrapper) {
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(Advertisement.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the single condition Id = model Id, which exists uses to find the stored row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(Advertisement model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(Id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits Id and has seven placeholders, which bindToInsertStatement fills with start 0.
        return "INSERT INTO `Advertisement`(`UserId`,`OrgGroupId`,`OrgId`,`BannerImagePath`,`BannerImageUrl`," +
                "`GoogleKey`,`SelectedPlan`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Advertisement`(`Id`,`UserId`,`OrgGroupId`,`OrgId`,`BannerImagePath`,`BannerImageUrl`," +
                "`GoogleKey`,`SelectedPlan`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Advertisement` SET `Id`=?,`UserId`=?,`OrgGroupId`=?,`OrgId`=?,`BannerImagePath`=?," +
                "`BannerImageUrl`=?,`GoogleKey`=?,`SelectedPlan`=? WHERE `Id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Its one placeholder is filled by bindToDeleteStatement with the model's Id.
        return "DELETE FROM `Advertisement` WHERE `Id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Declares Id as INTEGER PRIMARY KEY AUTOINCREMENT, the column the auto-increment methods
        // above refer to. IF NOT EXISTS lets this run against an existing table without error.
        return "CREATE TABLE IF NOT EXISTS `Advertisement`(`Id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                " `UserId` TEXT, `OrgGroupId` TEXT, `OrgId` TEXT, `BannerImagePath` TEXT, " +
                "`BannerImageUrl` TEXT, `GoogleKey` TEXT, `SelectedPlan` TEXT)";
    }

    @Override
    public final ModelSaver<Advertisement> createSingleModelSaver() {
        // This saver pairs with updateAutoIncrement so that a newly inserted model receives its
        // generated Id.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getTableName() {
        // Returned already backtick-quoted, matching the table name in the query strings.
        return "`Advertisement`";
    }

}
