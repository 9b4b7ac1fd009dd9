/*
 * Maps each Login_Response_Table object to one row of a SQLite table through DBFlow's ModelAdapter
 * hooks, with the auto-increment IdVal as the only key. The static Property fields name the
 * columns for query building, and getProperty turns a raw column name back into one of them.
 * Saving goes through AutoIncrementModelSaver: exists chooses between insert and update, the
 * insert binds every column but IdVal, and updateAutoIncrement writes the new row id back into the
 * model. loadFromCursor reads a row the other way, and the bind methods and the SQL strings at the
 * bottom must keep one column order.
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
 * Adapter between Login_Response_Table and the `Login_Response_Table` table, keyed by the
 * auto-increment IdVal.
 */
public final class Login_Response_Table_Table extends ModelAdapter<Login_Response_Table> {

    /**
     * Key column; a model whose IdVal is 0 or below counts as not yet inserted, as exists shows.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(Login_Response_Table.class, "IdVal");
    public static final Property<String> UserId = new Property<String>(Login_Response_Table.class, "UserId");
    public static final Property<String> UserIdNo = new Property<String>(Login_Response_Table.class, "UserIdNo");
    public static final Property<String> UserSourceId = new Property<String>(Login_Response_Table.class, "UserSourceId");
    public static final Property<String> UserSourceTypeId = new Property<String>(Login_Response_Table.class, "UserSourceTypeId");
    public static final Property<String> AcademicId = new Property<String>(Login_Response_Table.class, "AcademicId");
    public static final Property<String> OrgId = new Property<String>(Login_Response_Table.class, "OrgId");
    public static final Property<String> OrgGroupId = new Property<String>(Login_Response_Table.class, "OrgGroupId");
    public static final Property<String> OrgGroupBatchId = new Property<String>(Login_Response_Table.class, "OrgGroupBatchId");
    public static final Property<String> BatchId = new Property<String>(Login_Response_Table.class, "BatchId");
    public static final Property<String> BatchFromDate = new Property<String>(Login_Response_Table.class, "BatchFromDate");
    public static final Property<String> BatchToDate = new Property<String>(Login_Response_Table.class, "BatchToDate");
    public static final Property<String> SchoolLogo = new Property<String>(Login_Response_Table.class, "SchoolLogo");
    public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Login_Response_Table.class, "IsCurrentUser");
    public static final Property<Boolean> IsLogout = new Property<Boolean>(Login_Response_Table.class, "IsLogout");
    public static final Property<String> adType = new Property<String>(Login_Response_Table.class, "adType");
    public static final Property<String> googleAdKey = new Property<String>(Login_Response_Table.class, "googleAdKey");

    /**
     * Column order matches getCreationQuery and getCompiledStatementQuery, with IdVal first and
     * googleAdKey last.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, UserId, UserIdNo, UserSourceId, UserSourceTypeId, AcademicId, OrgId, OrgGroupId, OrgGroupBatchId, BatchId, BatchFromDate, BatchToDate, SchoolLogo, IsCurrentUser, IsLogout, adType, googleAdKey};

    public Login_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Login_Response_Table> getModelClass() {
        return Login_Response_Table.class;
    }

    @Override
    public final Login_Response_Table newInstance() {
        // DBFlow asks for an empty model here before loadFromCursor fills it from a row.
        return new Login_Response_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Adds backticks unless the name is already quoted, so IdVal and `IdVal` reach the same
        // case; a name that is not a column of this table throws IllegalArgumentException rather
        // than returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`UserId`":
                return UserId;
            case "`UserIdNo`":
                return UserIdNo;
            case "`UserSourceId`":
                return UserSourceId;
            case "`UserSourceTypeId`":
                return UserSourceTypeId;
            case "`AcademicId`":
                return AcademicId;
            case "`OrgId`":
                return OrgId;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`OrgGroupBatchId`":
                return OrgGroupBatchId;
            case "`BatchId`":
                return BatchId;
            case "`BatchFromDate`":
                return BatchFromDate;
            case "`BatchToDate`":
                return BatchToDate;
            case "`SchoolLogo`":
                return SchoolLogo;
            case "`IsCurrentUser`":
                return IsCurrentUser;
            case "`IsLogout`":
                return IsLogout;
            case "`adType`":
                return adType;
            case "`googleAdKey`":
                return googleAdKey;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Login_Response_Table model, Number id) {
        // Narrows the row id SQLite returns to the int field that serves as the key.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Login_Response_Table model) {
        // Autoboxed to Integer to fit the Number return type.
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<Login_Response_Table> createSingleModelSaver() {
        // AutoIncrementModelSaver lets SQLite choose the key on insert and hands the new row id to
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Login_Response_Table model) {
        // IdVal is left out so SQLite assigns the next key; bindToContentValues adds it when the
        // full row is wanted.
        values.put("`UserId`", model.getUserId());
        values.put("`UserIdNo`", model.getUserIdNo());
        values.put("`UserSourceId`", model.getUserSourceId());
        values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
        values.put("`AcademicId`", model.getAcademicId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`BatchFromDate`", model.getBatchFromDate());
        values.put("`BatchToDate`", model.getBatchToDate());
        values.put("`SchoolLogo`", model.getSchoolLogo());
        // The booleans become 1 or 0 to fit the INTEGER columns declared in getCreationQuery.
        values.put("`IsCurrentUser`", model.isCurrentUser() ? 1 : 0);
        values.put("`IsLogout`", model.isLogout() ? 1 : 0);
        values.put("`adType`", model.getAdType());
        values.put("`googleAdKey`", model.getGoogleAdKey());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Login_Response_Table model) {
        // The key goes in first, then the same sixteen columns as bindToInsertValues.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Login_Response_Table model, int start) {
        // Each value goes to slot n + start: with start 0 this fills the sixteen placeholders of
        // getInsertStatementQuery, while bindToStatement passes 1 so the same values land in slots
        // 2 to 17 of getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getUserId());
        statement.bindStringOrNull(2 + start, model.getUserIdNo());
        statement.bindStringOrNull(3 + start, model.getUserSourceId());
        statement.bindStringOrNull(4 + start, model.getUserSourceTypeId());
        statement.bindStringOrNull(5 + start, model.getAcademicId());
        statement.bindStringOrNull(6 + start, model.getOrgId());
        statement.bindStringOrNull(7 + start, model.getOrgGroupId());
        statement.bindStringOrNull(8 + start, model.getOrgGroupBatchId());
        statement.bindStringOrNull(9 + start, model.getBatchId());
        statement.bindStringOrNull(10 + start, model.getBatchFromDate());
        statement.bindStringOrNull(11 + start, model.getBatchToDate());
        statement.bindStringOrNull(12 + start, model.getSchoolLogo());
        statement.bindLong(13 + start, model.isCurrentUser() ? 1 : 0);
        statement.bindLong(14 + start, model.isLogout() ? 1 : 0);
        statement.bindStringOrNull(15 + start, model.getAdType());
        statement.bindStringOrNull(16 + start, model.getGoogleAdKey());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Login_Response_Table model) {
        // Slot 1 takes IdVal, the first column of getCompiledStatementQuery, ahead of the shifted
        // insert binding.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Login_Response_Table model) {
        // Eighteen placeholders: slot 1 is IdVal in the SET list, slots 2 to 17 are the other
        // columns in table order, and slot 18 is the WHERE key, so the key is rewritten with its
        // own value while every other column is overwritten.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getUserId());
        statement.bindStringOrNull(3, model.getUserIdNo());
        statement.bindStringOrNull(4, model.getUserSourceId());
        statement.bindStringOrNull(5, model.getUserSourceTypeId());
        statement.bindStringOrNull(6, model.getAcademicId());
        statement.bindStringOrNull(7, model.getOrgId());
        statement.bindStringOrNull(8, model.getOrgGroupId());
        statement.bindStringOrNull(9, model.getOrgGroupBatchId());
        statement.bindStringOrNull(10, model.getBatchId());
        statement.bindStringOrNull(11, model.getBatchFromDate());
        statement.bindStringOrNull(12, model.getBatchToDate());
        statement.bindStringOrNull(13, model.getSchoolLogo());
        statement.bindLong(14, model.isCurrentUser() ? 1 : 0);
        statement.bindLong(15, model.isLogout() ? 1 : 0);
        statement.bindStringOrNull(16, model.getAdType());
        statement.bindStringOrNull(17, model.getGoogleAdKey());
        statement.bindLong(18, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Login_Response_Table model) {
        // The only placeholder of getDeleteStatementQuery, so a delete removes just the row with
        // this key.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Login_Response_Table model) {
        // Each read falls back to 0 for IdVal and to null for the text columns when the column is
        // absent or NULL, so a query that selects only some columns still loads.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setUserIdNo(cursor.getStringOrDefault("UserIdNo"));
        model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
        model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
        model.setAcademicId(cursor.getStringOrDefault("AcademicId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
        model.setOrgGroupBatchId(cursor.getStringOrDefault("OrgGroupBatchId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setBatchFromDate(cursor.getStringOrDefault("BatchFromDate"));
        model.setBatchToDate(cursor.getStringOrDefault("BatchToDate"));
        model.setSchoolLogo(cursor.getStringOrDefault("SchoolLogo"));
        // getColumnIndex gives -1 for a column missing from the cursor; that case and a NULL value
        // both load as false, and the && chain stops before getBoolean can read a bad index.
        int indexIsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
        model.setCurrentUser(indexIsCurrentUser != -1 && !cursor.isNull(indexIsCurrentUser) && cursor.getBoolean(indexIsCurrentUser));
        int indexIsLogout = cursor.getColumnIndex("IsLogout");
        model.setLogout(indexIsLogout != -1 && !cursor.isNull(indexIsLogout) && cursor.getBoolean(indexIsLogout));
        model.setAdType(cursor.getStringOrDefault("adType"));
        model.setGoogleAdKey(cursor.getStringOrDefault("googleAdKey"));
    }

    @Override
    public final boolean exists(Login_Response_Table model, DatabaseWrapper wrapper) {
        // A key of 0 or below returns false without any query, so an unsaved model is sent to
        // insert; otherwise one COUNT query on the key decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(Login_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Login_Response_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause holds a single equality on IdVal, which exists uses to find the row; no other
        // column takes part in identity.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without error on an existing table; AUTOINCREMENT
        // stops SQLite from giving out the key of a deleted row again.
        return "CREATE TABLE IF NOT EXISTS `Login_Response_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `UserId` TEXT, `UserIdNo` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT, `AcademicId` TEXT, `OrgId` TEXT, `OrgGroupId` TEXT, `OrgGroupBatchId` TEXT, `BatchId` TEXT, `BatchFromDate` TEXT, `BatchToDate` TEXT, `SchoolLogo` TEXT, `IsCurrentUser` INTEGER, `IsLogout` INTEGER, `adType` TEXT, `googleAdKey` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Sixteen placeholders and no IdVal, bound by bindToInsertStatement with start 0.
        return "INSERT INTO `Login_Response_Table`(`UserId`,`UserIdNo`,`UserSourceId`,`UserSourceTypeId`,`AcademicId`,`OrgId`,`OrgGroupId`,`OrgGroupBatchId`,`BatchId`,`BatchFromDate`,`BatchToDate`,`SchoolLogo`,`IsCurrentUser`,`IsLogout`,`adType`,`googleAdKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Seventeen placeholders with IdVal first, bound by bindToStatement.
        return "INSERT INTO `Login_Response_Table`(`IdVal`,`UserId`,`UserIdNo`,`UserSourceId`,`UserSourceTypeId`,`AcademicId`,`OrgId`,`OrgGroupId`,`OrgGroupBatchId`,`BatchId`,`BatchFromDate`,`BatchToDate`,`SchoolLogo`,`IsCurrentUser`,`IsLogout`,`adType`,`googleAdKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Login_Response_Table` SET `IdVal`=?,`UserId`=?,`UserIdNo`=?,`UserSourceId`=?,`UserSourceTypeId`=?,`AcademicId`=?,`OrgId`=?,`OrgGroupId`=?,`OrgGroupBatchId`=?,`BatchId`=?,`BatchFromDate`=?,`BatchToDate`=?,`SchoolLogo`=?,`IsCurrentUser`=?,`IsLogout`=?,`adType`=?,`googleAdKey`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Login_Response_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned already quoted with backticks, in the same form as the names inside the
        // queries.
        return "`Login_Response_Table`";
    }
}
