/*
 * Declares the app's DBFlow database, the steps that upgrade its schema, and a routine that
 * removes one user's locally stored rows. The database class holds the name and the schema
 * version. Each nested BaseMigration subclass is found through its @Migration annotation and runs
 * raw SQLite statements that add columns or create tables when an installed database is upgraded.
 * The migrations share no state, and nothing in this file calls them; DBFlow picks them by their
 * annotated version. truncateAllTable runs synchronously on the caller's thread. It clears a
 * per-user SharedPreferences file, reads the user's active login row, then runs a long series of
 * DBFlow deletes keyed by the user id, the employee id, or values copied from that login row.
 */
package com.bravonia.bharadschools.DB;

import android.content.Context;
import android.content.SharedPreferences;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.response.AbsentReasonList;
import com.bravonia.bharadschools.response.AbsentReasonList_Table;
import com.bravonia.bharadschools.response.ActivityResponse;
import com.bravonia.bharadschools.response.ActivityResponse_Table;
import com.bravonia.bharadschools.response.AlertPopupTable;
import com.bravonia.bharadschools.response.AlertPopupTable_Table;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table_Table;
import com.bravonia.bharadschools.response.AssignmentList_Table;
import com.bravonia.bharadschools.response.AssignmentList_Table_Table;
import com.bravonia.bharadschools.response.BehaviourSearchList_Table;
import com.bravonia.bharadschools.response.BehaviourSearchList_Table_Table;
import com.bravonia.bharadschools.response.BehaviourType_Table;
import com.bravonia.bharadschools.response.BehaviourType_Table_Table;
import com.bravonia.bharadschools.response.Behaviour_Table;
import com.bravonia.bharadschools.response.Behaviour_Table_Table;
import com.bravonia.bharadschools.response.BlogCommentList;
import com.bravonia.bharadschools.response.BlogCommentList_Table;
import com.bravonia.bharadschools.response.BlogList;
import com.bravonia.bharadschools.response.BlogList_Table;
import com.bravonia.bharadschools.response.Calendar_Response_Table;
import com.bravonia.bharadschools.response.Calendar_Response_Table_Table;
import com.bravonia.bharadschools.response.CircularAttachments_Table;
import com.bravonia.bharadschools.response.CircularAttachments_Table_Table;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.CircularData_Table_Table;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList_Table;
import com.bravonia.bharadschools.response.EmpAsgScopeList;
import com.bravonia.bharadschools.response.EmpAsgScopeList_Table;
import com.bravonia.bharadschools.response.EmpClassAttachmentList;
import com.bravonia.bharadschools.response.EmpClassAttachmentList_Table;
import com.bravonia.bharadschools.response.EmpClassworkList;
import com.bravonia.bharadschools.response.EmpClassworkList_Table;
import com.bravonia.bharadschools.response.EmployeeAssignmentList;
import com.bravonia.bharadschools.response.EmployeeAssignmentList_Table;
import com.bravonia.bharadschools.response.Fees;
import com.bravonia.bharadschools.response.Fees_Table;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GalleryData_Table_Table;
import com.bravonia.bharadschools.response.GalleryDetail_Table;
import com.bravonia.bharadschools.response.GalleryDetail_Table_Table;
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.Homework_Table;
import com.bravonia.bharadschools.response.Homework_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.NewsCommentList;
import com.bravonia.bharadschools.response.NewsCommentList_Table;
import com.bravonia.bharadschools.response.NewsList;
import com.bravonia.bharadschools.response.NewsList_Table;
import com.bravonia.bharadschools.response.Notification_Table;
import com.bravonia.bharadschools.response.Notification_Table_Table;
import com.bravonia.bharadschools.response.PollDetail;
import com.bravonia.bharadschools.response.PollDetail_Table;
import com.bravonia.bharadschools.response.PollList;
import com.bravonia.bharadschools.response.PollListAnswer;
import com.bravonia.bharadschools.response.PollListAnswer_Table;
import com.bravonia.bharadschools.response.PollList_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table_Table;
import com.bravonia.bharadschools.response.ResultSheets;
import com.bravonia.bharadschools.response.ResultSheets_Table;
import com.bravonia.bharadschools.response.Results;
import com.bravonia.bharadschools.response.ResultsDetail;
import com.bravonia.bharadschools.response.ResultsDetail_Table;
import com.bravonia.bharadschools.response.Results_Table;
import com.bravonia.bharadschools.response.StudentAttendanceMonth_Table;
import com.bravonia.bharadschools.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.bharadschools.response.StudentAttendance_Table;
import com.bravonia.bharadschools.response.StudentAttendance_Table_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.advertisement.AdVendorList_Table;
import com.bravonia.bharadschools.response.advertisement.AdVendorList_Table_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.Circular_New_Table;
import com.bravonia.bharadschools.response.circular_new.Circular_New_Table_Table;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.bharadschools.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.bharadschools.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.bharadschools.response.myTask.AssignTaskByMeTable;
import com.bravonia.bharadschools.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable_Table;
import com.bravonia.bharadschools.response.vts.TrackMyBus_Table;
import com.bravonia.bharadschools.response.vts.TrackMyBus_Table_Table;
import com.bravonia.bharadschools.response.vts.VtsVender_Table;
import com.bravonia.bharadschools.response.vts.VtsVender_Table_Table;

import java.util.List;

/**
 * Registers the class with DBFlow as a single database. DBFlow compares VERSION with the version
 * stored in the installed SQLite file. When VERSION is higher, it runs each migration whose
 * annotated version is above the stored version and at or below VERSION, lowest first. A new
 * migration therefore needs VERSION raised to at least its annotated number, or it never runs.
 */
@Database(name = BRAVONIA_DB.NAME, version = BRAVONIA_DB.VERSION)
public class BRAVONIA_DB {

    // Update Database Version.
    public static final int VERSION = 52;
    /**
     * This is the name DBFlow registers and opens the database under. The migrations below point
     * to the database by class (database = BRAVONIA_DB.class), not by this string.
     */
    public static final String NAME = "BRAVONIA_DB";

    /**
     * Annotated version 51 while VERSION is 52, so this runs on an upgrade from a stored version
     * of 50 or lower. The nested class name has no effect on when it runs; only the annotation's
     * version does.
     */
    @Migration(version = 51, database = BRAVONIA_DB.class)
    public static class Migration52 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // SQLite fills the new column with NULL on every existing row because no DEFAULT
                // is given. The declared type VARCHAR gives the column TEXT affinity.
                database.execSQL("ALTER TABLE Notification_Table ADD ExtraOutParam VARCHAR");
            } catch (Exception e) {
                // A failing statement, such as one that names a column the table already has, is
                // printed and swallowed. migrate then returns normally and the upgrade moves on to
                // the next migration instead of stopping here.
                e.printStackTrace();
            }
        }
    }

    /**
     * Raw SQL does not use DBFlow's generated table classes. The table and column names in these
     * strings must therefore match the names the model maps to, or the ALTER fails and is only
     * printed.
     */
    @Migration(version = 50, database = BRAVONIA_DB.class)
    public static class Migration51 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE QueryQueueList_Table ADD QueryAttachMentCount VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Annotated versions 45 through 49 each add an UploadFunctionalityId text column to a
     * different attachment table. A device stored at version 44 runs all five in one upgrade,
     * starting with HomeworkAttachments_Table at 45 and ending with EmpAsgAttachmentList here at
     * 49.
     */
    @Migration(version = 49, database = BRAVONIA_DB.class)
    public static class Migration50 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE EmpAsgAttachmentList ADD UploadFunctionalityId VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Annotated 48. It runs after the EmployeeCircularAttachmentList_Table and
     * CircularAttachments_Table changes at 46 and 47 whenever an upgrade covers all three
     * versions.
     */
    @Migration(version = 48, database = BRAVONIA_DB.class)
    public static class Migration49 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE AssignmentAttachments_Table ADD UploadFunctionalityId VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Migration(version = 47, database = BRAVONIA_DB.class)
    public static class Migration48 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Existing circular attachment rows get NULL for the new column until they are
                // written again with a value.
                database.execSQL("ALTER TABLE CircularAttachments_Table ADD UploadFunctionalityId VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Migration(version = 46, database = BRAVONIA_DB.class)
    public static class Migration47 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Same column as the neighbouring migrations, on the employee-side circular
                // attachment table.
                database.execSQL("ALTER TABLE EmployeeCircularAttachmentList_Table ADD UploadFunctionalityId VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Migration(version = 45, database = BRAVONIA_DB.class)
    public static class Migration46 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // The lowest of the five UploadFunctionalityId migrations, so it runs first when
                // an upgrade starts at 44.
                database.execSQL("ALTER TABLE HomeworkAttachments_Table ADD UploadFunctionalityId VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both ALTER statements share one try block. If the first one fails, for example because
     * AssignTaskToMeTable already has DueReasonRemark, the exception skips the second.
     * AssignTaskByMeTable then stays without the column, and the failure only shows up in the
     * printed stack trace.
     */
    @Migration(version = 44, database = BRAVONIA_DB.class)
    public static class Migration45 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE AssignTaskToMeTable ADD DueReasonRemark VARCHAR");
                database.execSQL("ALTER TABLE AssignTaskByMeTable ADD DueReasonRemark VARCHAR");

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 43. It adds a per-user remark text column to ActivityResponse; existing activity
     * rows read it as NULL.
     */
    @Migration(version = 43, database = BRAVONIA_DB.class)
    public static class Migration44 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE ActivityResponse ADD UserWiseRemark VARCHAR");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 42. It adds a remark text column to BehaviourType_Table, whose rows
     * truncateAllTable later removes by Login_user_id.
     */
    @Migration(version = 42, database = BRAVONIA_DB.class)
    public static class Migration43 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE BehaviourType_Table ADD BehaviourRemark VARCHAR");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 41. This is the second boolean column on Batch_List_Response; active was added at
     * annotated version 10.
     */
    @Migration(version = 41, database = BRAVONIA_DB.class)
    public static class Migration42 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // SQLite has no native boolean type. The declared name BOOLEAN gets NUMERIC
                // affinity, so 0 and 1 written into the column are stored as integers.
                database.execSQL("ALTER TABLE Batch_List_Response ADD IsLock BOOLEAN");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 40. It adds a submit flag to Homework_Final_Table, which the version-24 migration
     * created without this column.
     */
    @Migration(version = 40, database = BRAVONIA_DB.class)
    public static class Migration41 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE Homework_Final_Table ADD IsSubmitHomework BOOLEAN");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 39. It adds the same IsSubmitHomework flag to the employee classwork list that
     * version 40 adds to the homework table.
     */
    @Migration(version = 39, database = BRAVONIA_DB.class)
    public static class Migration40 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE EmpClassworkList ADD IsSubmitHomework BOOLEAN");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 38. It follows the version-37 change, which adds the same
     * IsAssignmentDocumentUpload flag to the employee assignment list.
     */
    @Migration(version = 38, database = BRAVONIA_DB.class)
    public static class Migration39 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE AssignmentList_Table ADD IsAssignmentDocumentUpload BOOLEAN");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Migration(version = 37, database = BRAVONIA_DB.class)
    public static class Migration38 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE EmployeeAssignmentList ADD IsAssignmentDocumentUpload BOOLEAN");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated versions 13 through 36 call execSQL with no try/catch. A SQLite error in any of
     * them, such as a duplicate column, propagates out of migrate instead of being printed and
     * skipped.
     */
    @Migration(version = 36, database = BRAVONIA_DB.class)
    public static class Migration37 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // The attachment count is declared VARCHAR. A numeric count written here keeps TEXT
            // affinity and is read back as a string.
            database.execSQL("ALTER TABLE Circular_New_Table ADD attachmentCount VARCHAR");
        }

    }

    /**
     * Annotated 35. It adds QueryNumber to the queue list one version after the version-34
     * migration adds it to QueryListResponse_Table.
     */
    @Migration(version = 35, database = BRAVONIA_DB.class)
    public static class Migration36 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE QueryQueueList_Table ADD QueryNumber VARCHAR");
        }

    }

    /**
     * Annotated 34. QueryListResponse_Table rows are later deleted by Login_UserId in
     * truncateAllTable.
     */
    @Migration(version = 34, database = BRAVONIA_DB.class)
    public static class Migration35 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE QueryListResponse_Table ADD QueryNumber VARCHAR");
        }

    }


    /**
     * Annotated 33. It adds SUId to UserProfileResponse_Table, which had City, State, Country and
     * PinCode added at version 12 and OrgTitle at version 2.
     */
    @Migration(version = 33, database = BRAVONIA_DB.class)
    public static class Migration34 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE UserProfileResponse_Table ADD SUId VARCHAR");
        }

    }

    /**
     * AttendanceStudentRegisterList gains columns across many versions: GenderId at 14,
     * AbsentReasonId and PresentId at 18, StudentPhoto at 19, StudentId at 26, AttendanceRemark at
     * 31, and LeaveApply here at 32. A device upgrading from version 13 applies all of them in
     * that order.
     */
    @Migration(version = 32, database = BRAVONIA_DB.class)
    public static class Migration33 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD LeaveApply VARCHAR");
        }

    }


    @Migration(version = 31, database = BRAVONIA_DB.class)
    public static class Migration32 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Declared INTEGER, so values get INTEGER affinity, unlike the VARCHAR columns added
            // to the same table by the other migrations.
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD AttendanceRemark INTEGER");
        }

    }

    /**
     * Annotated 30. It adds AssignedTo to the circular scope table. truncateAllTable empties this
     * table for every user without a filter.
     */
    @Migration(version = 30, database = BRAVONIA_DB.class)
    public static class Migration31 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE GetCircularScopeList_Table ADD AssignedTo VARCHAR");
        }

    }

    /**
     * Annotated 29. Both Fees columns are added in order without a try/catch; an error on the
     * first statement means the second never runs.
     */
    @Migration(version = 29, database = BRAVONIA_DB.class)
    public static class Migration30 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE Fees ADD PaidAmount VARCHAR");
            // The amounts get TEXT affinity, so numeric strings stored here come back as strings,
            // not numbers.
            database.execSQL("ALTER TABLE Fees ADD ExemptionAmount VARCHAR");
        }

    }

    /**
     * Annotated 28. It completes the weekday set on EmployeeTimeTable_Table, which the version-9
     * migration created with Monday to Saturday only.
     */
    @Migration(version = 28, database = BRAVONIA_DB.class)
    public static class Migration29 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE EmployeeTimeTable_Table ADD Sunday VARCHAR");
        }

    }

    /**
     * Annotated 27. It adds userId to StudentMoreProfileDetailTable two versions after
     * displayTitleId was added at 25.
     */
    @Migration(version = 27, database = BRAVONIA_DB.class)
    public static class Migration28 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE StudentMoreProfileDetailTable ADD userId VARCHAR");
        }

    }

    /**
     * Annotated 26. It adds StudentId to the attendance register as a text column.
     */
    @Migration(version = 26, database = BRAVONIA_DB.class)
    public static class Migration27 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD StudentId VARCHAR");
        }

    }

    /**
     * Annotated 25. It adds displayTitleId as text to StudentMoreProfileDetailTable.
     */
    @Migration(version = 25, database = BRAVONIA_DB.class)
    public static class Migration26 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE StudentMoreProfileDetailTable ADD displayTitleId VARCHAR");
        }

    }

    /**
     * Annotated 24. It creates Homework_Final_Table with IdVal as the autoincrement key;
     * IsSubmitHomework arrives later by ALTER at version 40. IF NOT EXISTS makes the statement a
     * no-op when the table already exists, so an existing table keeps its current columns.
     */
    @Migration(version = 24, database = BRAVONIA_DB.class)
    public static class Migration25 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("Create TABLE IF NOT EXISTS Homework_Final_Table(IdVal INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, Read NUMBER, UserId VARCHAR, TeacherName VARCHAR, " +
                    "SubjectName VARCHAR, ClassWork VARCHAR, HomeWork VARCHAR, ClassworkId VARCHAR, WorkEndDate VARCHAR, WorkStartDate VARCHAR, AttachmentCount VARCHAR, BatchId VARCHAR, HomeworkStatus VARCHAR);");
        }

    }

    /**
     * Annotated 21. No migration in this class is annotated 22 or 23, so an upgrade that passes
     * through those versions runs nothing for them.
     */
    @Migration(version = 21, database = BRAVONIA_DB.class)
    public static class Migration23 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // ClassworkStatusId and HomeWorkStatusId are added in sequence with no try/catch. If
            // the first fails, the second is never attempted.
            database.execSQL("ALTER TABLE EmpClassworkList ADD ClassworkStatusId VARCHAR");
            database.execSQL("ALTER TABLE EmpClassworkList ADD HomeWorkStatusId VARCHAR");
        }
    }

    /**
     * Annotated 20. It creates AlertPopupTable. Its UserId is declared VARCHAR, which is why
     * truncateAllTable compares it with the string user id instead of a parsed long.
     */
    @Migration(version = 20, database = BRAVONIA_DB.class)
    public static class Migration22 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {

            database.execSQL("Create TABLE IF NOT EXISTS AlertPopupTable(IdVal INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, UserId VARCHAR, AlertText VARCHAR, flagRmider VARCHAR);");
        }

    }

    @Migration(version = 19, database = BRAVONIA_DB.class)
    public static class Migration21 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // StudentPhoto is added as text to the attendance register at version 19.
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD StudentPhoto VARCHAR");
        }

    }

    /**
     * Annotated 18. It adds the absent-reason and present ids to the attendance register, matching
     * the AbsentReasonList and PresentAttendanceList tables created at versions 16 and 17.
     */
    @Migration(version = 18, database = BRAVONIA_DB.class)
    public static class Migration20 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD AbsentReasonId VARCHAR");
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD PresentId VARCHAR");
        }

    }

    /**
     * Annotated 17. It repeats the AbsentReasonList and PresentAttendanceList creation from
     * version 16. An upgrade from 15 runs both, and the second CREATE finds the tables already
     * there and does nothing. An upgrade from 16 runs only this one, which creates them.
     */
    @Migration(version = 17, database = BRAVONIA_DB.class)
    public static class Migration19 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {

            // AbsentReasonList has no user column. Its rows are scoped only by OrgId, which is the
            // column truncateAllTable filters on.
            database.execSQL("Create TABLE IF NOT EXISTS AbsentReasonList(IdVal INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, Id VARCHAR, OrgId VARCHAR, Title VARCHAR);");

            database.execSQL("Create TABLE IF NOT EXISTS PresentAttendanceList(IdVal INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, Id VARCHAR, Title VARCHAR);");

        }

    }

    /**
     * Annotated 16. It creates the attendance-taking list and the two lookup tables that version
     * 17 creates again.
     */
    @Migration(version = 16, database = BRAVONIA_DB.class)
    public static class Migration18 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {

            database.execSQL("Create TABLE IF NOT EXISTS EmpTakeAttendanceListTable(IdVal INTEGER PRIMARY KEY " +
                            "AUTOINCREMENT, UserId VARCHAR, ClassId VARCHAR, DivisionId VARCHAR, OrgId VARCHAR, ClassDivision VARCHAR, OrganizationName VARCHAR, WorkStartDate VARCHAR, IsTakeAttendance VARCHAR);");

            database.execSQL("Create TABLE IF NOT EXISTS AbsentReasonList(IdVal INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, Id VARCHAR, OrgId VARCHAR, Title VARCHAR);");

            database.execSQL("Create TABLE IF NOT EXISTS PresentAttendanceList(IdVal INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, Id VARCHAR, Title VARCHAR);");

        }

    }

    /**
     * Annotated 15. The ALTERs need TrackMyBus_Table to exist already. The version-12 migration
     * creates it, and DBFlow's ascending order runs that CREATE first when one upgrade covers both
     * versions.
     */
    @Migration(version = 15, database = BRAVONIA_DB.class)
    public static class Migration17 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {

            database.execSQL("ALTER TABLE TrackMyBus_Table ADD VTSDisplayMode VARCHAR");
            // VTSRefreshTime is declared INTEGER and VTSDisplayMode VARCHAR, so the refresh time
            // keeps integer affinity.
            database.execSQL("ALTER TABLE TrackMyBus_Table ADD VTSRefreshTime INTEGER");

        }

    }

    /**
     * Annotated 14. It creates three tables and then adds GenderId to three existing tables. With
     * no try/catch, a failure on any statement stops the statements after it.
     */
    @Migration(version = 14, database = BRAVONIA_DB.class)
    public static class Migration16 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {

            database.execSQL("Create TABLE IF NOT EXISTS CanteenDateDetail_Table(IdVal INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT, BreakId NUMBER, CanteenId NUMBER, OrgGroupId NUMBER, UserId NUMBER, Menudate VARCHAR);");

            database.execSQL("Create TABLE IF NOT EXISTS CanteenWeekDetail_Table(IdVal INTEGER " +
                    "PRIMARY KEY AUTOINCREMENT, refDateVal NUMBER, Break VARCHAR, Days VARCHAR, " +
                    "Item VARCHAR, Title VARCHAR);");


            // Create, Update and Delete are SQL keywords. Backtick quoting lets SQLite accept them
            // as column names; unquoted, the CREATE TABLE statement would not parse.
            database.execSQL("Create TABLE IF NOT EXISTS AppPermission_Table(IdVal INTEGER PRIMARY " +
                    "KEY AUTOINCREMENT, UserId NUMBER, TaskId NUMBER, `Create` NUMBER, Read NUMBER, `Update` NUMBER, `Delete` NUMBER, Search NUMBER, Print NUMBER, Execute NUMBER);");

            // GenderId is INTEGER on MyClass, MyStaff and AttendanceStudentRegisterList alike.
            database.execSQL("ALTER TABLE MyClass ADD GenderId INTEGER");
            database.execSQL("ALTER TABLE MyStaff ADD GenderId INTEGER");
            database.execSQL("ALTER TABLE AttendanceStudentRegisterList ADD GenderId INTEGER");
        }

    }

    /**
     * Annotated 13. It adds examTopic to the exam schedule detail table and FeeDuration to Fees,
     * both as text.
     */
    @Migration(version = 13, database = BRAVONIA_DB.class)
    public static class Migration15 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            database.execSQL("ALTER TABLE MyExamScheduleDetailTable ADD examTopic VARCHAR");

            database.execSQL("ALTER TABLE Fees ADD FeeDuration VARCHAR");

        }

    }

    /**
     * Annotated 12. It adds BatchId and UserId columns across many tables and creates the route,
     * canteen and vehicle tracking tables.
     */
    @Migration(version = 12, database = BRAVONIA_DB.class)
    public static class Migration14 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {

            // This single try block holds 21 statements: 14 ALTERs and 7 CREATEs. If the first
            // ALTER fails because Notification_Table already has BatchId, the other 20 are skipped
            // and the error is only printed.
            try {

                database.execSQL("ALTER TABLE Notification_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE PollList ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE PollDetail ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE Results ADD BatchId VARCHAR");

                database.execSQL("ALTER TABLE Homework_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE QueryListResponse_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE QueryQueueList_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE GalleryDetail_Table ADD BatchId VARCHAR");

                database.execSQL("ALTER TABLE NewsList ADD UserId VARCHAR");
                database.execSQL("ALTER TABLE BlogList ADD UserId VARCHAR");

                // The route master and route detail tables both carry BusRouteId, OrgGroupId,
                // OrgGroupBatchId and UserId. The master also stores driver, conductor and
                // pickup/drop details as text.
                database.execSQL("Create TABLE IF NOT EXISTS MyRouteMaster_Table(IdVal INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT, BusRouteId NUMBER, ConductorMobileNo VARCHAR, ConductorName VARCHAR, DriverMobileNo VARCHAR, DriverName VARCHAR, Remark VARCHAR, RouteCode VARCHAR, RouteNumber NUMBER, Vehicle VARCHAR, OrgGroupBatchId NUMBER, OrgGroupId NUMBER, BusRoute VARCHAR, " +
                        "PickupLocation VARCHAR, DropLocation VARCHAR, " +
                        "UserId VARCHAR);");

                database.execSQL("Create TABLE IF NOT EXISTS MyRouteDetail_Table(IdVal INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT, BusRouteId NUMBER, DropTime VARCHAR, Name VARCHAR, PickupTime VARCHAR, OrgGroupBatchId NUMBER, OrgGroupId NUMBER, UserId VARCHAR);");

                database.execSQL("Create TABLE IF NOT EXISTS CanteenList_Table(IdVal INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT, CanteenId NUMBER, canteenTitle VARCHAR, OrgGroupId NUMBER, UserId NUMBER);");

                database.execSQL("Create TABLE IF NOT EXISTS BreakList_Table(IdVal INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT, CanteenId NUMBER, BreakId NUMBER, BreakTitle VARCHAR, OrgGroupId NUMBER, UserId NUMBER);");

                database.execSQL("Create TABLE IF NOT EXISTS GetCanteenDetailList_Table(IdVal INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT, CanteenId NUMBER, BreakId NUMBER, OrgGroupId NUMBER, Break VARCHAR, Menudate VARCHAR, Days VARCHAR, Item VARCHAR, Title VARCHAR, UserId NUMBER);");

                // Four address columns are added to the profile table one statement at a time; a
                // failure partway leaves the earlier ones in place.
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD City VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD State VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD Country VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD PinCode VARCHAR");

                // truncateAllTable deletes from this table by UserId together with OrgGroupId.
                database.execSQL("Create TABLE IF NOT EXISTS VtsVender_Table(IdVal INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT, OrgGroupId NUMBER, UserId NUMBER, VTSVendorName VARCHAR);");

                // Created with only these key columns. truncateAllTable deletes by exactly four of
                // them: UserId, OrgGroupId, OrgGroupBatchId and SourceId. The display mode and
                // refresh time columns are added at version 15.
                database.execSQL("Create TABLE IF NOT EXISTS TrackMyBus_Table(IdVal INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT, OrgGroupId NUMBER, OrgGroupBatchId NUMBER, SourceId NUMBER, UserId NUMBER);");


            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * Annotated 11. It adds batch columns to five tables in one try block. On CircularData_Table
     * the column is named batchId and declared INTEGER, while the other four get a VARCHAR
     * BatchId.
     */
    @Migration(version = 11, database = BRAVONIA_DB.class)
    public static class Migration13 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE CircularData_Table ADD " +
                        "batchId INTEGER");

                database.execSQL("ALTER TABLE ResultSheets ADD " +
                        "BatchId VARCHAR");

                database.execSQL("ALTER TABLE AssignmentList_Table ADD " +
                        "BatchId VARCHAR");

                database.execSQL("ALTER TABLE Behaviour_Table ADD " +
                        "BatchId VARCHAR");

                // Last in the block, so it is skipped if any of the four ALTERs before it throws.
                database.execSQL("ALTER TABLE GalleryData_Table ADD BatchId VARCHAR");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 10. It adds the active flag to Batch_List_Response; IsLock follows at version 41.
     */
    @Migration(version = 10, database = BRAVONIA_DB.class)
    public static class Migration12 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE Batch_List_Response ADD active BOOLEAN");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 9. It creates the employee timetable with one row per LectureNo and a text column
     * per weekday from Monday to Saturday.
     */
    @Migration(version = 9, database = BRAVONIA_DB.class)
    public static class Migration11 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("Create TABLE IF NOT EXISTS EmployeeTimeTable_Table(IdVal INTEGER PRIMARY KEY " +
                        "AUTOINCREMENT, LectureNo INTEGER, Monday VARCHAR, Tuesday VARCHAR, Wednesday VARCHAR, Thursday VARCHAR, Friday VARCHAR, Saturday VARCHAR, UserId VARCHAR);");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 8. It adds a Remark text column to GalleryData_Table.
     */
    @Migration(version = 8, database = BRAVONIA_DB.class)
    public static class Migration10 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {

            try {
                database.execSQL("ALTER TABLE GalleryData_Table ADD Remark VARCHAR");
            }catch (Exception e){
                e.printStackTrace();
            }


        }

    }

    /**
     * Annotated 3. No migration here is annotated 4 to 7, so upgrades through those versions only
     * run this one and the version-8 one.
     */
    @Migration(version = 3, database = BRAVONIA_DB.class)
    public static class Migration4 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE Results ADD ExamTypeId VARCHAR");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Annotated 2, the lowest in the class. Its five ALTERs share a try block, so an error on
     * UserProfileResponse_Table skips the TeacherDashboard, Homework_Table,
     * QueryCategoryRespo_Table and ResultSheets changes.
     */
    @Migration(version = 2, database = BRAVONIA_DB.class)
    public static class Migration3 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {

            try {
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD OrgTitle VARCHAR");
                database.execSQL("ALTER TABLE TeacherDashboard ADD OrgTitle VARCHAR");
                database.execSQL("ALTER TABLE Homework_Table ADD AttachmentCount VARCHAR");
                database.execSQL("ALTER TABLE QueryCategoryRespo_Table ADD Login_UserId VARCHAR");
                database.execSQL("ALTER TABLE ResultSheets ADD DownloadPath VARCHAR");
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }

    /**
     * Expects an active login row (IsLogout false) for userId; its OrgId, OrgGroupBatchId,
     * OrgGroupId, UserId and UserSourceId are dereferenced by later deletes. Each delete runs as
     * its own statement with no surrounding transaction. An exception partway through leaves the
     * earlier deletes done and the later ones not run.
     */
    public static void truncateAllTable(MainActivity activity,String userId){

        // Clear notification id stored in preferences
        String key = "NOTIFICATION_ID"+userId;
        // The preferences file name is the key plus the user id: userId "1057" opens
        // "NOTIFICATION_ID1057". clear().commit() empties it synchronously before any table is
        // touched.
        SharedPreferences preferences = activity.getSharedPreferences(key, Context.MODE_PRIVATE);
        preferences.edit().clear().commit();

        // Find the current user's active login record
        Login_Response_Table login_response_table = new Select()
                .from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .and(Login_Response_Table_Table.UserId.eq(userId))
                .querySingle();

        List<Login_Response_Table> login_response_tables = new Select()
                .from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .and(Login_Response_Table_Table.UserId.notEq(login_response_table.getUserId()))
                .and(Login_Response_Table_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(Login_Response_Table_Table.OrgId.eq(login_response_table.getOrgId())).queryList();

        // Delete blog and news of organization from current batch
        new Delete()
                .from(BlogList.class)
                .where(BlogList_Table.OrgId.eq(login_response_table.getOrgId())).and(BlogList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(BlogList_Table.UserId.eq(login_response_table.getUserId())).query();
        // News uses the same three-key filter as blogs. The same user's rows for another OrgId or
        // OrgGroupBatchId stay in the table.
        new Delete()
                .from(NewsList.class)
                .where(NewsList_Table.OrgId.eq(login_response_table.getOrgId())).and(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(NewsList_Table.UserId.eq(login_response_table.getUserId())).query();

        // Delete all comment list
        new Delete()
                .from(BlogCommentList.class)
                .where(BlogCommentList_Table.CommentCreatedUserId.eq(userId)).query();
        // Comments are removed only by their creator id. Comments other users wrote on this user's
        // posts remain.
        new Delete()
                .from(NewsCommentList.class)
                .where(NewsCommentList_Table.CommentCreatedUserId.eq(userId)).query();

        // Delete data of previous user from tables
        new Delete()
                .from(PollList.class)
                .where(PollList_Table.UserId.eq(userId)).query();

        // Notification rows are matched on UserId alone, across every batch.
        new Delete()
                .from(Notification_Table.class)
                .where(Notification_Table_Table.UserId.eq(userId)).query();

        // Poll detail and poll answer rows are keyed by UserId, as the poll list is.
        new Delete()
                .from(PollDetail.class)
                .where(PollDetail_Table.UserId.eq(userId)).query();

        new Delete()
                .from(PollListAnswer.class)
                .where(PollListAnswer_Table.UserId.eq(userId)).query();

        new Delete()
                .from(ActivityResponse.class)
                .where(ActivityResponse_Table.UserId.eq(userId)).query();

        new Delete()
                .from(Fees.class)
                .where(Fees_Table.UserId.eq(userId)).query();

        // Results, result details and result sheets are each cleared by UserId in separate
        // statements.
        new Delete()
                .from(Results.class)
                .where(Results_Table.UserId.eq(userId)).query();

        new Delete()
                .from(ResultsDetail.class)
                .where(ResultsDetail_Table.UserId.eq(userId)).query();

        new Delete()
                .from(ResultSheets.class)
                .where(ResultSheets_Table.UserId.eq(userId)).query();

        new Delete()
                .from(Calendar_Response_Table.class)
                .where(Calendar_Response_Table_Table.UserId.eq(userId)).query();

        new Delete()
                .from(Notification_Table.class)
                .where(Notification_Table_Table.UserId.eq(userId)).query();

        new Delete()
                .from(Homework_Table.class)
                .where(Homework_Table_Table.UserId.eq(userId)).query();

        new Delete()
                .from(Homework_Final_Table.class)
                .where(Homework_Table_Table.UserId.eq(userId)).query();

        // Attachment tables are cleared alongside their parent circular and assignment tables, all
        // by UserId.
        new Delete()
                .from(CircularAttachments_Table.class)
                .where(CircularAttachments_Table_Table.UserId.eq(userId)).query();

        new Delete()
                .from(CircularData_Table.class)
                .where(CircularData_Table_Table.UserId.eq(userId)).query();

        new Delete()
                .from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.UserId.eq(userId)).query();

        new Delete()
                .from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.UserId.eq(userId)).query();

        // Gallery detail and gallery data rows for the user are cleared in turn.
        new Delete()
                .from(GalleryDetail_Table.class)
                .where(GalleryDetail_Table_Table.UserId.eq(userId)).query();

        new Delete()
                .from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.UserId.eq(userId)).query();

        // The profile rows go here, before the TeacherProfile lookup further down.
        new Delete()
                .from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(userId)).query();

        new Delete()
                .from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(userId)).query();

        // The query category, query list and comment tables store the owner in Login_UserId, not
        // UserId.
        new Delete()
                .from(QueryCategoryRespo_Table.class)
                .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(userId)).query();

        new Delete()
                .from(QueryListResponse_Table.class)
                .where(QueryListResponse_Table_Table.Login_UserId.eq(userId)).query();

        new Delete()
                .from(QueryCommentRemarkList_Table.class)
                .where(QueryCommentRemarkList_Table_Table.Login_UserId.eq(userId)).query();

        // Deletes every login row for userId, including rows already marked as logged out. The
        // login_response_table object read at the start stays in memory. That is why the
        // VtsVender, TrackMyBus, AppPermission, AbsentReasonList and AlertPopupTable deletes below
        // can still read its ids.
        new Delete()
                .from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.UserId.eq(userId)).query();

        List<Login_Response_Table> login_response_table1=new Select().from(Login_Response_Table.class).queryList();


        // Both attendance tables are keyed by Login_UserId.
        new Delete()
                .from(StudentAttendance_Table.class)
                .where(StudentAttendance_Table_Table.Login_UserId.eq(userId)).query();

        new Delete()
                .from(StudentAttendanceMonth_Table.class)
                .where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(userId)).query();

        // The employee-scoped tables below are cleared only when this lookup returns a row with a
        // non-null employee id. Otherwise all five deletes are skipped.
        TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(userId))
                .querySingle();

        if(teacherProfile != null && teacherProfile.getEmployeeId() != null){

            // The attachment and scope lists are matched by EmployeeId. The classwork and
            // assignment lists after them are matched by UserId.
            new Delete()
                    .from(EmpAsgAttachmentList.class)
                    .where(EmpAsgAttachmentList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();

            new Delete()
                    .from(EmpAsgScopeList.class)
                    .where(EmpAsgScopeList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();

            new Delete()
                    .from(EmpClassAttachmentList.class)
                    .where(EmpClassAttachmentList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();

            new Delete()
                    .from(EmpClassworkList.class)
                    .where(EmpClassworkList_Table.UserId.eq(userId))
                    .query();

            new Delete()
                    .from(EmployeeAssignmentList.class)
                    .where(EmployeeAssignmentList_Table.UserId.eq(userId))
                    .query();
        }

        // Any exception in this block is dropped without logging, and the deletes after the
        // failing one do not run. For userId "abc", Long.parseLong throws NumberFormatException at
        // the AssignTaskByMeTable delete. The task, behaviour and timetable tables are then left
        // as they are, and execution continues with the VTS deletes.
        try {

            new Delete()
                    .from(Circular_New_Table.class)
                    .where(Circular_New_Table_Table.UserId.eq(userId))
                    .query();

            // With no where clause, this and the next delete empty both tables for every user, not
            // just userId.
            new Delete()
                    .from(GetCircularScopeList_Table.class)
                    .query();

            new Delete()
                    .from(EmployeeCircularAttachmentList_Table.class)
                    .query();

            new Delete()
                    .from(AdVendorList_Table.class)
                    .where(AdVendorList_Table_Table.userId.eq(userId))
                    .query();

            // The task tables store userId as a long, so the string id is parsed. Both task tables
            // use the same parsed value.
            new Delete()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userId)))
                    .query();

            new Delete()
                    .from(AssignTaskToMeTable.class)
                    .where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userId)))
                    .query();

            new Delete()
                    .from(Behaviour_Table.class)
                    .where(Behaviour_Table_Table.Login_UserId.eq(userId)).query();

            // Each behaviour table names its owner column differently (Login_UserId,
            // Login_user_id, LoginUserId), all compared with the string userId.
            new Delete()
                    .from(BehaviourType_Table.class)
                    .where(BehaviourType_Table_Table.Login_user_id.eq(userId)).query();

            new Delete()
                    .from(BehaviourSearchList_Table.class)
                    .where(BehaviourSearchList_Table_Table.LoginUserId.eq(userId)).query();

            new Delete()
                    .from(EmployeeTimeTable_Table.class)
                    .where(EmployeeTimeTable_Table_Table.UserId.eq(userId)).query();

        }catch (Exception e){

        }

        // These parses sit outside the try block. A null or non-numeric UserId or OrgGroupId from
        // the login row throws NumberFormatException out of the method, and the deletes after it
        // do not run.
        new Delete()
                .from(VtsVender_Table.class)
                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(login_response_table.getUserId())))
                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(login_response_table.getOrgGroupId())))
                .query();

        // Matches all four key columns of TrackMyBus_Table. A row for the same user and group but
        // a different OrgGroupBatchId or SourceId is kept.
        new Delete()
                .from(TrackMyBus_Table.class)
                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(login_response_table.getUserId())))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(login_response_table.getOrgGroupId())))
                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(login_response_table.getOrgGroupBatchId())))
                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(login_response_table.getUserSourceId())))
                .query();

        // Permissions are matched by user id only, so the user's permission rows for every
        // organisation group are removed.
        new Delete()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(login_response_table.getUserId())))
                .query();

        // AbsentReasonList has no user column. This removes every reason whose OrgId equals the
        // login's OrgGroupId, which affects any other account that reads reasons for that group.
        new Delete().from(AbsentReasonList.class)
                .where(AbsentReasonList_Table.OrgId.eq(login_response_table.getOrgGroupId()))
                .query();

        // AlertPopupTable's UserId was created as VARCHAR, so the id is compared as a string with
        // no parse.
        new Delete().from(AlertPopupTable.class)
                .where(AlertPopupTable_Table.UserId.eq(login_response_table.getUserId()))
                .query();

    }

}
