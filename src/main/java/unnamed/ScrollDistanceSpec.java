package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** androidx.compose.foundation.gestures.BringIntoViewSpec under the first commit's name. */
public interface ScrollDistanceSpec extends BringIntoViewSpec {
}
