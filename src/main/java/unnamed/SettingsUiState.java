/*
 * Immutable snapshot of the settings screen: a loading flag, the voice list and selected voice id,
 * a language, a set of float and int tuning values, several boolean switches and two optional
 * error strings. copy builds a new instance in which one mask bit per field chooses between the
 * original's value and a supplied one. equals, hashCode and toString each cover all twenty-nine
 * fields in declaration order. The constructor checks nothing, but copy and equals expect
 * availableVoices, selectedVoiceId and language to be non-null, while error and storageError may
 * be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SettingsUiState {
    public final boolean isLoading;
    /**
     * Raw List whose element equality decides state equality; equals and hashCode call its methods
     * directly, so a null list throws there.
     */
    public final List availableVoices;
    /**
     * selectedVoiceId and language must also be non-null: copy rejects null for both, and equals
     * calls equals on them.
     */
    public final String selectedVoiceId;
    public final String language;
    /**
     * speed, pitch, volume, inflectionLevel, acceleration and nominalWpm are compared with
     * Float.compare, so NaN equals NaN and 0.0f is not equal to -0.0f.
     */
    public final float speed;
    public final float pitch;
    public final float volume;
    public final boolean volumeBoost;
    public final boolean forceSpeed;
    public final boolean forcePitch;
    public final boolean forceVolume;
    public final boolean forceLanguage;
    public final boolean emojiEnabled;
    public final float inflectionLevel;
    public final float acceleration;
    /**
     * The int fields from headSize through spellingSpeed have no range checks; any int is stored,
     * compared with == and hashed as given.
     */
    public final int headSize;
    public final int breathiness;
    public final int roughness;
    public final int brightness;
    public final float nominalWpm;
    public final int sentencePause;
    public final int commaPause;
    public final int newlinePause;
    public final int numberMode;
    public final int spellingSpeed;
    public final boolean letterSounds;
    public final boolean userDictionariesEnabled;
    /**
     * error and storageError may be null: equals compares them with a null-tolerant helper,
     * hashCode counts null as 0, and toString prints null.
     */
    public final String error;
    public final String storageError;

    /**
     * Stores each argument as given, with no null or range check; only copy enforces the non-null
     * rule for the list and the two strings.
     */
    public SettingsUiState(final boolean isLoading, final List availableVoices, final String selectedVoiceId, final String language, final float speed, final float pitch, final float volume, final boolean volumeBoost, final boolean forceSpeed, final boolean forcePitch, final boolean forceVolume, final boolean forceLanguage, final boolean emojiEnabled, final float inflectionLevel, final float acceleration, final int headSize, final int breathiness, final int roughness, final int brightness, final float nominalWpm, final int sentencePause, final int commaPause, final int newlinePause, final int numberMode, final int spellingSpeed, final boolean letterSounds, final boolean userDictionariesEnabled, final String error, final String storageError) {
        this.isLoading = isLoading;
        this.availableVoices = availableVoices;
        this.selectedVoiceId = selectedVoiceId;
        this.language = language;
        this.speed = speed;
        this.pitch = pitch;
        this.volume = volume;
        this.volumeBoost = volumeBoost;
        this.forceSpeed = forceSpeed;
        this.forcePitch = forcePitch;
        this.forceVolume = forceVolume;
        this.forceLanguage = forceLanguage;
        this.emojiEnabled = emojiEnabled;
        this.inflectionLevel = inflectionLevel;
        this.acceleration = acceleration;
        this.headSize = headSize;
        this.breathiness = breathiness;
        this.roughness = roughness;
        this.brightness = brightness;
        this.nominalWpm = nominalWpm;
        this.sentencePause = sentencePause;
        this.commaPause = commaPause;
        this.newlinePause = newlinePause;
        this.numberMode = numberMode;
        this.spellingSpeed = spellingSpeed;
        this.letterSounds = letterSounds;
        this.userDictionariesEnabled = userDictionariesEnabled;
        this.error = error;
        this.storageError = storageError;
    }

    /**
     * Each field has one mask bit, doubling in declaration order from 1 for isLoading up to
     * 268435456 for storageError. A set bit keeps the original's value and a clear bit takes the
     * matching new argument. For example, mask 536870911 sets all 29 bits and gives an equal copy,
     * while 536870895 clears only bit 16, so speed alone comes from newSpeed and every other field
     * is kept.
     */
    public static SettingsUiState copy(SettingsUiState original, List newAvailableVoices, String newSelectedVoiceId, String newLanguage, float newSpeed, float newPitch, float newVolume, boolean newVolumeBoost, boolean newForceSpeed, boolean newForcePitch, boolean newForceVolume, boolean newForceLanguage, boolean newEmojiEnabled, float newInflectionLevel, float newAcceleration, int newHeadSize, int newBreathiness, int newRoughness, int newBrightness, float newNominalWpm, int newSentencePause, int newCommaPause, int newNewlinePause, int newNumberMode, int newSpellingSpeed, boolean newLetterSounds, boolean newUserDictionariesEnabled, String newError, String newStorageError, int mask) {
        // There is no newIsLoading parameter, so when bit 1 is clear, loading is reset to false.
        boolean isLoading = (mask & 1) != 0 ? original.isLoading : false;
        List availableVoices;
        if ((mask & 2) != 0) {
            availableVoices = original.availableVoices;
        } else {
            availableVoices = newAvailableVoices;
        }
        String selectedVoiceId;
        if ((mask & 4) != 0) {
            selectedVoiceId = original.selectedVoiceId;
        } else {
            selectedVoiceId = newSelectedVoiceId;
        }
        String language;
        if ((mask & 8) != 0) {
            language = original.language;
        } else {
            language = newLanguage;
        }
        float speed = (mask & 16) != 0 ? original.speed : newSpeed;
        float pitch = (mask & 32) != 0 ? original.pitch : newPitch;
        float volume = (mask & 64) != 0 ? original.volume : newVolume;
        boolean volumeBoost = (mask & 128) != 0 ? original.volumeBoost : newVolumeBoost;
        boolean forceSpeed = (mask & 256) != 0 ? original.forceSpeed : newForceSpeed;
        boolean forcePitch = (mask & 512) != 0 ? original.forcePitch : newForcePitch;
        boolean forceVolume = (mask & 1024) != 0 ? original.forceVolume : newForceVolume;
        boolean forceLanguage = (mask & 2048) != 0 ? original.forceLanguage : newForceLanguage;
        boolean emojiEnabled = (mask & 4096) != 0 ? original.emojiEnabled : newEmojiEnabled;
        float inflectionLevel = (mask & 8192) != 0 ? original.inflectionLevel : newInflectionLevel;
        float acceleration = (mask & 16384) != 0 ? original.acceleration : newAcceleration;
        int headSize = (mask & 32768) != 0 ? original.headSize : newHeadSize;
        int breathiness = (mask & 65536) != 0 ? original.breathiness : newBreathiness;
        int roughness = (mask & 131072) != 0 ? original.roughness : newRoughness;
        int brightness = (mask & 262144) != 0 ? original.brightness : newBrightness;
        float nominalWpm = (mask & 524288) != 0 ? original.nominalWpm : newNominalWpm;
        int sentencePause = (mask & 1048576) != 0 ? original.sentencePause : newSentencePause;
        int commaPause = (mask & 2097152) != 0 ? original.commaPause : newCommaPause;
        int newlinePause = (mask & 4194304) != 0 ? original.newlinePause : newNewlinePause;
        int numberMode = (mask & 8388608) != 0 ? original.numberMode : newNumberMode;
        int spellingSpeed = (mask & 16777216) != 0 ? original.spellingSpeed : newSpellingSpeed;
        boolean letterSounds = (mask & 33554432) != 0 ? original.letterSounds : newLetterSounds;
        boolean userDictionariesEnabled = (mask & 67108864) != 0 ? original.userDictionariesEnabled : newUserDictionariesEnabled;
        String error = (mask & 134217728) != 0 ? original.error : newError;
        String storageError = (mask & 268435456) != 0 ? original.storageError : newStorageError;
        // These checks run after all fields are read. With a null original, any set bit fails
        // earlier on a field read, and a mask of 0 fails here. The other three checks test the
        // resolved values, so a null new argument whose bit is clear throws NullPointerException.
        Objects.requireNonNull(original);
        Objects.requireNonNull(availableVoices);
        Objects.requireNonNull(selectedVoiceId);
        Objects.requireNonNull(language);
        // Builds a fresh object; original is only read, never changed.
        return new SettingsUiState(isLoading, availableVoices, selectedVoiceId, language, speed, pitch, volume, volumeBoost, forceSpeed, forcePitch, forceVolume, forceLanguage, emojiEnabled, inflectionLevel, acceleration, headSize, breathiness, roughness, brightness, nominalWpm, sentencePause, commaPause, newlinePause, numberMode, spellingSpeed, letterSounds, userDictionariesEnabled, error, storageError);
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity returns true at once; null or any other type returns false. Fields are then
        // compared in declaration order, and the && chain stops at the first mismatch.
        if (this != o) {
            if (o instanceof SettingsUiState) {
                final SettingsUiState other = (SettingsUiState)o;
                return this.isLoading == other.isLoading && this.availableVoices.equals(other.availableVoices) && this.selectedVoiceId.equals(other.selectedVoiceId) && this.language.equals(other.language) && Float.compare(this.speed, other.speed) == 0 && Float.compare(this.pitch, other.pitch) == 0 && Float.compare(this.volume, other.volume) == 0 && this.volumeBoost == other.volumeBoost && this.forceSpeed == other.forceSpeed && this.forcePitch == other.forcePitch && this.forceVolume == other.forceVolume && this.forceLanguage == other.forceLanguage && this.emojiEnabled == other.emojiEnabled && Float.compare(this.inflectionLevel, other.inflectionLevel) == 0 && Float.compare(this.acceleration, other.acceleration) == 0 && this.headSize == other.headSize && this.breathiness == other.breathiness && this.roughness == other.roughness && this.brightness == other.brightness && Float.compare(this.nominalWpm, other.nominalWpm) == 0 && this.sentencePause == other.sentencePause && this.commaPause == other.commaPause && this.newlinePause == other.newlinePause && this.numberMode == other.numberMode && this.spellingSpeed == other.spellingSpeed && this.letterSounds == other.letterSounds && this.userDictionariesEnabled == other.userDictionariesEnabled && ObjectsUtil.areEqual(this.error, other.error) && ObjectsUtil.areEqual(this.storageError, other.storageError);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, passing the running hash and 31 to each
        // helper. It must cover exactly the fields that equals compares, so that equal states hash
        // alike.
        int hash = Boolean.hashCode(this.isLoading) * 31;
        // availableVoices is added to the running hash and multiplied by 31 inline, before
        // selectedVoiceId and language are mixed in.
        hash = HashCodes.mixString(HashCodes.mixString((this.availableVoices.hashCode() + hash) * 31, 31, this.selectedVoiceId), 31, this.language);
        hash = HashCodes.mixFloat(this.speed, hash, 31);
        hash = HashCodes.mixFloat(this.pitch, hash, 31);
        hash = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixFloat(this.volume, hash, 31), 31, this.volumeBoost), 31, this.forceSpeed), 31, this.forcePitch), 31, this.forceVolume), 31, this.forceLanguage), 31, this.emojiEnabled);
        hash = HashCodes.mixFloat(this.inflectionLevel, hash, 31);
        hash = HashCodes.mixFloat(this.acceleration, hash, 31);
        hash = DataClassSupport.mixInt(this.headSize, hash, 31);
        hash = DataClassSupport.mixInt(this.breathiness, hash, 31);
        hash = DataClassSupport.mixInt(this.roughness, hash, 31);
        hash = DataClassSupport.mixInt(this.brightness, hash, 31);
        hash = HashCodes.mixFloat(this.nominalWpm, hash, 31);
        hash = DataClassSupport.mixInt(this.sentencePause, hash, 31);
        hash = DataClassSupport.mixInt(this.commaPause, hash, 31);
        hash = DataClassSupport.mixInt(this.newlinePause, hash, 31);
        hash = DataClassSupport.mixInt(this.numberMode, hash, 31);
        hash = DataClassSupport.mixInt(this.spellingSpeed, hash, 31);
        hash = HashCodes.mixBoolean(HashCodes.mixBoolean(hash, 31, this.letterSounds), 31, this.userDictionariesEnabled);
        // error and storageError are added inline with null counted as 0; storageError is added
        // last, with no further multiplication by 31.
        hash = (hash + ((this.error == null) ? 0 : this.error.hashCode())) * 31;
        return hash + ((this.storageError != null) ? this.storageError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order inside SettingsUiState(...), using
        // the list's own toString for availableVoices.
        final StringBuilder sb = new StringBuilder("SettingsUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", availableVoices=");
        sb.append(this.availableVoices);
        sb.append(", selectedVoiceId=");
        sb.append(this.selectedVoiceId);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", pitch=");
        sb.append(this.pitch);
        sb.append(", volume=");
        sb.append(this.volume);
        sb.append(", volumeBoost=");
        sb.append(this.volumeBoost);
        sb.append(", forceSpeed=");
        sb.append(this.forceSpeed);
        sb.append(", forcePitch=");
        sb.append(this.forcePitch);
        sb.append(", forceVolume=");
        sb.append(this.forceVolume);
        sb.append(", forceLanguage=");
        sb.append(this.forceLanguage);
        sb.append(", emojiEnabled=");
        sb.append(this.emojiEnabled);
        sb.append(", inflectionLevel=");
        sb.append(this.inflectionLevel);
        sb.append(", acceleration=");
        sb.append(this.acceleration);
        sb.append(", headSize=");
        sb.append(this.headSize);
        sb.append(", breathiness=");
        sb.append(this.breathiness);
        sb.append(", roughness=");
        sb.append(this.roughness);
        sb.append(", brightness=");
        sb.append(this.brightness);
        sb.append(", nominalWpm=");
        sb.append(this.nominalWpm);
        sb.append(", sentencePause=");
        sb.append(this.sentencePause);
        sb.append(", commaPause=");
        sb.append(this.commaPause);
        sb.append(", newlinePause=");
        sb.append(this.newlinePause);
        sb.append(", numberMode=");
        sb.append(this.numberMode);
        sb.append(", spellingSpeed=");
        sb.append(this.spellingSpeed);
        sb.append(", letterSounds=");
        sb.append(this.letterSounds);
        sb.append(", userDictionariesEnabled=");
        sb.append(this.userDictionariesEnabled);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", storageError=");
        sb.append(this.storageError);
        sb.append(")");
        return sb.toString();
    }
}
