package ru.evlarex.dorretro.presentation.popular.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.popular.model.SplitResult
import ru.evlarex.dorretro.databinding.ViewPopularSplitPageSectionBinding
import ru.evlarex.dorretro.presentation.popular.PopularLinkListener
import ru.evlarex.dorretro.presentation.popular.PopularSplitPageAdapter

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

    /** The section shown now; a holder recycled for another section binds afresh. */
    private var boundSection: PopularLinkSection? = null

    private var pageScrollReporter: RecyclerView.OnScrollListener? = null

    init {
        // Lets neighbouring pages draw outside this view's bounds instead of being cut at its
        // edge.
        clipChildren = false
    }

    /**
     * Shows the section's title and its pages, one page at a time: pages of four links (as the
     * sections split them) in two columns, pages of three in one column. Settled pages are
     * reported to [pageScrollListener] with the section's code. Binding the same section again
     * keeps the list as it is.
     */
    fun bind(
        section: PopularLinkSection,
        listener: PopularLinkListener,
        pageScrollListener: PageScrollListener,
    ) {
        if (section == boundSection) return
        boundSection = section
        binding.titleText.text = section.title
        initSnapHelper(section, pageScrollListener)

        @Suppress("UNCHECKED_CAST")
        val pages = section.result as? SplitResult.SplitPages<PopularLink>
        val mode = if (pages?.pageSize == 4) {
            PopularSplitPageAdapter.Mode.GRID_SPAN_2
        } else {
            PopularSplitPageAdapter.Mode.VERTICAL
        }
        val adapter = PopularSplitPageAdapter(section.code, mode, section, listener)
        binding.pagesRecycler.adapter = adapter
        // An Elements result (an unknown section) has no pages to show.
        adapter.submitList(pages?.pages.orEmpty())
    }

    /**
     * The snap helper is attached once; the page listener is replaced on each new section, so a
     * settled page is reported with the code of the section now shown.
     */
    private fun initSnapHelper(section: PopularLinkSection, pageScrollListener: PageScrollListener) {
        if (!::pagerSnapHelper.isInitialized) {
            pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.pagesRecycler)
        }
        pageScrollReporter?.let(binding.pagesRecycler::removeOnScrollListener)
        val reporter = PopularSplitPageSectionViewInitSnapHelperInlinedAttachAndListenToPositionOfDefaultClosure(
            pagerSnapHelper,
            pageScrollListener,
            section,
        )
        binding.pagesRecycler.addOnScrollListener(reporter)
        pageScrollReporter = reporter
    }

    /**
     * Reports the page that the pager settles on, together with the code of the section that owns
     * the pager.
     */
    interface PageScrollListener {
        fun onPageChanged(position: Int, code: PopularCode)
    }
}
