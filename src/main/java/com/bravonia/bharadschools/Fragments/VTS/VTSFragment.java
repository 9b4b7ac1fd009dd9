/*
 * Shows where a student's bus is, either inside a web page or as a moving marker on a native map.
 * On start it reads the tracking vendor from a local DBFlow table, or fetches it from the server
 * if none is cached. It then fetches the pickup and drop tracking URLs through Retrofit, caches
 * them, and picks web or map display from the returned display mode. In map mode, once the map is
 * ready, a Handler repeats a Volley POST to the active pickup or drop URL every INTERVAL_TIME ms,
 * with an Authorization header cut from that URL. Each response updates the date and bus labels
 * and chooses a stop, dormant or moving icon. When the bus has moved, the marker is rotated toward
 * the new point, then slid there over eight seconds while trail points are added. The callbacks
 * share previousLocationObject, strPreviousTime, markerMove, options and drawLine.
 */
package com.bravonia.bharadschools.Fragments.VTS;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.SphericalUtil;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.vts.GetTrackMyBusResponse;
import com.bravonia.bharadschools.response.vts.GetVtsVenderResponse;
import com.bravonia.bharadschools.response.vts.TrackMyBus_Table;
import com.bravonia.bharadschools.response.vts.TrackMyBus_Table_Table;
import com.bravonia.bharadschools.response.vts.VtsVender_Table;
import com.bravonia.bharadschools.response.vts.VtsVender_Table_Table;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hosts the bus-tracking screen; it is its own map-ready callback, so getMapAsync(this) leads back
 * to onMapReady here.
 */
public class VTSFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llMap)
    LinearLayout llMap;
    @BindView(R.id.pathOrNot)
    Switch pathOrNot;
    @BindView(R.id.fabAddOption)
    FloatingActionButton fabAddOption;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llpolylinehideshow)
    LinearLayout llpolylinehideshow;

    @BindView(R.id.actvDeviceOffline)
    AppCompatTextView actvDeviceOffline;
    @BindView(R.id.actvDropUpPoint)
    AppCompatTextView actvDropuppoint;
    @BindView(R.id.actvPickUpPoint)
    AppCompatTextView actvPickuppoint;
    @BindView(R.id.txtDateTime)
    AppCompatTextView txtDateTime;
    @BindView(R.id.txtBusInfo)
    AppCompatTextView txtBusInfo;
    /**
     * Delay in milliseconds between live-tracking polls, so 10000 means one request every 10
     * seconds after each tick.
     */
    int INTERVAL_TIME = 10000;
    Handler handler;
    Runnable runnable;
    Animation fab_open;
    /**
     * Cleared in onDestroy; onResume only re-posts the poll while this is true and a map exists.
     */
    boolean connected = true;
    String venderName = "";
    /**
     * trackRefreshTime starts as "0" and is sent as an int to getTrackMyBusV2; after a successful
     * response it holds the server's refresh time string.
     */
    String trackMyBusUrl = "", trackDisplayMode = "", trackRefreshTime = "0";
    /**
     * Value sent in the Authorization header of every live-tracking POST. It is the text after the
     * last '#' of the active URL with "Authorization=" removed, so a URL ending in
     * "#Authorization=abc" gives "abc".
     */
    String authBasics = "";
    Methods methods;
    Login_Response_Table userBean;
    boolean isFabOpen = false;
    public GoogleMap mMap;
    RequestQueue requestQueue;
    /**
     * Last position applied to the marker. It is null until the first online response, which is
     * stored here and flags isFirstime.
     */
    private JSONObject previousLocationObject = null;
    /**
     * lastUpdate of the last applied position; a response whose lastUpdate parses earlier than
     * this is ignored.
     */
    private String strPreviousTime = null;
    /**
     * The single bus marker. It is created on the first move and then only has its icon, rotation
     * and position changed.
     */
    private Marker markerMove = null;
    private ValueAnimator markerAnimator;
    /**
     * Guards rotateMarker. While a rotation runs, a new call is dropped entirely, including the
     * slide that would follow it.
     */
    private boolean isMarkerRotating = false;
    private boolean bearingFlage = false;
    private Marker temMarker;
    private MarkerOptions markerBus = null;
    private boolean isFirstime = false;
    private boolean drawLine = false;
    /**
     * Every Polyline added while the trail is on, kept so they can all be removed when the trail
     * is turned off.
     */
    private ArrayList<Polyline> pollylineList = new ArrayList<>();
    /**
     * One PolylineOptions that collects every trail point since the marker was created; each
     * addPolyline draws the whole collected path again.
     */
    private PolylineOptions options;
    /**
     * Static frame counter for the slide animation. It is reset when a slide starts, and a trail
     * point is added on every 41st update.
     */
    static int updateVariable;

    /**
     * Marks the fragment as gone so onResume no longer restarts polling.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        connected = false;
    }

    public VTSFragment() {
    }

    /**
     * Toggles the floating menu; only opening plays the slide-in animation, while closing just
     * hides it.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            isFabOpen = true;
        }
    }

    /**
     * mMap is non-null only after onMapReady has run startCycle, so handler and runnable exist
     * here. The first poll after resuming comes one full interval later, because onPause removed
     * the pending one.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        if (connected && mMap != null) {
            connected = true;
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                handler.postDelayed(runnable, INTERVAL_TIME);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Removes the pending poll so no tracking requests run while paused. The null checks matter
     * because handler and runnable exist only once the map is ready.
     */
    @Override
    public void onPause() {
        super.onPause();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        if (handler != null)
            if (runnable != null)
                handler.removeCallbacks(runnable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view and wires the pickup/drop tabs; the Volley queue is created here when an
     * activity is attached and again lazily in getVtsLiveTracking.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (getActivity() != null)
            requestQueue = Volley.newRequestQueue(getActivity());

        View v = inflater.inflate(R.layout.fragment_vts, container,
                false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);

        // The pickup tab starts selected, matching isPickUp = true below, and both labels show "-"
        // until a response arrives.
        actvPickuppoint.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
        actvDropuppoint.setBackgroundDrawable(null);
        actvPickuppoint.setTextColor(getResources().getColor(R.color.colorSecondary));
        actvDropuppoint.setTextColor(getResources().getColor(R.color.colorTextGray));

        isPickUp = true;
        txtDateTime.setText("-");
        txtBusInfo.setText("-");

        // Selecting pickup restyles the tabs, clears the labels and recomputes the header from the
        // pickup URL. It then polls that URL at once instead of waiting for the next tick. Marker
        // and previous location are kept, so the next position is compared with the last one
        // shown.
        actvPickuppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actvPickuppoint.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                actvDropuppoint.setBackgroundDrawable(null);
                actvPickuppoint.setTextColor(getResources().getColor(R.color.colorSecondary));
                actvDropuppoint.setTextColor(getResources().getColor(R.color.colorTextGray));

                isPickUp = true;
                txtDateTime.setText("-");
                txtBusInfo.setText("-");
                authBasics = trackMyBusUrl.substring(trackMyBusUrl.lastIndexOf("#") + 1).replace("Authorization=", "");
                getVtsLiveTracking(trackMyBusUrl);
            }
        });

        // Mirror of the pickup tab for the drop route: isPickUp becomes false, so startCycle's
        // runnable and later responses use DropUpUrl.
        actvDropuppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actvPickuppoint.setBackgroundDrawable(null);
                actvDropuppoint.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_white));
                actvPickuppoint.setTextColor(getResources().getColor(R.color.colorTextGray));
                actvDropuppoint.setTextColor(getResources().getColor(R.color.colorSecondary));

                isPickUp = false;
                txtDateTime.setText("-");
                txtBusInfo.setText("-");
                authBasics = DropUpUrl.substring(DropUpUrl.lastIndexOf("#") + 1).replace("Authorization=", "");
                getVtsLiveTracking(DropUpUrl);
            }
        });
        return v;
    }

    /**
     * Loads the logged-in user here, because onActivityCreated and every query and request below
     * read ids from userBean.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userBean = Common_Methods.getLoginUser(mActivity);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        fabAddOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFAB();
            }
        });

        // The menu's trail option closes the menu, flips drawLine and stores the new value under
        // the user id plus "TrailLinePref" in the "BravoniaPref" preferences.
        llpolylinehideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFAB();
                if (drawLine) {
                    drawLine = false;
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("BravoniaPref", 0).edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", false);
                    editor.commit();
                } else {
                    drawLine = true;
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("BravoniaPref", 0).edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", true);
                    editor.commit();
                }
            }
        });

        setTitle();
    }

    /**
     * Reapplies the title bar state each time the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Sets the screen title, dot colour and drawer state; the refresh button gets an empty
     * listener, so tapping it does nothing on this screen.
     */
    void setTitle() {
        mActivity.setTitle("Track My Bus", 2, false, false);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity,
                R.color.colorForView8),
                PorterDuff.Mode.MULTIPLY);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.ib_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Looks up the cached vendor for this user and org group, then restores the saved trail
     * preference into the switch and drawLine.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        VtsVender_Table table = new Select().from(VtsVender_Table.class)
                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .querySingle();

        if (mActivity.getSharedPreferences("BravoniaPref", 0).getBoolean(userBean.getUserId() + "TrailLinePref", false)) {
            pathOrNot.setChecked(true);
            drawLine = true;
        } else {
            pathOrNot.setChecked(false);
            drawLine = false;
        }

        // The listener is attached after setChecked above, so restoring the saved state does not
        // write the preference back; from here on each toggle saves the new value.
        pathOrNot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    drawLine = true;
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("BravoniaPref", 0).edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", true);
                    editor.commit();
                } else {
                    drawLine = false;
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("BravoniaPref", 0).edit();
                    editor.putBoolean(userBean.getUserId() + "TrailLinePref", false);
                    editor.commit();
                }
            }
        });


        // With no cached vendor the server is asked, and that callback calls openMapOrWebView;
        // otherwise the cached name is used at once.
        if (table == null) {
            getVTSVender();
        } else {
            venderName = table.getVTSVendorName();
            openMapOrWebView();
        }
    }

    /**
     * Both branches go on to getTrackMyBusFromDB. For the matching vendor the map is shown and
     * requested early, and the display mode from getTrackMyBus can still switch to the web view or
     * request the map again. A second getMapAsync leads to a second onMapReady, and startCycle
     * then removes the earlier runnable so only one poll loop runs.
     */
    void openMapOrWebView() {
        if (venderName.equalsIgnoreCase("Sahaj")) {
            llMap.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            proceedWithNativeMap();
            getTrackMyBusFromDB();
        } else {
            getTrackMyBusFromDB();
        }
    }

    /**
     * Asks the child map fragment for its GoogleMap; the result arrives in onMapReady, and any
     * exception is only printed.
     */
    void proceedWithNativeMap() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only the pickup URL, with JavaScript, DOM storage, wide viewport and no caching, so
     * each load fetches fresh content.
     */
    void proceedWithWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(trackMyBusUrl);
    }

    /**
     * Fetches the vendor list; on statusCode 1 it replaces this user's cached vendor rows with the
     * new list and uses the first name. An empty list or any other status shows the blocking error
     * alert. A network failure only reports the error and hides the progress indicator, with no
     * retry.
     */
    void getVTSVender() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getVTSVender(Long.parseLong(userBean.getOrgGroupId()),
                    "API_KEY_PLACEHOLDER",
                    Long.parseLong(userBean.getUserId()),
                    new Callback<GetVtsVenderResponse>() {
                        @Override
                        public void success(GetVtsVenderResponse s, Response response) {
                            methods.isProgressHide();
                            if (s.statusCode == 1) {
                                new Delete().from(VtsVender_Table.class)
                                        .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .query();
                                for (int i = 0; i < s.vTSVendorList.size(); i++) {
                                    VtsVender_Table table = new VtsVender_Table();
                                    table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    table.setUserId(Long.parseLong(userBean.getUserId()));
                                    table.setVTSVendorName(s.vTSVendorList.get(i).vTSVendorName);
                                    table.save();
                                }
                                if (s.vTSVendorList.size() > 0) {
                                    venderName = s.vTSVendorList.get(0).vTSVendorName;
                                    openMapOrWebView();
                                } else {
                                    showErrorAlert();
                                }
                            } else {
                                showErrorAlert();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Non-cancelable alert whose only button dismisses it and leaves the screen through the
     * activity's back handling.
     */
    void showErrorAlert() {
        new AlertDialog.Builder(mActivity)
                .setMessage("Problem loading VTS. Please try later or contect to your Administrator")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        mActivity.onBackPressed();
                    }
                })
                .show();
    }

    /**
     * Queries the cached tracking row for this user, org group, batch and source, then calls
     * getTrackMyBus, which fetches from the server.
     */
    void getTrackMyBusFromDB() {
        TrackMyBus_Table table = new Select().from(TrackMyBus_Table.class)
                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                .querySingle();

        getTrackMyBus();
    }

    /**
     * Logs the view, then requests tracking details for the user's batch, org group and source,
     * sending the current trackRefreshTime.
     */
    void getTrackMyBus() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());

            setActivityLog("View VTS", "20996");

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTrackMyBusV2(
                    Long.parseLong(userBean.getOrgGroupBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserSourceId()),
                    Integer.parseInt(trackRefreshTime),
                    "API_KEY_PLACEHOLDER",
                    Long.parseLong(userBean.getUserId()), new Callback<GetTrackMyBusResponse>() {
                        @Override
                        public void success(GetTrackMyBusResponse s, Response response) {
                            methods.isProgressHide();

                            if (s.statusCode == 1) {
                                // On success the cached row for the same four ids is deleted
                                // first, so at most one row per key is written, and only the first
                                // list entry is stored.
                                new Delete().from(TrackMyBus_Table.class)
                                        .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                        .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                        .query();
                                if (s.trackMyBusList.size() > 0) {
                                    TrackMyBus_Table table = new TrackMyBus_Table();
                                    table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    table.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                    table.setUserId(Long.parseLong(userBean.getUserId()));
                                    // The cached URL is the pickup or drop URL depending on which
                                    // tab is active when the response arrives.
                                    if (isPickUp) {
                                        table.setVTSUrl(s.trackMyBusList.get(0).VTSPickupUrl);
                                    } else {
                                        table.setVTSUrl(s.trackMyBusList.get(0).VTSDropUrl);
                                    }
                                    table.setVTSDisplayMode(s.trackMyBusList.get(0).vTSDisplayMode);
                                    table.setVTSRefreshTime(Integer.parseInt(s.trackMyBusList.get(0).vTSRefreshTime));
                                    table.save();

                                    // Both URLs are kept in memory regardless of the tab, so
                                    // switching tabs later needs no new request.
                                    trackMyBusUrl = s.trackMyBusList.get(0).VTSPickupUrl;
                                    DropUpUrl = s.trackMyBusList.get(0).VTSDropUrl;
                                    trackDisplayMode = s.trackMyBusList.get(0).vTSDisplayMode;
                                    trackRefreshTime = s.trackMyBusList.get(0).vTSRefreshTime;

                                    // The header token comes from the URL of the active tab, using
                                    // the same rule as the tab click handlers.
                                    if (isPickUp) {
                                        authBasics = trackMyBusUrl.substring(trackMyBusUrl.lastIndexOf("#") + 1);
                                        authBasics = authBasics.replace("Authorization=", "");
                                    } else {
                                        authBasics = DropUpUrl.substring(DropUpUrl.lastIndexOf("#") + 1);
                                        authBasics = authBasics.replace("Authorization=", "");
                                    }

                                    // A display mode of "Web", compared without case, shows the
                                    // web view; any other value shows the native map.
                                    if (trackDisplayMode.equalsIgnoreCase("Web")) {
                                        llMap.setVisibility(View.GONE);
                                        webView.setVisibility(View.VISIBLE);
                                        proceedWithWebView();
                                    } else {
                                        llMap.setVisibility(View.VISIBLE);
                                        webView.setVisibility(View.GONE);
                                        proceedWithNativeMap();
                                    }
                                } else {
                                    showErrorAlert();
                                }
                            } else {
                                showErrorAlert();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    boolean isPickUp = false;
    String DropUpUrl = "";

    /**
     * Configures the map for display only, polls the active route once at once so the marker
     * appears without waiting, then starts the repeating cycle.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.setMyLocationEnabled(false);
        if (isPickUp) {
            getVtsLiveTracking(trackMyBusUrl);
        } else {
            getVtsLiveTracking(DropUpUrl);
        }
        startCycle();
    }

    /**
     * Removes any earlier runnable before creating a new one, so repeated onMapReady calls never
     * stack poll loops. The runnable re-posts itself after each poll, so polling continues until
     * onPause removes it, and the first repeat comes INTERVAL_TIME after this call.
     */
    private void startCycle() {
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (isPickUp) {
                    getVtsLiveTracking(trackMyBusUrl);
                } else {
                    getVtsLiveTracking(DropUpUrl);
                }
                handler.postDelayed(runnable, INTERVAL_TIME);
            }
        };
        handler.postDelayed(runnable, INTERVAL_TIME);
    }

    /**
     * Sends a POST with no body to the given URL and handles the JSON on the response listener.
     * Nothing happens when the fragment has no activity.
     */
    public void getVtsLiveTracking(String coordinatesLink) {
        if (getActivity() != null) {
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(getActivity());
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, coordinatesLink,
                    null, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject coordinatesResponse) {
                    try {
                        // Copies the response into a new JSONObject; a missing status, speed,
                        // ignition, lastUpdate or name field throws JSONException, which is
                        // printed and skips the rest.
                        JSONObject jObject = new JSONObject(String.valueOf(coordinatesResponse));

                        // An "offline" status only shows the offline banner; the marker, labels
                        // and stored previous location stay unchanged.
                        if (jObject.getString("status").equalsIgnoreCase("offline")) {
                            actvDeviceOffline.setVisibility(View.VISIBLE);
                        } else {
                            actvDeviceOffline.setVisibility(View.GONE);

                            // The first online response also becomes the previous location, so it
                            // is compared with itself. The distance is 0, but isFirstime forces
                            // the move that creates the marker.
                            if (previousLocationObject == null) {
                                isFirstime = true;
                                previousLocationObject = jObject;
                                strPreviousTime = jObject.getString("lastUpdate");
                            } else {
                                isFirstime = false;
                            }

                            String strSpped = jObject.getString("speed");
                            String strIgnition = jObject.getString("ignition");
                            String strLastUpdatedOn = jObject.getString("lastUpdate");
                            String strName = jObject.getString("name");

                            // The server time is read as UTC and shown in Asia/Calcutta time,
                            // which is 5:30 ahead; for example 06:00:00 UTC shows as 11:30:00 AM.
                            // The source pattern uses HH, a 24-hour field.
                            DateFormat srcDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            //you need to specify which time zone the server is returning
                            srcDf.setTimeZone(TimeZone.getTimeZone("UTC"));

                            DateFormat destDf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                            //you need to specify which time zone you want to get
                            destDf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

                            // An empty previous time shows a short "Please try again" toast
                            // instead of updating anything.
                            if (!strPreviousTime.equalsIgnoreCase("")) {
                                try {
                                    Date dateNew = srcDf.parse(strPreviousTime);
                                    Date dateCurrent = srcDf.parse(strLastUpdatedOn);

                                    // Equal timestamps pass because only a strictly earlier time
                                    // is rejected, so a repeated lastUpdate is processed again and
                                    // is then filtered by the distance check.
                                    if (!dateCurrent.before(dateNew)) {
                                        String strTempDate = destDf.format(dateCurrent);
                                        txtDateTime.setText(strTempDate);
                                        txtBusInfo.setText(strName);

                                        // Ignition counts as on only for the string "true" in any
                                        // case; any other value is treated as off.
                                        float speed = Float.parseFloat(strSpped);
                                        int oldIgni = 0;
                                        if (strIgnition.equalsIgnoreCase("true")) {
                                            oldIgni = 1;
                                        }

                                        // Icon choice: speed 0 with ignition off is stop, speed up
                                        // to 5 with ignition on is dormant, anything else is
                                        // moving. For example, speed 3 with ignition off fails
                                        // both tests and gets the moving icon.
                                        if (markerMove != null) {
                                            if (speed == 0 && oldIgni == 0) {
                                                markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_stop));
                                            } else if (speed <= 5 && oldIgni == 1) {
                                                markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                                            } else {
                                                markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));

                                                // Only the moving case computes the distance and may
                                                // move the marker; stop and dormant only change the
                                                // icon and leave previousLocationObject as it was.
                                                double oldStartingLatitude = Double.valueOf(previousLocationObject.getString("latitude"));
                                                double oldStartingLongitude = Double.valueOf(previousLocationObject.getString("longitude"));

                                                double strEndingLatitude = Double.valueOf(jObject.getString("latitude"));
                                                double strEndingLongitude = Double.valueOf(jObject.getString("longitude"));

                                                double distanceMeters = SphericalUtil.computeDistanceBetween(new LatLng(oldStartingLatitude,
                                                        oldStartingLongitude), new LatLng(strEndingLatitude, strEndingLongitude));

                                                if (isFirstime) {
                                                    moveMarkerFromOnePointtoAnother(previousLocationObject, jObject, speed, oldIgni);
                                                } else {
                                                    // Later moves happen only for 0 < distance < 10000
                                                    // m. A 12 km jump is skipped and
                                                    // previousLocationObject is kept, so the next point
                                                    // is measured from the older position.
                                                    if (distanceMeters < 10000 && distanceMeters != 0.0d) {
                                                        moveMarkerFromOnePointtoAnother(previousLocationObject, jObject, speed, oldIgni);
                                                    }
                                                }
                                            }
                                        } else {
                                            // With no marker yet, every speed and ignition case
                                            // reaches the move call, because that call is what
                                            // creates the marker.
                                            double oldStartingLatitude = Double.valueOf(previousLocationObject.getString("latitude"));
                                            double oldStartingLongitude = Double.valueOf(previousLocationObject.getString("longitude"));

                                            double strEndingLatitude = Double.valueOf(jObject.getString("latitude"));
                                            double strEndingLongitude = Double.valueOf(jObject.getString("longitude"));

                                            double distanceMeters = SphericalUtil.computeDistanceBetween(new LatLng(oldStartingLatitude,
                                                    oldStartingLongitude), new LatLng(strEndingLatitude, strEndingLongitude));

                                            if (isFirstime) {
                                                moveMarkerFromOnePointtoAnother(previousLocationObject, jObject, speed, oldIgni);
                                            } else {
                                                if (distanceMeters < 10000 && distanceMeters != 0.0d) {
                                                    moveMarkerFromOnePointtoAnother(previousLocationObject, jObject, speed, oldIgni);
                                                }
                                            }
                                        }
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", authBasics);
                    return headers;
                }
            };

            requestQueue.add(jsonObjectRequest);
        }
    }

    /**
     * Places or updates the marker at the new position in jObject and applies the same icon rules.
     * It then rotates and slides the marker from where it is now to that point and records jObject
     * as the new previous location and time.
     */
    private void moveMarkerFromOnePointtoAnother(JSONObject previousLocationObject, JSONObject jObject, float speed, int oldIgni) {
        try {
            double oldStartingLatitude = Double.valueOf(jObject.getString("latitude"));
            double oldStartingLongitude = Double.valueOf(jObject.getString("longitude"));
            LatLng startLatLng = new LatLng(oldStartingLatitude, oldStartingLongitude);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // markerBus is built only before the marker exists; its position is the new point,
            // which also becomes the marker's starting position.
            if (markerMove == null) {
                if (speed == 0 && oldIgni == 0) {
                    markerBus = new MarkerOptions().position(startLatLng)
                            .icon(BitmapDescriptorFactory.fromResource
                                    (R.drawable.ic_marker_bus_stop));
                } else if (speed < 5 && oldIgni == 1) {
                    markerBus = new MarkerOptions().position(startLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                } else {
                    markerBus = new MarkerOptions().position(startLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                }
            }

            if (markerMove != null) {
                if (speed == 0 && oldIgni == 0) {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource
                            (R.drawable.ic_marker_bus_stop));
                } else if (speed < 5 && oldIgni == 1) {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_bus_dormant));
                } else {
                    markerMove.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_bus_moving));
                }
            }
            builder.include(markerBus.getPosition());

            // On the first call the marker is added with a centred anchor so rotation turns it
            // about its middle. The green 10-pixel trail options are created, and the camera zooms
            // to level 14 on the bus.
            if (markerMove == null) {
                markerMove = mMap.addMarker(markerBus);
                markerMove.setAnchor(0.5f, 0.5f);

                options = new PolylineOptions().
                        width(10).color(Color.rgb(3, 102, 13));

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(oldStartingLatitude, oldStartingLongitude), 14));

            }

            // Turns from the marker's current position toward the new one. On the first call both
            // are equal, the bearing works out to 0 and the distance is under 10 m, so there is no
            // slide.
            bearingBetweenLocations(markerMove, markerMove.getPosition(), startLatLng, "", "");

            // The new point and its lastUpdate become the reference for the next response's time
            // and distance checks.
            this.previousLocationObject = null;
            this.previousLocationObject = jObject;
            strPreviousTime = jObject.getString("lastUpdate");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the initial great-circle bearing from latLng1 to latLng2 in degrees and hands it to
     * rotateMarker. Adding 360 and taking the remainder maps atan2's range into [0, 360). For
     * example, from (0, 0) to (0, 1) y is positive and x is 0, so the bearing is 90, due east.
     */
    private double bearingBetweenLocations(Marker markerMove, LatLng latLng1, LatLng latLng2, String strEndingLatitude, String strEndingLongitude) {
        bearingFlage = true;

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;

        String strB = "" + brng;

        rotateMarker(markerMove, (float) brng, latLng1, latLng2, strEndingLatitude, strEndingLongitude);
        return brng;
    }

    /**
     * Rotates the marker to toRotation over 500 ms, stepping about every 16 ms. When the rotation
     * ends and the two points are more than 10 m apart, the marker slides from 'from' to 'to' over
     * 8000 ms, and some frames add trail points and move the camera.
     */
    private void rotateMarker(final Marker marker, final float toRotation, final LatLng from, final LatLng to, String time, String totalDistanceCover) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 500;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    // Linear blend between the start and target rotation; from 0 to 90 at t = 0.5
                    // it gives 45.
                    float rot = t * toRotation + (1 - t) * startRotation;

                    marker.setAnchor(0.5f, 0.5f);
                    marker.setRotation(-rot > 180 ? rot / 2 : rot);
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        // The flag clears before the slide begins, so a new rotation can start
                        // while the 8-second slide is still running.
                        isMarkerRotating = false;
                        float distanceMeters = distance(from.latitude, from.longitude, to.latitude, to.longitude);
                        String strT = "" + distanceMeters;
                        // The slide animates the marker's "position" property through
                        // LatLngEvaluator, so the marker moves along a straight line in latitude
                        // and longitude.
                        if (distanceMeters > 10) {
                            markerAnimator = ObjectAnimator.ofObject(marker, "position",
                                    new LatLngEvaluator(), from, to);
                            markerAnimator.setInterpolator(new LinearInterpolator());
                            updateVariable = 0;

                            class PolylineUpdateListener implements
                                    ValueAnimator.AnimatorUpdateListener {

                                @Override
                                public void onAnimationUpdate(
                                        ValueAnimator animation) {
                                    String strT = "" + animation.getAnimatedFraction() + " "
                                            + animation.getAnimatedValue();

                                    String strLC0 = "";

                                    // If updates arrive about every 16 ms, an 8000 ms slide gives
                                    // about 500 updates and so about 12 trail points.
                                    updateVariable++;
                                    //add point to list

                                    int minVal = 40;
                                    if (updateVariable > minVal) {
                                        updateVariable = 0;
                                        strLC0 = "" + animation.getAnimatedFraction() + " "
                                                + animation.getAnimatedValue();
                                        String strLC5 = "added " + updateVariable;
                                        // The point is added to options whether or not the trail
                                        // is on, so turning it back on draws the whole path since
                                        // the marker was created.
                                        options.add(new LatLng(((LatLng) animation.getAnimatedValue()).latitude, ((LatLng) animation.getAnimatedValue()).longitude));
                                        //add polyline
                                        if (drawLine) {
                                            Polyline polyline = mMap.addPolyline(options);
                                            pollylineList.add(polyline);
                                        } else {
                                            // With the trail off, every drawn overlay is removed
                                            // and the list is emptied; the collected points in
                                            // options remain.
                                            for (Polyline polyline : pollylineList) {
                                                polyline.remove();
                                            }
                                            pollylineList.clear();
                                        }

                                        // The camera follows the sliding marker and keeps the
                                        // user's current zoom level.
                                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                                ((LatLng) animation.getAnimatedValue()), mMap.getCameraPosition().zoom));

                                    }


                                }

                            }
                            markerAnimator.addUpdateListener(new PolylineUpdateListener());

                            markerAnimator.setDuration(8000);
                            markerAnimator.start();

                        }
                    }
                }
            });
        }
    }

    /**
     * Haversine great-circle distance: the Earth radius is in miles and the result is converted to
     * metres with 1609. For example, 0.001 degrees of latitude gives about 0.0691 miles, which is
     * about 111 metres.
     */
    private float distance(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 3958.75;
        double latDiff = Math.toRadians(lat2 - lat1);
        double lngDiff = Math.toRadians(lng2 - lng1);
        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) +
                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = earthRadius * c;

        int meterConversion = 1609;

        return new Float(distance * meterConversion).floatValue();
    }

    /**
     * Linear interpolation of a LatLng between two points; the nested LinearFixed wraps the
     * longitude difference so it never crosses more than 180 degrees.
     */
    private interface LatLngInterpolator {

        LatLng interpolate(float fraction, LatLng a, LatLng b);

        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // From longitude 179 to -179 the raw difference is -358; adding 360 gives 2,
                    // so halfway lands on 180 instead of 0.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }

    /**
     * Straight interpolation of latitude and longitude with no meridian wrap; fraction 0.25 from
     * (10, 20) to (14, 24) gives (11, 21). The latLng field is replaced on each call and holds
     * only the last result.
     */
    private static class LatLngEvaluator implements TypeEvaluator<LatLng> {
        // Method is used to interpolate the marker animation.

        private LatLng latLng = null;

        @Override
        public LatLng evaluate(float fraction, LatLng startValue,
                               LatLng endValue) {

            latLng = new LatLng(
                    startValue.latitude
                            + ((endValue.latitude - startValue.latitude) * fraction),
                    startValue.longitude
                            + ((endValue.longitude - startValue.longitude) * fraction));
            return latLng;
        }
    }
}
