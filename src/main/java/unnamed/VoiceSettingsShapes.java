package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;

/**
 * R8's names for what VoiceSettingsKt's library members read that are not identified: the merged
 * singletons chosen by a kind number (SettingsDefaults, DefaultScope, SpringEasing, whose keys match
 * no class of the libraries here), the one-lambda modifier elements and the sized element with its
 * four types (many foundation and ui elements have those shapes, and nothing narrows them down),
 * and kotlinx.coroutines' DispatchException, which the 1.9.0 here does not have. Nothing in the app
 * reaches those members. The identified names hold the real things in VoiceSettingsSnapshotNames,
 * VoiceSettingsDispatchNames, VoiceSettingsSemanticsNames, VoiceSettingsTextNames and
 * VoiceSettingsShapeNames.
 */
public final class VoiceSettingsShapes {
    private VoiceSettingsShapes() {
    }
}

/** Merged singletons of the holder's constants. */
final class SettingsDefaults {
    SettingsDefaults(byte kind) {
    }
}

final class DefaultScope {
    DefaultScope(byte kind) {
    }
}

/** A composable singleton's body (fadeInSpec/fadeOutSpec). */
final class SpringEasing {
    SpringEasing(byte kind) {
    }
}

final class NodeFactory {
}

final class LazyFetcher {
}

final class ErrorCallbackHandler {
}

final class CompletionHandler {
}

final class KeySpec {
}

/** The unidentified modifier elements: plain Modifier.Elements (the interface's own fold, any, all and then). */
class ShapeModifier implements Modifier.Element {
}

final class ClickModifierElement extends ShapeModifier {
    ClickModifierElement(ComposableFunction block) {
    }
}

final class FocusModifierElement extends ShapeModifier {
    FocusModifierElement(ComposableFunction block) {
    }
}

final class ToggleModifierElement extends ShapeModifier {
    ToggleModifierElement(ComposableFunction block) {
    }
}

final class WrapperModifier extends ShapeModifier {
    WrapperModifier(NodeFactory inner) {
    }
}

final class SizedElement extends ShapeModifier {
    SizedElement(LazyFetcher a, ErrorCallbackHandler b, CompletionHandler c, KeySpec d) {
    }
}

/** kotlinx.coroutines' DispatchException (1.10+; the kotlinx.coroutines 1.9.0 here has none). */
final class DispatchException extends RuntimeException {
    DispatchException(Throwable cause, Dispatcher dispatcher, CoroutineContext context) {
        super(cause);
    }
}
