/*
 * Starts StatusServer.java from the stubs folder as a separate JVM process on the port named in
 * getStatusAPI, once for the class. Before each test it opens OnlineSmsActivity from the
 * launcher's onlinesms button. The test reads the same stubs/messages.txt that the server serves
 * by default, and both paths are relative to the working directory, so the test has to run from
 * the project root. Index i in messages is the row the server sends with id i + 1. AsyncTask work
 * waits in a PausedExecutorService until settle releases it.
 */
package com.ellara.statussms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.Activities.MainActivity;
import com.ellara.statussms.Activities.OnlineSmsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Online SMS, its paging, copy and share, against the stand-in status server. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSmsTest {

    static final String TRAILER = " \n \n for more sms download app from - download.example/app";

    private static Process server;
    private final PausedExecutorService background = new PausedExecutorService();
    private List<String> messages;
    private OnlineSmsActivity online;
    private RecyclerView list;

    private static void startServer() throws Exception {
        // getStatusAPI must name its port explicitly, because URL.getPort gives -1 otherwise.
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.getStatusAPI))
                .getPort();
        // Runs the single source file with the JDK that runs the tests, so that JDK must support
        // launching source files. The server's output and errors go to target/status-server.log.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/StatusServer.java", String.valueOf(port))
                .redirectOutput(new File("target/status-server.log")).redirectErrorStream(true)
                .start();
        // Polls by connecting every 100 ms, for about 30 seconds at most, because the process
        // binds its port some time after start returns.
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the status server did not start");
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        server.destroy();
        server.waitFor();
    }

    @Before
    public void openOnlineSmsFromATab() throws Exception {
        // server is static, so it is started in the first @Before and reused by every later test,
        // and @AfterClass stops it once.
        if (server == null) {
            startServer();
        }
        messages = Files.readAllLines(Paths.get("stubs/messages.txt"));
        ShadowPausedAsyncTask.overrideExecutor(background);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.onlinesms).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineSmsActivity.class.getName(), intent.getComponent().getClassName());
        online = Robolectric.buildActivity(OnlineSmsActivity.class, intent).setup().get();
        list = (RecyclerView) online.findViewById(R.id.messageList);
        settle();
    }

    @Test
    public void theOnlineBarListsTheFirstPage() {
        // The server pages 10 messages at a time, so the first page fills 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(messages.get(0), text(list.getChildAt(0), R.id.detailedTextView));
    }

    @Test
    public void scrollingToTheEndLoadsEachFurtherPageOnce() {
        int count = 0;
        // Scrolls to the last row until a round adds nothing. With 25 messages the count goes 10,
        // 20, 25, and the second 25 ends the loop.
        while (list.getAdapter().getItemCount() > count) {
            count = list.getAdapter().getItemCount();
            list.scrollToPosition(count - 1);
            settle();
        }
        // Back to the top, past the rows that ask for more: each message once, in order.
        for (int position = messages.size() - 1; position >= 0; position--) {
            // Scrolling back binds the end rows again. A second request for any page would show up
            // as duplicated rows and a larger count.
            list.scrollToPosition(position);
            settle();
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            assertEquals(messages.get(position), text(row, R.id.detailedTextView));
        }
        assertEquals(messages.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void copyPutsTheMessageAndTrailerOnTheClipboard() {
        list.getChildAt(1).findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard =
                (ClipboardManager) online.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy appends TRAILER to the message, while the toast shows the bare message.
        assertEquals(messages.get(1) + TRAILER,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(messages.get(1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheChooserWithTheMessageAndTrailer() {
        list.getChildAt(1).findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(online).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT holds
        // the message plus TRAILER.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(messages.get(1) + TRAILER, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void settle() {
        // Three rounds of idle followed by runAll, then a last idle to deliver the final results,
        // let a scroll's request and its reply complete.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            background.runAll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
