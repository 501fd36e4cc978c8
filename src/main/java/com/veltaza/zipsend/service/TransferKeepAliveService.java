/*
 * On each start command it posts an ongoing, low-importance notification and moves the service
 * into the foreground with it; binding is refused by returning null.
 */
package com.veltaza.zipsend.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.veltaza.zipsend.R;

/**
 * Foreground service that keeps the app alive while a file is being sent or received. It does no
 * work itself; ActionDispatcher starts and stops it.
 */
public final class TransferKeepAliveService extends Service {
    /** The notification's id. */
    public static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists only updates its name, so repeating this on every
        // start command does no harm.
        manager.createNotificationChannel(new NotificationChannel("transfer", getString(R.string.transfer_channel), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, "transfer")
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.transfer_running))
                .setOngoing(true)
                .build();
        // The overload that takes a foreground-service type exists from API 29; data sync is
        // declared there, and older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
