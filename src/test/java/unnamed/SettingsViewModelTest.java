/*
 * Runs SettingsViewModel, as SettingsScope, against the VoiceSettingsRepository the factory
 * returns under Robolectric, and checks what each setter stores. The view model's writes do not
 * complete during the setter call, so storedWhen repeatedly idles the main looper and rereads the
 * stored VoiceParams until a condition holds. After each test the default locale is restored and
 * the shared stores are dropped, so the next test starts from a newly built repository.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.util.Locale;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The settings view model's rules: what each change stores through VoiceSettingsRepository. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
    /**
     * Captured when the test instance is built, before any test changes the default, so endRun can
     * put it back.
     */
    private final Locale systemLocale = Locale.getDefault();

    @After
    public void endRun() {
        Locale.setDefault(systemLocale);
        VoiceSettingsRepositoryTest.endProcess();
    }

    /** Lets the view model's writes run, until the stored settings pass {@code check}. */
    public static VoiceParams storedWhen(VoiceSettingsRepository repository, Predicate<VoiceParams> check) throws Exception {
        VoiceParams params = null;
        // Up to 200 rounds of 20 ms, about four seconds; on timeout the last read is returned, so
        // the caller's assertion reports the value actually stored.
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            params = VoiceSettingsRepositoryTest.await(repository::fetchVoiceConfig);
            if (check.test(params)) {
                return params;
            }
            Thread.sleep(20);
        }
        return params;
    }

    @Test
    public void spellingSwitchStoresTheModeAndTheStateShowsIt() throws Exception {
        VoiceSettingsRepository repository = VoiceSettingsRepository.Companion.getFactory().get(RuntimeEnvironment.getApplication());
        SettingsViewModel viewModel = new SettingsScope(repository);
        viewModel.setLetterSounds(false);
        // Turning letter sounds off stores spelling mode "names", and turning them on stores
        // "sounds".
        assertEquals("names", storedWhen(repository, p -> p.spellingMode.equals("names")).spellingMode);
        viewModel.setLetterSounds(true);
        assertEquals("sounds", storedWhen(repository, p -> p.spellingMode.equals("sounds")).spellingMode);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.getState().getValue().isLoading);
        assertTrue(viewModel.getState().getValue().letterSounds);
    }

    @Test
    public void pickingTheSystemLanguageFollowsTheSystemAndAnyOtherIsForced() throws Exception {
        // With the system locale set to Serbian, choosing "sl" differs from the system and is
        // stored forced, while choosing "sr" matches it and is stored unforced.
        Locale.setDefault(new Locale("sr", "RS"));
        VoiceSettingsRepository repository = VoiceSettingsRepository.Companion.getFactory().get(RuntimeEnvironment.getApplication());
        SettingsViewModel viewModel = new SettingsScope(repository);
        viewModel.chooseLanguage("sl");
        VoiceParams forced = storedWhen(repository, p -> p.forceLanguage && p.language.equals("sl"));
        assertTrue(forced.forceLanguage);
        assertEquals("sl", forced.language);
        viewModel.chooseLanguage("sr");
        VoiceParams following = storedWhen(repository, p -> !p.forceLanguage && p.language.equals("sr"));
        assertFalse(following.forceLanguage);
        assertEquals("sr", following.language);
    }

    @Test
    public void eachFloatSettingIsStoredUnderItsOwnKey() throws Exception {
        VoiceSettingsRepository repository = VoiceSettingsRepository.Companion.getFactory().get(RuntimeEnvironment.getApplication());
        SettingsViewModel viewModel = new SettingsScope(repository);
        viewModel.setSpeed(1.5f);
        viewModel.setPitch(0.75f);
        viewModel.setVolume(0.5f);
        viewModel.setInflectionLevel(0.25f);
        viewModel.setAcceleration(1.25f);
        // Waits for all five values together, so the assertions read one stored config holding
        // every write.
        VoiceParams stored = storedWhen(repository, p -> p.acceleration == 1.25f && p.inflectionLevel == 0.25f
                && p.volume == 0.5f && p.pitch == 0.75f && p.speed == 1.5f);
        assertEquals(1.5f, stored.speed, 0f);
        assertEquals(0.75f, stored.pitch, 0f);
        assertEquals(0.5f, stored.volume, 0f);
        assertEquals(0.25f, stored.inflectionLevel, 0f);
        assertEquals(1.25f, stored.acceleration, 0f);
    }
}
