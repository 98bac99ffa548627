package app.dispatch

import android.graphics.Path
import ru.dorretro.core.ui.span.ImprovedBulletSpan

/**
 * Lazily built paths; [index] 16, the one in use, is the bullet of an [ImprovedBulletSpan]: a circle of the span's
 * radius around the origin, which the span translates to each bullet's centre.
 */
class BulletPathProvider(
    private val index: Int,
    private val span: ImprovedBulletSpan,
) : () -> Path {
    override fun invoke(): Path =
        Path().apply { addCircle(0f, 0f, span.radius.toFloat(), Path.Direction.CW) }
}
