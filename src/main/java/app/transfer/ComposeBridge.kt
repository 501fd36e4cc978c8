/*
 * Top-level Kotlin wrappers gathered by the file-level JvmName into one JVM class named
 * ComposeBridge, so Java reaches each one as a static method. The composable wrappers take the
 * composer and the changed and default masks from their Java callers, fill in any defaulted
 * argument here, and pass everything positionally to the Material 3 or foundation function they
 * alias. The plain helpers build modifiers, arrangements, colors, theme color roles, brushes and
 * vector icons, and apply node updates through the composer. Each JvmName fixes the name Java
 * calls, so renaming a Kotlin function leaves its Java callers intact.
 */
@file:JvmName("ComposeBridge")

package app.transfer

import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height as layoutHeight
import androidx.compose.foundation.layout.padding as layoutPadding
import androidx.compose.foundation.layout.size as layoutSize
import androidx.compose.foundation.layout.width as layoutWidth
import androidx.compose.material3.AlertDialog as M3AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator as M3CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider as M3HorizontalDivider
import androidx.compose.material3.Icon as M3Icon
import androidx.compose.material3.LinearProgressIndicator as M3LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold as M3Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text as M3Text
import androidx.compose.material3.TopAppBar as M3TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor as GraphicsSolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineMiter
import androidx.compose.ui.graphics.vector.DefaultStrokeLineWidth
import androidx.compose.ui.graphics.vector.DefaultTrimPathEnd
import androidx.compose.ui.graphics.vector.DefaultTrimPathOffset
import androidx.compose.ui.graphics.vector.DefaultTrimPathStart
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

// Java cannot call library functions whose JVM names are mangled (value-class parameters such as
// Color, Dp or TextUnit). Each function here forwards to one of them with the library's own
// parameters and defaults, so the Java calls keep their $changed/$default arguments.

@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = M3Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * tint defaults to the ambient LocalContentColor at the call site, so an icon placed inside a
 * colored container takes that container's content color.
 */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = M3Icon(imageVector, contentDescription, modifier, tint)

/**
 * Arguments go positionally in the library's own order, so adding or moving a parameter here means
 * changing the forwarded call to match; shape, colors and elevation fall back to
 * AlertDialogDefaults.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties()
) = M3AlertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties
)

/**
 * contentColor's default is derived from containerColor, so a caller that passes only
 * containerColor still gets a matching content color; content receives the padding the bars leave.
 */
@Composable
@JvmName("Scaffold")
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) = M3Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
    contentColor, contentWindowInsets, content
)

/**
 * Opts into the experimental Material 3 API that TopAppBar needs; expandedHeight, insets and
 * colors come from TopAppBarDefaults unless given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) = M3TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

/**
 * progress is a lambda, so the indicator reads the caller's value itself rather than taking a
 * number fixed at the call. The default drawStopIndicator uses this call's color and strokeCap,
 * since a Kotlin default may refer to earlier parameters.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    drawStopIndicator: DrawScope.() -> Unit = {
        ProgressIndicatorDefaults.drawStopIndicator(
            drawScope = this,
            stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
            color = color,
            strokeCap = strokeCap
        )
    }
) = M3LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)

/**
 * Takes no progress argument, so it forwards to the indeterminate spinner, with track color and
 * stroke cap from the indeterminate defaults.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) = M3CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * Both defaults come from DividerDefaults, and the color is read from the current theme during
 * composition.
 */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) = M3HorizontalDivider(modifier, thickness, color)

/**
 * The defaults form a chain: contentColor follows containerColor, and disabledContentColor follows
 * contentColor at 38 percent alpha. For example, an opaque content color gives a disabled alpha of
 * 0.38.
 */
@Composable
@JvmName("cardColors")
fun cardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = contentColorFor(containerColor),
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColor.copy(alpha = 0.38f)
): CardColors = CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Applies one Dp to all four sides. The three padding overloads share one JVM name and differ by
 * how many Dp parameters they take, which Java sees as floats.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.layoutPadding(all)

/**
 * horizontal goes to start and end, vertical to top and bottom. For example, horizontal 16.dp with
 * vertical left at 0.dp pads only the two sides.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    modifier.layoutPadding(horizontal, vertical)

/**
 * Each side defaults to 0.dp on its own; start and end follow the layout direction, so in a
 * right-to-left layout start is the right edge.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    modifier.layoutPadding(start, top, end, bottom)

/**
 * One Dp sets both width and height, which gives a square.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.layoutSize(size)

/**
 * Fixes only the height; the width is left to the other constraints.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.layoutHeight(height)

/**
 * Fixes only the width; the height is left to the other constraints.
 */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.layoutWidth(width)

/**
 * The result works as both a horizontal and a vertical arrangement and puts the gap only between
 * neighbours. For example, three children with 8.dp get two 8.dp gaps.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/**
 * enabled false keeps the modifier in place but ignores clicks; onClickLabel and role are exposed
 * to accessibility services.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = modifier.foundationClickable(enabled, onClickLabel, role, onClick)

/**
 * JvmOverloads gives Java versions that drop trailing parameters, and each omitted channel keeps
 * the color's own value. For example, copy(opaqueRed, 0.5f) gives the same red at half alpha.
 */
@JvmOverloads
@JvmName("copy")
fun copy(
    color: Color,
    alpha: Float = color.alpha,
    red: Float = color.red,
    green: Float = color.green,
    blue: Float = color.blue
): Color = color.copy(alpha, red, green, blue)

/**
 * Java receives the color as the long that backs the Color value class.
 */
@JvmName("getBlack")
fun getBlack(): Color = Color.Black

/**
 * This getter and the ones below each read one role from the scheme passed in, so they follow
 * whichever scheme the caller supplies.
 */
@JvmName("getPrimary")
fun getPrimary(colorScheme: ColorScheme): Color = colorScheme.primary

/**
 * The container role that pairs with primary.
 */
@JvmName("getPrimaryContainer")
fun getPrimaryContainer(colorScheme: ColorScheme): Color = colorScheme.primaryContainer

/**
 * The secondary role of the given scheme.
 */
@JvmName("getSecondary")
fun getSecondary(colorScheme: ColorScheme): Color = colorScheme.secondary

/**
 * The surface variant role of the given scheme.
 */
@JvmName("getSurfaceVariant")
fun getSurfaceVariant(colorScheme: ColorScheme): Color = colorScheme.surfaceVariant

/**
 * The color for content drawn on surface.
 */
@JvmName("getOnSurface")
fun getOnSurface(colorScheme: ColorScheme): Color = colorScheme.onSurface

/**
 * The color for content drawn on surface variant.
 */
@JvmName("getOnSurfaceVariant")
fun getOnSurfaceVariant(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

/**
 * The error role of the given scheme.
 */
@JvmName("getError")
fun getError(colorScheme: ColorScheme): Color = colorScheme.error

/**
 * The container role that pairs with error.
 */
@JvmName("getErrorContainer")
fun getErrorContainer(colorScheme: ColorScheme): Color = colorScheme.errorContainer

/** TextAlign's values are numbered from 1 in the order of TextAlign.values(): 3 is Center. */
@JvmName("TextAlign")
fun TextAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

/**
 * Wraps one color in a Brush, the type addPath takes for fill and stroke.
 */
@JvmName("SolidColor")
fun SolidColor(value: Color): GraphicsSolidColor = GraphicsSolidColor(value)

/**
 * defaultWidth and defaultHeight set the drawn size, while paths are laid out in viewport units.
 * For example, a 24 by 24 viewport drawn at 48.dp makes each unit 2 dp; the SrcIn blend mode lets
 * a tint recolor the shape.
 */
@JvmOverloads
@JvmName("Builder")
fun Builder(
    name: String,
    defaultWidth: Dp,
    defaultHeight: Dp,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Color = Color.Unspecified,
    tintBlendMode: BlendMode = BlendMode.SrcIn,
    autoMirror: Boolean = false
): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)

/**
 * Adds one path to the given builder and returns the builder, so calls can chain. With both fill
 * and stroke left null the path draws nothing visible; the other defaults are the library's vector
 * constants.
 */
@JvmOverloads
@JvmName("addPath")
fun addPath(
    builder: ImageVector.Builder,
    pathData: List<PathNode>,
    pathFillType: PathFillType = DefaultFillType,
    name: String = "",
    fill: Brush? = null,
    fillAlpha: Float = 1.0f,
    stroke: Brush? = null,
    strokeAlpha: Float = 1.0f,
    strokeLineWidth: Float = DefaultStrokeLineWidth,
    strokeLineCap: StrokeCap = DefaultStrokeLineCap,
    strokeLineJoin: StrokeJoin = DefaultStrokeLineJoin,
    strokeLineMiter: Float = DefaultStrokeLineMiter,
    trimPathStart: Float = DefaultTrimPathStart,
    trimPathEnd: Float = DefaultTrimPathEnd,
    trimPathOffset: Float = DefaultTrimPathOffset
): ImageVector.Builder = builder.addPath(
    pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
    strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset
)

/**
 * Goes through the composer's Updater, which applies block to the node when the node is new or
 * when value differs from the last value it remembered.
 */
@JvmName("set")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Builds per-side padding values, each defaulting to 0.dp, of the same type Scaffold hands to its
 * content.
 */
@JvmName("PaddingValues")
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)
