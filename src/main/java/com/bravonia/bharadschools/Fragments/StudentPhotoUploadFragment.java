/*
 * Lists, replaces and deletes the stored photos of students or employees. A radio group picks the
 * mode, and getDivList or getDivListForEmployee fills the matching spinner from the server.
 * Choosing a spinner entry calls uploadPhoto, which loads that group's rows into
 * uploadBulkPhotoList, sorts them numerically when it can and shows them through
 * UploadPhotoAdapter. Tapping a row photo records its index and opens ImagePickerActivity;
 * onActivityResult then passes the image through loadProfile and onCaptureImageResult to
 * sendPhototoServer. sourceType, mSelectedSourceId, mPreviousPhoto and the shared list link these
 * steps, and a delete reloads the last chosen group.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.ImagePickerActivity;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DeleteStudentEmpoyeePhotoResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.UploadPhotoListResponse;
import com.bravonia.bharadschools.response.circular_new.DepartmentListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentPhotoUploadFragment extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView, so they are null until the
     * view has been inflated.
     */
    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindView(R.id.radioStudent) RadioButton radioStudent;
    @BindView(R.id.radioEmployee) RadioButton radioEmployee;
    @BindView(R.id.spnnerDeptList) Spinner spnnerDeptList;
    @BindView(R.id.spnnerClassDivision) Spinner spnnerClassDivision;
    @BindView(R.id.ll_header) LinearLayout llHeader;
    @BindView(R.id.llNoDataFound) LinearLayout noDataFound;
    @BindView(R.id.rlSpnnerDeptList) RelativeLayout rlSpnnerDeptList;
    @BindView(R.id.rlSpnnerClassDivision) RelativeLayout rlSpnnerClassDivision;
    @BindView(R.id.rView_student_photo_upload) RecyclerView rView_student_photo_upload;
    /**
     * This is the column header above the list. The radio listener and a successful delete switch
     * its text between Roll No and Code to match what each row shows.
     */
    @BindView(R.id.acetCode) AppCompatTextView acetCode;

    /**
     * The adapter is replaced by a new one each time uploadPhoto gets a non-empty list. It stays
     * null until then, which is why the empty-department branch checks it before notifying.
     */
    UploadPhotoAdapter rAdptr;
    Methods methods;
    MainActivity mActivity;
    Login_Response_Table userBean;
    /**
     * Holds the index into uploadBulkPhotoList of the row whose photo was tapped.
     * onCaptureImageResult reads it after the picker returns to know which entry to change.
     */
    public int mIntentSelectedPositon = 0;
    /**
     * These are the rows the adapter shows. The same list object is handed to each new
     * UploadPhotoAdapter, so clearing or editing it here changes the display after
     * notifyDataSetChanged.
     */
    List<UploadPhotoListResponse.UploadBulkPhotoList> uploadBulkPhotoList = new ArrayList<>();

    /**
     * The spinner titles are rebuilt in server order, so a spinner position matches the same index
     * in the response list that the selection listener reads.
     */
    ArrayList<String> classList = new ArrayList<>();
    ArrayList<String> deptList = new ArrayList<>();
    /**
     * Holds either Student or Employee. It is set by the radio listener, both spinner listeners
     * and a successful delete. onCaptureImageResult and sendPhototoServer read it to pick the size
     * limit and the source type id.
     */
    String sourceType = "Student";
    /**
     * Request code for ImagePickerActivity; onActivityResult ignores any result that carries a
     * different code.
     */
    public static final int REQUEST_IMAGE = 100;
    private Uri picUri;
    /**
     * Keeps the Base64 photo that the selected entry held before the latest pick. It is used to
     * put that photo back when the size check or the upload fails.
     */
    private String mPreviousPhoto;
    /**
     * Stores the class or department id last passed to uploadPhoto, so that the list can be
     * reloaded after a delete.
     */
    long mSelectedSourceId = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_photo_upload, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The MainActivity instance serves as context and host for progress, snackbars, error
        // handling and titles in every method below.
        mActivity = MainActivity.getInstance();

        // The login record supplies the org group, org, user, user source and batch ids. Each
        // request parses these with Long.parseLong, so a non-numeric value throws
        // NumberFormatException.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Class divisions are loaded at start, which matches the default sourceType of Student.
        getDivList();


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                // Switching mode shows only the matching spinner, renames the code column, sets
                // sourceType and reloads that spinner's list. The photos themselves load only once
                // an entry in that spinner is selected.
                if(i == R.id.radioStudent)
                {
                    rlSpnnerDeptList.setVisibility(View.GONE);
                    rlSpnnerClassDivision.setVisibility(View.VISIBLE);

                    rlSpnnerClassDivision.setFocusableInTouchMode(true);
                    acetCode.setText("Roll No");

                    sourceType = "Student";

                    getDivList();
                }
                else if (i == R.id.radioEmployee)
                {
                    rlSpnnerDeptList.setVisibility(View.VISIBLE);
                    rlSpnnerClassDivision.setVisibility(View.GONE);

                    rlSpnnerClassDivision.setFocusableInTouchMode(false);
                    acetCode.setText("Code");

                    sourceType = "Employee";
                    getDivListForEmployee();
                }

            }
        });

    }

    /**
     * Fetches the user's departments, fills spnnerDeptList with their titles and connects
     * selection to uploadPhoto with the chosen department's sourceId. Only HTTP status 200 is
     * acted on; any other status just hides the progress indicator.
     */
    public void
    getDivListForEmployee()
    {
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .getDepartmentListv3(
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserId()),
                            new Callback<List<DepartmentListResponse>>() {
                                @Override
                                public void success(List<DepartmentListResponse> listResponseList, Response response) {

                                    if (response.getStatus() == 200)
                                    {
                                        // An empty department list hides the header, shows the
                                        // no-data view and clears the photo list.
                                        if(listResponseList.size()>0)
                                        {
                                            llHeader.setVisibility(View.VISIBLE);
                                            noDataFound.setVisibility(View.GONE);

                                            deptList.clear();

                                            for (int i = 0; i < listResponseList.size(); i++)
                                            {
                                                deptList.add(listResponseList.get(i).sourceTitle);
                                            }

                                            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, deptList);
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                            spnnerDeptList.setAdapter(adapter);

                                            // Setting a new adapter makes the spinner select its
                                            // first item, which normally fires onItemSelected
                                            // once. That loads the first department's photos
                                            // without a tap.
                                            spnnerDeptList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                    sourceType = "Employee";
                                                    // listResponseList is captured from this response,
                                                    // so position indexes the same list the titles were
                                                    // built from.
                                                    uploadPhoto(sourceType,listResponseList.get(position).sourceId);
                                                }
                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {}
                                            });

                                        }
                                        else {
                                            // The photo list is emptied here so that rows from an
                                            // earlier group are not left showing.
                                            uploadBulkPhotoList.clear();
                                            if (rAdptr != null)
                                                rAdptr.notifyDataSetChanged();
                                            llHeader.setVisibility(View.GONE);
                                            noDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // The progress indicator is hidden on every status, including
                                    // the ones not handled above.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        }
        else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the class divisions the user may see. statusCode 1 with a non-empty list fills
     * spnnerClassDivision; any other result shows the no-data view. Unlike the department path,
     * this one does not clear the photo list when nothing comes back.
     */
    public void
    getDivList()
    {
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getStudentUploadPhotoClassDivisionList(
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getOrgId()),
                            "ACCESS_KEY_PLACEHOLDER",
                            Long.parseLong(userBean.getUserId()),
                            Long.parseLong(userBean.getUserSourceId()),
                            new Callback<GetClassDivisionListResponse>() {
                        @Override
                        public void success(GetClassDivisionListResponse listResponseList, Response response)
                        {

                            if (listResponseList.statusCode == 1)
                            {
                                if(listResponseList.classDivisionList.size()>0)
                                {
                                    llHeader.setVisibility(View.VISIBLE);
                                    noDataFound.setVisibility(View.GONE);

                                    classList.clear();

                                    for (int i = 0; i < listResponseList.classDivisionList.size(); i++)
                                    {
                                        classList.add(listResponseList.classDivisionList.get(i).sourceTitle);
                                    }

                                    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.simple_spinner_item, classList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnnerClassDivision.setAdapter(adapter);

                                    // As with departments, a selection resets sourceType to
                                    // Student and passes the division's sourceId to uploadPhoto.
                                    spnnerClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            sourceType = "Student";
                                            uploadPhoto(sourceType,listResponseList.classDivisionList.get(position).sourceId);
                                        }
                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {}
                                    });

                                }
                                else {
                                    llHeader.setVisibility(View.GONE);
                                    noDataFound.setVisibility(View.VISIBLE);
                                }
                            }
                            else {
                                llHeader.setVisibility(View.GONE);
                                noDataFound.setVisibility(View.VISIBLE);
                            }

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
        else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the photo rows of one class division or department and rebuilds the list adapter.
     * mSelectedSourceId is stored before the connectivity check, so a later delete reloads this
     * group even if this request was never sent.
     */
    public void
    uploadPhoto(String userType, long sourceId)
    {
        mSelectedSourceId = sourceId;
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);

            long mSourceTypeId = 0;

            // The type string is matched without regard to case: student maps to source type id
            // 2003 and anything else to 95. sendPhototoServer and deleteStudentEmployeePhoto use
            // the same mapping.
            if(userType.equalsIgnoreCase("student"))
                mSourceTypeId = 2003;
            else
                mSourceTypeId = 95;


            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .uploadPhotov2(
                            Long.parseLong(userBean.getBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getOrgId()),
                            sourceId,
                            mSourceTypeId,
                            "ACCESS_KEY_PLACEHOLDER",
                            Long.parseLong(userBean.getUserId()),
                            new Callback<UploadPhotoListResponse>()
                            {
                                @Override
                                public void success(UploadPhotoListResponse listResponseList, Response response)
                                {
                                    if (listResponseList.StatusCode == 1)
                                    {
                                        // The list is cleared only when StatusCode is 1. An error
                                        // status leaves the earlier rows in uploadBulkPhotoList
                                        // while the no-data view is shown.
                                        uploadBulkPhotoList.clear();

                                        if(listResponseList.uploadBulkPhotoList.size()>0)
                                        {
                                            llHeader.setVisibility(View.VISIBLE);
                                            noDataFound.setVisibility(View.GONE);
                                            // A new vertical LinearLayoutManager is set on every
                                            // successful load.
                                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
                                            rView_student_photo_upload.setLayoutManager(layoutManager);

                                            uploadBulkPhotoList.addAll(listResponseList.uploadBulkPhotoList);

                                            // Sort numerically only when no entry is empty or contains letters
                                            boolean mIsStudentRollNoSorting = false;
                                            boolean mIsEmployeeCodeSorting = false;

                                            if(userType.equalsIgnoreCase("student"))
                                            {
                                                for(int i=0;i<listResponseList.uploadBulkPhotoList.size();i++)
                                                {
                                                    // The loop stops at the first entry that is empty or
                                                    // contains a letter. Otherwise the list ends with the
                                                    // flag set to true.
                                                    if(uploadBulkPhotoList.get(i).RollNo.trim().isEmpty() || uploadBulkPhotoList.get(i).RollNo.matches(".*[a-zA-Z]+.*"))
                                                    {
                                                        mIsStudentRollNoSorting = false;
                                                        break;
                                                    }
                                                    else {
                                                        mIsStudentRollNoSorting = true;
                                                    }
                                                }
                                            }
                                            else
                                            {
                                                // The employee path applies the same test to Code
                                                // that the student path applies to RollNo.
                                                for(int i=0;i<uploadBulkPhotoList.size();i++)
                                                {
                                                    if(uploadBulkPhotoList.get(i).Code.trim().isEmpty() || uploadBulkPhotoList.get(i).Code.matches(".*[a-zA-Z]+.*"))
                                                    {
                                                        mIsEmployeeCodeSorting = false;
                                                        break;
                                                    }
                                                    else {
                                                        mIsEmployeeCodeSorting = true;
                                                    }
                                                }
                                            }

                                            // For example, roll numbers 10, 2 and 1.5 pass the
                                            // check and sort as 1.5, 2, 10, whereas string order
                                            // would give 1.5, 10, 2. A list containing an entry
                                            // such as 12A keeps server order. Only the flag
                                            // matching userType can become true.
                                            if(mIsStudentRollNoSorting)
                                            {
                                                // Collections.sort is stable, so equal values such
                                                // as 3 and 3.0 keep their server order relative to
                                                // each other.
                                                Collections.sort(uploadBulkPhotoList, Comparator.comparing(list -> Double.parseDouble(list.RollNo)));
                                            }
                                            if(mIsEmployeeCodeSorting)
                                            {
                                                Collections.sort(uploadBulkPhotoList, Comparator.comparing(list -> Double.parseDouble(list.Code)));
                                            }


                                            // The adapter gets the fragment's own list and keeps
                                            // userType to choose between RollNo and Code for each
                                            // row.
                                            rAdptr = new UploadPhotoAdapter(uploadBulkPhotoList,userType);
                                            rView_student_photo_upload.setAdapter(rAdptr);
                                        }
                                        else
                                        {
                                            noDataFound.setVisibility(View.VISIBLE);
                                            llHeader.setVisibility(View.GONE);
                                        }
                                    }
                                    else
                                    {
                                        noDataFound.setVisibility(View.VISIBLE);
                                        llHeader.setVisibility(View.GONE);
                                    }

                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error)
                                {

                                    // A failed request shows the no-data view but, unlike the
                                    // empty-response path, does not clear uploadBulkPhotoList.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);

                                    noDataFound.setVisibility(View.VISIBLE);
                                    llHeader.setVisibility(View.GONE);
                                }
                            });
        }
        else {
            // When offline, no request is made and the no-data view is shown, although
            // mSelectedSourceId has already changed.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            noDataFound.setVisibility(View.VISIBLE);
            llHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one row per entry with its code, name and decoded photo. Tapping the photo starts a
     * pick for that row; tapping delete asks for confirmation before removing the photo on the
     * server.
     */
    class UploadPhotoAdapter extends RecyclerView.Adapter<UploadPhotoAdapter.ViewHolder>
    {
        /**
         * The initial empty list is replaced in the constructor by the list passed in.
         */
        List<UploadPhotoListResponse.UploadBulkPhotoList> list = new ArrayList<>();
        String userType;

        public UploadPhotoAdapter(List<UploadPhotoListResponse.UploadBulkPhotoList> list, String type)
        {
            this.list = list;
            userType = type;
        }

        @NonNull
        @Override
        public UploadPhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_student_photo, parent, false);
            return new UploadPhotoAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull UploadPhotoAdapter.ViewHolder holder, int position)
        {

            // The row background uses the color resource that Common_Methods.getListRandomly
            // returns for this position.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));

            if(userType.equalsIgnoreCase("student"))
                holder.acetCode.setText(list.get(position).RollNo);
            else
                holder.acetCode.setText(list.get(position).Code);

            holder.acetName.setText(list.get(position).Name);

            // Photo holds Base64 text, and a null or empty value shows the placeholder. Flag 0 is
            // Base64.DEFAULT. decodeByteArray returns null for bytes that are not an image, which
            // leaves the view without a bitmap.
            if (list.get(position).Photo != null && list.get(position).Photo.length() > 0)
            {
                byte[] decodeString = Base64.decode(list.get(position).Photo, 0);
                Bitmap decodeByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                holder.imgPhoto.setImageBitmap(decodeByte);
            }
            else {
                holder.imgPhoto.setImageDrawable(mActivity.getResources().getDrawable( R.drawable.placeholder));
            }

            holder.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // The activity log records an edit when the row already has a photo and a
                    // create otherwise, logged at tap time before any picture is chosen.
                    if (list.get(position).Photo != null && list.get(position).Photo.length() > 0)
                        setActivityLog("Edit_PhotoUpload", "30566");
                    else
                        setActivityLog("Create_PhotoUpload", "30566");

                    // The position is stored before the dialog opens because the picker result
                    // arrives later in onActivityResult, which has no other way to know the row.
                    mIntentSelectedPositon = position;

                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);

                    builder.setCancelable(true);

                    // Gallery is the negative button and Camera the positive one. The two intents
                    // differ only in image_picker_option (1 here, 0 for camera); both pass a 1:1
                    // aspect ratio and a 1000 by 1000 maximum.
                    builder.setNegativeButton(
                            "Gallery",
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    dialog.dismiss();

                                    Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
                                    intent.putExtra( "image_picker_option", 1);
                                    intent.putExtra( "lock_aspect_ratio", true );
                                    intent.putExtra( "aspect_ratio_x", 1 );
                                    intent.putExtra( "aspect_ratio_Y", 1 );
                                    intent.putExtra( "set_bitmap_max_width_height", true );
                                    intent.putExtra( "max_width", 1000 );
                                    intent.putExtra( "max_height", 1000 );

                                    // Calling startActivityForResult on the fragment routes the
                                    // result back to this fragment's onActivityResult.
                                    startActivityForResult(intent, REQUEST_IMAGE);
                                }
                            });

                    builder.setMessage("Upload photo from")
                            .setPositiveButton(
                                    "Camera",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                            Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
                                            intent.putExtra( "image_picker_option", 0);
                                            intent.putExtra( "lock_aspect_ratio", true );
                                            intent.putExtra( "aspect_ratio_x", 1 );
                                            intent.putExtra( "aspect_ratio_Y", 1 );
                                            intent.putExtra( "set_bitmap_max_width_height", true );
                                            intent.putExtra( "max_width", 1000 );
                                            intent.putExtra( "max_height", 1000 );

                                            startActivityForResult(intent, REQUEST_IMAGE);
                                        }
                                    })
                            .setNeutralButton(
                                    "Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                }
            });

            holder.rlDelete.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The delete is logged on tap, before the user confirms or cancels.
                    setActivityLog("Delete_PhotoUpload", "30566");

                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);

                    builder.setCancelable(true);

                    builder.setMessage("Are you sure want to delete?")

                            .setPositiveButton(
                                    "Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // The row's Id string is parsed to a long for the
                                            // delete call. userType lets the success handler
                                            // restore the right mode when it reloads.
                                            deleteStudentEmployeePhoto(userType, Long.parseLong(list.get(position).Id));

                                        }
                                    }).setNegativeButton(
                                    "No",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                }
            });

            // The image's constant state is compared with that of a fresh placeholder drawable, so
            // rows showing the placeholder hide their delete control.
            if(holder.imgPhoto.getDrawable().getConstantState().equals(mActivity.getDrawable(R.drawable.placeholder).getConstantState()))
            {
                holder.rlDelete.setVisibility(View.GONE);
            }
            else {
                holder.rlDelete.setVisibility(View.VISIBLE);
            }

            // This runs after the placeholder check. When locked it hides the delete control;
            // otherwise only rows with a photo show it.
            if(Common_Methods.isLocked(mActivity))
            {
                holder.imgPhoto.setEnabled(false);
                holder.rlDelete.setVisibility(View.GONE);
            }
            else {
                holder.imgPhoto.setEnabled(true);
                if (list.get(position).Photo != null && list.get(position).Photo.length() > 0)
                    holder.rlDelete.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount()
        {
            // The count follows the shared list, so clearing it and notifying empties the view.
            return list.size();
        }

        /**
         * Its fields are filled through the generated ViewHolder_ViewBinding when ButterKnife.bind
         * runs in the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.acetCode) androidx.appcompat.widget.AppCompatTextView acetCode;
            @BindView(R.id.acetName) androidx.appcompat.widget.AppCompatTextView acetName;
            @BindView(R.id.imgPhoto) androidx.appcompat.widget.AppCompatImageView imgPhoto;
            @BindView(R.id.rlDelete) RelativeLayout rlDelete;
            @BindView(R.id.llMain) LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Encodes the picked bitmap as a full-quality JPEG, then as Base64, puts it on the selected
     * entry and checks the byte size against the limit for the current sourceType. An accepted
     * photo is sent with sendPhototoServer, the list is redrawn and the JPEG bytes are also
     * written to a file.
     */
    private void onCaptureImageResult(Bitmap bitmap)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality, so the size check measures the largest encoding
        // of this bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] data = bytes.toByteArray();

        String encodedImage = Base64.encodeToString(data, 0);

        // The encoded photo is stored on the entry before the size check runs, and the earlier
        // one is put back if it is rejected.
        mPreviousPhoto = uploadBulkPhotoList.get(mIntentSelectedPositon).Photo;
        uploadBulkPhotoList.get(mIntentSelectedPositon).Photo = encodedImage;

        if(sourceType.equalsIgnoreCase("Student"))
        {
            // The limit is in kilobytes and integer division rounds down. With a limit of 200,
            // 205,824 bytes gives 201 and is rejected, while 205,823 bytes gives 200 and passes.
            if ((data.length / 1024) > BravoniaApplication.IsStudentAttachmentSizeValidation)
            {
                uploadBulkPhotoList.get(mIntentSelectedPositon).Photo = mPreviousPhoto;
                Common_Methods.showAttachmentValidationSnackbar(llHeader, "KB", BravoniaApplication.IsStudentAttachmentSizeValidation);
            }
            else {

                // sendPhototoServer copies Photo into its request at once, so the redraw right
                // after it shows the new photo while the upload is still pending.
                sendPhototoServer(uploadBulkPhotoList.get(mIntentSelectedPositon));
                rAdptr.notifyDataSetChanged();

                /*---------------------for saving picture in phone---------------------*/
                File pictureFile;

                // On API 30 and above the file goes to the public Downloads directory, and below
                // that to the external storage root. The file is named after the current time in
                // milliseconds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    pictureFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "" + System.currentTimeMillis() + ".jpg");
                } else {
                    pictureFile = new File(Environment.getExternalStorageDirectory(), "" + System.currentTimeMillis() + ".jpg");
                }

                try
                {
                    // Write errors are printed and swallowed, so a failed save leaves the upload
                    // and the list unchanged.
                    pictureFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(pictureFile);
                    try {
                        fos.write(data);
                    } finally {
                        fos.close();
                    }
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        else {
            // Employee photos are checked against IsEmployeeAttachmentSizeValidation, in the same
            // kilobyte units and with the same rounding.
            if ((data.length / 1024) > BravoniaApplication.IsEmployeeAttachmentSizeValidation)
            {
                uploadBulkPhotoList.get(mIntentSelectedPositon).Photo = mPreviousPhoto;
                Common_Methods.showAttachmentValidationSnackbar(llHeader, "KB", BravoniaApplication.IsEmployeeAttachmentSizeValidation);
            }
            else
            {
                sendPhototoServer(uploadBulkPhotoList.get(mIntentSelectedPositon));
                rAdptr.notifyDataSetChanged();

                /*---------------------for saving picture in phone---------------------*/
                File pictureFile;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    pictureFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "" + System.currentTimeMillis() + ".jpg");
                } else {
                    pictureFile = new File(Environment.getExternalStorageDirectory(), "" + System.currentTimeMillis() + ".jpg");
                }

                try
                {
                    pictureFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(pictureFile);
                    try {
                        fos.write(data);
                    } finally {
                        fos.close();
                    }
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Builds a JSON body holding the org ids, the source type id, the user source id and a
     * one-element BulkPhoto array with the entry's Id and Base64 Photo, then posts it through
     * addbulkphotolist.
     */
    private void
    sendPhototoServer(UploadPhotoListResponse.UploadBulkPhotoList uploadPhotoBean)
    {
        try {
            // mPreviousPhoto is copied now because a later pick can overwrite the field before
            // this request answers; the callback restores from this copy.
            final String mPhotoBeforeUpload = mPreviousPhoto;
            long mSourceTypeId = 0;

            if (sourceType.equalsIgnoreCase("Student"))
                mSourceTypeId = 2003;
            else
                mSourceTypeId = 95;

            JsonObject json = new JsonObject();

            json.addProperty("OrgGroupId", userBean.getOrgGroupId());
            json.addProperty("OrgId", userBean.getOrgId());
            json.addProperty("SourceTypeId", mSourceTypeId);
            // UserId is sent from getUserSourceId, not from getUserId.
            json.addProperty("UserId", userBean.getUserSourceId());
            JsonArray jsArray = new JsonArray();

            JsonObject js = new JsonObject();

            js.addProperty("Id", uploadPhotoBean.Id);
            js.addProperty("Photo", uploadPhotoBean.Photo);

            jsArray.add(js);

            json.add("BulkPhoto", jsArray);

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi()
                            .addbulkphotolist(json, new Callback<JsonObject>() {
                                @Override
                                public void success(JsonObject result, Response response) {

                                    methods.isProgressHide();

                                    try {
                                        // The has check avoids an exception when StatusId is
                                        // missing, and getAsString matches both "1" and the number
                                        // 1. Any other status puts the earlier photo back on the
                                        // row; only success writes an activity log.
                                        if (result.has("StatusId") && result.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                            StudentPhotoUploadFragment.this.setActivityLog("Upload_Photo", "30566");
                                        }
                                        else {
                                            uploadPhotoBean.Photo = mPhotoBeforeUpload;
                                            rAdptr.notifyDataSetChanged();
                                            methods.showSnackbar(mActivity.rl_main, "Photo upload failed");
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment is shown again, this sets the same title, title bar and color dot state
     * that onActivityCreated sets, and also resets the activity's click state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden) {
            mActivity.setTitle("Photo Upload", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

            mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView6), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Each resume shows the title bar again and resets the activity's click state.
     */
    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Photo Upload", 2);
        mActivity.hideTitleBar(false);

        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView6), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The picker returns the image location as a Uri extra named path. Cancelled results and other
     * request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK)
        {
            Uri uri = intent.getParcelableExtra("path");

            loadProfile(uri.toString());
        }
    }

    /**
     * Parses the string back into a Uri, reads the full bitmap through the content resolver and
     * passes it on. A read failure is printed, and the list is not changed.
     */
    private void loadProfile(String url) {
        Uri uri = Uri.parse(url);
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
            onCaptureImageResult(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one row's photo on the server. On statusId 1 it restores the spinner and header
     * state for userType and reloads the photos of mSelectedSourceId through uploadPhoto.
     */
    public void
    deleteStudentEmployeePhoto(String userType, long mSourceId)
    {
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);

            long mSourceTypeId = 0;

            if(userType.equalsIgnoreCase("student"))
                mSourceTypeId = 2003;
            else
                mSourceTypeId = 95;


            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .deleteStudentEmployeePhoto(
                            mSourceId,
                            mSourceTypeId,
                            new Callback<DeleteStudentEmpoyeePhotoResponse>()
                            {
                                @Override
                                public void success(DeleteStudentEmpoyeePhotoResponse response, Response response2)
                                {
                                    methods.isProgressHide();

                                    // On a successful delete, the photos of the current group are
                                    // loaded again. A failure shows the server's StatusText.
                                    if (response.statusId == 1)
                                    {
                                        // These UI changes repeat those of the radio listener but
                                        // do not reload the spinner list, so the current selection
                                        // stays.
                                        if(userType.equalsIgnoreCase("student"))
                                        {
                                            rlSpnnerDeptList.setVisibility(View.GONE);
                                            rlSpnnerClassDivision.setVisibility(View.VISIBLE);

                                            rlSpnnerClassDivision.setFocusableInTouchMode(true);
                                            acetCode.setText("Roll No");

                                            sourceType = "Student";

                                            uploadPhoto(sourceType, mSelectedSourceId);
                                        }
                                        else {
                                            rlSpnnerDeptList.setVisibility(View.VISIBLE);
                                            rlSpnnerClassDivision.setVisibility(View.GONE);

                                            rlSpnnerClassDivision.setFocusableInTouchMode(false);
                                            acetCode.setText("Code");

                                            sourceType = "Employee";

                                            uploadPhoto(sourceType, mSelectedSourceId);
                                        }
                                    }
                                    else {
                                        methods.showSnackbar(mActivity.rl_main, response.StatusText);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {

                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        }
        else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
