/*
 * A DBFlow model adapter that maps EmpAsgAttachmentList to its table. It supplies the create,
 * insert, update and delete SQL, binds model fields to placeholders and ContentValues, and reads
 * rows back from a cursor. IdVal is the auto-increment key: the plain insert and
 * bindToInsertValues leave it out so SQLite assigns it, and updateAutoIncrement writes the
 * assigned id back into the model. Each bind method must follow its query's column order, so a new
 * column needs the query strings, binds, property list and loadFromCursor changed together.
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

public final class EmpAsgAttachmentList_Table extends ModelAdapter<EmpAsgAttachmentList> {
    /**
     * Creates an instance of adapter with the specified {@link DatabaseDefinition}
     */
    public EmpAsgAttachmentList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EmpAsgAttachmentList> getModelClass() {
        // Tells DBFlow which model class this adapter serves; newInstance builds that type.
        return EmpAsgAttachmentList.class;
    }

    @Override
    public final String getTableName() {
        // Backticks quote the name for SQLite; the same quoted form appears in every query string
        // below.
        return "`EmpAsgAttachmentList`";
    }

    /**
     * One typed property per column, used to build where clauses such as the IdVal equality in
     * getPrimaryConditionClause.
     */
    public static final Property<String> FileSize = new Property<String>(EmpAsgAttachmentList.class, "FileSize");

    public static final Property<String> DownloadFile = new Property<String>(EmpAsgAttachmentList.class, "DownloadFile");

    public static final Property<String> AssignmentId = new Property<String>(EmpAsgAttachmentList.class, "AssignmentId");

    public static final Property<String> EmployeeId = new Property<String>(EmpAsgAttachmentList.class, "EmployeeId");

    public static final Property<Integer> IdVal = new Property<Integer>(EmpAsgAttachmentList.class, "IdVal");

    public static final Property<String> FileExtension = new Property<String>(EmpAsgAttachmentList.class, "FileExtension");

    public static final Property<String> FileName = new Property<String>(EmpAsgAttachmentList.class, "FileName");

    public static final Property<String> IsTemp = new Property<String>(EmpAsgAttachmentList.class, "IsTemp");

    public static final Property<String> FilePath = new Property<String>(EmpAsgAttachmentList.class, "FilePath");

    public static final Property<String> FullFileName = new Property<String>(EmpAsgAttachmentList.class, "FullFileName");

    public static final Property<String> UploadFunctionalityId = new Property<String>(EmpAsgAttachmentList.class, "UploadFunctionalityId");

    /**
     * Order matches the CREATE TABLE and the keyed insert, with IdVal fifth.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{FileSize,DownloadFile,AssignmentId,EmployeeId,IdVal,FileExtension,FileName,IsTemp,FilePath,FullFileName,UploadFunctionalityId};

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Wraps a bare name in backticks so that "FileName" and "`FileName`" reach the same case;
        // any other name falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`FileSize`":
                return FileSize;
            case "`DownloadFile`":
                return DownloadFile;
            case "`AssignmentId`":
                return AssignmentId;
            case "`EmployeeId`":
                return EmployeeId;
            case "`IdVal`":
                return IdVal;
            case "`FileExtension`":
                return FileExtension;
            case "`FileName`":
                return FileName;
            case "`IsTemp`":
                return IsTemp;
            case "`FilePath`":
                return FilePath;
            case "`FullFileName`":
                return FullFileName;
            case "`UploadFunctionalityId`":
                return UploadFunctionalityId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike the names used in getProperty and ContentValues.
        return "IdVal";
    }

    @Override
    public final void updateAutoIncrement(EmpAsgAttachmentList model, Number id) {
        // The new row id arrives as a Number and is narrowed to int, so an id above
        // Integer.MAX_VALUE would wrap.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(EmpAsgAttachmentList model) {
        // Read by the saver and by exists; a value of 0 means the model has no row yet.
        return model.getIdVal();
    }

    @Override
    public final ModelSaver<EmpAsgAttachmentList> createSingleModelSaver() {
        // The auto-increment saver relies on the id methods above to read and set IdVal around
        // inserts.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
        // IdVal is the only INTEGER column and the primary key; every other field, ids and sizes
        // included, is stored as TEXT.
        return "CREATE TABLE IF NOT EXISTS `EmpAsgAttachmentList`(`FileSize` TEXT, `DownloadFile` TEXT, `AssignmentId` TEXT, `EmployeeId` TEXT, `IdVal` INTEGER PRIMARY KEY AUTOINCREMENT, `FileExtension` TEXT, `FileName` TEXT, `IsTemp` TEXT, `FilePath` TEXT, `FullFileName` TEXT, `UploadFunctionalityId` TEXT)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, EmpAsgAttachmentList model, int start) {
        // Binds ten placeholders in getInsertStatementQuery order, skipping IdVal. The start value
        // shifts them, so with start 0 FileSize binds at 1 and UploadFunctionalityId at 10. A null
        // getter value binds SQL NULL.
        databaseStatement.bindStringOrNull(1 + start, model.getFileSize());
        databaseStatement.bindStringOrNull(2 + start, model.getDownloadFile());
        databaseStatement.bindStringOrNull(3 + start, model.getAssignmentId());
        databaseStatement.bindStringOrNull(4 + start, model.getEmployeeId());
        databaseStatement.bindStringOrNull(5 + start, model.getFileExtension());
        databaseStatement.bindStringOrNull(6 + start, model.getFileName());
        databaseStatement.bindStringOrNull(7 + start, model.getIsTemp());
        databaseStatement.bindStringOrNull(8 + start, model.getFilePath());
        databaseStatement.bindStringOrNull(9 + start, model.getFullFileName());
        databaseStatement.bindStringOrNull(10 + start, model.getUploadFunctionalityId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, EmpAsgAttachmentList model) {
        // Positions 1 to 11 follow the SET list, in the keyed insert's column order (IdVal at 5).
        // Position 12 is the WHERE key.
        bindToStatement(databaseStatement, model);
        // The current IdVal is bound both in SET position 5 and in WHERE position 12, so the
        // update writes the key back unchanged and the row keeps its id.
        databaseStatement.bindLong(12, model.getIdVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, EmpAsgAttachmentList model) {
        // The delete query has one placeholder, the IdVal key.
        databaseStatement.bindLong(1, model.getIdVal());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Keyed insert with all eleven columns, bound by bindToStatement, with IdVal at position
        // 5.
        return "INSERT INTO `EmpAsgAttachmentList`(`FileSize`,`DownloadFile`,`AssignmentId`,`EmployeeId`,`IdVal`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`,`UploadFunctionalityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Ten columns without IdVal, so SQLite picks the next key; bound by bindToInsertStatement.
        return "INSERT INTO `EmpAsgAttachmentList`(`FileSize`,`DownloadFile`,`AssignmentId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`,`UploadFunctionalityId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `EmpAsgAttachmentList` SET `FileSize`=?,`DownloadFile`=?,`AssignmentId`=?,`EmployeeId`=?,`IdVal`=?,`FileExtension`=?,`FileName`=?,`IsTemp`=?,`FilePath`=?,`FullFileName`=?,`UploadFunctionalityId`=? WHERE `IdVal`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmpAsgAttachmentList` WHERE `IdVal`=?";
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, EmpAsgAttachmentList model) {
        // Adds the key first, then the ten non-key columns, giving all eleven values for a keyed
        // write.
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, EmpAsgAttachmentList model) {
        // IdVal is left out here so an insert from these values gets a fresh key.
        values.put("`FileSize`", model.getFileSize());
        values.put("`DownloadFile`", model.getDownloadFile());
        values.put("`AssignmentId`", model.getAssignmentId());
        values.put("`EmployeeId`", model.getEmployeeId());
        values.put("`FileExtension`", model.getFileExtension());
        values.put("`FileName`", model.getFileName());
        values.put("`IsTemp`", model.getIsTemp());
        values.put("`FilePath`", model.getFilePath());
        values.put("`FullFileName`", model.getFullFileName());
        values.put("`UploadFunctionalityId`", model.getUploadFunctionalityId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, EmpAsgAttachmentList model) {
        // Positions follow getCompiledStatementQuery; the update reuses this method and then binds
        // position 12.
        databaseStatement.bindStringOrNull(1, model.getFileSize());
        databaseStatement.bindStringOrNull(2, model.getDownloadFile());
        databaseStatement.bindStringOrNull(3, model.getAssignmentId());
        databaseStatement.bindStringOrNull(4, model.getEmployeeId());
        // The int key binds as long, and a model that was never saved binds 0 here.
        databaseStatement.bindLong(5, model.getIdVal());
        databaseStatement.bindStringOrNull(6, model.getFileExtension());
        databaseStatement.bindStringOrNull(7, model.getFileName());
        databaseStatement.bindStringOrNull(8, model.getIsTemp());
        databaseStatement.bindStringOrNull(9, model.getFilePath());
        databaseStatement.bindStringOrNull(10, model.getFullFileName());
        databaseStatement.bindStringOrNull(11, model.getUploadFunctionalityId());
    }

    @Override
    public final boolean exists(EmpAsgAttachmentList model, DatabaseWrapper databaseWrapper) {
        // A model with IdVal 0 or less is reported absent without any query. With IdVal 7, it
        // counts rows where IdVal = 7 and returns true if any exist.
        return model.getIdVal() > 0 && SQLite.selectCountOf().from(EmpAsgAttachmentList.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EmpAsgAttachmentList model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key is a single column, so the clause is one equality.
        clause.and(IdVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmpAsgAttachmentList model) {
        // A missing column or SQL NULL leaves null for the string fields; getIntOrDefault gives 0
        // for IdVal in that case.
        model.setFileSize(cursor.getStringOrDefault("FileSize"));
        model.setDownloadFile(cursor.getStringOrDefault("DownloadFile"));
        model.setAssignmentId(cursor.getStringOrDefault("AssignmentId"));
        model.setEmployeeId(cursor.getStringOrDefault("EmployeeId"));
        model.setIdVal(cursor.getIntOrDefault("IdVal"));
        model.setFileExtension(cursor.getStringOrDefault("FileExtension"));
        model.setFileName(cursor.getStringOrDefault("FileName"));
        model.setIsTemp(cursor.getStringOrDefault("IsTemp"));
        model.setFilePath(cursor.getStringOrDefault("FilePath"));
        model.setFullFileName(cursor.getStringOrDefault("FullFileName"));
        model.setUploadFunctionalityId(cursor.getStringOrDefault("UploadFunctionalityId"));
    }

    @Override
    public final EmpAsgAttachmentList newInstance() {
        // Blank model that loadFromCursor fills when DBFlow reads rows.
        return new EmpAsgAttachmentList();
    }
}
