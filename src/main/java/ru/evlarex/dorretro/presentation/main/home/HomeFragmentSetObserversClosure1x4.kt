/*
 * Applies a (navigation visible, content state, bottom-nav type) triple to the home layout. It
 * sets the refresh spinner, the list and error visibility, and picks which of the two skeleton
 * views runs its loading state.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.view.View
import androidx.core.view.isVisible
import kotlin.Triple
import ru.evlarex.domain.user.model.BottomNavType
import ru.dorretro.core.ui.model.ContentState

class HomeFragmentSetObserversClosure1x4(
  private val fragment: HomeFragment,
) : suspend (Triple<Boolean, ContentState, BottomNavType>) -> Unit {

  override suspend fun invoke(value: Triple<Boolean, ContentState, BottomNavType>) {
    val (isNavigationVisible, contentState, bottomNavType) = value
    val binding = fragment.binding

    // The skeleton loads only while navigation is visible and content loads; for example,
    // visible=true with loading=true gives a skeleton but no spinner.
    val isRefreshing = isNavigationVisible && contentState.isLoading
    binding.refreshLayout.isRefreshing = contentState.isLoading && !isNavigationVisible
    binding.recyclerHome.visibility =
      if (contentState.isLoadingOrContent && !isNavigationVisible) View.VISIBLE else View.INVISIBLE
    binding.viewError.isVisible = contentState.isError
    // Exactly one skeleton is used per call, and the other is hidden so that both never show
    // together.
    if (bottomNavType.isNonResidential()) {
      binding.viewSkeletonDefault.isVisible = false
      binding.viewSkeletonNonResidential.startLoading(isRefreshing)
    } else {
      binding.viewSkeletonNonResidential.isVisible = false
      binding.viewSkeletonDefault.startLoading(isRefreshing)
    }
  }
}
