package com.veltaza.zipsend;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.ext.junit.rules.ActivityScenarioRule;

import app.folder.Peer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app under Robolectric, the host: starts MainActivity, prints the port it receives on and
 * the texts on its screen whenever they change, keeps running for run.seconds (default 60) so another
 * program can send it files, taps Accept on each offer when run.accept is set, and saves a PNG of the
 * screen to target/zipsend-screen.png where Robolectric's native graphics run.
 * Not part of the test suite: mvn -B test -Dtest=AppRunner -Drun.seconds=60 [-Drun.accept=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private final AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> rule =
            AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    @Rule
    public final RuleChain rules = Peer.oneStorageRootAround(rule);

    @Test
    public void run() throws Exception {
        rule.waitForIdle();
        System.out.println("ZipSend receives on port " + rule.getActivity().viewModel.server.serverSocket.getLocalPort());
        boolean accept = Boolean.getBoolean("run.accept");
        long end = System.currentTimeMillis() + 1000L * Long.getLong("run.seconds", 60);
        String shown = "";
        while (System.currentTimeMillis() < end) {
            rule.getMainClock().advanceTimeBy(100, false);
            String texts = screenTexts();
            if (!texts.equals(shown)) System.out.println("Screen: " + (shown = texts));
            if (accept && rule.getActivity().viewModel.pendingOfferFlow.getValue() != null) {
                ActionsKt.performClick(FindersKt.onNodeWithText(rule, "Accept", false, false, false));
            }
            Thread.sleep(100);
        }
        try (OutputStream out = new FileOutputStream("target/zipsend-screen.png")) {
            View root = rule.getActivity().getWindow().getDecorView();
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("Screen saved to target/zipsend-screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No PNG: Robolectric's native graphics do not run here (" + e + ")");
        }
    }

    private String screenTexts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : rule.onAllNodes(SemanticsMatcher.Companion.keyIsDefined(SemanticsProperties.INSTANCE.getText()), false)
                .fetchSemanticsNodes(false, "")) {
            texts.add(String.valueOf(node.getConfig().get(SemanticsProperties.INSTANCE.getText())));
        }
        return String.join(" | ", texts);
    }
}
