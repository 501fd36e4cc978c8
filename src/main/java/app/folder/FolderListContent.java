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
 * Composable body shared by two screens and chosen by kind: kind 0 shows the progress list, any
 * other kind shows a titled column listing recent files. The three fields hold different types for
 * each kind.
 */
public final class FolderListContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FolderListContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) obj2).intValue();
                // When the changed bits equal 16 and the composer allows skipping, nothing is
                // rebuilt for this call.
                if ((intValue & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ReceiveViewModel receiveViewModel;
                    Context context;
                    // For kind 0, first must hold a List, second must be a ReceiveViewModel and
                    // third must be a Context. Both callbacks share the same view model and
                    // context.
                    ComposeTextUtils.showProgressList((List) ((State) obj4).getValue(), new FileOpener(receiveViewModel = (ReceiveViewModel) obj5, 0, context = (Context) obj3), new ActionCallback(receiveViewModel, 0, context), composer2, 8);
                    break;
                }
            default:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 0x51) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = ComposeBridge.padding(modifierCompanion, 12);
                    MeasurePolicy totalModifier = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int totalModifier2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer3, paddedModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Nodes are emitted only when the composer's applier has this type; otherwise
                    // this path ends in a throw.
                    boolean hasApplier = composer3.getApplier() instanceof Applier;
                    // This emit sequence is repeated for the inner row and for every file row.
                    // Keep the four setters in the same order in all three copies.
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(composer3, totalModifier, nodeSetter);
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(composer3, localMap, nodeSetter2);
                    Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(totalModifier2))) {
                        composer3.updateRememberedValue(Integer.valueOf(totalModifier2));
                        composer3.apply(Integer.valueOf(totalModifier2), nodeSetter3);
                    }
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.set(composer3, modifier, nodeSetter4);
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Alignment.Vertical alignmentCompanion = Alignment.Companion.getCenterVertically();
                    MeasurePolicy totalModifier3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentCompanion, composer3, 48);
                    int totalModifier4 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer3, fillElement);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeBridge.set(composer3, totalModifier3, nodeSetter);
                    ComposeBridge.set(composer3, localMap2, nodeSetter2);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(totalModifier4))) {
                        composer3.updateRememberedValue(Integer.valueOf(totalModifier4));
                        composer3.apply(Integer.valueOf(totalModifier4), nodeSetter3);
                    }
                    ComposeBridge.set(composer3, modifier2, nodeSetter4);
                    String title = StringResources_androidKt.stringResource(2131492982, composer3, 0);
                    TextStyle textStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    ComposeBridge.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 196608, 0, 65500);
                    Function3 buttonContent = SampleLambdas.OpenFolderButtonContent;
                    ButtonKt.TextButton((Function0) obj5, null, false, null, null, null, null, null, null, buttonContent, composer3, 805306368, 510);
                    // Each endNode() closes one emitted node, and endReplaceGroup() closes the group
                    // opened before the file loop. The opens and closes must stay balanced.
                    composer3.endNode();
                    SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, 4), composer3, 0);
                    composer3.startReplaceGroup(340521238);
                    // For this kind, first is a plain List of File rather than a state holder, and
                    // third must be a FileOpener.
                    List files = (List) obj4;
                    List reversed = CollectionsKt.asReversed(files);
                    // At most 20 entries, taken from the end of the list, last first
                    Iterable recent;
                    // The limit applies only above 20 files. With exactly 20 or fewer, every file
                    // is copied in reversed order.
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
                        // A result of zero or one taken items is replaced by a dedicated list
                        // value. Two or more keep the ArrayList.
                        recent = size != 0 ? size != 1 ? taken : CollectionsKt.listOf(taken.get(0)) : CollectionsKt.emptyList();
                    } else {
                        recent = CollectionsKt.toList(reversed);
                    }
                    for (File file : (Iterable<File>) recent) {
                        // Each row gets its own ActionCallback bound to this file, so a click
                        // reports the file of that row.
                        Modifier rowModifier = ComposeBridge.padding(ComposeBridge.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, null, new ActionCallback((FileOpener) obj3, 3, file)), 0.0F, 6);
                        MeasurePolicy totalModifier5 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentCompanion, composer3, 48);
                        int totalModifier6 = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer3, rowModifier);
                        Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                        if (!hasApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeConstructor2);
                        } else {
                            composer3.useNode();
                        }
                        ComposeBridge.set(composer3, totalModifier5, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.set(composer3, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 nodeSetter5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(totalModifier6))) {
                            composer3.updateRememberedValue(Integer.valueOf(totalModifier6));
                            composer3.apply(Integer.valueOf(totalModifier6), nodeSetter5);
                        }
                        ComposeBridge.set(composer3, modifier3, ComposeUiNode.Companion.getSetModifier());
                        ImageVector icon = ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
                        CompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                        long iconColor = ComposeBridge.getPrimary((ColorScheme) composer3.consume(colorLocal));
                        // The icon is 20 units square and is followed by an 8-unit spacer before
                        // the file name.
                        ComposeBridge.Icon(icon, null, ComposeBridge.size(modifierCompanion, 20), iconColor, composer3, 432, 0);
                        SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer3, 0);
                        String name = file.getName();
                        TextStyle nameStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        ComposeBridge.Text(name, null, ComposeBridge.getPrimary((ColorScheme) composer3.consume(colorLocal)), 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 0L, 2, false, 1, 0, null, nameStyle, composer3, 100663296, 3120, 55034);
                        composer3.endNode();
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    break;
                }
        }
        return unit;
    }
}
