package app.folder;

import F.b1_2;
import F.h0_2;

import android.content.SharedPreferences;
import android.util.Log;

import app.billing.BillingHolder;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Click handler with two modes chosen by the constructor: kind 0 gates the folder picker on pro,
 * and kind 1 checks an entered unlock code.
 */
public final class EasterEggCheck implements v2.a_2 {
    public final int kind;
    public final Object target;
    public final ReceiveViewModel viewModel;
    public final b1_2 state;

    public EasterEggCheck(c.e_2 folderPicker, ReceiveViewModel viewModel, h0_2 isPro) {
        this.kind = 0;
        this.target = folderPicker;
        this.viewModel = viewModel;
        this.state = isPro;
    }

    public EasterEggCheck(ReceiveViewModel viewModel, h0_2 code, h0_2 error) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.target = code;
        this.state = error;
    }

    @Override
    public final Object c() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        c.e_2 folderPicker = (c.e_2) this.target;
                        ReceiveViewModel receiveViewModel = this.viewModel;
                        b1_2 isPro = this.state;
                        // The state must hold a non-null Boolean because the unboxing would fail
                        // on null. Non-pro users get readyFlow set instead of the picker.
                        if ((Boolean) isPro.getValue()) {
                            folderPicker.y(null);
                        } else {
                            receiveViewModel.readyFlow.m(null, Boolean.TRUE);
                        }
                        return j2.m_2.a;
                    }
                default:
                    {
                        ReceiveViewModel receiveViewModel = this.viewModel;
                        b1_2 codeState = (h0_2) this.target;
                        h0_2 errorState = (h0_2) this.state;
                        String code = (String) codeState.getValue();
                        BillingHolder billing = receiveViewModel.billing;
                        String trimmed = E2.j_2.s0(code).toString();
                        // The entered code is compared by the hex form of its SHA-256 digest
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        // The digest covers the bytes in charset E2.a_2.a, so the same text in
                        // another charset gives a different hash.
                        byte[] bytes = trimmed.getBytes(E2.a_2.a);
                        byte[] hash = digest.digest(bytes);
                        StringBuilder builder = new StringBuilder();
                        builder.append("");
                        int unlocked = 0;
                        int count = 0;
                        for (byte b : hash) {
                            if (++count > 1) {
                                builder.append("");
                            }
                            // %02x writes two lowercase hex digits for each byte, keeping leading
                            // zeros: a byte 0x0a becomes "0a". The comparison below is exact and
                            // case-sensitive.
                            builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        builder.append("");
                        String hex = builder.toString();
                        if (hex.equals("1bbe009fdb89861222631639883f578ef2cfbeed1b4a4a332bd1d5596eac0117")) {
                            ((SharedPreferences) billing.prefs).edit().putBoolean("easter_egg_unlocked", true).apply();
                            ((I2.M_2) billing.easterEggUnlocked).m(null, Boolean.TRUE);
                            Log.i("ZipSend.Billing", "Easter egg unlocked!");
                            unlocked = 1;
                        }
                        // A match hides the code dialog. A miss leaves the dialog open and sets
                        // the error state.
                        if (unlocked != 0) {
                            receiveViewModel.codeDialogVisible.m(null, Boolean.FALSE);
                        }
                        if (unlocked == 0) {
                            errorState.setValue(Boolean.TRUE);
                        }
                        return j2.m_2.a;
                    }
            }
        } catch (Throwable thrown) {
            // c() declares no checked exceptions, so anything thrown, including
            // NoSuchAlgorithmException from getInstance, passes through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
