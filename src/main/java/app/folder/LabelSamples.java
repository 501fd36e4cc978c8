/*
 * Provides composable content blocks that take only a composer and changed flags, one chosen by
 * index in invoke. Four of the branches pass one string resource each to ComposeBridge.Text. The
 * remaining branch emits the filled star icon tinted with the theme's primary color. SampleLambdas
 * wraps each shared instance for use as content.
 */
package app.folder;

import app.transfer.ComposeBridge;

import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument content blocks that take no receiver scope, one per index. Any index other than 0
 * to 3 falls to the default branch used by UpgradeMessageSample (4).
 */
public final class LabelSamples implements Function2 {

    public static final LabelSamples EnterCodeTitleSample = new LabelSamples(0);

    public static final LabelSamples InvalidCodeSample = new LabelSamples(1);

    public static final LabelSamples StarIconSample = new LabelSamples(2);

    public static final LabelSamples UpgradeTitleSample = new LabelSamples(3);

    public static final LabelSamples UpgradeMessageSample = new LabelSamples(4);
    public final int index;

    public LabelSamples(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // There is no receiver here, so the mask is 11 instead of 81. changed = 2 gives 2
                // & 11 = 2 and skips when the composer allows it. changed = 3 gives 3 and changed
                // = 0 gives 0, and both of those emit. Every branch below repeats this test.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492905, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492914, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The core Filled.Star icon; its getter builds it once and caches it.
                    ImageVector starIcon = StarKt.getStar(Icons.Filled.INSTANCE);
                    // No modifier is passed. The tint is the primary color read from
                    // LocalColorScheme at this point in the composition.
                    ComposeBridge.Icon(starIcon, null, null, ComposeBridge.getPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch and the default branch used by UpgradeMessageSample differ only
                    // in the resource id passed.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131493011, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131493009, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
