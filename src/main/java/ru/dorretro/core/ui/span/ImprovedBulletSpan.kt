/*
 * Draws a filled bullet in the leading margin of the line where the span begins and reserves
 * margin room on each line. The centre sits radius plus indent from x in the paragraph direction;
 * hardware-accelerated canvases draw a lazily built path, others a circle.
 */
package ru.dorretro.core.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import app.dispatch.BulletPathProvider

class ImprovedBulletSpan(
    internal val radius: Int,
    private val indent: Int,
    private val trailingGap: Int,
    private val color: Int
) : LeadingMarginSpan {
    private val bulletPath: Path by lazy(BulletPathProvider(16, this))
    private var fontSpacing: Float = -1f

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {

        // Font spacing is captured from the first paint seen and reused for all later draws.
        if (fontSpacing < 0f) fontSpacing = paint.fontSpacing
        // Only the line whose start equals the span start gets a bullet; continuation lines keep
        // the margin but stay blank.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            val oldcolor = paint.color

            paint.style = Paint.Style.FILL
            paint.color = color

            // Example: x = 0, dir = 1, radius = 4, indent = 8 gives a centre at 12; with dir = -1
            // it gives -12.
            val baseX = (x + dir * (radius + indent))
            val baseY = (top + fontSpacing / 2f)
            // Hardware-accelerated canvases draw the cached bullet path instead of a circle
            if (canvas.isHardwareAccelerated) {
                canvas.save()
                canvas.translate(baseX.toFloat(), baseY)
                canvas.drawPath(bulletPath, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(
                    baseX.toFloat(),
                    top + fontSpacing / 2f,
                    radius.toFloat(),
                    paint
                )
            }
            paint.color = oldcolor
            paint.style = style
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // Example: radius 4, indent 8, trailingGap 6 reserves 8 + 8 + 6 = 22 pixels, the same for
        // first and later lines.
        return 2 * radius + indent + trailingGap
    }
}
