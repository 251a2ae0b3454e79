/*
 * Answers the TTS voice-data check in onCreate and finishes immediately.
 */
package com.renbelia.laprdus.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;

import unnamed.ArrayListUtils;

/**
 * Voice data check activity. Reports every supported voice under `availableVoices`
 * and none under `unavailableVoices`. No UI.
 */
public final class CheckVoiceDataActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent();
        // The four codes are fixed here rather than looked up, so adding a voice means changing
        // this list.
        intent.putStringArrayListExtra("availableVoices",
                ArrayListUtils.arrayListOf(new String[]{"hrv-HRV", "srp-SRB", "bos-BIH", "slv-SVN"}));
        intent.putStringArrayListExtra("unavailableVoices", new ArrayList<>());
        // CHECK_VOICE_DATA_PASS marks the check as passed; the caller reads both lists from this
        // intent.
        setResult(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, intent);
        finish();
    }
}
