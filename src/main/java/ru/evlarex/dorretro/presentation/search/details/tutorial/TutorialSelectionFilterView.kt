/*
 * Draws a curved arrow with an arrowhead over the inflated tutorial layout, using a stroke paint
 * configured once at construction. The arrow's shape comes only from arrowPoints, which the
 * runnable class in this package refills before invalidating this view so onDraw rebuilds the
 * path. setStepTutorialListener routes the root, button and step-action clicks to a
 * TutorialStepListener.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewTutorialSelectionFilterBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils

internal class TutorialSelectionFilterView @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(
    context,
    null,
    0,
) {

    internal val binding = ViewTutorialSelectionFilterBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val paint: Paint by lazy { Paint() }
    private val path: Path by lazy { Path() }

    // Points of the arrow drawn in onDraw; filled when the arrow anchor is laid out
    val arrowPoints = arrayListOf<PointF>()

    init {
        // ViewGroups skip onDraw by default, so without this call the arrow would never be drawn.
        setWillNotDraw(false)

        // A stroke style with round caps and joins and a 2dp width makes the path render as a thin
        // line rather than a filled shape.
        paint.apply {
            color = context.resolveAttributeData(R.attr.contentTertiary)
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
        // arrowPoints must be either empty or hold at least seven points: empty draws nothing, and
        // fewer than seven throws on the indexed reads below.
        if (arrowPoints.isNotEmpty()) {
            val points = arrowPoints.toList()
            path.moveTo(
                /* x = */ points.first().x,
                /* y = */ points.first().y
            )
            // This curves from point 0 to point 1 with control points that mix their coordinates.
            // From (100, 200) to (80, 180) the controls are (90, 200) and (80, 190), giving a
            // rounded corner that leaves horizontally and arrives vertically.
            path.cubicTo(
                /* x1 = */ (points[0].x + points[1].x) / 2f,
                /* y1 = */ points[0].y,
                /* x2 = */ points[1].x,
                /* y2 = */ (points[0].y + points[1].y) / 2f,
                /* x3 = */ points[1].x,
                /* y3 = */ points[1].y
            )
            path.lineTo(
                /* x = */ points[2].x,
                /* y = */ points[2].y,
            )
            // This is the mirror corner, which leaves point 2 vertically and arrives at point 3
            // horizontally.
            path.cubicTo(
                /* x1 = */ points[2].x,
                /* y1 = */ (points[2].y + points[3].y) / 2f,
                /* x2 = */ (points[2].x + points[3].x) / 2f,
                /* y2 = */ points[3].y,
                /* x3 = */ points[3].x,
                /* y3 = */ points[3].y
            )
            path.lineTo(
                /* x = */ points[4].x,
                /* y = */ points[4].y,
            )
            path.lineTo(
                /* x = */ points[5].x,
                /* y = */ points[5].y,
            )

            // Moving back to point 4 without drawing makes 4-5 and 4-6 the two barbs of an
            // arrowhead whose tip is point 4.
            path.moveTo(
                /* x = */ points[4].x,
                /* y = */ points[4].y,
            )
            path.lineTo(
                /* x = */ points[6].x,
                /* y = */ points[6].y,
            )

            canvas.drawPath(path, paint)
        }
    }

    fun setStepTutorialListener(listener: TutorialStepListener) {
        binding.root.setOnClickListener(TutorialStepClickListener(listener, 0))
        binding.button.setOnClickListener(TutorialStepClickListener(listener, 1))
        binding.tvStepAction.setOnClickListener(TutorialStepClickListener(listener, 2))
    }
}
