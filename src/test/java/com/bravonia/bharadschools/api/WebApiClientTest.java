/*
 * Sends the host lookup through WebApiClient's Gson-backed API and waits for Retrofit's callback.
 * The callback is posted to the main looper, so the test idles that looper in a polling loop until
 * a callback fires or 20 seconds pass. Each test gets its own SchoolServer, started before and
 * closed after. The assertions check both the parsed reply and the server's request log.
 */
package com.bravonia.bharadschools.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import server.SchoolServer;

/**
 * The registration screen's host lookup, sent through WebApiClient to the server stand-in over
 * https, as the app sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRestAdapter.class, instrumentedPackages = "retrofit")
public class WebApiClientTest {

    /**
     * A new server per test keeps the request log limited to this test's calls.
     */
    private SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void hostLookupOfTheCentralHostReturnsTheGroupsApiHost() throws Exception {
        // One holder for each outcome. The wait loop stops as soon as either of them is set.
        AtomicReference<Get_Host_URL_Response_Table> reply = new AtomicReference<>();
        AtomicReference<RetrofitError> error = new AtomicReference<>();

        // Set before getInstance1, so the client targets this base URL. The expected log line
        // starts with it.
        WebApiClient.BASE_URL = "https://live.example";
        WebApiClient.getInstance1(RuntimeEnvironment.getApplication()).getWebApi_gson()
                .get_Host_URL("101", new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table table, Response response) {
                        reply.set(table);
                    }

                    @Override
                    public void failure(RetrofitError e) {
                        error.set(e);
                    }
                });

        long deadline = System.currentTimeMillis() + 20_000;
        while (reply.get() == null && error.get() == null && System.currentTimeMillis() < deadline) {
            // Posted callbacks run only when the main looper is idled. The short sleep gives the
            // network thread time to finish the request between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The error is checked first, so a failed request reports its RetrofitError instead of a
        // NullPointerException on the reply below.
        assertNull(error.get());
        assertEquals("101", reply.get().getOrgGroupId());
        assertEquals("https://greenfield.example/", reply.get().getApihosturl());
        // The full log is the failure message. The expected entry ties together the method, the
        // URL, the form field and the data file that answered.
        assertTrue(server.log(), server.log().contains(
                "POST https://live.example/api/setup/apiget form{OrgGroupId=101} -> 200 api/setup/apiget/OrgGroupId=101.json"));
    }
}
