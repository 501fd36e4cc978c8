/*
 * Runs one of two click actions, chosen by which constructor built the object, with one set of
 * fields whose types differ per kind. Kind 0 opens a folder picker when a pro flag is set, and
 * otherwise raises the view model's readyFlow. Kind 1 hashes a typed code with SHA-256 and
 * compares it with a fixed digest. On a match it records the unlock in the billing holder's
 * preferences and flows. Any exception from either branch, including the checked one that
 * MessageDigest.getInstance declares, is rethrown unchanged through sneakyThrow.
 */
package app.folder;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.SharedPreferences;
import android.util.Log;

import app.billing.BillingHolder;

import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EasterEggCheck implements Function0 {
    /**
     * Selects the branch in invoke. The launcher constructor sets 0 and the code-entry constructor
     * sets 1, and any value other than 0 takes the code branch.
     */
    public final int kind;
    /**
     * Holds the folder launcher for kind 0, or the MutableState with the typed code for kind 1.
     * invoke casts it according to kind.
     */
    public final Object target;
    public final ReceiveViewModel viewModel;
    /**
     * The read-only pro flag for kind 0. For kind 1 it is a MutableState that invoke sets to true
     * when the code does not match.
     */
    public final State state;

    public EasterEggCheck(ManagedActivityResultLauncher folderPicker, ReceiveViewModel viewModel, State isPro) {
        this.kind = 0;
        this.target = folderPicker;
        this.viewModel = viewModel;
        this.state = isPro;
    }

    public EasterEggCheck(ReceiveViewModel viewModel, MutableState code, MutableState error) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.target = code;
        this.state = error;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        ManagedActivityResultLauncher folderPicker = (ManagedActivityResultLauncher) this.target;
                        ReceiveViewModel receiveViewModel = this.viewModel;
                        State isPro = this.state;
                        // Pro users go straight to the folder picker with no input. For everyone
                        // else the picker is not launched, and readyFlow is set to true instead.
                        if ((Boolean) isPro.getValue()) {
                            folderPicker.launch(null);
                        } else {
                            receiveViewModel.readyFlow.setValue(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        ReceiveViewModel receiveViewModel = this.viewModel;
                        State codeState = (MutableState) this.target;
                        MutableState errorState = (MutableState) this.state;
                        String code = (String) codeState.getValue();
                        BillingHolder billing = receiveViewModel.billing;
                        // Surrounding whitespace is dropped before hashing, so a code entered with
                        // a trailing space or newline gives the same digest as the bare code.
                        String trimmed = StringsKt.trim(code).toString();
                        // The entered code is compared by the hex form of its SHA-256 digest
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        // The digest covers the UTF-8 bytes, so the same text in another charset
                        // gives a different hash.
                        byte[] bytes = trimmed.getBytes(Charsets.UTF_8);
                        byte[] hash = digest.digest(bytes);
                        StringBuilder builder = new StringBuilder();
                        builder.append("");
                        int unlocked = 0;
                        int count = 0;
                        // Each of the 32 digest bytes becomes two lowercase hex digits, giving a
                        // 64-character string. A negative byte such as -1 is formatted as
                        // unsigned, so it prints as ff.
                        for (byte b : hash) {
                            if (++count > 1) {
                                builder.append("");
                            }
                            builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        builder.append("");
                        String hex = builder.toString();
                        // The comparison is case-sensitive, which works because %02x always emits
                        // lowercase digits. On a match the unlock is written to preferences with
                        // apply, so it persists across restarts, and the two flows update the
                        // in-memory state at once.
                        if (hex.equals("1bbe009fdb89861222631639883f578ef2cfbeed1b4a4a332bd1d5596eac0117")) {
                            ((SharedPreferences) billing.prefs).edit().putBoolean("easter_egg_unlocked", true).apply();
                            ((MutableStateFlow) billing.easterEggUnlocked).setValue(Boolean.TRUE);
                            ((MutableStateFlow) billing.isPro).setValue(Boolean.TRUE);
                            Log.i("ZipSend.Billing", "Easter egg unlocked!");
                            unlocked = 1;
                        }
                        // unlocked is only ever 0 or 1, so each call either clears busyFlow on
                        // success or raises errorState on failure, never both.
                        if (unlocked != 0) {
                            receiveViewModel.busyFlow.setValue(Boolean.FALSE);
                        }
                        if (unlocked == 0) {
                            errorState.setValue(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
