/*
 * Drives MainActivity's screen under Robolectric, through its Compose semantics tree and its
 * TtsViewModel, and checks what reaches the audio track, the voice settings repository and the
 * next started activity. Each test builds the activity and then polls with idleUntil, which pumps
 * Compose and sleeps, until the view model's state or the tree shows the awaited change, because
 * synthesis and the settings store work on other threads. The dialog and voice tests read and
 * write the repository taken from the application's component, the same store the screen follows.
 */
package com.renbelia.laprdus;

import static androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull;
import static com.renbelia.laprdus.ComposeTree.allByDescription;
import static com.renbelia.laprdus.ComposeTree.byText;
import static com.renbelia.laprdus.ComposeTree.click;
import static com.renbelia.laprdus.ComposeTree.field;
import static com.renbelia.laprdus.ComposeTree.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import com.renbelia.laprdus.tts.LaprdusTTS;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import unnamed.AppComponent;
import unnamed.TtsUiState;
import unnamed.TtsViewModel;
import unnamed.TtsViewModelKt;
import unnamed.VoiceSettingsRepository;
import unnamed.VoiceSettingsRepositoryTest;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Collects every PCM byte the shadowed audio tracks receive, in write order, so the speaking
     * test can compare it with a fresh synthesis of the same text.
     */
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    /**
     * Only the speaking test registers this listener. It locks played because a track can be
     * written from a thread other than the test's.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener audio = (track, data, format) -> {
        synchronized (played) {
            played.write(data, 0, data.length);
        }
    };

    @Before
    public void startRun() {
        ComposeTree.resumeComposeDispatcher();
        // endProcess runs before as well as after each test, so each test starts from the same
        // point whatever ran before it in this JVM.
        VoiceSettingsRepositoryTest.endProcess();
    }

    @After
    public void endRun() {
        ShadowAudioTrack.removeAudioDataListener(audio);
        VoiceSettingsRepositoryTest.endProcess();
    }

    @Test
    public void speaksTheEnteredTextThroughTheEngineToTheAudioOutput() {
        ShadowAudioTrack.addAudioDataListener(audio);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel viewModel = viewModel(activity);
        // Waiting for the voice label means the zvonko voice is loaded before any text is typed or
        // spoken.
        idleUntil(() -> byText(activity, "Voice: zvonko") != null);

        type(field(activity, "Text to speak"), "Dobar dan");
        // The wait lasts until the view model holds the typed text, so Speak says it rather than
        // the sample text the field starts with.
        idleUntil(() -> "Dobar dan".equals(state(viewModel).inputText));
        click(byText(activity, "Speak"));
        // Some audio must have arrived and playback must have ended, so the buffer then holds the
        // whole utterance.
        idleUntil(() -> played.size() > 0 && !state(viewModel).isPlaying);

        TtsUiState state = state(viewModel);
        // A separate engine with the same voice, text, language and state gives the reference
        // samples. The assertion holds only if synthesis is deterministic for these inputs.
        LaprdusTTS engine = new LaprdusTTS();
        engine.initialize("zvonko");
        short[] samples = TtsViewModelKt.synthesize(engine, "Dobar dan", state.language, state);
        // Each 16-bit sample becomes two little-endian bytes, low byte first. For example, the
        // sample 0x0102 becomes 02 01, so n samples give 2n bytes to compare with what the track
        // received.
        ByteBuffer expected = ByteBuffer.allocate(samples.length * Short.BYTES).order(ByteOrder.LITTLE_ENDIAN);
        expected.asShortBuffer().put(samples);
        assertArrayEquals(expected.array(), played.toByteArray());
        assertEquals("Dobar dan", state.inputText);
        assertNull(state.error);
    }

    @Test
    public void defaultEngineDialogStoresDontAskAgainAndStaysAway() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> byText(activity, "Not now") != null);

        // The first node described as Don't ask again is clicked. Waiting until the repository
        // holds true keeps the restart below from running before the flag is stored.
        click(allByDescription(activity, "Don't ask again").get(0));
        idleUntil(() -> dontAskStored(settings()));
        click(byText(activity, "Not now"));
        idleUntil(() -> byText(activity, "Not now") == null);

        // A second activity in the same application reads the same stored flag, so its screen must
        // not offer the dialog again.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel again = viewModel(restarted);
        // Waiting for loading to end keeps the check from passing merely because the state has not
        // loaded yet.
        idleUntil(() -> !state(again).isLoading);
        assertNull(byText(restarted, "Not now"));
        assertFalse(state(again).showDefaultTtsDialog);
    }

    @Test
    public void noDialogWhenTheAppIsTheDefaultEngine() {
        // This app's package is named as the system default synthesizer in secure settings, the
        // case in which no dialog may appear.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.TTS_DEFAULT_SYNTH, RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel viewModel = viewModel(activity);
        idleUntil(() -> !state(viewModel).isLoading);
        assertFalse(state(viewModel).showDefaultTtsDialog);
        assertNull(byText(activity, "Not now"));
    }

    @Test
    public void confirmingTheDialogOpensTheSystemTtsSettingsAndClosesItKeepingTheRest() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel viewModel = viewModel(activity);
        idleUntil(() -> byText(activity, "Not now") != null);
        // Text and checkbox are set through the view model directly, so the assertions show what
        // confirming the dialog keeps and what it clears.
        viewModel.onTextChange("Bok");
        viewModel.onDontAskChange(true);

        click(dialogButton(activity, "Open text-to-speech settings"));
        idleUntil(() -> byText(activity, "Not now") == null);

        // Confirming must start an activity for the system's text-to-speech settings action.
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        TtsUiState state = state(viewModel);
        assertEquals("Bok", state.inputText);
        assertFalse(state.showDefaultTtsDialog);
        assertFalse(state.dontAskDefaultTtsChecked);
    }

    @Test
    public void aVoiceThatDoesNotLoadShowsItsErrorAndSpeakingShowsTheEngineError() throws InterruptedException {
        // The default voice id is stored as the empty string before the activity starts, and the
        // test expects the first load to report the voice error.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings().setDefaultVoice("", c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel viewModel = viewModel(activity);
        idleUntil(() -> byText(activity, "The voice could not be loaded.") != null);

        click(byText(activity, "Speak"));
        idleUntil(() -> byText(activity, "The speech engine could not be started.") != null);
        assertFalse(state(viewModel).isPlaying);
    }

    @Test
    public void aVoiceChosenInTheSettingsIsLoadedAndOneThatFailsShowsItsError() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel viewModel = viewModel(activity);
        idleUntil(() -> byText(activity, "Voice: zvonko") != null);
        // Until the user enters a text, the field holds the language's sample text.
        assertEquals(activity.getString(R.string.tts_sample_text_hr), state(viewModel).inputText);

        // Writing the repository while the screen is open must reload the engine, seen both on the
        // label and in the engine's current voice id.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings().setDefaultVoice("stojan", c));
        idleUntil(() -> byText(activity, "Voice: stojan") != null);
        assertEquals("stojan", viewModel.getEngine().getCurrentVoiceId());

        // Storing the empty id then makes the reload fail, which shows the voice error and leaves
        // the state uninitialised.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings().setDefaultVoice("", c));
        idleUntil(() -> byText(activity, "The voice could not be loaded.") != null);
        assertFalse(state(viewModel).isInitialized);
    }

    /** Lets the screen run until {@code done} holds; the engine and the stores work on other threads meanwhile. */
    private static void idleUntil(BooleanSupplier done) {
        // Polls at most 500 rounds, idling Compose and sleeping 20 ms in each, so the wait is
        // bounded at about ten seconds plus idle time. It stops as soon as done holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ComposeTree.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // done is checked once more after the loop, so a condition reached in the last round still
        // passes.
        assertTrue("waited 10 s", done.getAsBoolean());
    }

    /** The dialog's button with {@code text}: the dialog window's nodes come after the screen's. */
    private static SemanticsNode dialogButton(MainActivity activity, String text) {
        SemanticsNode found = null;
        for (SemanticsNode node : ComposeTree.nodes(activity)) {
            List<AnnotatedString> texts = getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            // Only each node's first text is compared, and the loop never breaks, so the last
            // matching node in tree order is returned, or null if none matches.
            if (texts != null && texts.get(0).getText().equals(text)) found = node;
        }
        return found;
    }

    private static TtsViewModel viewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(TtsViewModel.class);
    }

    private static TtsUiState state(TtsViewModel viewModel) {
        // Reads a fresh snapshot of the state flow on each call, which lets idleUntil's conditions
        // see later updates.
        return viewModel.getUiState().getValue();
    }

    private static VoiceSettingsRepository settings() {
        return ((AppComponent) ((LaprdusApplication) RuntimeEnvironment.getApplication()).generatedComponent()).getVoiceSettings();
    }

    private static boolean dontAskStored(VoiceSettingsRepository settings) {
        try {
            // Blocks on the flow's first value, which is the flag as currently stored.
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> FlowKt.first(settings.getDontAskDefaultTts(), c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
