/*
 * Shows the favourites filter screen inside a bottom sheet and returns the chosen filters to
 * whoever opened it. The screen state comes from a Koin-provided view model, which keeps the
 * selection. The Compose content gets the sheet's dismiss and apply as callbacks. Apply reads the
 * current selection, sends it as a fragment result, and then closes the sheet.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.presentation.favorites.component.FavoriteFilterScreen
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetResult
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

public class FavoriteFilterDoctorsBottomSheet : NpBottomSheetDialogFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    // Ties the composition to the fragment's view lifecycle. Content is torn down when the view is
    // destroyed, even if the fragment instance stays.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    
    setContent {
      NpTheme(false) {
        val screenState: FavoriteFilterScreenStateImpl = viewModel.screenState
        // Keying remember on the fragment keeps the same lambda instance across recompositions, so
        // the screen does not see a new callback each time.
        val dismiss: () -> Unit = remember(this@FavoriteFilterDoctorsBottomSheet) {
          this@FavoriteFilterDoctorsBottomSheet::dismiss
        }
        val apply: () -> Unit = remember(this@FavoriteFilterDoctorsBottomSheet) {
          this@FavoriteFilterDoctorsBottomSheet::apply
        }
        // System bar insets become padding, so the screen content clears the status and navigation
        // bars.
        val contentPadding: PaddingValues = WindowInsets.systemBars.asPaddingValues()
        FavoriteFilterScreen(screenState, dismiss, apply, contentPadding)
      }
    }
  }

  // Delivers the selected filters to the caller and closes the sheet
  private fun apply() {
    // The selection is read at the moment of applying, so it includes every toggle made up to now.
    val result: FavoriteFilterBottomSheetResult = FavoriteFilterBottomSheetResult.create(viewModel.screenState.selectedFilterIds)
    // The caller must register a result listener with this exact request key and read the value
    // under the result key.
    setFragmentResult("FavoriteFilterDoctorsBottomSheet_REQUEST_KEY",
        bundleOf("FavoriteFilterDoctorsBottomSheet_RESULT_KEY" to result))
    // The result is set before dismissing, so the caller gets it even as the sheet closes.
    dismiss()
  }
  
  /**
   * Resolved lazily through Koin on first access, which happens inside setContent or apply.
   */
  private val viewModel: FavoriteFilterDoctorsViewModel by viewModel<FavoriteFilterDoctorsViewModel>()
  
  public companion object {
  }
}
