/*
 * Shows one admission inquiry: the caller passes an inquiry id and a handler name, the view is
 * inflated and bound, and a single network request fills the labels from the first record of the
 * response. The handler name goes straight from the arguments to its label, while the other
 * labels, the status colours and the remark card's visibility come from the response. The response
 * handler stores the contact number in a field that the click handler reads, so the call and
 * message rows show a snackbar until a load has stored a number. The schedule row opens a
 * follow-up screen, and the visibility callbacks restore the title bar and title when this screen
 * returns.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryDetailsListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;

public class InquiryDetailsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Progress and snackbar helper, created in onCreateView; the request and every click path use
     * it, so it must exist before either runs.
     */
    Methods methods;

    /**
     * These view fields are assigned by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.actvStudentName)
    AppCompatTextView actvStudentName;
    @BindView(R.id.actvHandleBy)
    AppCompatTextView actvHandleBy;
    @BindView(R.id.actvDateTime)
    AppCompatTextView actvDateTime;
    @BindView(R.id.actvInquiryDate)
    AppCompatTextView actvInquiryDate;
    @BindView(R.id.actvStandard)
    AppCompatTextView actvStandard;
    @BindView(R.id.actvParentName)
    AppCompatTextView actvParentName;
    @BindView(R.id.actvBirthdate)
    AppCompatTextView actvBirthdate;
    @BindView(R.id.actvParentNumber)
    AppCompatTextView actvParentNumber;
    @BindView(R.id.actvParentEmail)
    AppCompatTextView actvParentEmail;
    @BindView(R.id.actvInquiryNo)
    AppCompatTextView actvInquiryNo;
    /**
     * Card around the remark; the response handler hides it when the remark is empty.
     */
    @BindView(R.id.cvRemark)
    CardView cvRemark;
    @BindView(R.id.actvRemark)
    AppCompatTextView actvRemark;
    /**
     * The three action rows are wired to onClick by setListener.
     */
    @BindView(R.id.llCall)
    LinearLayout llCall;
    @BindView(R.id.llSchedule)
    LinearLayout llSchedule;
    @BindView(R.id.llMessage)
    LinearLayout llMessage;

    /**
     * Starts empty, so the call and message actions show a snackbar until a response stores the
     * contact number.
     */
    private String contactNumber = "";
    /**
     * Sent as the id in the details request; set by setArguments and read back from the arguments
     * Bundle in onCreateView.
     */
    private long admissionInquiryId;
    /**
     * Shown as-is in actvHandleBy; the response never overwrites it.
     */
    private String handleBy = "";

    /**
     * Call this before the view is created, because onCreateView reads handleBy and the fetch
     * sends admissionInquiryId. This overloads the framework's Bundle setArguments; the values
     * are also kept in the arguments Bundle so they survive recreation.
     */
    public void setArguments(long admissionInquiryId, String handleBy) {
        this.admissionInquiryId = admissionInquiryId;
        this.handleBy = handleBy;
        // Reuses any existing Bundle so other arguments are kept; a new one is attached only when
        // none exists.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        // These keys must match the ones onCreateView reads back.
        args.putLong("admissionInquiryId", admissionInquiryId);
        args.putString("handleBy", handleBy);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_inquiry_details, container, false);
        mActivity.setTitle("Inquiry Details",2);
        // Binding must come before any field use, such as actvHandleBy below.
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        methods = new Methods(mActivity);
        Bundle args = getArguments();
        if (args != null) {
            // The current field values are the defaults, so a missing key leaves the value given
            // to setArguments unchanged.
            admissionInquiryId = args.getLong("admissionInquiryId", admissionInquiryId);
            handleBy = args.getString("handleBy", handleBy);
        }
        actvHandleBy.setText(handleBy);
        // The request starts before the listeners are set; a tap before the response arrives finds
        // contactNumber still empty.
        getInquiyDetails();
        setListener();
        return view;
    }

    private void setListener() {
        llCall.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llSchedule.setOnClickListener(this);
    }

    private void getInquiyDetails() {
        // When offline, no progress is shown and no request is made; only a snackbar on the
        // activity's root layout appears.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress shown here is hidden in both success and failure, and Retrofit calls
            // exactly one of them.
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioninquirydetaillist(admissionInquiryId, "YOUR_API_PASSWORD", new Callback<GetAdmissionInquiryDetailsListResponse>() {
                @Override
                public void success(GetAdmissionInquiryDetailsListResponse getAdmissionInquiryDetailsListResponse, retrofit.client.Response response) {
                    methods.isProgressHide();
                    if (getAdmissionInquiryDetailsListResponse != null) {
                        // Only statusCode 1 takes the display path; any other value shows the
                        // response's own message.
                        if (getAdmissionInquiryDetailsListResponse.statusCode == 1) {
                            // Every field below comes from element 0 of admissionInquiryDetail;
                            // later elements are not read.
                            txtStatus.setText(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).statusName);
                            // Server timestamps are reformatted to dd/MM/yyyy for display, here
                            // and for the inquiry date and birth date.
                            actvDateTime.setText(Common_Methods.convertDateFormat(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).createdDateTime, "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy"));
                            actvInquiryDate.setText(Common_Methods.convertDateFormat(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).admissionInquiryDate, "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy"));
                            actvStandard.setText(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).className);
                            // The parent name label is filled from the record's middleName.
                            actvParentName.setText(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).middleName);
                            actvStudentName.setText(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).studentName);
                            actvInquiryNo.setText(String.valueOf(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).inquiryNumber));
                            actvParentNumber.setText(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).contactNo);
                            actvBirthdate.setText(Common_Methods.convertDateFormat(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).dateOfBirth, "yyyy-MM-dd'T'hh:mm:ss", "dd/MM/yyyy"));
                            actvParentEmail.setText(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).contactEmail);
                            actvRemark.setText(getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).remark);
                            // The same contactNo shown above is kept for the call and message
                            // actions.
                            contactNumber = getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).contactNo;
                            // An empty remark hides the card; any other text shows it.
                            if (getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).remark.equalsIgnoreCase("")) {
                                cvRemark.setVisibility(View.GONE);
                            } else {
                                cvRemark.setVisibility(View.VISIBLE);
                            }
                            String Color = getAdmissionInquiryDetailsListResponse.admissionInquiryDetail.get(0).highlightColor;
                            // An empty highlightColor falls back to the app's assignment colours
                            // for text and background.
                            if (Color.equalsIgnoreCase("")) {
                                txtStatus.setTextColor(mActivity.getColor(R.color.color_assignment));
                                txtStatus.setBackgroundColor(mActivity.getColor(R.color.color_assignment_light));
                            } else {
                                // Same color with 0x26 alpha for the background
                                String replacecolor = Color.replace("#", "");
                                // Example: "#1E88E5" becomes "1E88E5", then "#261E88E5", which
                                // parseColor reads as AARRGGBB with alpha 0x26 = 38 of 255, about
                                // 15% opacity.
                                String lightColor = "#26" + replacecolor;
                                // The text keeps the original opaque colour while only the
                                // background uses the faded one.
                                txtStatus.setTextColor(android.graphics.Color.parseColor(Color));
                                txtStatus.setBackgroundColor(android.graphics.Color.parseColor(lightColor));
                            }
                        } else {
                            // Snackbars in this callback are anchored to actvHandleBy.
                            methods.showSnackbar(actvHandleBy, getAdmissionInquiryDetailsListResponse.message);
                        }
                    } else {
                        methods.showSnackbar(actvHandleBy, "Something went wrong");
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The progress is hidden before the snackbar, so a failed request does not
                    // leave it showing.
                    methods.isProgressHide();
                    methods.showSnackbar(actvHandleBy, "Something went wrong");
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCall:
                if (!contactNumber.isEmpty()) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + contactNumber));
                    startActivity(callIntent);
                } else {
                    methods.showSnackbar(llCall, "Contact number is not valid");
                }
                break;
            case R.id.llSchedule:
                // A new follow-up fragment is created on each tap, and no inquiry id or arguments
                // are passed to it.
                mActivity.pushFragmentDontIgnoreCurrent(new InquiryFollowUpFragment(), 3);
                break;
            case R.id.llMessage:
                if (!contactNumber.isEmpty()) {
                    // The number travels in the "address" extra of an sms: view intent, which
                    // messaging apps read as the recipient.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse("sms:"));
                    sendIntent.putExtra("address", contactNumber);
                    startActivity(sendIntent);
                } else {
                    methods.showSnackbar(llCall, "Contact number is not valid");
                }
                break;
        }
    }

    /**
     * Restores this screen's title bar and title when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is done on hide; the rest runs only when the screen is shown again.
        if (hidden) return;
        mActivity.hideTitleBar(false);
        // Show and hide transactions do not call onResume, so the title bar state from onResume is
        // repeated here.
        mActivity.getClick().onClick(false);
        // Set the title
        mActivity.setTitle("Inquiry Details",2);

    }


    @Override
    public void onResume() {
        // onResume restores the title bar state but not the title, which onCreateView and
        // onHiddenChanged set.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

}
