package ru.dorretro.feature.subscription.extended.benefits

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import ru.evlarex.domain.analytics.models.events.ServicesExtendedSubscriptionAnalytics
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefitsInput
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

/**
 * Bottom sheet showing subscription benefits; reports a button click to the parent through a
 * fragment result.
 */
internal class ExtendedSubscriptionBenefitsBottomSheet : NpBottomSheetDialogFragment() {

    private val viewModel: ExtendedSubscriptionBenefitsViewModel by viewModel()

    companion object {
        // Puts the input in arguments under the key "input", which survives fragment recreation
        // unlike a constructor parameter.
        fun newInstance(input: ExtendedSubscriptionBenefitsInput): ExtendedSubscriptionBenefitsBottomSheet {
            return ExtendedSubscriptionBenefitsBottomSheet().apply {
                arguments = bundleOf(
                    "input" to input
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // Keeps the composition alive until the view tree lifecycle is destroyed, matching the
        // fragment view rather than window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            KoinContext {
                NpTheme {
                    ExtendedSubscriptionBenefitsScreen(
                        close = ::close,
                        onClick = ::onButtonClick,
                        contentPadding = WindowInsets.safeDrawing.asPaddingValues()
                    )
                }
            }
        }
    }

    /**
     * Every dismissal goes through here, including the one after a button click.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The flag is set in onButtonClick before dismiss, so the exit event is logged only when
        // the sheet closes without a submit; without the check a submit would log both events.
        if (!viewModel.dataLoaded) {
            viewModel.analyticsLogger.logEvent(
                ServicesExtendedSubscriptionAnalytics(
                    mapOf(
                        "eventaction" to "exit",
                        "start_flow" to viewModel.input.startFlow.value,
                    )
                )
            )
        }
        super.onDismiss(dialog)
    }

    private fun close() {
        dismiss()
    }

    /**
     * Order matters: flag first so onDismiss skips the exit event, then the submit event, the
     * result, and only then dismiss.
     */
    private fun onButtonClick() {
        viewModel.dataLoaded = true
        viewModel.analyticsLogger.logEvent(
            ServicesExtendedSubscriptionAnalytics(
                mapOf(
                    "eventaction" to "submit",
                    "start_flow" to viewModel.input.startFlow.value,
                )
            )
        )
        // The parent must listen for the "request_button_click" key; the bundle always carries
        // true.
        setFragmentResult("request_button_click", bundleOf("button_click" to true))
        dismiss()
    }
}
