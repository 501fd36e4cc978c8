package app.folder;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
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
import app.billing.BillingConfig;
import app.billing.BillingHolder;
import app.data.ResultHolder;
import com.veltaza.zipsend.service.TransferKeepAliveService;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

/**
 * Receive side of a transfer: a TCP server on a system-chosen port advertised over DNS-SD, peer
 * discovery, a Play billing connection and the file list queued for sending. Each field named
 * *Alias holds the same object as its *Flow field.
 */
public final class ReceiveViewModel extends AndroidViewModel {

   public final DeviceDiscovery discovery;
   public final ResultHolder resolverHelper;
   public final FileReceiver server;
   public final BillingHolder billing;
   public final I2.M_2 peersFlow;
   public final I2.M_2 statusFlow;
   public final I2.M_2 devicesFlow;
   public final I2.y_2 progressFlow;
   public final I2.M_2 offersFlow;
   public final I2.M_2 offersAlias;
   public final I2.M_2 filesFlow;
   public final I2.M_2 filesAlias;
   public final I2.M_2 pendingOfferFlow;
   public final I2.M_2 pendingOfferAlias;
   public long lastUpdate;
   public final I2.M_2 readyFlow;
   public final I2.M_2 readyAlias;
   public final I2.M_2 busyFlow;
   public final I2.M_2 busyAlias;
   public int pendingCount;
   public final I2.y_2 progressAlias;

   /**
    * Throws IOException when the server socket cannot be bound. The socket is bound before NSD
    * registration because the advertised port is read from it.
    */
   public ReceiveViewModel(Application application) throws IOException {
      super(application);
      this.discovery = new DeviceDiscovery(application);
      ContentResolver contentResolver = application.getContentResolver();
      this.resolverHelper = new ResultHolder(contentResolver);
      this.server = new FileReceiver();
      this.billing = new BillingHolder(application);
      this.devicesFlow = this.discovery.devices;
      this.offersFlow = I2.z_2.b(IdleState.INSTANCE);
      this.offersAlias = this.offersFlow;
      this.peersFlow = this.server.offerFlowRef;
      this.statusFlow = this.server.savedFiles;
      this.filesFlow = I2.z_2.b(k2.t_2.i);
      this.filesAlias = this.filesFlow;
      this.pendingOfferFlow = I2.z_2.b(null);
      this.pendingOfferAlias = this.pendingOfferFlow;
      Boolean initialValue = Boolean.FALSE;
      this.readyFlow = I2.z_2.b(initialValue);
      this.readyAlias = this.readyFlow;
      this.busyFlow = I2.z_2.b(initialValue);
      this.busyAlias = this.busyFlow;
      this.progressFlow = I2.z_2.a(0, 1, 0, 5);
      this.progressAlias = this.progressFlow;
      // mkdirs returns false when the directory already exists, so its result is ignored.
      FileReceiver.saveDirectory.mkdirs();
      // Port 0 lets the system pick a free port
      ServerSocket serverSocket = new ServerSocket(0);
      // With a 1000 ms timeout, accept() throws SocketTimeoutException after a second instead of
      // blocking indefinitely.
      serverSocket.setSoTimeout(1000);
      this.server.serverSocket = serverSocket;
      // The listening flag is set before the accept loop is launched.
      this.server.listening = true;
      int localPort = serverSocket.getLocalPort();
      Log.i("ZipSend.Receiver", "TCP server listening on port " + localPort);
      F2.A.p(this.server.scope, null, 0, new AcceptLoop(this.server, null), 3);
      if (!this.discovery.registered) {
         NsdServiceInfo serviceInfo = new NsdServiceInfo();
         String deviceLabel = this.discovery.deviceLabel;
         serviceInfo.setServiceName(deviceLabel);
         // The trailing dot is part of the type string. Discovery uses the identical string, so
         // the two must change together.
         serviceInfo.setServiceType("_zipsend._tcp.");
         serviceInfo.setPort(localPort);
         serviceInfo.setAttribute("platform", "android");
         serviceInfo.setAttribute("name", deviceLabel);
         serviceInfo.setAttribute("version", "1");
         serviceInfo.setAttribute("instanceId", this.discovery.instanceId);
         RegistrationCallback registrationListener = this.discovery.registrationListener;
         // Protocol 1 is NsdManager.PROTOCOL_DNS_SD.
         this.discovery.nsdManager.registerService(serviceInfo, 1, registrationListener);
         Log.i("ZipSend.Discovery", "Registering service on port " + localPort + " as '" + deviceLabel + "'");
      }

      if (!this.discovery.started) {
         DeviceDiscovery deviceDiscovery = this.discovery;
         deviceDiscovery.started = true;
         WifiManager.MulticastLock multicastLock = deviceDiscovery.multicastLock;
         // Non-reference-counted, so one release() frees the lock however many times acquire()
         // ran. onCleared releases it only when it is held.
         multicastLock.setReferenceCounted(false);
         multicastLock.acquire();
         I2.M_2 mutableDevices = deviceDiscovery.mutableDevices;
         mutableDevices.m(null, k2.t_2.i);
         DiscoveryCallback discoveryListener = deviceDiscovery.discoveryListener;
         deviceDiscovery.nsdManager.discoverServices("_zipsend._tcp.", 1, discoveryListener);
         Timer timer = new Timer("zipsend-rediscovery", true);
         // The Timer is a daemon thread. The first rescan runs after 30 s and then every 30 s.
         timer.scheduleAtFixedRate(new RescanTask(deviceDiscovery), 30000L, 30000L);
         deviceDiscovery.refreshTimer = timer;
      }

      BillingConfig billingConfig = new BillingConfig(17);
      p1.a_2 billingClient = new p1.a_2(billingConfig, application, this.billing);
      this.billing.client = billingClient;
      ResultHolder setupListener = new ResultHolder(this.billing);
      // Connect the billing client to the Play Store billing service
      if (billingClient.b()) {
         com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
         billingClient.h(p1.n_2.b(6));
         setupListener.deliver(p1.p_2.i);
      } else {
         int errorCode = 1;
         // The field a is set to 1 before binding starts, reset to 0 on every bind failure and set
         // to 3 in onCleared. A cleared client is refused here and must be replaced by a new
         // instance.
         if (billingClient.a == 1) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            p1.d_2 result = p1.p_2.d;
            billingClient.g(p1.n_2.a(37, 6, result));
            setupListener.deliver(result);
         } else if (billingClient.a == 3) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            p1.d_2 result = p1.p_2.j;
            billingClient.g(p1.n_2.a(38, 6, result));
            setupListener.deliver(result);
         } else {
            bindBillingService: {
               billingClient.a = 1;
               com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Starting in-app billing setup.");
               billingClient.h = new p1.m_2(billingClient, setupListener);
               Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
               bindIntent.setPackage("com.android.vending");
               // The service is resolved first so its package can be checked before binding to it.
               List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(bindIntent, 0);
               if (services != null && !services.isEmpty()) {
                  ServiceInfo serviceInfo = services.get(0).serviceInfo;
                  if (serviceInfo != null) {
                     String packageName = serviceInfo.packageName;
                     String serviceName = serviceInfo.name;
                     if (!"com.android.vending".equals(packageName) || serviceName == null) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                        errorCode = 40;
                     } else {
                        ComponentName component = new ComponentName(packageName, serviceName);
                        Intent explicitIntent = new Intent(bindIntent);
                        explicitIntent.setComponent(component);
                        explicitIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE.
                        if (billingClient.e.bindService(explicitIntent, billingClient.h, 1)) {
                           com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service was bonded successfully.");
                           // Leaves the block so the failure reporting below is skipped.
                           break bindBillingService;
                        }
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Connection to Billing service is blocked.");
                        errorCode = 39;
                     }
                  }
               } else {
                  // Error codes: 41 means no billing service resolved, 40 means a service outside
                  // com.android.vending or one with no name, and 39 means bindService returned
                  // false. Code 1 remains when the resolved entry has no serviceInfo.
                  errorCode = 41;
               }

               billingClient.a = 0;
               com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
               p1.d_2 result = p1.p_2.c;
               billingClient.g(p1.n_2.a(errorCode, 6, result));
               setupListener.deliver(result);
            }
         }
      }

      // The offer handler and the startup task are set up last, after the server, discovery and
      // billing exist.
      this.server.offerHandler = new OfferHandler(this, null);
      F2.A.p(ViewModelKt.getViewModelScope(this), null, 0, new StartupTask(this, null), 3);
   }

   /**
    * Recursively adds every non-directory document under parentDocumentId to out. A query
    * returning null adds nothing. Paths join with "/": prefix "Album", folder "trip", file "a.jpg"
    * gives "Album/trip/a.jpg".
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
              // Rows without a document id are skipped.
              if (docId == null) continue;

              String name = cursor.getString(nameIdx);
              if (name == null) name = "file";

              String mimeType = cursor.getString(mimeIdx);
              // A null MIME type becomes "", so such a row is listed as a file, never descended
              // into.
              if (mimeType == null) mimeType = "";

              // A provider with no size column yields size 0.
              long size = sizeIdx >= 0 ? cursor.getLong(sizeIdx) : 0;

              if (mimeType.equals(DocumentsContract.Document.MIME_TYPE_DIR)) {
                 collectFiles(uri, contentResolver, out, docId, pathPrefix + "/" + name);
              } else {
                 Uri uri2 = DocumentsContract.buildDocumentUriUsingTree(uri, docId);
                 out.add(new FileInfo(uri2, pathPrefix + "/" + name, size));
              }
           }
        } catch (Throwable t) {
           q1.a_2.z(cursor, t);
           throw t;
        }
        cursor.close();
   }

   @Override
   public final void onCleared() {
      FileReceiver receiver = this.server;
      // The listening flag is cleared before the socket is closed. Errors from close() are ignored
      // and the field is nulled either way.
      receiver.listening = false;

      try {
         ServerSocket serverSocket = receiver.serverSocket;
         if (serverSocket != null) {
            serverSocket.close();
         }
      } catch (Exception ignored) {
      }

      receiver.serverSocket = null;
      F2.A.b(receiver.scope, null);
      DeviceDiscovery deviceDiscovery = this.discovery;
      boolean started = deviceDiscovery.started;
      NsdManager nsdManager = deviceDiscovery.nsdManager;
      // Discovery is torn down only if it was started. The exception from stopping an unregistered
      // listener is logged, not rethrown.
      if (started) {
         deviceDiscovery.started = false;
         Timer timer = deviceDiscovery.refreshTimer;
         if (timer != null) {
            timer.cancel();
         }

         deviceDiscovery.refreshTimer = null;
         try {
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

      BillingHolder dispatcher = this.billing;
      p1.a_2 billingClient = (p1.a_2) dispatcher.client;
      if (billingClient != null) {
         billingClient.h(p1.n_2.b(12));

         try {
            if (billingClient.d != null) {
               J1.n_2 parts = billingClient.d;
               Context partsContext = (Context) parts.j;
               ((p1.r_2) parts.m).b(partsContext);
               ((p1.r_2) parts.n).b(partsContext);
            }

            if (billingClient.h != null) {
               p1.m_2 connection = billingClient.h;
               synchronized (connection.a) {
                  connection.c = null;
                  connection.b = true;
               }
            }

            if (billingClient.h != null && billingClient.g != null) {
               com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Unbinding from service.");
               billingClient.e.unbindService(billingClient.h);
               billingClient.h = null;
            }

            billingClient.g = null;
            ExecutorService executor = billingClient.v;
            if (executor != null) {
               executor.shutdownNow();
               billingClient.v = null;
            }
         } catch (Exception e) {
            com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "There was an exception while ending connection!", e);
         } finally {
            // Runs even if teardown threw, so this client is always left at 3 and cannot be
            // reused.
            billingClient.a = 3;
         }
      }

      dispatcher.client = null;
      Context app = getApplication();
      try {
         Intent intent = new Intent(app, TransferKeepAliveService.class);
         // Any failure while stopping the keep-alive service is ignored.
         app.stopService(intent);
      } catch (Exception ignored) {
      }
   }

   /**
    * Builds a fresh list from the given URIs and stores it in filesFlow. A failed or empty
    * provider query leaves the name null and the size 0, and the URI is still queued.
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
                  q1.a_2.z(cursor, t);
                  throw t;
               }

               cursor.close();
            }
         } catch (Exception ignored) {
         }

         String trimmedName;
         if (displayName != null) {
            trimmedName = E2.j_2.s0(displayName).toString();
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
               String afterSlash = E2.j_2.r0(lastPathSegment, '/', lastPathSegment);
               nameFromPath = E2.j_2.s0(E2.j_2.r0(afterSlash, ':', afterSlash)).toString();
            } else {
               nameFromPath = null;
            }

            fileName = nameFromPath != null ? nameFromPath : "";
         }

         // Replaces each of \ / : * ? " < > | with "_", for example "a:b?.txt" becomes "a_b_.txt".
         fileName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(fileName).replaceAll("_");
         if (fileName.length() == 0) {
            // A name that is still empty gets a timestamped placeholder, so the entry never has an
            // empty name.
            fileName = "file_" + System.currentTimeMillis();
         }

         // Append an extension from the MIME type when the name has none
         int dotIdx = E2.j_2.j0(fileName, '.');
         // A dotIdx of 0 or at the last character also counts as no extension. Only a dot with
         // text on both sides keeps the name unchanged.
         if (dotIdx <= 0 || dotIdx >= fileName.length() - 1) {
            String mimeType = null;
            try {
               mimeType = this.getApplication().getContentResolver().getType(uri);
            } catch (Exception ignored) {
            }

            if (mimeType != null) {
               extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            }

            // The extension is added only when the MIME type is known, maps to an extension and
            // that extension is not blank.
            if (extension != null && !E2.j_2.i0(extension)) {
               fileName = fileName + "." + extension;
            }
         }

         out.add(new FileInfo(uri, fileName, size));
      }

      this.filesFlow.m(null, out);
   }

   /**
    * Tries to open the Download/ZipSend folder on primary storage in the documents UI (the URI
    * encodes "primary:Download/ZipSend"). It falls back to the downloads view, and only logs when
    * neither can start.
    */
   public final void openReceivedFolder(Context context) {
      FileReceiver.saveDirectory.mkdirs();
      PackageManager pm = context.getPackageManager();
      Uri rootUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2FZipSend");
      Intent i = new Intent("android.intent.action.VIEW");
      i.setDataAndType(rootUri, DocumentsContract.Document.MIME_TYPE_DIR);
      // 268435457 is FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION. NEW_TASK allows a
      // non-activity context to start it.
      i.addFlags(268435457);

      // An activity can resolve yet still fail to start, so both the resolve check and the catch
      // are needed before falling back.
      if (i.resolveActivity(pm) != null) {
         try {
            context.startActivity(i);
            return;
         } catch (ActivityNotFoundException | SecurityException ignored) {
         }
      }

      Intent i2 = new Intent("android.intent.action.VIEW_DOWNLOADS");
      i2.addFlags(268435456);

      if (i2.resolveActivity(pm) != null) {
         try {
            context.startActivity(i2);
            return;
         } catch (ActivityNotFoundException | SecurityException ignored) {
         }
      }

      Log.w("ZipSend.VM", "No activity found to open received folder");
   }

   /**
    * A pending offer's deferred is passed Boolean.FALSE before the slot is cleared. With no
    * pending offer, the slot is only cleared.
    */
   public final void dismissOffer() {
      I2.M_2 offerFlow = this.pendingOfferFlow;
      PendingOffer pendingOffer = (PendingOffer) offerFlow.getValue();
      if (pendingOffer != null) {
         F2.l_2 deferred = pendingOffer.deferred;
         if (deferred != null) {
            ((F2.m_2) deferred).X(Boolean.FALSE);
         }
      }
      offerFlow.l(null);
   }

}
