package app.folder;

import C.N0_2;

import android.content.Context;

/**
 * Composable for the add-folder button. A click runs FolderAction kind 1 with the stored view
 * model and context.
 */
public final class AddFolderButton implements v2.f_2 {
    public final ReceiveViewModel viewModel;
    public final Context context;

    public AddFolderButton(ReceiveViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object j(Object obj, Object composer, Object obj2) {
        F.s_2 composer3 = (F.s_2) composer;
        int iIntValue = ((Number) obj2).intValue();
        // When nothing changed and the composer allows skipping, the button is not rebuilt.
        if ((iIntValue & 0x51) == 16 && composer3.A()) {
            composer3.P();
        } else {
            N0_2.g(new FolderAction(this.viewModel, 1, this.context), androidx.compose.foundation.layout.b_2.a, false, null, null, null, null, null, null, ComposableSingletons2.lambda3, composer3, 805306416);
        }
        return j2.m_2.a;
    }
}
