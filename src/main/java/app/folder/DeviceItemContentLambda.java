/*
 * Recomposition entry for one device row: each call re-runs showStatusRow with the device and
 * click action captured at construction. The incoming changed value is read and then discarded,
 * and the callee gets changedFlags with bit 0 set, passed through updateChangedFlags.
 */
package app.folder;

import app.text.ComposeTextUtils;
import app.transfer2.DiscoveredDevice;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeviceItemContentLambda implements Function2 {
    public final DiscoveredDevice device;
    /**
     * Typed as Function0 but always assigned from the constructor's FolderSelectAction, which
     * invoke depends on when it casts the field back.
     */
    public final Function0 onClick;
    public final int changedFlags;

    public DeviceItemContentLambda(DiscoveredDevice device, FolderSelectAction onClick, int changedFlags) {
        this.device = device;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        DiscoveredDevice device = this.device;
        Intrinsics.checkNotNullParameter(device, "$device");
        FolderSelectAction onClick = (FolderSelectAction) this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        ComposeTextUtils.showStatusRow(device, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
