/*
 * Hosts the app's Compose UI and receives files that other apps share to it. onCreate installs the
 * composition on a ComposeView, reusing one already in the content root or else creating one. It
 * attaches the lifecycle, ViewModel-store and saved-state owners the composition needs, handles
 * the launching intent and, on API 33 and up, requests notification permission. onNewIntent sends
 * later share intents through the same handleIntent. That method collects URIs from SEND or
 * SEND_MULTIPLE and posts them to the decor view in a ShareRunnable.
 */
package com.veltaza.zipsend;

import share.ShareRunnable;

import callbacks.PermissionCallback;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.folder.ReceiveViewModel;

import content.ContentBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin Activity shell hosting the Compose UI.
 * Handles share intents (SEND / SEND_MULTIPLE) by posting the shared URIs
 * to a Runnable on the decor view.
 */
public final class MainActivity extends ComponentActivity {

    public ReceiveViewModel viewModel;

    // Asks for POST_NOTIFICATIONS on API 33+
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(6));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        ContentBuilder contentComposable = new ContentBuilder(this, 1);
        Function2 compose = new ComposableLambdaImpl(-655565576, true, contentComposable);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ViewGroup decorParent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = decorParent.getChildAt(0);
        // If the content root already holds a ComposeView, only its content is replaced, so a
        // repeated call does not stack a second view.
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(compose);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(compose);

            View decorView = getWindow().getDecorView();
            // ComposeView looks these owners up from the view tree when it attaches. They are set
            // before setContentView, and only when absent, so owners already in place are kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(newComposeView, layoutParams);
        }

        // Covers a share that launched the activity. Shares delivered to a running instance arrive
        // through onNewIntent instead.
        handleIntent(getIntent());

        if (Build.VERSION.SDK_INT >= 33) {
            // The prompt is shown only while the permission is missing. Below API 33 it is never
            // requested.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // super runs first, then the same extraction as at launch.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) return;
        List<Uri> extracted = new ArrayList<>();

        String action = intent.getAction();
        if (action != null) {
            // Any other action, such as a plain launch, yields no URIs and returns below.
            switch (action) {
                case "android.intent.action.SEND":
                    Uri uri = intent.getParcelableExtra("android.intent.extra.STREAM");
                    if (uri != null) extracted.add(uri);
                    break;
                case "android.intent.action.SEND_MULTIPLE":
                    // A SEND_MULTIPLE with no stream list adds nothing, so the method returns
                    // early.
                    ArrayList<Uri> uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                    if (uris != null) extracted.addAll(uris);
                    break;
            }
        }

        if (extracted.isEmpty()) return;

        // Hand the shared URIs over on the main thread once the decor view is available
        Window window = getWindow();
        if (window == null) return;
        View decor = window.getDecorView();
        if (decor == null) return;
        // Posting queues the runnable on the main thread. It runs after the current callback
        // returns, once the content view set in onCreate is in place.
        decor.post(new ShareRunnable(this, 3, extracted));
    }
}
