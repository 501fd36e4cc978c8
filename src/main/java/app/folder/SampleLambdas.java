package app.folder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Wraps every sample instance from ButtonSamples and LabelSamples exactly once, each under its own
 * integer key. No two fields share a key, and every second argument is false.
 */
public abstract class SampleLambdas {
    public static final Function3 ButtonContent;
    public static final Function3 SecondaryTextButtonContent;
    public static final Function3 ToggleButtonContent;
    public static final Function3 DestructiveButtonContent;
    public static final Function2 StarIconContent;
    public static final Function2 IndicatorContent;
    public static final Function2 LabelTextContent;
    public static final Function3 ContainedButtonContent;
    public static final Function3 IconlessButtonContent;
    public static final Function2 TextContent;
    public static final Function2 OutlinedTextContent;
    public static final Function3 OutlinedButtonContent;
    public static final Function3 ProgressIndicatorContent;
    public static final Function3 LabelContent;
    public static final Function3 RowCardContent;
    public static final Function3 DividerContent;
    public static final Function3 CardContent;
    public static final Function3 TextButtonContent;
    public static final Function3 FolderButtonContent;
    public static final Function3 PrimaryButtonContent;
    public static final Function3 SecondaryButtonContent;

    static {
        // The fields are assigned in this order, which differs from declaration order. Each one
        // depends only on the sample constants, so the order among them does not matter.
        ButtonContent = new ComposableLambdaImpl(-769158589, false, ButtonSamples.ButtonSample);
        SecondaryTextButtonContent = new ComposableLambdaImpl(1346372882, false, ButtonSamples.SecondaryTextButtonSample);
        ToggleButtonContent = new ComposableLambdaImpl(1023285112, false, ButtonSamples.ToggleButtonSample);
        DestructiveButtonContent = new ComposableLambdaImpl(7918793, false, ButtonSamples.DestructiveButtonSample);
        StarIconContent = new ComposableLambdaImpl(-2065929019, false, LabelSamples.StarIconSample);
        IndicatorContent = new ComposableLambdaImpl(-230086172, false, LabelSamples.IndicatorSample);
        LabelTextContent = new ComposableLambdaImpl(1605756675, false, LabelSamples.LabelTextSample);
        ContainedButtonContent = new ComposableLambdaImpl(1836467695, false, ButtonSamples.ContainedButtonSample);
        IconlessButtonContent = new ComposableLambdaImpl(1027011328, false, ButtonSamples.IconlessButtonSample);
        TextContent = new ComposableLambdaImpl(-62493349, false, LabelSamples.TextSample);
        OutlinedTextContent = new ComposableLambdaImpl(519453083, false, LabelSamples.OutlinedTextSample);
        OutlinedButtonContent = new ComposableLambdaImpl(721420026, false, ButtonSamples.OutlinedButtonSample);
        ProgressIndicatorContent = new ComposableLambdaImpl(-2041440967, false, ButtonSamples.ProgressIndicatorSample);
        LabelContent = new ComposableLambdaImpl(1897464638, false, ButtonSamples.LabelSample);
        RowCardContent = new ComposableLambdaImpl(-1559892221, false, ButtonSamples.RowCardSample);
        DividerContent = new ComposableLambdaImpl(-1554367241, false, ButtonSamples.DividerSample);
        CardContent = new ComposableLambdaImpl(599402889, false, ButtonSamples.CardSample);
        TextButtonContent = new ComposableLambdaImpl(-677778144, false, ButtonSamples.TextButtonSample);
        FolderButtonContent = new ComposableLambdaImpl(-1560259397, false, ButtonSamples.FolderButtonSample);
        PrimaryButtonContent = new ComposableLambdaImpl(-2010833251, false, ButtonSamples.PrimaryButtonSample);
        SecondaryButtonContent = new ComposableLambdaImpl(-29671172, false, ButtonSamples.SecondaryButtonSample);
    }
}
