package app.text;

import A0.f_2;

import B1.g_2;

import C.E1_2;
import C.H1_2;
import C.I1_2;
import C.I_2;
import C.L0_2;
import C.N0_2;
import C.N_2;
import C.T0_2;
import C.j1_2;
import C.k0_2;

import D0.n_2;

import F.D_2;
import F.L_2;
import F.b0_2;
import F.b1_2;
import F.c1_2;
import F.h0_2;
import F.s_2;
import F.t0_2;
import F.y0_2;

import N0.j_2;

import R.o_2;

import U0.d_2;

import X.c_2;

import Y.u_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;

import b.k_2;

import c.b_2;

import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.M_2;

import e.h_2;

import e0.e_2;

import j2.i_2;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import m.A;
import m.e0_2;
import m.f0_2;
import m.g0_2;

import model.ActiveStatus;
import model.CompletedStatus;
import model.FailedStatus;
import model.PendingStatus;
import model.StoppedStatus;
import model.TransferOffer;
import model.TransferRecord;
import model.TransferStatus;

import n0.r_2;

import o.Q_2;
import o.m0;

import q.K_2;
import q.P_2;

import q0.Y0_2;
import q0.p0_2;

import r.v_2;
import r.x_2;
import r.y_2;

import app.folder.CardContent;
import app.folder.CardContentLambda;
import screen.ClickAction;
import screen.ContentRecomposer;
import screen.DialogButton;
import screen.DialogContent;
import screen.DismissAction;
import app.folder.EasterEggCheck;
import screen.FailedState;
import screen.FileEntry;
import screen.FinishedState;
import screen.InputDialogButton;
import screen.ItemAction;
import screen.ItemCallback;
import screen.LauncherResult;
import screen.MultiFileCardContent;
import app.folder.PendingOffer;
import screen.ProgressListContent;
import screen.ProgressListRecomposer;
import app.folder.ReceiveListBuilder;
import app.folder.ReceiveViewModel;
import screen.ReceivingState;
import screen.RowClickAction;
import screen.ScreenBody;
import screen.ScreenComposables;
import screen.ScreenRecomposer;
import screen.ScreenState;
import screen.SnackbarEffect;
import screen.StatusRowRecomposer;
import app.folder.TextContent;
import screen.TopBarContent;
import screen.TransferringState;

import v.S_2;
import v.r0;

import x.t_2;

import y0.C_2;
import y0.E_2;
import y0.G_2;
import y0.H_2;
import y0.m_2;

public abstract class ComposeTextUtils implements f_2 {
    public static Method isTagEnabledMethod;
    public static long traceTagApp;
    public static e_2 layoutCache;

    /**
     * From API 28, d_2.a is used. Below that, the hidden Handler(Looper, Callback, boolean)
     * constructor is called reflectively with true. If that constructor is unavailable, a plain
     * Handler is returned.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return d_2.a(looper);
        }
        try {
            Class<?>[] parameterTypes = {Looper.class, Handler.Callback.class, Boolean.TYPE};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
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

    public static final i_2 toFailure(Throwable exception) {
        w2.i_2.e(exception, "exception");
        return new i_2(exception);
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * An empty list gives "". The separator goes before every element except the first. Null
     * elements become "null", and Character elements are appended as single chars.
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
     * Returns index when the key is null, the collection is empty, or the key cannot be found. The
     * lookup is skipped when the key already sits at index.
     */
    public static final int indexOfKey(int index, Object key, r.i_2 keys) {
        if (key == null || keys.c() == 0) {
            return index;
        }
        if (index < keys.c() && key.equals(keys.d(index))) {
            return index;
        }
        int indexOf = keys.d.c(key);
        if (indexOf != -1) {
            return indexOf;
        }
        return index;
    }

    /**
     * Uses 1024-based units: 1023 gives "1023 B", 1536 gives "1.5 KB" and 5242880 gives "5.0 MB".
     * Only gigabytes get two decimals. Negative input stays in bytes. The decimal separator
     * follows the default locale.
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
     * At 1 MiB/s or more the result is in MB/s with one decimal. Below that it is whole KB/s:
     * 512000 gives "500 KB/s" and 0 gives "0 KB/s".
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
     * Returns the line found for the position, or -1 if the position lies outside that line's
     * extent or outside 0..textLines.d on the other axis. Each bound is widened by the slop; a
     * null hitSlop means no slack.
     */
    public static final int hitTestItem(m_2 textLines, long position, Y0_2 hitSlop) {
        float slop;
        if (hitSlop != null) {
            slop = hitSlop.c();
        } else {
            slop = 0.0f;
        }
        int line = textLines.c(c_2.e(position));
        if (c_2.e(position) < textLines.d(line) - slop || c_2.e(position) > textLines.b(line) + slop
                || c_2.d(position) < (-slop) || c_2.d(position) > textLines.d + slop) {
            return -1;
        }
        return line;
    }

    public static final long computeSelectionRange(S_2 textLayoutResult, X.d_2 bounds, int granularity) {
        r0 layoutHolder = textLayoutResult.d();
        E_2 layoutResult;
        m_2 textLines;
        if (layoutHolder != null && (layoutResult = layoutHolder.a) != null) {
            textLines = layoutResult.b;
        } else {
            textLines = null;
        }
        r_2 coordinates = textLayoutResult.c();
        g_2 adjustment = C_2.b;
        // G_2.b is returned whenever the layout or the coordinates are not available yet.
        if (textLines != null && coordinates != null) {
            return textLines.f(bounds.i(coordinates.t(0L)), granularity, adjustment);
        }
        return G_2.b;
    }

    /**
     * The reflective path is reached only when Trace.isEnabled is missing on this platform. The
     * method and tag are cached in static fields after the first successful lookup.
     */
    public static boolean isTraceEnabled() {
        boolean enabled;
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class<?>[] parameterTypes = {Long.TYPE};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            enabled = ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception e) {
            // An exception thrown by isTagEnabled itself is rethrown. Lookup or access failures
            // are logged and count as disabled.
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

    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // The seven Unicode punctuation categories: dash, start, end, connector, other, initial
        // quote and final quote.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    // A packed float pair counts as specified unless it equals the unspecified marker (sign bits ignored).
    public static final boolean isSpecified(long packed) {
        return (9223372034707292159L & packed) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long packed) {
        return (packed & 9223372034707292159L) == 9205357640488583168L;
    }

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Counts whitespace and U+00A0 (no-break space), but not line separators, paragraph separators
     * or '\n'.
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

    public static D2.g_2 buildIterator(v2.e_2 block) {
        w2.i_2.e(block, "block");
        D2.g_2 iterator = new D2.g_2();
        iterator.k = B_2.o(iterator, iterator, block);
        return iterator;
    }

    public static final c.e_2 rememberActivityLauncher(B_2 contract, v2.c_2 onResult, s_2 composer) {
        composer.V(-1408504823);
        F.d_2.N(contract, composer);
        h0_2 currentOnResult = F.d_2.N(onResult, composer);
        String key = (String) a.a_2.J(new Object[0], null, b_2.k, composer, 3072, 6);
        D_2 registryOwnerLocal = c.d_2.a;
        composer.V(1418020823);
        h_2 registryOwner = (h_2) composer.l(registryOwnerLocal);
        if (registryOwner == null) {
            Context context = (Context) composer.l(q0.S_2.b);
            // Walk the context wrappers until one provides the registry.
            while (true) {
                // Only ContextWrapper instances are unwrapped. Reaching a context that is neither
                // a wrapper nor an owner ends the walk with null, which raises the
                // IllegalStateException below.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof h_2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                registryOwner = (h_2) context;
                break;
            }
        }
        composer.r(false);
        if (registryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner".toString());
        }
        // The owner must also be a b.m_2 instance, because the registry is read from its q field.
        // Any other owner type fails with ClassCastException.
        b.m_2 componentActivity = (b.m_2) registryOwner;
        composer.V(-1672765924);
        // Each K/e0 pair reads and fills one slot, so the order of these blocks must not change
        // between compositions. The holder and launcher are created only once, which keeps the
        // returned launcher the same object across recompositions.
        Object nextSlot = composer.K();
        b0_2 emptyValue = F.m_2.a;
        if (nextSlot == emptyValue) {
            nextSlot = new c.a_2();
            composer.e0(nextSlot);
        }
        c.a_2 launcherHolder = (c.a_2) nextSlot;
        composer.r(false);
        composer.V(-1672765850);
        Object nextSlot2 = composer.K();
        if (nextSlot2 == emptyValue) {
            nextSlot2 = new c.e_2(launcherHolder);
            composer.e0(nextSlot2);
        }
        c.e_2 launcher = (c.e_2) nextSlot2;
        composer.r(false);
        composer.V(-1672765582);
        boolean changed = composer.g(launcherHolder);
        k_2 activityResultRegistry = componentActivity.q;
        // Uses | rather than || so that every composer.g call runs on each pass even after one has
        // already reported a change. The comparisons must stay in this order across compositions.
        boolean registerChanged = composer.g(activityResultRegistry) | changed | composer.g(key) | composer.g(contract)
                | composer.g(currentOnResult);
        Object nextSlot3 = composer.K();
        if (registerChanged || nextSlot3 == emptyValue) {
            j_2 registerEffect = new j_2(launcherHolder, activityResultRegistry, key, contract, currentOnResult);
            composer.e0(registerEffect);
            nextSlot3 = registerEffect;
        }
        v2.c_2 effect = (v2.c_2) nextSlot3;
        composer.r(false);
        // The L_2 object is rebuilt only when the registry, key or contract changes. A new
        // onResult alone replaces the registration object above but not this one.
        boolean registryChanged = composer.g(activityResultRegistry);
        boolean keyChanged = composer.g(key) | registryChanged;
        boolean contractChanged = composer.g(contract) | keyChanged;
        Object nextSlot4 = composer.K();
        if (contractChanged || nextSlot4 == emptyValue) {
            nextSlot4 = new L_2(effect);
            composer.e0(nextSlot4);
        }
        L_2 disposableEffect = (L_2) nextSlot4;
        composer.r(false);
        return launcher;
    }

    public static final o_2 rememberScrollableModifier(o_2 modifier, m0 state, Q_2 orientation, boolean enabled,
            boolean reverseDirection, o.m_2 flingBehavior, p.j_2 interactionSource, s_2 composer) {
        Context context = (Context) composer.l(q0.S_2.b);
        f0_2 overscrollFactory = (f0_2) composer.l(g0_2.a);
        m.h0_2 overscrollEffect;
        // The overscroll effect is recreated only when the context or the factory changes. Without
        // a factory, e0_2.k is used.
        if (overscrollFactory != null) {
            composer.U(1586021609);
            boolean changed = composer.g(context) | composer.g(overscrollFactory);
            Object nextSlot = composer.K();
            if (changed || nextSlot == F.m_2.a) {
                nextSlot = new m.m_2(context, overscrollFactory);
                composer.e0(nextSlot);
            }
            overscrollEffect = (m.m_2) nextSlot;
            composer.r(false);
        } else {
            composer.U(1586120933);
            composer.r(false);
            overscrollEffect = e0_2.k;
        }
        Q_2 vertical = Q_2.Vertical;
        // Outside right-to-left horizontal scrolling, reverseDirection is inverted before it is
        // passed on.
        return androidx.compose.foundation.gestures.a_2.b(
                modifier.f(orientation == vertical ? A.c : A.b).f(overscrollEffect.b()), state, orientation,
                overscrollEffect, enabled,
                (K0.k_2) composer.l(p0_2.l) == K0.k_2.Rtl && orientation != vertical ? reverseDirection : !reverseDirection,
                flingBehavior, interactionSource, null);
    }

    /**
     * Any value that is not the i_2 wrapper produced by toFailure passes silently. A wrapped
     * exception is rethrown as it is, even if it is checked.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof i_2) {
                throw ((i_2) result).i;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only "%s" is recognised. Extra placeholders stay literal, and extra arguments are appended
     * in brackets: ("a %s b", 1, 2) gives "a 1 b [2]". Note that args is overwritten in place with
     * the string forms.
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Object text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    // A failing toString does not abort formatting. It becomes "<ClassName@hash
                    // threw ExceptionClass>" and a warning is logged.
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
        // Reserves about 16 chars per argument; the builder grows if more are needed. A null
        // template throws NullPointerException here, after args has already been rewritten.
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
     * Decodes a four-byte UTF-8 sequence into a surrogate pair written to out[position] and
     * out[position + 1]. The caller must leave room for two chars. For example, F0 9F 98 80 gives
     * U+1F600 and writes D83D then DE00.
     */
    public static void decode4ByteUtf8(byte first, byte second, byte third, byte fourth, char[] out, int position) throws M_2 {
        // The shifted sum checks that the lead byte and second byte give a plane from 1 to 16.
        // This rejects lead bytes above F4, overlong forms below U+10000 and values above
        // U+10FFFF.
        if (isMalformedContinuation(second) || (((first << 28) + (second + 112)) >> 30) != 0
                || isMalformedContinuation(third) || isMalformedContinuation(fourth)) {
            throw M_2.a();
        }
        int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
        // High surrogate: the code point shifted right by 10, plus D7C0, which already subtracts
        // the 0x10000 offset. For U+1F600 that is 0x7D + 0xD7C0 = 0xD83D.
        out[position] = (char) ((codePoint >>> 10) + 55232);
        out[position + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void decode3ByteUtf8(byte first, byte second, byte third, char[] out, int position) throws M_2 {
        // E0 followed by a byte below A0 is an overlong form. ED followed by A0 or above would
        // encode a UTF-16 surrogate (U+D800..U+DFFF). Both are rejected.
        if (isMalformedContinuation(second) || ((first == -32 && second < -96)
                || ((first == -19 && second >= -96) || isMalformedContinuation(third)))) {
            throw M_2.a();
        }
        out[position] = (char) ((third & 63) | ((second & 63) << 6) | ((first & 15) << 12));
    }

    public static K0.c_2 defaultScale() {
        return new K0.c_2(1.0f, 1.0f);
    }

    public static void decode2ByteUtf8(byte first, byte second, char[] out, int position) throws M_2 {
        // Lead bytes C0 and C1 (signed values below -62) can only produce overlong encodings of
        // ASCII, so they are rejected.
        if (first < -62 || isMalformedContinuation(second)) {
            throw M_2.a();
        }
        out[position] = (char) (((first & 31) << 6) | (second & 63));
    }

    public static final void showSingleDownload(FileEntry file, s_2 composer, int changed) {
        composer.W(-1308642719);
        N0_2.c(androidx.compose.foundation.layout.b_2.a, null, N0_2.j(((C.L_2) composer.l(N_2.a)).r, composer), null, null,
                N.f_2.b(-258922193, new CardContentLambda(0, file), composer), composer, 196614, 26);
        y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 1, file);
        }
    }

    public static boolean isAscii(byte b) {
        if (b >= 0) {
            return true;
        }
        return false;
    }

    public static final void showMultipleDownloads(List files, s_2 composer, int changed) {
        composer.W(1963324332);
        Iterator iterator = files.iterator();
        long totalSize = 0L;
        // An empty list gives a total size of 0.
        while (iterator.hasNext()) {
            totalSize += ((FileEntry) iterator.next()).size;
        }
        N0_2.c(androidx.compose.foundation.layout.b_2.a, null, N0_2.j(((C.L_2) composer.l(N_2.a)).r, composer), null, null,
                N.f_2.b(-1650548834, new MultiFileCardContent(files, totalSize), composer), composer, 196614, 26);
        y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 0, files);
        }
    }

    public static boolean isMalformedContinuation(byte b) {
        // Continuation bytes are 80..BF, which is -128..-65 as signed bytes. Any greater value
        // means the byte is not a continuation byte.
        if (b > -65) {
            return true;
        }
        return false;
    }

    public static final void showScrollableContainer(o_2 modifier, v_2 state, K_2 contentPadding, boolean reverseLayout,
            q.j_2 verticalArrangement, R.e_2 horizontalAlignment, o.m_2 flingBehavior, boolean userScrollEnabled,
            ReceiveListBuilder content, s_2 composer, int changed) {
        composer.W(-740714857);
        int dirty;
        // Each parameter owns a 3-bit field in changed. Here, 4 means the value differs from last
        // time and 2 means it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithDefaults = ((changed & 0x30) == 0 ? dirty | 0x10 : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirtyWithDefaults |= composer.g(verticalArrangement) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults |= composer.g(horizontalAlignment) ? 131072 : 65536;
        }
        int dirtyFlags = ((0x180000 & changed) == 0 ? dirtyWithDefaults | 0x80000 : dirtyWithDefaults) | 0xc00000;
        int allFlags = (0x6000000 & changed) == 0 ? dirtyFlags | (composer.i(content) ? 67108864 : 33554432) : dirtyFlags;
        v_2 listState;
        K_2 padding;
        o.m_2 fling;
        // Skips the body only when every tracked parameter reports "unchanged" and the composer
        // allows skipping. The restart callback below is still installed.
        if ((0x2492493 & allFlags) == 38347922 && composer.A()) {
            composer.P();
            listState = state;
            padding = contentPadding;
            fling = flingBehavior;
        } else {
            composer.R();
            int effectiveFlags;
            // On a recomposition that forces defaults, the values from the previous composition
            // are reused as they are.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                effectiveFlags = allFlags & ~0x380070;
                listState = state;
                padding = contentPadding;
                fling = flingBehavior;
            } else {
                // On a full composition, the incoming state, contentPadding, flingBehavior,
                // reverseLayout and userScrollEnabled are all replaced by defaults. Only the
                // skipped-default path keeps the caller's values.
                b0_2 emptyValue = F.m_2.a;
                float defaultSpacing = y_2.a;
                Object[] inputs = new Object[0];
                t_2 saver = v_2.w;
                boolean initialChanged = composer.e(0) | composer.e(0);
                Object nextSlot = composer.K();
                if (initialChanged || nextSlot == emptyValue) {
                    nextSlot = new x_2(0, 0);
                    composer.e0(nextSlot);
                }
                listState = (v_2) a.a_2.J(inputs, saver, (v2.a_2) nextSlot, composer, 0, 4);
                float zero = 0;
                q.L_2 zeroPadding = new q.L_2(zero, zero, zero, zero);
                float defaultDecay = k.h_2.a;
                K0.b_2 density = (K0.b_2) composer.l(p0_2.f);
                // The fling behaviour is rebuilt only when the density value changes, because the
                // decay depends on it.
                boolean densityChanged = composer.d(density.c());
                Object nextSlot2 = composer.K();
                if (densityChanged || nextSlot2 == emptyValue) {
                    n_2 splineDecay = new n_2(density);
                    nextSlot2 = new l.x_2(splineDecay);
                    composer.e0(nextSlot2);
                }
                l.x_2 decay = (l.x_2) nextSlot2;
                boolean decayChanged = composer.g(decay);
                Object nextSlot3 = composer.K();
                if (decayChanged || nextSlot3 == emptyValue) {
                    nextSlot3 = new o.m_2(decay);
                    composer.e0(nextSlot3);
                }
                fling = (o.m_2) nextSlot3;
                padding = zeroPadding;
                effectiveFlags = allFlags & ~0x380070;
                reverseLayout = false;
                userScrollEnabled = true;
            }
            composer.s();
            // The flag shuffling moves each parameter's bits to its position in y2.a_2.c's
            // argument list. It must be redone if either parameter order changes.
            y2.a_2.c(modifier, listState, padding, reverseLayout, fling, userScrollEnabled, 0, horizontalAlignment,
                    verticalArrangement, null, null, content, composer,
                    effectiveFlags & 0xe | 0x6000 | effectiveFlags & 0x380 | effectiveFlags & 0x1c00
                    | effectiveFlags >> 3 & 0x380000 | effectiveFlags << 9 & 0xe000000 | effectiveFlags << 15 & 0x70000000,
                    effectiveFlags >> 18 & 0x380);
        }
        // When a restart scope exists, its callback re-runs this function with the same arguments
        // and flags.
        y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new r.b_2(modifier, listState, padding, reverseLayout, verticalArrangement, horizontalAlignment, fling,
                    userScrollEnabled, content, changed);
        }
    }

    public static final void showDownloadScreen(ReceiveViewModel viewModel, s_2 composer, int changed) {
        composer.W(1006771029);
        h0_2 receiveState = F.d_2.u(viewModel.receiveState, composer);
        h0_2 selectedFiles = F.d_2.u(viewModel.selectedFiles, composer);
        h0_2 transfers = F.d_2.u(viewModel.transfers, composer);
        h0_2 messages = F.d_2.u(viewModel.messages, composer);
        h0_2 deviceName = F.d_2.u(viewModel.deviceName, composer);
        b1_2 pendingOffer = F.d_2.u(viewModel.pendingOffer, composer);
        b1_2 settingsDialogVisible = F.d_2.u(viewModel.settingsDialogVisible, composer);
        b1_2 inputDialogVisible = F.d_2.u(viewModel.inputDialogVisible, composer);
        h0_2 serverState = F.d_2.u((I2.M_2) viewModel.service.serverState, composer);
        Context context = (Context) composer.l(q0.S_2.b);
        composer.U(-46862063);
        Object nextSlot = composer.K();
        b0_2 emptyValue = F.m_2.a;
        if (nextSlot == emptyValue) {
            nextSlot = new j1_2();
            composer.e0(nextSlot);
        }
        j1_2 snackbarHostState = (j1_2) nextSlot;
        composer.r(false);
        c.e_2 primaryLauncher = rememberActivityLauncher(new f.a_2(1), new LauncherResult(viewModel, 0), composer);
        c.e_2 secondaryLauncher = rememberActivityLauncher(new f.a_2(0), new LauncherResult(viewModel, 1), composer);
        String snackbarMessage = y2.a_2.N(2131492987, composer);
        String snackbarLabel = y2.a_2.N(2131492881, composer);
        F.d_2.d(composer, j2.m_2.a,
                new SnackbarEffect(viewModel, snackbarHostState, snackbarMessage, snackbarLabel, primaryLauncher, null));
        PendingOffer offerValue = (PendingOffer) pendingOffer.getValue();
        composer.U(-46823337);
        if (offerValue != null) {
            TransferOffer offer = offerValue.offer;
            int fileCount = offer.fileCount;
            long totalSize = offer.totalSize;
            String fileName = offer.fileName;
            String senderName = offer.senderName;
            String offerText;
            // The plural and single resources take their arguments in different orders: count,
            // sender, name, size versus name, size, sender. They must match the string resources.
            if (fileCount > 1) {
                composer.U(-705604382);
                offerText = y2.a_2.O(2131492865, new Object[]{offer.fileCount, senderName, fileName, formatBytes(totalSize)},
                        composer);
                composer.r(false);
            } else {
                composer.U(-705424613);
                offerText = y2.a_2.O(2131492866, new Object[]{fileName, formatBytes(totalSize), senderName}, composer);
                composer.r(false);
            }
            N0_2.a(new DismissAction(viewModel, 0), N.f_2.b(476893779, new DialogButton(viewModel, 0), composer), null,
                    N.f_2.b(-1292577835, new DialogButton(viewModel, 1), composer), null,
                    N.f_2.b(1232917847, new TextContent(1, offerValue), composer),
                    N.f_2.b(348182040, new TextContent(2, offerText), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1772592, 0, 16276);
        }
        composer.r(false);
        composer.U(-46790215);
        if ((Boolean) settingsDialogVisible.getValue()) {
            N0_2.a(new DismissAction(viewModel, 1), N.f_2.b(1016477032, new DialogContent(viewModel, 0, context), composer),
                    null, N.f_2.b(393195430, new DialogButton(viewModel, 2), composer),
                    ScreenComposables.settingsDialogIcon, ScreenComposables.settingsDialogTitle,
                    ScreenComposables.settingsDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1797168, 0, 16260);
        }
        composer.r(false);
        composer.U(-46760638);
        if ((Boolean) inputDialogVisible.getValue()) {
            composer.U(-46760528);
            // Both values live in slots inside the dialog's conditional group. When the dialog
            // closes, the group is dropped, so the next time it opens they start again as "" and
            // false.
            Object nextSlot2 = composer.K();
            b0_2 neverEqual = b0_2.n;
            if (nextSlot2 == emptyValue) {
                nextSlot2 = F.d_2.K("", neverEqual);
                composer.e0(nextSlot2);
            }
            h0_2 inputText = (h0_2) nextSlot2;
            composer.r(false);
            composer.U(-46758829);
            Object nextSlot3 = composer.K();
            if (nextSlot3 == emptyValue) {
                nextSlot3 = F.d_2.K(Boolean.FALSE, neverEqual);
                composer.e0(nextSlot3);
            }
            h0_2 inputChecked = (h0_2) nextSlot3;
            composer.r(false);
            N0_2.a(new DismissAction(viewModel, 2),
                    N.f_2.b(-411129889, new InputDialogButton(viewModel, inputText, inputChecked), composer), null,
                    N.f_2.b(1910672029, new DialogButton(viewModel, 3), composer), null,
                    ScreenComposables.inputDialogTitle,
                    N.f_2.b(-1049076038, new DialogContent(inputText, 1, inputChecked), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772592, 0, 16276);
        }
        composer.r(false);
        T0_2.a(null, N.f_2.b(-1032353255, new TopBarContent(viewModel, serverState, 1), composer), null,
                N.f_2.b(-1915862245, new TextContent(0, snackbarHostState), composer), null, 0, 0L, 0L, null,
                N.f_2.b(274950244, new ScreenBody(selectedFiles, transfers, viewModel, context, receiveState, messages,
                        primaryLauncher, secondaryLauncher, serverState, deviceName), composer),
                composer, 805309488);
        y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 2, viewModel);
        }
    }

    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask stops a negative second value from sign-extending into the upper half. For
        // example, (1.0f, 2.0f) gives 0x3F800000_40000000.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    public static y0.a_2 createTextLayout(String text, H_2 style, long constraints, K0.b_2 density,
            D0.d_2 fontFamilyResolver, List placeholders, int maxLines, int defaults) {
        k2.t_2 emptyList = k2.t_2.i;
        // Bit 0x20 of defaults means "use the default", which replaces placeholders with an empty
        // list.
        List spanStyles = (defaults & 0x20) != 0 ? emptyList : placeholders;
        return new y0.a_2(new G0.d_2(text, style, spanStyles, emptyList, fontFamilyResolver, density), maxLines, false,
                constraints);
    }

    public static final void showStatusRow(TransferRecord record, RowClickAction onClick, s_2 composer, int changed) {
        composer.W(1264602361);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(record) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.A()) {
            composer.P();
        } else {
            N0_2.c(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.a, false, null, onClick, 7),
                    null, null, null, null, N.f_2.b(-1447378105, new CardContentLambda(2, record), composer), composer,
                    196608, 30);
        }
        y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusRowRecomposer(record, onClick, changed);
        }
    }

    public static final void showStatusIcon(TransferStatus status, s_2 composer, int changed) {
        composer.W(-199561933);
        // Every branch opens a group and closes it before composing further or throwing. A status
        // type outside the five handled kinds throws F2.q_2.
        if ((((changed & 0xe) == 0 ? (composer.g(status) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.A()) {
            composer.P();
        } else if (status instanceof PendingStatus) {
            composer.U(1054139791);
            I_2 colors = N0_2.j(u_2.b(0.5F, ((C.L_2) composer.l(N_2.a)).r), composer);
            N0_2.c(androidx.compose.foundation.layout.b_2.a, null, colors, null, null,
                    ScreenComposables.pendingStatusContent, composer, 196614, 26);
            composer.r(false);
        } else if (status instanceof ActiveStatus) {
            composer.U(1055234060);
            I_2 colors = N0_2.j(((C.L_2) composer.l(N_2.a)).c, composer);
            N0_2.c(androidx.compose.foundation.layout.b_2.a, null, colors, null, null,
                    N.f_2.b(1587115072, new CardContent(status, 0), composer), composer, 196614, 26);
            composer.r(false);
        } else if (status instanceof StoppedStatus) {
            composer.U(1055953539);
            I_2 colors = N0_2.j(((C.L_2) composer.l(N_2.a)).r, composer);
            N0_2.c(androidx.compose.foundation.layout.b_2.a, null, colors, null, null,
                    N.f_2.b(1145360577, new CardContent(status, 1), composer), composer, 196614, 26);
            composer.r(false);
        } else if (status instanceof CompletedStatus) {
            composer.U(1057275069);
            I_2 colors = N0_2.j(((C.L_2) composer.l(N_2.a)).c, composer);
            N0_2.c(androidx.compose.foundation.layout.b_2.a, null, colors, null, null,
                    N.f_2.b(703606082, new CardContent(status, 2), composer), composer, 196614, 26);
            composer.r(false);
        } else {
            // The group is closed before throwing so that the composer's group stack stays
            // balanced.
            if (!(status instanceof FailedStatus)) {
                composer.U(1835121861);
                composer.r(false);
                throw new F2.q_2();
            }
            composer.U(1057985155);
            I_2 colors = N0_2.j(((C.L_2) composer.l(N_2.a)).y, composer);
            N0_2.c(androidx.compose.foundation.layout.b_2.a, null, colors, null, null,
                    N.f_2.b(261851587, new CardContent(status, 3), composer), composer, 196614, 26);
            composer.r(false);
        }
        y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRecomposer(changed, 3, status);
        }
    }

    public static final void showProgressList(List list, ItemAction itemAction, ItemCallback itemCallback, s_2 composer,
            int changed) {
        composer.W(-919062007);
        N0_2.c(androidx.compose.foundation.layout.b_2.a, null,
                N0_2.j(u_2.b(0.5F, ((C.L_2) composer.l(N_2.a)).r), composer), null, null,
                N.f_2.b(1193649879, new ProgressListContent(list, itemCallback, itemAction, 1), composer), composer,
                196614, 26);
        y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ProgressListRecomposer(list, itemAction, itemCallback, changed);
        }
    }

    public static final void showDownloadContent(ScreenState state, List files, ClickAction onAccept,
            EasterEggCheck onDecline, DismissAction onDismiss, s_2 composer, int changed) {
        composer.W(-1746432787);
        boolean receiving = state instanceof ReceivingState;
        R.l_2 baseModifier = R.l_2.b;
        if (receiving) {
            composer.U(223138213);
            composer.U(-1932463668);
            // With no files, no card or hint is shown, but the accept and decline row is still
            // composed.
            if (!files.isEmpty()) {
                if (files.size() == 1) {
                    composer.U(223235243);
                    showSingleDownload((FileEntry) files.get(0), composer, 8);
                    composer.r(false);
                } else {
                    composer.U(223310573);
                    showMultipleDownloads(files, composer, 8);
                    composer.r(false);
                }
                q.e_2.a(composer, androidx.compose.foundation.layout.b_2.b(baseModifier, 4));
                String hint = y2.a_2.N(2131492999, composer);
                H_2 hintStyle = ((H1_2) composer.l(I1_2.a)).l;
                E1_2.b(hint, null, ((C.L_2) composer.l(N_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, hintStyle, composer, 0, 0, 65530);
            }
            composer.r(false);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            q.d_2 horizontalArrangement = q.l_2.a;
            q.Q_2 rowPolicy = P_2.a(new q.i_2(8, new F.r_2()), R.b_2.r, composer, 6);
            int compositeKey = composer.P_3;
            t0_2 localMap = composer.n();
            o_2 rowModifier = R.a_2.d(composer, fillMaxWidth);
            p0.j_2.f.getClass();
            p0.n_2 nodeConstructor = p0.i_2.b;
            // Starts an emitted layout node. A new node is created only while inserting (O),
            // otherwise the existing one is reused. The closing r(true) below must pair with this.
            if (!(composer.a instanceof F.e_2)) {
                F.d_2.G();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.h0();
            }
            F.d_2.R(composer, rowPolicy, p0.i_2.e);
            F.d_2.R(composer, localMap, p0.i_2.d);
            p0.h_2 setCompositeKey = p0.i_2.f;
            // The composite key is written only for a new node or when the stored key differs.
            if (composer.O || !w2.i_2.a(composer.K(), compositeKey)) {
                E0.s_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.d_2.R(composer, rowModifier, p0.i_2.c);
            N0_2.b(onAccept, q.S_2.a(), false, null, null, null, null, null, null,
                    N.f_2.b(-236937031, new CardContentLambda(3, files), composer), composer,
                    changed >> 6 & 0xe | 0x30000000, 508);
            N0_2.g(onDecline, q.S_2.a(), false, null, null, null, null, null, null,
                    ScreenComposables.declineButtonContent, composer, changed >> 9 & 0xe | 0x30000000);
            composer.r(true);
            composer.r(false);
        } else if (state instanceof TransferringState) {
            composer.U(224624694);
            float spacing = 8;
            q.e_2.a(composer, androidx.compose.foundation.layout.b_2.b(baseModifier, spacing));
            String title = y2.a_2.N(2131492991, composer);
            c1_2 typographyLocal = I1_2.a;
            E1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((H1_2) composer.l(typographyLocal)).i, composer, 0, 0, 65534);
            q.e_2.a(composer, androidx.compose.foundation.layout.b_2.b(baseModifier, spacing));
            composer.U(-1932409657);
            // Compares state only when its changed bits do not already say same or different. The
            // progress lambda is recreated only for a new state.
            boolean stateChanged = (changed & 0xe ^ 6) > 4 && composer.g(state) || (changed & 6) == 4;
            Object nextSlot = composer.K();
            if (stateChanged || nextSlot == F.m_2.a) {
                nextSlot = new ClickAction(0, state);
                composer.e0(nextSlot);
            }
            v2.a_2 progressProvider = (v2.a_2) nextSlot;
            composer.r(false);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            c1_2 colorSchemeLocal = N_2.a;
            L0_2.b(progressProvider, fillMaxWidth, ((C.L_2) composer.l(colorSchemeLocal)).f, 0L, 0, 0.0F, null, composer,
                    48, 120);
            q.e_2.a(composer, androidx.compose.foundation.layout.b_2.b(baseModifier, 4));
            TransferringState transferring = (TransferringState) state;
            String received = formatBytes(transferring.receivedBytes);
            String total = formatBytes(transferring.totalBytes);
            // Progress is truncated, not rounded: 0.456 gives 45.
            int percent = (int) (transferring.progress * 100);
            double speed = transferring.speed;
            // The speed is appended only when it is positive. Example: "1.5 KB / 3.0 KB (50%)  500
            // KB/s".
            String summary = received + " / " + total + " (" + percent + "%)" + (speed > 0.0 ? "  ".concat(formatSpeed(speed)) : "");
            H_2 summaryStyle = ((H1_2) composer.l(typographyLocal)).o;
            E1_2.b(summary, null, ((C.L_2) composer.l(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
            composer.r(false);
        } else if (state instanceof FinishedState) {
            composer.U(225497778);
            k0_2.a(P1.a_2.u(), null, androidx.compose.foundation.layout.b_2.f(baseModifier, 48),
                    ((C.L_2) composer.l(N_2.a)).a, composer, 432, 0);
            q.e_2.a(composer, androidx.compose.foundation.layout.b_2.b(baseModifier, 8));
            E1_2.b(y2.a_2.O(2131492992, new Object[]{((FinishedState) state).detail}, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H1_2) composer.l(I1_2.a)).i, composer, 0, 0, 65534);
            q.e_2.a(composer, androidx.compose.foundation.layout.b_2.b(baseModifier, 12));
            N0_2.b(onDismiss, null, false, null, null, null, null, null, null, ScreenComposables.doneButtonContent,
                    composer, changed >> 12 & 0xe | 0x30000000, 510);
            composer.r(false);
        } else {
            if (!(state instanceof FailedState)) {
                composer.U(-1932464213);
                composer.r(false);
                throw new F2.q_2();
            }
            composer.U(225974775);
            e_2 errorIcon = h0.c_2.A();
            o_2 iconModifier = androidx.compose.foundation.layout.b_2.f(baseModifier, 48);
            c1_2 colorSchemeLocal = N_2.a;
            k0_2.a(errorIcon, null, iconModifier, ((C.L_2) composer.l(colorSchemeLocal)).w, composer, 432, 0);
            q.e_2.a(composer, androidx.compose.foundation.layout.b_2.b(baseModifier, 8));
            String message = y2.a_2.O(2131492990, new Object[]{((FailedState) state).message}, composer);
            H_2 messageStyle = ((H1_2) composer.l(I1_2.a)).l;
            E1_2.b(message, null, ((C.L_2) composer.l(colorSchemeLocal)).w, 0L, null, null, null, 0L, null,
                    new J0.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018);
            q.e_2.a(composer, androidx.compose.foundation.layout.b_2.b(baseModifier, 12));
            N0_2.b(onDismiss, null, false, null, null, null, null, null, null, ScreenComposables.retryButtonContent,
                    composer, changed >> 12 & 0xe | 0x30000000, 510);
            composer.r(false);
        }
        y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRecomposer(state, files, onAccept, onDecline, onDismiss, changed);
        }
    }

    public static final long packFloatPairAlt(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    public static final z.n_2 createSelection(J1.u_2 selectionLayout, z.j_2 adjustment) {
        boolean crossed;
        // The selection counts as crossed only when f() returns 1.
        if (selectionLayout.f() == 1) {
            crossed = true;
        } else {
            crossed = false;
        }
        E0.l_2 info = (E0.l_2) selectionLayout.d;
        return new z.n_2(resolveSelectionOffset(info, crossed, true, adjustment),
                resolveSelectionOffset(info, crossed, false, adjustment), crossed);
    }

    public static final void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static final void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // Out-of-order indices are reported before negative or too-large ones. fromIndex ==
        // toIndex (an empty range) and toIndex == size are both accepted.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        } else if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        } else if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * If either side cannot be resolved, the result is G_2.b. Otherwise the start comes from the
     * upper 32 bits of the start range and the end from the lower 32 bits of the end range.
     */
    public static final long unionSelectionRange(S_2 textLayoutResult, X.d_2 startBounds, X.d_2 endBounds, int granularity) {
        long startRange = computeSelectionRange(textLayoutResult, startBounds, granularity);
        if (G_2.b(startRange)) {
            return G_2.b;
        }
        long endRange = computeSelectionRange(textLayoutResult, endBounds, granularity);
        if (G_2.b(endRange)) {
            return G_2.b;
        }
        int start = (int) (startRange >> 32);
        int min = Math.min(start, start);
        int end = (int) (endRange & 4294967295L);
        return y2.a_2.e(min, Math.max(end, end));
    }

    public static final boolean isWordBoundary(E_2 layoutResult, int offset) {
        int line = layoutResult.e(offset);
        // At a line's start or end, the two lookups are compared at the same offset. Elsewhere, a
        // is compared at this offset and at the one before it.
        if (offset == layoutResult.h(line) || offset == layoutResult.d(line, false)) {
            return layoutResult.i(offset) != layoutResult.a(offset);
        }
        return layoutResult.a(offset) != layoutResult.a(offset - 1);
    }

    /**
     * Picks the offset for the handle being moved. The handle keeps the adjusted (snapped)
     * position when it changes line or moves outward across a word edge. It falls back to the raw
     * character offset when it moves inward or when the anchor sits inside a word.
     */
    public static final z.m_2 resolveSelectionHandle(J1.u_2 selectionLayout, E0.l_2 info, z.m_2 previous) {
        boolean isStartHandle = selectionLayout.b;
        int endOffset = info.c;
        int startOffset = info.b;
        int currentOffset;
        if (isStartHandle) {
            currentOffset = startOffset;
        } else {
            currentOffset = endOffset;
        }
        j2.d_2 currentLine = h0.c_2.M(new z.q_2(info, currentOffset));
        int otherOffset = isStartHandle ? endOffset : startOffset;
        j2.d_2 adjusted = h0.c_2.M(new z.p_2(info, currentOffset, otherOffset, selectionLayout, currentLine));
        // A value of c other than 1 makes every move take the adjusted result.
        if (1L != previous.c) {
            previous = (z.m_2) ((j2.n_2) adjusted).getValue();
        } else {
            int previousOffset = info.d;
            // If the handle has not moved since last time, the previous anchor is returned
            // unchanged.
            if (currentOffset != previousOffset) {
                E_2 layoutResult = (E_2) info.e;
                int previousLine = layoutResult.e(previousOffset);
                if (((Number) ((j2.n_2) currentLine).getValue()).intValue() != previousLine) {
                    previous = (z.m_2) ((j2.n_2) adjusted).getValue();
                } else {
                    int anchorOffset = previous.b;
                    long wordRange = layoutResult.k(anchorOffset);
                    // Outward means toward larger offsets for the end handle and toward smaller
                    // offsets for the start handle, with the direction flipped when start is after
                    // end. A previous offset of -1 is treated as an outward move.
                    if (previousOffset == -1 || currentOffset != previousOffset
                            && (isStartHandle ^ (startOffset >= endOffset && startOffset > endOffset)
                                    ? currentOffset < previousOffset : currentOffset > previousOffset)) {
                        int zeroRange = G_2.c;
                        // The snapped result is used only when the old anchor lies exactly on an
                        // edge of its own word range (upper 32 bits = start, lower 32 = end).
                        if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (0xffffffffL & wordRange)) {
                            previous = info.a(currentOffset);
                        } else {
                            previous = (z.m_2) ((j2.n_2) adjusted).getValue();
                        }
                    } else {
                        previous = info.a(currentOffset);
                    }
                }
            }
        }
        return previous;
    }

    public static final z.m_2 resolveSelectionOffset(E0.l_2 info, boolean crossed, boolean isStart, z.j_2 adjustment) {
        long range = adjustment.a(info, isStart ? info.b : info.c);
        long offset;
        // The word range packs start in the upper 32 bits and end in the lower 32. Start uses the
        // start edge and end uses the end edge, swapped when the selection is crossed.
        if (crossed ^ isStart) {
            int zeroRange = G_2.c;
            offset = range >> 32;
        } else {
            int zeroRange = G_2.c;
            offset = 0xffffffffL & range;
        }
        return info.a((int) offset);
    }

    public static final z.m_2 withIndex(z.m_2 anchor, E0.l_2 info, int offset) {
        J0.h_2 direction = ((E_2) info.e).a(offset);
        long selectableId = anchor.c;
        anchor.getClass();
        return new z.m_2(direction, offset, selectableId);
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission != null) {
            // Below API 33, POST_NOTIFICATIONS is answered through P0.m_2.a instead of
            // checkPermission. The results are 0 (granted) and -1 (denied).
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return P0.m_2.a(new P0.n_2(context).a) ? 0 : -1;
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // A null permission always fails here.
        throw new NullPointerException("permission must be non-null");
    }

    public static final void closeAndSuppress(Closeable closeable, Throwable cause) throws IOException {
        // Without a pending cause, close failures propagate. With one, close failures go to B_2.k
        // together with the cause and are not thrown, so the original cause stays the one
        // reported.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            B_2.k(cause, closeFailure);
        }
    }

    public abstract int nextBoundary(int offset);

    public abstract int previousBoundary(int offset);

    public abstract void setPrimaryEnabled(boolean enabled);

    public abstract void setSecondaryEnabled(boolean enabled);

    @Override
    public int h(int offset) {
        return previousBoundary(offset);
    }

    @Override
    public int i(int offset) {
        return nextBoundary(offset);
    }

    @Override
    public int j(int offset) {
        // A boundary counts only when another boundary follows it. With boundaries at 0, 5 and 9,
        // j(7) finds 9, and because nothing follows 9 the result is -1.
        int next = nextBoundary(offset);
        if (next == -1) {
            return -1;
        }
        return nextBoundary(next) == -1 ? -1 : next;
    }

    @Override
    public int k(int offset) {
        // The backward mirror of j: the previous boundary counts only when another boundary
        // precedes it. Otherwise the result is -1.
        int previous = previousBoundary(offset);
        if (previous == -1) {
            return -1;
        }
        return previousBoundary(previous) == -1 ? -1 : previous;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so checked exceptions escape unwrapped. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)"; the method
        // never returns.
        throw (T) thrown;
    }
}
