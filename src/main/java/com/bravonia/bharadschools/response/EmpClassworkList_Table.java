/*
 * Maps EmpClassworkList objects to rows of a sixteen-column SQLite table for DBFlow. The static
 * Property objects name the columns for typed queries. Save, update and delete copy model getters
 * into statements or ContentValues in one fixed column order, and loadFromCursor copies a row back
 * through the setters. The SQL strings and the bind methods must agree placeholder by placeholder,
 * so a new field needs matching edits in the creation query, all four statement queries, each bind
 * method, getProperty, ALL_COLUMN_PROPERTIES and loadFromCursor. IdVal is the only key; the
 * server's ClassworkId is stored as a plain column and takes no part in finding the row.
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
 * Adapter between EmpClassworkList and the `EmpClassworkList` table, keyed by the auto-increment
 * IdVal.
 */
public final class EmpClassworkList_Table extends ModelAdapter<EmpClassworkList> {

    /**
     * Column handles for where clauses and projections; each string is the unquoted column name
     * used in the SQL below.
     */
    public static final Property<Integer> IdVal = new Property<Integer>(EmpClassworkList.class, "IdVal");
    public static final Property<String> ClassworkId = new Property<String>(EmpClassworkList.class, "ClassworkId");
    public static final Property<String> ClassId = new Property<String>(EmpClassworkList.class, "ClassId");
    public static final Property<String> DivisionId = new Property<String>(EmpClassworkList.class, "DivisionId");
    public static final Property<String> SubjectId = new Property<String>(EmpClassworkList.class, "SubjectId");
    public static final Property<String> SubjectName = new Property<String>(EmpClassworkList.class, "SubjectName");
    public static final Property<String> ClassDivisionName = new Property<String>(EmpClassworkList.class, "ClassDivisionName");
    public static final Property<String> OrgTitle = new Property<String>(EmpClassworkList.class, "OrgTitle");
    public static final Property<String> Classwork = new Property<String>(EmpClassworkList.class, "Classwork");
    public static final Property<String> Homework = new Property<String>(EmpClassworkList.class, "Homework");
    public static final Property<String> HomeWorkEndDate = new Property<String>(EmpClassworkList.class, "HomeWorkEndDate");
    public static final Property<String> ClassworkStatusId = new Property<String>(EmpClassworkList.class, "ClassworkStatusId");
    public static final Property<String> HomeWorkStatusId = new Property<String>(EmpClassworkList.class, "HomeWorkStatusId");
    /**
     * Typed Boolean for queries, while the table column itself is an INTEGER holding 1 or 0.
     */
    public static final Property<Boolean> IsSubmitHomework = new Property<Boolean>(EmpClassworkList.class, "IsSubmitHomework");
    public static final Property<String> WorkStartDate = new Property<String>(EmpClassworkList.class, "WorkStartDate");
    public static final Property<String> UserId = new Property<String>(EmpClassworkList.class, "UserId");

    /**
     * Sixteen entries in table column order, IdVal first; getAllColumnProperties returns this same
     * array, not a copy.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IdVal, ClassworkId, ClassId, DivisionId, SubjectId, SubjectName, ClassDivisionName, OrgTitle, Classwork, Homework, HomeWorkEndDate, ClassworkStatusId, HomeWorkStatusId, IsSubmitHomework, WorkStartDate, UserId};

    public EmpClassworkList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EmpClassworkList> getModelClass() {
        return EmpClassworkList.class;
    }

    @Override
    public final EmpClassworkList newInstance() {
        return new EmpClassworkList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "UserId" and "`UserId`" both match;
        // matching is case-sensitive, and any other name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`ClassworkId`":
                return ClassworkId;
            case "`ClassId`":
                return ClassId;
            case "`DivisionId`":
                return DivisionId;
            case "`SubjectId`":
                return SubjectId;
            case "`SubjectName`":
                return SubjectName;
            case "`ClassDivisionName`":
                return ClassDivisionName;
            case "`OrgTitle`":
                return OrgTitle;
            case "`Classwork`":
                return Classwork;
            case "`Homework`":
                return Homework;
            case "`HomeWorkEndDate`":
                return HomeWorkEndDate;
            case "`ClassworkStatusId`":
                return ClassworkStatusId;
            case "`HomeWorkStatusId`":
                return HomeWorkStatusId;
            case "`IsSubmitHomework`":
                return IsSubmitHomework;
            case "`WorkStartDate`":
                return WorkStartDate;
            case "`UserId`":
                return UserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Stores the row id SQLite assigned on insert, narrowed to int, so saving the same object
     * again updates that row rather than adding another.
     */
    @Override
    public final void updateAutoIncrement(EmpClassworkList model, Number id) {
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EmpClassworkList model) {
        return model.getIdVal();
    }

    /**
     * Unquoted name of the AUTOINCREMENT key column, the column that getAutoIncrementingId reads
     * from the model.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * With DBFlow's AutoIncrementModelSaver, a model whose IdVal is 0 goes through
     * getInsertStatementQuery so SQLite assigns the key, which then reaches updateAutoIncrement.
     */
    @Override
    public final ModelSaver<EmpClassworkList> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fifteen values with IdVal left out, so an insert lets SQLite choose the key; keys are
     * backtick-quoted to match the column names.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, EmpClassworkList model) {
        values.put("`ClassworkId`", model.getClassworkId());
        values.put("`ClassId`", model.getClassId());
        values.put("`DivisionId`", model.getDivisionId());
        values.put("`SubjectId`", model.getSubjectId());
        values.put("`SubjectName`", model.getSubjectName());
        values.put("`ClassDivisionName`", model.getClassDivisionName());
        values.put("`OrgTitle`", model.getOrgTitle());
        values.put("`Classwork`", model.getClasswork());
        values.put("`Homework`", model.getHomework());
        values.put("`HomeWorkEndDate`", model.getHomeWorkEndDate());
        values.put("`ClassworkStatusId`", model.getClassworkStatusId());
        values.put("`HomeWorkStatusId`", model.getHomeWorkStatusId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0, the same encoding
        // used by the statement bindings below.
        values.put("`IsSubmitHomework`", model.isSubmitHomework() ? 1 : 0);
        values.put("`WorkStartDate`", model.getWorkStartDate());
        values.put("`UserId`", model.getUserId());
    }

    /**
     * Adds IdVal ahead of the fifteen other columns, for writes that must keep an existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, EmpClassworkList model) {
        values.put("`IdVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the fifteen values to start+1 through start+15: start 0 fills the fifteen placeholders
     * of getInsertStatementQuery, and start 1 moves ClassworkId to ?2 and UserId to ?16.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EmpClassworkList model, int start) {
        statement.bindStringOrNull(1 + start, model.getClassworkId());
        statement.bindStringOrNull(2 + start, model.getClassId());
        statement.bindStringOrNull(3 + start, model.getDivisionId());
        statement.bindStringOrNull(4 + start, model.getSubjectId());
        statement.bindStringOrNull(5 + start, model.getSubjectName());
        statement.bindStringOrNull(6 + start, model.getClassDivisionName());
        statement.bindStringOrNull(7 + start, model.getOrgTitle());
        statement.bindStringOrNull(8 + start, model.getClasswork());
        statement.bindStringOrNull(9 + start, model.getHomework());
        statement.bindStringOrNull(10 + start, model.getHomeWorkEndDate());
        statement.bindStringOrNull(11 + start, model.getClassworkStatusId());
        statement.bindStringOrNull(12 + start, model.getHomeWorkStatusId());
        // The same 1 or 0 encoding as in bindToInsertValues.
        statement.bindLong(13 + start, model.isSubmitHomework() ? 1 : 0);
        statement.bindStringOrNull(14 + start, model.getWorkStartDate());
        statement.bindStringOrNull(15 + start, model.getUserId());
    }

    /**
     * IdVal at ?1 plus the offset of 1 covers the sixteen placeholders of
     * getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, EmpClassworkList model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Seventeen placeholders: ?1 to ?16 are the SET list in table order and ?17 is the WHERE key,
     * so IdVal is bound twice. Example: a model with IdVal 12 rewrites every column of row 12, its
     * key included, with unchanged values.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, EmpClassworkList model) {
        statement.bindLong(1, model.getIdVal());
        statement.bindStringOrNull(2, model.getClassworkId());
        statement.bindStringOrNull(3, model.getClassId());
        statement.bindStringOrNull(4, model.getDivisionId());
        statement.bindStringOrNull(5, model.getSubjectId());
        statement.bindStringOrNull(6, model.getSubjectName());
        statement.bindStringOrNull(7, model.getClassDivisionName());
        statement.bindStringOrNull(8, model.getOrgTitle());
        statement.bindStringOrNull(9, model.getClasswork());
        statement.bindStringOrNull(10, model.getHomework());
        statement.bindStringOrNull(11, model.getHomeWorkEndDate());
        statement.bindStringOrNull(12, model.getClassworkStatusId());
        statement.bindStringOrNull(13, model.getHomeWorkStatusId());
        statement.bindLong(14, model.isSubmitHomework() ? 1 : 0);
        statement.bindStringOrNull(15, model.getWorkStartDate());
        statement.bindStringOrNull(16, model.getUserId());
        statement.bindLong(17, model.getIdVal());
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, EmpClassworkList model) {
        statement.bindLong(1, model.getIdVal());
    }

    /**
     * Columns are read by name, so the cursor's column order does not matter; the OrDefault
     * getters give null or 0 where a column is missing from the query or holds NULL.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, EmpClassworkList model) {
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
        model.setClassId(cursor.getStringOrDefault("ClassId"));
        model.setDivisionId(cursor.getStringOrDefault("DivisionId"));
        model.setSubjectId(cursor.getStringOrDefault("SubjectId"));
        model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
        model.setClassDivisionName(cursor.getStringOrDefault("ClassDivisionName"));
        model.setOrgTitle(cursor.getStringOrDefault("OrgTitle"));
        model.setClasswork(cursor.getStringOrDefault("Classwork"));
        model.setHomework(cursor.getStringOrDefault("Homework"));
        model.setHomeWorkEndDate(cursor.getStringOrDefault("HomeWorkEndDate"));
        model.setClassworkStatusId(cursor.getStringOrDefault("ClassworkStatusId"));
        model.setHomeWorkStatusId(cursor.getStringOrDefault("HomeWorkStatusId"));
        // An index of -1 means the query did not select this column; that case or a NULL value
        // yields false instead of an error, and otherwise a stored 1 reads as true.
        int indexIsSubmitHomework = cursor.getColumnIndex("IsSubmitHomework");
        model.setSubmitHomework(indexIsSubmitHomework != -1 && !cursor.isNull(indexIsSubmitHomework) && cursor.getBoolean(indexIsSubmitHomework));
        model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
    }

    /**
     * An IdVal of 0, the value on an unsaved object, is treated as absent without a query, since
     * SQLite AUTOINCREMENT keys start at 1; any other value is checked with a count of matching
     * rows.
     */
    @Override
    public final boolean exists(EmpClassworkList model, DatabaseWrapper wrapper) {
        return model.getIdVal() > 0 && SQLite.selectCountOf()
                .from(EmpClassworkList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * A clause on IdVal alone, used by exists and by DBFlow's lookups for this model.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(EmpClassworkList model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * IsSubmitHomework is INTEGER to hold 1 or 0. IF NOT EXISTS leaves a table already on the
     * device unchanged, even if the column list here has been edited.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EmpClassworkList`(`IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `ClassworkId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `SubjectId` TEXT, `SubjectName` TEXT, `ClassDivisionName` TEXT, `OrgTitle` TEXT, `Classwork` TEXT, `Homework` TEXT, `HomeWorkEndDate` TEXT, `ClassworkStatusId` TEXT, `HomeWorkStatusId` TEXT, `IsSubmitHomework` INTEGER, `WorkStartDate` TEXT, `UserId` TEXT)";
    }

    /**
     * Fifteen placeholders, filled by bindToInsertStatement with start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `EmpClassworkList`(`ClassworkId`,`ClassId`,`DivisionId`,`SubjectId`,`SubjectName`,`ClassDivisionName`,`OrgTitle`,`Classwork`,`Homework`,`HomeWorkEndDate`,`ClassworkStatusId`,`HomeWorkStatusId`,`IsSubmitHomework`,`WorkStartDate`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Sixteen placeholders with IdVal first, filled by bindToStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EmpClassworkList`(`IdVal`,`ClassworkId`,`ClassId`,`DivisionId`,`SubjectId`,`SubjectName`,`ClassDivisionName`,`OrgTitle`,`Classwork`,`Homework`,`HomeWorkEndDate`,`ClassworkStatusId`,`HomeWorkStatusId`,`IsSubmitHomework`,`WorkStartDate`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The trailing WHERE placeholder is the seventeenth, which bindToUpdateStatement fills with
     * IdVal again.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `EmpClassworkList` SET `IdVal`=?,`ClassworkId`=?,`ClassId`=?,`DivisionId`=?,`SubjectId`=?,`SubjectName`=?,`ClassDivisionName`=?,`OrgTitle`=?,`Classwork`=?,`Homework`=?,`HomeWorkEndDate`=?,`ClassworkStatusId`=?,`HomeWorkStatusId`=?,`IsSubmitHomework`=?,`WorkStartDate`=?,`UserId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmpClassworkList` WHERE `IdVal`=?";
    }

    /**
     * Returned with its backticks, ready to place into SQL text.
     */
    @Override
    public final String getTableName() {
        return "`EmpClassworkList`";
    }
}
