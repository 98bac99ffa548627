/*
 * Shows a snapping list of map result cards in a bottom sheet and tells the host how tall the
 * collapsed sheet should be. onAttach finds the listener and onCreateView inflates the binding.
 * onViewCreated then styles the list, lets the subclass attach its adapter, and reports position 0
 * and the first peek height. After that, each scroll that settles on a new snapped card calls
 * onPositionChanged and recomputes the peek height once the root is laid out.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentMapBottomSheetBinding
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * This is a base fragment class for implementing bottom sheet behavior in the area of search fragment
 */
abstract class BaseBottomSheetFragment : Fragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below hold only
   * while the view exists.
   */
  protected var binding: FragmentMapBottomSheetBinding? = null

  /**
   * Assigned in onAttach and used only when the peek height is reported.
   */
  protected lateinit var bottomSheetListener: BottomSheetListener

  /**
   * Image row height plus the small top margin. It is read lazily because resources need an
   * attached fragment. It is the fallback when no subtitle is shown and the texts have no measured
   * height.
   */
  protected val peekHeightShort: Int by lazy {

    val paddingTop = resources.getDimensionPixelOffset(R.dimen.margin_mini_m)
    val imageItemHeight = resources.getDimensionPixelOffset(R.dimen.search_map_sheet_image_height)
    imageItemHeight + paddingTop

  }

  /**
   * Full peek height includes height of two text-views with topic and sub-title (description)
   */
  private val peekHeightFull: Int by lazy {

    val paddingTop = resources.getDimensionPixelOffset(R.dimen.margin_m)
    val imageItemHeight = resources.getDimensionPixelOffset(R.dimen.search_map_sheet_image_height)

    imageItemHeight + paddingTop

  }

  /**
   * Implemented by whatever FragmentListenerUtils resolves for this fragment and receives peek
   * heights in pixels.
   */
  interface BottomSheetListener {

    fun setPeekHeight(peekHeight: Int)

  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    bottomSheetListener = FragmentListenerUtils.requireListener(this, BottomSheetListener::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentMapBottomSheetBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding!!.apply {
      // Title and subtitle are shown or hidden together, and both follow hasSubtitle.
      textTitle.visibility = if (hasSubtitle()) View.VISIBLE else View.GONE
      textSubTitle.visibility = if (hasSubtitle()) View.VISIBLE else View.GONE
      recycler.apply {
        val paddingMiniM = resources.getDimensionPixelSize(R.dimen.margin_mini_m)
        setHasFixedSize(true)
        val space = resources.getDimensionPixelSize(R.dimen.margin_sm)
        addItemDecoration(
          SimpleEmptySpaceDecoration(
            space,
            paddingMiniM,
            paddingMiniM,
            true,
            true,
            true
          )
        )
      }
      // The subclass attaches its adapter after the spacing decoration and before the snap helper
      // and scroll listener are set up.
      setUpAdapter(recycler)

      // Used for determining the position change and call onPositionChanged
      val snapHelper = PagerSnapHelper()
      snapHelper.attachToRecyclerView(recycler)
      recycler.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          // NO_POSITION before the first settled scroll, so the first idle state can be told apart
          // from a real change.
          var lastPosition = NO_POSITION // Used to track the last snapped position
          override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
          ) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              val layoutManager = recyclerView.layoutManager
              val currentPosition = layoutManager?.let { manager ->
                snapHelper.findSnapView(manager)?.let { manager.getPosition(it) }
              } ?: NO_POSITION

              // Example: with lastPosition -1, settling on 0 only records 0, because position 0
              // was already reported below. Then settling on 2 calls onPositionChanged(2) and
              // recomputes the height, and settling on 2 again does nothing.
              if (currentPosition != NO_POSITION && currentPosition != lastPosition) {
                if (currentPosition == 0 && lastPosition == NO_POSITION)
                  lastPosition = currentPosition
                else {
                  lastPosition = currentPosition
                  onPositionChanged(currentPosition)
                  calculatePeekHeight()
                }
              }
            }
          }
        }
      )
      // Reports the first card and its height up front, without waiting for any scroll.
      onPositionChanged(0)
      calculatePeekHeight()
    }
  }

  /** Used when the position is changed to the bottom sheet item */
  protected open fun onPositionChanged(position: Int) {
  }

  private fun calculatePeekHeight() {

    val binding = binding!!
    // doOnLayout runs the block now if the root is already laid out, otherwise after the next
    // layout, so the text heights read below are measured values.
    binding.layoutRoot.doOnLayout {

      val title = binding.textTitle
      val subTitle = binding.textSubTitle
      // When neither text has a measured height there is nothing to add, so a precomputed height
      // is chosen from hasSubtitle instead.
      val height = if (title.height == 0 && subTitle.height == 0) {
        if (hasSubtitle()) peekHeightFull else peekHeightShort
      } else {
        val paddingTop = resources.getDimensionPixelSize(R.dimen.margin_m)
        // Peek height covers the top padding, both texts, the margins above the subtitle and
        // the list, and the image row height.
        val peekHeightPadding = paddingTop +
          resources.getDimensionPixelOffset(R.dimen.search_map_sheet_image_height) +
          title.height +
          subTitle.height +
          ((subTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
          ((binding.recycler.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

        // For example, with a 16 px padding, 80 px image, 20 px title, 18 px subtitle and top
        // margins of 4 and 8, this gives 146.
        peekHeightPadding
      }

      bottomSheetListener.setPeekHeight(height)
    }

  }

  /**
   * Subclasses attach their adapter, and the cards it binds, to the given list.
   */
  protected abstract fun setUpAdapter(recyclerView: RecyclerView)

  /**
   * Decides whether the title and subtitle are visible and which fallback peek height is used.
   */
  protected abstract fun hasSubtitle(): Boolean

  companion object {
    /**
     * Same value as RecyclerView.NO_POSITION, which means no snapped card.
     */
    private const val NO_POSITION = -1
  }

}
