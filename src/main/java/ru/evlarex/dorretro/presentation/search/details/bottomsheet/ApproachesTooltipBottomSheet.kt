/*
 * Shows a bottom sheet listing the approaches handed to it as arguments. `newInstance` stores the
 * list in the fragment's arguments bundle. The Koin view model factory reads that list back from
 * the arguments when the view model is first used. The Compose content crossfades between loading,
 * content and error layouts according to the view model's `uiState`.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import ru.evlarex.domain.common.model.IdWithName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.approaches.model.Approach
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class ApproachesTooltipBottomSheet : NpBottomSheetDialogFragment() {

  /**
   * The view model is created lazily on first access, which happens during composition.
   * `requireArguments` throws if no arguments were set, so the fragment must be built through
   * `newInstance`.
   */
  private val viewModel by viewModel<ApproachesTooltipBottomSheetViewModel> {
    parametersOf(requireArguments().getParcelableArrayList<IdWithName>(APPROACHES_KEY))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = ComposeView(requireContext()).apply {
    // Ties disposal of the composition to the destruction of the view tree's lifecycle owner, so
    // the composition is torn down together with the fragment's view.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    setContent {
      NpTheme(false) {
        // The interop connection passes Compose scroll events to the bottom sheet's view-based
        // nested scrolling, so scrolling the list and dragging the sheet work together.
        BottomSheetDecoration(
          title = stringResource(R.string.addition_approach_bottom_sheet_title),
          onDismiss = this@ApproachesTooltipBottomSheet::dismiss,
          modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
        ) {
          // Reading `uiState.value` during composition subscribes to it, so each state change
          // recomposes and crossfades. The error branch's retry calls `loadApproaches` on the view
          // model. `animateContentSize` smooths the height change between the fixed loading box
          // and the content.
          Crossfade(
            targetState = viewModel.uiState.value,
            modifier = Modifier.animateContentSize(),
            label = "ApproachesTooltipBottomSheet Crossfade"
          ) { state ->
            when (state) {
              is UiState.Loading -> Box(
                modifier = Modifier.systemBarsPadding().fillMaxWidth(1.0f).height(360.dp),
                contentAlignment = Alignment.Center
              ) {
                // The loading box has a fixed height of 360dp, so the sheet keeps a stable size
                // before the data arrives.
                NpCircularProgressIndicator()
              }
              is UiState.Content -> Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).systemBarsPadding()
              ) {
                Column(
                  modifier = Modifier.padding(horizontal = 16.dp),
                  verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                  // Each approach gets one item, spaced 16dp apart. An empty list leaves only the
                  // spacer and the button.
                  state.data.forEach { approach ->
                    ApproachItem(approach)
                  }
                }

                Spacer(modifier = Modifier.height(24.dp))
                // This button dismisses the sheet in the same way as the decoration's `onDismiss`.
                NpButton(
                  onClick = this@ApproachesTooltipBottomSheet::dismiss,
                  modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(1.0f)
                ) {
                  Text(text = stringResource(R.string.tooltip_bottom_sheet_button_text))
                }
              }
              is UiState.Error -> UniversalErrorHandler(
                throwable = state.throwable,
                onRetry = viewModel::loadApproaches,
                modifier = Modifier.systemBarsPadding()
              )
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * `newInstance` and the view model factory both use this key, so they must stay the same.
     */
    private const val APPROACHES_KEY = "APPROACHES_KEY"

    fun newInstance(approaches: List<IdWithName>) = ApproachesTooltipBottomSheet().apply {
      arguments = bundleOf(APPROACHES_KEY to approaches)
    }
  }
}
