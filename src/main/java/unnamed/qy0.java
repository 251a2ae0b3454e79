package unnamed;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

/** androidx.compose.ui.Modifier.Node under its shrunk name; C0/D0 are its onAttach/onDetach, y0 its coroutineScope. */
public abstract class qy0 extends Modifier.Node {

    public void C0() {
    }

    public void D0() {
    }

    @Override
    public void onAttach() {
        C0();
    }

    @Override
    public void onDetach() {
        D0();
    }

    public final CoroutineScope y0() {
        return getCoroutineScope();
    }
}
