/*
 * Collects values from a flow and handles them in one of two ways chosen by kind. Kind 0 keeps a
 * snapshot list of the hover, focus and press interactions that are still active, and kind 1
 * starts or stops a foreground keep-alive service as a boolean turns on or off. Every branch
 * returns Unit at once without suspending.
 */
package app.transfer;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.veltaza.zipsend.service.TransferKeepAliveService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Handler for emitted values; {@code kind} selects what is done with each value
 * and {@code target} is the object it acts on.
 */
public final class ActionDispatcher implements FlowCollector {
    /**
     * 0 selects interaction tracking, 1 selects the keep-alive service, and any other value makes
     * emit a no-op.
     */
    public final int kind;
    /**
     * Its type must match kind: a SnapshotStateList for 0 and an Application for 1, because emit
     * casts it without checking.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Interaction event = (Interaction) value;
                SnapshotStateList queue = (SnapshotStateList) target;
                // Three event types are added to the queue as they are, and four others remove the
                // interaction they end. Any other value is ignored.
                if (event instanceof HoverInteraction.Enter) {
                    queue.add(event);
                } else if (event instanceof HoverInteraction.Exit) {
                    // Removing the paired Enter keeps only active entries; for example, Enter
                    // followed by its Exit leaves the list as it was before the Enter. An end
                    // event whose start is absent changes nothing.
                    queue.remove(((HoverInteraction.Exit) event).getEnter());
                } else if (event instanceof FocusInteraction.Focus) {
                    queue.add(event);
                } else if (event instanceof FocusInteraction.Unfocus) {
                    queue.remove(((FocusInteraction.Unfocus) event).getFocus());
                } else if (event instanceof PressInteraction.Press) {
                    queue.add(event);
                } else if (event instanceof PressInteraction.Release) {
                    queue.remove(((PressInteraction.Release) event).getPress());
                } else if (event instanceof PressInteraction.Cancel) {
                    queue.remove(((PressInteraction.Cancel) event).getPress());
                }
                return unit;
            }
            case 1: {
                // Each value must be a Boolean; true means a transfer is running.
                boolean transferring = ((Boolean) value).booleanValue();
                Application app = (Application) target;
                String tag = "ZipSend.KeepAlive";
                if (transferring) {
                    Intrinsics.checkNotNullParameter(app, "context");
                    Intent intent = new Intent(app, TransferKeepAliveService.class);
                    try {
                        // Failures are logged as warnings and not rethrown, so the flow keeps
                        // being collected.
                        app.startForegroundService(intent);
                    } catch (Exception e) {
                        Log.w(tag, "Failed to start keep-alive service: " + e.getMessage());
                    }
                } else {
                    Intrinsics.checkNotNullParameter(app, "context");
                    Intent intent = new Intent(app, TransferKeepAliveService.class);
                    try {
                        // Failures to stop are ignored without logging.
                        app.stopService(intent);
                    } catch (Exception ignored) {
                    }
                }
                return unit;
            }
            default:
                return unit;

        }
    }
}
