/*
 * Holds two single-argument callbacks and picks one by kind. Kind 0 opens a received File in
 * another app. If the file is missing it only logs. Otherwise it builds a content URI through
 * FileProvider, picks a MIME type from the file extension and starts a chooser; when no app can
 * handle the file it logs instead of throwing. Any other kind takes a String, stores it in the
 * code state and clears the error state. Both branches return Unit.
 */
package app.folder;

import androidx.compose.runtime.MutableState;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
                    // owner is only null-checked in this branch; the file is opened with extra as
                    // the Context.
                    Intrinsics.checkNotNullParameter((ReceiveViewModel) owner, "$viewModel");
                    Context context = (Context) extra;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(file, "file");
                    if (!file.exists()) {
                        Log.w("ZipSend.VM", "Received file missing: " + file.getAbsolutePath());
                    } else {
                        // builds the content URI from the provider root that contains the file
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // Keeps the text after the last dot, in lower case. A name with no dot
                        // gives the empty string. For example, report.PDF gives pdf.
                        String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        String mimeType = mimeTypeFromExtension == null ? "*/*" : mimeTypeFromExtension;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uri, mimeType);
                        // NEW_TASK allows starting from a Context that is not an Activity. The
                        // read grant lets the chosen app open the content URI.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // The chooser uses the file name as its title. Only
                            // ActivityNotFoundException is caught below; any other exception
                            // propagates to the caller.
                            context.startActivity(Intent.createChooser(intent, file.getName()));
                        } catch (ActivityNotFoundException e) {
                            Log.w("ZipSend.VM", "No app can open " + file.getName() + ": " + e.getMessage());
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch: p1 is the new code text, owner holds the code state and
                    // extra holds the error state.
                    String s = (String) p1;
                    MutableState code = (MutableState) owner;
                    Intrinsics.checkNotNullParameter(code, "$code$delegate");
                    MutableState error = (MutableState) extra;
                    Intrinsics.checkNotNullParameter(error, "$error$delegate");
                    Intrinsics.checkNotNullParameter(s, "it");
                    code.setValue(s);
                    // Every edit clears the error flag, including an edit that leaves the code
                    // empty.
                    error.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
