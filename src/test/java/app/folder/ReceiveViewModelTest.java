package app.folder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import androidx.lifecycle.ViewModelStore;
import androidx.test.core.app.ApplicationProvider;

import app.transfer2.DiscoveredDevice;
import app.transfer2.FileReceiver;
import app.transfer2.ReceiveState;
import app.transfer2.RescanTask;

import com.veltaza.zipsend.service.TransferKeepAliveService;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Future;

import net.dorrotra.WireProtocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNsdManager;

/** Receiving files, discovery and the keep-alive service, through the view model the app builds. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveViewModelTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final ViewModelStore store = new ViewModelStore();
    private ReceiveViewModel vm;
    private int port;

    @Before
    public void setUp() {
        vm = Peer.viewModel(app, store);
        port = vm.server.serverSocket.getLocalPort();
    }

    @After
    public void tearDown() {
        store.clear();
    }

    private PendingOffer pending() throws Exception {
        return Peer.await(() -> (PendingOffer) vm.pendingOfferFlow.getValue());
    }

    @Test
    public void acceptedFileIsSavedAndASecondOneWithTheSameNameIsRenamed() throws Exception {
        byte[] data = "hello".getBytes(StandardCharsets.UTF_8);
        for (String expected : new String[] {"note.txt", "note (1).txt"}) {
            Future<Integer> answer = Peer.offer(port, "note.txt", data, 0, 0, 1);
            assertEquals("note.txt", pending().offer.filename);
            new ViewModelActionLambda(vm, 5).invoke();
            assertEquals(2, (int) answer.get());
            File saved = new File(FileReceiver.saveDirectory, expected);
            assertArrayEquals(data, Files.readAllBytes(saved.toPath()));
            assertTrue(((List<?>) vm.receivedFilesFlow.getValue()).contains(saved));
        }
    }

    @Test
    public void declinedOfferWritesNothing() throws Exception {
        Future<Integer> answer = Peer.offer(port, "no.txt", new byte[] {1}, 0, 0, 1);
        pending();
        new ViewModelActionLambda(vm, 0).invoke();
        assertEquals(3, (int) answer.get());
        assertFalse(new File(FileReceiver.saveDirectory, "no.txt").exists());
        assertNull(vm.pendingOfferFlow.getValue());
    }

    @Test
    public void batchIsAskedOnceAndATraversalNameStaysInTheFolder() throws Exception {
        Future<Integer> first = Peer.offer(port, "../b1.txt", new byte[] {1}, 42, 0, 2);
        assertEquals("b1.txt", pending().offer.filename);
        new ViewModelActionLambda(vm, 5).invoke();
        assertEquals(2, (int) first.get());
        // the rest of the batch is taken without asking
        assertEquals(2, (int) Peer.offer(port, "b2.txt", new byte[] {2}, 42, 1, 2).get());
        assertNull(vm.pendingOfferFlow.getValue());
        assertTrue(new File(FileReceiver.saveDirectory, "b1.txt").exists());
        assertTrue(new File(FileReceiver.saveDirectory, "b2.txt").exists());
    }

    @Test
    public void advertisesItselfAndListsResolvedPeers() throws Exception {
        NsdManager nsd = vm.discovery.nsdManager;
        ShadowNsdManager shadow = shadowOf(nsd);
        NsdServiceInfo own = shadow.getRegisteredServiceInfo(vm.discovery.registrationListener);
        assertEquals(port, own.getPort());
        assertEquals(vm.discovery.instanceId, new String(own.getAttributes().get("instanceId"), StandardCharsets.UTF_8));
        NsdManager.DiscoveryListener listener = shadow.getDiscoveryListeners("_zipsend._tcp.").get(0);

        NsdServiceInfo peer = Peer.service("Pixel", "10.0.0.7", 4000, "other-id");
        listener.onServiceFound(peer);
        shadow.getResolveListeners(peer).get(0).onServiceResolved(peer);
        assertEquals(List.of(new DiscoveredDevice("Pixel", "10.0.0.7", 4000, "android")), vm.devicesFlow.getValue());

        // a service carrying our own instance id is ourselves under another name
        NsdServiceInfo self = Peer.service("Echo", "10.0.0.8", port, vm.discovery.instanceId);
        listener.onServiceFound(self);
        shadow.getResolveListeners(self).get(0).onServiceResolved(self);
        assertEquals(1, ((List<?>) vm.devicesFlow.getValue()).size());

        listener.onServiceLost(peer);
        assertTrue(((List<?>) vm.devicesFlow.getValue()).isEmpty());

        // a re-scan stops discovery and starts it again once the stop has completed
        new RescanTask(vm.discovery).run();
        assertEquals(List.of(listener), shadow.getDiscoveryListeners("_zipsend._tcp."));
    }

    @Test
    public void keepAliveRunsWhileReceivingAndClearingClosesTheServer() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices();
        while (shadowOf(app).getNextStoppedService() != null) { }

        try (Socket socket = new Socket("127.0.0.1", port)) {
            OutputStream out = socket.getOutputStream();
            out.write(WireProtocol.encodeFilePacket("big.bin", 4, 0, 0, 1));
            Future<Integer> answer = Peer.THREADS.submit(() -> (int) WireProtocol.readStatus(socket.getInputStream()));
            pending();
            new ViewModelActionLambda(vm, 5).invoke();
            assertEquals(2, (int) answer.get());
            out.write(new byte[] {1, 2});
            out.flush();
            Peer.await(() -> vm.receiveStateFlow.getValue() instanceof ReceiveState.TransferProgress
                    && ((ReceiveState.TransferProgress) vm.receiveStateFlow.getValue()).bytesDone == 2);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(TransferKeepAliveService.class.getName(), started.getComponent().getClassName());

            out.write(new byte[] {3, 4});
            out.flush();
            Peer.await(() -> vm.receiveStateFlow.getValue() instanceof ReceiveState.TransferComplete);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(TransferKeepAliveService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        }

        ServerSocket server = vm.server.serverSocket;
        store.clear();
        assertTrue(server.isClosed());
        assertNull(vm.server.serverSocket);
    }
}
