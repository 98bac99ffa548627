/*
 * Shows a titled, horizontally paged list of subscription recommendations with dot indicators. The
 * first showRecommendations call builds the snap helper, then the adapter that needs it, and both
 * keep the listener from that call. Every call then submits the new pages and rebinds the title
 * click to the latest data. setTitle changes only the title text.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import ru.evlarex.domain.home.model.SubscriptionRecommendation
import ru.evlarex.domain.home.model.SubscriptionRecommendationsData
import ru.evlarex.domain.recommendation.model.TypeRecommendationParams
import ru.evlarex.dorretro.databinding.ViewHomeRecommendationBinding
import ru.evlarex.dorretro.presentation.main.home.adapter.SubscriptionRecommendationPageAdapter
import ui.click.ClickActionListener

internal class HomeSubscriptionRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    private val binding = ViewHomeRecommendationBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both fields are null until the first showRecommendations call and are assigned only once, so
     * page clicks and snapping stay wired to the listener given on that first call.
     */
    private var snapHelper: PagerSnapHelper? = null
    private var adapter: SubscriptionRecommendationPageAdapter? = null

    init {
        // Lets child views draw outside this layout's bounds.
        clipChildren = false
    }

    fun showRecommendations(
        data: SubscriptionRecommendationsData,
        listener: SubscriptionRecommendationListener
    ) {
        if (snapHelper == null) {
            initializeSnapHelper(listener)
        }

        if (adapter == null) {
            // The adapter comes after the snap helper because the dots indicator attaches to that
            // helper; the elvis return only satisfies the nullable field type.
            initializeAdapter(listener, snapHelper ?: return)
        }

        adapter?.submitList(data.result.pages)

        // Rebound on every call so a title click reports the params of the latest data.
        // The params come from the first recommendation of the first page (ClickActionListener 24).
        binding.titleText.setOnClickListener(ClickActionListener(24, data, listener))
    }

    fun setTitle(text: String) {
        binding.titleText.text = text
    }

    private fun initializeSnapHelper(listener: SubscriptionRecommendationListener) {
        snapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(binding.itemsRecycler)
            // The scroll listener gets this same helper, so it reads the page the helper snaps to.
            binding.itemsRecycler.addOnScrollListener(HomeSubscriptionSnapListener(this, listener))
        }
    }

    private fun initializeAdapter(
        listener: SubscriptionRecommendationListener,
        snapHelper: PagerSnapHelper
    ) {
        // Page clicks go straight to the listener's onRecommendationClick through a bound method
        // reference.
        adapter = SubscriptionRecommendationPageAdapter(listener::onRecommendationClick).also {
            binding.itemsRecycler.adapter = it
            binding.dotsIndicator.attachToRecyclerView(binding.itemsRecycler, snapHelper)
        }
    }

    interface SubscriptionRecommendationListener {
        fun onRecommendationClick(recommendation: SubscriptionRecommendation, position: Int)
        fun onRecommendationParamsClick(params: TypeRecommendationParams)
    }

}
