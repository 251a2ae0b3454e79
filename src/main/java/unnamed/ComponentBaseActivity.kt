package unnamed

import androidx.activity.ComponentActivity

/** The base of the app's activities (Hilt's generated bases were merged into them). */
abstract class ComponentBaseActivity : ComponentActivity()
