/*
 * Moves MyEventList objects to and from a SQLite table through DBFlow's ModelAdapter hooks,
 * writing the model's IdVal field directly and every other column through its getter or setter.
 * Saving uses AutoIncrementModelSaver: exists picks insert or update by key, the insert binds only
 * the fourteen text columns so SQLite generates IdVal, and updateAutoIncrement copies that id back
 * into the model. Updates and deletes match only on IdVal, so two rows with the same
 * EventScheduleId stay separate rows here. The bind methods, cursor reads and SQL strings all
 * share one column order.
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
 * Maps MyEventList to the `MyEventList` table, keyed by the local auto-increment IdVal. Rows are
 * filtered by the login's ids and looked up by EventScheduleId.
 */
public final class MyEventList_Table extends ModelAdapter<MyEventList> {

    /**
     * Local key; a model keeps 0 here until an insert stores the generated id.
     */
    public final static Property<Integer> IdVal = new Property<Integer>(MyEventList.class, "IdVal");
    public final static Property<String> EventScheduleId = new Property<String>(MyEventList.class, "EventScheduleId");
    public final static Property<String> Title = new Property<String>(MyEventList.class, "Title");
    public final static Property<String> FromDate = new Property<String>(MyEventList.class, "FromDate");
    public final static Property<String> ToDate = new Property<String>(MyEventList.class, "ToDate");
    public final static Property<String> Remark = new Property<String>(MyEventList.class, "Remark");
    /**
     * Stored as TEXT like every column but IdVal, so a query on it compares strings.
     */
    public final static Property<String> IsHoliday = new Property<String>(MyEventList.class, "IsHoliday");
    public final static Property<String> IsEnrollment = new Property<String>(MyEventList.class, "IsEnrollment");
    public final static Property<String> EventEnrollmentId = new Property<String>(MyEventList.class, "EventEnrollmentId");
    public final static Property<String> EventEnrollmentRemark = new Property<String>(MyEventList.class, "EventEnrollmentRemark");
    public final static Property<String> OrgId = new Property<String>(MyEventList.class, "OrgId");
    public final static Property<String> BatchId = new Property<String>(MyEventList.class, "BatchId");
    public final static Property<String> UserId = new Property<String>(MyEventList.class, "UserId");
    public final static Property<String> UserSourceId = new Property<String>(MyEventList.class, "UserSourceId");
    public final static Property<String> UserSourceTypeId = new Property<String>(MyEventList.class, "UserSourceTypeId");
    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, EventScheduleId, Title, FromDate, ToDate, Remark, IsHoliday, IsEnrollment, EventEnrollmentId, EventEnrollmentRemark, OrgId, BatchId, UserId, UserSourceId, UserSourceTypeId};

    public MyEventList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MyEventList> getModelClass() {
        return MyEventList.class;
    }

    @Override
    public final MyEventList newInstance() {
        // Empty model that DBFlow hands to loadFromCursor for each row.
        return new MyEventList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backticks are added when missing, so EventScheduleId and `EventScheduleId` both resolve;
        // an unknown name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`EventScheduleId`":
                return EventScheduleId;
            case "`Title`":
                return Title;
            case "`FromDate`":
                return FromDate;
            case "`ToDate`":
                return ToDate;
            case "`Remark`":
                return Remark;
            case "`IsHoliday`":
                return IsHoliday;
            case "`IsEnrollment`":
                return IsEnrollment;
            case "`EventEnrollmentId`":
                return EventEnrollmentId;
            case "`EventEnrollmentRemark`":
                return EventEnrollmentRemark;
            case "`OrgId`":
                return OrgId;
            case "`BatchId`":
                return BatchId;
            case "`UserId`":
                return UserId;
            case "`UserSourceId`":
                return UserSourceId;
            case "`UserSourceTypeId`":
                return UserSourceTypeId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(MyEventList model, Number id) {
        // Narrows the SQLite row id to int and writes the package-private field directly.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(MyEventList model) {
        // Autoboxed to Integer for the Number return type.
        return model.IdVal;
    }

    @Override
    public final ModelSaver<MyEventList> createSingleModelSaver() {
        // Inserts without IdVal and passes the generated id to updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MyEventList model) {
        // IdVal is left out so SQLite assigns it on insert.
        values.put("`EventScheduleId`", model.getEventScheduleId());
        values.put("`Title`", model.getTitle());
        values.put("`FromDate`", model.getFromDate());
        values.put("`ToDate`", model.getToDate());
        values.put("`Remark`", model.getRemark());
        values.put("`IsHoliday`", model.getIsHoliday());
        values.put("`IsEnrollment`", model.getIsEnrollment());
        values.put("`EventEnrollmentId`", model.getEventEnrollmentId());
        values.put("`EventEnrollmentRemark`", model.getEventEnrollmentRemark());
        values.put("`OrgId`", model.getOrgId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`UserId`", model.getUserId());
        values.put("`UserSourceId`", model.getUserSourceId());
        values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, MyEventList model) {
        // Full-row form: the key first, then the fourteen columns of bindToInsertValues.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyEventList model, int start) {
        // Each value goes to slot n + start: start 0 fills the fourteen slots of
        // getInsertStatementQuery, and start 1 from bindToStatement shifts them to slots 2 to 15
        // of getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.getEventScheduleId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getFromDate());
        statement.bindStringOrNull(4 + start, model.getToDate());
        statement.bindStringOrNull(5 + start, model.getRemark());
        statement.bindStringOrNull(6 + start, model.getIsHoliday());
        statement.bindStringOrNull(7 + start, model.getIsEnrollment());
        statement.bindStringOrNull(8 + start, model.getEventEnrollmentId());
        statement.bindStringOrNull(9 + start, model.getEventEnrollmentRemark());
        statement.bindStringOrNull(10 + start, model.getOrgId());
        statement.bindStringOrNull(11 + start, model.getBatchId());
        statement.bindStringOrNull(12 + start, model.getUserId());
        statement.bindStringOrNull(13 + start, model.getUserSourceId());
        statement.bindStringOrNull(14 + start, model.getUserSourceTypeId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MyEventList model) {
        // IdVal fills slot 1, the first column of getCompiledStatementQuery, ahead of the shifted
        // insert binding.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MyEventList model) {
        // The SET list starts with IdVal; the last slot is the WHERE key.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getEventScheduleId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getFromDate());
        statement.bindStringOrNull(5, model.getToDate());
        statement.bindStringOrNull(6, model.getRemark());
        statement.bindStringOrNull(7, model.getIsHoliday());
        statement.bindStringOrNull(8, model.getIsEnrollment());
        statement.bindStringOrNull(9, model.getEventEnrollmentId());
        statement.bindStringOrNull(10, model.getEventEnrollmentRemark());
        statement.bindStringOrNull(11, model.getOrgId());
        statement.bindStringOrNull(12, model.getBatchId());
        statement.bindStringOrNull(13, model.getUserId());
        statement.bindStringOrNull(14, model.getUserSourceId());
        statement.bindStringOrNull(15, model.getUserSourceTypeId());
        // Binding the same IdVal here as in slot 1 leaves the key unchanged while every other
        // column is overwritten.
        statement.bindLong(16, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MyEventList model) {
        // The single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MyEventList model) {
        // A missing or NULL column falls back to 0 for IdVal and to null for the text columns, so
        // a query that selects only some columns still loads.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setFromDate(cursor.getStringOrDefault("FromDate"));
        model.setToDate(cursor.getStringOrDefault("ToDate"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
        model.setIsEnrollment(cursor.getStringOrDefault("IsEnrollment"));
        model.setEventEnrollmentId(cursor.getStringOrDefault("EventEnrollmentId"));
        model.setEventEnrollmentRemark(cursor.getStringOrDefault("EventEnrollmentRemark"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
        model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    }

    @Override
    public final boolean exists(MyEventList model, DatabaseWrapper wrapper) {
        // A key of 0 or below returns false without a query, which sends a fresh model to insert;
        // a positive key costs one COUNT query.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(MyEventList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MyEventList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // A single equality on IdVal; EventScheduleId plays no part in identity here.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets a repeat call pass on an existing table; AUTOINCREMENT stops SQLite
        // from giving out the key of a deleted row again.
        return "CREATE TABLE IF NOT EXISTS `MyEventList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `EventScheduleId` TEXT, `Title` TEXT, `FromDate` TEXT, `ToDate` TEXT, `Remark` TEXT, `IsHoliday` TEXT, `IsEnrollment` TEXT, `EventEnrollmentId` TEXT, `EventEnrollmentRemark` TEXT, `OrgId` TEXT, `BatchId` TEXT, `UserId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Fourteen placeholders and no IdVal, matching bindToInsertStatement with start 0.
        return "INSERT INTO `MyEventList`(`EventScheduleId`,`Title`,`FromDate`,`ToDate`,`Remark`,`IsHoliday`,`IsEnrollment`,`EventEnrollmentId`,`EventEnrollmentRemark`,`OrgId`,`BatchId`,`UserId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fifteen placeholders with IdVal first, matching bindToStatement.
        return "INSERT INTO `MyEventList`(`IdVal`,`EventScheduleId`,`Title`,`FromDate`,`ToDate`,`Remark`,`IsHoliday`,`IsEnrollment`,`EventEnrollmentId`,`EventEnrollmentRemark`,`OrgId`,`BatchId`,`UserId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sixteen placeholders, fifteen SET values and then the WHERE key, in the order
        // bindToUpdateStatement binds them.
        return "UPDATE `MyEventList` SET `IdVal`=?,`EventScheduleId`=?,`Title`=?,`FromDate`=?,`ToDate`=?,`Remark`=?,`IsHoliday`=?,`IsEnrollment`=?,`EventEnrollmentId`=?,`EventEnrollmentRemark`=?,`OrgId`=?,`BatchId`=?,`UserId`=?,`UserSourceId`=?,`UserSourceTypeId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyEventList` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks like the column names in the queries above.
        return "`MyEventList`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Names the INTEGER PRIMARY KEY AUTOINCREMENT column declared in getCreationQuery.
        return "IdVal";
    }
}
