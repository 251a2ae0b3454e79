/*
 * Sends the engine's voice-data check intent to this app as the system would, then checks that the
 * activity answers at once with a pass, lists the four voices as available and none as
 * unavailable.
 */
package com.renbelia.laprdus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckVoiceDataActivityTest {

    @Test
    public void voiceDataCheckPassesWithTheFourVoices() {
        // setPackage keeps resolution within this app's own manifest.
        Intent request = new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The system finds the activity through its intent filter.
        assertEquals(CheckVoiceDataActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(request, 0).activityInfo.name);

        Activity activity = Robolectric.buildActivity(CheckVoiceDataActivity.class, request).setup().get();

        // The activity finishes during setup, so its result is already set when it is read.
        assertTrue(activity.isFinishing());
        assertEquals(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The list is compared in order: Croatian, Serbian, Bosnian and Slovenian, each given as a
        // three-letter language and country pair.
        assertEquals(Arrays.asList("hrv-HRV", "srp-SRB", "bos-BIH", "slv-SVN"),
                result.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES));
        assertTrue(result.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_UNAVAILABLE_VOICES).isEmpty());
    }
}
