package app.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.DocumentsContract;

import androidx.lifecycle.ViewModelStore;
import androidx.test.core.app.ApplicationProvider;

import app.transfer2.DiscoveredDevice;
import app.transfer2.FileReceiver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules under sending and queueing: a declined send, the Pro gate and batches, queued names, folder walking, a missing file. */
@RunWith(RobolectricTestRunner.class)
public class SendViewModelTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final ViewModelStore store = new ViewModelStore();
    private ReceiveViewModel vm;
    private DiscoveredDevice self;
    private TestDocuments docs;

    @Before
    public void setUp() {
        vm = Peer.viewModel(app, store);
        self = new DiscoveredDevice("Self", "127.0.0.1", vm.server.serverSocket.getLocalPort(), "android");
        docs = TestDocuments.register();
    }

    @After
    public void tearDown() {
        store.clear();
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(FileReceiver.saveDirectory, name).toPath()), StandardCharsets.UTF_8);
    }

    /** Waits for the send state, running what the send job posts to the main thread meanwhile. */
    private Object awaitSendState(Class<?> state) throws Exception {
        return Peer.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return state.isInstance(vm.sendStateFlow.getValue()) ? vm.sendStateFlow.getValue() : null;
        });
    }

    private Callable<PendingOffer> pending() {
        return () -> (PendingOffer) vm.pendingOfferFlow.getValue();
    }

    @Test
    public void aPeerThatDeclinesGivesAnError() throws Exception {
        vm.queueUris(List.of(docs.add("1", null, "declined.txt", "text/plain", "x")));
        new FolderSelectAction(vm, self).invoke();
        Peer.await(pending());
        new ViewModelActionLambda(vm, 0).invoke();
        awaitSendState(ErrorState.class);
        assertFalse(new File(FileReceiver.saveDirectory, "declined.txt").exists());
    }

    @Test
    public void severalFilesNeedProAndThenGoAsOneBatch() throws Exception {
        vm.queueUris(List.of(docs.add("1", null, "batch-a.txt", "text/plain", "a"), docs.add("2", null, "batch-b.txt", "text/plain", "b")));
        new FolderSelectAction(vm, self).invoke();
        assertEquals(Boolean.TRUE, vm.readyFlow.getValue());
        assertEquals(IdleState.INSTANCE, vm.sendStateFlow.getValue());

        vm.billing.isPro.setValue(Boolean.TRUE);
        new FolderSelectAction(vm, self).invoke();
        assertEquals("batch-a.txt", Peer.await(pending()).offer.filename);
        new ViewModelActionLambda(vm, 5).invoke();
        assertEquals("2 files", ((SuccessState) awaitSendState(SuccessState.class)).fileName);
        Peer.await(() -> ((List<?>) vm.receivedFilesFlow.getValue()).size() == 2);   // the receiver has saved both
        assertEquals("a", read("batch-a.txt"));
        assertEquals("b", read("batch-b.txt"));
        assertNull(vm.pendingOfferFlow.getValue());
    }

    @Test
    public void queuedNamesAreTrimmedCleanedAndGivenAnExtension() {
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        vm.queueUris(List.of(
                docs.add("1", null, "  a:b?<c>|.txt ", "text/plain", "x"),
                docs.add("2", null, "photo", "image/png", "x"),
                docs.add("3", null, null, "text/plain", "x")));
        List<?> files = (List<?>) vm.filesFlow.getValue();
        assertEquals("a_b__c__.txt", ((FileInfo) files.get(0)).name);
        assertEquals("photo.png", ((FileInfo) files.get(1)).name);
        assertEquals("3.txt", ((FileInfo) files.get(2)).name);
        assertEquals(1L, ((FileInfo) files.get(0)).size);
    }

    @Test
    public void aPickedFolderIsWalkedIntoPathNames() {
        docs.add("root", null, "Album", null, null);
        docs.add("a", "root", "a.txt", "text/plain", "1");
        docs.add("sub", "root", "trip", null, null);
        docs.add("b", "sub", "b.txt", "text/plain", "2");
        new TreeUriCallback(vm, 1).invoke(DocumentsContract.buildTreeDocumentUri(TestDocuments.AUTHORITY, "root"));
        List<String> names = new ArrayList<>();
        for (Object file : (List<?>) vm.filesFlow.getValue()) names.add(((FileInfo) file).name);
        assertEquals(List.of("Album/a.txt", "Album/trip/b.txt"), names);
    }

    @Test
    public void aReceivedFileThatIsGoneOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new FileOpener(vm, 0, activity).invoke(new File(FileReceiver.saveDirectory, "missing.txt"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
