package ru.dorretro.feature.settings.userinfo.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import ru.dorretro.feature.settings.R

/**
 * The note on the new-user form telling how many points an e-mail brings; shown only when there
 * are points to give and [setPoints] is told to show them.
 */
class RequireEmailCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setPoints(points: Int?, showPoints: Boolean) {
        isVisible = showPoints && points != null && points > 0
        if (points != null) {
            text = context.getString(R.string.require_email_points, points)
        }
    }
}
