/*
 * Returns a TTS sample sentence for one language in the result intent and finishes from onCreate.
 * It first loads VoiceParams by blocking on the IO dispatcher, and uses defaults if loading
 * throws. The language is the intent's "language" extra when forceLanguage is off and the extra
 * normalizes to non-null. Otherwise LanguageResolver.resolve picks it from the stored language,
 * the flag and the first system locale. The normalized code then selects one of four sample string
 * resources.
 */
package com.renbelia.laprdus.service;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import com.renbelia.laprdus.R;

import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.LanguageResolver;
import unnamed.SampleTextLoader;
import unnamed.VoiceParams;

/**
 * Sample text retrieval activity for TTS. Returns localized sample text based on the
 * requested language.
 */
public final class GetSampleTextActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Holds LocaleManager's system locales on API 33 and above; it stays null otherwise, which
        // selects the Resources fallback below.
        LocaleList script = null;
        Object loaded;
        try {
            // Blocks this thread on the IO dispatcher until the params load; any throwable becomes
            // a Result.Failure, which falls back to default VoiceParams.
            SampleTextLoader loader = new SampleTextLoader(this, null, (byte) 1);
            loaded = (VoiceParams) BuildersKt.runBlocking(Dispatchers.getIO(), loader);
        } catch (Throwable e) {
            loaded = ResultKt.createFailure(e);
        }
        // A failed load leaves a Result.Failure in loaded, which is mapped to null here.
        VoiceParams params = (VoiceParams) (loaded instanceof Result.Failure ? null : loaded);
        if (params == null) {
            params = new VoiceParams();
        }

        List languages = LanguageResolver.supportedLanguages;
        Intent intent = this.getIntent();
        String raw = null;
        if (intent != null) {
            raw = intent.getStringExtra("language");
        }
        String requested = LanguageResolver.normalize(raw);

        String normalized;
        boolean useSystem = params.forceLanguage;
        // Example: an extra that normalizes to "sl", with forceLanguage false, is used as is; a
        // null result or forceLanguage true goes to the resolver instead.
        if (!useSystem && requested != null) {
            normalized = requested;
        } else {
            String systemLang = params.language;
            if (Build.VERSION.SDK_INT >= 33) {
                LocaleManager manager = this.getSystemService(LocaleManager.class);
                if (manager != null) {
                    script = manager.getSystemLocales();
                }
            }

            Locale locale = (script == null ? Resources.getSystem().getConfiguration().getLocales() : script).get(0);
            // get(0) gives null for an empty locale list, and then the JVM default locale is used.
            if (locale == null) {
                locale = Locale.getDefault();
            }

            normalized = LanguageResolver.resolve(useSystem, systemLang, locale);
        }

        // Normalized again so that both branches reach the switch in the same form.
        normalized = LanguageResolver.normalize(normalized);
        int r;
        if (normalized != null) {
            // Case labels are String.hashCode values, e.g. "bs" is 98*31+115 = 3153. The equals
            // check rejects other strings with the same hash, and every miss, like null, falls
            // back to the _hr text.
            switch (normalized.hashCode()) {
                case 3153:
                    r = normalized.equals("bs") ? R.string.tts_sample_text_bs : R.string.tts_sample_text_hr;
                    break;
                case 3673:
                    r = normalized.equals("sl") ? R.string.tts_sample_text_sl : R.string.tts_sample_text_hr;
                    break;
                case 3679:
                    r = normalized.equals("sr") ? R.string.tts_sample_text_sr : R.string.tts_sample_text_hr;
                    break;
                default:
                    r = R.string.tts_sample_text_hr;
                    break;
            }
        } else {
            r = R.string.tts_sample_text_hr;
        }
        String sampleText = this.getString(r);
        Intent result = new Intent();
        result.putExtra("sampleText", sampleText);
        // The text is returned under "sampleText" with result code 0.
        this.setResult(0, result);
        this.finish();
    }
}
