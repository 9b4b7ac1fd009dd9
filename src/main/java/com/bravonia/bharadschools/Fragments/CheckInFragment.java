/*
 * Shows the signed-in user's punches for the current day and lets them check in or out. Each
 * confirmed tap goes to fetchLocation. It reads the last known location, fills latitude, longitude
 * and address by the app-wide location mode, and calls checkInOut. checkInOut either sends the
 * punch through Retrofit or, for a check-in with image capture on, opens the camera. The camera
 * result then goes through cameraResultLauncher and onCaptureImageResult to a multipart upload.
 * After a successful punch, the handler sets which of the two buttons is enabled and reloads
 * today's list through getCheckInOutData into CheckInOutAdapter. The location fields,
 * isCheckInClicked and destination are shared state: one step writes them and a later asynchronous
 * step reads them.
 */
package com.bravonia.bharadschools.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera.CameraInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.tasks.Task;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmpPunchListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.GetCheckInOutResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The map callback only copies the stored location into the punch fields and draws nothing.
 */
public class CheckInFragment extends BaseFragment implements OnMapReadyCallback {
    @BindView(R.id.btnCheckIn)
    AppCompatTextView btnCheckIn;
    @BindView(R.id.btnCheckOut)
    AppCompatTextView btnCheckOut;
    @BindView(R.id.rvCheckIn)
    RecyclerView rvCheckIn;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Signed-in user, read once when the view is created; checkInOut and the upload take the org
     * and employee ids from it.
     */
    Login_Response_Table login;
    Methods methods;
    private Bitmap capturedBitMap;
    /**
     * Content URI for destination, handed to the camera as the output location and read back after
     * compression.
     */
    private Uri imageUri;
    /**
     * Written by the confirm dialogs before fetchLocation runs. The asynchronous success handlers
     * read it later to choose which button to enable, so it must be set first.
     */
    boolean isCheckInClicked;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Same code that onRequestPermissionsResult checks.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * Punch coordinates, filled by fetchLocation; 0.0 when the location mode is "None" or not
     * recognised.
     */
    double latitude;
    double longitude;
    /**
     * First geocoded address line in the "Current Location With Address" mode, otherwise empty; it
     * is sent as the punch location.
     */
    String address;
    /**
     * Static file the camera writes to. After compression it points to the compressed file, which
     * is what gets uploaded.
     */
    public static File destination;
    Location currentLocation;
    String folderPath;
    /**
     * Name of the compressed file, sent as the FileName part of the upload.
     */
    String filename = "";

    public CheckInFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_check_in, container, false);
        // Must run before the buttons and list are touched, because the annotated fields are null
        // until bound.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        login = Common_Methods.getLoginUser(mActivity);
        setTitle("My Time Sheet");
        mActivity.drawerdisable(true);
        // Default state is check-in active and check-out disabled. The reply to the state call
        // started below may swap this.
        btnCheckIn.setEnabled(true);
        btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
        btnCheckOut.setEnabled(false);
        btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));

        // Created before fetchLocation, which uses it right away.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Runs on each view creation with isOnlinePunch true. checkInOut then sends the punch call
        // with that flag and sets the buttons from a status 11 reply; it never opens the camera on
        // this path.
        fetchLocation(true, false);
        rvCheckIn.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to check-in?");
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Must be set before fetchLocation, because the success handlers
                                // read it after the network reply.
                                isCheckInClicked = true;
                                // Logs the action through the base fragment before the location
                                // lookup starts.
                                setActivityLog("CheckIn_TimeSheet", "30020");
                                // isFromCheckIn true lets checkInOut take the camera path when
                                // image capture is turned on.
                                fetchLocation(false, true);

                            }
                        });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();

            }
        });
        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setMessage("Are you sure you want to check-out?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        // Check-out sets the flag false, so a successful punch re-enables
                        // check-in.
                        isCheckInClicked = false;
                        setActivityLog("CheckOut_TimeSheet", "30020");
                        // isFromCheckIn false means check-out always sends the punch directly and
                        // never opens the camera.
                        fetchLocation(false, false);


                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        return view;

    }

    /**
     * Gets the last known location and sets the punch fields from it, then starts checkInOut with
     * both flags passed through unchanged. Nothing happens without a permission or a location fix.
     */
    private void fetchLocation(boolean isOnlinePunch, boolean isFromCheckIn) {

        // Goes on if either fine or coarse location is granted. If neither is, it asks only for
        // fine and returns without punching. The user must tap again after granting, because
        // onRequestPermissionsResult only shows a toast.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
            BravoniaApplication.fromVTS = false;
            return;
        }
        // The last known location can be null when the device has no cached fix. Then only the
        // error toast appears and no punch is sent.
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        task.addOnSuccessListener(location -> {
            if (location != null) {
                currentLocation = location;

                // Modes are compared ignoring case. For example, "current location" sends the real
                // coordinates with an empty address.
                if (BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("Current Location")) {
                    latitude = currentLocation.getLatitude();
                    longitude = currentLocation.getLongitude();
                    address = "";
                } else if (BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("Current Location With Address")) {
                    latitude = currentLocation.getLatitude();
                    longitude = currentLocation.getLongitude();

                    //getting address
                    List<Address> addresses = new ArrayList<>();
                    Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
                    try {
                        // Blocking geocoder lookup inside the success listener, asking for one
                        // result. An IOException leaves the list empty, so the address falls back
                        // to "".
                        addresses = geocoder.getFromLocation(
                                latitude,
                                longitude,
                                // get just a single address.
                                1);
                    } catch (IOException e) {
                        // Catch network or other I/O problems.

                        e.printStackTrace();
                    }


                    // Handle case where no address was found.
                    if (addresses != null && !addresses.isEmpty()) {
                        // Get the first address line from the list of addresses.
                        address = addresses.get(0).getAddressLine(0);
                    } else {
                        // No geocoder match still sends the real coordinates, only without an
                        // address.
                        address = "";
                    }


                } else if (BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("None")) {
                    // "None" sends 0.0, 0.0, which the list adapter later hides because it matches
                    // "0.0".
                    latitude = 0.0;
                    longitude = 0.0;
                    address = "";
                } else {
                    // Any other mode value is treated like "None".
                    latitude = 0.0;
                    longitude = 0.0;
                    address = "";
                }
                // Reached only when a location was obtained, so the punch always carries the
                // values set above.
                checkInOut(isOnlinePunch, isFromCheckIn);
            } else {
                Toast.makeText(mActivity, "Error in getting your location", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Loads the user's punches for today and shows them, or shows the no-data view when the list
     * is empty. A progress indicator stays up until the reply or an exception.
     */
    private void getCheckInOutData() {
        try {
            methods.isProgressShow(getActivity());
            Date c = new Date();
            // The same date string is used as both start and end, so the request covers only the
            // current day.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = df.format(c);


            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header().employeePunchDetails(Long.parseLong(login_response_table.getUserSourceId()), currentDate, currentDate, new Callback<List<EmpPunchListResponse>>() {
                        @Override
                        public void success(List<EmpPunchListResponse> empPunchListResponses, Response response) {
                            methods.isProgressHide();
                            // A non-empty reply builds a new adapter each time instead of updating
                            // the old one.
                            if (empPunchListResponses.size() > 0) {
                                rvCheckIn.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                CheckInOutAdapter checkInOutAdapter = new CheckInOutAdapter(empPunchListResponses);
                                rvCheckIn.setAdapter(checkInOutAdapter);
                            } else {
                                rvCheckIn.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Has three paths. The online-punch path reads the state and expects status 11. A check-in
     * with image capture on opens the camera. Every other case sends the punch directly and
     * expects status 1. All paths that send a request take the latitude, longitude and address
     * already set by fetchLocation.
     */
    private void checkInOut(boolean isFromOnlinePunch, boolean isFromCheckIn) {

        if (isFromOnlinePunch) {
            // Without internet this path only shows a snackbar; no progress indicator is shown and
            // nothing is sent.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);

                try {
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson_With_Header().getEmployeeManualPunchv2(login.getOrgId(), login.getUserSourceId(), isFromOnlinePunch, "", latitude, longitude, address, null, new Callback<GetCheckInOutResponse>() {
                                @Override
                                public void success(GetCheckInOutResponse response, Response response2) {
                                    // Status 11 counts as success here. A "Checked In" message
                                    // enables check-out, and any other message enables check-in.
                                    // Every other code shows the server message in a snackbar and
                                    // leaves the buttons as they are.
                                    if (response.StatusCode == 11L) {
                                        methods.isProgressHide();
                                        if (response.Message.equalsIgnoreCase("Checked In")) {
                                            btnCheckIn.setEnabled(false);
                                            btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                            btnCheckOut.setEnabled(true);
                                            btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));

                                        } else {
                                            btnCheckIn.setEnabled(true);
                                            btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                            btnCheckOut.setEnabled(false);
                                            btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                        }

                                        // The list is reloaded only after a success.
                                        // getCheckInOutData shows its own progress indicator.
                                        getCheckInOutData();
                                    } else {
                                        methods.isProgressHide();
                                        methods.showSnackbar(mActivity.rl_main, response.Message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    methods.isProgressHide();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            // Taken only for a check-in with image capture enabled. A check-out always goes to the
            // direct punch below.
            if (BravoniaApplication.InOutUsingImageCapture && isFromCheckIn) {
                // On API 30 and above the folder sits under public Downloads; older versions use
                // the storage root. Both paths end in the app name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
                else
                    folderPath = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name);


                File folder = new File(folderPath);
                // Creates the folder and any missing parents when it is absent.
                if (!folder.exists()) {
                    File wallpaperDirectory = new File(folderPath);
                    wallpaperDirectory.mkdirs();
                }

                // The name is the current millisecond time, so each capture gets a new file.
                destination = new File(folderPath, System.currentTimeMillis() + ".jpg");

                // The FileProvider authority is the package name plus ".provider" and must match
                // the provider the app declares.
                imageUri = FileProvider.getUriForFile(mActivity, getContext().getPackageName() + ".provider", destination);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Asks for the front camera through an extra key that the camera app may honour or
                // ignore.
                cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", CameraInfo.CAMERA_FACING_FRONT);
                // The result comes back in cameraResultLauncher. The location fields stay as
                // fetchLocation left them, and the later upload reads them.
                cameraResultLauncher.launch(cameraIntent);

            } else {

                try {
                    if (ConnectionUtil.isInternetAvailable(getActivity())) {
                        methods.isProgressShow(mActivity);

                        try {
                            WebApiClient.getInstance(getActivity())
                                    .getWebApi_gson_With_Header().getEmployeeManualPunchv2(login.getOrgId(), login.getUserSourceId(), isFromOnlinePunch, "", latitude, longitude, address, null, new Callback<GetCheckInOutResponse>() {
                                        @Override
                                        public void success(GetCheckInOutResponse response, Response response2) {
                                            // On this path success is status 1, not 11. Any other
                                            // code shows the server message and changes nothing.
                                            if (response.StatusCode == 1L) {
                                                methods.isProgressHide();
                                                // Only check-out shows the server message as a
                                                // toast; a check-in that got here without image
                                                // capture stays silent.
                                                if (!isFromCheckIn) {
                                                    Toast.makeText(mActivity, response.Message, Toast.LENGTH_SHORT).show();
                                                }
                                                // The button state comes from which dialog the user
                                                // confirmed, not from the server message.
                                                if (isCheckInClicked) {
                                                    btnCheckIn.setEnabled(false);
                                                    btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                                    btnCheckOut.setEnabled(true);
                                                    btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                                } else {
                                                    btnCheckIn.setEnabled(true);
                                                    btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                                    btnCheckOut.setEnabled(false);
                                                    btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                                }

                                                // Reloads today's punches so the new entry appears.
                                                getCheckInOutData();
                                            } else {
                                                methods.isProgressHide();
                                                methods.showSnackbar(mActivity.rl_main, response.Message);
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });
                        } catch (Exception ex) {
                            methods.isProgressHide();
                            ex.printStackTrace();
                        }

                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }

    }

    /**
     * Shows one row per punch in the list from getCheckInOutData. It keeps that list by reference
     * and never changes it.
     */
    public class CheckInOutAdapter extends RecyclerView.Adapter<CheckInOutAdapter.ViewHolder> {
        private List<EmpPunchListResponse> empPunchListResponses;

        public CheckInOutAdapter(List<EmpPunchListResponse> empPunchListResponses) {
            this.empPunchListResponses = empPunchListResponses;
        }

        @Override
        public CheckInOutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the fragment's context, not the parent's.
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.row_check_in_out_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Row and accent colours come from Common_Methods by position, so a given position
            // always gets the same colour pair.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            // A latitude that is empty or exactly "0.0" hides the row. For example, a punch sent
            // with the "None" mode shows only its times and address. A value like "0.00" would
            // still show.
            if (empPunchListResponses.get(position).Latitude.equalsIgnoreCase("") || empPunchListResponses.get(position).Latitude.equalsIgnoreCase("0.0")) {
                holder.llLatitude.setVisibility(View.GONE);
            } else {
                holder.llLatitude.setVisibility(View.VISIBLE);
            }

            if (empPunchListResponses.get(position).Longitude.equalsIgnoreCase("") || empPunchListResponses.get(position).Longitude.equalsIgnoreCase("0.0")) {
                holder.llLongitude.setVisibility(View.GONE);
            } else {
                holder.llLongitude.setVisibility(View.VISIBLE);
            }

            // The address row is hidden only for an empty string.
            if (empPunchListResponses.get(position).Location.equalsIgnoreCase("")) {
                holder.llAddress.setVisibility(View.GONE);
            } else {
                holder.llAddress.setVisibility(View.VISIBLE);
            }

            // Only a null photo hides the image; an empty string keeps it visible.
            if (empPunchListResponses.get(position).EmployeePhoto == null) {
                holder.civCheckInImage.setVisibility(View.GONE);
            } else {
                holder.civCheckInImage.setVisibility(View.VISIBLE);
            }

            holder.actvCheckInTimeNew.setText(empPunchListResponses.get(position).InTime);
            holder.actvCheckOutTimeNew.setText(empPunchListResponses.get(position).OutTime);
            holder.actvLatCheckIn.setText(empPunchListResponses.get(position).Latitude);
            holder.actvLongCheckIn.setText(empPunchListResponses.get(position).Longitude);
            holder.actvAddressCheckIn.setText(empPunchListResponses.get(position).Location);
            // Decodes the photo string through the fragment's common_methods and sets the result
            // on the image view.
            Bitmap selectedBitmap = common_methods.StringToBitMap(empPunchListResponses.get(position).EmployeePhoto);
            holder.civCheckInImage.setImageBitmap(selectedBitmap);

        }

        @Override
        public int getItemCount() {
            // Count is the list size as given; the adapter adds no header or footer rows.
            return empPunchListResponses.size();
        }

        /**
         * The annotated fields are filled by the generated ViewBinding when ButterKnife.bind runs
         * in the constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvCheckInTimeNew)
            AppCompatTextView actvCheckInTimeNew;
            @BindView(R.id.actvCheckOutTimeNew)
            AppCompatTextView actvCheckOutTimeNew;
            @BindView(R.id.llLatitude)
            LinearLayout llLatitude;
            @BindView(R.id.actvLatCheckIn)
            AppCompatTextView actvLatCheckIn;
            @BindView(R.id.llLongitude)
            LinearLayout llLongitude;
            @BindView(R.id.actvLongCheckIn)
            AppCompatTextView actvLongCheckIn;
            @BindView(R.id.llAddress)
            LinearLayout llAddress;
            @BindView(R.id.actvAddressCheckIn)
            AppCompatTextView actvAddressCheckIn;
            @BindView(R.id.civCheckInImage)
            CircleImageView civCheckInImage;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Copies currentLocation into the punch fields using the same modes as fetchLocation.
        // "Current Location With Address" leaves address unchanged, and a mode not recognised
        // changes nothing.
        if (BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("Current Location")) {
            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
            address = "";

        } else if (BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("Current Location With Address")) {

            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();

        } else if (BravoniaApplication.ManualPunchLocationWithAddress.equalsIgnoreCase("None")) {
            latitude = 0.0;
            longitude = 0.0;
            address = "";
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mActivity, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Compresses the capture at quality 80 on the io scheduler, then continues on the main thread.
     * It asks for confirmation and uploads the compressed file as multipart along with the punch
     * fields. A compression error is printed and reported to the user, and no dialog appears.
     */
    private void onCaptureImageResult() {
        new Compressor(mActivity)
                .setQuality(80)
                .compressToFileAsFlowable(destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compressedFile -> {
                    // After this block destination points to the compressed file, so the upload
                    // sends the smaller image.
                    if (destination != null) {
                        destination = null;
                    }

                    destination = compressedFile;
                    filename = compressedFile.getName();
                    try {
                        // The bitmap is read from the original capture URI, not the compressed
                        // file. An IOException is printed and the dialog still appears.
                        capturedBitMap = MediaStore.Images.Media.getBitmap(
                                mActivity.getContentResolver(),
                                imageUri);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setMessage("Are you sure want to upload?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", (dialog, which) -> {

                        methods.isProgressShow(mActivity);
                        dialog.cancel();
                        // URL is the host for the user's org group plus the manual punch v2 path.
                        // Parts sent: the compressed file, org and employee ids, IsCheck false,
                        // the stored coordinates, the address and the compressed file's name. The
                        // progress callback is empty.
                        AndroidNetworking.upload(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/employee/employeemanualpunchv2")
                                .setPriority(Priority.MEDIUM)
                                .addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                                .addMultipartFile("UploadedFile", destination)
                                .addMultipartParameter("OrgId", login.getOrgId())
                                .addMultipartParameter("EmployeeId", login.getUserSourceId())
                                .addMultipartParameter("IsCheck", String.valueOf(false))
                                .addMultipartParameter("Latitude", String.valueOf(latitude))
                                .addMultipartParameter("Longitude", String.valueOf(longitude))
                                .addMultipartParameter("Location", address)
                                .addMultipartParameter("FileName", filename)
                                .build()
                                .setUploadProgressListener(new UploadProgressListener() {
                                    @Override
                                    public void onProgress(long bytesUploaded, long totalBytes) {

                                    }
                                })
                                .getAsJSONObject(new JSONObjectRequestListener() {

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        methods.isProgressHide();

                                        // If StatusCode is missing or unreadable, both values stay
                                        // empty and the snackbar below shows an empty message. For
                                        // example, a reply of {"StatusCode":"0","Message":"x"}
                                        // skips the button change and shows "x".
                                        String statusCode = "", message = "";
                                        if (response.has("StatusCode")) {
                                            try {
                                                statusCode = response.getString("StatusCode");
                                                message = response.getString("Message");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Only the string "1" counts as success, ignoring case. As
                                        // in the direct punch, isCheckInClicked then decides which
                                        // button becomes active.
                                        if (statusCode.equalsIgnoreCase("1")) {
                                            if (isCheckInClicked) {
                                                btnCheckIn.setEnabled(false);
                                                btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                                btnCheckOut.setEnabled(true);
                                                btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                            } else {
                                                btnCheckIn.setEnabled(true);
                                                btnCheckIn.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve));
                                                btnCheckOut.setEnabled(false);
                                                btnCheckOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradientdrawable_with_curve_disable));
                                            }

                                            // Reloads today's list so the uploaded punch appears.
                                            getCheckInOutData();
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, message);
                                        }
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        methods.isProgressHide();
                                        // On error the progress indicator is hidden and a message
                                        // is shown to the user.
                                        anError.getResponse();
                                        methods.showSnackbar(mActivity.rl_main, "Unable to upload, please try again");

                                    }

                                });
                    });
                    // Choosing No sends nothing. The compressed file stays in destination and the
                    // buttons keep their state.
                    builder.setNegativeButton("No", (dialog, which) -> {
                        dialog.cancel();

                    });
                    AlertDialog alert1 = builder.create();
                    alert1.show();
                }, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(mActivity, "Unable to process the captured image", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, which registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> cameraResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled capture, or a missing destination, ends the flow quietly with no upload and
        // no message.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (destination != null) {
                onCaptureImageResult();
            }
        }
    });
}
