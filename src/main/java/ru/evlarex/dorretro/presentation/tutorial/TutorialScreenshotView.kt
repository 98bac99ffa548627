/*
 * Custom ConstraintLayout that inflates the screenshot tutorial layout and strokes an arrow over
 * it from the seven points in arrowPoints. An outside Runnable fills those points and then calls
 * invalidate. The path is two curved corners joined by straight segments, ending in a two-stroke
 * arrowhead at the fourth point.
 */
package ru.evlarex.dorretro.presentation.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewTutorialScreenshotBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils

class TutorialScreenshotView(context: Context) : ConstraintLayout(context, null, 0) {

    val binding: ViewTutorialScreenshotBinding
    /**
     * Paint and Path are created once, on first use, and reused on every onDraw call instead of
     * being allocated per frame.
     */
    private val paintLazy = lazy { Paint() }
    private val paint by paintLazy
    private val pathLazy = lazy { Path() }
    private val path by pathLazy
    val arrowPoints = ArrayList<PointF>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tutorial_screenshot, this)

        binding = ViewTutorialScreenshotBinding.bind(this)

        // ViewGroups skip onDraw by default, so clearing this flag is what lets the arrow appear;
        // the stroke is 2 dp wide with round caps and joins, coloured from a theme attribute.
        setWillNotDraw(false)
        paint.color = context.resolveAttributeData(R.attr.rightAdBottomSheetTextColor)
        paint.strokeWidth = DimensUtils.dpToPx(context, 2F).toFloat()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Resetting drops the previous frame's segments so they do not pile up when the points
        // change.
        path.reset()

        // Only emptiness is checked, yet indices up to 6 are read, so a non-empty list must hold
        // all seven points.
        if (arrowPoints.isNotEmpty()) {
            // toList copies the points, so drawing reads one fixed snapshot.
            val list = arrowPoints.toList()
            path.moveTo(list.first().x, list.first().y)

            with(path) {
                // Worked example: P0=(100,50) and P1=(90,40) give control points (95,50) and
                // (90,45), so the curve leaves P0 horizontally and reaches P1 vertically.
                cubicTo(
                    (list[0].x + list[1].x) / 2, list[0].y,
                    list[1].x, (list[0].y + list[1].y) / 2,
                    list[1].x, list[1].y
                )

                lineTo(list[2].x, list[2].y)

                cubicTo(
                    list[2].x, (list[2].y + list[3].y) / 2,
                    (list[2].x + list[3].x) / 2, list[3].y,
                    list[3].x, list[3].y
                )

                lineTo(list[4].x, list[4].y)
                lineTo(list[5].x, list[5].y)

                // moveTo opens a new subpath at P4, so the stroke to P6 forms the second arrowhead
                // barb instead of continuing from P5.
                moveTo(list[4].x, list[4].y)
                lineTo(list[6].x, list[6].y)

                canvas.drawPath(path, paint)
            }
        }
    }

    fun setActionClickListener(clickListener: OnClickListener) = with(binding) {
        actionButton.setOnClickListener(clickListener)
    }

    /**
     * The cancel and close buttons share one listener.
     */
    fun setCloseTutorialListener(clickListener: OnClickListener) = with(binding) {
        cancelButton.setOnClickListener(clickListener)
        closeButton.setOnClickListener(clickListener)
    }
}
