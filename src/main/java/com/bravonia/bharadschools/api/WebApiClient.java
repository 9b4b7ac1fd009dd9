package com.bravonia.bharadschools.api;

import android.content.Context;

import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;

/**
 * Builds the Retrofit clients of WebApi. Each getInstance* picks the host a call goes to; the
 * getWebApi* accessors differ only in whether the AuthenticationKey header is added. Replies are
 * read with Gson and callbacks arrive on the main thread.
 */
public class WebApiClient {

    /**
     * The central host that lists the org groups and hands out each group's API host. Only
     * getInstance1 uses it. MainRegisterFragment assigns it before its calls.
     */
    public static String BASE_URL = "https://live.example";

    private final String endpoint;

    private WebApiClient(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * The API host of the logged-in user's org group, as stored in Get_Host_URL_Response_Table.
     */
    public static WebApiClient getInstance(Context context) {
        return new WebApiClient(Common_Methods.getHostUrl(context, Common_Methods.get_Current_LoginUser_orgGrpId(context)));
    }

    /**
     * The central host, BASE_URL: org group list, SMS provider and host URL lookups.
     */
    public static WebApiClient getInstance1(Context context) {
        return new WebApiClient(BASE_URL);
    }

    /**
     * The host of the org group marked current, which registration saves before the login calls,
     * so it works before any user is logged in. Without such a row the logged-in user's host is
     * used.
     */
    public static WebApiClient getInstance2(Context context) {
        Get_Host_URL_Response_Table current = new Select().from(Get_Host_URL_Response_Table.class)
                .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                .querySingle();
        if (current != null && current.getApihosturl() != null && current.getApihosturl().length() > 0) {
            return new WebApiClient(current.getApihosturl());
        }
        return getInstance(context);
    }

    /**
     * The host given by the caller: a mapped org group's API URL on the dashboards.
     */
    public static WebApiClient getInstanceForDashboard(Context context, String hostUrl) {
        return new WebApiClient(hostUrl);
    }

    /**
     * eContent calls go to the logged-in user's host; their paths start with /api/v1/eContent.
     */
    public static WebApiClient getInstanceForeContent(Context context) {
        return getInstance(context);
    }

    /**
     * The serverless exam calls go to the logged-in user's host as well.
     */
    public static WebApiClient getInstanceForAzzureAPI(Context context) {
        return getInstance(context);
    }

    /**
     * The YouTube data API (GET calls).
     */
    public static WebApiClient getYoutubeInstance(Context context) {
        return new WebApiClient(Constants.BASE_YOUTUBE_URL);
    }

    public WebApi getWebApi() {
        return create(false);
    }

    public WebApi getWebApi_Header() {
        return create(true);
    }

    public WebApi getWebApi_gson() {
        return create(false);
    }

    public WebApi getWebApi_gson_With_Header() {
        return create(true);
    }

    public WebApi getWebApi_gson_object() {
        return create(false);
    }

    public WebApi getWebApi_gson_With_Header_eContent() {
        return create(true);
    }

    public WebApi getWebApi_For_Azzure() {
        return create(false);
    }

    public WebApi getWebApiForGetMethod() {
        return create(false);
    }

    /**
     * Retrofit's default converter is Gson. The client is set explicitly so every call goes
     * through HttpURLConnection and the platform's TLS settings.
     */
    private WebApi create(boolean withHeader) {
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setClient(new UrlConnectionClient());
        if (withHeader) {
            builder.setRequestInterceptor(request -> request.addHeader(Constants.TAG_HEADER, Constants.TAG_HEADER_VALUE));
        }
        return builder.build().create(WebApi.class);
    }
}
