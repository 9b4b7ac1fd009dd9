/*
 * Shows the circulars of one day for the logged-in user, with a date header that can be stepped a
 * day at a time or picked from a calendar, a filter dialog, and create and delete actions that
 * depend on permissions. On open, callWS reads the active batch from the local database. When
 * online it also requests circular types and assignees, and a non-empty type list starts the first
 * circular fetch for the shown date; offline it reads today's cached rows. getCircular sends the
 * current assignee, type, title and date to the server, replaces the user's cached
 * Circular_New_Table rows with the result, and reloads them through loadDataFromDb and setData
 * into CircularAdapter. The header text in tvDate is the shared date state: every navigation path
 * rewrites it, then parses it back into the request date.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.AssigneeListResponse;
import com.bravonia.bharadschools.response.circular_new.CircularTypeListResponse;
import com.bravonia.bharadschools.response.circular_new.Circular_New_Table;
import com.bravonia.bharadschools.response.circular_new.Circular_New_Table_Table;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularResponse;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularDesignNewFragment extends BaseFragment implements View.OnClickListener
{

	/**
	 * Being static, this is shared by every instance; it is refreshed from the "SelectedDate"
	 * preference each time the fragment is shown again.
	 */
	static String selectedDate = "";
	@BindView(R.id.rvCircular)
	RecyclerView rvCircular;
	@BindView(R.id.llNoDataFound)
	LinearLayout llNoDataFound;
	@BindView(R.id.tvDate)
	AppCompatTextView tvDate;
	@BindView(R.id.ibPrevious)
	ImageView ibPrevious;
	@BindView(R.id.ibNext)
	ImageView ibNext;
	@BindView(R.id.ivFilter)
	AppCompatImageView ivFilter;
	@BindView(R.id.fabFilterCircular)
	FloatingActionButton fabFilterCircular;
	@BindView(R.id.llFilterCircular)
	LinearLayout llFilterCircular;
	@BindView(R.id.actvFilterCircular)
	AppCompatTextView actvFilterCircular;
	@BindView(R.id.fabCreateCircular)
	FloatingActionButton fabCreateCircular;
	@BindView(R.id.llCreateCircular)
	LinearLayout llCreateCircular;
	@BindView(R.id.actvCreateCircular)
	AppCompatTextView actvCreateCircular;
	@BindView(R.id.llMenuMain) LinearLayout llMenuMain;
	@BindView(R.id.acivCreateCircular) AppCompatImageView acivCreateCircular;
	@BindView(R.id.llBlure) LinearLayout llBlure;

	/**
	 * These filter values are sent with every circular request: assigneeId stays 1 until the
	 * filter dialog picks one, and circularTypeId stays 0 until the type list arrives and sets the
	 * first type.
	 */
	public long assigneeId = 1;
	public long circularTypeId = 0;
	/**
	 * Replaced by the batch start year in setBatch when an active batch exists.
	 */
	public int selectedYear = 2018;

	CircularAdapter circularAdapter;
	List<Circular_New_Table> circularList = new ArrayList<>();
	Methods methods;
	/**
	 * Today's day, month and year as numbers, set on each callWS call.
	 */
	int currentMonth = 0;
	int currentYear = 0;
	int currentDate = 0;

	Batch_List_Response batchBean;
	String startYear, endYear;

	Animation fab_open, fab_close;
	boolean isFabOpen = false;
	/**
	 * fromDate and toDate hold the batch bounds without their time part and stay empty when there
	 * is no active batch; title is the filter's title text and is sent empty until the filter is
	 * applied.
	 */
	String fromDate = "", toDate = "",title = "";

	/**
	 * assiList and tempAssigneeList are kept in the same order, so spinner position i maps to
	 * assiList.get(i); the circular type lists below follow the same rule.
	 */
	List<AssigneeListResponse>assiList = new ArrayList<>();
	ArrayList<String> tempAssigneeList = new ArrayList<>();

	ArrayList<String> tempCircularTypeList = new ArrayList<>();
	List<CircularTypeListResponse>cirTypeList = new ArrayList<>();
	/**
	 * sdf matches the filter dialog's date field, sdf1 and sdf2 give the request date, and sdf0
	 * gives the header text, e.g. "05 Mar, 2019" in sdf0 becomes "2019-03-05" in sdf2.
	 */
	SimpleDateFormat   sdf = new SimpleDateFormat("dd/MM/yyyy");
	SimpleDateFormat   sdf1 = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat   sdf0 = new SimpleDateFormat("dd MMM, yyyy");
	SimpleDateFormat   sdf2 = new SimpleDateFormat("yyyy-MM-dd");
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_circular_new_design, container, false);
		// Views must be bound before any listener or text below touches them.
		ButterKnife.bind(this, view);
		methods = new Methods(mActivity);
		mActivity.setTitle(getString(R.string.circular), 2, false, false, false, false, false, false, false, "");
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		ibNext.setOnClickListener(this);
		ibPrevious.setOnClickListener(this);
		tvDate.setOnClickListener(this);
		fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
		fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);

		rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
		// The header starts at today, and every later request date is parsed back out of this
		// text.
		tvDate.setText (sdf0.format(new Date()));

		ivFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				openFilterDialog();
			}
		});

		// The permission object is set after the requests are started, so a click before it exists
		// falls to the permission dialog in onCreateCircularClicked.
		callWS();
		initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20086"));

		mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mActivity.onBackPressed();
			}
		});

		// When the app is locked, the create icon is hidden, and the text beside it follows
		// through the visibility copied just below.
		if(Common_Methods.isLocked(mActivity))
		{

			acivCreateCircular.setVisibility(View.GONE);
		}
		else {
			acivCreateCircular.setVisibility(View.VISIBLE);
		}
		// The word beside the + picture shows with it and opens the form as the picture does.
		actvCreateCircular.setVisibility(acivCreateCircular.getVisibility());
		// A method reference sends text clicks through the same permission check as icon clicks.
		actvCreateCircular.setOnClickListener(this::onCreateCircularClicked);
		mActivity.ib_add.setVisibility(View.GONE);
		return view;
	}

	void callWS()
	{
		// Each part is formatted separately from the current time and parsed to an int, e.g. "05"
		// becomes 5.
		currentDate = Integer.parseInt(new SimpleDateFormat("dd").format(new Date()));
		currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(new Date()));
		currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
		// Online, the circular list is loaded only from the type-list callback; offline, the batch
		// is still read so that its dates exist, and the cache is shown for today.
		if (ConnectionUtil.isInternetAvailable(mActivity))
		{
			getCircularTypeList();
			setBatch();
			getAssignee();
		}
		else {
			setBatch();
			loadDataFromDb(sdf2.format(new Date()));
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}

	@OnClick(R.id.acivCreateCircular)
	public void onCreateCircularClicked(View v)
	{

		// A missing permission object counts as no permission, so the permission dialog is shown
		// instead.
		if (permissionBean != null && permissionBean.getCreate() == 1)
		{
			setActivityLog("Create_Circular","20086");

			AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
			// The batch bounds from setBatch are passed on as they are, which means empty strings
			// when no active batch was found.
			addCircularPrimaryFragment.setArguments(fromDate, toDate, null, "fromCircular", "");
			mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
		}
		else
		{
			showAppPermissionDialog();
		}
	}
	@OnClick(R.id.actvFilterCircular)
	public void onFilterCircularClicked(View v) { openFilterDialog(); }

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// On being shown again, the title bar is reset and selectedDate is reread; the list itself
		// is not fetched again here.
		if (!hidden) {
			mActivity.setTitle(getString(R.string.circular), 2, false, false, false, false, false, false, false, "");
			mActivity.hideTitleBar(false);
			mActivity.getClick().onClick(false);
			selectedDate = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).getString("SelectedDate", "");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mActivity.hideTitleBar(false);
		mActivity.getClick().onClick(false);

	}

	void openFilterDialog()
	{ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
		ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
		ivFilter.setColorFilter(Color.argb(255, 255, 255, 255)); // White Tint
		Dialog dialog = new Dialog(mActivity);
		dialog.setContentView(R.layout.dialog_circular_filter);
		// The dialog fills the screen over a transparent background.
		Objects.requireNonNull(dialog.getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		AppCompatEditText acetTitle = dialog.findViewById(R.id.acetTitle);
		AppCompatSpinner acsAssignId = dialog.findViewById(R.id.acsAssignId);
		AppCompatSpinner acsCircularTypeListId = dialog.findViewById(R.id.acsCircularTypeListId);
		AppCompatEditText actvDate = dialog.findViewById(R.id.actvDate);
		// With no input type, the soft keyboard is not shown and the field changes only through
		// its click handler.
		actvDate.setInputType(InputType.TYPE_NULL);
		final Calendar myCalendar = Calendar.getInstance();


		// The field starts at today, not at the date shown in the header.
		actvDate.setText(sdf.format(myCalendar.getTime()));

		// The spinners read the title lists as they stand now, so they are empty if the type or
		// assignee request has not yet returned.
		ArrayAdapter<String>aa = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
		aa.setDropDownViewResource(R.layout.row_paytype_spinner);
		acsCircularTypeListId.setAdapter(aa);
		ArrayAdapter<String>aa1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
		aa1.setDropDownViewResource(R.layout.row_paytype_spinner);
		acsAssignId.setAdapter(aa1);
		AppCompatButton acbAbort = dialog.findViewById(R.id.acbAbort);
		AppCompatButton acbApplyCriteria = dialog.findViewById(R.id.acbApplyCriteria);

		acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
				ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
				ivFilter.setColorFilter(Color.argb(255, 255, 255, 255)); // White Tint

				// An empty spinner reports a position of -1, so this bounds check keeps the
				// earlier assignee and, below, the earlier type.
				int assignPos = acsAssignId.getSelectedItemPosition();
				if (assignPos >= 0 && assignPos < assiList.size()) {
					assigneeId = assiList.get(assignPos).assigneeId;
				}
				int typePos = acsCircularTypeListId.getSelectedItemPosition();
				if (typePos >= 0 && typePos < cirTypeList.size()) {
					circularTypeId = cirTypeList.get(typePos).id;
				}
				title = acetTitle.getText().toString().trim();

				SimpleDateFormat  sdf1 = new SimpleDateFormat("yyyy-MM-dd");
				String dt1= methods.convertDateFormat(actvDate.getText().toString().trim());

				Date date1 = null;
				try {
					date1 = sdf1.parse(dt1);
					// The header is set to the chosen date before the batch check, so it shows
					// that date even when the check rejects it.
					tvDate.setText(sdf0.format(date1));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				try {
					date1 = sdf1.parse(dt1);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Only a date inside the batch range is fetched; otherwise the dialog stays open
				// and a toast names the range.
				if (isValidDateAccToBatch(date1, batchBean))
				{
					try {
						// The request date is parsed again from the raw field in dd/MM/yyyy form,
						// e.g. "05/03/2019" becomes "2019-03-05".
						String end_date =  actvDate.getText().toString().trim();
						dialog.dismiss();
						Date d = sdf.parse(end_date);
						String sdate = sdf1.format(d);

						getCircular(sdate);
					} catch (Exception e) {
						e.printStackTrace();

					}

				} else {
					// Each bound is cut at "T" to show only its date, e.g. "2018-06-01T00:00:00"
					// becomes "2018-06-01".
					Toast.makeText(mActivity, "Selected date must be between " + batchBean.getFromDate().split("T")[0] + " to " + batchBean.getToDate().split("T")[0], Toast.LENGTH_SHORT).show();
				}

			}
		});
		acbAbort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Abort closes the dialog without changing any filter value and returns the icon
				// to its unselected background and tint.
				PorterDuffColorFilter grf = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);

				dialog.dismiss();
				ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
				ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
				ivFilter.setColorFilter(grf);
			}
		});

		actvDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openDatePicker(actvDate);
			}
		});
		dialog.show();

	}

	void setBatch()
	{
		// Reads the one active batch of the logged-in user from the local database, or null if
		// there is none.
		batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
		if (batchBean != null)
		{
			String startDate = batchBean.getFromDate();
			String endDate = batchBean.getToDate();
			// The year is the text before the first "-", e.g. "2018-06-01T00:00:00" gives
			// startYear "2018" and fromDate "2018-06-01".
			startYear = startDate.substring(0, startDate.indexOf("-"));
			endYear = endDate.substring(0, endDate.indexOf("-"));
			selectedYear = Integer.parseInt(startYear);
			fromDate = startDate.split("T")[0];
			toDate = endDate.split("T")[0];

		}
	}

	void getAssignee()
	{
		try {
			if (ConnectionUtil.isInternetAvailable(mActivity)) {

				// The result arrives in the callback; until then the assignee spinner data stays
				// as it was.
				WebApiClient.getInstance(mActivity).getWebApi_gson().getAsineeList("", new Callback<List<AssigneeListResponse>>() {
					@Override
					public void success(List<AssigneeListResponse> model, Response response) {
						// Only an HTTP 200 reply updates the lists; the titles are rebuilt in the
						// reply's order so that positions line up with assiList.
						if (response.getStatus() == 200) {
							assiList = model;
							tempAssigneeList.clear();
							if (model!=null){
								for (int i = 0; i < model.size(); i++) {
									tempAssigneeList.add(model.get(i).title);
								}
							}
						}
					}
					@Override
					public void failure(RetrofitError error) {

						mActivity.errorType(error);
					}
				});

			} else {
				methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	void getCircularTypeList()
	{
		try {
			if (ConnectionUtil.isInternetAvailable(mActivity)) {
				// The organisation group id is parsed from the login record, and a non-numeric
				// value ends up in the catch below.
				WebApiClient.getInstance(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
					@Override
					public void success(List<CircularTypeListResponse> model, Response response) {
						if (response.getStatus() == 200) {

							// An empty reply leaves the previous type list and id in place and
							// starts no circular fetch.
							if(model.size()>0) {
								cirTypeList = model;
								// The first type becomes the default filter, and the list is then
								// fetched for the date in the header.
								circularTypeId = model.get(0).id;
								try {
									// The header text is turned into the request form, e.g. "05
									// Mar, 2019" becomes "2019-03-05".
									String fd =  tvDate.getText().toString();
									Date d = sdf0.parse(fd);
									String sdate = sdf2.format(d);

									getCircular(sdate);
								} catch (ParseException e) {
									e.printStackTrace();
								}

								tempCircularTypeList.clear();
								for (int i = 0; i < model.size(); i++) {
									tempCircularTypeList.add(model.get(i).title);
								}
							}
						}
					}
					@Override
					public void failure(RetrofitError error) {

						mActivity.errorType(error);
					}
				});

			} else {
				methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	void loadDataFromDb(String fromDate)
	{

		try {
			// A date given as "2019-03-05" is rewritten to "05/03/2019" before matching startDate;
			// a date without "-" is used as it is.
			if (fromDate.contains("-")) {
				SimpleDateFormat sdfServer = new SimpleDateFormat("yyyy-MM-dd");
				Date date = sdfServer.parse(fromDate);
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				fromDate = sdf.format(date);
			}

		}catch (Exception e)
		{
			e.printStackTrace();
		}
		Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);

		// circularList is replaced by a new list, which setData then wraps in a new adapter.
		circularList = new Select().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(loginResponseTable.getUserId())).and(Circular_New_Table_Table.startDate.eq(fromDate)).queryList();
		setData();


	}

	void setData()
	{
		// A new adapter is attached on every call, so any list replacement must go through here
		// for the rows to update.
		if (circularList.size() > 0) {
			rvCircular.setVisibility(View.VISIBLE);
			llNoDataFound.setVisibility(View.GONE);
			circularAdapter = new CircularAdapter();
			rvCircular.setAdapter(circularAdapter);
		} else {
			rvCircular.setVisibility(View.GONE);
			llNoDataFound.setVisibility(View.VISIBLE);
		}

	}

	void getCircular(String filterDate)
	{
		try {
			Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
			if (ConnectionUtil.isInternetAvailable(mActivity))
			{
				// The progress indicator shown here is hidden in success, in failure and in the
				// catch below.
				methods.isProgressShow(mActivity);

				WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularList(assigneeId, filterDate, circularTypeId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),title,"API_SECRET_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),new Callback<EmployeeCircularListResponse>() {
					@Override
					public void success(final EmployeeCircularListResponse model, Response response) {


						// Any status other than 1, or an empty list, only hides the rows: the
						// cache and circularList keep their previous contents.
						if (model.statusCode == 1) {
							if (model.employeeCircularList.size() > 0) {
								rvCircular.setVisibility(View.VISIBLE);
								llNoDataFound.setVisibility(View.GONE);
								// Every cached circular of this user is deleted, whatever its
								// date, so the cache keeps only the most recently fetched result.
								new Delete().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(loginResponseTable.getUserId())).query();
								for (int i = 0; i < model.employeeCircularList.size(); i++) {
									Circular_New_Table circular = new Circular_New_Table();
									circular.setUserId(loginResponseTable.getUserId());
									circular.setCircularId(model.employeeCircularList.get(i).circularId);
									circular.setCreatedUserName(model.employeeCircularList.get(i).createdUserName);
									circular.setHeighlightColor(model.employeeCircularList.get(i).highlightColor);
									circular.setRemark(model.employeeCircularList.get(i).remark);
									circular.setStartDate(model.employeeCircularList.get(i).startDate);
									circular.setTitle(model.employeeCircularList.get(i).title);
									circular.setCircularTypeId(model.employeeCircularList.get(i).circularTypeId);
									circular.setAssignee(String.valueOf(model.employeeCircularList.get(i).assignee));
									circular.setCircularTypeTitle(model.employeeCircularList.get(i).circularTypeTitle);
									circular.setAttachmentCount(model.employeeCircularList.get(i).attachmentCount);
									// Each saved row starts as unread, whatever its state was
									// before.
									circular.setIsRead(0);
									circular.save();
								}
								// The list is rebuilt from the database rather than from the
								// reply, so the adapter always shows what was just saved.
								loadDataFromDb(filterDate);
							} else {
								rvCircular.setVisibility(View.GONE);
								llNoDataFound.setVisibility(View.VISIBLE);
							}
						}else {
							rvCircular.setVisibility(View.GONE);
							llNoDataFound.setVisibility(View.VISIBLE);
						}
						methods.isProgressHide();

					}

					@Override
					public void failure(RetrofitError error) {
						methods.isProgressHide();
						mActivity.errorType(error);
					}
				});

			} else {
				// Offline, the cached rows for the same date are shown instead.
				loadDataFromDb(filterDate);
				methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
			}

		} catch (Exception ex) {
			methods.isProgressHide();
			ex.printStackTrace();
		}
	}

	/*===============Delete circular================*/
	void openDeleteCircularConfirmDialog(final int position, final long circularId) {
		// The dialog cannot be dismissed by tapping outside, so the user must choose Delete or
		// Abort.
		new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
				.setTitle(R.string.alert_deleteCircular)
				.setCancelable(false)
				.setMessage(R.string.alert_deleteCircularMsg)
				.setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// The activity log entry is written before the request, so it is recorded
						// even if the delete then fails.
						setActivityLog("Delete_Circular","20086");
						deleteCircular(position, circularId);
					}
				}).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}

	void deleteCircular(final int position, long circularId) {
		methods.isProgressShow(mActivity);

		Login_Response_Table loginObj = Common_Methods.getLoginUser(mActivity);
		// The login record must be present; a missing record throws here, before any request is
		// sent.
		WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deletecircularv2(circularId,Long.parseLong(Objects.requireNonNull(loginObj).getOrgGroupId()),Long.parseLong(loginObj.getOrgGroupBatchId()),"API_SECRET_PLACEHOLDER", Long.parseLong(loginObj.getUserId()),new Callback<DeleteCircularResponse>() {

			@Override
			public void success(DeleteCircularResponse deleteCircularResponse, Response response) {
				if (deleteCircularResponse.statusCode == 1) {
					// Only the in-memory row is removed; its cached database row stays until the
					// next fetch replaces the cache.
					circularList.remove(position);
					// A full refresh rebinds every row, so each click listener again holds its
					// row's current position after the shift.
					circularAdapter.notifyDataSetChanged();
					if (circularList.size() > 0) {
						rvCircular.setVisibility(View.VISIBLE);
						llNoDataFound.setVisibility(View.GONE);
					} else {
						rvCircular.setVisibility(View.GONE);
						llNoDataFound.setVisibility(View.VISIBLE);
					}
				}
				methods.isProgressHide();
			}

			@Override
			public void failure(RetrofitError error) {
				methods.isProgressHide();
				mActivity.errorType(error);

			}
		});
	}
	@Override
	public void onClick(View v) {

		try {
			// Both arrows move the header by one day and then fetch for the new header date.
			switch (v.getId())
			{
				case R.id.ibNext:
					setNextDate(1);
					String fd = tvDate.getText().toString();
					try {
						Date date = sdf0.parse(fd);
						String sdate = sdf2.format(date);

						getCircular(sdate);
					} catch (ParseException e) {
						e.printStackTrace();
					}


					break;
				case R.id.ibPrevious:
					setNextDate(0);
					String fd1 = tvDate.getText().toString();
					// Unlike the Next branch, a parse error here goes to the outer catch, which
					// does nothing.
					Date date1 = sdf0.parse(fd1);
					String sdate = sdf2.format(date1);
					getCircular(sdate);
					break;
				case R.id.tvDate:
					DateDialog();
					break;
				default:
					break;
			}
		} catch (Exception ex) {
		}
	}

	public void DateDialog() {
		try {
			DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
				public void onDateSet(DatePicker view, int yr, int month, int day) {
					Calendar myCalendar = Calendar.getInstance();
					// DatePicker months start at 0, the same as Calendar.set, so the month is
					// passed through unchanged.
					myCalendar.set(yr, month, day);
					tvDate.setText(sdf0.format(myCalendar.getTime()));
					String fd = tvDate.getText().toString();
					Date date = null;
					try {
						date = sdf0.parse(fd);
						String sdate = sdf2.format(date);

						getCircular(sdate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			};
			Calendar cal = Calendar.getInstance();
			// The picker opens on the date currently in the header.
			cal.setTime(sdf0.parse(tvDate.getText().toString()));

			DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

			datePickerDialog.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A type of 1 moves forward; any other value moves back, with Calendar carrying over the month
	 * and year, e.g. "31 Dec, 2018" plus one gives "01 Jan, 2019".
	 */
	void setNextDate(int type) {
		try {
			Calendar myCalendar = Calendar.getInstance();
			Date d = sdf0.parse(tvDate.getText().toString());
			myCalendar.setTime(d);

			if (type == 1) {
				myCalendar.add(Calendar.DATE, 1);
				Date tomorrow = new Date(myCalendar.getTimeInMillis());
				tvDate.setText(sdf0.format(tomorrow));
			} else {
				myCalendar.add(Calendar.DATE, -1);
				Date yesterday = new Date(myCalendar.getTimeInMillis());
				tvDate.setText(sdf0.format(yesterday));

			}


		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Reads circularList directly, so the list and this adapter must change together through
	 * setData or a notify call.
	 */
	class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_new, parent, false));
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position) {

			// Both colours are chosen by row position, so a given position always gets the same
			// colours.
			holder.cvCircular.setBackgroundColor(getResources().getColor(Common_Methods.getListRandomly(position)));
			holder.viewColorIdentifier.setBackgroundColor(getResources().getColor(Common_Methods.getViewRandomly(position)));
			holder.actvTitle.setText(circularList.get(position).getTitle());
			holder.actvCircularDate.setText(circularList.get(position).getStartDate());
			holder.actvCreatedBy.setText(" "+circularList.get(position).getCreatedUserName());

			// Attachment icon and count appear only for a positive count, e.g. 3 gives "3 Files".
			if (circularList.get(position).getAttachmentCount() > 0) {
				holder.acivAttachment.setVisibility(View.VISIBLE);
				holder.actvAttachmentCount.setVisibility(View.VISIBLE);
				holder.actvAttachmentCount.setText(circularList.get(position).getAttachmentCount() + " Files");
			} else {
				holder.acivAttachment.setVisibility(View.GONE);
				holder.actvAttachmentCount.setVisibility(View.GONE);
			}


			holder.llCircular.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Opening the detail screen is blocked while isFabOpen is true.
					if (!isFabOpen) {
						CircularDetail_New_Fragment circularDetailFragment = new CircularDetail_New_Fragment();
						circularDetailFragment.setArguments(circularList.get(position));
						mActivity.pushFragmentDontIgnoreCurrent(circularDetailFragment, 3);
					}
				}
			});
			holder.llDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Delete needs both the delete permission and a connection, since the removal
					// goes straight to the server.
					if (permissionBean != null && permissionBean.getDelete() == 1) {
						if (ConnectionUtil.isInternetAvailable(mActivity)) {
							openDeleteCircularConfirmDialog(position, circularList.get(position).getCircularId());
						} else {
							methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
						}
					} else {
						showAppPermissionDialog();

					}
				}
			});
		}

		@Override
		public int getItemCount() {
			return circularList.size();
		}

		class ViewHolder extends RecyclerView.ViewHolder
		{
			@BindView(R.id.actvTitle)
			AppCompatTextView actvTitle;
			@BindView(R.id.actvCircularDate)
			AppCompatTextView actvCircularDate;
			@BindView(R.id.actvCreatedBy)
			AppCompatTextView actvCreatedBy;
			@BindView(R.id.acivAttachment)
			AppCompatImageView acivAttachment;
			@BindView(R.id.actvAttachmentCount)
			AppCompatTextView actvAttachmentCount;
			@BindView(R.id.viewColorIdentifier)
			View viewColorIdentifier;
			@BindView(R.id.llDelete)
			LinearLayout llDelete;
			@BindView(R.id.llCircular)
			LinearLayout llCircular;
			@BindView(R.id.cvCircular)
			LinearLayout cvCircular;

			public ViewHolder(View itemView) {
				super(itemView);
				// Fills the annotated fields from the inflated row through the matching
				// ViewBinding.
				ButterKnife.bind(this, itemView);
			}
		}
	}
}
