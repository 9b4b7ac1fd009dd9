/*
 * Collects the first step of a new lecture and hands it on to AddOnlineLectureSecondaryFragment.
 * onCreateView wraps each spinner in a Choices object and wires the onPick callbacks so that class
 * and subject changes clear and reload the lists that depend on them. It then starts the level-0
 * filter load and the meeting account load side by side. The shared state is each Choices'
 * selectedId, where "0" means nothing is picked. next reads those ids and the form fields, checks
 * them in a fixed order, and only builds the next step when every check passes.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LectureFilterResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MeetingAccountResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First step of adding a lecture: learning type, class, subject, topic, teachers, title,
 * description, lecture path, start and end, and for an online lecture ("2") the meeting account
 * and an existing meeting's id and password. Next passes them to AddOnlineLectureSecondaryFragment.
 * The choices come from onlinelearninglecturelistfiltersv2 asked "for create": classes and
 * learning types first, subjects for the class, topics for the subject.
 */
public class AddOnlineLectureFragment extends LectureFormFragment {

    /**
     * Learning type id compared with learningTypes.selectedId. It decides whether the meeting
     * section shows and whether the meeting account, id and password are passed on.
     */
    static final String ONLINE = "2";

    AppCompatSpinner acsLearningType, acsClass, acsSubject, acsTopic, acsTeacher, acsCoTeacher1, acsCoTeacher2, acsMeetingAccount;
    AppCompatEditText acetMeetingId, acetMeetingPassword;
    AppCompatCheckBox chckMeetingCreated;
    LinearLayout llTeacher, llMeeting, llMeetingIdPwd;
    AppCompatButton acbNext;

    /**
     * Must be set through setArguments before onCreateView runs, because onCreateView reads it for
     * the teacher row and loadChoices sends it to the server.
     */
    boolean isAdmin = false;
    Login_Response_Table userBean;
    /**
     * One Choices per spinner. Each keeps the ids parallel to the spinner's rows and the currently
     * picked id.
     */
    Choices learningTypes, classes, subjects, topics, teachers, coTeachers1, coTeachers2, meetingAccounts;

    /** isAdmin: opened from the admin lecture list, where the teacher is chosen too. */
    public void setArguments(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_online_lecture, container, false);
        bindForm(view);
        acsLearningType = (AppCompatSpinner) view.findViewById(R.id.acsLearningType);
        acsClass = (AppCompatSpinner) view.findViewById(R.id.acsClass);
        acsSubject = (AppCompatSpinner) view.findViewById(R.id.acsSubject);
        acsTopic = (AppCompatSpinner) view.findViewById(R.id.acsTopic);
        acsTeacher = (AppCompatSpinner) view.findViewById(R.id.acsTeacher);
        acsCoTeacher1 = (AppCompatSpinner) view.findViewById(R.id.acsCoTeacher1);
        acsCoTeacher2 = (AppCompatSpinner) view.findViewById(R.id.acsCoTeacher2);
        acsMeetingAccount = (AppCompatSpinner) view.findViewById(R.id.acsMeetingAccount);
        acetMeetingId = (AppCompatEditText) view.findViewById(R.id.acetMeetingId);
        acetMeetingPassword = (AppCompatEditText) view.findViewById(R.id.acetMeetingPassword);
        chckMeetingCreated = (AppCompatCheckBox) view.findViewById(R.id.chckMeetingCreated);
        llTeacher = (LinearLayout) view.findViewById(R.id.llTeacher);
        llMeeting = (LinearLayout) view.findViewById(R.id.llMeeting);
        llMeetingIdPwd = (LinearLayout) view.findViewById(R.id.llMeetingIdPwd);
        acbNext = (AppCompatButton) view.findViewById(R.id.acbNext);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);

        // The Choices objects must exist before onPick is assigned and before loadChoices or
        // getMeetingAccounts can fill them. Each constructor also installs the selection listener
        // and the "--Select--" row.
        learningTypes = new Choices(acsLearningType);
        classes = new Choices(acsClass);
        subjects = new Choices(acsSubject);
        topics = new Choices(acsTopic);
        teachers = new Choices(acsTeacher);
        coTeachers1 = new Choices(acsCoTeacher1);
        coTeachers2 = new Choices(acsCoTeacher2);
        meetingAccounts = new Choices(acsMeetingAccount);
        // Any pick other than "2", including going back to "--Select--", hides the meeting
        // section. A checked "meeting created" box then stops counting, because next combines it
        // with the online test.
        learningTypes.onPick = () -> llMeeting.setVisibility(ONLINE.equals(learningTypes.selectedId) ? View.VISIBLE : View.GONE);
        // Subjects and topics are emptied first so that a subject id from the old class never goes
        // out with the new class. Only a real class (not "0") asks for the level-1 list.
        classes.onPick = () -> {
            subjects.clear();
            topics.clear();
            if (!classes.isEmpty()) {
                loadChoices(1);
            }
        };
        // Same cascade one level down: a new subject empties topics, and a real subject loads the
        // level-2 topic list.
        subjects.onPick = () -> {
            topics.clear();
            if (!subjects.isEmpty()) {
                loadChoices(2);
            }
        };
        // A teacher adds lectures for themself; only the admin picks the teacher.
        llTeacher.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        // Hidden at start because the learning type begins at "0", which is not online.
        llMeeting.setVisibility(View.GONE);
        llMeetingIdPwd.setVisibility(View.GONE);
        // The meeting id and password fields show only while the box is checked. next also only
        // reads them then.
        chckMeetingCreated.setOnCheckedChangeListener((button, checked) -> llMeetingIdPwd.setVisibility(checked ? View.VISIBLE : View.GONE));

        acbNext.setOnClickListener(v -> next());

        // The two requests run independently and fill different Choices, so their answers may
        // arrive in either order.
        loadChoices(0);
        getMeetingAccounts();
        return view;
    }

    @Override
    String headerTitle() {
        return getString(R.string.header_addLecture);
    }

    /**
     * level 0: learning types, classes and teachers; 1: subjects of the chosen class; 2: topics of
     * the chosen subject. Teachers are refilled whenever the answer carries them.
     */
    void loadChoices(int level) {
        // When offline, no request is sent and the affected lists stay at "--Select--" only.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The subject argument is the picked subject only at level 2, and the class argument is
        // the picked class at levels 1 and 2. For example, level 1 with class "7" sends subject
        // "0" and class "7". The trailing true asks for the lists meant for creating a lecture.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(userBean.getOrgId(),
                userBean.getOrgGroupId(), userBean.getOrgGroupBatchId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(),
                userBean.getUserId(), level == 2 ? subjects.selectedId : "0", "YOUR_API_PASSWORD", "0", level == 0 ? "0" : classes.selectedId,
                isAdmin, true, new Callback<LectureFilterResponse>() {
                    @Override
                    public void success(LectureFilterResponse result, Response response) {
                        methods.isProgressHide();
                        // A status other than 1 leaves every list unchanged, with the progress
                        // indicator already hidden.
                        if (result.StatusCode != 1) {
                            return;
                        }
                        // Each branch also checks the level, so a response only fills the list
                        // that was asked for. A null list leaves its spinner as it was.
                        if (level == 0 && result.learningTypeLists != null) {
                            ArrayList<String[]> rows = new ArrayList<>();
                            for (LectureFilterResponse.LearningTypeList row : result.learningTypeLists) {
                                rows.add(new String[]{row.LearningTypeListId, row.LearningTypeListName});
                            }
                            learningTypes.fill(rows);
                        }
                        if (level == 0 && result.classLists != null) {
                            ArrayList<String[]> rows = new ArrayList<>();
                            for (LectureFilterResponse.ClassList row : result.classLists) {
                                rows.add(new String[]{row.ClassId, row.ClassName});
                            }
                            classes.fill(rows);
                        }
                        if (level == 1 && result.subjectLists != null) {
                            ArrayList<String[]> rows = new ArrayList<>();
                            for (LectureFilterResponse.SubjectList row : result.subjectLists) {
                                rows.add(new String[]{row.SubjectId, row.SubjectName});
                            }
                            subjects.fill(rows);
                        }
                        if (level == 2 && result.topicLists != null) {
                            ArrayList<String[]> rows = new ArrayList<>();
                            for (LectureFilterResponse.TopicList row : result.topicLists) {
                                rows.add(new String[]{row.TopicId, row.Topic});
                            }
                            topics.fill(rows);
                        }
                        // Teachers may come back at any level. Refilling resets the teacher and
                        // both co-teacher picks to "0" (see fill), so a later class or subject
                        // load that returns teachers clears an earlier teacher choice.
                        if (result.teacherLists != null && !result.teacherLists.isEmpty()) {
                            ArrayList<String[]> rows = new ArrayList<>();
                            for (LectureFilterResponse.TeacherList row : result.teacherLists) {
                                rows.add(new String[]{row.EmployeeId, row.EmployeeName});
                            }
                            teachers.fill(rows);
                            coTeachers1.fill(rows);
                            coTeachers2.fill(rows);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** The accounts of the configured meeting provider that online lectures can be held with. */
    void getMeetingAccounts() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningmeetingaccountlist(BravoniaApplication.ONLINEMEETINGPRODIVER,
                userBean.getOrgGroupId(), userBean.getOrgId(), "YOUR_API_PASSWORD", new Callback<MeetingAccountResponse>() {
                    @Override
                    public void success(MeetingAccountResponse result, Response response) {
                        // A failed status or a missing list leaves only "--Select--", so an online
                        // lecture then goes on with meeting account "0".
                        if (result.StatusCode == 1 && result.getOnlineLearningMeetingAccountLists != null) {
                            ArrayList<String[]> rows = new ArrayList<>();
                            for (MeetingAccountResponse.GetOnlineLearningMeetingAccountList row : result.getOnlineLearningMeetingAccountLists) {
                                rows.add(new String[]{row.MeetingAccountId, row.MeetingAccountName});
                            }
                            meetingAccounts.fill(rows);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The checks run in order and the first failure shows its message and stops. Topic and the
     * co-teachers are optional. The teacher is required only for an admin, and the meeting id only
     * when online with "meeting created" checked.
     */
    void next() {
        String title = text(acetTitle);
        String startDate = text(acetStartDate), startTime = text(acetStartTime);
        String endDate = text(acetEndDate), endTime = text(acetEndTime);
        // Computed up front but reported only after the spinner checks, so a missing class is
        // reported before a bad title or time.
        String formError = titleAndTimesError();
        boolean online = ONLINE.equals(learningTypes.selectedId);
        // Forced false for non-online types, so a box left checked from an earlier online pick
        // sends no meeting id or password.
        boolean meetingCreated = online && chckMeetingCreated.isChecked();
        if (learningTypes.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Learning Type");
        } else if (classes.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Class");
        } else if (subjects.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Subject");
        } else if (isAdmin && teachers.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Teacher");
        } else if (formError != null) {
            methods.showSnackbar(mActivity.rl_main, formError);
        } else if (meetingCreated && acetMeetingId.getText().toString().trim().isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please Enter Meeting Id");
        } else {
            AddOnlineLectureSecondaryFragment secondaryFragment = new AddOnlineLectureSecondaryFragment();
            // A teacher's own source id stands in for the teacher when not admin. The meeting id
            // and password go as "" unless a meeting was created. The meeting account goes as "0"
            // unless online, and the department is always "0".
            secondaryFragment.setArguments(userBean.getBatchId(), isAdmin, userBean.getOrgId(), "0", classes.selectedId,
                    learningTypes.selectedId, subjects.selectedId, topics.selectedId, startDate, startTime, endDate, endTime,
                    isAdmin ? teachers.selectedId : userBean.getUserSourceId(), coTeachers1.selectedId, coTeachers2.selectedId, title,
                    acetDescription.getText().toString().trim(), acetLecturePath.getText().toString().trim(), meetingCreated,
                    meetingCreated ? acetMeetingId.getText().toString().trim() : "",
                    meetingCreated ? acetMeetingPassword.getText().toString().trim() : "", online ? meetingAccounts.selectedId : "0");
            mActivity.pushFragmentDontIgnoreCurrent(secondaryFragment, 3);
        }
    }

    /**
     * One spinner's choices: "--Select--" with id "0" first, then the server's rows. selectedId
     * follows the spinner; onPick runs after each pick.
     */
    class Choices {
        /**
         * The spinner this object fills and listens to; it is fixed for the object's life.
         */
        final AppCompatSpinner spinner;
        /**
         * names and ids are parallel and rebuilt together by fill. Index 0 is always the
         * "--Select--"/"0" pair, so a spinner position maps straight to ids.get(position).
         */
        final ArrayList<String> names = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        /**
         * "0" means nothing picked; isEmpty and next rely on this.
         */
        String selectedId = "0";
        /**
         * Optional; it runs only when the picked id really changes, either from the user or from
         * fill resetting a real pick.
         */
        Runnable onPick;

        Choices(AppCompatSpinner spinner) {
            this.spinner = spinner;
            // Spinners also report their first row after a new adapter is laid out. selectedId is
            // already "0" by then, so changed stays false and no cascade starts.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String picked = ids.get(position);
                    // Re-picking the same row does not rerun onPick, which avoids reloading the
                    // same subjects or topics.
                    boolean changed = !picked.equals(selectedId);
                    selectedId = picked;
                    if (changed && onPick != null) {
                        onPick.run();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Installs the placeholder row so ids has index 0 before the spinner can report any
            // selection.
            fill(new ArrayList<>());
        }

        /** rows: {id, name}. */
        void fill(ArrayList<String[]> rows) {
            // Rebuilds both lists and the adapter and resets the pick to "0". For example, rows
            // {{"12","Math"}} give names ["--Select--","Math"] and ids ["0","12"].
            names.clear();
            ids.clear();
            names.add("--Select--");
            ids.add("0");
            for (String[] row : rows) {
                ids.add(row[0]);
                names.add(row[1]);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_online_spinner, names);
            adapter.setDropDownViewResource(R.layout.row_online_spinner);
            spinner.setAdapter(adapter);
            // Dropping a real pick counts as a change. Refilling classes while a class was chosen
            // therefore clears subjects and topics through onPick. Because the new id is "0", it
            // does not load subjects again.
            boolean changed = !"0".equals(selectedId);
            selectedId = "0";
            if (changed && onPick != null) {
                onPick.run();
            }
        }

        /**
         * Empties the list down to the placeholder, going through fill so that a real pick being
         * dropped still runs onPick.
         */
        void clear() {
            fill(new ArrayList<>());
        }

        /**
         * True while the placeholder row is picked.
         */
        boolean isEmpty() {
            return "0".equals(selectedId);
        }
    }
}
