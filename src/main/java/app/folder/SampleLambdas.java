package app.folder;

import app.lambda.ComposableLambda;

/**
 * Wraps every sample instance from ButtonSamples and LabelSamples exactly once, each under its own
 * integer key. No two fields share a key, and every second argument is false.
 */
public abstract class SampleLambdas {
    public static final ComposableLambda ButtonContent;
    public static final ComposableLambda SecondaryTextButtonContent;
    public static final ComposableLambda ToggleButtonContent;
    public static final ComposableLambda DestructiveButtonContent;
    public static final ComposableLambda StarIconContent;
    public static final ComposableLambda IndicatorContent;
    public static final ComposableLambda LabelTextContent;
    public static final ComposableLambda ContainedButtonContent;
    public static final ComposableLambda IconlessButtonContent;
    public static final ComposableLambda TextContent;
    public static final ComposableLambda OutlinedTextContent;
    public static final ComposableLambda OutlinedButtonContent;
    public static final ComposableLambda ProgressIndicatorContent;
    public static final ComposableLambda LabelContent;
    public static final ComposableLambda RowCardContent;
    public static final ComposableLambda DividerContent;
    public static final ComposableLambda CardContent;
    public static final ComposableLambda TextButtonContent;
    public static final ComposableLambda FolderButtonContent;
    public static final ComposableLambda PrimaryButtonContent;
    public static final ComposableLambda SecondaryButtonContent;

    static {
        // The fields are assigned in this order, which differs from declaration order. Each one
        // depends only on the sample constants, so the order among them does not matter.
        ButtonContent = new ComposableLambda(-769158589, false, ButtonSamples.ButtonSample);
        SecondaryTextButtonContent = new ComposableLambda(1346372882, false, ButtonSamples.SecondaryTextButtonSample);
        ToggleButtonContent = new ComposableLambda(1023285112, false, ButtonSamples.ToggleButtonSample);
        DestructiveButtonContent = new ComposableLambda(7918793, false, ButtonSamples.DestructiveButtonSample);
        StarIconContent = new ComposableLambda(-2065929019, false, LabelSamples.StarIconSample);
        IndicatorContent = new ComposableLambda(-230086172, false, LabelSamples.IndicatorSample);
        LabelTextContent = new ComposableLambda(1605756675, false, LabelSamples.LabelTextSample);
        ContainedButtonContent = new ComposableLambda(1836467695, false, ButtonSamples.ContainedButtonSample);
        IconlessButtonContent = new ComposableLambda(1027011328, false, ButtonSamples.IconlessButtonSample);
        TextContent = new ComposableLambda(-62493349, false, LabelSamples.TextSample);
        OutlinedTextContent = new ComposableLambda(519453083, false, LabelSamples.OutlinedTextSample);
        OutlinedButtonContent = new ComposableLambda(721420026, false, ButtonSamples.OutlinedButtonSample);
        ProgressIndicatorContent = new ComposableLambda(-2041440967, false, ButtonSamples.ProgressIndicatorSample);
        LabelContent = new ComposableLambda(1897464638, false, ButtonSamples.LabelSample);
        RowCardContent = new ComposableLambda(-1559892221, false, ButtonSamples.RowCardSample);
        DividerContent = new ComposableLambda(-1554367241, false, ButtonSamples.DividerSample);
        CardContent = new ComposableLambda(599402889, false, ButtonSamples.CardSample);
        TextButtonContent = new ComposableLambda(-677778144, false, ButtonSamples.TextButtonSample);
        FolderButtonContent = new ComposableLambda(-1560259397, false, ButtonSamples.FolderButtonSample);
        PrimaryButtonContent = new ComposableLambda(-2010833251, false, ButtonSamples.PrimaryButtonSample);
        SecondaryButtonContent = new ComposableLambda(-29671172, false, ButtonSamples.SecondaryButtonSample);
    }
}
