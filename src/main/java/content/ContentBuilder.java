/*
 * A composable content lambda written against the runtime's plain calling form, taking a composer
 * and a changed mask. It fetches the activity's ReceiveViewModel through the default factory,
 * stores it on the activity, and draws the download screen inside MaterialTheme using a remembered
 * inner lambda.
 */
package content;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import app.folder.ReceiveViewModel;
import app.text.ComposeTextUtils;

import com.veltaza.zipsend.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content (kind 1): the download screen of the activity's view model, in the
 * Material theme.
 */
public final class ContentBuilder implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public ContentBuilder(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // whole group is skipped without fetching the view model.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReceiveViewModel viewModel = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(ReceiveViewModel.class);
            // The assignment runs on every composition, which keeps the activity's field pointing
            // at the same instance the screen uses.
            activity.viewModel = viewModel;
            // The screen lambda is remembered under a fixed key, so recomposing this group reuses
            // it instead of building a new one.
            MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1870398401, true, (Function2) (screenComposer, changed) -> {
                Composer c = (Composer) screenComposer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ComposeTextUtils.showDownloadScreen(viewModel, c, 8);
                }
                return Unit.INSTANCE;
            }, composer, 54), composer, 3072, 7);
        }
        return Unit.INSTANCE;
    }
}
