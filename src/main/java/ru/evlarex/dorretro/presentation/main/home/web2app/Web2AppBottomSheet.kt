/*
 * Shows a Web2App response as a bottom sheet dialog whose content is a Compose screen. Its view
 * model comes from Koin and is built from the Web2AppResponse passed under the "input" argument.
 * The screen renders the view model's state and sends button clicks to it. The view model answers
 * with one-shot UI events, which this fragment collects to either close the sheet or open search
 * and then close. When the sheet is dismissed, a "close" analytics event is logged unless the view
 * model has switched that off.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.ResponseWeb2AppAnalytics
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.web2app.model.Web2AppResponse
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppUiEvent
import ru.evlarex.dorretro.presentation.search.SearchActivity
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.utils.enablePredictiveBack

class Web2AppBottomSheet : NpBottomSheetDialogFragment() {
    /**
     * requireArguments throws if the fragment was created without arguments. The parcelable stored
     * under "input" becomes the view model's Web2AppResponse constructor parameter.
     */
    private val viewModel: Web2AppBottomSheetViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<Web2AppResponse>("input"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed together
            // with the view and built again by the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme {
                    Web2AppScreen(
                        state = viewModel.state,
                        onDismiss = ::dismiss,
                        onButtonClick = viewModel::onButtonClick,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .navigationBarsPadding(),
                    )
                }
            }
        }
    }

    @Suppress("BracesOnWhenStatements")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enablePredictiveBack()
        // Collection runs only while the view lifecycle is at least STARTED. mapNotNull drops any
        // event for which getContentIfNotHandled yields null.
        viewModel.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    Web2AppUiEvent.Dismiss -> {
                        dismiss()
                    }

                    Web2AppUiEvent.OpenSearch -> {
                        // The context is taken and the search activity started before dismiss,
                        // while the fragment is still attached. The sheet closes afterwards.
                        requireContext().run {
                            SearchActivity.start(this, StartFlowMainSearch.MAIN_SCREEN, null)
                            dismiss()
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called for every dismissal, including swipe and back. closeAnalyticsEnabled stays true until
     * onButtonClick clears it, so once the button has been clicked no "close" event is logged.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (viewModel.closeAnalyticsEnabled) {
            viewModel.run {
                analyticsLogger.logEvent(
                    ResponseWeb2AppAnalytics(
                        mapOf(
                            "eventaction" to "close",
                            "bonus_type" to state.points,
                        ),
                    ),
                )
            }
        }
        super.onDismiss(dialog)
    }

    companion object
}
