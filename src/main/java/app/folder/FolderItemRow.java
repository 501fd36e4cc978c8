/*
 * Supplies the content for each index of a lazy list of discovered devices. Each call takes the
 * device at the given index from the list captured at construction and draws its status row. The
 * row's click goes to a FolderSelectAction bound to that device and to the view model the rows
 * share.
 */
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
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the scope bits of changed (mask 6) are 0, the composer is asked whether the scope
        // changed, which adds 4 for changed or 2 for unchanged to dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither the scope nor the index changed
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within the captured list. An index past its end throws
            // IndexOutOfBoundsException.
            DiscoveredDevice device = (DiscoveredDevice) this.devices.get(index);
            composer.startReplaceGroup(1352892225);
            ComposeTextUtils.showStatusRow(device, new FolderSelectAction(this.viewModel, device), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
