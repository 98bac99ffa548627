/*
 * Returns a bottom sheet height in pixels when invoked: index 0 gives 40 dp and any other index
 * gives 92 dp, converted using the fragment's context.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import ru.dorretro.core.ui.utils.DimensUtils

class BottomSheetDimension(
  private val fragment: BaseBottomSheetFragment,
  private val index: Int
) : () -> Float {

  override fun invoke(): Float = when (index) {
    0 -> DimensUtils.dpToPixels(fragment.requireContext(), 40.0f)
    else -> DimensUtils.dpToPixels(fragment.requireContext(), 92.0f)
  }
}
