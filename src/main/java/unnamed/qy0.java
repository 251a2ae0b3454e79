package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.ui.Modifier.Node under its shrunk name. */
public abstract class qy0 extends Modifier.Node {
}
