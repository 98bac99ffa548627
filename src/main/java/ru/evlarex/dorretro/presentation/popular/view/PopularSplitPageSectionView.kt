package ru.evlarex.dorretro.presentation.popular.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper

import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.dorretro.databinding.ViewPopularSplitPageSectionBinding

@StabilityInferred(parameters = 0)
class PopularSplitPageSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    lateinit var pagerSnapHelper: PagerSnapHelper

    /**
     * The layout is inflated with this view as parent and attached to it, so its children become
     * direct children of this ConstraintLayout.
     */
    private val binding = ViewPopularSplitPageSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Lets neighbouring pages draw outside this view's bounds instead of being cut at its
        // edge.
        clipChildren = false
    }

    /**
     * Reports the page that the pager settles on, together with the code of the section that owns
     * the pager.
     */
    interface PageScrollListener {
        fun onPageChanged(position: Int, code: PopularCode)
    }
}
