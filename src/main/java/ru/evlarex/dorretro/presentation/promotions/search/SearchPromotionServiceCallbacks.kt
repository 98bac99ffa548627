/*
 * One callable class stands in for several fragment callbacks, picked by caseIndex: the
 * full-screen error, a snackbar, cancel-and-go-back, view visibility, and the two adapters' lists.
 * Each case casts the untyped value to the type it expects, so the index a caller passes must
 * match the value it delivers.
 */
package ru.evlarex.dorretro.presentation.promotions.search

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class SearchPromotionServiceCallbacks(
  private  val fragment: SearchPromotionServiceFragment,
  private val caseIndex: Int): (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (caseIndex) {
      0 -> {
        value as Event
        // Cancelling the error view runs a case-2 instance, so it logs the cancel event and
        // navigates back.
        UniversalErrorHandler.showErrorViewWithDefaults(
          error = value,
          view = fragment.binding!!.fullScreenError,
          clickRetry = fragment.viewModel::retry,
          clickNegative = fragment.viewModel::retry,
          clickCancel = SearchPromotionServiceCallbacks(fragment, 2))
      }
      1 -> {
        value as Throwable
        fragment.showSnackbar(
          value.message ?: "",
          fragment.view
        )
      }
      2 -> {
        fragment.viewModel.logCancelEvent()
        fragment.router.goBack()

      }
      3 -> {
        // A null pair leaves every view as it is.
        value as Pair<ContentState, Boolean>?
        value?.let { (contentState, isMainFragmentContent) ->
          fragment.binding!!.apply {
            progress.isVisible = contentState.isLoading && isMainFragmentContent
            viewEmptyData.isVisible = contentState.isEmpty()
            fullScreenError.isVisible = contentState.isError
            recyclerSuggests.isVisible = contentState.isContent && isMainFragmentContent
            // Invisible rather than gone, so the popular list keeps its space while the main
            // content is shown.
            recyclerPopularSuggests.isInvisible = isMainFragmentContent
          }
        }
      }
      4 -> {
        value as List<PromoSpecialityGroupUi>?
        fragment.adapter.submitList(value)
      }
      else -> {
        // Every index above 4 lands here and feeds the popular adapter.
        value as List<PromoServiceUi>?
        fragment.popularAdapter.submitList(value)
      }
    }
  }
}
