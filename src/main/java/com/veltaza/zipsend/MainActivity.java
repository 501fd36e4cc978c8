package com.veltaza.zipsend;

import share.ShareRunnable;

import callbacks.PermissionCallback;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.L_2;

import app.folder.ReceiveViewModel;
import app.text.ComposeTextUtils;

import activity.ComponentActivity;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeImpl;
import activity.SystemBarDefaults;
import activity.SystemBarStyle;
import activity.UiDefaults;

import composition.ComposeContent;

import content.ContentBuilder;

import contracts.PermissionContract;

import layout.ViewDefaults;

import result.ResultLauncher;

import savedstate.SavedStateTree;

import java.util.ArrayList;
import java.util.List;

import compose.ComposeView;

import functions.ResourceLookup;

import jvm.Intrinsics;

/**
 * Thin Activity shell hosting the Compose UI.
 * Handles share intents (SEND / SEND_MULTIPLE) by posting the shared URIs
 * to a Runnable on the decor view.
 */
public final class MainActivity extends ComponentActivity {

    public ReceiveViewModel settings;

    // Asks for POST_NOTIFICATIONS on API 33+
    public final ResultLauncher permissionLauncher =
            registerForActivityResult(new PermissionContract(2), new PermissionCallback(6));

    /**
     * Order matters: system bars first, then content, then the launch intent, then the
     * notification permission request.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int lightScrim = SystemBarDefaults.lightScrim;
        ResourceLookup resourceLookup = UiDefaults.detectDarkMode;
        // The status bar gets zero scrims and the navigation bar gets the light and dark defaults;
        // both styles share one dark-mode lookup.
        SystemBarStyle systemBarStyle = new SystemBarStyle(0, 0, resourceLookup);
        SystemBarStyle systemBarStyle2 = new SystemBarStyle(SystemBarDefaults.lightScrim, SystemBarDefaults.darkScrim, resourceLookup);

        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Dark mode is read twice from the decor view resources, once for each bar.
        boolean statusBarIsDark = ((Boolean) resourceLookup.apply(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarIsDark = ((Boolean) resourceLookup.apply(resources2)).booleanValue();
        // Checks run newest API first, so a device on API 31 gets EdgeToEdgeApi30, not an older
        // variant.
        EdgeToEdgeImpl edgeToEdgeImpl = (Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeImpl());
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdgeImpl.setUp(systemBarStyle, systemBarStyle2, window, decorView, statusBarIsDark, navigationBarIsDark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdgeImpl.adjustLayoutInDisplayCutoutMode(window2);

        ContentBuilder contentComposable = new ContentBuilder(this, 1);
        ComposeContent compose = new ComposeContent(-655565576, true, contentComposable);
        ViewGroup.LayoutParams layoutParams = ViewDefaults.defaultLayoutParams;

        ViewGroup decorParent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = decorParent.getChildAt(0);
        // If the content root's first child is already a ComposeView, its content is replaced
        // instead of adding a second view.
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(compose);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(compose);

            View decorView2 = getWindow().getDecorView();
            // Owners are attached to the decor view only when absent, so ones already set there
            // are kept.
            if (L_2.f(decorView2) == null) {
                L_2.k(decorView2, this);
            }
            if (L_2.g(decorView2) == null) {
                L_2.l(decorView2, this);
            }
            // This activity becomes the saved-state owner only if the decor view has none yet.
            if (SavedStateTree.getOwner(decorView2) == null) {
                SavedStateTree.setOwner(decorView2, this);
            }
            // Runs only when no ComposeView was found, so the owner checks above always come
            // before the view is attached.
            setContentView(newComposeView, ViewDefaults.defaultLayoutParams);
        }

        // The launch intent is handled here; later intents arrive through onNewIntent.
        handleIntent(getIntent());

        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED, so the prompt is shown only while the
            // permission is missing. Below API 33 it is never requested.
            if (ComposeTextUtils.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * A null intent, another action, or a missing STREAM extra leaves the list empty, and nothing
     * is posted.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) return;
        List<Uri> extracted = new ArrayList<>();

        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "android.intent.action.SEND":
                    Uri uri = intent.getParcelableExtra("android.intent.extra.STREAM");
                    if (uri != null) extracted.add(uri);
                    break;
                case "android.intent.action.SEND_MULTIPLE":
                    ArrayList<Uri> uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                    if (uris != null) extracted.addAll(uris);
                    break;
            }
        }

        if (extracted.isEmpty()) return;

        // Hand the shared URIs over on the main thread once the decor view is available
        android.view.Window window = getWindow();
        if (window == null) return;
        View decor = window.getDecorView();
        if (decor == null) return;
        // Posting to the decor view defers the hand-over to the main thread, after the current
        // callback returns.
        decor.post(new ShareRunnable(this, 3, extracted));
    }
}
