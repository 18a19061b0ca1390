/*
 * Points the app at a local HttpServer bound to the port of getStatusAPI, or at nothing, and
 * checks both the online screen and HttpRequester. answer serves one fixed status and body on
 * every path, and @After stops whichever server is current. Each row count is read after one
 * runAll and one idle, which covers the single first-page request.
 */
package com.ellara.statussms.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.Activities.OnlineSmsActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.simple.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the online SMS screen does when the status server is down or answers badly. */
@RunWith(RobolectricTestRunner.class)
public class OnlineErrorsTest {

    private final PausedExecutorService background = new PausedExecutorService();
    private String url;
    private HttpServer server;

    @Before
    public void setUp() {
        url = RuntimeEnvironment.getApplication().getString(R.string.getStatusAPI);
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void serverDownListsNothingAndClosesTheDialog() {
        // No server listens, so the request fails; the test expects no rows and a closed dialog.
        assertEquals(0, openAndCountRows());
    }

    @Test
    public void aNon200AnswerGivesTheCodeWithNoBody() throws Exception {
        answer(503, "busy");
        // A 503 is expected to come back as its code with a null body, not as an exception.
        ApiResponse response = new HttpRequester().sendRequest(url, 2, new JSONObject());
        assertEquals(503, response.getCode());
        assertNull(response.getBody());
    }

    @Test
    public void anEmptyPageOrANonNumericIdDeliversNoRows() throws Exception {
        answer(200, "{\"data\":[]}");
        assertEquals(0, openAndCountRows());
        // Stopped before the next answer binds the same port, since binding a taken port fails
        // with BindException.
        server.stop(0);
        // The page holds one valid row and one with id "x". The whole page is expected to be
        // dropped, not just the bad row.
        answer(200, "{\"data\":[{\"m\":\"first\",\"id\":1},{\"m\":\"second\",\"id\":\"x\"}]}");
        assertEquals(0, openAndCountRows());
    }

    private int openAndCountRows() {
        OnlineSmsActivity online = Robolectric.buildActivity(OnlineSmsActivity.class).setup().get();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog is null if no dialog was ever shown, so this line also requires the
        // screen to have shown one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return ((RecyclerView) online.findViewById(R.id.messageList)).getAdapter().getItemCount();
    }

    private void answer(int status, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", new URL(url).getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }
}
