package app.folder;

import app.text.ComposeTextUtils;
import app.transfer2.DiscoveredDevice;
import callback.BinaryCallback;
import callback.NullaryCallback;
import checks.Checks;
import core.Done;
import runtime.Composer;
import runtime.ComposerUpdater;

/**
 * Content lambda for one discovered-device row. onClick must be a FolderSelectAction, or the cast
 * in invoke fails.
 */
public final class DeviceItemContentLambda implements BinaryCallback {
    public final DiscoveredDevice device;
    public final NullaryCallback onClick;
    public final int changedFlags;

    public DeviceItemContentLambda(DiscoveredDevice device, FolderSelectAction onClick, int changedFlags) {
        this.device = device;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        DiscoveredDevice device = this.device;
        Checks.requireParam(device, "$device");
        FolderSelectAction onClick = (FolderSelectAction) this.onClick;
        Checks.requireParam(onClick, "$onClick");
        ComposeTextUtils.showStatusRow((DiscoveredDevice) device, (FolderSelectAction) onClick, composer, ComposerUpdater.updateChangedFlags(changedFlags | 1));
        return Done.INSTANCE;
    }
}
