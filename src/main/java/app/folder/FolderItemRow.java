package app.folder;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.text.ComposeTextUtils;
import app.transfer2.DiscoveredDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy-list item content that renders one device row per index. The super argument 4 matches the
 * four parameters of invoke.
 */
public final class FolderItemRow extends Lambda implements Function4 {
    public final List devices;
    public final ReceiveViewModel viewModel;

    public FolderItemRow(List devices, ReceiveViewModel viewModel) {
        super(4);
        this.devices = devices;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object comparable, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) comparable).intValue();
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        int changed;
        // When the caller left the scope bits unset, they are derived here: 4 means changed and 2
        // means unchanged. The index bits below use 32 and 16 in the same way.
        if ((iIntValue & 6) == 0) {
            changed = (composer.changed(lazyItemScope) ? 4 : 2) | iIntValue;
        } else {
            changed = iIntValue;
        }
        // Skip when neither the scope nor the index changed
        if ((((iIntValue & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be within devices, otherwise get throws. Each row is bound to its own
            // device.
            DiscoveredDevice discoveredDevice = (DiscoveredDevice) this.devices.get(index);
            composer.startReplaceGroup(1352892225);
            ComposeTextUtils.showStatusRow(discoveredDevice, new FolderSelectAction(this.viewModel, discoveredDevice), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
