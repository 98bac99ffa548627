/*
 * Shows details about saved time, spent money or consultations in a bottom sheet. newInstance puts
 * a StatisticsInfoInput into the fragment arguments under ARG_INPUT. The composed content reads
 * that value back through the view model's SavedStateHandle and renders StatisticsInfoScreen,
 * whose OK button dismisses the sheet.
 */
package ru.dorretro.feature.subscription.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.model.StatisticsInfoInput

/**
 * Диалог с подробной информацмей по сэкономленому времени, затраченым деньгам и прочему
 */
class StatisticsInfoBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Resolved through Koin. Its SavedStateHandle is the only place the composition looks for the
     * input.
     */
    private val viewModel by viewModel<StatisticsInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is merely detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The light palette is always used, whatever the system theme.
                NpTheme(darkTheme = false) {
                    val input = viewModel.state.get<StatisticsInfoInput>(ARG_INPUT)

                    // If the handle holds no value under ARG_INPUT, the sheet shows no content at
                    // all.
                    input?.let {
                        StatisticsInfoScreen(
                            input = it,
                            onOkClick = ::dismiss,
                            modifier = Modifier.navigationBarsPadding(),
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(input: StatisticsInfoInput) = StatisticsInfoBottomSheet().apply {
            // bundleOf accepts only Bundle-compatible types, so StatisticsInfoInput must be
            // Parcelable or Serializable here.
            arguments = bundleOf(ARG_INPUT to input)
        }
    }
}

/**
 * The same file-private key is used for writing the argument and for reading it from the state
 * handle.
 */
private const val ARG_INPUT = "input"
