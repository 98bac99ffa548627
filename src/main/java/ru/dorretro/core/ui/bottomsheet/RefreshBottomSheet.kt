/*
 * Shows a timeout prompt as a Compose bottom sheet that offers refresh or later, and logs
 * ResultsTimeoutAnalytics events tagged with the StartFlow passed to newInstance. A "show" event
 * is logged in onViewCreated. A refresh tap logs "update" and sets a fragment result, and a later
 * tap logs "later"; each sets actionTaken before dismissing. onDismiss logs "close" only while
 * actionTaken is still false, so a sheet closed without a choice is counted once as closed. The
 * fragment result goes out under REQUEST_KEY with true under RESULT_KEY.
 */
package ru.dorretro.core.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.inject
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ResultsTimeoutAnalytics
import ru.dorretro.core.compose.theme.NpTheme

class RefreshBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Lazy because arguments are still null during construction; newInstance assigns them only
     * after the constructor returns.
     */
    private val startFlow: StartFlow by lazy { arguments.extractStartFlow() }

    // Set once the user picked an action, so closing the sheet does not log a close event
    private var actionTaken = false
    /**
     * Koin's inject resolves the logger on first access, not at construction.
     */
    private val analyticsLogger: AnalyticsLogger by inject()

    companion object {
        fun newInstance(startFlow: StartFlow): RefreshBottomSheet {
            return RefreshBottomSheet().apply {
                arguments = bundleOf(KEY_START_FLOW to startFlow)
            }
        }

        private const val KEY_START_FLOW = "KEY_START_FLOW"
        // The request key is private, so a listener in another class has to repeat this literal
        // string.
        private const val REQUEST_KEY = "RefreshBottomSheet_KEY_REQUEST"
        private const val RESULT_KEY = "RefreshBottomSheet_KEY_RESULT"

        /**
         * The start flow put by newInstance; a sheet created without it throws on first access.
         */
        private fun Bundle?.extractStartFlow(): StartFlow =
            checkNotNull(this?.getSerializable(KEY_START_FLOW) as StartFlow?) {
                "`startFlow` parameter should be declared while creating `RefreshBottomSheet`"
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the lifecycle of the fragment's view tree rather
        // than to the view detaching from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                // The refresh callback sets the fragment result before dismiss(). Both action
                // callbacks set actionTaken first so that onDismiss skips the close event. The
                // dismiss callback resets the flag to false, so closing from the decoration logs
                // "close".
                RefreshBottomSheetScreen(
                    onRefreshClick = {
                        analyticsLogger.logEvent(
                            ResultsTimeoutAnalytics(
                                mapOf(
                                    "eventaction" to "update",
                                    "start_flow" to startFlow.value
                                )
                            )
                        )
                        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to true))
                        actionTaken = true
                        dismiss()
                    },
                    onLaterClick = {
                        analyticsLogger.logEvent(
                            ResultsTimeoutAnalytics(
                                mapOf(
                                    "eventaction" to "later",
                                    "start_flow" to startFlow.value
                                )
                            )
                        )
                        actionTaken = true
                        dismiss()
                    },
                    onDismiss = {
                        actionTaken = false
                        dismiss()
                    },
                    modifier = Modifier.navigationBarsPadding(),
                )
            }
        }
    }

    /**
     * Runs on each view creation, so a sheet whose view is recreated logs "show" again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger.logEvent(
            ResultsTimeoutAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "start_flow" to startFlow.value
                )
            )
        )
    }

    /**
     * Called when the dialog goes away, whether through dismiss() in the callbacks or through the
     * user closing it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!actionTaken) {
            analyticsLogger.logEvent(
                ResultsTimeoutAnalytics(
                    mapOf(
                        "eventaction" to "close",
                        "start_flow" to startFlow.value
                    )
                )
            )
        }
        super.onDismiss(dialog)
    }
}
