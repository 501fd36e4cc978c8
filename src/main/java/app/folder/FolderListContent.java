/*
 * Draws part of the receive screen from the three values passed to the constructor, and reads them
 * by kind each time Compose invokes it. Kind 0 reads the file list from a State and passes it to
 * showProgressList with two callbacks built from the same view model and context. The other kind
 * builds a padded column by hand through the composer's node API: a header row with a bold title
 * and a text button, a spacer of 4, then one clickable row per recent file, last list entries
 * first. Each node is opened, configured and closed in a fixed order, so every node that is
 * started must be ended.
 */
package app.folder;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import app.text.ComposeTextUtils;
import app.transfer.ComposeBridge;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable body chosen by kind: kind 0 is the lazy-list item that shows the received-files card
 * (ComposeTextUtils.showProgressList), any other kind is that card's body, a titled column listing
 * recent files. The three fields hold different types for each kind.
 */
public final class FolderListContent implements Function3 {
    /**
     * 0 selects the list-item branch, and any other value selects the column branch.
     */
    public final int kind;
    /**
     * For kind 0 this is a State wrapping a List, and for the column kind a plain List of File.
     */
    public final Object first;
    /**
     * For kind 0 this is a ReceiveViewModel. For the column kind it is the Function0 that the
     * header's text button runs.
     */
    public final Object second;
    /**
     * For kind 0 this is a Context. For the column kind it is a FileOpener shared by the callbacks
     * of every file row.
     */
    public final Object third;

    /**
     * kind comes last in the parameter list, so callers must pass first, second and third in the
     * types their kind expects.
     */
    public FolderListContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // If the changed bits under mask 0x51 equal 16 and the composer can skip, the
                // previous output is kept and the State is not read.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ReceiveViewModel receiveViewModel;
                    Context context;
                    // For kind 0, first must hold a State of the file list, second must be a
                    // ReceiveViewModel and third must be a Context. Both callbacks share the same
                    // view model and context.
                    ComposeTextUtils.showProgressList((List) ((State) first).getValue(), new FileOpener(receiveViewModel = (ReceiveViewModel) second, 0, context = (Context) third), new ActionCallback(receiveViewModel, 0, context), composer, 8);
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The padding of 12 is part of the column's own modifier, so it surrounds the
                    // header, the spacer and every file row together.
                    Modifier paddedModifier = ComposeBridge.padding(modifierCompanion, 12);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The compound key hash is read before the node is opened, so it identifies
                    // this call site. It is written to the node below only when it differs from
                    // the remembered value.
                    int columnCompositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // The applier check is done once and reused for the header and every row,
                    // because all of these nodes go into the same composer.
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first insertion a new layout node is created. On recomposition the node
                    // already in this slot is reused, and only its properties are refreshed by the
                    // set calls that follow.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(composer, columnLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied on first insertion, or when the remembered value
                    // differs. An unchanged hash causes no node update on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnCompositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(columnCompositeKey));
                        composer.apply(Integer.valueOf(columnCompositeKey), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.set(composer, materializedColumn, setModifier);
                    // The header row fills the width and centres its children vertically. The same
                    // centerVertically value is reused for every file row below.
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int headerCompositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedHeader = ComposedModifierKt.materializeModifier(composer, fullWidth);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, headerPolicy, setMeasurePolicy);
                    ComposeBridge.set(composer, headerLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerCompositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(headerCompositeKey));
                        composer.apply(Integer.valueOf(headerCompositeKey), setKeyHash);
                    }
                    ComposeBridge.set(composer, materializedHeader, setModifier);
                    // The title comes from a string resource. A weight of 1 with fill set to true
                    // gives the title all the width the text button leaves, which pushes the
                    // button to the end of the row.
                    String title = StringResources_androidKt.stringResource(2131492982, composer, 0);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    ComposeBridge.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65500);
                    // second is cast to Function0 here, so for this kind it must be a click action
                    // with no arguments. The button's label comes from a shared lambda.
                    ButtonKt.TextButton((Function0) second, null, false, null, null, null, null, null, null, SampleLambdas.OpenFolderButtonContent, composer, 805306368, 510);
                    // Each endNode() closes one emitted node, and endReplaceGroup() closes the group
                    // opened before the file loop. The opens and closes must stay balanced.
                    composer.endNode();
                    // This spacer goes inside the column, after the header node has been closed by
                    // the endNode above.
                    SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, 4), composer, 0);
                    // The rows are wrapped in one replace group because the number of rows can
                    // differ between recompositions.
                    composer.startReplaceGroup(340521238);
                    // For this kind, first is a plain List of File rather than a state holder, and
                    // third must be a FileOpener.
                    List files = (List) first;
                    // asReversed returns a reversed view rather than a copy, so the list is read
                    // as it is at this moment without allocating a new list.
                    List reversed = CollectionsKt.asReversed(files);
                    // At most 20 entries, taken from the end of the list, last first
                    Iterable recent;
                    // With 20 or fewer files, toList copies the whole reversed list. Only above 20
                    // does the take loop run. For example, 20 files show all 20, while 21 files
                    // leave out the first file of the list.
                    if (20 < reversed.size()) {
                        ArrayList taken = new ArrayList<>(20);
                        Iterator iterator = reversed.iterator();
                        int count = 0;
                        do {
                            // The reversed view's iterator walks the underlying list backward.
                            // For example, 25 files yield files[24] down to files[5].
                            if (!iterator.hasNext()) {
                                break;
                            }
                            taken.add(iterator.next());
                        } while (++count != 20);
                        int size = taken.size();
                        recent = size != 0 ? size != 1 ? taken : CollectionsKt.listOf(taken.get(0)) : CollectionsKt.emptyList();
                    } else {
                        // An empty list gives an empty copy, so no rows are drawn, but the header
                        // and spacer still appear.
                        recent = CollectionsKt.toList(reversed);
                    }
                    // The cast requires every element of first to be a File. An element of another
                    // type fails when the loop reads it.
                    for (File file : (Iterable<File>) recent) {
                        // Each row gets its own ActionCallback bound to this file, so a click
                        // reports the file of that row.
                        Modifier rowModifier = ComposeBridge.padding(ComposeBridge.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, null, new ActionCallback((FileOpener) third, 3, file)), 0.0F, 6);
                        // Each row is a node of its own. Its measure policy, locals, key hash and
                        // modifier are set in the same order as for the column and the header.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowCompositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                        if (!hasApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowCompositeKey))) {
                            composer.updateRememberedValue(Integer.valueOf(rowCompositeKey));
                            composer.apply(Integer.valueOf(rowCompositeKey), setRowKeyHash);
                        }
                        ComposeBridge.set(composer, materializedRow, ComposeUiNode.Companion.getSetModifier());
                        ImageVector icon = ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
                        CompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                        // Both the icon and the file name take the primary colour of the current
                        // colour scheme, so they follow theme changes.
                        long iconColor = ComposeBridge.getPrimary((ColorScheme) composer.consume(colorLocal));
                        ComposeBridge.Icon(icon, null, ComposeBridge.size(modifierCompanion, 20), iconColor, composer, 432, 0);
                        SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer, 0);
                        // Only the file's last path element is shown, drawn underlined in the
                        // body-medium style.
                        String name = file.getName();
                        TextStyle nameStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        ComposeBridge.Text(name, null, ComposeBridge.getPrimary((ColorScheme) composer.consume(colorLocal)), 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 0L, 2, false, 1, 0, null, nameStyle, composer, 100663296, 3120, 55034);
                        // Closes this file's row node, so each pass of the loop opens and closes
                        // exactly one node.
                        composer.endNode();
                    }
                    // Closes the group opened before the loop. The endNode after it then closes
                    // the column itself.
                    composer.endReplaceGroup();
                    composer.endNode();
                    break;
                }
            }
        }
        return unit;
    }
}
