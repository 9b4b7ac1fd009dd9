/*
 * Checks how the DBFlow models behave in the app database under Robolectric. One test saves,
 * reads, updates and deletes a row by its generated key. Another saves with a caller-set key, and
 * a third runs a delete filtered by user. The last applies the Migration16 step to a raw in-memory
 * SQLite database, outside FlowManager. openDatabase runs before each test, so the save, Select
 * and Delete calls always have an initialised database.
 */
package com.bravonia.bharadschools.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravonia.bharadschools.response.AbsentReasonList;
import com.bravonia.bharadschools.response.AbsentReasonList_Table;
import com.bravonia.bharadschools.response.ActivityResponse;
import com.bravonia.bharadschools.response.ActivityResponse_Table;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.AttendanceTypeList_Table;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Rows go through the *_Table adapters into the app's SQLite database, as the screens store them. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Before
    public void openDatabase() {
        // FlowManager must be initialised before any save, Select or Delete. Without it those
        // calls have no database to reach.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication())
                .addDatabaseConfig(new DatabaseConfig.Builder(BRAVONIA_DB.class).build()).build());
    }

    @Test
    public void absentReasonIsSavedReadUpdatedAndDeleted() {
        AbsentReasonList reason = new AbsentReasonList();
        reason.setId("7");
        reason.setTitle("Sick");
        reason.setOrgId("101");
        assertTrue(reason.save());
        // The save fills in IdVal with a positive value. The later steps compare against it to
        // show they are handling the same row.
        assertTrue(reason.getIdVal() > 0);

        AbsentReasonList read = new Select().from(AbsentReasonList.class)
                .where(AbsentReasonList_Table.OrgId.eq("101")).querySingle();
        // An equal IdVal proves the row found by OrgId is the one just saved, not some other row
        // with the same organisation.
        assertEquals(reason.getIdVal(), read.getIdVal());
        assertEquals("7", read.getId());
        assertEquals("Sick", read.getTitle());

        // The row now exists, so save updates it instead of adding a second one.
        read.setTitle("Medical");
        assertTrue(read.save());
        List<AbsentReasonList> rows = new Select().from(AbsentReasonList.class)
                .where(AbsentReasonList_Table.OrgId.eq("101")).queryList();
        // A count of exactly one shows the second save updated the row in place. An insert would
        // leave two rows with OrgId 101.
        assertEquals(1, rows.size());
        assertEquals("Medical", rows.get(0).getTitle());

        assertTrue(read.delete());
        // querySingle returns null once no row matches, which confirms the delete removed the row.
        assertNull(new Select().from(AbsentReasonList.class)
                .where(AbsentReasonList_Table.OrgId.eq("101")).querySingle());
    }

    @Test
    public void attendanceTypeSavedWithItsKeyReadsBackAsSaved() {
        AttendanceTypeList type = new AttendanceTypeList();
        // The key is set before saving. Reading back 5 shows that save keeps a key the caller
        // gives instead of replacing it.
        type.setIdVal(5);
        type.setAttendanceTypeId("1");
        type.setAttendanceType("Day Attendance");
        type.setOrgId("11");
        assertTrue(type.save());

        AttendanceTypeList read = new Select().from(AttendanceTypeList.class)
                .where(AttendanceTypeList_Table.OrgId.eq("11")).querySingle();
        assertEquals(5, read.getIdVal());
        assertEquals("1", read.getAttendanceTypeId());
        assertEquals("Day Attendance", read.getAttendanceType());
    }

    @Test
    public void deleteWhereUserIdKeepsOtherUsersRows() {
        // Two users' rows are stored so the delete can be shown to remove only the matching user's
        // rows.
        saveActivity("105", "Sports day");
        saveActivity("106", "Science fair");

        // As the activity screen clears the signed-in user's cached list.
        new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq("105")).query();

        // The unfiltered select sees every remaining row. Exactly one row, user 106's, with its
        // title intact shows the delete matched only UserId 105.
        List<ActivityResponse> left = new Select().from(ActivityResponse.class).queryList();
        assertEquals(1, left.size());
        assertEquals("106", left.get(0).getUserId());
        assertEquals("Science fair", left.get(0).getTitle());
    }

    @Test
    public void upgradeFromVersion13CreatesTheAppPermissionTable() {
        // The tables the version-14 step alters, as a version-13 install has them.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE MyClass(IdVal INTEGER)");
        db.execSQL("CREATE TABLE MyStaff(IdVal INTEGER)");
        db.execSQL("CREATE TABLE AttendanceStudentRegisterList(IdVal INTEGER)");

        // The migration is called directly on a wrapped raw database, so no FlowManager setup is
        // needed. It must create AppPermission_Table, or the insert below fails.
        new BRAVONIA_DB.Migration16().migrate(new DatabaseWrapper(db));

        // Create, Update and Delete are SQL keywords, so the column names must be backquoted in
        // both the insert and the select.
        db.execSQL("INSERT INTO AppPermission_Table(UserId, TaskId, `Create`, `Update`, `Delete`) VALUES (2001, 30862, 1, 0, 1)");
        Cursor row = db.rawQuery("SELECT `Create`, `Update`, `Delete` FROM AppPermission_Table", null);
        assertTrue(row.moveToFirst());
        // Joining the three values into one string checks all columns in a single assertion, and a
        // failure shows all three at once.
        assertEquals("1 0 1", row.getInt(0) + " " + row.getInt(1) + " " + row.getInt(2));
        // The cursor and the database are closed because the in-memory database is created fresh
        // in this test and is not managed by FlowManager.
        row.close();
        db.close();
    }

    private static void saveActivity(String userId, String title) {
        ActivityResponse activity = new ActivityResponse();
        activity.setUserId(userId);
        activity.setTitle(title);
        // The assertion sits inside the helper, so a failed save stops the test at setup, before
        // the delete is checked.
        assertTrue(activity.save());
    }
}
