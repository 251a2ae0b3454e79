package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** foundation's column scope, which is internal to Kotlin callers (hence Java). */
public final class ColumnScopes {
    public static final ColumnScope Instance = ColumnScopeInstance.INSTANCE;

    private ColumnScopes() {
    }
}
