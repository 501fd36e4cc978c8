package app.folder;

import app.text.ComposeTextUtils;

/**
 * Content lambda that gets padding, a composer and change flags, and shows the receive list in a
 * scrollable container.
 */
public final class ContentScreen implements v2.Function3 {
    public final F.State uiState;
    public final F.State pageState;
    public final app.folder.ReceiveViewModel repository;
    public final android.content.Context context;
    public final F.State scope;
    public final F.State actions;
    public final c.ActivityLauncher launcher;
    public final c.ActivityLauncher dialogState;
    public final F.State queue;
    public final F.State settings;

    public ContentScreen(F.MutableState uiState, F.MutableState pageState, app.folder.ReceiveViewModel repository, android.content.Context context, F.MutableState scope, F.MutableState actions, c.ActivityLauncher launcher, c.ActivityLauncher dialogState, F.MutableState queue, F.MutableState settings) {
        this.uiState = uiState;
        this.pageState = pageState;
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.actions = actions;
        this.launcher = launcher;
        this.dialogState = dialogState;
        this.queue = queue;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        q.PaddingValues it = (q.PaddingValues) paddingArg;
        F.Composer composer = (F.Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        // Mask 14 holds the change state of the padding argument. When it is unknown (0), the
        // composer is asked: 4 means changed, 2 means the same.
        if ((changed & 14) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }
        // Mask 91 keeps the force bit and the changed/same bits of the first two slots. 18 means
        // both slots report "same" and recomposition is not forced; only then, and only if the
        // composer allows it, is the body skipped.
        if ((changed & 91) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            R.Modifier padding = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.b_2.b, it), 20, 0.0f, 2);
            R.Alignment start = R.Alignments.CENTER;
            q.Arrangement top = q.Arrangements.TOP;
            // Items are spaced 12 apart.
            q.ArrangementLambda spacedBy = new q.ArrangementLambda(12, q.ArrangementSpec.START);
            // The constructor accepts only MutableState, so these casts of the State fields cannot
            // fail.
            F.MutableState uiState = (F.MutableState) this.uiState;
            F.MutableState pageState = (F.MutableState) this.pageState;
            F.MutableState scope = (F.MutableState) this.scope;
            F.MutableState actions = (F.MutableState) this.actions;
            F.MutableState queue = (F.MutableState) this.queue;
            F.MutableState settings = (F.MutableState) this.settings;
            app.folder.ReceiveViewModel receiveViewModel = this.repository;
            android.content.Context context = this.context;
            c.ActivityLauncher launcher = this.launcher;
            c.ActivityLauncher dialogState = this.dialogState;
            ComposeTextUtils.showScrollableContainer(padding, null, null, false, spacedBy, start, null, false, new ReceiveListBuilder(uiState, pageState, receiveViewModel, context, scope, actions, launcher, dialogState, queue, settings), composer, 221184);
        }
        return j2.Unit.INSTANCE;
    }
}
