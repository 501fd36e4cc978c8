package app.folder;

import runtime.MutableState;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import provider.PathRoots;
import strings.TextUtils2;
import base.Unit;
import functions.Function1;
import checks.Intrinsics;

/**
 * kind 0 opens a received file through a chooser. Other kinds store new code text and clear the
 * error flag.
 */
public final class FileOpener implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public FileOpener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    File file = (File) p1;
                    Intrinsics.checkNotNullParameter((ReceiveViewModel) owner, "$viewModel");
                    Context context = (Context) extra;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(file, "file");
                    // A missing file is only logged. No intent is sent and nothing is thrown.
                    if (!file.exists()) {
                        Log.w("ZipSend.VM", "Received file missing: " + file.getAbsolutePath());
                    } else {
                        // builds the content URI from the provider root that contains the file
                        PathRoots roots = FileProvider.pathStrategy(0, context, context.getPackageName() + ".fileprovider");
                        String canonicalPath;
                        try {
                            canonicalPath = file.getCanonicalPath();
                        } catch (IOException e) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                        }
                        Map.Entry entry = null;
                        // Keeps the longest root path that contains the file, so nested roots map
                        // to the most specific one. With roots /d and /d/recv, the file
                        // /d/recv/a.zip matches /d/recv.
                        for (Map.Entry entry1 : (Set<Map.Entry>) roots.roots.entrySet()) {
                            String path = ((File) entry1.getValue()).getPath();
                            if (PathRoots.contains(canonicalPath, path)
                                    && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                                entry = entry1;
                            }
                        }
                        // This IllegalArgumentException is not caught here, so it reaches the
                        // caller of invoke.
                        if (entry == null) {
                            throw new IllegalArgumentException("Failed to find configured root that contains "
                                    + canonicalPath);
                        }
                        String path = ((File) entry.getValue()).getPath();
                        // Strips the root and its separator: root /d with file /d/x/c.txt gives
                        // x/c.txt. A root ending in "/" has no extra separator to skip.
                        String s = path.endsWith("/") ? canonicalPath.substring(path.length())
                                : canonicalPath.substring(path.length() + 1);
                        // The root key and the relative path are percent-encoded, but "/" is kept
                        // in the path so directories stay separate segments.
                        String s1 = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(s, "/");
                        Uri uri = new Uri.Builder().scheme("content").authority(roots.authority).encodedPath(s1).build();
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        String extension = TextUtils2.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        String mimeType = mimeTypeFromExtension == null ? "*/*" : mimeTypeFromExtension;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uri, mimeType);
                        intent.addFlags(268435457);
                        try {
                            // If no app can handle the intent, this is logged rather than thrown.
                            context.startActivity(Intent.createChooser(intent, file.getName()));
                        } catch (ActivityNotFoundException e) {
                            Log.w("ZipSend.VM", "No app can open " + file.getName() + ": " + e.getMessage());
                        }
                    }
                    return Unit.value;
                }
            default:
                {
                    String s = (String) p1;
                    MutableState code = (MutableState) owner;
                    Intrinsics.checkNotNullParameter(code, "$code$delegate");
                    MutableState error = (MutableState) extra;
                    Intrinsics.checkNotNullParameter(error, "$error$delegate");
                    Intrinsics.checkNotNullParameter(s, "it");
                    code.setValue(s);
                    // Editing the code always clears a previous error.
                    error.setValue(Boolean.FALSE);
                    return Unit.value;
                }
        }
    }
}
