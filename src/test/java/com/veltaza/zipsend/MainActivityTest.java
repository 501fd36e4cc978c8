package com.veltaza.zipsend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.webkit.MimeTypeMap;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;

import app.folder.Peer;
import app.folder.ReceiveViewModel;
import app.folder.TestDocuments;
import app.transfer2.FileReceiver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Every job from the screen, as a user does it: MainActivity under Robolectric, peers on loopback. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Not annotated as a rule itself: it only runs inside the chain below, which
     * Peer.oneStorageRootAround builds around it.
     */
    private final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    @Rule
    public final RuleChain rules = Peer.oneStorageRootAround(rule);

    /**
     * Matches the whole node text (substring false, case-sensitive, merged tree), so "Self" does
     * not match "Selfie".
     */
    private SemanticsNodeInteraction text(String text) {
        return FindersKt.onNodeWithText(rule, text, false, false, false);
    }

    /**
     * Same as text but with substring true, for labels that appear inside a longer string.
     */
    private SemanticsNodeInteraction part(String text) {
        return FindersKt.onNodeWithText(rule, text, true, false, false);
    }

    private void click(String text) {
        ActionsKt.performClick(part(text));
        // Waiting for idle lets recomposition and state updates from the tap settle before the
        // next lookup or assertion.
        rule.waitForIdle();
    }

    /** Scrolls the screen's list to the row with exactly this text and taps it. */
    private void tapRow(String text) {
        // The screen must have one node with a scroll-to action, or the single-node lookup fails.
        // The row may be off screen until this scroll brings it into view.
        ActionsKt.performScrollToNode(rule.onNode(FiltersKt.hasScrollToNodeAction(), false), FiltersKt.hasText(text, false, false));
        ActionsKt.performClick(text(text));
        rule.waitForIdle();
    }

    private void waitFor(String text) {
        // Uses a substring match and fails the test after 10 000 ms, so it also suits text that is
        // built from parts, such as "wants to send you greeting.txt".
        rule.waitUntilAtLeastOneExists(FiltersKt.hasText(text, true, false), 10_000);
    }

    private NsdManager.DiscoveryListener discovery() {
        // Takes the first listener the app registered for the service type, written with its
        // trailing dot.
        return shadowOf(viewModel().discovery.nsdManager).getDiscoveryListeners("_zipsend._tcp.").get(0);
    }

    /** A peer found and resolved over DNS-SD, as the shadowed NsdManager hands it to the app. */
    private NsdServiceInfo peer(String name, String host, int port) throws Exception {
        NsdServiceInfo info = Peer.service(name, host, port, "peer-" + name);
        discovery().onServiceFound(info);
        // The resolve listener exists only after onServiceFound has made the app ask for
        // resolution, so the found call must come first.
        shadowOf(viewModel().discovery.nsdManager).getResolveListeners(info).get(0).onServiceResolved(info);
        return info;
    }

    /** The app's own server, advertised under another name: sending to it is sending to a peer. */
    private void ownServerAsPeer() throws Exception {
        // Uses the app's live server port, so a send to "Self" reaches this same app over
        // loopback.
        peer("Self", "127.0.0.1", viewModel().server.serverSocket.getLocalPort());
        waitFor("Self");
    }

    private Uri document(String id, String name, String content) {
        // Registered lazily, so tests that use no documents never register. JUnit makes a new
        // instance per test, so registration happens at most once per test.
        if (documents == null) documents = TestDocuments.register();
        return documents.add(id, null, name, "text/plain", content);
    }

    private TestDocuments documents;

    private ReceiveViewModel viewModel() {
        return rule.getActivity().viewModel;
    }

    @Test
    public void startShowsTheScreenAndAsksForNotifications() {
        AssertionsKt.assertIsDisplayed(text("ZipSend"));
        AssertionsKt.assertIsDisplayed(part("Ready to receive"));
        AssertionsKt.assertIsDisplayed(text("Choose files"));
        AssertionsKt.assertIsDisplayed(text("Nearby devices"));
        // The request comes from the activity's start, with no tap needed.
        ShadowActivity.PermissionsRequest request = shadowOf(rule.getActivity()).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
    }

    @Test
    public void aReceivedFileIsOfferedAcceptedAndListed() throws Exception {
        // Starts a remote sender against the app's server. The returned future completes only when
        // that sender finishes.
        Future<Integer> answer = Peer.offer(viewModel().server.serverSocket.getLocalPort(), "greeting.txt", "hi".getBytes(), 0, 0, 1);
        waitFor("wants to send you greeting.txt");
        click("Accept");
        // Blocks until the peer side has ended after Accept. The expected value is 2.
        assertEquals(2, (int) answer.get());
        waitFor("Received files");
        AssertionsKt.assertIsDisplayed(text("greeting.txt"));
    }

    @Test
    public void aResolvedPeerIsListedUntilItIsLost() throws Exception {
        NsdServiceInfo info = peer("Pixel 9", "10.0.0.9", 4242);
        // Host and port form one row line, matched here as a substring.
        waitFor("10.0.0.9:4242");
        AssertionsKt.assertIsDisplayed(text("Pixel 9"));
        discovery().onServiceLost(info);
        // Losing the service must remove the row, not just mark it.
        rule.waitUntilDoesNotExist(FiltersKt.hasText("Pixel 9", false, false), 10_000);
    }

    @Test
    public void sharedFilesAndPickedFilesAreQueued() {
        ArrayList<Uri> shared = new ArrayList<>(List.of(document("1", "one.txt", "1"), document("2", "two.txt", "2")));
        // Calls onNewIntent directly, as a share from another app would arrive, with two URIs in
        // EXTRA_STREAM.
        rule.getActivity().onNewIntent(new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared));
        waitFor("2 files selected");

        click("Change files");
        ShadowActivity.IntentForResult picker = shadowOf(rule.getActivity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Delivers a picker result holding one new document. The queued list then has to show
        // picked.txt.
        shadowOf(rule.getActivity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document("3", "picked.txt", "3")));
        waitFor("picked.txt");
    }

    @Test
    public void tappingAPeerSendsTheQueuedFileOrAsksForOne() throws Exception {
        ownServerAsPeer();
        // Queues directly on the view model, with no share intent or picker.
        viewModel().queueUris(List.of(document("1", "sent.txt", "content")));
        waitFor("sent.txt");
        tapRow("Self");
        // The offer shown here is the loopback receiving side of the send just started.
        waitFor("wants to send you sent.txt");
        click("Accept");
        waitFor("Sent sent.txt");
        // The loopback receive stored the bytes under the sent name in FileReceiver.saveDirectory.
        assertEquals("content", new String(Files.readAllBytes(new File(FileReceiver.saveDirectory, "sent.txt").toPath())));
        click("Send more");
        AssertionsKt.assertIsDisplayed(text("Choose files"));

        // After "Send more" the queue is empty, so the same tap now asks for files instead of
        // sending.
        tapRow("Self");
        waitFor("Select files to send first");
    }

    @Test
    public void receivedFilesOpenInAChooserAndTheFolderInAViewer() throws Exception {
        // Clears earlier launches so getNextStartedActivity returns only what this test's taps
        // start.
        shadowOf(rule.getActivity()).clearNextStartedActivities();
        Future<Integer> answer = Peer.offer(viewModel().server.serverSocket.getLocalPort(), "open-me.txt", "x".getBytes(), 0, 0, 1);
        waitFor("wants to send you open-me.txt");
        click("Accept");
        assertEquals(2, (int) answer.get());
        waitFor("Received files");

        // Robolectric's MimeTypeMap starts without this mapping. The view intent's type is
        // expected to be text/plain.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        tapRow("open-me.txt");
        Intent chooser = shadowOf(rule.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is exposed through the app's FileProvider under the received path, not as a
        // file URI.
        assertEquals("content://com.veltaza.zipsend.fileprovider/received/open-me.txt", view.getData().toString());
        assertEquals("text/plain", view.getType());

        // a file manager on this host: the documents UI that shows a folder
        Intent folder = new Intent(Intent.ACTION_VIEW).setDataAndType(
                Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2FZipSend"), "vnd.android.document/directory");
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.files";
        viewer.activityInfo.name = "Files";
        // Registers an activity for exactly this folder intent, so it resolves on the test host.
        shadowOf(rule.getActivity().getPackageManager()).addResolveInfoForIntent(folder, viewer);
        click("Open folder");
        Intent opened = shadowOf(rule.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Only the action and data are compared, not the component.
        assertEquals(folder.getData(), opened.getData());
    }

    @Test
    public void severalFilesOpenTheUpgradeDialogWhoseButtonBuysNothingHere() throws Exception {
        shadowOf(rule.getActivity()).clearNextStartedActivities();
        ownServerAsPeer();
        viewModel().queueUris(List.of(document("1", "a.txt", "a"), document("2", "b.txt", "b")));
        waitFor("2 files selected");
        // With two files queued, tapping the peer opens the Pro dialog instead of sending.
        tapRow("Self");
        waitFor("ZipSend Pro");
        click("Upgrade");
        rule.waitUntilDoesNotExist(FiltersKt.hasText("ZipSend Pro", false, false), 10_000);
        // Upgrade starts no activity, isPro stays false and no PRO badge appears.
        assertNull(shadowOf(rule.getActivity()).getNextStartedActivity());
        assertEquals(Boolean.FALSE, viewModel().billing.isPro.getValue());
        text("PRO").assertDoesNotExist();
    }

    @Test
    public void sevenTapsOpenTheCodeDialogWhereAWrongCodeIsRefused() {
        // Each click waits for idle, so all seven taps land before the dialog is awaited.
        for (int i = 0; i < 7; i++) click("sendapp.example");
        waitFor("Enter unlock code");
        // The code field is the only node with a set-text action.
        TextActionsKt.performTextInput(rule.onNode(FiltersKt.hasSetTextAction(), false), "not the code");
        click("Unlock");
        waitFor("Invalid code");
        AssertionsKt.assertIsDisplayed(text("Enter unlock code"));
        // A refused code keeps the dialog open and leaves isPro false.
        assertEquals(Boolean.FALSE, viewModel().billing.isPro.getValue());
    }
}
