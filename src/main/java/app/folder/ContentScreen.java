package app.folder;

import app.text.ComposeTextUtils;
import app.transfer.ComposeBridge;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda that gets padding, a composer and change flags, and shows the receive list in a
 * scrollable container.
 */
public final class ContentScreen implements Function3 {
    public final State uiState;
    public final State pageState;
    public final app.folder.ReceiveViewModel repository;
    public final android.content.Context context;
    public final State scope;
    public final State actions;
    public final ManagedActivityResultLauncher launcher;
    public final ManagedActivityResultLauncher dialogState;
    public final State queue;
    public final State settings;

    public ContentScreen(State uiState, State pageState, app.folder.ReceiveViewModel repository, android.content.Context context, State scope, State actions, ManagedActivityResultLauncher launcher, ManagedActivityResultLauncher dialogState, State queue, State settings) {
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
        PaddingValues it = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        // Mask 14 holds the change state of the padding argument. When it is unknown (0), the
        // composer is asked: 4 means changed, 2 means the same.
        if ((changed & 14) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }
        // Mask 91 keeps the force bit and the changed/same bits of the first two slots. 18 means
        // both slots report "same" and recomposition is not forced; only then, and only if the
        // composer allows it, is the body skipped.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padding = ComposeBridge.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), it), 20, 0.0f);
            Alignment.Horizontal start = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Items are spaced 12 apart.
            Arrangement.HorizontalOrVertical spacedBy = ComposeBridge.spacedBy(12);
            // The constructor accepts only State, so these casts of the State fields cannot
            // fail.
            State uiState = (State) this.uiState;
            State pageState = (State) this.pageState;
            State scope = (State) this.scope;
            State actions = (State) this.actions;
            State queue = (State) this.queue;
            State settings = (State) this.settings;
            app.folder.ReceiveViewModel receiveViewModel = this.repository;
            android.content.Context context = this.context;
            ManagedActivityResultLauncher launcher = this.launcher;
            ManagedActivityResultLauncher dialogState = this.dialogState;
            ComposeTextUtils.showScrollableContainer(padding, null, null, false, spacedBy, start, null, false, new ReceiveListBuilder(uiState, pageState, receiveViewModel, context, scope, actions, launcher, dialogState, queue, settings), composer, 221184);
        }
        return Unit.INSTANCE;
    }
}
