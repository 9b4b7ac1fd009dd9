/*
 * Translates Calendar_Response_Table objects to rows of the matching SQLite table and back. The
 * Property constants feed query building and getProperty lookups. The bind methods copy the twelve
 * non-key values into ContentValues or statement placeholders in exactly the column order of the
 * SQL strings at the bottom, and loadFromCursor copies them back by name. IdVal is accessed as a
 * field rather than through its accessors, which compiles only because both classes share a
 * package. IdVal is omitted from the plain insert so SQLite assigns it, and updateAutoIncrement
 * then stores it on the model.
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
 * Adapter between Calendar_Response_Table and the `Calendar_Response_Table` table, keyed by the
 * auto-increment IdVal.
 */
public final class Calendar_Response_Table_Table extends ModelAdapter<Calendar_Response_Table> {

    /**
     * Key property: getPrimaryConditionClause builds the single-row match from it, and exists,
     * update and delete all rely on that match.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(Calendar_Response_Table.class, "IdVal");
    public static final Property<String> EventScheduleId = new Property<String>(Calendar_Response_Table.class, "EventScheduleId");
    public static final Property<String> Title = new Property<String>(Calendar_Response_Table.class, "Title");
    public static final Property<String> FromDate = new Property<String>(Calendar_Response_Table.class, "FromDate");
    public static final Property<String> ToDate = new Property<String>(Calendar_Response_Table.class, "ToDate");
    public static final Property<String> Remark = new Property<String>(Calendar_Response_Table.class, "Remark");
    public static final Property<String> WeekOffs = new Property<String>(Calendar_Response_Table.class, "WeekOffs");
    public static final Property<String> IsHoliday = new Property<String>(Calendar_Response_Table.class, "IsHoliday");
    public static final Property<String> IsEnrollment = new Property<String>(Calendar_Response_Table.class, "IsEnrollment");
    public static final Property<String> IsCommonForAll = new Property<String>(Calendar_Response_Table.class, "IsCommonForAll");
    public static final Property<String> HighlightColor = new Property<String>(Calendar_Response_Table.class, "HighlightColor");
    /**
     * Month and UserId can be combined in a where clause, such as Month.eq(m) and UserId.eq(u), to
     * read back one login's cached month.
     */
    public static final Property<String> Month = new Property<String>(Calendar_Response_Table.class, "Month");
    public static final Property<String> UserId = new Property<String>(Calendar_Response_Table.class, "UserId");

    /**
     * Thirteen entries in table order, matching getCreationQuery. The same array instance is
     * returned to every caller of getAllColumnProperties.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, EventScheduleId, Title, FromDate, ToDate, Remark, WeekOffs, IsHoliday, IsEnrollment, IsCommonForAll, HighlightColor, Month, UserId};

    public Calendar_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Calendar_Response_Table> getModelClass() {
        return Calendar_Response_Table.class;
    }

    @Override
    public final Calendar_Response_Table newInstance() {
        return new Calendar_Response_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // A bare name gains backticks, so "Month" and "`Month`" both resolve. Names from other
        // tables, or misspellings, fall through to the exception.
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
            case "`WeekOffs`":
                return WeekOffs;
            case "`IsHoliday`":
                return IsHoliday;
            case "`IsEnrollment`":
                return IsEnrollment;
            case "`IsCommonForAll`":
                return IsCommonForAll;
            case "`HighlightColor`":
                return HighlightColor;
            case "`Month`":
                return Month;
            case "`UserId`":
                return UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Calendar_Response_Table model, Number id) {
        // Direct field write after an insert. intValue narrows the generated row id, so the key is
        // only exact while it fits in an int.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Calendar_Response_Table model) {
        // An unsaved model reports 0 here.
        return model.IdVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final ModelSaver<Calendar_Response_Table> createSingleModelSaver() {
        // The auto-increment saver lets SQLite pick IdVal on insert and hands the new id back
        // through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Calendar_Response_Table model) {
        // Twelve keys with no IdVal, matching the column list of getInsertStatementQuery, so the
        // key comes from AUTOINCREMENT.
        values.put("`EventScheduleId`", model.getEventScheduleId());
        values.put("`Title`", model.getTitle());
        values.put("`FromDate`", model.getFromDate());
        values.put("`ToDate`", model.getToDate());
        values.put("`Remark`", model.getRemark());
        values.put("`WeekOffs`", model.getWeekOffs());
        values.put("`IsHoliday`", model.getIsHoliday());
        values.put("`IsEnrollment`", model.getIsEnrollment());
        values.put("`IsCommonForAll`", model.getIsCommonForAll());
        values.put("`HighlightColor`", model.getHighlightColor());
        values.put("`Month`", model.getMonth());
        values.put("`UserId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Calendar_Response_Table model) {
        // Full-row variant: IdVal first, then the twelve insert values.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Calendar_Response_Table model, int start) {
        // Indexes are 1-based plus start. With start 0 they fill placeholders 1 to 12 of
        // getInsertStatementQuery; with start 1, from bindToStatement, they fill 2 to 13 of
        // getCompiledStatementQuery. A null getter binds SQL NULL. Adding a column means shifting
        // every later index and the SQL strings together.
        statement.bindStringOrNull(1 + start, model.getEventScheduleId());
        statement.bindStringOrNull(2 + start, model.getTitle());
        statement.bindStringOrNull(3 + start, model.getFromDate());
        statement.bindStringOrNull(4 + start, model.getToDate());
        statement.bindStringOrNull(5 + start, model.getRemark());
        statement.bindStringOrNull(6 + start, model.getWeekOffs());
        statement.bindStringOrNull(7 + start, model.getIsHoliday());
        statement.bindStringOrNull(8 + start, model.getIsEnrollment());
        statement.bindStringOrNull(9 + start, model.getIsCommonForAll());
        statement.bindStringOrNull(10 + start, model.getHighlightColor());
        statement.bindStringOrNull(11 + start, model.getMonth());
        statement.bindStringOrNull(12 + start, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Calendar_Response_Table model) {
        // IdVal takes placeholder 1 of the compiled insert, which is why the other columns are
        // bound with an offset of 1.
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Calendar_Response_Table model) {
        // Fourteen placeholders: thirteen SET values in getUpdateStatementQuery's order, then
        // IdVal again at 14 for the WHERE clause. The key is written back with its own value.
        statement.bindLong(1, model.IdVal);
        statement.bindStringOrNull(2, model.getEventScheduleId());
        statement.bindStringOrNull(3, model.getTitle());
        statement.bindStringOrNull(4, model.getFromDate());
        statement.bindStringOrNull(5, model.getToDate());
        statement.bindStringOrNull(6, model.getRemark());
        statement.bindStringOrNull(7, model.getWeekOffs());
        statement.bindStringOrNull(8, model.getIsHoliday());
        statement.bindStringOrNull(9, model.getIsEnrollment());
        statement.bindStringOrNull(10, model.getIsCommonForAll());
        statement.bindStringOrNull(11, model.getHighlightColor());
        statement.bindStringOrNull(12, model.getMonth());
        statement.bindStringOrNull(13, model.getUserId());
        statement.bindLong(14, model.IdVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Calendar_Response_Table model) {
        // The single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.IdVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Calendar_Response_Table model) {
        // Values are read by column name, so projection order is irrelevant. A missing or NULL
        // column gives 0 for IdVal and null for the text columns.
        model.IdVal = cursor.getIntOrDefault("IdVal");
        model.setEventScheduleId(cursor.getStringOrDefault("EventScheduleId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setFromDate(cursor.getStringOrDefault("FromDate"));
        model.setToDate(cursor.getStringOrDefault("ToDate"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setWeekOffs(cursor.getStringOrDefault("WeekOffs"));
        model.setIsHoliday(cursor.getStringOrDefault("IsHoliday"));
        model.setIsEnrollment(cursor.getStringOrDefault("IsEnrollment"));
        model.setIsCommonForAll(cursor.getStringOrDefault("IsCommonForAll"));
        model.setHighlightColor(cursor.getStringOrDefault("HighlightColor"));
        model.setMonth(cursor.getStringOrDefault("Month"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    @Override
    public final boolean exists(Calendar_Response_Table model, DatabaseWrapper wrapper) {
        // A model with IdVal 0 or less is reported absent without a query. Otherwise a COUNT
        // restricted by the key clause decides.
        return model.IdVal > 0 && SQLite.selectCountOf()
                .from(Calendar_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Calendar_Response_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause has one condition, on the key, so two rows with the same EventScheduleId are
        // still distinct records.
        clause.and(IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Every column except the key is TEXT, including dates and flags. IF NOT EXISTS makes
        // repeated creation harmless, and AUTOINCREMENT keeps deleted ids from being reused.
        return "CREATE TABLE IF NOT EXISTS `Calendar_Response_Table`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `EventScheduleId` TEXT, `Title` TEXT, `FromDate` TEXT, `ToDate` TEXT, `Remark` TEXT, `WeekOffs` TEXT, `IsHoliday` TEXT, `IsEnrollment` TEXT, `IsCommonForAll` TEXT, `HighlightColor` TEXT, `Month` TEXT, `UserId` TEXT)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Twelve placeholders, bound by bindToInsertStatement with start 0.
        return "INSERT INTO `Calendar_Response_Table`(`EventScheduleId`,`Title`,`FromDate`,`ToDate`,`Remark`,`WeekOffs`,`IsHoliday`,`IsEnrollment`,`IsCommonForAll`,`HighlightColor`,`Month`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Thirteen placeholders with IdVal first, bound by bindToStatement.
        return "INSERT INTO `Calendar_Response_Table`(`IdVal`,`EventScheduleId`,`Title`,`FromDate`,`ToDate`,`Remark`,`WeekOffs`,`IsHoliday`,`IsEnrollment`,`IsCommonForAll`,`HighlightColor`,`Month`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Bound by bindToUpdateStatement; the trailing placeholder selects the row by its key.
        return "UPDATE `Calendar_Response_Table` SET `IdVal`=?,`EventScheduleId`=?,`Title`=?,`FromDate`=?,`ToDate`=?,`Remark`=?,`WeekOffs`=?,`IsHoliday`=?,`IsEnrollment`=?,`IsCommonForAll`=?,`HighlightColor`=?,`Month`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Removes exactly one row, the one whose key bindToDeleteStatement binds.
        return "DELETE FROM `Calendar_Response_Table` WHERE `IdVal`=?";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted to match the table name used in the statements above.
        return "`Calendar_Response_Table`";
    }
}
