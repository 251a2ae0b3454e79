@file:Suppress("UNUSED_PARAMETER")

package unnamed

import kotlin.math.roundToInt

/*
 * The settings screens' bound references to the view model's setters (viewModel::setX), which R8
 * merged into a few classes told apart by kind. A slider passes a Float, a switch a Boolean.
 */

private fun SettingsViewModel.set(name: String, value: Any?) {
    when (name) {
        "setSpeed" -> setSpeed(value as Float)
        "setPitch" -> setPitch(value as Float)
        "setVolume" -> setVolume(value as Float)
        "setAcceleration" -> setAcceleration(value as Float)
        "setInflectionLevel" -> setInflectionLevel(value as Float)
        "setVolumeBoost" -> setVolumeBoost(value as Boolean)
        "setHeadSize" -> setHeadSize(value as Int)
        "setBreathiness" -> setBreathiness(value as Int)
        "setRoughness" -> setRoughness(value as Int)
        "setBrightness" -> setBrightness(value as Int)
        "setLetterSounds" -> setLetterSounds(value as Boolean)
        "setEmojiEnabled" -> setEmojiEnabled(value as Boolean)
        "setSentencePause" -> setSentencePause(value as Int)
        "setCommaPause" -> setCommaPause(value as Int)
        "setNewlinePause" -> setNewlinePause(value as Int)
        "setUserDictionariesEnabled" -> setUserDictionariesEnabled(value as Boolean)
        else -> error("No setter $name")
    }
}

/** SpeechSettingsScreen's references (kinds 7-12). */
class SetterReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    de0(arity, receiver, owner, name, signature, flags), od0 {
    override fun invoke(value: Any?): Any? {
        (boundReceiver as SettingsViewModel).set(name, value)
        return Unit
    }
}

/** VoiceSettingsContent's references to the speed, pitch and volume setters (kinds 13-15). */
class BoundSetter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    MethodReference(arity, receiver, owner, name, signature, flags), ComposableFunction {
    override fun invoke(value: Any?): Any? {
        (boundReceiver as SettingsViewModel).set(name, value)
        return Unit
    }
}

/** VoiceSettingsContent's references to the "more voice options" setters (kinds 3-9). */
class BoundCallback(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    MethodReference(arity, receiver, owner, name, signature, flags), ComposableFunction {
    override fun invoke(value: Any?): Any? {
        (boundReceiver as SettingsViewModel).set(name, value)
        return Unit
    }
}

/** Kind 0: the spelling-speed slider's value; kind 1: the number-mode switch (on = mode 1). */
class SettingChangeHandler(private val viewModel: SettingsViewModel, private val kind: Byte) : od0 {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 0) viewModel.setSpellingSpeed((value as Float).roundToInt())
        else viewModel.setNumberMode(if (value as Boolean) 1 else 0)
        return Unit
    }
}

/** The spelling-speed slider's value text: the percent formatter. */
class CallbackWrapper(private val formatter: od0, kind: Byte) : od0 {
    override fun invoke(value: Any?): Any? = formatter.invoke(value)
}
