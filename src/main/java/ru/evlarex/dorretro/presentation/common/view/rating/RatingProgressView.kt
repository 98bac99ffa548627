/*
 * Shows one rating bucket as a caption, a progress bar and a numeric count. init takes the caption
 * from the lableText attribute and zeros the bar and count; updateProgress later supplies the real
 * maximum and value.
 */
package ru.evlarex.dorretro.presentation.common.view.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewRatingProgressBinding

class RatingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    val binding = ViewRatingProgressBinding.inflate(LayoutInflater.from(context), this)

    fun updateProgress(maxValue: Int, progressValue: Int) = with(binding) {
        // Max is set first because a ProgressBar clamps progress to its current max; with the
        // initial max of 0, setting progress first would leave the bar at 0.
        progressBar.max = maxValue
        progressBar.progress = progressValue
        // The value is written to the value view, so the label keeps the caption that init
        // fills from XML.
        textValue.text = progressValue.toString()
    }

    private companion object {
        const val DEFAULT_PROGRESS_VALUE = 0
        const val DEFAULT_MAX_VALUE = 0
    }

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.RatingProgressView)

        with(binding) {
            textLabel.text = attr.getString(R.styleable.RatingProgressView_lableText)

            textValue.text = DEFAULT_PROGRESS_VALUE.toString()
            progressBar.progress = DEFAULT_PROGRESS_VALUE
            progressBar.max = DEFAULT_MAX_VALUE
        }

        attr.recycle()
    }
}
