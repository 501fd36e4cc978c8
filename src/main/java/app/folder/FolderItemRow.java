package app.folder;

import java.util.List;

import app.text.ComposeTextUtils;
import app.transfer2.DiscoveredDevice;

/**
 * Lazy-list item content that renders one device row per index. The super argument 4 matches the
 * four parameters of h.
 */
public final class FolderItemRow extends w2.j_2 implements v2.g_2 {
    public final List devices;
    public final ReceiveViewModel viewModel;

    public FolderItemRow(List devices, ReceiveViewModel viewModel) {
        super(4);
        this.devices = devices;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj, Comparable comparable, Object obj2, Object obj3) {
        r.c_2 lazyItemScope = (r.c_2) obj;
        int index = ((Number) comparable).intValue();
        F.s_2 composer = (F.s_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        int changed;
        // When the caller left the scope bits unset, they are derived here: 4 means changed and 2
        // means unchanged. The index bits below use 32 and 16 in the same way.
        if ((iIntValue & 6) == 0) {
            changed = (composer.g(lazyItemScope) ? 4 : 2) | iIntValue;
        } else {
            changed = iIntValue;
        }
        // Skip when neither the scope nor the index changed
        if ((((iIntValue & 0x30) == 0 ? changed | (composer.e(index) ? 32 : 16) : changed) & 0x93) == 146 && composer.A()) {
            composer.P();
        } else {
            // The index must be within devices, otherwise get throws. Each row is bound to its own
            // device.
            DiscoveredDevice discoveredDevice = (DiscoveredDevice) this.devices.get(index);
            composer.U(1352892225);
            ComposeTextUtils.showStatusRow(discoveredDevice, new FolderSelectAction(this.viewModel, discoveredDevice), composer, 0);
            composer.r(false);
        }
        return j2.m_2.a;
    }
}
