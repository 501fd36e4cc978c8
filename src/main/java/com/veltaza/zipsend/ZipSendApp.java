package com.veltaza.zipsend;

import android.app.Application;

/**
 * Application entry point.
 */
public final class ZipSendApp extends Application {
}
