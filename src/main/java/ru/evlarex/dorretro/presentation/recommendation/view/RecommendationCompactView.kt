/*
 * Compact card that renders one Recommendation and routes its clicks to a
 * RecommendationViewListener. It shows whom, frequency, title, an optional description, price, a
 * promotion count, a help icon and a book button. bind fills every child view from the
 * recommendation first and then applies state-specific changes through setState, so the state
 * rules win over the earlier visibility choices. The listener is nullable, and each click handler
 * uses a safe call, so a click does nothing when no listener was given.
 */
package ru.evlarex.dorretro.presentation.recommendation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView

import ru.evlarex.domain.recommendation.model.Recommendation
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewRecommendationCompactBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.TextViewUtils

internal class RecommendationCompactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Created during construction, so the layout is inflated once per view and every later bind
     * call can use it.
     */
    private val binding = bindViews()

    fun bind(
        recommendation: Recommendation,
        state: RecommendationCompactState,
        listener: RecommendationViewListener?,
        position: Int
    ) {
        with(binding.textWhom) {
            val textWhom = recommendation.whom
            // isInvisible hides the text but keeps its space in the layout, so a blank whom does
            // not shift the neighbouring views.
            isInvisible = textWhom.isNullOrBlank()
            text = textWhom
        }
        with(binding.textFrequency) {
            val frequency = recommendation.frequency
            isInvisible = frequency.isNullOrBlank()
            text = frequency
        }

        setTitle(recommendation)

        val service = recommendation.service
        val serviceDescription = service.description
        with(binding.textDescription) {
            text = serviceDescription
            // The description shows only in SUGGEST mode and only when it is non-empty; a
            // whitespace-only description still counts as non-empty and is shown.
            isVisible = state == RecommendationCompactState.SUGGEST &&
                !serviceDescription.isNullOrEmpty()
        }

        // A null promotion total counts as zero, which selects the not-available branch below.
        val countPromotions = service.promotionsTotal ?: 0
        with(binding.dot) {
            val price = service.price
            // The separator dot is shown only when the service has a price.
            isVisible = price != null
        }
        with(binding.textPriceInfo) {
            TextViewUtils.setTextOrHide(this, service.price)
        }
        with(binding.textPromotion) {
            // With promotions, the text becomes a clickable plural count in the primary colour;
            // for example, 3 promotions picks the plural form for 3 and formats 3 into it.
            if (countPromotions > 0) {
                setOnClickListener { listener?.onShowAllClick(recommendation) }
                setTextColor(context.resolveAttributeData(R.attr.colorPrimary))
                text = context.resources.getQuantityString(
                    R.plurals.common_activity_discount_badge_template,
                    countPromotions,
                    countPromotions
                )
            } else {
                // Clearing the listener and resetting the colour matters when bind runs again for
                // a recommendation without promotions; otherwise the handler and colour from the
                // previous binding would remain.
                setOnClickListener(null)
                setTextColor(context.resolveAttributeData(R.attr.colorOnSurfaceVariant))
                setText(R.string.common_value_default_not_available)
            }
        }

        binding.imgQuestion.run {
            val relatedUrl = recommendation.relatedUrl
            isVisible = !relatedUrl.isNullOrBlank()
            // The click listener is attached only when a related URL exists; the icon is hidden
            // otherwise.
            relatedUrl?.also { url ->
                setOnClickListener { listener?.onQuestionClick(url) }
            }
        }

        // Runs after the whom and frequency visibility is set, so SUGGEST's GONE overrides the
        // earlier isInvisible results.
        setState(state)

        // Exhaustive when over SourceType: adding a new enum value makes this fail to compile
        // until the value gets a button label.
        @StringRes val textButton = when (service.sourceType) {
            SourceType.DOCTORS -> R.string.recommendation_action_appointment_on_site
            SourceType.CLINICS -> R.string.recommendation_action_clinic_choose
        }
        with(binding.btnBook) {
            setText(textButton)
            setOnClickListener { listener?.onBookClick(recommendation) }
        }
    }

    private fun setTitle(recommendation: Recommendation) {
        binding.textTitle.run {
            TextViewUtils.setTextOrHide(this, recommendation.service.name)
        }
    }

    private fun setState(state: RecommendationCompactState) {
        when (state) {
            RecommendationCompactState.DEFAULT -> {
                // DEFAULT fixes the title at exactly two lines; FULL leaves the title's line
                // settings untouched.
                binding.textTitle.setLines(2)
            }

            RecommendationCompactState.FULL -> {}
            RecommendationCompactState.SUGGEST -> {
                binding.textFrequency.visibility = View.GONE
                binding.textWhom.visibility = View.GONE
            }
        }
    }

    // Inflates the merge layout into this card, then binds its views
    private fun bindViews(): ViewRecommendationCompactBinding {
        LayoutInflater.from(context).inflate(R.layout.view_recommendation_compact, this)
        return ViewRecommendationCompactBinding.bind(this)
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
