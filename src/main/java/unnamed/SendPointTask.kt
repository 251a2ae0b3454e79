@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

/**
 * Packs [x] and [y] into one Long (the raw bits of [x] in the high 32 bits, of [y] in the low
 * 32 bits) and sends it to the view's receiver.
 */
class SendPointTask(
    private val view: PointView,
    private val x: Float,
    private val y: Float
) {
    suspend fun run() {
        // The mask on y stops sign extension from overwriting x in the high half; for example, y =
        // -1f has bits 0xBF800000.
        val packedCoordinates = java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L)
        PointSender.send(view.receiver, packedCoordinates)
    }
}
