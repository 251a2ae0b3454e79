/*
 * Immutable state of the text-to-speech screen: readiness and playback flags, input text, the
 * selected voice and language with the voice list, speed, pitch and volume, an optional error, a
 * loading flag and the default-engine dialog flags. copy builds a changed state, using a bit mask
 * to choose which fields keep their old value. equals, hashCode and toString cover all thirteen
 * fields.
 */
package unnamed;

import java.util.List;

public final class TtsUiState {

   public final boolean isInitialized;

   public final boolean isPlaying;

   /**
    * Must be non-null, as must selectedVoiceId, language and availableVoices, since equals calls
    * equals on them directly.
    */
   public final String inputText;

   public final String selectedVoiceId;

   public final String language;

   public final List availableVoices;

   /**
    * Speed, pitch and volume are compared with Float.compare, so NaN equals NaN and 0.0 differs
    * from -0.0.
    */
   public final float speed;

   public final float pitch;

   public final float volume;

   /**
    * May be null: equals uses ObjectsUtil.areEqual and hashCode counts a null error as 0.
    */
   public final String error;

   /**
    * copy has no parameter for this field, so it can only keep the old value or reset it.
    */
   public final boolean isLoading;

   public final boolean showDefaultTtsDialog;

   public final boolean dontAskDefaultTtsChecked;


   public TtsUiState(boolean isInitialized, boolean isPlaying, String inputText, String selectedVoiceId, String language, List availableVoices, float speed, float pitch, float volume, String error, boolean isLoading, boolean showDefaultTtsDialog, boolean dontAskDefaultTtsChecked) {
      this.isInitialized = isInitialized;
      this.isPlaying = isPlaying;
      this.inputText = inputText;
      this.selectedVoiceId = selectedVoiceId;
      this.language = language;
      this.availableVoices = availableVoices;
      this.speed = speed;
      this.pitch = pitch;
      this.volume = volume;
      this.error = error;
      this.isLoading = isLoading;
      this.showDefaultTtsDialog = showDefaultTtsDialog;
      this.dontAskDefaultTtsChecked = dontAskDefaultTtsChecked;
   }

   // a set bit in mask keeps the value of state; without its bit isLoading becomes false
   public static TtsUiState copy(TtsUiState state, boolean isInitialized, boolean isPlaying, String inputText, String selectedVoiceId, String language, List availableVoices, float speed, float pitch, float volume, String error, boolean showDefaultTtsDialog, boolean dontAskDefaultTtsChecked, int mask) {
      // Bits follow field order, from 1 for isInitialized to 4096 for dontAskDefaultTtsChecked.
      // E.g. mask 8187, every bit but 4, keeps all fields except inputText, which takes the
      // argument; mask 0 takes every argument and clears isLoading.
      if((mask & 1) != 0) {
         isInitialized = state.isInitialized;
      }

      if((mask & 2) != 0) {
         isPlaying = state.isPlaying;
      }

      String newInputText;
      if((mask & 4) != 0) {
         newInputText = state.inputText;
      } else {
         newInputText = inputText;
      }

      String newVoiceId;
      if((mask & 8) != 0) {
         newVoiceId = state.selectedVoiceId;
      } else {
         newVoiceId = selectedVoiceId;
      }

      String newLanguage;
      if((mask & 16) != 0) {
         newLanguage = state.language;
      } else {
         newLanguage = language;
      }

      List newVoices;
      if((mask & 32) != 0) {
         newVoices = state.availableVoices;
      } else {
         newVoices = availableVoices;
      }

      float newSpeed;
      if((mask & 64) != 0) {
         newSpeed = state.speed;
      } else {
         newSpeed = speed;
      }

      float newPitch;
      if((mask & 128) != 0) {
         newPitch = state.pitch;
      } else {
         newPitch = pitch;
      }

      float newVolume;
      if((mask & 256) != 0) {
         newVolume = state.volume;
      } else {
         newVolume = volume;
      }

      String newError;
      if((mask & 512) != 0) {
         newError = state.error;
      } else {
         newError = error;
      }

      boolean newLoading;
      if((mask & 1024) != 0) {
         newLoading = state.isLoading;
      } else {
         newLoading = false;
      }

      boolean newShowDialog;
      if((mask & 2048) != 0) {
         newShowDialog = state.showDefaultTtsDialog;
      } else {
         newShowDialog = showDefaultTtsDialog;
      }

      boolean newDontAsk;
      if((mask & 4096) != 0) {
         newDontAsk = state.dontAskDefaultTtsChecked;
      } else {
         newDontAsk = dontAskDefaultTtsChecked;
      }

      return new TtsUiState(isInitialized, isPlaying, newInputText, newVoiceId, newLanguage, newVoices, newSpeed, newPitch, newVolume, newError, newLoading, newShowDialog, newDontAsk);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference short-circuits to true before any field is compared.
      if(this != other) {
         if(other instanceof TtsUiState) {
            TtsUiState state = (TtsUiState)other;
            if(this.isInitialized == state.isInitialized && this.isPlaying == state.isPlaying
                  && this.inputText.equals(state.inputText) && this.selectedVoiceId.equals(state.selectedVoiceId)
                  && this.language.equals(state.language) && this.availableVoices.equals(state.availableVoices)
                  && Float.compare(this.speed, state.speed) == 0 && Float.compare(this.pitch, state.pitch) == 0
                  && Float.compare(this.volume, state.volume) == 0 && ObjectsUtil.areEqual(this.error, state.error)
                  && this.isLoading == state.isLoading && this.showDefaultTtsDialog == state.showDefaultTtsDialog
                  && this.dontAskDefaultTtsChecked == state.dontAskDefaultTtsChecked) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31 through HashMix helpers; it must
      // keep hashing every field that equals compares.
      int hash = HashMix.mixBoolean(Boolean.hashCode(this.isInitialized) * 31, 31, this.isPlaying);
      hash = HashMix.mixString(hash, 31, this.inputText);
      hash = HashMix.mixString(hash, 31, this.selectedVoiceId);
      hash = HashMix.mixString(hash, 31, this.language);
      hash = (this.availableVoices.hashCode() + hash) * 31;
      hash = HashMix.mixFloat(this.speed, hash, 31);
      hash = HashMix.mixFloat(this.pitch, hash, 31);
      hash = HashMix.mixFloat(this.volume, hash, 31);
      String error = this.error;
      hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
      hash = HashMix.mixBoolean(hash, 31, this.isLoading);
      hash = HashMix.mixBoolean(hash, 31, this.showDefaultTtsDialog);
      return Boolean.hashCode(this.dontAskDefaultTtsChecked) + hash;
   }

   @Override
   public final String toString() {
      // Output starts with the TTSUiState( prefix and lists all fields in declaration order.
      StringBuilder builder = new StringBuilder("TTSUiState(isInitialized=");
      boolean flag = this.isInitialized;
      builder.append(flag);
      builder.append(", isPlaying=");
      flag = this.isPlaying;
      builder.append(flag);
      builder.append(", inputText=");
      String text = this.inputText;
      builder.append(text);
      builder.append(", selectedVoiceId=");
      text = this.selectedVoiceId;
      builder.append(text);
      builder.append(", language=");
      text = this.language;
      builder.append(text);
      builder.append(", availableVoices=");
      List voices = this.availableVoices;
      builder.append(voices);
      builder.append(", speed=");
      float number = this.speed;
      builder.append(number);
      builder.append(", pitch=");
      number = this.pitch;
      builder.append(number);
      builder.append(", volume=");
      number = this.volume;
      builder.append(number);
      builder.append(", error=");
      text = this.error;
      builder.append(text);
      builder.append(", isLoading=");
      flag = this.isLoading;
      builder.append(flag);
      builder.append(", showDefaultTtsDialog=");
      flag = this.showDefaultTtsDialog;
      builder.append(flag);
      builder.append(", dontAskDefaultTtsChecked=");
      flag = this.dontAskDefaultTtsChecked;
      builder.append(flag);
      builder.append(")");
      return builder.toString();
   }
}
