/*
 * Runs one speech synthesis pass for a request on the service's engine: it selects the configured
 * voice, resolves and applies the language, speed, pitch and volume, then synthesizes the text,
 * plain or spelled. Results go back through the shared refs: localeRef receives the language used
 * and timing receives the synthesis time in nanoseconds.
 */
package unnamed;

import android.os.SystemClock;
import android.speech.tts.SynthesisRequest;
import android.util.Log;

import com.renbelia.laprdus.service.LaprdusTTSService;
import com.renbelia.laprdus.tts.LaprdusTTS;
import com.renbelia.laprdus.tts.VoiceInfo;

import java.util.Locale;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class SynthesisTask implements Callback0 {
   public final VoiceParams params;
   public final LaprdusTTSService service;
   public final SynthesisRequest synthesisRequest;
   public final Ref.ObjectRef ttsRef;
   public final Ref.ObjectRef localeRef;
   public final boolean spelled;
   public final String text;
   public final Ref.LongRef timing;

   public SynthesisTask(VoiceParams params, LaprdusTTSService service, SynthesisRequest synthesisRequest, Ref.ObjectRef ttsRef, Ref.ObjectRef localeRef, boolean spelled, String str, Ref.LongRef timing) {
      this.params = params;
      this.service = service;
      this.synthesisRequest = synthesisRequest;
      this.ttsRef = ttsRef;
      this.localeRef = localeRef;
      this.spelled = spelled;
      this.text = str;
      this.timing = timing;
   }

   @Override
   public final Object invoke() {
      VoiceParams params = this.params;
      LaprdusTTSService service = this.service;
      SynthesisRequest synthesisRequest = this.synthesisRequest;
      Ref.ObjectRef ttsRef = this.ttsRef;
      Ref.ObjectRef localeRef = this.localeRef;
      boolean spelled = this.spelled;
      String text = this.text;
      Ref.LongRef timing = this.timing;
      String voiceName = params.name;
      // A voice switch is tried only when the configured name matches neither the active voice nor
      // the name recorded from an earlier failed switch.
      if (!Intrinsics.areEqual(voiceName, service.voiceConfig.name) && !Intrinsics.areEqual(voiceName, service.currentVoice)) {
         if (service.hasVoice(voiceName)) {
            service.switchVoice(voiceName);
            service.currentVoice = null;
         } else {
            Log.e("LaprdusTTSService", "Failed to switch to the configured voice: " + voiceName);
            // Recording the missing name stops later tasks from retrying and re-logging the same
            // failed switch.
            service.currentVoice = voiceName;
         }
      }

      String requestLanguage = synthesisRequest.getLanguage();
      boolean useCustomLocale = params.forceLanguage;
      String languageTag = params.language;
      Locale locale = service.getLocale();
      String language;
      // The request's language wins unless a custom locale is forced or it cannot be mapped
      if (useCustomLocale || (language = LanguageResolver.normalize(requestLanguage)) == null) {
         language = LanguageResolver.resolve(useCustomLocale, languageTag, locale);
      }
      ((LaprdusTTS)ttsRef.element).setLanguage(language);
      // Publishes the chosen language to the caller. Speed and pitch below divide the request's
      // percentage values by 100, so 100 becomes 1.0, before VoiceInfo.adjust combines them with
      // the configured value and force flag; without a forced volume the engine uses 1.0.
      localeRef.element = language;
      ((LaprdusTTS)ttsRef.element).setSpeed(VoiceInfo.adjust(params.speed, (float)synthesisRequest.getSpeechRate() / 100.0F, params.forceSpeed, service.voiceConfig.name));
      ((LaprdusTTS)ttsRef.element).setPitch(VoiceInfo.adjust(params.pitch, (float)synthesisRequest.getPitch() / 100.0F, params.forcePitch, service.voiceConfig.name));
      ((LaprdusTTS)ttsRef.element).setVolume(params.forceVolume ? params.volume : 1.0F);
      // Only the synthesis call is timed; applying the settings above is excluded.
      long start = SystemClock.elapsedRealtimeNanos();
      short[] samples = spelled ? ((LaprdusTTS)ttsRef.element).synthesizeSpelled(text) : ((LaprdusTTS)ttsRef.element).synthesize(text);
      timing.element = SystemClock.elapsedRealtimeNanos() - start;
      // Returns the 16-bit samples, while timing.element holds the synthesis duration.
      return samples;
   }
}
