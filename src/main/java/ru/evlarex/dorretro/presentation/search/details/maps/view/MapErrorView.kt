/*
 * Shows a horizontal error banner: the text setter mirrors the message into the inflated binding,
 * and setVisibleAnimated slides the banner in from above or out upward over 500 ms, switching
 * visibility between VISIBLE and GONE. The close button hides it through the same path.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewMapErrorBinding

class MapErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private val binding = ViewMapErrorBinding.inflate(LayoutInflater.from(context), this)

    var text: String = ""
        set(value) {
            field = value
            binding.messageText.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.bg_map_error)

        binding.closeButton.setOnClickListener {
            setVisibleAnimated(false)
        }
    }

    fun setVisibleAnimated(isVisible: Boolean) {
        val isCurrentlyVisible = visibility == View.VISIBLE
        // Returning early when already in the requested state keeps a repeated call or a second
        // close tap from replaying the animation.
        if (isCurrentlyVisible == isVisible) return

        // The float constructor uses absolute pixels, so the slide is a fixed 1000 px whatever the
        // banner height.
        if (isVisible) {
            // Slide in from above
            TranslateAnimation(
                0.0f,
                0.0f,
                -1000.0f,
                0.0f,
            ).apply { duration = 500 }.let { startAnimation(it) }

            visibility = View.VISIBLE
        } else {
            // Slide out upwards
            TranslateAnimation(
                0.0f,
                0.0f,
                0.0f,
                -1000.0f,
            ).apply { duration = 500 }.let { startAnimation(it) }

            visibility = View.GONE
        }
    }

    companion object
}
