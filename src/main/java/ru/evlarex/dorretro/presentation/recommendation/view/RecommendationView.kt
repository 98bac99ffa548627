/*
 * Material card that inflates view_recommendation into itself and exposes the generated binding.
 * Callers fill its child views directly through that binding, since the class has no bind method
 * of its own.
 */
package ru.evlarex.dorretro.presentation.recommendation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.card.MaterialCardView

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewRecommendationBinding

internal class RecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Internal rather than private, so code in the same module can set the card's child views; it
     * is created once, at construction.
     */
    internal val binding = bindViews()

    // Inflates the merge layout into this card, then binds its views
    private fun bindViews(): ViewRecommendationBinding {
        LayoutInflater.from(context).inflate(R.layout.view_recommendation, this)
        return ViewRecommendationBinding.bind(this)
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
