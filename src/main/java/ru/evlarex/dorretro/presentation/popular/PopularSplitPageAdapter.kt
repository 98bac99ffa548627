/*
 * Displays pages of popular links, each page being one row that holds its own nested RecyclerView.
 * The mode given to the adapter is shared by every ViewHolder, so all rows have one view type and
 * lay out their nested list the same way. The section, code and listener pass from the adapter
 * into each ViewHolder, which hands them to the inner adapter it builds. On bind, the page's items
 * go to whichever inner adapter the holder's mode selected.
 */
package ru.evlarex.dorretro.presentation.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.domain.popular.model.SplitResult.SplitPages.Page
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPopularSplitPageBinding
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.utils.DimensUtils

class PopularSplitPageAdapter(
  code: PopularCode,
  mode: PopularSplitPageAdapter.Mode,
  section: PopularLinkSection,
  popularLinkListener: PopularLinkListener
) :
  ListAdapter<Page<PopularLink>, PopularSplitPageAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Page<PopularLink>>() {
      /**
       * Pages are matched by full equality, so DiffUtil treats a page whose content changed as a
       * removal plus an insertion, not as an in-place change.
       */
      override fun areItemsTheSame(
        oldItem: Page<PopularLink>,
        newItem: Page<PopularLink>
      ): Boolean {
        return oldItem == newItem
      }

      /**
       * This is reached only for pages already found equal, so it always returns true.
       */
      override fun areContentsTheSame(
        oldItem: Page<PopularLink>,
        newItem: Page<PopularLink>
      ): Boolean {
        return oldItem == newItem
      }
    }
  ) {

  enum class Mode {
    GRID_SPAN_2,
    VERTICAL
  }

  /**
   * @param code Current category
   * @param mode How to show items. GRID_SPAN_2 means 2 columns, VERTICAL means a single list
   * @param section Popular section of the items
   * @param popularLinkListener Receives clicks on the items
   */
  private val code: PopularCode = code
  private val mode: Mode = mode
  private val section: PopularLinkSection = section
  private val popularLinkListener: PopularLinkListener = popularLinkListener

  // Every holder receives the same section, code, mode and listener that the adapter was built
  // with.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ItemPopularSplitPageBinding.inflate(LayoutInflater.from(parent.context), parent),
      section,
      code,
      mode,
      popularLinkListener
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    // This picks the same lazy adapter that init attached for this mode, so reading its value here
    // does not create a second instance.
    when (holder.mode) {
      Mode.GRID_SPAN_2 -> holder.iconAdapter.value.submitList(item.items)
      Mode.VERTICAL -> holder.verticalAdapter.value.submitList(item.items)
    }
  }

  class ViewHolder(
    binding: ItemPopularSplitPageBinding,
    statisticsBinder: PopularLinkSection,
    category: PopularCode,
    mode: Mode,
    statisticsEvent: PopularLinkListener
  ) : RecyclerView.ViewHolder(binding.root) {

    private val section: PopularLinkSection = statisticsBinder
    private val code: PopularCode = category
    val mode: Mode = mode
    private val listener: PopularLinkListener = statisticsEvent

    /**
     * Because it is lazy, only the adapter for the holder's mode is ever built. The lazy
     * properties are declared above init, so they already exist when init reads them.
     */
    internal val iconAdapter = lazy {
      // The cards are sized from the screen width less the page list's start and end margins.
      val layoutParams = binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
      // A missing margin counts as 0. For example, with margins of 16 and 16 px on a 1080 px
      // screen, the cards get 1048 px.
      val margins = (layoutParams?.marginStart ?: 0) + (layoutParams?.marginEnd ?: 0)
      PopularSplitIconTextAdapter(section, code, listener, DimensUtils.getScreenWidth(binding.root.context) - margins)
    }

    val verticalAdapter = lazy {
      PopularVerticalAdapter(section, code, listener)
    }

    companion object {}

    init {
      binding.recyclerView.apply {
        // This lets the nested items draw outside the list's bounds.
        clipChildren = false
        when (mode) {
          Mode.GRID_SPAN_2 -> {
            adapter = iconAdapter.value

            layoutManager = GridLayoutManager(context, 2)
          }

          Mode.VERTICAL -> {
            adapter = verticalAdapter.value
            layoutManager =
              LinearLayoutManager(context)
            // Spacing from grid_0 is applied on the sides of each vertical item, with no space
            // before it.
            val spacing = resources.getDimensionPixelSize(R.dimen.grid_0)
            addItemDecoration(
              SimpleEmptySpaceDecoration(
                before = 0,
                side = spacing,
              ),
            )
          }
        }
      }
    }
  }
}
