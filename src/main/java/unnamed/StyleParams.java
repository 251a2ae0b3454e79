package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The dialog's shape as CompositeRenderer keeps it: a real Compose Shape. */
public interface StyleParams extends Shape {
}
