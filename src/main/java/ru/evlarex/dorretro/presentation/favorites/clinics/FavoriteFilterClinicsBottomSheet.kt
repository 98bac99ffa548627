/*
 * Shows the favorite-clinic filter screen in a bottom sheet and returns the chosen filters through
 * the fragment result API. The view model supplies the screen state. Tapping apply wraps the
 * selected ids in a FavoriteFilterBottomSheetResult, publishes it under REQUEST_KEY with
 * RESULT_KEY as the bundle key, then dismisses the sheet.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.presentation.favorites.component.FavoriteFilterScreen
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterBottomSheetResult
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

internal class FavoriteFilterClinicsBottomSheet : NpBottomSheetDialogFragment() {

    private val viewModel by viewModel<FavoriteFilterClinicsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the view tree lifecycle is destroyed,
            // which ties it to the fragment's view rather than to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    FavoriteFilterScreen(
                        state = viewModel.screenState,
                        onDismiss = ::dismiss,
                        onApply = ::apply,
                        contentPadding = WindowInsets.systemBars.asPaddingValues(),
                    )
                }
            }
        }
    }

    private fun apply() {
        val result = FavoriteFilterBottomSheetResult.create(
            selectedFilterIds = viewModel.screenState.selectedFilterIds,
        )

        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to result),
        )
        // The result is published before dismiss, so it is already stored when the sheet closes.
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "FavoriteFilterClinicsBottomSheet_REQUEST_KEY"
        const val RESULT_KEY = "FavoriteFilterClinicsBottomSheet_RESULT_KEY"
        /**
         * Names the entry that the view model reads from its SavedStateHandle; the view model
         * throws if that entry is missing.
         */
        const val INPUT_KEY = "FavoriteFilterClinicsBottomSheet_KEY_INPUT"
    }
}
