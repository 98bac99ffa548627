/*
 * Hosts the express rating bottom sheet as a Compose screen and turns the view model's events into
 * navigation or a closing result. onCreateView renders the screen with the shared view model and
 * the sheet's dismiss as its close callback. onViewCreated then collects events only while the
 * view is at least STARTED, so navigation runs only when the sheet is visible. Error events arrive
 * separately as LiveData tied to the view lifecycle.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestInput
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.navigateSafely

class ExpressRatingBottomSheetFragment : NpBottomSheetDialogFragment() {
    private val viewModel by viewModel<ExpressRatingBottomSheetViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view tree's lifecycle, not the fragment's, so a
        // recreated view gets a fresh composition instead of leaking the old one.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                ExpressRatingBottomSheetScreen(
                    viewModel = viewModel,
                    onDismiss = this@ExpressRatingBottomSheetFragment::dismiss,
                    // Window insets padding for the sheet content
                    modifier = Modifier.navigationBarsPadding(),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection pauses below STARTED and resumes on return. mapNotNull drops every event
        // whose getContentIfNotHandled yields null, so only unhandled content reaches the when.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { event -> event.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    is ExpressRatingEvent.ShowAddFavoriteSuggest -> {
                        // The chat UUID and doctor from the event are wrapped into the suggest
                        // screen's input argument.
                        findNavController().navigateSafely(
                            ExpressRatingBottomSheetFragmentDirections
                                .actionExpressRatingToAddFavoriteSuggest(
                                    AddFavoriteSuggestInput(
                                        chatUuid = event.chatUuid,
                                        doctor = event.doctor,
                                    ),
                                ),
                        )
                    }
                    // The variants screen receives the same params the view model already holds,
                    // so both screens work on one rating context.
                    ExpressRatingEvent.RatingVariants -> {
                        findNavController().navigateSafely(
                            ExpressRatingBottomSheetFragmentDirections.actionExpressRatingToVariants(
                                viewModel.params,
                            ),
                        )
                    }
                    ExpressRatingEvent.Close -> {
                        // The result is set under this request key before the activity is
                        // finished, so a listener registered for that key can read
                        // is_conversation_closed as true.
                        setFragmentResult(
                            "request_express_rating_result",
                            bundleOf("is_conversation_closed" to true),
                        )
                        activity?.finish()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each error value is handed to a MultiActionLambda built with this fragment; observing
        // with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.errorEvents.observe(viewLifecycleOwner) { MultiActionLambda(13, this).invoke(it) }
    }
}
