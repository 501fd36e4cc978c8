package app.folder;

import static org.junit.Assert.fail;

import android.app.Application;
import android.net.nsd.NsdServiceInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import net.dorrotra.WireProtocol;

import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.rules.TestRule;

import org.robolectric.shadows.ShadowEnvironment;

/** A sending peer on loopback, and the waits the tests need for the app's background threads. */
public final class Peer {
    public static final ExecutorService THREADS = Executors.newCachedThreadPool();
    private static final Path STORAGE = temporaryDirectory();

    private static Path temporaryDirectory() {
        try {
            return Files.createTempDirectory("zipsend-storage");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Robolectric gives external storage two roots (one for getExternalStorageDirectory, which
     * FileProvider reads, one for the public directories, where files are received), new for each
     * test, while the app and FileProvider keep the first ones they see. A device has one root.
     */
    public static void oneStorageRoot() {
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE);
    }

    /** Runs rule (the activity's) once external storage has one root. */
    public static RuleChain oneStorageRootAround(TestRule rule) {
        return RuleChain.outerRule(new ExternalResource() {
            @Override
            protected void before() {
                oneStorageRoot();
            }
        }).around(rule);
    }

    /** The view model as the program gets it: from the application, through the default factory. */
    public static ReceiveViewModel viewModel(Application app, ViewModelStore store) {
        oneStorageRoot();
        return new ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(ReceiveViewModel.class);
    }

    /** Offers one file to the receiver at port; returns its answer, having sent data when it accepted. */
    public static Future<Integer> offer(int port, String name, byte[] data, int batchId, int index, int total) {
        return THREADS.submit(() -> {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                OutputStream out = socket.getOutputStream();
                out.write(WireProtocol.encodeFilePacket(name, data.length, batchId, index, total));
                int status = WireProtocol.readStatus(socket.getInputStream());
                if (status == 2) out.write(data);
                out.flush();
                socket.shutdownOutput();
                socket.getInputStream().read();   // the receiver closes once it has everything
                return status;
            }
        });
    }

    /** A DNS-SD service as a resolved peer advertises it. */
    public static NsdServiceInfo service(String name, String host, int port, String instanceId) throws Exception {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType("_zipsend._tcp.");
        info.setHost(InetAddress.getByName(host));
        info.setPort(port);
        info.setAttribute("platform", "android");
        info.setAttribute("instanceId", instanceId);
        return info;
    }

    /** Polls until probe gives a non-null value other than false. */
    public static <T> T await(Callable<T> probe) throws Exception {
        for (int i = 0; i < 1000; i++) {
            T value = probe.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(10);
        }
        fail("timed out");
        return null;
    }

    private Peer() {
    }
}
