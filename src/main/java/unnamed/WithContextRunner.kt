package unnamed

import androidx.compose.foundation.layout.Arrangement

/** R8 constant holder (misnamed by the renamer): two foundation arrangements. */
object WithContextRunner {
    @JvmField val top = Arrangement.Top

    @JvmField val start = Arrangement.Start
}
