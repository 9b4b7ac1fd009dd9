/*
 * Maps UserProfileResponse_Table objects to and from one SQLite table, using the DBFlow library,
 * with UserId as the key. The static Property fields name the 32 columns for typed queries.
 * getCreationQuery, getCompiledStatementQuery, getUpdateStatementQuery and getDeleteStatementQuery
 * hold the SQL whose placeholders the bind methods fill. Inserts go through bindToInsertValues or
 * bindToInsertStatement, updates and deletes through statements ending in WHERE `UserId`=?, and
 * reads come back through loadFromCursor into an instance from newInstance. Every per-column list
 * here uses the same column order, so adding, removing or moving a column means changing all of
 * them together.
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

/**
 * ModelAdapter supplies the save, update, delete and load flow and calls the overridden methods
 * below. The DatabaseDefinition given to the constructor ties this adapter to its database.
 */
public final class UserProfileResponse_Table_Table extends ModelAdapter<UserProfileResponse_Table> {
  public final Class<UserProfileResponse_Table> getModelClass() {
    // Tells the library which model class this adapter serves. The same class literal is used as
    // the table argument of every Property and of the count query in exists.
    return UserProfileResponse_Table.class;
  }

  /**
   * Each Property pairs the model class with a bare column name and is used to build conditions,
   * as UserId.eq(...) does in getPrimaryConditionClause. The names must match the columns in
   * getCreationQuery exactly, since they end up in generated SQL.
   */
  public static final Property<String> PresentAddress;

  public static final Property<String> OrgTitle;

  public static final Property<String> ParentEmail;

  public static final Property<String> DepartmentId;

  public static final Property<String> ClassId;

  public static final Property<String> DivisionId;

  public static final Property<String> RollNo;

  public static final Property<String> Code;

  public static final Property<String> ClassDiv;

  public static final Property<String> ParentContactNo;

  public static final Property<String> DateOfBirth;

  public static final Property<String> StudentPhoto;

  public static final Property<String> BloodGroup;

  public static final Property<String> Image;

  public static final Property<String> Gender;

  public static final Property<String> FirstName;

  public static final Property<String> BatchName;

  /**
   * The only non-String column. It is stored as INTEGER 1 or 0 by both bind methods and read back
   * through the null check in loadFromCursor.
   */
  public static final Property<Boolean> IsCurrentUser;

  /**
   * UserId is the PRIMARY KEY in getCreationQuery, so exists, update and delete all find their row
   * by this value alone.
   */
  public static final Property<String> UserId;

  public static final Property<String> City;

  public static final Property<String> State;

  public static final Property<String> Country;

  public static final Property<String> PinCode;

  public static final Property<String> SUId;

  public static final Property<String> StandardGroupId;

  public static final Property<String> StandardGroupName;

  public static final Property<String> Stream;

  public static final Property<String> StreamId;

  public static final Property<String> AffiliationId;

  public static final Property<String> AffiliationName;

  public static final Property<String> Medium;

  public static final Property<String> MediumId;

  /**
   * Returned as is by getAllColumnProperties, so the library sees the same array every time. Its
   * order matches the CREATE, INSERT and UPDATE column lists and the bind positions.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES;

  static {
    // Runs once when the class loads, so every adapter instance shares these same Property
    // objects.
    PresentAddress = new Property<>(UserProfileResponse_Table.class, "PresentAddress");
    OrgTitle = new Property<>(UserProfileResponse_Table.class, "OrgTitle");
    ParentEmail = new Property<>(UserProfileResponse_Table.class, "ParentEmail");
    DepartmentId = new Property<>(UserProfileResponse_Table.class, "DepartmentId");
    ClassId = new Property<>(UserProfileResponse_Table.class, "ClassId");
    DivisionId = new Property<>(UserProfileResponse_Table.class, "DivisionId");
    RollNo = new Property<>(UserProfileResponse_Table.class, "RollNo");
    Code = new Property<>(UserProfileResponse_Table.class, "Code");
    ClassDiv = new Property<>(UserProfileResponse_Table.class, "ClassDiv");
    ParentContactNo = new Property<>(UserProfileResponse_Table.class, "ParentContactNo");
    DateOfBirth = new Property<>(UserProfileResponse_Table.class, "DateOfBirth");
    StudentPhoto = new Property<>(UserProfileResponse_Table.class, "StudentPhoto");
    BloodGroup = new Property<>(UserProfileResponse_Table.class, "BloodGroup");
    Image = new Property<>(UserProfileResponse_Table.class, "Image");
    Gender = new Property<>(UserProfileResponse_Table.class, "Gender");
    FirstName = new Property<>(UserProfileResponse_Table.class, "FirstName");
    BatchName = new Property<>(UserProfileResponse_Table.class, "BatchName");
    IsCurrentUser = new Property<>(UserProfileResponse_Table.class, "IsCurrentUser");
    UserId = new Property<>(UserProfileResponse_Table.class, "UserId");
    City = new Property<>(UserProfileResponse_Table.class, "City");
    State = new Property<>(UserProfileResponse_Table.class, "State");
    Country = new Property<>(UserProfileResponse_Table.class, "Country");
    PinCode = new Property<>(UserProfileResponse_Table.class, "PinCode");
    SUId = new Property<>(UserProfileResponse_Table.class, "SUId");
    StandardGroupId = new Property<>(UserProfileResponse_Table.class, "StandardGroupId");
    StandardGroupName = new Property<>(UserProfileResponse_Table.class, "StandardGroupName");
    Stream = new Property<>(UserProfileResponse_Table.class, "Stream");
    StreamId = new Property<>(UserProfileResponse_Table.class, "StreamId");
    AffiliationId = new Property<>(UserProfileResponse_Table.class, "AffiliationId");
    AffiliationName = new Property<>(UserProfileResponse_Table.class, "AffiliationName");
    Medium = new Property<>(UserProfileResponse_Table.class, "Medium");
    MediumId = new Property<>(UserProfileResponse_Table.class, "MediumId");
    // Must come after all 32 assignments above, because it reads each field. Its order is the
    // table's column order, with IsCurrentUser in 18th place and UserId in 19th.
    ALL_COLUMN_PROPERTIES = new IProperty[]{PresentAddress, OrgTitle, ParentEmail, DepartmentId, ClassId, DivisionId, RollNo, Code, ClassDiv, ParentContactNo, DateOfBirth, StudentPhoto, BloodGroup, Image, Gender, FirstName, BatchName, IsCurrentUser, UserId, City, State, Country, PinCode, SUId, StandardGroupId, StandardGroupName, Stream, StreamId, AffiliationId, AffiliationName, Medium, MediumId};
  }

  /**
   * Resolves a column name to its Property for the library's generic query code. The name first
   * goes through QueryBuilder.quoteIfNeeded, so a bare UserId becomes `UserId` and matches the
   * backticked case labels below. The match is case-sensitive, so userid finds nothing.
   */
  public final Property getProperty(String columnName) {
    String quotedName = QueryBuilder.quoteIfNeeded(columnName);
    switch (quotedName) {
      case "`AffiliationName`":
        return AffiliationName;
      case "`PinCode`":
        return PinCode;
      case "`Country`":
        return Country;
      case "`Medium`":
        return Medium;
      case "`MediumId`":
        return MediumId;
      case "`IsCurrentUser`":
        return IsCurrentUser;
      case "`ParentEmail`":
        return ParentEmail;
      case "`StudentPhoto`":
        return StudentPhoto;
      case "`City`":
        return City;
      case "`Code`":
        return Code;
      case "`SUId`":
        return SUId;
      case "`RollNo`":
        return RollNo;
      case "`DateOfBirth`":
        return DateOfBirth;
      case "`ParentContactNo`":
        return ParentContactNo;
      case "`ClassId`":
        return ClassId;
      case "`BloodGroup`":
        return BloodGroup;
      case "`Stream`":
        return Stream;
      case "`StreamId`":
        return StreamId;
      case "`DivisionId`":
        return DivisionId;
      case "`ClassDiv`":
        return ClassDiv;
      case "`DepartmentId`":
        return DepartmentId;
      case "`AffiliationId`":
        return AffiliationId;
      case "`BatchName`":
        return BatchName;
      case "`FirstName`":
        return FirstName;
      case "`UserId`":
        return UserId;
      case "`Gender`":
        return Gender;
      case "`Image`":
        return Image;
      case "`State`":
        return State;
      case "`StandardGroupId`":
        return StandardGroupId;
      case "`PresentAddress`":
        return PresentAddress;
      case "`StandardGroupName`":
        return StandardGroupName;
      case "`OrgTitle`":
        return OrgTitle;
      default:
        // Any name not listed, such as a column of another table or a typo, ends here instead of
        // returning null, so a bad lookup fails at once.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  public final String getTableName() {
    // Backticked, in the same form as the table name inside the SQL strings below.
    return "`UserProfileResponse_Table`";
  }

  /**
   * Run when the database creates its tables. With IF NOT EXISTS, SQLite does nothing when the
   * table is already there, so a changed column list here has no effect on a table already on the
   * device. Every column but IsCurrentUser is TEXT, and UserId is the only key.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UserProfileResponse_Table`(`PresentAddress` TEXT, `OrgTitle` TEXT, `ParentEmail` TEXT, `DepartmentId` TEXT, `ClassId` TEXT, `DivisionId` TEXT, `RollNo` TEXT, `Code` TEXT, `ClassDiv` TEXT, `ParentContactNo` TEXT, `DateOfBirth` TEXT, `StudentPhoto` TEXT, `BloodGroup` TEXT, `Image` TEXT, `Gender` TEXT, `FirstName` TEXT, `BatchName` TEXT, `IsCurrentUser` INTEGER, `UserId` TEXT, `City` TEXT, `State` TEXT, `Country` TEXT, `PinCode` TEXT, `SUId` TEXT, `StandardGroupId` TEXT, `StandardGroupName` TEXT, `Stream` TEXT, `StreamId` TEXT, `AffiliationId` TEXT, `AffiliationName` TEXT, `Medium` TEXT, `MediumId` TEXT, PRIMARY KEY(`UserId`))";
  }

  /**
   * Fills a ContentValues map keyed by backticked column name, one entry for each of the 32
   * columns. A getter that returns null puts a null value for that key, and the boolean goes in as
   * Integer 1 or 0 to match the INTEGER column.
   */
  public final void bindToInsertValues(ContentValues contentValues, UserProfileResponse_Table userProfileResponse_Table) {
    contentValues.put("`PresentAddress`", userProfileResponse_Table.getPresentAddress());
    contentValues.put("`OrgTitle`", userProfileResponse_Table.getOrgTitle());
    contentValues.put("`ParentEmail`", userProfileResponse_Table.getParentEmail());
    contentValues.put("`DepartmentId`", userProfileResponse_Table.getDepartmentId());
    contentValues.put("`ClassId`", userProfileResponse_Table.getClassId());
    contentValues.put("`DivisionId`", userProfileResponse_Table.getDivisionId());
    contentValues.put("`RollNo`", userProfileResponse_Table.getRollNo());
    contentValues.put("`Code`", userProfileResponse_Table.getCode());
    contentValues.put("`ClassDiv`", userProfileResponse_Table.getClassDiv());
    contentValues.put("`ParentContactNo`", userProfileResponse_Table.getParentContactNo());
    contentValues.put("`DateOfBirth`", userProfileResponse_Table.getDateOfBirth());
    contentValues.put("`StudentPhoto`", userProfileResponse_Table.getStudentPhoto());
    contentValues.put("`BloodGroup`", userProfileResponse_Table.getBloodGroup());
    contentValues.put("`Image`", userProfileResponse_Table.getImage());
    contentValues.put("`Gender`", userProfileResponse_Table.getGender());
    contentValues.put("`FirstName`", userProfileResponse_Table.getFirstName());
    contentValues.put("`BatchName`", userProfileResponse_Table.getBatchName());
    contentValues.put("`IsCurrentUser`", Integer.valueOf(userProfileResponse_Table.isCurrentUser() ? 1 : 0));
    contentValues.put("`UserId`", userProfileResponse_Table.getUserId());
    contentValues.put("`City`", userProfileResponse_Table.getCity());
    contentValues.put("`State`", userProfileResponse_Table.getState());
    contentValues.put("`Country`", userProfileResponse_Table.getCountry());
    contentValues.put("`PinCode`", userProfileResponse_Table.getPinCode());
    contentValues.put("`SUId`", userProfileResponse_Table.getSUId());
    contentValues.put("`StandardGroupId`", userProfileResponse_Table.getStandardGroupId());
    contentValues.put("`StandardGroupName`", userProfileResponse_Table.getStandardGroupName());
    contentValues.put("`Stream`", userProfileResponse_Table.getStream());
    contentValues.put("`StreamId`", userProfileResponse_Table.getStreamId());
    contentValues.put("`AffiliationId`", userProfileResponse_Table.getAffiliationId());
    contentValues.put("`AffiliationName`", userProfileResponse_Table.getAffiliationName());
    contentValues.put("`Medium`", userProfileResponse_Table.getMedium());
    contentValues.put("`MediumId`", userProfileResponse_Table.getMediumId());
  }

  /**
   * Binds the model into the INSERT from getCompiledStatementQuery, whose 32 placeholders follow
   * the same order as these calls. The offset i shifts every index: with i = 0, PresentAddress
   * goes to position 1 and UserId to 19; with i = 5, they go to 6 and 24. bindStringOrNull binds
   * SQL NULL when a getter returns null.
   */
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, UserProfileResponse_Table userProfileResponse_Table, int i) {
    databaseStatement.bindStringOrNull(1 + i, userProfileResponse_Table.getPresentAddress());
    databaseStatement.bindStringOrNull(2 + i, userProfileResponse_Table.getOrgTitle());
    databaseStatement.bindStringOrNull(3 + i, userProfileResponse_Table.getParentEmail());
    databaseStatement.bindStringOrNull(4 + i, userProfileResponse_Table.getDepartmentId());
    databaseStatement.bindStringOrNull(5 + i, userProfileResponse_Table.getClassId());
    databaseStatement.bindStringOrNull(6 + i, userProfileResponse_Table.getDivisionId());
    databaseStatement.bindStringOrNull(7 + i, userProfileResponse_Table.getRollNo());
    databaseStatement.bindStringOrNull(8 + i, userProfileResponse_Table.getCode());
    databaseStatement.bindStringOrNull(9 + i, userProfileResponse_Table.getClassDiv());
    databaseStatement.bindStringOrNull(10 + i, userProfileResponse_Table.getParentContactNo());
    databaseStatement.bindStringOrNull(11 + i, userProfileResponse_Table.getDateOfBirth());
    databaseStatement.bindStringOrNull(12 + i, userProfileResponse_Table.getStudentPhoto());
    databaseStatement.bindStringOrNull(13 + i, userProfileResponse_Table.getBloodGroup());
    databaseStatement.bindStringOrNull(14 + i, userProfileResponse_Table.getImage());
    databaseStatement.bindStringOrNull(15 + i, userProfileResponse_Table.getGender());
    databaseStatement.bindStringOrNull(16 + i, userProfileResponse_Table.getFirstName());
    databaseStatement.bindStringOrNull(17 + i, userProfileResponse_Table.getBatchName());
    // true binds 1 and false binds 0. The boolean getter cannot yield null, so this column is
    // never bound as NULL on insert.
    databaseStatement.bindLong(18 + i, (long) (userProfileResponse_Table.isCurrentUser() ? 1 : 0));
    databaseStatement.bindStringOrNull(19 + i, userProfileResponse_Table.getUserId());
    databaseStatement.bindStringOrNull(20 + i, userProfileResponse_Table.getCity());
    databaseStatement.bindStringOrNull(21 + i, userProfileResponse_Table.getState());
    databaseStatement.bindStringOrNull(22 + i, userProfileResponse_Table.getCountry());
    databaseStatement.bindStringOrNull(23 + i, userProfileResponse_Table.getPinCode());
    databaseStatement.bindStringOrNull(24 + i, userProfileResponse_Table.getSUId());
    databaseStatement.bindStringOrNull(25 + i, userProfileResponse_Table.getStandardGroupId());
    databaseStatement.bindStringOrNull(26 + i, userProfileResponse_Table.getStandardGroupName());
    databaseStatement.bindStringOrNull(27 + i, userProfileResponse_Table.getStream());
    databaseStatement.bindStringOrNull(28 + i, userProfileResponse_Table.getStreamId());
    databaseStatement.bindStringOrNull(29 + i, userProfileResponse_Table.getAffiliationId());
    databaseStatement.bindStringOrNull(30 + i, userProfileResponse_Table.getAffiliationName());
    databaseStatement.bindStringOrNull(31 + i, userProfileResponse_Table.getMedium());
    databaseStatement.bindStringOrNull(32 + i, userProfileResponse_Table.getMediumId());
  }

  /**
   * Fills the UPDATE from getUpdateStatementQuery. Positions 1 to 32 are the SET values in column
   * order, and position 33 is the WHERE key. There is no offset parameter, so these indices are
   * fixed and must stay in step with that SQL string.
   */
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, UserProfileResponse_Table userProfileResponse_Table) {
    databaseStatement.bindStringOrNull(1, userProfileResponse_Table.getPresentAddress());
    databaseStatement.bindStringOrNull(2, userProfileResponse_Table.getOrgTitle());
    databaseStatement.bindStringOrNull(3, userProfileResponse_Table.getParentEmail());
    databaseStatement.bindStringOrNull(4, userProfileResponse_Table.getDepartmentId());
    databaseStatement.bindStringOrNull(5, userProfileResponse_Table.getClassId());
    databaseStatement.bindStringOrNull(6, userProfileResponse_Table.getDivisionId());
    databaseStatement.bindStringOrNull(7, userProfileResponse_Table.getRollNo());
    databaseStatement.bindStringOrNull(8, userProfileResponse_Table.getCode());
    databaseStatement.bindStringOrNull(9, userProfileResponse_Table.getClassDiv());
    databaseStatement.bindStringOrNull(10, userProfileResponse_Table.getParentContactNo());
    databaseStatement.bindStringOrNull(11, userProfileResponse_Table.getDateOfBirth());
    databaseStatement.bindStringOrNull(12, userProfileResponse_Table.getStudentPhoto());
    databaseStatement.bindStringOrNull(13, userProfileResponse_Table.getBloodGroup());
    databaseStatement.bindStringOrNull(14, userProfileResponse_Table.getImage());
    databaseStatement.bindStringOrNull(15, userProfileResponse_Table.getGender());
    databaseStatement.bindStringOrNull(16, userProfileResponse_Table.getFirstName());
    databaseStatement.bindStringOrNull(17, userProfileResponse_Table.getBatchName());
    databaseStatement.bindLong(18, (long) (userProfileResponse_Table.isCurrentUser() ? 1 : 0));
    databaseStatement.bindStringOrNull(19, userProfileResponse_Table.getUserId());
    databaseStatement.bindStringOrNull(20, userProfileResponse_Table.getCity());
    databaseStatement.bindStringOrNull(21, userProfileResponse_Table.getState());
    databaseStatement.bindStringOrNull(22, userProfileResponse_Table.getCountry());
    databaseStatement.bindStringOrNull(23, userProfileResponse_Table.getPinCode());
    databaseStatement.bindStringOrNull(24, userProfileResponse_Table.getSUId());
    databaseStatement.bindStringOrNull(25, userProfileResponse_Table.getStandardGroupId());
    databaseStatement.bindStringOrNull(26, userProfileResponse_Table.getStandardGroupName());
    databaseStatement.bindStringOrNull(27, userProfileResponse_Table.getStream());
    databaseStatement.bindStringOrNull(28, userProfileResponse_Table.getStreamId());
    databaseStatement.bindStringOrNull(29, userProfileResponse_Table.getAffiliationId());
    databaseStatement.bindStringOrNull(30, userProfileResponse_Table.getAffiliationName());
    databaseStatement.bindStringOrNull(31, userProfileResponse_Table.getMedium());
    databaseStatement.bindStringOrNull(32, userProfileResponse_Table.getMediumId());
    // UserId is bound a second time for WHERE `UserId`=?. Position 19 sets UserId from the same
    // getter, so the key is rewritten with its own value and the updated row keeps its key.
    // Changing UserId on a model therefore updates the row with the new id, not the old one.
    databaseStatement.bindStringOrNull(33, userProfileResponse_Table.getUserId());
  }

  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, UserProfileResponse_Table userProfileResponse_Table) {
    // The single placeholder of getDeleteStatementQuery, so a delete removes the row whose UserId
    // equals the model's, whatever its other fields hold.
    databaseStatement.bindStringOrNull(1, userProfileResponse_Table.getUserId());
  }

  public final boolean exists(UserProfileResponse_Table userProfileResponse_Table, DatabaseWrapper databaseWrapper) {
    // Runs SELECT COUNT over the rows matching getPrimaryConditionClause and reports whether any
    // matched. Only UserId is compared: a stored row with the same id but different fields still
    // counts as existing.
    return SQLite.selectCountOf(new IProperty[0]).from(UserProfileResponse_Table.class).where(getPrimaryConditionClause(userProfileResponse_Table)).hasData(databaseWrapper);
  }

  public final IProperty[] getAllColumnProperties() {
    // Hands out the shared static array, so a caller that writes into it changes it for every
    // later caller.
    return ALL_COLUMN_PROPERTIES;
  }

  public final UserProfileResponse_Table newInstance() {
    // Gives the library an empty model, which loadFromCursor then fills. This needs the model
    // class to keep an accessible no-argument constructor.
    return new UserProfileResponse_Table();
  }

  /**
   * Copies one cursor row into the given model. It reads each column by name, not by position, so
   * the column order of the query does not matter. String columns go through getStringOrDefault,
   * and the boolean is handled by hand below.
   */
  public final void loadFromCursor(FlowCursor flowCursor, UserProfileResponse_Table userProfileResponse_Table) {
    userProfileResponse_Table.setPresentAddress(flowCursor.getStringOrDefault("PresentAddress"));
    userProfileResponse_Table.setOrgTitle(flowCursor.getStringOrDefault("OrgTitle"));
    userProfileResponse_Table.setParentEmail(flowCursor.getStringOrDefault("ParentEmail"));
    userProfileResponse_Table.setDepartmentId(flowCursor.getStringOrDefault("DepartmentId"));
    userProfileResponse_Table.setClassId(flowCursor.getStringOrDefault("ClassId"));
    userProfileResponse_Table.setDivisionId(flowCursor.getStringOrDefault("DivisionId"));
    userProfileResponse_Table.setRollNo(flowCursor.getStringOrDefault("RollNo"));
    userProfileResponse_Table.setCode(flowCursor.getStringOrDefault("Code"));
    userProfileResponse_Table.setClassDiv(flowCursor.getStringOrDefault("ClassDiv"));
    userProfileResponse_Table.setParentContactNo(flowCursor.getStringOrDefault("ParentContactNo"));
    userProfileResponse_Table.setDateOfBirth(flowCursor.getStringOrDefault("DateOfBirth"));
    userProfileResponse_Table.setStudentPhoto(flowCursor.getStringOrDefault("StudentPhoto"));
    userProfileResponse_Table.setBloodGroup(flowCursor.getStringOrDefault("BloodGroup"));
    userProfileResponse_Table.setImage(flowCursor.getStringOrDefault("Image"));
    userProfileResponse_Table.setGender(flowCursor.getStringOrDefault("Gender"));
    userProfileResponse_Table.setFirstName(flowCursor.getStringOrDefault("FirstName"));
    userProfileResponse_Table.setBatchName(flowCursor.getStringOrDefault("BatchName"));
    // getColumnIndex gives -1 when the row has no IsCurrentUser column, for example when a query
    // selected only some columns. That case and a NULL value both set false, and the cursor is
    // read only when a real value exists.
    int columnIndex = flowCursor.getColumnIndex("IsCurrentUser");
    if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
      userProfileResponse_Table.setCurrentUser(false);
    } else {
      userProfileResponse_Table.setCurrentUser(flowCursor.getBoolean(columnIndex));
    }
    // UserId is read like any other String column, so a row loaded here and saved again updates
    // the same key through bindToUpdateStatement.
    userProfileResponse_Table.setUserId(flowCursor.getStringOrDefault("UserId"));
    userProfileResponse_Table.setCity(flowCursor.getStringOrDefault("City"));
    userProfileResponse_Table.setState(flowCursor.getStringOrDefault("State"));
    userProfileResponse_Table.setCountry(flowCursor.getStringOrDefault("Country"));
    userProfileResponse_Table.setPinCode(flowCursor.getStringOrDefault("PinCode"));
    userProfileResponse_Table.setSUId(flowCursor.getStringOrDefault("SUId"));
    userProfileResponse_Table.setStandardGroupId(flowCursor.getStringOrDefault("StandardGroupId"));
    userProfileResponse_Table.setStandardGroupName(flowCursor.getStringOrDefault("StandardGroupName"));
    userProfileResponse_Table.setStream(flowCursor.getStringOrDefault("Stream"));
    userProfileResponse_Table.setStreamId(flowCursor.getStringOrDefault("StreamId"));
    userProfileResponse_Table.setAffiliationId(flowCursor.getStringOrDefault("AffiliationId"));
    userProfileResponse_Table.setAffiliationName(flowCursor.getStringOrDefault("AffiliationName"));
    userProfileResponse_Table.setMedium(flowCursor.getStringOrDefault("Medium"));
    userProfileResponse_Table.setMediumId(flowCursor.getStringOrDefault("MediumId"));
  }

  /**
   * Builds the condition used by exists and by the library's primary-key lookups: a single term on
   * UserId and nothing else. For a model whose UserId is U1, it selects only the row with UserId
   * U1.
   */
  public final OperatorGroup getPrimaryConditionClause(UserProfileResponse_Table userProfileResponse_Table) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UserId.eq(userProfileResponse_Table.getUserId()));
    return clause;
  }

  public final String getUpdateStatementQuery() {
    // Has 33 placeholders, one for each SET column in table order and one for the WHERE key.
    // bindToUpdateStatement fills them by fixed index.
    return "UPDATE `UserProfileResponse_Table` SET `PresentAddress`=?,`OrgTitle`=?,`ParentEmail`=?,`DepartmentId`=?,`ClassId`=?,`DivisionId`=?,`RollNo`=?,`Code`=?,`ClassDiv`=?,`ParentContactNo`=?,`DateOfBirth`=?,`StudentPhoto`=?,`BloodGroup`=?,`Image`=?,`Gender`=?,`FirstName`=?,`BatchName`=?,`IsCurrentUser`=?,`UserId`=?,`City`=?,`State`=?,`Country`=?,`PinCode`=?,`SUId`=?,`StandardGroupId`=?,`StandardGroupName`=?,`Stream`=?,`StreamId`=?,`AffiliationId`=?,`AffiliationName`=?,`Medium`=?,`MediumId`=? WHERE `UserId`=?";
  }

  public final String getCompiledStatementQuery() {
    // One placeholder for each of the 32 columns. The order of this column list defines the
    // meaning of each bind position in bindToInsertStatement, with IsCurrentUser at 18 and UserId
    // at 19 when the offset is 0.
    return "INSERT INTO `UserProfileResponse_Table`(`PresentAddress`,`OrgTitle`,`ParentEmail`,`DepartmentId`,`ClassId`,`DivisionId`,`RollNo`,`Code`,`ClassDiv`,`ParentContactNo`,`DateOfBirth`,`StudentPhoto`,`BloodGroup`,`Image`,`Gender`,`FirstName`,`BatchName`,`IsCurrentUser`,`UserId`,`City`,`State`,`Country`,`PinCode`,`SUId`,`StandardGroupId`,`StandardGroupName`,`Stream`,`StreamId`,`AffiliationId`,`AffiliationName`,`Medium`,`MediumId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  public final String getDeleteStatementQuery() {
    // Filled by bindToDeleteStatement with the model's UserId.
    return "DELETE FROM `UserProfileResponse_Table` WHERE `UserId`=?";
  }

  /**
   * Receives the DatabaseDefinition that owns the table and passes it to ModelAdapter.
   */
  public UserProfileResponse_Table_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
