/*
 * Opens the about activity under Robolectric, finds its title in the semantics tree, then clicks
 * its only icon-only button and expects the activity to finish.
 */
package com.renbelia.laprdus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    @Test
    public void showsItsTitle_andItsBackArrowFinishesTheActivity() {
        // This comes before building the activity, so the screen composes even after earlier
        // tests.
        ComposeTree.resumeComposeDispatcher();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ComposeTree.idle();
        assertNotNull(ComposeTree.byText(activity, "About"));
        // Checked first, so the finishing seen later can only come from the click.
        assertFalse(activity.isFinishing());

        // The back arrow (no description of its own) is the screen's only button.
        ComposeTree.click(ComposeTree.unlabelledButton(activity));
        assertTrue(activity.isFinishing());
    }
}
