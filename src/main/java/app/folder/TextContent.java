/*
 * Uses one Function2 as composable content in three shapes. content is cast according to kind, so
 * each construction must pair the kind with a SnackbarHostState, a PendingOffer or a String. Each
 * branch first checks the changed bits and skips when the composer allows it; otherwise it emits
 * one element. Every branch returns Unit.
 */
package app.folder;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.transfer.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 shows a snackbar host with content as its SnackbarHostState. kind 1 picks one of two texts
 * for a PendingOffer. Any other kind shows content as a String.
 */
public final class TextContent implements Function2 {
    public final int kind;
    public final Object content;

    public TextContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarHostKt.SnackbarHost((SnackbarHostState) content, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        int resId;
                        // A batchTotal above 1 selects the first resource; 1, 0 or a negative
                        // total selects the second.
                        if (((PendingOffer) content).offer.batchTotal > 1) {
                            // Each choice gets its own replaceable group key, so switching between
                            // the two texts replaces the group rather than reusing the other
                            // text's slots.
                            composer.startReplaceableGroup(697041942);
                            resId = 2131492911;
                        } else {
                            composer.startReplaceableGroup(697043381);
                            resId = 2131492910;
                        }
                        String text = StringResources_androidKt.stringResource(resId, composer, 0);
                        // The group is closed right after the resource is read, before the Text is
                        // emitted outside it.
                        composer.endReplaceableGroup();
                        ComposeBridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // content must be a String here; any other type throws ClassCastException
                        // during composition.
                        ComposeBridge.Text((String) content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
