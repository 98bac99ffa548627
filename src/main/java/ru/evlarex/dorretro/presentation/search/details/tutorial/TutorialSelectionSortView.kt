/*
 * Inflates the sort tutorial layout and draws a hand-drawn arrow over it from the points held in
 * arrowPoints. The drawing happens only after another piece of code fills that list and calls
 * invalidate, as TutorialSelectionSortViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1 does.
 * Clicks on the back button go to the listener's back action, and clicks on the layout or the text
 * go to its next action.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.R.attr
import ru.evlarex.dorretro.databinding.ViewTutorialSelectionSortBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils

class TutorialSelectionSortView(context: Context) : ConstraintLayout(context, null, 0) {

    internal val binding = ViewTutorialSelectionSortBinding.inflate(LayoutInflater.from(context), this)

    private val paint by lazy { Paint() }
    private val path by lazy { Path() }

    init {
        // A ConstraintLayout skips onDraw by default, so without this call the arrow would never
        // be painted.
        setWillNotDraw(false)

        paint.apply {
            color = context.resolveAttributeData(attr.contentAccent)
            // The stroke is 2dp, converted to whole pixels for the current screen density.
            strokeWidth = DimensUtils.dpToPx(context, 2f).toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()

        // An empty list draws nothing. A non-empty list must hold at least five points, because
        // indices 0 to 4 are read below.
        if (arrowPoints.isNotEmpty()) {
            // The points are copied so that the drawing works on a fixed list of values.
            val points = arrowPoints.toList()
            path.moveTo(points.first().x, points.first().y)
            // The curve bends from p0 to p1 through two control points. For p0 (192,500) and p1
            // (168,476), the controls are (180,500) and (168,488), so the line leaves p0
            // horizontally and reaches p1 vertically.
            path.cubicTo(
                /* x1 = */ (points[0].x + points[1].x) / 2f,
                /* y1 = */ points[0].y,
                /* x2 = */ points[1].x,
                /* y2 = */ (points[0].y + points[1].y) / 2f,
                /* x3 = */ points[1].x,
                /* y3 = */ points[1].y
            )
            path.lineTo(points[2].x, points[2].y)
            path.lineTo(points[3].x, points[3].y)
            // The path jumps back to the tip, so the second barb starts at p2 and is not joined to
            // the end of the first barb.
            path.moveTo(points[2].x, points[2].y)
            path.lineTo(points[4].x, points[4].y)
            canvas.drawPath(path, paint)
        }
    }

    /**
     * The expected order is start, end of the curve, tip, left barb end, right barb end.
     */
    val arrowPoints = arrayListOf<PointF>()

    fun setStepTutorialListener(listener: TutorialStepListener) {
        binding.button.setOnClickListener { listener.onBackClick() }
        binding.layout.setOnClickListener { listener.onNextClick() }
        binding.textView.setOnClickListener { listener.onNextClick() }
    }
}
