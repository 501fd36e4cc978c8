/*
 * Renders a card body that summarizes a set of files. It builds a padded column holding a row,
 * which contains a list icon beside a two-line text column, then a gap and one bullet line per
 * file. The header text formats the file count, and the second line formats totalSize through
 * formatBytes. totalSize is taken as given, not summed here, so it can differ from the sizes
 * listed. The three layout nodes are opened in nesting order and closed in reverse.
 */
package app.folder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.text.ComposeTextUtils;
import app.transfer.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SummaryContent implements Function3 {
    /**
     * Each element is cast to FileInfo in the loop, so a list holding another element type fails
     * during composition.
     */
    public final List files;
    /**
     * Shown as given after formatBytes; no sum over files is done here.
     */
    public final long totalSize;

    public SummaryContent(List files, long totalSize) {
        this.files = files;
        this.totalSize = totalSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // When the masked changed bits equal 16 and the composer is skipping, the previous output
        // is kept and no node is touched.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Padding of 14 applies only to the outer column; the inner row and text column use
            // the bare modifier.
            Modifier padded = ComposeBridge.padding(companion, 14);
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int outerCompositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedOuter = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            // One factory and one applier check result are reused for all three nodes in this
            // body.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            boolean isApplier = composer.getApplier() instanceof Applier;
            // Each node below is guarded by this applier check. A composer with any other applier
            // stops in invalidApplier before a node is started.
            if (!isApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The four setter functions are fetched once here and reused for the row and the text
            // column below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.set(composer, outerPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.set(composer, outerLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when the stored slot no
            // longer matches the current key hash. An unchanged hash is not rewritten on every
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerCompositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(outerCompositeKey));
                composer.apply(Integer.valueOf(outerCompositeKey), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.set(composer, materializedOuter, setModifier);
            // The row centers the icon vertically against the two-line text column beside it.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowCompositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, companion);
            if (!isApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, rowPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(rowCompositeKey));
                composer.apply(Integer.valueOf(rowCompositeKey), setHash);
            }
            ComposeBridge.set(composer, materializedRow, setModifier);
            ImageVector icon = ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
            // The icon is drawn at size 36 in the primary color, followed by a spacer of width 10.
            Modifier sized = ComposeBridge.size(companion, 36);
            long iconColor = ComposeBridge.getPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            ComposeBridge.Icon(icon, null, sized, iconColor, composer, 432, 0);
            SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 10), composer, 0);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int textCompositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedText = ComposedModifierKt.materializeModifier(composer, companion);
            if (!isApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, textPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, textLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textCompositeKey)) {
                composer.updateRememberedValue(Integer.valueOf(textCompositeKey));
                composer.apply(Integer.valueOf(textCompositeKey), setHash);
            }
            ComposeBridge.set(composer, materializedText, setModifier);
            // The file count is boxed into a one-element array as the format argument. An empty
            // list gives a count of 0 and no bullet lines below.
            Object[] formatArgs = new Object[1];
            formatArgs[0] = files.size();
            String header = StringResources_androidKt.stringResource(2131492907, formatArgs, composer, 0);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            ComposeBridge.Text(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, 0, 0, 65534);
            // totalSize is formatted by formatBytes and the result fills the resource's single
            // argument.
            String totalText = StringResources_androidKt.stringResource(2131493003, new Object[]{ComposeTextUtils.formatBytes(totalSize)}, composer, 0);
            TextStyle totalStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            ComposeBridge.Text(totalText, null, ComposeBridge.getSecondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle,
                    composer, 0, 0, 65530);
            // The first endNode closes the text column and the second closes the row, so the
            // spacer and the lines go into the outer column.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(ComposeBridge.height(companion, 8), composer, 0);
            composer.startReplaceableGroup(-1603030409);
            // Each line is a bullet, then the file name, then the formatted size in parentheses.
            for (FileInfo file : (List<FileInfo>) files) {
                String line = "• " + file.name + " (" + ComposeTextUtils.formatBytes(file.size) + ")";
                // Typography and color are looked up again for each line, which gives the same
                // style as the total line above.
                TextStyle lineStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                ComposeBridge.Text(line, null, ComposeBridge.getSecondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, lineStyle, composer, 0, 0, 65530);
            }
            // endReplaceableGroup pairs with the replaceable group above, and endNode closes the
            // outer column.
            composer.endReplaceableGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
