/*
 * Provides static helpers for a Compose file-transfer screen, together with an abstract
 * SegmentFinder whose start and end queries are built from two abstract boundary methods.
 * showDownloadScreen collects the view model's flows into State objects and remembers two activity
 * launchers through rememberActivityLauncher. It hands these to dialogs and a Scaffold, while
 * showDownloadContent and showStatusIcon pick one card layout per state type and format numbers
 * with formatBytes and formatSpeed. Every composable method relies on its remember calls running
 * in the same order on each composition. isTraceEnabled shares two cached reflection fields, and
 * toFailure and throwIfFailure form a wrap-and-rethrow pair.
 */
package app.text;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.internal.play_billing.zzhr;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.folder.ActionButtons;
import app.folder.ActionCallback;
import app.folder.CardContent;
import app.folder.CardContentLambda;
import app.folder.ContentScreen;
import app.folder.DeviceItemContentLambda;
import app.folder.DialogBody;
import app.folder.EasterEggCheck;
import app.folder.ErrorState;
import app.folder.FileInfo;
import app.folder.FileListContentLambda;
import app.folder.FileOpener;
import app.folder.FolderListContent;
import app.folder.FolderSelectAction;
import app.folder.FooterContent;
import app.folder.HeaderBar;
import app.folder.IdleState;
import app.folder.PendingOffer;
import app.folder.PickerContentLambda;
import app.folder.ReceiveListBuilder;
import app.folder.ReceiveViewModel;
import app.folder.SampleLambdas;
import app.folder.ScopedContentLambda;
import app.folder.SendingState;
import app.folder.SnackbarEffect;
import app.folder.StateAccessorLambda;
import app.folder.SuccessState;
import app.folder.SummaryContent;
import app.folder.TextContent;
import app.folder.TransferState;
import app.folder.TreeUriCallback;
import app.folder.ViewModelActionLambda;
import app.transfer.ComposeBridge;
import app.transfer2.DiscoveredDevice;
import app.transfer2.FileOffer;
import app.transfer2.ReceiveState;

/**
 * Subclasses supply nextBoundary and previousBoundary, which return -1 when no boundary remains in
 * that direction; the four SegmentFinder queries at the end of the class are built only from those
 * two calls.
 */
public abstract class ComposeTextUtils implements SegmentFinder {
    /**
     * Cached handle to Trace.isTagEnabled. Once isTraceEnabled sets it, later calls skip
     * Trace.isEnabled and go straight to the reflective call.
     */
    public static Method isTagEnabledMethod;
    /**
     * Value of Trace.TRACE_TAG_APP, read reflectively alongside isTagEnabledMethod and only
     * meaningful once that field has been set.
     */
    public static long traceTagApp;
    public static ImageVector folderIconCache;

    /**
     * From API 28, Handler.createAsync is used. Below that, the hidden Handler(Looper, Callback, boolean)
     * constructor is called reflectively with true. If that constructor is unavailable, a plain
     * Handler is returned.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // Handler.createAsync is public from API 28 and returns a handler whose messages are
            // asynchronous, so the reflective path below runs only on older releases.
            return Handler.createAsync(looper);
        }
        try {
            Class<?>[] parameterTypes = {Looper.class, Handler.Callback.class, Boolean.TYPE};
            // The null argument installs no Handler.Callback, so messages are dispatched to the
            // handler's own handleMessage.
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            // The fallback still returns a working handler on the same looper, just without the
            // boolean argument passed in the reflective call.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // A failure thrown inside the constructor is unwrapped so callers see the original
            // RuntimeException or Error. A checked cause is wrapped in a RuntimeException because
            // this method declares no checked exceptions.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                throw new RuntimeException(cause);
            }
        }
    }

    /**
     * Wraps a throwable in Kotlin's Result.Failure so it can travel as a plain Object;
     * throwIfFailure later recognizes that wrapper and rethrows the same exception. A null
     * argument is rejected before any wrapping happens.
     */
    public static final Result.Failure toFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * Joins elements with separator and no prefix or suffix. The separator is written before every
     * element after the first, so an empty list gives an empty string. For separator ", " and the
     * list ["a", 1, 'c'] the result is "a, 1, c".
     */
    public static String joinToString(String separator, List list) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            int i = 0;
            int size = list.size();
            int count = 0;
            while (i < size) {
                Object obj = list.get(i);
                i++;
                count++;
                if (count > 1) {
                    sb.append(separator);
                }
                // A null element is routed to the CharSequence branch, and appending a null
                // CharSequence writes the four characters null.
                boolean isText = true;
                if (obj != null) {
                    isText = obj instanceof CharSequence;
                }
                if (isText) {
                    sb.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) String.valueOf(obj));
                }
            }
            sb.append("");
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves where the item with the given key now sits, using index as its last known position.
     * The fast path checks that position first; otherwise the provider's key map is searched. With
     * a null key, an empty provider or a key that no longer exists, index comes back unchanged, so
     * callers keep their old position.
     */
    public static final int indexOfKey(int index, Object key, LazyListItemProvider keys) {
        if (key == null || keys.getItemCount() == 0) {
            return index;
        }
        // The bounds check comes first so that getKey is never asked for a position past the last
        // item, for example after the list has shrunk below index.
        if (index < keys.getItemCount() && key.equals(keys.getKey(index))) {
            return index;
        }
        // getIndex reports -1 for a key missing from the map, and that case falls through to
        // returning index.
        int indexOf = keys.getKeyIndexMap().getIndex(key);
        if (indexOf != -1) {
            return indexOf;
        }
        return index;
    }

    /**
     * Divides in steps of 1024 and stops at the first unit where the value is below 1024. 1536
     * bytes gives 1.5 KB, 1023 bytes gives 1023 B with no decimal, and 3221225472 bytes gives 3.00
     * GB. String.format uses the default locale, so the decimal separator may not be a dot.
     */
    public static final String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        double kilobytes = bytes / 1024.0d;
        if (kilobytes < 1024.0d) {
            return String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(kilobytes)}, 1));
        }
        double megabytes = kilobytes / 1024.0d;
        if (megabytes < 1024.0d) {
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1));
        }
        return String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes / 1024.0d)}, 1));
    }

    /**
     * Switches to MB/s once the rate reaches 1048576 bytes per second (1024 × 1024); below that it
     * shows whole KB/s. 1572864 gives 1.5 MB/s, 204800 gives 200 KB/s, and zero gives 0 KB/s.
     */
    public static final String formatSpeed(double bytesPerSecond) {
        double megabytesPerSecond = bytesPerSecond / 1048576.0d;
        if (megabytesPerSecond >= 1.0d) {
            return String.format("%.1f MB/s", Arrays.copyOf(new Object[]{Double.valueOf(megabytesPerSecond)}, 1));
        }
        double kilobytesPerSecond = bytesPerSecond / 1024.0d;
        return String.format("%.0f KB/s", Arrays.copyOf(new Object[]{Double.valueOf(kilobytesPerSecond)}, 1));
    }

    /**
     * Reports whether app tracing is on. Trace.isEnabled is tried first. If the platform lacks it
     * and a linkage error is thrown, the method calls the hidden Trace.isTagEnabled with
     * TRACE_TAG_APP through reflection and caches both in static fields.
     */
    public static boolean isTraceEnabled() {
        boolean enabled;
        try {
            // Once isTagEnabledMethod is cached, this branch is skipped and every later call uses
            // reflection. The cache is only set after Trace.isEnabled has already failed.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }
        try {
            if (isTagEnabledMethod == null) {
                // Each lookup runs again until both succeed. If either throws, the method field
                // stays null, and the next call starts over from Trace.isEnabled.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class<?>[] parameterTypes = {Long.TYPE};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            enabled = ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception e) {
            // An exception raised by isTagEnabled itself is unwrapped and rethrown. Lookup and
            // access failures are instead logged at verbose level and reported as tracing
            // disabled.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            enabled = false;
        }
        return enabled;
    }

    /**
     * Tests the seven Unicode punctuation categories reported by Character.getType: connector,
     * dash, start, end, other, initial quote and final quote. Symbols such as + or $ belong to
     * symbol categories and give false.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    // A packed float pair counts as specified unless it equals the unspecified marker (sign bits ignored).
    public static final boolean isSpecified(long packed) {
        return (9223372034707292159L & packed) != 9205357640488583168L;
    }

    /**
     * Exact complement of isSpecified: the same mask and marker comparison, with the result
     * inverted.
     */
    public static final boolean isUnspecified(long packed) {
        return (packed & 9223372034707292159L) == 9205357640488583168L;
    }

    /**
     * Adds U+00A0, the no-break space, to Character.isWhitespace, which does not count it as
     * whitespace.
     */
    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Keeps the whitespace accepted by isWhitespaceOrNbsp except the line separator and paragraph
     * separator categories and the newline character. Spaces, tabs and the no-break space give
     * true, while '\n', U+2028 and U+2029 give false.
     */
    public static final boolean isSoftWhitespace(int codePoint) {
        if (!isWhitespaceOrNbsp(codePoint)) {
            return false;
        }
        int type = Character.getType(codePoint);
        if (type == 14 || type == 13 || codePoint == 10) {
            return false;
        }
        return true;
    }

    /**
     * Returns one launcher per call site that persists across recomposition. The registry owner
     * comes from LocalActivityResultRegistryOwner or, if that is absent, from the LocalContext
     * wrapper chain; without an owner the call throws IllegalStateException. Registration happens
     * in a DisposableEffect, which runs after composition is applied and is undone when the call
     * site leaves composition.
     */
    public static final ManagedActivityResultLauncher rememberActivityLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        composer.startReplaceableGroup(-1408504823);
        // rememberUpdatedState keeps the latest contract and callback readable from inside
        // long-lived objects without recreating them. The launcher reads the contract through
        // currentContract, and the registered callback reads currentOnResult when a result
        // arrives.
        State currentContract = SnapshotStateKt.rememberUpdatedState(contract, composer, 0);
        State currentOnResult = SnapshotStateKt.rememberUpdatedState(onResult, composer, 0);
        // The registry key is a random UUID stored with rememberSaveable. It therefore stays the
        // same across activity recreation, so a result delivered after recreation is matched to
        // the same key.
        String key = (String) RememberSaveableKt.rememberSaveable(new Object[0], null, null,
                (Function0<String>) () -> UUID.randomUUID().toString(), composer, 3072, 6);
        LocalActivityResultRegistryOwner registryOwnerLocal = LocalActivityResultRegistryOwner.INSTANCE;
        composer.startReplaceableGroup(1418020823);
        ActivityResultRegistryOwner registryOwner = registryOwnerLocal.getCurrent(composer, 6);
        if (registryOwner == null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Walk the context wrappers until one provides the registry.
            while (true) {
                // A context that is not a ContextWrapper ends the walk with null, even if it
                // implements the owner interface itself; an owner found at any wrapper depth is
                // used as is.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ActivityResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                registryOwner = (ActivityResultRegistryOwner) context;
                break;
            }
        }
        composer.endReplaceableGroup();
        if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner".toString());
        }
        // The owner must also be a ComponentActivity, because the registry is read from it.
        // Any other owner type fails with ClassCastException.
        ComponentActivity componentActivity = (ComponentActivity) registryOwner;
        composer.startReplaceableGroup(-1672765924);
        // Each rememberedValue/updateRememberedValue pair reads and fills one slot, so the order of
        // these blocks must not change between compositions. The holder and launcher are created
        // only once, which keeps the returned launcher the same object across recompositions.
        Object nextSlot = composer.rememberedValue();
        Object emptyValue = Composer.Companion.getEmpty();
        if (nextSlot == emptyValue) {
            nextSlot = new ActivityResultLauncherHolder();
            composer.updateRememberedValue(nextSlot);
        }
        ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) nextSlot;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1672765850);
        Object nextSlot2 = composer.rememberedValue();
        if (nextSlot2 == emptyValue) {
            nextSlot2 = new ManagedActivityResultLauncher(launcherHolder, currentContract);
            composer.updateRememberedValue(nextSlot2);
        }
        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) nextSlot2;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1672765582);
        boolean changed = composer.changed(launcherHolder);
        ActivityResultRegistry activityResultRegistry = componentActivity.getActivityResultRegistry();
        // Uses | rather than || so that every composer.changed call runs on each pass even after one
        // has already reported a change. The comparisons must stay in this order across compositions.
        boolean registerChanged = composer.changed(activityResultRegistry) | changed | composer.changed(key)
                | composer.changed(contract) | composer.changed(currentOnResult);
        Object nextSlot3 = composer.rememberedValue();
        if (registerChanged || nextSlot3 == emptyValue) {
            // The effect registers with the current registry and key, stores the resulting
            // launcher in the shared holder, and forwards each result to whatever callback
            // currentOnResult holds at that moment. Disposing the effect unregisters through the
            // holder.
            Function1 registerEffect = scope -> {
                launcherHolder.setLauncher(activityResultRegistry.register(key, contract,
                        result -> ((Function1) currentOnResult.getValue()).invoke(result)));
                return (DisposableEffectResult) () -> launcherHolder.unregister();
            };
            composer.updateRememberedValue(registerEffect);
            nextSlot3 = registerEffect;
        }
        Function1 effect = (Function1) nextSlot3;
        composer.endReplaceableGroup();
        // The disposable effect is rebuilt only when the registry, key or contract changes. A new
        // onResult alone replaces the registration object above but not this one.
        EffectsKt.DisposableEffect(activityResultRegistry, key, contract, effect, composer, 0);
        composer.endReplaceableGroup();
        // The same launcher object is returned on every recomposition. It reaches the live
        // registration through launcherHolder, so re-registering does not change the caller's
        // reference.
        return launcher;
    }

    /**
     * Any value that is not the Result.Failure wrapper produced by toFailure passes silently. A wrapped
     * exception is rethrown as it is, even if it is checked.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces each %s in template, left to right, with the next argument's string form; other %
     * sequences are left alone. Arguments are converted first and stored back into args, so the
     * caller's array is changed. "%s of %s" with 1, 2, 3 gives "1 of 2 [3]", and "%s and %s" with
     * only 1 gives "1 and %s".
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Object text;
            if (arg == null) {
                text = "null";
            } else {
                // A toString that throws does not stop the formatting. The failure is logged and
                // replaced by a marker holding the class name, identity hash and exception class.
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings",
                            "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                    text = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = text;
        }
        // The capacity estimate allows about 16 characters per argument; the StringBuilder grows
        // beyond it when needed.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // After the arguments or the placeholders run out, the text after the last used
        // placeholder is copied; when no placeholder matched, that is the whole template.
        sb.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Combines a four-byte UTF-8 sequence into a surrogate pair written at out[position] and
     * out[position + 1]. The second, third and fourth bytes must be continuation bytes. The
     * combined test on first and second rejects lead and second-byte pairs whose code point would
     * fall outside the four-byte range.
     */
    public static void decode4ByteUtf8(byte first, byte second, byte third, byte fourth, char[] out, int position) throws zzhr {
        if (isMalformedContinuation(second) || (((first << 28) + (second + 112)) >> 30) != 0
                || isMalformedContinuation(third) || isMalformedContinuation(fourth)) {
            throw new zzhr("Protocol message had invalid UTF-8.");
        }
        // The lead byte contributes three bits and each continuation byte six, giving a 21-bit
        // code point. For F0 9F 98 80 the code point is 0x1F600. The high surrogate is 0x1F600 >>>
        // 10 plus 55232, giving 0xD83D, and the low surrogate is 0x1F600 & 1023 plus 56320, giving
        // 0xDE00.
        int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
        out[position] = (char) ((codePoint >>> 10) + 55232);
        out[position + 1] = (char) ((codePoint & 1023) + 56320);
    }

    /**
     * Validates a three-byte sequence and decodes it to one char. Besides requiring continuation
     * bytes, it rejects lead E0 (-32) followed by a second byte below A0 (-96), an overlong form.
     * It also rejects lead ED (-19) followed by A0 or above, which would encode a surrogate code
     * point.
     */
    public static void decode3ByteUtf8(byte first, byte second, byte third, char[] out, int position) throws zzhr {
        if (isMalformedContinuation(second) || ((first == -32 && second < -96)
                || ((first == -19 && second >= -96) || isMalformedContinuation(third)))) {
            throw new zzhr("Protocol message had invalid UTF-8.");
        }
        // For E2 82 AC, (E2 & 15) << 12 is 0x2000, (82 & 63) << 6 is 0x80 and AC & 63 is 0x2C,
        // giving U+20AC.
        out[position] = (char) ((third & 63) | ((second & 63) << 6) | ((first & 15) << 12));
    }

    /**
     * Density of 1 with font scale 1, so one dp and one sp each equal one pixel.
     */
    public static Density defaultScale() {
        return DensityKt.Density(1.0f, 1.0f);
    }

    /**
     * Lead bytes below C2 (-62) are rejected because C0 and C1 can only start overlong encodings.
     * The upper end of first is not checked, so only two-byte lead bytes may be passed here. For
     * C3 A9, (3 << 6) | 41 gives 233, which is U+00E9.
     */
    public static void decode2ByteUtf8(byte first, byte second, char[] out, int position) throws zzhr {
        if (first < -62 || isMalformedContinuation(second)) {
            throw new zzhr("Protocol message had invalid UTF-8.");
        }
        out[position] = (char) (((first & 31) << 6) | (second & 63));
    }

    /**
     * Shows one file in a full-width card tinted with the theme's surface variant; the card body
     * is a remembered composable lambda that holds the file. The restart scope stores the same
     * file and changed value so the runtime can rerun just this call.
     */
    public static final void showSingleDownload(FileInfo file, Composer composer, int changed) {
        composer.startRestartGroup(-1308642719);
        CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, ComposeBridge.cardColors(
                ComposeBridge.getSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L,
                composer, 0, 14), null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-258922193, true, new CardContentLambda(0, file), composer, 54),
                composer, 196614, 26);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopedContentLambda(changed, 1, file));
        }
    }

    /**
     * True for 0 through 127, the bytes whose high bit is clear and which therefore stand alone as
     * one-byte UTF-8 characters.
     */
    public static boolean isAscii(byte b) {
        if (b >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Sums every file's size before composing, so the summary card receives the combined total:
     * files of 1000 and 2048 bytes give 3048. An empty list gives a total of 0.
     */
    public static final void showMultipleDownloads(List files, Composer composer, int changed) {
        composer.startRestartGroup(1963324332);
        Iterator iterator = files.iterator();
        long totalSize = 0L;
        while (iterator.hasNext()) {
            totalSize += ((FileInfo) iterator.next()).size;
        }
        CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, ComposeBridge.cardColors(
                ComposeBridge.getSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L,
                composer, 0, 14), null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1650548834, true, new SummaryContent(files, totalSize), composer, 54),
                composer, 196614, 26);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopedContentLambda(changed, 0, files));
        }
    }

    /**
     * True for any byte outside the continuation range 80 to BF. As signed Java bytes that range
     * is -128 through -65, so ASCII and lead bytes count as malformed here.
     */
    public static boolean isMalformedContinuation(byte b) {
        if (b > -65) {
            return true;
        }
        return false;
    }

    /**
     * Wraps LazyList as a vertical list. On a first composition, or after defaults are
     * invalidated, the state, contentPadding, flingBehavior, reverseLayout and userScrollEnabled
     * arguments are replaced by a saveable LazyListState at item 0, zero padding, a density-keyed
     * fling behavior, false and true. Only a restart whose defaults are still valid keeps the
     * passed values.
     */
    public static final void showScrollableContainer(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, ReceiveListBuilder content, Composer composer, int changed) {
        composer.startRestartGroup(-740714857);
        int dirty;
        // The dirty value merges the caller's changed bits with composer.changed checks for
        // parameters the caller left undecided, so the skip test below can tell which inputs
        // differ.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithDefaults = ((changed & 0x30) == 0 ? dirty | 0x10 : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirtyWithDefaults |= composer.changed(verticalArrangement) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults |= composer.changed(horizontalAlignment) ? 131072 : 65536;
        }
        int dirtyFlags = ((0x180000 & changed) == 0 ? dirtyWithDefaults | 0x80000 : dirtyWithDefaults) | 0xc00000;
        int allFlags = (0x6000000 & changed) == 0 ? dirtyFlags | (composer.changedInstance(content) ? 67108864 : 33554432)
                : dirtyFlags;
        LazyListState listState;
        PaddingValues padding;
        FlingBehavior fling;
        // Skipping happens only when no compared input changed and the composer allows it. The
        // locals still take the incoming values so the restart scope is built from them.
        if ((0x2492493 & allFlags) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            listState = state;
            padding = contentPadding;
            fling = flingBehavior;
        } else {
            composer.startDefaults();
            int effectiveFlags;
            // The lowest bit of changed is set by the restart lambda. If defaults have not been
            // invalidated since then, the values resolved on the previous pass are reused and the
            // defaults block is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                effectiveFlags = allFlags & ~0x380070;
                listState = state;
                padding = contentPadding;
                fling = flingBehavior;
            } else {
                Object emptyValue = Composer.Companion.getEmpty();
                Object[] inputs = new Object[0];
                Saver saver = LazyListState.Companion.getSaver();
                boolean initialChanged = composer.changed(0) | composer.changed(0);
                Object nextSlot = composer.rememberedValue();
                if (initialChanged || nextSlot == emptyValue) {
                    nextSlot = (Function0) () -> new LazyListState(0, 0);
                    composer.updateRememberedValue(nextSlot);
                }
                // rememberSaveable with the LazyListState saver keeps the scroll position across
                // activity recreation. The factory lambda is itself remembered, so a new one is
                // not allocated on every pass.
                listState = (LazyListState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<LazyListState>) nextSlot,
                        composer, 0, 4);
                float zero = 0;
                PaddingValues zeroPadding = ComposeBridge.PaddingValues(zero, zero, zero, zero);
                float defaultDecay = SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction();
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                // The spline decay depends on screen density, so the decay spec and the fling
                // behavior built from it are recreated only when the density value changes.
                boolean densityChanged = composer.changed(density.getDensity());
                Object nextSlot2 = composer.rememberedValue();
                if (densityChanged || nextSlot2 == emptyValue) {
                    SplineBasedFloatDecayAnimationSpec splineDecay = new SplineBasedFloatDecayAnimationSpec(density);
                    nextSlot2 = DecayAnimationSpecKt.generateDecayAnimationSpec(splineDecay);
                    composer.updateRememberedValue(nextSlot2);
                }
                DecayAnimationSpec decay = (DecayAnimationSpec) nextSlot2;
                // DefaultFlingBehavior is rebuilt only when the decay spec object differs, which
                // keeps the same fling instance across ordinary recompositions.
                boolean decayChanged = composer.changed(decay);
                Object nextSlot3 = composer.rememberedValue();
                if (decayChanged || nextSlot3 == emptyValue) {
                    nextSlot3 = new DefaultFlingBehavior(decay, ScrollableKt.getDefaultScrollMotionDurationScale());
                    composer.updateRememberedValue(nextSlot3);
                }
                fling = (FlingBehavior) nextSlot3;
                padding = zeroPadding;
                effectiveFlags = allFlags & ~0x380070;
                reverseLayout = false;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // The flag shuffling moves each parameter's bits to its position in LazyList's
            // argument list. It must be redone if either parameter order changes.
            LazyListKt.LazyList(modifier, listState, padding, reverseLayout, true, fling, userScrollEnabled, 0,
                    horizontalAlignment, verticalArrangement, null, null, content, composer,
                    effectiveFlags & 0xe | 0x6000 | effectiveFlags & 0x380 | effectiveFlags & 0x1c00
                    | effectiveFlags >> 3 & 0x380000 | effectiveFlags << 9 & 0xe000000 | effectiveFlags << 15 & 0x70000000,
                    effectiveFlags >> 18 & 0x380, 3200);
        }
        // A null scope means the runtime will not restart this call by itself, so no restart
        // lambda is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(restartScrollableContainer(modifier, listState, padding, reverseLayout, verticalArrangement,
                    horizontalAlignment, fling, userScrollEnabled, content, changed));
        }
    }

    /**
     * Builds the lambda the runtime calls to recompose just this scope. Setting the lowest bit of
     * changed tells the next call that defaults were already resolved, so it reuses the stored
     * list state, padding and fling instead of creating new ones.
     */
    private static Function2 restartScrollableContainer(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, ReceiveListBuilder content, int changed) {
        return (composer, ignored) -> {
            showScrollableContainer(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                    flingBehavior, userScrollEnabled, content, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /**
     * Top-level screen. Nine flows, including the billing isPro flow, become State objects read
     * during composition, so an emission recomposes the code that reads them. The screen then adds
     * up to three dialogs, driven by the pending offer, readyFlow and busyFlow, and a Scaffold
     * whose content receives the states and both launchers.
     */
    public static final void showDownloadScreen(ReceiveViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1006771029);
        State sendState = SnapshotStateKt.collectAsState(viewModel.sendStateFlow, null, composer, 8, 1);
        State receiveState = SnapshotStateKt.collectAsState(viewModel.receiveStateFlow, null, composer, 8, 1);
        State receivedFiles = SnapshotStateKt.collectAsState(viewModel.receivedFilesFlow, null, composer, 8, 1);
        State selectedFiles = SnapshotStateKt.collectAsState(viewModel.filesFlow, null, composer, 8, 1);
        State peers = SnapshotStateKt.collectAsState(viewModel.devicesFlow, null, composer, 8, 1);
        State pendingOffer = SnapshotStateKt.collectAsState(viewModel.pendingOfferFlow, null, composer, 8, 1);
        State upgradeDialogVisible = SnapshotStateKt.collectAsState(viewModel.readyFlow, null, composer, 8, 1);
        State codeDialogVisible = SnapshotStateKt.collectAsState(viewModel.busyFlow, null, composer, 8, 1);
        State isPro = SnapshotStateKt.collectAsState(viewModel.billing.isPro, null, composer, 8, 1);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceGroup(-46862063);
        // The snackbar host state is created once and kept for the life of this call site, so
        // messages shown by SnackbarEffect survive recomposition.
        Object nextSlot = composer.rememberedValue();
        Object emptyValue = Composer.Companion.getEmpty();
        if (nextSlot == emptyValue) {
            nextSlot = new SnackbarHostState();
            composer.updateRememberedValue(nextSlot);
        }
        SnackbarHostState snackbarHostState = (SnackbarHostState) nextSlot;
        composer.endReplaceGroup();
        // The two launcher calls must keep their order, because each occupies its own remembered
        // slots and its own registration key.
        ManagedActivityResultLauncher filePicker = rememberActivityLauncher(new ActivityResultContracts.OpenMultipleDocuments(),
                new TreeUriCallback(viewModel, 0), composer);
        ManagedActivityResultLauncher folderPicker = rememberActivityLauncher(new ActivityResultContracts.OpenDocumentTree(),
                new TreeUriCallback(viewModel, 1), composer);
        String snackbarMessage = StringResources_androidKt.stringResource(2131492987, composer, 0);
        String snackbarLabel = StringResources_androidKt.stringResource(2131492881, composer, 0);
        // Keyed on Unit, the effect starts once when the screen enters composition, is not
        // restarted by recomposition, and is cancelled when the screen leaves.
        EffectsKt.LaunchedEffect(Unit.INSTANCE,
                new SnackbarEffect(viewModel, snackbarHostState, snackbarMessage, snackbarLabel, filePicker), composer, 6);
        PendingOffer offerValue = (PendingOffer) pendingOffer.getValue();
        composer.startReplaceGroup(-46823337);
        // The offer dialog exists only while pendingOfferFlow holds a value. A batch of more than
        // one file uses the text built from batchTotal, sender, file name and formatted size; a
        // single file uses name, size and sender.
        if (offerValue != null) {
            FileOffer offer = offerValue.offer;
            int fileCount = offer.batchTotal;
            long totalSize = offer.fileSize;
            String fileName = offer.filename;
            String senderName = offer.senderAddress;
            String offerText;
            if (fileCount > 1) {
                composer.startReplaceGroup(-705604382);
                offerText = StringResources_androidKt.stringResource(2131492865,
                        new Object[]{offer.batchTotal, senderName, fileName, formatBytes(totalSize)}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-705424613);
                offerText = StringResources_androidKt.stringResource(2131492866, new Object[]{fileName, formatBytes(totalSize), senderName},
                        composer, 0);
                composer.endReplaceGroup();
            }
            ComposeBridge.AlertDialog(new ViewModelActionLambda(viewModel, 0),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(476893779, true, new ActionButtons(viewModel, 0), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1292577835, true, new ActionButtons(viewModel, 1), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1232917847, true, new TextContent(1, offerValue), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(348182040, true, new TextContent(2, offerText),
                            composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1772592, 0, 16276);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-46790215);
        // readyFlow's value is unboxed here, so it has to hold a non-null Boolean.
        if ((Boolean) upgradeDialogVisible.getValue()) {
            ComposeBridge.AlertDialog(new ViewModelActionLambda(viewModel, 1),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1016477032, true, new HeaderBar(viewModel, 0, context), composer, 54),
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(393195430, true, new ActionButtons(viewModel, 2), composer, 54),
                    SampleLambdas.StarIconContent, SampleLambdas.UpgradeTitleContent,
                    SampleLambdas.UpgradeMessageContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1797168, 0, 16260);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-46760638);
        // The code text and error flag are remembered inside this conditional group, so they are
        // discarded when busyFlow turns false. The next time the dialog opens, they start again
        // from an empty string and false.
        if ((Boolean) codeDialogVisible.getValue()) {
            composer.startReplaceGroup(-46760528);
            Object nextSlot2 = composer.rememberedValue();
            SnapshotMutationPolicy structuralEquality = SnapshotStateKt.structuralEqualityPolicy();
            if (nextSlot2 == emptyValue) {
                nextSlot2 = SnapshotStateKt.mutableStateOf("", structuralEquality);
                composer.updateRememberedValue(nextSlot2);
            }
            MutableState codeText = (MutableState) nextSlot2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-46758829);
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == emptyValue) {
                nextSlot3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralEquality);
                composer.updateRememberedValue(nextSlot3);
            }
            MutableState codeError = (MutableState) nextSlot3;
            composer.endReplaceGroup();
            ComposeBridge.AlertDialog(new ViewModelActionLambda(viewModel, 2),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-411129889, true,
                            new DialogBody(viewModel, codeText, codeError), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1910672029, true, new ActionButtons(viewModel, 3), composer, 54), null,
                    SampleLambdas.EnterCodeTitleContent,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1049076038, true,
                            new HeaderBar(codeText, 1, codeError), composer, 54), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772592, 0, 16276);
        }
        composer.endReplaceGroup();
        // The content lambda receives every collected state plus the view model, context and both
        // launchers, so it reads current values whenever it recomposes.
        ComposeBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1032353255, true,
                new FooterContent(viewModel, (MutableState) isPro, 1), composer, 54), null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1915862245, true, new TextContent(0, snackbarHostState), composer, 54),
                null, 0, 0L, 0L, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(274950244, true, new ContentScreen(receiveState, receivedFiles,
                        viewModel, context, sendState, selectedFiles, filePicker, folderPicker, isPro, peers), composer, 54),
                composer, 805309488, 501);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopedContentLambda(changed, 2, viewModel));
        }
    }

    /**
     * Places first's raw bits in the upper 32 bits and second's in the lower 32; the mask stops a
     * negative second from sign-extending over the upper half. For 1f and 2f the result is
     * 0x3F80000040000000.
     */
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * A full-width clickable card for one discovered device, with onClick run on tap. The body is
     * skipped when device and onClick both equal their previous values and the composer is
     * skipping.
     */
    public static final void showStatusRow(DiscoveredDevice device, FolderSelectAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(1264602361);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(device) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardKt.Card(ComposeBridge.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, null, onClick),
                    null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1447378105, true, new CardContentLambda(2, device), composer, 54),
                    composer, 196608, 30);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceItemContentLambda(device, onClick, changed));
        }
    }

    /**
     * Chooses a full-width card per ReceiveState subtype. Idle uses the surface variant at half
     * alpha with fixed content; an offer and a completed transfer use the primary container;
     * progress uses the surface variant; an error uses the error container. The non-idle cards
     * pass the status and a case number to CardContent.
     */
    public static final void showStatusIcon(ReceiveState status, Composer composer, int changed) {
        composer.startRestartGroup(-199561933);
        // Every branch opens a group and closes it before composing further or throwing. A status
        // type outside the five handled kinds throws NoWhenBranchMatchedException.
        if ((((changed & 0xe) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (status instanceof ReceiveState.IdleState) {
            composer.startReplaceGroup(1054139791);
            CardColors colors = ComposeBridge.cardColors(ComposeBridge.copy(
                    ComposeBridge.getSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.5F),
                    0L, 0L, 0L, composer, 0, 14);
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, colors, null, null,
                    SampleLambdas.ListeningCardContent, composer, 196614, 26);
            composer.endReplaceGroup();
        } else if (status instanceof ReceiveState.OfferReceived) {
            composer.startReplaceGroup(1055234060);
            CardColors colors = ComposeBridge.cardColors(
                    ComposeBridge.getPrimaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, composer, 0, 14);
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, colors, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1587115072, true, new CardContent(status, 0), composer, 54),
                    composer, 196614, 26);
            composer.endReplaceGroup();
        } else if (status instanceof ReceiveState.TransferProgress) {
            composer.startReplaceGroup(1055953539);
            CardColors colors = ComposeBridge.cardColors(
                    ComposeBridge.getSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, composer, 0, 14);
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, colors, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1145360577, true, new CardContent(status, 1), composer, 54),
                    composer, 196614, 26);
            composer.endReplaceGroup();
        } else if (status instanceof ReceiveState.TransferComplete) {
            composer.startReplaceGroup(1057275069);
            CardColors colors = ComposeBridge.cardColors(
                    ComposeBridge.getPrimaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, composer, 0, 14);
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, colors, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(703606082, true, new CardContent(status, 2), composer, 54),
                    composer, 196614, 26);
            composer.endReplaceGroup();
        } else {
            if (!(status instanceof ReceiveState.TransferError)) {
                composer.startReplaceGroup(1835121861);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(1057985155);
            CardColors colors = ComposeBridge.cardColors(
                    ComposeBridge.getErrorContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, composer, 0, 14);
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, colors, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(261851587, true, new CardContent(status, 3), composer, 54),
                    composer, 196614, 26);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopedContentLambda(changed, 3, status));
        }
    }

    /**
     * One card at half-alpha surface variant. FolderListContent receives the list and both
     * callbacks, so opening a file or the folder is triggered from inside that content.
     */
    public static final void showProgressList(List files, FileOpener onOpenFile, ActionCallback onOpenFolder, Composer composer,
            int changed) {
        composer.startRestartGroup(-919062007);
        CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null,
                ComposeBridge.cardColors(ComposeBridge.copy(
                        ComposeBridge.getSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.5F),
                        0L, 0L, 0L, composer, 0, 14), null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1193649879, true,
                        new FolderListContent(files, onOpenFolder, onOpenFile, 1), composer, 54), composer,
                196614, 26);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileListContentLambda(files, onOpenFile, onOpenFolder, changed));
        }
    }

    /**
     * Renders one of four layouts by TransferState subtype. Idle shows the chosen files and two
     * pick buttons, sending shows progress, success shows a check icon with a reset button, and
     * error shows a warning with the same reset callback. Any other subtype throws
     * NoWhenBranchMatchedException after closing its group.
     */
    public static final void showDownloadContent(TransferState state, List files, StateAccessorLambda onPickFile,
            EasterEggCheck onPickFolder, ViewModelActionLambda onReset, Composer composer, int changed) {
        composer.startRestartGroup(-1746432787);
        boolean idle = state instanceof IdleState;
        Modifier.Companion baseModifier = Modifier.Companion;
        if (idle) {
            composer.startReplaceGroup(223138213);
            composer.startReplaceGroup(-1932463668);
            // With no files, no card or hint is shown, but the pick-file and pick-folder row is still
            // composed.
            if (!files.isEmpty()) {
                // A single file gets the detailed card, while two or more get the summary card
                // with the summed size.
                if (files.size() == 1) {
                    composer.startReplaceGroup(223235243);
                    showSingleDownload((FileInfo) files.get(0), composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(223310573);
                    showMultipleDownloads(files, composer, 8);
                    composer.endReplaceGroup();
                }
                SpacerKt.Spacer(ComposeBridge.height(baseModifier, 4), composer, 0);
                String hint = StringResources_androidKt.stringResource(2131492999, composer, 0);
                TextStyle hintStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                ComposeBridge.Text(hint, null,
                        ComposeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, hintStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Row with 8 spacing between children and top alignment; the two buttons below each
            // take weight 1, so they split the width equally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Starts an emitted layout node. A new node is created only while inserting, otherwise
            // the existing one is reused. The closing endNode() below must pair with this.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only when inserting or when it differs
            // from the remembered value, which avoids a redundant apply on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey);
                composer.apply(compositeKey, setCompositeKey);
            }
            ComposeBridge.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // changed >> 6 & 0xe moves the caller's bits for onPickFile, the third parameter, into
            // Button's first-parameter slot; the OutlinedButton does the same for onPickFolder
            // with a shift of 9.
            ButtonKt.Button(onPickFile, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null, null, null,
                    null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-236937031, true, new CardContentLambda(3, files), composer, 54),
                    composer, changed >> 6 & 0xe | 0x30000000, 508);
            ButtonKt.OutlinedButton(onPickFolder, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null, null,
                    null, null, null, SampleLambdas.FolderButtonContent, composer, changed >> 9 & 0xe | 0x30000000, 508);
            composer.endNode();
            composer.endReplaceGroup();
        } else if (state instanceof SendingState) {
            composer.startReplaceGroup(224624694);
            float spacing = 8;
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, spacing), composer, 0);
            String title = StringResources_androidKt.stringResource(2131492991, composer, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            ComposeBridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyLocal)).getTitleSmall(), composer, 0, 0, 65534);
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, spacing), composer, 0);
            composer.startReplaceGroup(-1932409657);
            // The provider lambda is rebuilt when state is reported changed, so the progress
            // indicator reads from the current SendingState rather than an earlier one.
            boolean stateChanged = (changed & 0xe ^ 6) > 4 && composer.changed(state) || (changed & 6) == 4;
            Object nextSlot = composer.rememberedValue();
            if (stateChanged || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new StateAccessorLambda(0, state);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 progressProvider = (Function0) nextSlot;
            composer.endReplaceGroup();
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            ComposeBridge.LinearProgressIndicator(progressProvider, fillMaxWidth,
                    ComposeBridge.getSecondary((ColorScheme) composer.consume(colorSchemeLocal)), 0L, 0, 0.0F, null, composer,
                    48, 120);
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, 4), composer, 0);
            SendingState sending = (SendingState) state;
            String sent = formatBytes(sending.bytesSent);
            String total = formatBytes(sending.totalBytes);
            // percent truncates toward zero, so a progress of 0.999 shows 99% and only 1.0 shows
            // 100%.
            int percent = (int) (sending.progress * 100);
            double speed = sending.speedBytesPerSec;
            // bytesSent 1536, totalBytes 3072, progress 0.5 and speed 2048 give "1.5 KB / 3.0 KB
            // (50%)  2 KB/s". A speed of zero or less drops the suffix.
            String summary = sent + " / " + total + " (" + percent + "%)" + (speed > 0.0 ? "  ".concat(formatSpeed(speed)) : "");
            TextStyle summaryStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
            ComposeBridge.Text(summary, null, ComposeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
            composer.endReplaceGroup();
        } else if (state instanceof SuccessState) {
            composer.startReplaceGroup(225497778);
            ComposeBridge.Icon(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), null, ComposeBridge.size(baseModifier, 48),
                    ComposeBridge.getPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 432, 0);
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, 8), composer, 0);
            ComposeBridge.Text(StringResources_androidKt.stringResource(2131492992, new Object[]{((SuccessState) state).fileName}, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 0, 0, 65534);
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, 12), composer, 0);
            // changed >> 12 & 0xe moves the bits for onReset, the fifth parameter, into Button's
            // first slot; the error branch shifts the same way.
            ButtonKt.Button(onReset, null, false, null, null, null, null, null, null, SampleLambdas.SendAnotherButtonContent,
                    composer, changed >> 12 & 0xe | 0x30000000, 510);
            composer.endReplaceGroup();
        } else {
            if (!(state instanceof ErrorState)) {
                composer.startReplaceGroup(-1932464213);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(225974775);
            ImageVector errorIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
            Modifier iconModifier = ComposeBridge.size(baseModifier, 48);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            ComposeBridge.Icon(errorIcon, null, iconModifier, ComposeBridge.getError((ColorScheme) composer.consume(colorSchemeLocal)),
                    composer, 432, 0);
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, 8), composer, 0);
            String message = StringResources_androidKt.stringResource(2131492990, new Object[]{((ErrorState) state).message},
                    composer, 0);
            TextStyle messageStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            // The message uses the same error color as the icon above it and the theme's small
            // body style.
            ComposeBridge.Text(message, null, ComposeBridge.getError((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, null,
                    null, 0L, null, ComposeBridge.TextAlign(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018);
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, 12), composer, 0);
            ButtonKt.Button(onReset, null, false, null, null, null, null, null, null, SampleLambdas.TryAgainButtonContent,
                    composer, changed >> 12 & 0xe | 0x30000000, 510);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PickerContentLambda(state, files, onPickFile, onPickFolder, onReset, changed));
        }
    }

    /**
     * Same packing as packFloatPair: first in the upper 32 bits, second's raw bits in the lower
     * 32.
     */
    public static final long packFloatPairAlt(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Accepts 0 through size - 1. For a list of 3, index 3 or -1 throws IndexOutOfBoundsException,
     * and the message includes both numbers.
     */
    public static final void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * The checks run in order. Reversed indices throw IllegalArgumentException before any bound is
     * tested, then a negative fromIndex is rejected, then a toIndex past size. An empty range such
     * as (3, 3) on a list of 3 passes, because toIndex may equal size.
     */
    public static final void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        } else if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        } else if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * The result depends only on bidi direction. It is true where the direction at offset differs
     * from the one just before it, or, at a line edge, where the run direction differs from the
     * paragraph direction.
     */
    public static final boolean isWordBoundary(TextLayoutResult layoutResult, int offset) {
        int line = layoutResult.getLineForOffset(offset);
        // At a line's start or end, the two lookups are compared at the same offset. Elsewhere, the
        // bidi run direction is compared at this offset and at the one before it.
        if (offset == layoutResult.getLineStart(line) || offset == layoutResult.getLineEnd(line, false)) {
            return layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset);
        }
        // The branch above guarantees offset is past the line start here, so offset - 1 stays
        // inside the same line and never drops below 0.
        return layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1);
    }

    /**
     * Returns a new anchor at offset that keeps the original selectable id and takes the bidi run
     * direction found at offset in that selectable's layout; the original anchor is left
     * unmodified.
     */
    public static final Selection.AnchorInfo withIndex(Selection.AnchorInfo anchor, SelectableInfo info, int offset) {
        ResolvedTextDirection direction = ((TextLayoutResult) info.getTextLayoutResult()).getBidiRunDirection(offset);
        long selectableId = anchor.getSelectableId();
        anchor.getClass();
        return new Selection.AnchorInfo(direction, offset, selectableId);
    }

    /**
     * Returns 0 when granted and -1 when denied, matching PackageManager's permission values; a
     * null permission throws NullPointerException.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission != null) {
            // Below API 33, POST_NOTIFICATIONS is answered through areNotificationsEnabled instead of
            // checkPermission. The results are 0 (granted) and -1 (denied).
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : -1;
            }
            // Checks against this process's own pid and uid, so the answer is for the calling app
            // itself.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        throw new NullPointerException("permission must be non-null");
    }

    public static final void closeAndSuppress(Closeable closeable, Throwable cause) throws IOException {
        // Without a pending cause, close failures propagate. With one, close failures are added to
        // the cause as suppressed exceptions and are not thrown, so the original cause stays the one
        // reported.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            ExceptionsKt.addSuppressed(cause, closeFailure);
        }
    }

    /**
     * Next boundary from offset, or -1 when none remains; the derived queries treat -1 as their
     * only end marker.
     */
    public abstract int nextBoundary(int offset);

    /**
     * Previous boundary from offset, or -1 when none remains, with the same end marker as
     * nextBoundary.
     */
    public abstract int previousBoundary(int offset);

    public abstract void setPrimaryEnabled(boolean enabled);

    public abstract void setSecondaryEnabled(boolean enabled);

    /**
     * Every boundary counts as a start here, so this returns the previous boundary directly; only
     * nextStartBoundary and previousEndBoundary apply the extra neighbor test.
     */
    @Override
    public int previousStartBoundary(int offset) {
        return previousBoundary(offset);
    }

    /**
     * Every boundary also counts as an end, so the next boundary is returned directly, including
     * -1 when none remains.
     */
    @Override
    public int nextEndBoundary(int offset) {
        return nextBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        // A boundary counts only when another boundary follows it. With boundaries at 0, 5 and 9,
        // nextStartBoundary(7) finds 9, and because nothing follows 9 the result is -1.
        int next = nextBoundary(offset);
        if (next == -1) {
            return -1;
        }
        return nextBoundary(next) == -1 ? -1 : next;
    }

    @Override
    public int previousEndBoundary(int offset) {
        // The backward mirror of nextStartBoundary: the previous boundary counts only when another boundary
        // precedes it. Otherwise the result is -1.
        int previous = previousBoundary(offset);
        if (previous == -1) {
            return -1;
        }
        // With boundaries at 0, 5 and 9, previousEndBoundary(7) finds 5 and, because 0 precedes
        // it, returns 5. previousEndBoundary(3) finds 0, which has nothing before it, so the
        // result is -1.
        return previousBoundary(previous) == -1 ? -1 : previous;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves here
        // without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
