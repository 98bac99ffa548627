/*
 * Applies the app-bar part of HomeFragmentState: the app bar background colour and the toolbar
 * state. On API N and above it also sets the level-points background from the bottom-nav type and
 * caches that background's progress layer on the fragment as gradientDrawable.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.model.HomeFragmentState

class HomeFragmentSetObserversClosure1x5(
  private val fragment: HomeFragment,
) : suspend (HomeFragmentState) -> Unit {

  override suspend fun invoke(state: HomeFragmentState) {
    fragment.binding.appbarLayout.setBackgroundColor(
      state.appBarState.backgroundColor.resolveColor(fragment.requireContext())
    )
    fragment.binding.toolbarLayout.setUiState(state.appBarState)
    val isNonResidential = state.appBarState.bottomNavType.isNonResidential()
    // Below API N the level-points background and the cached gradientDrawable are left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      fragment.binding.levelPoints.background = if (isNonResidential) {
        null
      } else {
        fragment.requireContext().getDrawable(R.drawable.bg_object_top_bar_no_border)
      }
      // This becomes null when the background was cleared for the non-residential case, is not a
      // LayerDrawable, or has no GradientDrawable layer with that id.
      fragment.gradientDrawable = (fragment.binding.levelPoints.background as? LayerDrawable)
        ?.findDrawableByLayerId(R.id.levelPointsProgress) as? GradientDrawable
    }
  }
}
