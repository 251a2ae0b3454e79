/*
 * Asks the sample-text activity for its text through the engine's sample-text intent and compares
 * the result extra with the app's string resources. The second test stores a language and a force
 * flag in the voice settings repository to show when the stored language overrides the request.
 */
package com.renbelia.laprdus.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import com.renbelia.laprdus.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.VoiceSettingsRepository;
import unnamed.VoiceSettingsRepositoryTest;

@RunWith(RobolectricTestRunner.class)
public class GetSampleTextActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call resolves and starts a new activity, with the requested three-letter language code
     * in the language extra.
     */
    private String sampleText(String language) {
        Intent request = new Intent(TextToSpeech.Engine.ACTION_GET_SAMPLE_TEXT)
                .setPackage(context.getPackageName()).putExtra("language", language);
        // The system finds the activity through its intent filter.
        assertEquals(GetSampleTextActivity.class.getName(),
                context.getPackageManager().resolveActivity(request, 0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(GetSampleTextActivity.class, request).setup().get();
        // The result is read straight after setup, so the activity must set it while it is being
        // created.
        return shadowOf(activity).getResultIntent().getStringExtra(TextToSpeech.Engine.EXTRA_SAMPLE_TEXT);
    }

    @After
    public void endRun() {
        VoiceSettingsRepositoryTest.endProcess();
    }

    @Test
    public void givesTheSampleTextOfTheRequestedLanguage() {
        assertEquals(context.getString(R.string.tts_sample_text_sr), sampleText("srp"));
        assertEquals(context.getString(R.string.tts_sample_text_sl), sampleText("slv"));
        // deu, a language the app has no text for, gets the Croatian text.
        assertEquals(context.getString(R.string.tts_sample_text_hr), sampleText("deu"));
    }

    @Test
    public void aForcedLanguageWinsOverTheRequest() throws Exception {
        VoiceSettingsRepository settings = VoiceSettingsRepository.Factory.INSTANCE.get(context);
        // Storing bs alone leaves the request in charge, so srp still gets the Serbian text.
        VoiceSettingsRepositoryTest.await(c -> settings.setLanguage("bs", c));
        assertEquals(context.getString(R.string.tts_sample_text_sr), sampleText("srp"));

        // Once forcing is on, the stored language wins and srp gets the Bosnian text.
        VoiceSettingsRepositoryTest.await(c -> settings.setForceLanguage(true, c));
        assertEquals(context.getString(R.string.tts_sample_text_bs), sampleText("srp"));
    }
}
