package app.folder;

import app.transfer.CircularProgressIndicator;
import app.transfer.IconPainter;
import app.transfer.Text;
import runtime.Composer;
import base.Unit;
import functions.Function2;
import resources.StringResources;

/**
 * kind 0 shows a progress indicator with content as an IconPainter. kind 1 picks one of two texts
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
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CircularProgressIndicator.indicator((IconPainter) content, null, null, composer, 6);
                    }
                    return Unit.value;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        int resId;
                        // A count above 1 uses one resource, and 0 or 1 uses the other. Each
                        // branch has its own group key, so switching between them replaces the
                        // group instead of reusing its slots.
                        if (((PendingOffer) content).offer.count > 1) {
                            composer.startReplaceableGroup(697041942);
                            resId = 2131492911;
                        } else {
                            composer.startReplaceableGroup(697043381);
                            resId = 2131492910;
                        }
                        String s = StringResources.get(resId, composer);
                        // The group is closed before Text, so the text sits outside both branch
                        // groups.
                        composer.endNode(false);
                        Text.text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                    }
                    return Unit.value;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Text.text((String) content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return Unit.value;
                }
        }
    }
}
