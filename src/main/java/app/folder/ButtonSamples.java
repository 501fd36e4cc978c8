/*
 * Supplies the content blocks for buttons, lazy-list items and a card as one Function3 whose
 * invoke picks a branch by the instance's index. Each branch casts the receiver, composer and
 * changed flags, then either skips its group or emits content through ComposeBridge calls, with
 * string resources, icons, typography and colors read from composition locals. Branches 4 and 6
 * open a reusable layout node themselves, write its measure policy, locals, key hash and modifier,
 * emit the children inside it and close it with endNode. The folder branch builds its icon once
 * into a static field on ComposeTextUtils and reuses it after that. SampleLambdas wraps the shared
 * instances declared here.
 */
package app.folder;

import app.transfer.ComposeBridge;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.material.icons.filled.PhoneKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import app.text.ComposeTextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds no state except index, so one shared instance per index serves every caller. In invoke the
 * first argument is the receiver scope, the second the Composer and the third the changed flags as
 * a Number.
 */
public final class ButtonSamples implements Function3 {

    /**
     * Indexes 0 to 15 are each used once. Branches 0, 1 and 7 to 15 expect a RowScope receiver, 2
     * to 5 a LazyItemScope and 6 a ColumnScope, so pairing a constant with the wrong scope fails
     * at the first cast in invoke.
     */
    public static final ButtonSamples AcceptButtonSample = new ButtonSamples(0);

    public static final ButtonSamples OpenReceivedFolderButtonSample = new ButtonSamples(1);

    public static final ButtonSamples DividerSample = new ButtonSamples(2);

    public static final ButtonSamples PeersTitleSample = new ButtonSamples(3);

    public static final ButtonSamples SearchingPeersSample = new ButtonSamples(4);

    public static final ButtonSamples FooterNoteSample = new ButtonSamples(5);

    public static final ButtonSamples ListeningCardSample = new ButtonSamples(6);

    public static final ButtonSamples OpenFolderButtonSample = new ButtonSamples(7);

    public static final ButtonSamples FolderButtonSample = new ButtonSamples(8);

    public static final ButtonSamples DeclineButtonSample = new ButtonSamples(9);

    public static final ButtonSamples SendAnotherButtonSample = new ButtonSamples(10);

    public static final ButtonSamples TryAgainButtonSample = new ButtonSamples(11);

    public static final ButtonSamples UpgradeButtonSample = new ButtonSamples(12);

    public static final ButtonSamples NotNowButtonSample = new ButtonSamples(13);

    public static final ButtonSamples UnlockButtonSample = new ButtonSamples(14);

    public static final ButtonSamples CancelButtonSample = new ButtonSamples(15);
    /**
     * Any index outside 0 to 14, including negative ones, runs the default branch, which is what
     * CancelButtonSample (15) relies on.
     */
    public final int index;

    public ButtonSamples(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Every branch returns this same Unit.INSTANCE, whether it skips or emits.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                // A receiver of another scope type throws ClassCastException here, before the
                // composer is touched. A null receiver passes the cast but fails the
                // checkNotNullParameter call below.
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                // changedObject must be a Number. A null here throws when intValue() is called.
                int changed = ((Number) changedObject).intValue();
                // checkNotNullParameter only tests the receiver against null. The name string
                // appears in the failure message and does not check which composable supplied the
                // scope.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Skips only when the masked bits equal 16 and the composer allows skipping. For
                // example, changed = 16 gives 16 & 81 = 16, so with getSkipping() true the group
                // is skipped. changed = 0 gives 0 and changed = 17 gives 17, so the text is
                // emitted. Every branch in this class repeats this test with the same 81 and 16.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    // Skipping keeps what this group emitted on the previous pass instead of
                    // emitting nothing.
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 131070 is passed unchanged to Text with every optional
                    // argument left at null or 0. Branches that pass a style or modifier use a
                    // different value here, so change the two together.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492864, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Same shape as branch 0. Only the receiver name checked differs, and an arrow and
                // spacer are emitted before the text.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The arrow comes from the AutoMirrored set, so it flips direction in
                    // right-to-left layouts. It is followed by a 6-wide spacer and then the label,
                    // in that order within the RowScope.
                    ComposeBridge.Icon(ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0, composer, 48, 12);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 6), composer, 0);
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492977, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                // Branches 2 to 5 are lazy-list item bodies, so the receiver is a LazyItemScope.
                // The checked name differs from the button branches, but the skip test is the
                // same.
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.HorizontalDivider(null, 0.0f, 0, composer, 0, 7);
                }
                return unit;
            }
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = StringResources_androidKt.stringResource(2131492978, composer, 0);
                    // The typography is read from LocalTypography at this point in the
                    // composition, so a theme that provides a different Typography further up
                    // changes the title style.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    // The 48 in the first flags slot goes with the padding modifier passed second.
                    // Every Text call in this class that passes a modifier uses 48 there, and
                    // every call that passes none uses 0, so change the two together.
                    ComposeBridge.Text(title, ComposeBridge.padding(Modifier.Companion, 0.0f, 8, 0.0f, 0.0f), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                }
                return unit;
            }
            case 4: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row measure policy is obtained before the node is started, because it is
                    // written into the node right after creation.
                    Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composer, 48);
                    // The compound key hash, the current locals and the materialized modifier are
                    // all read before the node is opened and written into it just after.
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifier elements against this
                    // composer. Here the input is the empty Modifier.Companion, so this row
                    // carries no padding, unlike the card row in branch 6.
                    Modifier composed = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    // getClass() dereferences ComposeUiNode.Companion, so a null there throws before
                    // any node is started.
                    ComposeUiNode.Companion.getClass();
                    // The constructor is used only by createNode, which runs only while the
                    // composer is inserting.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();

                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier
                    if (!(composer.getApplier() instanceof Applier)) {
                        // If invalidApplier() ever returns, the throw still stops the code from
                        // reaching startReusableNode with an unexpected applier.
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the node. endNode() further down must close it, and everything
                    // emitted in between becomes its content.
                    composer.startReusableNode();
                    // Inserting means this position has no node yet, so a new one is created from
                    // the constructor. On recomposition, useNode takes the node already at this
                    // position, so the row keeps its identity across passes.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    // The setters run in a fixed order: measure policy and locals first, then the
                    // key hash, then the modifier. Branch 6 keeps the same order.
                    ComposeBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The key hash is written to the node only when inserting or when it differs
                    // from the remembered value. For example, a first composition with hash 5
                    // stores and applies 5. A later pass with 5 finds the values equal and skips
                    // the apply. A pass with 7 stores and applies 7.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        // Storing the hash before applying it keeps the next comparison in step
                        // with what the node holds.
                        composer.updateRememberedValue(Integer.valueOf(compoundKey));
                        composer.apply(Integer.valueOf(compoundKey), setCompositeKeyHash);
                    }
                    ComposeBridge.set(composer, composed, ComposeUiNode.Companion.getSetModifier());

                    // From here on, the progress indicator, spacer and text are emitted inside the
                    // row opened above.
                    Modifier spinnerSize = ComposeBridge.size(Modifier.Companion, 16);

                    // The spinner, the 10-wide spacer and the searching text are the row's three
                    // children, in that order. The row centers them vertically through the measure
                    // policy built above.
                    ComposeBridge.CircularProgressIndicator(spinnerSize, 0, 2, 0, 0, composer, 390, 26);

                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 10), composer, 0);
                    String searchingText = StringResources_androidKt.stringResource(2131492986, composer, 0);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // LocalColorScheme yields the ColorScheme here, and the text takes its
                    // onSurface color.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());

                    // No modifier is passed, so the first flags slot is 0. The color comes from
                    // the scheme consumed just above, and the style is bodyMedium.
                    ComposeBridge.Text(searchingText, null, ComposeBridge.getOnSurface(colorScheme), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);

                    // Must pair with startReusableNode above. A return added between the two would
                    // leave the node open.
                    composer.endNode();
                }

                return unit;
            }
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The 16-high spacer is emitted before the note, so the gap comes above the
                    // text within this item.
                    SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 16), composer, 0);
                    String note = StringResources_androidKt.stringResource(2131492908, composer, 0);
                    // labelSmall comes from the same LocalTypography local that the other text
                    // styles in this class read.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    // The label color is derived from the scheme's onSurface by Color.copy with
                    // 0.5 as its alpha, not taken as is.
                    long noteColor = ComposeBridge.copy(ComposeBridge.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.5f);
                    // fillMaxWidth with fraction 1.0 gives the text the full item width, and the
                    // padding is chained on top of that modifier. The alignment and color
                    // arguments are passed as they stand.
                    ComposeBridge.Text(note, ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 12), noteColor, 0, null, null, null, 0, null, ComposeBridge.TextAlign(3), 0, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                }
                return unit;
            }
            case 6: {
                // This is the only branch with a ColumnScope receiver. It fills a card with one
                // row holding the phone icon and the listening text.
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This modifier is the one materialized for the row node itself below.
                    // Elements inside keep their own modifiers.
                    Modifier rowPadding = ComposeBridge.padding(Modifier.Companion, 12);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

                    // Same Start arrangement and center alignment as branch 4, so the only layout
                    // difference between the two rows is the padding modifier.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);

                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Because the padding is materialized into the row node, the 12 of padding
                    // wraps the icon and the text together rather than each one.
                    Modifier composed = ComposedModifierKt.materializeModifier(composer, rowPadding);

                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Same open, create-or-reuse and setter sequence as branch 4. The endNode
                    // further down must close this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // Same remembered-value test as branch 4, so the hash is reapplied only when
                    // it changes.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compoundKey));
                        composer.apply(Integer.valueOf(compoundKey), setCompositeKeyHash);
                    }
                    ComposeBridge.set(composer, composed, ComposeUiNode.Companion.getSetModifier());

                    // The phone icon comes from the plain Filled set, not the AutoMirrored set
                    // used for the arrows.
                    ImageVector phoneIcon = PhoneKt.getPhone(Icons.Filled.INSTANCE);
                    // The color scheme local is fetched once and consumed twice: once for the
                    // icon's primary tint and once for the text's onSurface color.
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme iconColors = (ColorScheme) composer.consume(colorSchemeLocal);
                    long colorPrimary = ComposeBridge.getPrimary(iconColors);
                    // The icon gets an explicit 24 size and the primary color, and the text
                    // follows after a 10-wide spacer.
                    ComposeBridge.Icon(phoneIcon, null, ComposeBridge.size(Modifier.Companion, 24), colorPrimary, composer, 432, 0);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 10), composer, 0);
                    String listeningText = StringResources_androidKt.stringResource(2131492915, composer, 0);
                    TextStyle bodyMediumStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    ColorScheme textColors = (ColorScheme) composer.consume(colorSchemeLocal);

                    ComposeBridge.Text(listeningText, null, ComposeBridge.getOnSurface(textColors), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, bodyMediumStyle, composer, 0, 0, 65530);

                    // Closes the row node opened at startReusableNode above.
                    composer.endNode();
                }
                return unit;
            }
            case 7: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The arrow here is sized 18 and followed by a 4-wide spacer, where branch 1
                    // uses an unsized arrow and a 6-wide spacer. The label also takes labelLarge,
                    // read from LocalTypography.
                    ComposeBridge.Icon(ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE), null, ComposeBridge.size(Modifier.Companion, 18), 0, composer, 432, 8);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 4), composer, 0);
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492976, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
                }
                return unit;
            }
            case 8: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the folder icon once and cache it
                    ImageVector folderIcon = ComposeTextUtils.folderIconCache;
                    // The cache is a static field on ComposeTextUtils, so the icon is built on the
                    // first call and every later call reuses the same ImageVector.
                    if (folderIcon == null) {
                        // The name and four 24 values go to ComposeBridge.Builder. The path below
                        // stays between 2 and 22 horizontally and between 4 and 20 vertically.
                        ImageVector.Builder folderBuilder = ComposeBridge.Builder("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fillBrush = ComposeBridge.SolidColor(ComposeBridge.getBlack());
                        PathBuilder pathBuilder = new PathBuilder();
                        // The path traces this outline: start at (10,4), across to (4,4), curve to
                        // (2.01,6), line to (2,18), curve to (4,20), across 16 to (20,20), curve
                        // to (22,18), up to (22,8), curve to (20,6), back 8 to (12,6), then a
                        // diagonal back to (10,4).
                        pathBuilder.moveTo(10.0f, 4.0f);
                        // The HorizontalTo and VerticalTo nodes are appended straight to this list
                        // between builder calls. The outline therefore depends on getNodes()
                        // returning the same list the builder appends to, in order.
                        List pathData = pathBuilder.getNodes();
                        pathData.add(new HorizontalTo(4.0f));
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 18.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathData.add(new VerticalTo(8.0f));
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.horizontalLineToRelative(-8.0f);
                        pathBuilder.lineToRelative(-2.0f, -2.0f);
                        // close() comes after the diagonal that already returns to the start at
                        // (10,4).
                        pathBuilder.close();

                        // The whole node list, the default fill type and the black solid brush go
                        // into one addPath call on the builder.
                        ComposeBridge.addPath(folderBuilder, pathData, fillType, "", fillBrush);

                        folderIcon = folderBuilder.build();
                        // The icon is stored only after build() returns, so a failure while
                        // building leaves the field null and the next call tries again.
                        ComposeTextUtils.folderIconCache = folderIcon;
                    }
                    ComposeBridge.Icon(folderIcon, null, null, 0, composer, 48, 12);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 4), composer, 0);
                    // This is the same plain Text call as branch 0, with the folder icon and a
                    // 4-wide spacer ahead of it.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492872, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            // Branch 0, branches 9 to 14 and the default differ only in the scope name checked and
            // the string resource passed. Each emits one Text with no modifier or style.
            case 9: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492985, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 10: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492989, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 11: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131493008, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 12: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131493010, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492974, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 14: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492867, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492880, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
