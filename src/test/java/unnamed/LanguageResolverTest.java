/*
 * Checks LanguageResolver: normalize reduces codes and tags to one of the supported two-letter
 * languages or null, and resolve prefers the system language unless forced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;
import org.junit.Test;

public class LanguageResolverTest {

    @Test
    public void codesAndTagsMapOntoTheFourLanguages() {
        assertEquals("hr", LanguageResolver.normalize("hrv"));
        assertEquals("hr", LanguageResolver.normalize("hr-HR"));
        assertEquals("sr", LanguageResolver.normalize("sr_Latn"));
        assertNull(LanguageResolver.normalize("eng"));
        assertNull(LanguageResolver.normalize(""));
    }

    @Test
    public void resolveFollowsTheSystemUnlessForcedThenFallsBack() {
        Locale slovenian = new Locale("sl", "SI");
        assertEquals("sl", LanguageResolver.resolve(false, "bs", slovenian));
        assertEquals("bs", LanguageResolver.resolve(true, "bs", slovenian));
        assertEquals("bs", LanguageResolver.resolve(false, "bs", Locale.US));
        // Neither the chosen "xx" nor the US system locale is supported, so resolve ends at "hr".
        assertEquals("hr", LanguageResolver.resolve(false, "xx", Locale.US));
    }
}
