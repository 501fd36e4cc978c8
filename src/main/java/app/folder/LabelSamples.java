package app.folder;

import app.transfer.Text;
import app.transfer.Icon;

import app.compose.Composer;
import app.compose.PathBuilder;

import app.graphics.SolidColor;
import app.graphics.Colors;

import app.staricons.StarIcons;

import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorConstants;

import app.transfer.ColorScheme;
import app.transfer.LocalContentColor;

import app.res.Strings;

import app.base.Unit;
import app.function.Block2;

/**
 * Two-argument content blocks that take no receiver scope, one per index. Any index other than 0
 * to 3 falls to the default branch used by LabelTextSample (4).
 */
public final class LabelSamples implements Block2 {

    public static final LabelSamples TextSample = new LabelSamples(0);

    public static final LabelSamples OutlinedTextSample = new LabelSamples(1);

    public static final LabelSamples StarIconSample = new LabelSamples(2);

    public static final LabelSamples IndicatorSample = new LabelSamples(3);

    public static final LabelSamples LabelTextSample = new LabelSamples(4);
    public final int index;

    public LabelSamples(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // 11 keeps bits 0, 1 and 3 of the flags, and 2 is bit 1 alone. Drawing is skipped
                // only when the masked flags equal exactly 2 and the composer allows skipping.
                if ((changed & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131492905, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131492914, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the star icon once and cache it
                    ImageVector cacheStarIcon = StarIcons.cached;
                    // The star outline is built on first use and kept in StarIcons.cached, so it
                    // is created once and reused afterward.
                    if (cacheStarIcon == null) {
                        ImageVectorBuilder starBuilder = new ImageVectorBuilder("Filled.Star");
                        int starPathIndex = VectorConstants.defaultColor;
                        SolidColor starPath = new SolidColor(Colors.black);
                        // The points are mixed absolute and relative moves in order. For example,
                        // lineTo(18.18, 21) followed by relativeLineTo(-1.64, -7.03) lands at
                        // (16.54, 13.97).
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(12.0f, 17.27f);
                        pathBuilder.lineTo(18.18f, 21.0f);
                        pathBuilder.relativeLineTo(-1.64f, -7.03f);
                        pathBuilder.lineTo(22.0f, 9.24f);
                        pathBuilder.relativeLineTo(-7.19f, -0.61f);
                        pathBuilder.lineTo(12.0f, 2.0f);
                        pathBuilder.lineTo(9.19f, 8.63f);
                        pathBuilder.lineTo(2.0f, 9.24f);
                        pathBuilder.relativeLineTo(5.46f, 4.73f);
                        pathBuilder.lineTo(5.82f, 21.0f);
                        pathBuilder.close();

                        ImageVectorBuilder.addPath(starBuilder, pathBuilder.nodes, starPath);

                        cacheStarIcon = starBuilder.build();
                        // Stored only after build() returns, so a failed build leaves the cache
                        // null for a later retry.
                        StarIcons.cached = cacheStarIcon;
                    }
                    // The tint is read from the current scheme on every pass, so the cached vector
                    // carries no color of its own beyond the black fill.
                    Icon.show(cacheStarIcon, null, null, ((ColorScheme) composer.consume(LocalContentColor.key)).primary, composer, 48, 4);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131493011, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131493009, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
