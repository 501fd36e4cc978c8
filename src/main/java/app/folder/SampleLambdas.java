/*
 * Wraps every ButtonSamples and LabelSamples constant in a ComposableLambdaImpl so callers can
 * pass them as composable content. The static initializer builds all 21 wrappers once, when the
 * class is first used. Each wrapper gets its own fixed int key and false for the tracked flag.
 */
package app.folder;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class SampleLambdas {
    /**
     * Function3 fields wrap ButtonSamples and are invoked with a scope receiver, a composer and
     * changed flags. Function2 fields wrap LabelSamples and take only the composer and flags.
     */
    public static final Function3 AcceptButtonContent;
    public static final Function3 DeclineButtonContent;
    public static final Function3 UpgradeButtonContent;
    public static final Function3 NotNowButtonContent;
    public static final Function2 StarIconContent;
    public static final Function2 UpgradeTitleContent;
    public static final Function2 UpgradeMessageContent;
    public static final Function3 UnlockButtonContent;
    public static final Function3 CancelButtonContent;
    public static final Function2 EnterCodeTitleContent;
    public static final Function2 InvalidCodeContent;
    public static final Function3 OpenReceivedFolderButtonContent;
    public static final Function3 DividerContent;
    public static final Function3 PeersTitleContent;
    public static final Function3 SearchingPeersContent;
    public static final Function3 FooterNoteContent;
    public static final Function3 ListeningCardContent;
    public static final Function3 OpenFolderButtonContent;
    public static final Function3 FolderButtonContent;
    public static final Function3 SendAnotherButtonContent;
    public static final Function3 TryAgainButtonContent;

    static {
        // The keys are distinct across all 21 wrappers, and the runtime uses the key for the
        // lambda's group. A new entry needs a key that differs from every other key here.
        AcceptButtonContent = new ComposableLambdaImpl(-769158589, false, ButtonSamples.AcceptButtonSample);
        DeclineButtonContent = new ComposableLambdaImpl(1346372882, false, ButtonSamples.DeclineButtonSample);
        UpgradeButtonContent = new ComposableLambdaImpl(1023285112, false, ButtonSamples.UpgradeButtonSample);
        NotNowButtonContent = new ComposableLambdaImpl(7918793, false, ButtonSamples.NotNowButtonSample);
        // The wrapped block fixes the arity: StarIconSample is a LabelSamples, so its wrapper is
        // stored in a Function2 field.
        StarIconContent = new ComposableLambdaImpl(-2065929019, false, LabelSamples.StarIconSample);
        UpgradeTitleContent = new ComposableLambdaImpl(-230086172, false, LabelSamples.UpgradeTitleSample);
        UpgradeMessageContent = new ComposableLambdaImpl(1605756675, false, LabelSamples.UpgradeMessageSample);
        UnlockButtonContent = new ComposableLambdaImpl(1836467695, false, ButtonSamples.UnlockButtonSample);
        // Wraps index 15, which ButtonSamples handles in its default branch.
        CancelButtonContent = new ComposableLambdaImpl(1027011328, false, ButtonSamples.CancelButtonSample);
        EnterCodeTitleContent = new ComposableLambdaImpl(-62493349, false, LabelSamples.EnterCodeTitleSample);
        InvalidCodeContent = new ComposableLambdaImpl(519453083, false, LabelSamples.InvalidCodeSample);
        OpenReceivedFolderButtonContent = new ComposableLambdaImpl(721420026, false, ButtonSamples.OpenReceivedFolderButtonSample);
        DividerContent = new ComposableLambdaImpl(-2041440967, false, ButtonSamples.DividerSample);
        PeersTitleContent = new ComposableLambdaImpl(1897464638, false, ButtonSamples.PeersTitleSample);
        SearchingPeersContent = new ComposableLambdaImpl(-1559892221, false, ButtonSamples.SearchingPeersSample);
        FooterNoteContent = new ComposableLambdaImpl(-1554367241, false, ButtonSamples.FooterNoteSample);
        ListeningCardContent = new ComposableLambdaImpl(599402889, false, ButtonSamples.ListeningCardSample);
        OpenFolderButtonContent = new ComposableLambdaImpl(-677778144, false, ButtonSamples.OpenFolderButtonSample);
        FolderButtonContent = new ComposableLambdaImpl(-1560259397, false, ButtonSamples.FolderButtonSample);
        SendAnotherButtonContent = new ComposableLambdaImpl(-2010833251, false, ButtonSamples.SendAnotherButtonSample);
        TryAgainButtonContent = new ComposableLambdaImpl(-29671172, false, ButtonSamples.TryAgainButtonSample);
    }
}
