/*
 * Sets up the receive side on construction: binds a TCP server socket, starts the server's accept
 * loop, advertises the bound port over DNS-SD, starts peer discovery with a periodic rescan,
 * connects a Play Billing client, installs an offer handler and launches a startup task. The
 * receive-state, saved-file and device flows are the server's and discovery's own objects, while
 * send state, queued files, the pending offer and the ready and busy flags live here. queueUris
 * and collectFiles turn content URIs into FileInfo entries, and onCleared undoes the setup.
 */
package app.folder;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.provider.DocumentsContract;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.transfer2.AcceptLoop;
import app.transfer2.DeviceDiscovery;
import app.transfer2.DiscoveryCallback;
import app.transfer2.FileReceiver;
import app.transfer2.RegistrationCallback;
import app.transfer2.RescanTask;
import app.billing.BillingHolder;
import app.billing.BillingSetupListener;
import app.data.ResultHolder;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.veltaza.zipsend.service.TransferKeepAliveService;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Receive side of a transfer: a TCP server on a system-chosen port advertised over DNS-SD, peer
 * discovery, a Play billing connection and the file list queued for sending.
 */
public final class ReceiveViewModel extends AndroidViewModel {

   public final DeviceDiscovery discovery;
   public final ResultHolder fileSender;
   public final FileReceiver server;
   public final BillingHolder billing;
   /**
    * Aliases the server's own flow, so whatever FileReceiver writes is seen directly by observers
    * of this field.
    */
   public final MutableStateFlow receiveStateFlow;
   public final MutableStateFlow receivedFilesFlow;
   public final StateFlow devicesFlow;
   /**
    * Has no replay and a one-slot extra buffer with SUSPEND: a late collector misses earlier
    * values, and an emitter suspends while one emitted value still waits for a slow collector.
    */
   public final MutableSharedFlow progressFlow;
   public final MutableStateFlow sendStateFlow;
   /**
    * Replaced wholesale by queueUris, so each call discards the previously queued files.
    */
   public final MutableStateFlow filesFlow;
   /**
    * Null when no offer awaits a decision; dismissOffer completes the offer and clears this flow.
    */
   public final MutableStateFlow pendingOfferFlow;
   public long lastTitleTapTime;
   public final MutableStateFlow readyFlow;
   public final MutableStateFlow busyFlow;
   public int titleTapCount;

   /**
    * Throws IOException if the server socket cannot be bound. The save directory is created before
    * any file can arrive, and the port is read before it is advertised.
    */
   public ReceiveViewModel(Application application) throws IOException {
      super(application);
      this.discovery = new DeviceDiscovery(application);
      ContentResolver contentResolver = application.getContentResolver();
      this.fileSender = new ResultHolder(contentResolver);
      this.server = new FileReceiver();
      this.billing = new BillingHolder(application);
      this.devicesFlow = this.discovery.devices;
      this.sendStateFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
      this.receiveStateFlow = this.server.receiveStateFlow;
      this.receivedFilesFlow = this.server.savedFiles;
      this.filesFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.pendingOfferFlow = StateFlowKt.MutableStateFlow(null);
      Boolean initialValue = Boolean.FALSE;
      this.readyFlow = StateFlowKt.MutableStateFlow(initialValue);
      this.busyFlow = StateFlowKt.MutableStateFlow(initialValue);
      this.progressFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
      FileReceiver.saveDirectory.mkdirs();
      // Port 0 lets the system pick a free port
      ServerSocket serverSocket = new ServerSocket(0);
      // Bounds each blocking accept to one second, after which it throws SocketTimeoutException
      // rather than waiting forever.
      serverSocket.setSoTimeout(1000);
      this.server.serverSocket = serverSocket;
      // Set before the accept loop starts on the server's scope; onCleared clears it and cancels
      // that scope.
      this.server.listening = true;
      int localPort = serverSocket.getLocalPort();
      Log.i("ZipSend.Receiver", "TCP server listening on port " + localPort);
      BuildersKt.launch(this.server.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptLoop(this.server));
      // Skipped when already registered. The advertised port is the one just bound, and the TXT
      // attributes carry platform, name, protocol version and instance id; the outcome arrives
      // asynchronously on the registration listener.
      if (!this.discovery.registered) {
         NsdServiceInfo serviceInfo = new NsdServiceInfo();
         String deviceLabel = this.discovery.deviceLabel;
         serviceInfo.setServiceName(deviceLabel);
         serviceInfo.setServiceType("_zipsend._tcp.");
         serviceInfo.setPort(localPort);
         serviceInfo.setAttribute("platform", "android");
         serviceInfo.setAttribute("name", deviceLabel);
         serviceInfo.setAttribute("version", "1");
         serviceInfo.setAttribute("instanceId", this.discovery.instanceId);
         RegistrationCallback registrationListener = this.discovery.registrationListener;
         this.discovery.nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
         Log.i("ZipSend.Discovery", "Registering service on port " + localPort + " as '" + deviceLabel + "'");
      }

      // The started flag is set first; onCleared checks the same flag to decide whether to tear
      // discovery down.
      if (!this.discovery.started) {
         DeviceDiscovery deviceDiscovery = this.discovery;
         deviceDiscovery.started = true;
         WifiManager.MulticastLock multicastLock = deviceDiscovery.multicastLock;
         // Wi-Fi drops multicast packets unless this lock is held; with reference counting off,
         // one release frees it however often acquire ran.
         multicastLock.setReferenceCounted(false);
         multicastLock.acquire();
         MutableStateFlow mutableDevices = deviceDiscovery.mutableDevices;
         mutableDevices.setValue(CollectionsKt.emptyList());
         DiscoveryCallback discoveryListener = deviceDiscovery.discoveryListener;
         deviceDiscovery.nsdManager.discoverServices("_zipsend._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryListener);
         // Daemon thread, so it does not keep the process alive; RescanTask first runs after 30
         // seconds and then every 30 seconds.
         Timer timer = new Timer("zipsend-rediscovery", true);
         timer.scheduleAtFixedRate(new RescanTask(deviceDiscovery), 30000L, 30000L);
         deviceDiscovery.refreshTimer = timer;
      }

      PendingPurchasesParams billingConfig = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
      BillingClient billingClient = BillingClient.newBuilder(application).setListener(this.billing).enablePendingPurchases(billingConfig).build();
      this.billing.client = billingClient;
      // startConnection returns at once; the setup listener later learns whether the connection
      // succeeded.
      BillingSetupListener setupListener = new BillingSetupListener(this.billing);
      // Connect the billing client to the Play Store billing service
      billingClient.startConnection(setupListener);

      this.server.offerHandler = new OfferHandler(this);
      // viewModelScope is cancelled automatically when the view model is cleared, which ends this
      // task too.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this));
   }

   /**
    * Walks a document tree depth-first, adding one FileInfo per non-directory document to out.
    * With prefix "Photos", a folder "Trip" holding "a.jpg" yields the path "Photos/Trip/a.jpg";
    * with an empty prefix it yields "/Trip/a.jpg". A null cursor leaves out unchanged.
    */
   public static final void collectFiles(Uri uri, ContentResolver contentResolver, ArrayList out, String parentDocumentId, String pathPrefix) throws IOException {
        Uri parentUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, parentDocumentId);
        String[] projection = new String[]{
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE
        };

        Cursor cursor = contentResolver.query(parentUri, projection, null, null, null);
        if (cursor == null) return;

        try {
           int idIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID);
           int nameIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
           int mimeIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE);
           int sizeIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE);

           while (cursor.moveToNext()) {
              String docId = cursor.getString(idIdx);
              if (docId == null) continue;

              String name = cursor.getString(nameIdx);
              // A missing name becomes "file" and a missing MIME type becomes empty, which counts
              // as a file rather than a directory; without a size column the size is 0.
              if (name == null) name = "file";

              String mimeType = cursor.getString(mimeIdx);
              if (mimeType == null) mimeType = "";

              long size = sizeIdx >= 0 ? cursor.getLong(sizeIdx) : 0;

              if (mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR)) {
                 collectFiles(uri, contentResolver, out, docId, pathPrefix + "/" + name);
              } else {
                 Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, docId);
                 out.add(new FileInfo(documentUri, pathPrefix + "/" + name, size));
              }
           }
        } catch (Throwable t) {
           // On failure the cursor is closed with the error attached and the error is rethrown;
           // the normal path closes it after the loop.
           CloseableKt.closeFinally(cursor, t);
           throw t;
        }
        cursor.close();
   }

   /**
    * The listening flag is cleared before the socket is closed, and closing makes a blocked accept
    * fail at once instead of waiting out its timeout; close errors are ignored.
    */
   @Override
   public final void onCleared() {
      FileReceiver receiver = this.server;
      receiver.listening = false;

      try {
         ServerSocket serverSocket = receiver.serverSocket;
         if (serverSocket != null) {
            serverSocket.close();
         }
      } catch (Exception ignored) {
      }

      receiver.serverSocket = null;
      CoroutineScopeKt.cancel(receiver.scope, null);
      DeviceDiscovery deviceDiscovery = this.discovery;
      boolean started = deviceDiscovery.started;
      NsdManager nsdManager = deviceDiscovery.nsdManager;
      // Discovery is torn down only if the constructor started it.
      if (started) {
         deviceDiscovery.started = false;
         Timer timer = deviceDiscovery.refreshTimer;
         if (timer != null) {
            timer.cancel();
         }

         deviceDiscovery.refreshTimer = null;
         try {
            // Failures are logged so the remaining teardown still runs.
            nsdManager.stopServiceDiscovery(deviceDiscovery.discoveryListener);
         } catch (Exception e) {
            Log.w("ZipSend.Discovery", "Error stopping discovery: " + e.getMessage());
         }

         WifiManager.MulticastLock multicastLock = deviceDiscovery.multicastLock;
         if (multicastLock.isHeld()) {
            multicastLock.release();
         }
      }

      if (deviceDiscovery.registered) {
         try {
            nsdManager.unregisterService(deviceDiscovery.registrationListener);
         } catch (Exception e) {
            Log.w("ZipSend.Discovery", "Error unregistering: " + e.getMessage());
         }
      }

      BillingHolder billing = this.billing;
      BillingClient billingClient = billing.client;
      if (billingClient != null) {
         billingClient.endConnection();
      }

      billing.client = null;
      Context app = getApplication();
      try {
         Intent intent = new Intent(app, TransferKeepAliveService.class);
         app.stopService(intent);
      } catch (Exception ignored) {
      }
   }

   /**
    * Builds one FileInfo per URI in input order and replaces filesFlow with the result. The name
    * comes from the provider's display name, else the URI's last path segment, else a timestamped
    * placeholder; size is the provider's value or 0. Query failures are swallowed, so an
    * unreadable URI is still queued.
    */
   public final void queueUris(List list) {
      ContentResolver contentResolver = this.getApplication().getContentResolver();
      ArrayList out = new ArrayList();
      Iterator iterator = list.iterator();

      while (iterator.hasNext()) {
         String extension = null;
         Uri uri = (Uri) iterator.next();
         long size = 0L;
         String displayName = null;

         try {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
               try {
                  if (cursor.moveToFirst()) {
                     // These are the standard OpenableColumns names; a column the provider lacks
                     // gives -1 and keeps the default.
                     int nameIdx = cursor.getColumnIndex("_display_name");
                     int sizeIdx = cursor.getColumnIndex("_size");
                     if (nameIdx >= 0) {
                        displayName = cursor.getString(nameIdx);
                     } else {
                        displayName = null;
                     }

                     if (sizeIdx >= 0) {
                        size = cursor.getLong(sizeIdx);
                     }
                  }
               } catch (Throwable t) {
                  CloseableKt.closeFinally(cursor, t);
                  throw t;
               }

               cursor.close();
            }
         } catch (Exception ignored) {
         }

         String trimmedName;
         if (displayName != null) {
            trimmedName = StringsKt.trim(displayName).toString();
         } else {
            trimmedName = null;
         }

         if (trimmedName == null) {
            trimmedName = "";
         }

         String fileName = trimmedName;
         // Fall back to the last path segment when the provider gives no name
         if (fileName.length() == 0) {
            String lastPathSegment = uri.getLastPathSegment();
            String nameFromPath;
            if (lastPathSegment != null) {
               // Keeps the text after the last '/' and then after the last ':', so
               // "primary:Download/photo.jpg" gives "photo.jpg" and "image:1234" gives "1234".
               String afterSlash = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
               nameFromPath = StringsKt.trim(StringsKt.substringAfterLast(afterSlash, ':', afterSlash)).toString();
            } else {
               nameFromPath = null;
            }

            fileName = nameFromPath != null ? nameFromPath : "";
         }

         // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets and
         // vertical bar each become an underscore, so "a:b?.txt" becomes "a_b_.txt".
         fileName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(fileName).replaceAll("_");
         if (fileName.length() == 0) {
            fileName = "file_" + System.currentTimeMillis();
         }

         // Append an extension from the MIME type when the name has none
         int dotIdx = fileName.lastIndexOf('.');
         // dotIdx <= 0 covers both a name with no dot and a name like ".profile"; for example
         // "IMG_1" with type image/jpeg becomes "IMG_1.jpg".
         if (dotIdx <= 0 || dotIdx >= fileName.length() - 1) {
            String mimeType = null;
            try {
               mimeType = this.getApplication().getContentResolver().getType(uri);
            } catch (Exception ignored) {
            }

            if (mimeType != null) {
               extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            }

            if (extension != null && !StringsKt.isBlank(extension)) {
               fileName = fileName + "." + extension;
            }
         }

         out.add(new FileInfo(uri, fileName, size));
      }

      this.filesFlow.setValue(out);
   }

   /**
    * Tries a documents UI for the received folder, then the system downloads view, and only logs
    * if neither starts. The save directory is created first so the folder exists.
    */
   public final void openReceivedFolder(Context context) {
      FileReceiver.saveDirectory.mkdirs();
      PackageManager pm = context.getPackageManager();
      Uri rootUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2FZipSend");
      Intent folderIntent = new Intent("android.intent.action.VIEW");
      folderIntent.setDataAndType(rootUri, DocumentsContract.Document.MIME_TYPE_DIR);
      // NEW_TASK allows a non-activity context to start it.
      folderIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

      // resolveActivity only proves that a match exists; the launch can still fail, and such
      // failures fall through to the next option.
      if (folderIntent.resolveActivity(pm) != null) {
         try {
            context.startActivity(folderIntent);
            return;
         } catch (ActivityNotFoundException | SecurityException ignored) {
         }
      }

      Intent downloadsIntent = new Intent("android.intent.action.VIEW_DOWNLOADS");
      downloadsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      if (downloadsIntent.resolveActivity(pm) != null) {
         try {
            context.startActivity(downloadsIntent);
            return;
         } catch (ActivityNotFoundException | SecurityException ignored) {
         }
      }

      Log.w("ZipSend.VM", "No activity found to open received folder");
   }

   /**
    * Completing the deferred with false resumes whoever awaits it with a rejection, and then the
    * flow is cleared. An already completed deferred is left as is, and with no offer pending only
    * null is written.
    */
   public final void dismissOffer() {
      MutableStateFlow offerFlow = this.pendingOfferFlow;
      PendingOffer pendingOffer = (PendingOffer) offerFlow.getValue();
      if (pendingOffer != null) {
         CompletableDeferred deferred = pendingOffer.deferred;
         if (deferred != null) {
            deferred.complete(Boolean.FALSE);
         }
      }
      offerFlow.setValue(null);
   }

}
