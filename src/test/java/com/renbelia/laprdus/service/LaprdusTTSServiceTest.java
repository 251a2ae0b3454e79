/*
 * Calls the TTS service's synthesis and language-query methods directly, as the framework would,
 * and inspects what a recording SynthesisCallback collects. Requests are built through their
 * hidden setters by reflection. Speech-rate effects are compared by the number of PCM bytes
 * produced, with and without a forced speed stored in the voice settings repository.
 */
package com.renbelia.laprdus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.os.Bundle;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;
import android.speech.tts.TextToSpeech;
import com.renbelia.laprdus.tts.LaprdusTTS;
import java.io.ByteArrayOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.VoiceSettingsRepository;
import unnamed.VoiceSettingsRepositoryTest;

@RunWith(RobolectricTestRunner.class)
public class LaprdusTTSServiceTest {

    /** What the framework's callback is handed. */
    static class Recorder implements SynthesisCallback {
        /**
         * Zero means the setter has not been called: start sets the first three fields, and error
         * sets the last.
         */
        int sampleRate, format, channels, error;
        boolean done;
        final ByteArrayOutputStream audio = new ByteArrayOutputStream();

        /**
         * A fixed limit the service is told for each chunk it hands over.
         */
        @Override public int getMaxBufferSize() { return 8192; }
        @Override public int start(int sampleRate, int format, int channels) {
            this.sampleRate = sampleRate; this.format = format; this.channels = channels; return TextToSpeech.SUCCESS;
        }
        /**
         * Every chunk is appended in order, so audio ends up holding the whole utterance.
         */
        @Override public int audioAvailable(byte[] buffer, int offset, int length) {
            audio.write(buffer, offset, length); return TextToSpeech.SUCCESS;
        }
        @Override public int done() { done = true; return TextToSpeech.SUCCESS; }
        @Override public void error() { error(TextToSpeech.ERROR); }
        @Override public void error(int errorCode) { error = errorCode; }
        /**
         * Derived from start having stored a non-zero sample rate.
         */
        @Override public boolean hasStarted() { return sampleRate != 0; }
        @Override public boolean hasFinished() { return done; }
    }

    /** A request as the framework builds it (its setters are hidden API). */
    static SynthesisRequest request(String text, String language, int rate) {
        SynthesisRequest request = new SynthesisRequest(text, new Bundle());
        // Sets the language with an empty country and variant, for example hrv alone. Pitch is set
        // to 100, the framework's normal pitch.
        ReflectionHelpers.callInstanceMethod(request, "setLanguage", ClassParameter.from(String.class, language),
                ClassParameter.from(String.class, ""), ClassParameter.from(String.class, ""));
        ReflectionHelpers.callInstanceMethod(request, "setSpeechRate", ClassParameter.from(int.class, rate));
        ReflectionHelpers.callInstanceMethod(request, "setPitch", ClassParameter.from(int.class, 100));
        return request;
    }

    static Recorder speak(LaprdusTTSService service, SynthesisRequest request) {
        Recorder callback = new Recorder();
        // The recorder is read as complete once onSynthesizeText returns, since the call runs on
        // the test's thread.
        service.onSynthesizeText(request, callback);
        return callback;
    }

    @After
    public void endRun() {
        VoiceSettingsRepositoryTest.endProcess();
    }

    @Test
    public void speaksACroatianSentenceAsPcm() {
        LaprdusTTSService service = Robolectric.setupService(LaprdusTTSService.class);

        Recorder callback = speak(service, request("Dobar dan, kako ste?", "hrv", 100));

        // Output must be mono 16-bit PCM at the engine's own sample rate, ended by done with no
        // error.
        assertEquals(LaprdusTTS.SAMPLE_RATE, callback.sampleRate);
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, callback.format);
        assertEquals(1, callback.channels);
        assertTrue(callback.audio.size() > 0);
        assertTrue(callback.done);
        assertEquals(0, callback.error);
    }

    @Test
    public void languagesAndRates() throws Exception {
        LaprdusTTSService service = Robolectric.setupService(LaprdusTTSService.class);
        // srp with SRB matches both language and country, slv without a country matches the
        // language only, and English is not supported.
        assertEquals(TextToSpeech.LANG_COUNTRY_AVAILABLE, service.onIsLanguageAvailable("srp", "SRB", ""));
        assertEquals(TextToSpeech.LANG_AVAILABLE, service.onIsLanguageAvailable("slv", "", ""));
        assertEquals(TextToSpeech.LANG_NOT_SUPPORTED, service.onIsLanguageAvailable("eng", "USA", ""));

        // The request's rate scales the stored one, unless the stored rate is forced.
        int normal = speak(service, request("Dobar dan", "hrv", 100)).audio.size();
        // Rate 200, twice the normal 100, speaks faster and so must give fewer bytes than normal.
        assertTrue(speak(service, request("Dobar dan", "hrv", 200)).audio.size() < normal);
        VoiceSettingsRepository settings = VoiceSettingsRepository.Factory.INSTANCE.get(RuntimeEnvironment.getApplication());
        // With the speed forced, the request's 200 is ignored and the output has exactly the
        // normal byte count.
        VoiceSettingsRepositoryTest.await(c -> settings.setForceSpeed(true, c));
        assertEquals(normal, speak(service, request("Dobar dan", "hrv", 200)).audio.size());
    }
}
