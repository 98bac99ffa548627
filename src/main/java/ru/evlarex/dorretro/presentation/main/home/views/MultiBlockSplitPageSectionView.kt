package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import ru.evlarex.domain.home.model.MultiBlockData
import ru.evlarex.dorretro.databinding.ViewMultiBlockSplitPageSectionBinding
import ru.evlarex.dorretro.presentation.main.home.HomeFragmentMultiBlockListener
import ru.evlarex.dorretro.presentation.main.home.adapter.MultiBlockSplitPageAdapter

/**
 * Section with a paged list of multi-block pages.
 */
internal class MultiBlockSplitPageSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    private val binding =
        ViewMultiBlockSplitPageSectionBinding.inflate(LayoutInflater.from(context), this)
    private var snapHelper: PagerSnapHelper? = null
    private var adapter: MultiBlockSplitPageAdapter? = null

    init {
        // Lets children draw outside this view's bounds, so overflowing page content is not cut
        // off.
        clipChildren = false
    }

    /**
     * Shows the section's pages; the snap helper and the adapter are made on the first call and
     * keep the listener given then, later calls only submit new pages.
     */
    fun bind(title: String, data: MultiBlockData, listener: HomeFragmentMultiBlockListener) {
        binding.titleText.text = title
        val helper = snapHelper ?: PagerSnapHelper().also {
            it.attachToRecyclerView(binding.itemsRecycler)
            binding.itemsRecycler.addOnScrollListener(
                MultiBlockSplitPageSectionViewInitSnapHelperInlinedAttachAndListenToPositionOfDefaultClosure(it, listener),
            )
            snapHelper = it
        }
        val pagerAdapter = adapter ?: MultiBlockSplitPageAdapter(listener).also {
            adapter = it
            binding.itemsRecycler.adapter = it
            // The dots follow the same snap helper as the list, so both agree on the page.
            binding.dotsIndicator.attachToRecyclerView(binding.itemsRecycler, helper)
        }
        pagerAdapter.submitList(data.result.pages)
    }
}
