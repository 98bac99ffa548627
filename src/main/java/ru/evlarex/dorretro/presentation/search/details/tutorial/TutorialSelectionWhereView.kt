/*
 * Inflates the location tutorial layout and draws an arrow over it from the points held in
 * arrowPoints. TutorialSelectionWhereViewSetArrowAnchorLambdaInlinedDoOnPreDrawClosure5x1 fills
 * those points and then invalidates the view. The arrow is two rounded bends joined by straight
 * segments and ends in a two-barb tip, and the click routing matches the sort view.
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
import ru.evlarex.dorretro.databinding.ViewTutorialSelectionWhereBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils

class TutorialSelectionWhereView(context: Context) : ConstraintLayout(context, null, 0) {

    internal val binding = ViewTutorialSelectionWhereBinding.inflate(LayoutInflater.from(context), this)

    private val paint by lazy { Paint() }
    private val path by lazy { Path() }

    init {
        // Without this call, the ConstraintLayout would skip onDraw and no arrow would appear.
        setWillNotDraw(false)

        paint.apply {
            color = context.resolveAttributeData(attr.contentAccent)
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

        // At least seven points are needed here, because indices 0 to 6 are read.
        if (arrowPoints.isNotEmpty()) {
            val points = arrowPoints.toList()
            path.moveTo(points.first().x, points.first().y)
            // The first bend goes from p0 to p1, with its controls at the horizontal midpoint on
            // p0's y and at p1's x on the vertical midpoint.
            path.cubicTo(
                /* x1 = */ (points[0].x + points[1].x) / 2f,
                /* y1 = */ points[0].y,
                /* x2 = */ points[1].x,
                /* y2 = */ (points[0].y + points[1].y) / 2f,
                /* x3 = */ points[1].x,
                /* y3 = */ points[1].y
            )
            path.lineTo(points[2].x, points[2].y)
            // The second bend rounds the corner from the vertical run into the horizontal one. For
            // p2 (168,124) and p3 (192,100), the controls are (168,112) and (180,100), so the path
            // leaves p2 vertically and reaches p3 horizontally.
            path.cubicTo(
                /* x1 = */ points[2].x,
                /* y1 = */ (points[2].y + points[3].y) / 2f,
                /* x2 = */ (points[2].x + points[3].x) / 2f,
                /* y2 = */ points[3].y,
                /* x3 = */ points[3].x,
                /* y3 = */ points[3].y
            )
            path.lineTo(points[4].x, points[4].y)
            path.lineTo(points[5].x, points[5].y)
            // The path moves back to the tip at p4 so that the two barbs are drawn as separate
            // strokes.
            path.moveTo(points[4].x, points[4].y)
            path.lineTo(points[6].x, points[6].y)
            canvas.drawPath(path, paint)
        }
    }

    /**
     * The expected order is start, first bend end, bottom of the vertical run, second bend end,
     * tip, upper barb and lower barb.
     */
    val arrowPoints = arrayListOf<PointF>()

    fun setStepTutorialListener(listener: TutorialStepListener) {
        binding.button.setOnClickListener { listener.onBackClick() }
        binding.layout.setOnClickListener { listener.onNextClick() }
        binding.textView.setOnClickListener { listener.onNextClick() }
    }
}
