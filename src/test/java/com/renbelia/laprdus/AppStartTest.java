/*
 * Checks that each screen's view model holds the application's singletons. It takes the engine,
 * voice settings and dictionary repository from the app's generated component and compares each by
 * identity with what the activity's view model returned.
 */
package com.renbelia.laprdus;

import static org.junit.Assert.assertSame;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.DictionaryViewModel;
import unnamed.SettingsViewModel;
import unnamed.TtsViewModel;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void eachActivityGetsItsViewModelOnTheAppSingletons() {
        AppComponent app = (AppComponent) ((LaprdusApplication) RuntimeEnvironment.getApplication()).generatedComponent();

        TtsViewModel tts = screenViewModel(MainActivity.class, TtsViewModel.class);
        assertSame(app.getEngine(), tts.getEngine());
        assertSame(app.getVoiceSettings(), tts.getSettings());
        // assertSame fails on a separate settings object even if its contents match, so both
        // screens must share one instance.
        assertSame(app.getVoiceSettings(), screenViewModel(SettingsActivity.class, SettingsViewModel.class).getRepository());
        assertSame(app.getDictionaryRepository(), screenViewModel(DictionaryActivity.class, DictionaryViewModel.class).getRepository());
        // The about activity has no view model to check; it is only set up and destroyed, and any
        // exception while doing so fails the test.
        Robolectric.buildActivity(AboutActivity.class).setup().destroy();
    }

    /** The view model the activity's screen took: the one its store already holds after start. */
    private static <T extends ViewModel> T screenViewModel(Class<? extends ComponentActivity> activity, Class<T> type) {
        ComponentActivity started = Robolectric.buildActivity(activity).setup().get();
        // The factory always throws, so get succeeds only when the activity already stored a model
        // of that type during setup; otherwise the error names the missing type.
        return new ViewModelProvider(started.getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <V extends ViewModel> V create(Class<V> modelClass) {
                throw new AssertionError("the screen did not take its " + modelClass.getSimpleName());
            }
        }).get(type);
    }
}
