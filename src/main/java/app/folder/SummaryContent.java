package app.folder;

import androidx.compose.foundation.layout.Paddings;
import androidx.compose.foundation.layout.Sizes;
import app.text.ComposeTextUtils;
import app.transfer.ColorScheme;
import app.transfer.Icon;
import app.transfer.LocalContentColor;
import app.transfer.LocalTypography;
import app.transfer.Text;
import app.transfer.Typography;
import math.MathUtils;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import vector.ImageVector;
import base.Unit;
import icons.Icons;
import node.ComposeNodeFactory;
import node.ComposeSetter;
import node.ComposeUi;
import node.UiNodes;
import layout.Arrangements;
import layout.CardScope;
import layout.HorizontalArrangement;
import layout.MeasurePolicies;
import layout.MeasurePolicy;
import layout.RowBuilder;
import layout.RowMeasure;
import layout.Spacers;
import functions.Function3;
import checks.Intrinsics;
import text.TextStyle;
import resources.StringResources;

import java.util.List;

/**
 * Card body listing the given files: a header with the file count, the total size, then one bullet
 * line per file. Elements of files are read as FileInfo.
 */
public final class SummaryContent implements Function3 {
    public final List files;
    public final long totalSize;

    public SummaryContent(List files, long totalSize) {
        this.files = files;
        this.totalSize = totalSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CardScope scope = (CardScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Recomposition is skipped only when the flag bits under mask 0x51 equal 16 and the
        // composer allows skipping. Otherwise the whole card content is emitted again.
        if ((flags & 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier padded = Paddings.padding(companion, 14);
            HorizontalArrangement arrangement = Arrangements.start;
            MeasurePolicy columnPolicy = MeasurePolicies.measure(composer);
            int currentGroup = composer.currentGroup;
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeUi.nodeFactory.getClass();
            ComposeNodeFactory factory = UiNodes.constructor;
            boolean isApplier = composer.applier instanceof Applier;
            // Each node below is guarded by this applier check. A composer with any other applier
            // stops in composeError before a node is started.
            if (!isApplier) {
                ComposerUpdater.composeError();
                throw null;
            }
            // Opens the outer padded column. Nodes must end in strict reverse order of their
            // starts, and the last endNode call closes this one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeSetter setLocals = UiNodes.setCompositionLocalMap;
            ComposerUpdater.set(composer, locals, setLocals);
            ComposeSetter setHash = UiNodes.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the stored slot no
            // longer matches the current group. An unchanged hash is not rewritten on every
            // recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), currentGroup)) {
                MathUtils.updateKey(currentGroup, composer, currentGroup, setHash);
            }
            ComposeSetter setModifier = UiNodes.setModifier;
            ComposerUpdater.set(composer, materialized, setModifier);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // A row with vertically centred children: the icon, a spacer, then a text column.
            RowMeasure rowPolicy = RowBuilder.row(Arrangements.start, centerVertically, composer, 48);
            int currentGroup2 = composer.currentGroup;
            CompositionContext locals2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, companion);
            if (!isApplier) {
                ComposerUpdater.composeError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposerUpdater.set(composer, locals2, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), currentGroup2)) {
                MathUtils.updateKey(currentGroup2, composer, currentGroup2, setHash);
            }
            ComposerUpdater.set(composer, materialized2, setModifier);
            ImageVector vector = Icons.vector();
            Modifier sized = Sizes.sizeOf(companion, 36);
            long iconColor = ((ColorScheme) composer.consume(LocalContentColor.local)).primary;
            Icon.icon(vector, null, sized, iconColor, composer, 432, 0);
            Spacers.spacer(composer, Sizes.heightOf(10));
            MeasurePolicy columnPolicy2 = MeasurePolicies.measure(composer);
            int currentGroup3 = composer.currentGroup;
            CompositionContext locals3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ModifierMaterializer.materialize(composer, companion);
            if (!isApplier) {
                ComposerUpdater.composeError();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, columnPolicy2, setMeasurePolicy);
            ComposerUpdater.set(composer, locals3, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), currentGroup3)) {
                MathUtils.updateKey(currentGroup3, composer, currentGroup3, setHash);
            }
            ComposerUpdater.set(composer, materialized3, setModifier);
            Object[] formatArgs = new Object[1];
            List fileList = files;
            // The header count is files.size(), so an empty list still shows the header with a
            // count of zero.
            formatArgs[0] = fileList.size();
            String header = StringResources.format(2131492907, formatArgs, composer);
            CompositionLocal typographyLocal = LocalTypography.local;
            Text.text(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyLocal)).bodyLarge, composer, 0, 0, 65534);
            String totalText = StringResources.format(2131493003, new Object[]{ComposeTextUtils.formatBytes(totalSize)}, composer);
            TextStyle totalStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
            Text.text(totalText, null, ((ColorScheme) composer.consume(LocalContentColor.local)).secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle,
                    composer, 0, 0, 65530);
            // Closes the text column and then the row. The spacer and file lines that follow
            // belong to the outer column.
            composer.endNode(true);
            composer.endNode(true);
            Spacers.spacer(composer, Sizes.widthOf(companion, 8));
            // The file lines vary in number, so they sit in their own replaceable group. The list
            // can then grow or shrink between recompositions without shifting the slots around it.
            composer.startReplaceableGroup(-1603030409);
            for (FileInfo file : (List<FileInfo>) fileList) {
                // For a file named a.txt of 2048 bytes, this builds "• a.txt (" +
                // formatBytes(2048) + ")".
                String line = "• " + file.name + " (" + ComposeTextUtils.formatBytes(file.size) + ")";
                TextStyle lineStyle = ((Typography) composer.consume(LocalTypography.local)).titleMedium;
                Text.text(line, null, ((ColorScheme) composer.consume(LocalContentColor.local)).secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, lineStyle, composer, 0, 0, 65530);
            }
            // The false call pairs with the replaceable group above, and the true call closes the
            // outer column.
            composer.endNode(false);
            composer.endNode(true);
        }
        return Unit.value;
    }
}
