package com.bravonia.bharadschools.Fragments.misdashboard;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.text.ParseException;
import java.util.List;

/**
 * Fee collection dashboard screen. The adapter below is an inner class, so it reads this
 * fragment's mActivity, spinner, date fields, userBean and running totals directly.
 */
public class FeesMISDashboardFragment extends BaseFragment {

    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    private Login_Response_Table userBean;
    String selectedId = "0";

    /**
     * Column sums for the footer row. They are fields of the fragment, not of the adapter, and
     * nothing in this file resets them, so every call to onBindViewHolder adds to whatever they
     * already hold.
     */
    double grandTotal;
    double totalByBank;
    double totalCash;
    double totalCheque;
    double totalCreditCard;
    double totalDD;
    double totalNetBanking;
    double totalDebitCard;
    double totalPaymentGateway;
    double totalEcs;
    double totalNeft;
    double totalUpi;
    private String fromDateForFeesCollection;
    private String toDateForFeesCollection;
    private String serverDateForFeesCollection;
    private String serverToDateForFeesCollection;


    /**
     * Renders one row per pay-type entry. Position 0 also shows the column header, and the last
     * position also shows the footer with the running totals.
     */
    class StaffAttendanceGroupWiseAdapter1 extends
            RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        List<String> headerToCheck;

        /**
         * The entry list must be non-null, because getItemCount and onBindViewHolder call size()
         * and get() on it. headerToCheck decides which pay-type columns are visible on every row.
         */
        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises, List<String> headerToCheck) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;

            this.headerToCheck = headerToCheck;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_collection_new_dynamic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {


            // Both branches are needed because holders are recycled. A holder bound at position 0
            // and reused further down would otherwise keep its header visible.
            if (i == 0) {
                viewHolder.llHeader.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llHeader.setVisibility(View.GONE);
            }

            // With a single entry, position 0 is also the last position, so that row shows both
            // the header and the footer.
            if (i == takeStudentAttendaceDashboardOrgGroupWises.size() - 1) {
                viewHolder.llBottom.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llBottom.setVisibility(View.GONE);
            }


            // The keys are matched exactly and case-sensitively. For example, "NetBanking" shows
            // that column, but "Netbanking" hides it. Each check toggles the label, the row value
            // and the footer total together, so the three stay aligned in the layout.
            if (headerToCheck.contains("ByBank")) {
                viewHolder.labelByBank.setVisibility(View.VISIBLE);
                viewHolder.txtByBank.setVisibility(View.VISIBLE);
                viewHolder.txtTotalByBank.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelByBank.setVisibility(View.GONE);
                viewHolder.txtByBank.setVisibility(View.GONE);
                viewHolder.txtTotalByBank.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("Cash")) {
                viewHolder.labelCash.setVisibility(View.VISIBLE);
                viewHolder.txtCash.setVisibility(View.VISIBLE);
                viewHolder.txtTotalCash.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelCash.setVisibility(View.GONE);
                viewHolder.txtCash.setVisibility(View.GONE);
                viewHolder.txtTotalCash.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("Cheque")) {
                viewHolder.labelCheque.setVisibility(View.VISIBLE);
                viewHolder.txtChque.setVisibility(View.VISIBLE);
                viewHolder.txtTotalChque.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelCheque.setVisibility(View.GONE);
                viewHolder.txtChque.setVisibility(View.GONE);
                viewHolder.txtTotalChque.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("CreditCard")) {
                viewHolder.labelCreditCard.setVisibility(View.VISIBLE);
                viewHolder.txtCreditCard.setVisibility(View.VISIBLE);
                viewHolder.txtTotalCreditCard.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelCreditCard.setVisibility(View.GONE);
                viewHolder.txtCreditCard.setVisibility(View.GONE);
                viewHolder.txtTotalCreditCard.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("DD")) {
                viewHolder.labelDD.setVisibility(View.VISIBLE);
                viewHolder.txtDD.setVisibility(View.VISIBLE);
                viewHolder.txtTotalDD.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelDD.setVisibility(View.GONE);
                viewHolder.txtDD.setVisibility(View.GONE);
                viewHolder.txtTotalDD.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("NetBanking")) {
                viewHolder.labelNetBanking.setVisibility(View.VISIBLE);
                viewHolder.txtNetBanking.setVisibility(View.VISIBLE);
                viewHolder.txtTotalNetBanking.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelNetBanking.setVisibility(View.GONE);
                viewHolder.txtNetBanking.setVisibility(View.GONE);
                viewHolder.txtTotalNetBanking.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("PaymentGateway")) {
                viewHolder.labelPaymentGateway.setVisibility(View.VISIBLE);
                viewHolder.txtPaymentGateway.setVisibility(View.VISIBLE);
                viewHolder.txtTotalPaymentGateway.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelPaymentGateway.setVisibility(View.GONE);
                viewHolder.txtPaymentGateway.setVisibility(View.GONE);
                viewHolder.txtTotalPaymentGateway.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("DebitCard")) {
                viewHolder.labelDebitCard.setVisibility(View.VISIBLE);
                viewHolder.txtDebitCard.setVisibility(View.VISIBLE);
                viewHolder.txtTotalDebitCard.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelDebitCard.setVisibility(View.GONE);
                viewHolder.txtDebitCard.setVisibility(View.GONE);
                viewHolder.txtTotalDebitCard.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("ECS")) {
                viewHolder.labelEcs.setVisibility(View.VISIBLE);
                viewHolder.txtEcs.setVisibility(View.VISIBLE);
                viewHolder.txtTotalEcs.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelEcs.setVisibility(View.GONE);
                viewHolder.txtEcs.setVisibility(View.GONE);
                viewHolder.txtTotalEcs.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("NEFT")) {
                viewHolder.labelNeft.setVisibility(View.VISIBLE);
                viewHolder.txtNeft.setVisibility(View.VISIBLE);
                viewHolder.txtTotalNeft.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelNeft.setVisibility(View.GONE);
                viewHolder.txtNeft.setVisibility(View.GONE);
                viewHolder.txtTotalNeft.setVisibility(View.GONE);
            }

            if (headerToCheck.contains("UPI")) {
                viewHolder.labelUpi.setVisibility(View.VISIBLE);
                viewHolder.txtUpi.setVisibility(View.VISIBLE);
                viewHolder.txtTotalUpi.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labelUpi.setVisibility(View.GONE);
                viewHolder.txtUpi.setVisibility(View.GONE);
                viewHolder.txtTotalUpi.setVisibility(View.GONE);
            }




            // Every amount field of the entry must be a numeric string. A null field throws
            // NullPointerException in Double.parseDouble, and text such as "" or "abc" throws
            // NumberFormatException. Either exception escapes the bind.
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(i);

            // Running totals shown in the footer row
            grandTotal = grandTotal + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.Total);
            // Example: if two binds carry Cash "100.50" and "20", totalCash grows by 120.5 and the
            // footer shows "120.50" (the exact text depends on the locale). Hidden columns are
            // still summed.
            totalByBank = totalByBank + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            totalCash = totalCash + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            totalCheque = totalCheque + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            totalCreditCard = totalCreditCard + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            totalDD = totalDD + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.DD);
            totalNetBanking = totalNetBanking + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            totalDebitCard = totalDebitCard + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.DebitCard);
            totalPaymentGateway = totalPaymentGateway + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.PaymentGateway);
            totalEcs = totalEcs + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.ECS);
            totalNeft = totalNeft + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.NEFT);
            totalUpi = totalUpi + Double.parseDouble(takeStudentAttendaceDashboardOrgGroupWise.UPI);

            // String.format without a Locale uses the device default, so the decimal separator can
            // be a comma. The footer is only visible on the last row, but every bound row writes
            // its totals.
            viewHolder.txtGrandTotal.setText(String.format("%.2f", grandTotal));
            viewHolder.txtTotalByBank.setText(String.format("%.2f", totalByBank));
            viewHolder.txtTotalCash.setText(String.format("%.2f", totalCash));
            viewHolder.txtTotalChque.setText(String.format("%.2f", totalCheque));
            viewHolder.txtTotalCreditCard.setText(String.format("%.2f", totalCreditCard));
            viewHolder.txtTotalDD.setText(String.format("%.2f", totalDD));
            viewHolder.txtTotalNetBanking.setText(String.format("%.2f", totalNetBanking));
            viewHolder.txtTotalDebitCard.setText(String.format("%.2f", totalDebitCard));
            viewHolder.txtTotalPaymentGateway.setText(String.format("%.2f", totalPaymentGateway));
            viewHolder.txtTotalEcs.setText(String.format("%.2f", totalEcs));
            viewHolder.txtTotalNeft.setText(String.format("%.2f", totalNeft));
            viewHolder.txtTotalUpi.setText(String.format("%.2f", totalUpi));

            // Row cells show the raw strings from the response. Unlike the footer, they are not
            // reformatted to two decimals.
            viewHolder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            viewHolder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            viewHolder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            viewHolder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            viewHolder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            viewHolder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            viewHolder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);
            viewHolder.txtDebitCard.setText(takeStudentAttendaceDashboardOrgGroupWise.DebitCard);
            viewHolder.txtPaymentGateway.setText(takeStudentAttendaceDashboardOrgGroupWise.PaymentGateway);
            viewHolder.txtEcs.setText(takeStudentAttendaceDashboardOrgGroupWise.ECS);
            viewHolder.txtNeft.setText(takeStudentAttendaceDashboardOrgGroupWise.NEFT);
            viewHolder.txtUpi.setText(takeStudentAttendaceDashboardOrgGroupWise.UPI);



            // Opens the detail list for this row, filtered by the grouping selected in the spinner
            viewHolder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dates are read when the cell is tapped, not when the row is bound, so
                    // the detail list uses the range currently shown on screen.
                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                    // If either date fails to parse, the exception is only printed. The server
                    // date fields then keep the value from an earlier tap, or null if no tap has
                    // succeeded, and the detail fragment is still opened with them.
                    try {
                        // The displayed text is converted with the two formatters that
                        // BaseFragment provides. The input must match SDF_DD_SLASH_MM_SLASH_YYYY
                        // exactly, or ParseException is thrown.
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // The spinner position decides which single id slot is filled and which code
                    // ("21" to "25") is sent. All other slots get empty strings. Any position from
                    // 4 upward takes the last branch, which puts CommonFeeId in the seventh slot
                    // rather than the sixth. The last argument is the row's display name for that
                    // grouping.
                    FeesCollectionSecondListFragment fragment = new FeesCollectionSecondListFragment();
                    // The position is read when the cell is tapped. Changing the spinner after the
                    // list was built therefore changes which id from this same entry is sent.
                    if (spnnr_type.getSelectedItemPosition() == 0)
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookId, "", "", "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "21", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
                    else if (spnnr_type.getSelectedItemPosition() == 1)
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), "", takeStudentAttendaceDashboardOrgGroupWise.UserId, "", "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "22", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.UserName);
                    else if (spnnr_type.getSelectedItemPosition() == 2)
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, "", "", serverDateForFeesCollection, serverToDateForFeesCollection, "23", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
                    else if (spnnr_type.getSelectedItemPosition() == 3)
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, "", serverDateForFeesCollection, serverToDateForFeesCollection, "24", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    else
                        fragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, serverDateForFeesCollection, serverToDateForFeesCollection, "25", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)), "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
                    // The current fragment is kept on the stack, so returning from the detail list
                    // shows this dashboard again.
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

        }


        @Override
        public int getItemCount() {
            // The count comes straight from the list, so an empty list draws no rows, which means
            // no header and no footer either.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds every column view of row_fees_collection_new_dynamic. Each visible pay type has a
         * label in the header, a value in the row and a total in the footer.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.labelTotal)
            AppCompatTextView labelTotal;
            @BindView(R.id.labelByBank)
            AppCompatTextView labelByBank;
            @BindView(R.id.labelCash)
            AppCompatTextView labelCash;
            @BindView(R.id.labelCheque)
            AppCompatTextView labelCheque;
            @BindView(R.id.labelCreditCard)
            AppCompatTextView labelCreditCard;
            @BindView(R.id.labelDD)
            AppCompatTextView labelDD;
            @BindView(R.id.labelNetBanking)
            AppCompatTextView labelNetBanking;
            @BindView(R.id.labelDebitCard)
            AppCompatTextView labelDebitCard;
            @BindView(R.id.labelPaymentGateway)
            AppCompatTextView labelPaymentGateway;
            @BindView(R.id.labelEcs)
            AppCompatTextView labelEcs;
            @BindView(R.id.labelNeft)
            AppCompatTextView labelNeft;
            @BindView(R.id.labelUpi)
            AppCompatTextView labelUpi;

            @BindView(R.id.llBottom)
            LinearLayout llBottom;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            /**
             * The grand total has no headerToCheck toggle, so it is shown whenever the footer is
             * visible.
             */
            @BindView(R.id.txtGrandTotal)
            AppCompatTextView txtGrandTotal;
            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtDebitCard)
            AppCompatTextView txtDebitCard;
            @BindView(R.id.txtPaymentGateway)
            AppCompatTextView txtPaymentGateway;
            @BindView(R.id.txtEcs)
            AppCompatTextView txtEcs;
            @BindView(R.id.txtNeft)
            AppCompatTextView txtNeft;
            @BindView(R.id.txtUpi)
            AppCompatTextView txtUpi;

            @BindView(R.id.txtTotalByBank)
            AppCompatTextView txtTotalByBank;
            @BindView(R.id.txtTotalCash)
            AppCompatTextView txtTotalCash;
            @BindView(R.id.txtTotalChque)
            AppCompatTextView txtTotalChque;
            @BindView(R.id.txtTotalCreditCard)
            AppCompatTextView txtTotalCreditCard;
            @BindView(R.id.txtTotalDD)
            AppCompatTextView txtTotalDD;
            @BindView(R.id.txtTotalNetBanking)
            AppCompatTextView txtTotalNetBanking;
            @BindView(R.id.txtTotalDebitCard)
            AppCompatTextView txtTotalDebitCard;
            @BindView(R.id.txtTotalPaymentGateway)
            AppCompatTextView txtTotalPaymentGateway;
            @BindView(R.id.txtTotalEcs)
            AppCompatTextView txtTotalEcs;
            @BindView(R.id.txtTotalNeft)
            AppCompatTextView txtTotalNeft;
            @BindView(R.id.txtTotalUpi)
            AppCompatTextView txtTotalUpi;


            public ViewHolder(View view) {
                super(view);
                // Each @BindView id must exist in the inflated row layout. ButterKnife throws when
                // a required view is missing, so removing a view from the layout means removing
                // its field here as well.
                ButterKnife.bind(this, view);
            }

        }
    }

}
