/*
 * Maps Homework_Final_Table objects to rows of the `Homework_Final_Table` SQLite table through
 * DBFlow's ModelAdapter. The static Property objects name each column for typed queries. The bind
 * methods copy model fields into ContentValues or into the numbered `?` slots of the SQL strings
 * at the end of the class, and loadFromCursor copies a row back into a model. idVal is the
 * auto-increment key: an insert can leave it to SQLite and write the new id back through
 * updateAutoIncrement, while exists, update and delete find the row by it. Each bind method's slot
 * order has to follow the column order of its SQL string.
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
 * Adapter between Homework_Final_Table and its table, keyed by the auto-increment idVal. The
 * columns are those of the table BRAVONIA_DB's version 25 migration creates plus the
 * IsSubmitHomework column of its later ALTER TABLE (SQLite matches idVal to that IdVal: column
 * names ignore case).
 */
public final class Homework_Final_Table_Table extends ModelAdapter<Homework_Final_Table> {

    /**
     * Read and written below as model.idVal rather than through an accessor, so the model's field
     * must stay visible to this package.
     */
    public static final Property<Integer> idVal = new Property<Integer>(Homework_Final_Table.class, "idVal");
    public static final Property<Integer> Read = new Property<Integer>(Homework_Final_Table.class, "Read");
    public static final Property<String> UserId = new Property<String>(Homework_Final_Table.class, "UserId");
    public static final Property<String> TeacherName = new Property<String>(Homework_Final_Table.class, "TeacherName");
    public static final Property<String> SubjectName = new Property<String>(Homework_Final_Table.class, "SubjectName");
    public static final Property<String> ClassWork = new Property<String>(Homework_Final_Table.class, "ClassWork");
    public static final Property<String> HomeWork = new Property<String>(Homework_Final_Table.class, "HomeWork");
    public static final Property<String> ClassworkId = new Property<String>(Homework_Final_Table.class, "ClassworkId");
    public static final Property<String> WorkEndDate = new Property<String>(Homework_Final_Table.class, "WorkEndDate");
    public static final Property<String> WorkStartDate = new Property<String>(Homework_Final_Table.class, "WorkStartDate");
    public static final Property<String> AttachmentCount = new Property<String>(Homework_Final_Table.class, "AttachmentCount");
    public static final Property<String> BatchId = new Property<String>(Homework_Final_Table.class, "BatchId");
    public static final Property<String> HomeworkStatus = new Property<String>(Homework_Final_Table.class, "HomeworkStatus");
    /**
     * Boolean on the Java side but stored in an INTEGER column as 1 or 0.
     */
    public static final Property<Boolean> IsSubmitHomework = new Property<Boolean>(Homework_Final_Table.class, "IsSubmitHomework");

    /**
     * Listed in table column order with idVal first. getAllColumnProperties hands out this same
     * mutable array, so writing into it changes it for every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{idVal, Read, UserId, TeacherName, SubjectName, ClassWork, HomeWork, ClassworkId, WorkEndDate, WorkStartDate, AttachmentCount, BatchId, HomeworkStatus, IsSubmitHomework};

    public Homework_Final_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Homework_Final_Table> getModelClass() {
        return Homework_Final_Table.class;
    }

    @Override
    public final Homework_Final_Table newInstance() {
        return new Homework_Final_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "Read" and "`Read`" both reach the case
        // `Read`. The switch compares exactly, so "read" or "READ" fall to default and throw.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`idVal`":
                return idVal;
            case "`Read`":
                return Read;
            case "`UserId`":
                return UserId;
            case "`TeacherName`":
                return TeacherName;
            case "`SubjectName`":
                return SubjectName;
            case "`ClassWork`":
                return ClassWork;
            case "`HomeWork`":
                return HomeWork;
            case "`ClassworkId`":
                return ClassworkId;
            case "`WorkEndDate`":
                return WorkEndDate;
            case "`WorkStartDate`":
                return WorkStartDate;
            case "`AttachmentCount`":
                return AttachmentCount;
            case "`BatchId`":
                return BatchId;
            case "`HomeworkStatus`":
                return HomeworkStatus;
            case "`IsSubmitHomework`":
                return IsSubmitHomework;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Homework_Final_Table model, Number id) {
        // Receives the row id SQLite assigned on insert; intValue keeps only the low 32 bits, so
        // an id above Integer.MAX_VALUE would not come back intact.
        model.idVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(Homework_Final_Table model) {
        return model.idVal;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final ModelSaver<Homework_Final_Table> createSingleModelSaver() {
        // AutoIncrementModelSaver picks one of the two INSERT strings below: with idVal 0 it runs
        // getInsertStatementQuery, lets SQLite choose the key and stores it through
        // updateAutoIncrement; with idVal above 0 it runs getCompiledStatementQuery and keeps the
        // given key.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Homework_Final_Table model) {
        // Binds every column except idVal, so an insert from these values leaves the key to
        // SQLite. The keys are backticked column names, and IsSubmitHomework becomes 1 for true or
        // 0 for false to suit its INTEGER column.
        values.put("`Read`", model.getRead());
        values.put("`UserId`", model.getUserId());
        values.put("`TeacherName`", model.getTeacherName());
        values.put("`SubjectName`", model.getSubjectName());
        values.put("`ClassWork`", model.getClassWork());
        values.put("`HomeWork`", model.getHomeWork());
        values.put("`ClassworkId`", model.getClassworkId());
        values.put("`WorkEndDate`", model.getWorkEndDate());
        values.put("`WorkStartDate`", model.getWorkStartDate());
        values.put("`AttachmentCount`", model.getAttachmentCount());
        values.put("`BatchId`", model.getBatchId());
        values.put("`HomeworkStatus`", model.getHomeworkStatus());
        values.put("`IsSubmitHomework`", model.isSubmitHomework() ? 1 : 0);
    }

    @Override
    public final void bindToContentValues(ContentValues values, Homework_Final_Table model) {
        // Puts idVal ahead of the other columns, so values built here carry the model's current
        // key, which is 0 for a model not yet inserted.
        values.put("`idVal`", model.idVal);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Homework_Final_Table model, int start) {
        // Slot numbers are 1-based and shifted by start. With start 0 the 13 values fill
        // placeholders 1 to 13 of getInsertStatementQuery; bindToStatement passes 1, so Read lands
        // in slot 2 and IsSubmitHomework in slot 14 of getCompiledStatementQuery, behind idVal in
        // slot 1. bindStringOrNull binds SQL NULL for a null string.
        statement.bindLong(1 + start, model.getRead());
        statement.bindStringOrNull(2 + start, model.getUserId());
        statement.bindStringOrNull(3 + start, model.getTeacherName());
        statement.bindStringOrNull(4 + start, model.getSubjectName());
        statement.bindStringOrNull(5 + start, model.getClassWork());
        statement.bindStringOrNull(6 + start, model.getHomeWork());
        statement.bindStringOrNull(7 + start, model.getClassworkId());
        statement.bindStringOrNull(8 + start, model.getWorkEndDate());
        statement.bindStringOrNull(9 + start, model.getWorkStartDate());
        statement.bindStringOrNull(10 + start, model.getAttachmentCount());
        statement.bindStringOrNull(11 + start, model.getBatchId());
        statement.bindStringOrNull(12 + start, model.getHomeworkStatus());
        statement.bindLong(13 + start, model.isSubmitHomework() ? 1 : 0);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Homework_Final_Table model) {
        // Slot 1 is idVal, the first column of getCompiledStatementQuery.
        statement.bindLong(1, model.idVal);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Homework_Final_Table model) {
        // Fifteen slots: 1 to 14 follow the SET list of getUpdateStatementQuery, idVal included,
        // and slot 15 repeats idVal for the WHERE clause. For idVal 7, the value 7 goes to slots 1
        // and 15, so the key is rewritten with its own value and stays unchanged.
        statement.bindLong(1, model.idVal);
        statement.bindLong(2, model.getRead());
        statement.bindStringOrNull(3, model.getUserId());
        statement.bindStringOrNull(4, model.getTeacherName());
        statement.bindStringOrNull(5, model.getSubjectName());
        statement.bindStringOrNull(6, model.getClassWork());
        statement.bindStringOrNull(7, model.getHomeWork());
        statement.bindStringOrNull(8, model.getClassworkId());
        statement.bindStringOrNull(9, model.getWorkEndDate());
        statement.bindStringOrNull(10, model.getWorkStartDate());
        statement.bindStringOrNull(11, model.getAttachmentCount());
        statement.bindStringOrNull(12, model.getBatchId());
        statement.bindStringOrNull(13, model.getHomeworkStatus());
        statement.bindLong(14, model.isSubmitHomework() ? 1 : 0);
        statement.bindLong(15, model.idVal);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Homework_Final_Table model) {
        statement.bindLong(1, model.idVal);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Homework_Final_Table model) {
        // getIntOrDefault and getStringOrDefault give 0 and null when the column is absent from
        // the cursor or holds NULL, so a partial projection still loads without throwing.
        model.idVal = cursor.getIntOrDefault("idVal");
        model.setRead(cursor.getIntOrDefault("Read"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setTeacherName(cursor.getStringOrDefault("TeacherName"));
        model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
        model.setClassWork(cursor.getStringOrDefault("ClassWork"));
        model.setHomeWork(cursor.getStringOrDefault("HomeWork"));
        model.setClassworkId(cursor.getStringOrDefault("ClassworkId"));
        model.setWorkEndDate(cursor.getStringOrDefault("WorkEndDate"));
        model.setWorkStartDate(cursor.getStringOrDefault("WorkStartDate"));
        model.setAttachmentCount(cursor.getStringOrDefault("AttachmentCount"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setHomeworkStatus(cursor.getStringOrDefault("HomeworkStatus"));
        // Looked up by index so that an absent column (index -1) or a NULL cell yields false
        // without a read. Otherwise getBoolean turns the stored 1 into true and 0 into false,
        // reversing the bind methods.
        int indexIsSubmitHomework = cursor.getColumnIndex("IsSubmitHomework");
        model.setSubmitHomework(indexIsSubmitHomework != -1 && !cursor.isNull(indexIsSubmitHomework) && cursor.getBoolean(indexIsSubmitHomework));
    }

    @Override
    public final boolean exists(Homework_Final_Table model, DatabaseWrapper wrapper) {
        // An idVal of 0 or below counts as not stored, and no query is run. Otherwise a SELECT
        // COUNT on the key clause reports whether the row is present; for idVal 7 it checks
        // `idVal`=7.
        return model.idVal > 0 && SQLite.selectCountOf()
                .from(Homework_Final_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Homework_Final_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key clause is idVal alone, matching the single-column primary key in
        // getCreationQuery.
        clause.and(idVal.eq(model.idVal));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op on an existing table, so it never adds columns to an
        // older one. AUTOINCREMENT keeps SQLite from handing out the id of a deleted row again.
        return "CREATE TABLE IF NOT EXISTS `Homework_Final_Table`(`idVal` INTEGER PRIMARY KEY AUTOINCREMENT, `Read` INTEGER, `UserId` TEXT, `TeacherName` TEXT, `SubjectName` TEXT, `ClassWork` TEXT, `HomeWork` TEXT, `ClassworkId` TEXT, `WorkEndDate` TEXT, `WorkStartDate` TEXT, `AttachmentCount` TEXT, `BatchId` TEXT, `HomeworkStatus` TEXT, `IsSubmitHomework` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Thirteen placeholders and no idVal, matching bindToInsertStatement with start 0.
        return "INSERT INTO `Homework_Final_Table`(`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`,`IsSubmitHomework`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fourteen placeholders with idVal first, matching bindToStatement.
        return "INSERT INTO `Homework_Final_Table`(`idVal`,`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`,`HomeworkStatus`,`IsSubmitHomework`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Homework_Final_Table` SET `idVal`=?,`Read`=?,`UserId`=?,`TeacherName`=?,`SubjectName`=?,`ClassWork`=?,`HomeWork`=?,`ClassworkId`=?,`WorkEndDate`=?,`WorkStartDate`=?,`AttachmentCount`=?,`BatchId`=?,`HomeworkStatus`=?,`IsSubmitHomework`=? WHERE `idVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Homework_Final_Table` WHERE `idVal`=?";
    }

    @Override
    public final String getTableName() {
        // Returned already in backticks, like the column names used as ContentValues keys.
        return "`Homework_Final_Table`";
    }
}
