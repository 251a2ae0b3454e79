package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.LinkedHashMap;
import java.util.Map;

/** R8 holder: N = painterResource in R8's shape (no $changed), b0 = Map.toMap (a copy). */
public final class vw0 {
    private vw0() {
    }

    public static Painter N(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Map b0(Map map) {
        return new LinkedHashMap(map);
    }
}
