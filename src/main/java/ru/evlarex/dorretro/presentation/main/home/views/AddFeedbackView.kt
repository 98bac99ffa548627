package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ru.evlarex.dorretro.R

/**
 * The home feedback block's prompt when there are no offers to rate: "leave a feedback" with the
 * points it earns.
 */
class AddFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true
    }

    /**
     * [points] earned by a feedback; [isFirstResponse] is true when the user has left no feedback
     * from the app yet, and the text then names the first one.
     */
    fun setBonus(points: Int, isFirstResponse: Boolean) {
        val pointsText = resources.getQuantityString(R.plurals.points, points, points)
        text = context.getString(
            if (isFirstResponse) R.string.add_feedback_first_bonus else R.string.add_feedback_bonus,
            pointsText,
        )
    }
}
