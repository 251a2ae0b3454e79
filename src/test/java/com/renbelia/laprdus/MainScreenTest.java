package com.renbelia.laprdus;

import static com.renbelia.laprdus.ScreenTree.click;
import static com.renbelia.laprdus.ScreenTree.dialog;
import static com.renbelia.laprdus.ScreenTree.enterText;
import static com.renbelia.laprdus.ScreenTree.find;
import static com.renbelia.laprdus.ScreenTree.idleUntil;
import static com.renbelia.laprdus.ScreenTree.root;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.renbelia.laprdus.tts.LaprdusTTS;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener audio = (track, data, format) -> {
        synchronized (played) {
            played.write(data, 0, data.length);
        }
    };

    @Before
    public void startRun() {
        VoiceSettingsRepositoryTest.endProcess();
    }

    /** Runs what is left on the main looper (the tests after share Compose's main dispatcher), then ends the run. */
    @After
    public void endRun() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAudioTrack.removeAudioDataListener(audio);
        VoiceSettingsRepositoryTest.endProcess();
    }

    @Test
    public void speaksTheEnteredTextThroughTheEngineToTheAudioOutput() {
        ShadowAudioTrack.addAudioDataListener(audio);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel viewModel = viewModel(activity);
        idleUntil(() -> state(viewModel).isInitialized);
        View screen = activity.findViewById(android.R.id.content);
        idleUntil(() -> find(root(screen), "Voice: zvonko") != null);

        enterText(root(screen), "Dobar dan");
        idleUntil(() -> "Dobar dan".equals(state(viewModel).inputText));
        click(root(screen), "Speak");
        idleUntil(() -> played.size() > 0 && !state(viewModel).isPlaying);

        TtsUiState state = state(viewModel);
        LaprdusTTS engine = new LaprdusTTS();
        engine.initialize("zvonko");
        short[] samples = TtsViewModelKt.synthesize(engine, "Dobar dan", state.language, state);
        ByteBuffer expected = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        expected.asShortBuffer().put(samples);
        assertArrayEquals(expected.array(), played.toByteArray());
        assertEquals("Dobar dan", state.inputText);
        assertNull(state.error);
    }

    @Test
    public void defaultEngineDialogStoresDontAskAgainAndStaysAway() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> find(dialog(), "Don't ask again") != null);

        click(dialog(), "Don't ask again");
        idleUntil(() -> dontAskStored(settings()));
        click(dialog(), "Not now");
        idleUntil(() -> dialog() == null);

        TtsViewModel again = viewModel(Robolectric.buildActivity(MainActivity.class).setup().get());
        idleUntil(() -> state(again).isInitialized);
        assertNull(dialog());
        assertFalse(state(again).showDefaultTtsDialog);
        assertNotNull(activity);
    }

    @Test
    public void noDialogWhenTheAppIsTheDefaultEngine() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.TTS_DEFAULT_SYNTH, RuntimeEnvironment.getApplication().getPackageName());
        TtsViewModel viewModel = viewModel(Robolectric.buildActivity(MainActivity.class).setup().get());
        idleUntil(() -> state(viewModel).isInitialized);
        assertNull(dialog());
    }

    @Test
    public void confirmingTheDialogOpensTheSystemTtsSettingsAndClosesItKeepingTheRest() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel viewModel = viewModel(activity);
        idleUntil(() -> dialog() != null);
        viewModel.onTextChange("Bok");
        viewModel.onDontAskChange(true);

        click(dialog(), "Open text-to-speech settings");
        idleUntil(() -> dialog() == null);

        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        TtsUiState state = state(viewModel);
        assertEquals("Bok", state.inputText);
        assertFalse(state.showDefaultTtsDialog);
        assertFalse(state.dontAskDefaultTtsChecked);
    }

    @Test
    public void aVoiceThatDoesNotLoadShowsItsErrorAndSpeakingShowsTheEngineError() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings().setDefaultVoice("", c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TtsViewModel viewModel = viewModel(activity);
        View screen = activity.findViewById(android.R.id.content);
        idleUntil(() -> find(root(screen), "The voice could not be loaded.") != null);

        click(root(screen), "Speak");
        idleUntil(() -> find(root(screen), "The speech engine could not be started.") != null);
        assertFalse(state(viewModel).isPlaying);
    }

    private static TtsViewModel viewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(TtsViewModel.class);
    }

    private static TtsUiState state(TtsViewModel viewModel) {
        return viewModel.getUiState().getValue();
    }

    private static VoiceSettingsRepository settings() {
        return ((AppComponent) ((LaprdusApplication) RuntimeEnvironment.getApplication()).generatedComponent()).getVoiceSettings();
    }

    private static boolean dontAskStored(VoiceSettingsRepository settings) {
        try {
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> FlowKt.first(settings.getDontAskDefaultTts(), c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
