package ru.evlarex.dorretro.presentation.telemed.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.model.CurrencyUiModel

class SelectCurrencyBottomSheet : NpBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed only when the fragment's view lifecycle is destroyed,
            // not when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    selectCurrencyScreen(
                        onSlideDownIconClick = ::onSlideDownIconClick,
                        onCurrencySelected = ::onCurrencySelected,
                        windowInsets = WindowInsets.navigationBars.asPaddingValues(),
                        modifier = Modifier
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        null,
                    )
                }
            }
        }
    }

    private fun onSlideDownIconClick() {
        findNavController().h()
    }

    private fun onCurrencySelected(currency: CurrencyUiModel) {
        // The result is set before navigating away so the listener registered for
        // REQUEST_SELECT_CURRENCY gets the chosen currency.
        setFragmentResult(
            REQUEST_SELECT_CURRENCY,
            bundleOf(CURRENCY_KEY to currency),
        )
        findNavController().h()
    }

    companion object {
        /**
         * The result listener must use these exact keys, or the selection is never read.
         */
        const val REQUEST_SELECT_CURRENCY = "request_select_currency"
        const val CURRENCY_KEY = "currency"
    }
}
