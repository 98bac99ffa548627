/*
 * Renders a titled, horizontally paging carousel of recommendation pages with a dots indicator,
 * and forwards clicks and page changes to a listener. The first call to bind creates a
 * PagerSnapHelper, attaches it to the recycler and adds a scroll listener. It then creates the
 * adapter and attaches the dots indicator using that same snap helper. Every bind submits the
 * pages and rebinds the title click, but the scroll listener and adapter keep the listener from
 * the first bind.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.home.model.ServiceRecommendation
import ru.evlarex.domain.home.model.ServiceRecommendationsData
import ru.evlarex.dorretro.databinding.ViewHomeRecommendationBinding
import ru.evlarex.dorretro.presentation.main.home.adapter.RecommendationSplitPageAdapter

class HomeRecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewHomeRecommendationBinding = ViewHomeRecommendationBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Both stay null until the first bind and act as create-once guards, so repeated binds never
     * attach a second snap helper, scroll listener or adapter.
     */
    private var snapHelper: PagerSnapHelper? = null
    private var adapter: RecommendationSplitPageAdapter? = null

    init {
        // Lets children draw outside this layout's bounds instead of being clipped at its edges.
        clipChildren = false
    }

    fun bind(data: ServiceRecommendationsData, listener: ServiceRecommendationListener) {
        val recommendations = data.result
        // Copied to a local so the null check smart-casts it to non-null for the code below.
        var snapHelper = this.snapHelper
        if (snapHelper == null) {
            snapHelper = PagerSnapHelper()
            val recyclerView = binding.itemsRecycler
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // -1 means no page has been settled on yet.
                private var lastPosition = -1

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm = recyclerView.layoutManager
                        // findSnapView gives the view nearest the snap point, or null when nothing
                        // is laid out.
                        val snapped = lm?.let(snapHelper::findSnapView)
                        val position = if (lm == null || snapped == null) {
                            RecyclerView.NO_POSITION
                        } else {
                            lm.getPosition(snapped)
                        }
                        // Only a change between idle states is reported: swiping from page 0 to 1
                        // reports 1, and settling on 1 again reports nothing.
                        if (position != -1 && position != lastPosition) {
                            // the first settle on the initial page is not reported
                            if (position == DEFAULT_INDEX && lastPosition == -1) {
                                lastPosition = position
                                return
                            }
                            lastPosition = position
                            listener.onPageSelected(position)
                        }
                    }
                }
            })
            this.snapHelper = snapHelper
        }
        var adapter = this.adapter
        if (adapter == null) {
            // This lambda captures the listener passed to the first bind only.
            adapter = RecommendationSplitPageAdapter { position, recommendation ->
                listener.onRecommendationClick(recommendation, position)
            }
            binding.itemsRecycler.adapter = adapter
            val binding = this.binding
            // Relies on snapHelper having been set above, so the dots follow the same snapped page
            // the scroll listener reports.
            binding.dotsIndicator.attachToRecyclerView(binding.itemsRecycler, snapHelper)
            this.adapter = adapter
        }
        adapter.submitList(recommendations.pages)
        // Reassigned on each bind, so the title click always reaches the newest listener.
        binding.titleText.setOnClickListener { listener.onSeeAllClick() }
    }

    fun setTitle(text: String) {
        binding.titleText.text = text
    }

    interface ServiceRecommendationListener {
        fun onRecommendationClick(
            recommendation: ServiceRecommendation,
            recommendationPosition: Int
        )

        fun onSeeAllClick()
        fun onPageSelected(position: Int)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
