package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import ru.evlarex.dorretro.databinding.ViewMultiBlockSplitPageSectionBinding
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
}
