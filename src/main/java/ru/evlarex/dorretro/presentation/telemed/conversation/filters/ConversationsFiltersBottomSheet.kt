/*
 * Bottom-sheet dialog fragment that hosts the Compose filters screen inside an inflated view
 * binding, backed by a view model that Koin builds from the navigation argument input. The view
 * model's events flow drives navigation, either a plain dismiss or publishing the chosen filters
 * as a fragment result and then dismissing. The binding exists only between onCreateView and
 * onDestroyView, and onViewCreated depends on that window.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.BottomSheetConversationsFiltersBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.utils.createBottomSheetDialog
import ru.dorretro.core.ui.utils.getMaxSheetHeight

class ConversationsFiltersBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads throw outside that
     * window.
     */
    private var binding: BottomSheetConversationsFiltersBinding? = null
    private val navArgs by navArgs<ConversationsFiltersBottomSheetArgs>()

    /** The sheet's navigation arguments, as the view model's Koin parameters take them. */
    internal val args: ConversationsFiltersBottomSheetArgs
        get() = navArgs
    /**
     * Created lazily on first access from the compose content or the events collection, with
     * navArgs.input as its Koin parameter, so the fragment's arguments must be set by then.
     */
    private val viewModel by viewModel<ConversationsFiltersViewModel> {
        parametersOf(navArgs.input)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the activity's inflater and without the container, so the root is returned
        // unattached for the fragment to add.
        binding = BottomSheetConversationsFiltersBinding.inflate(requireActivity().layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy while it stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.secondComposeView.apply {
            // Ties disposal of the composition to the fragment view's lifecycle, not to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // IME insets become padding, so the screen content moves above the keyboard.
                    ConversationsFiltersBottomSheetScreen(
                        viewModel,
                        WindowInsets.ime.asPaddingValues(),
                    )
                }
            }

            // Events are collected only while the view is at least STARTED, and the collection is
            // cancelled with the view's scope. getContentIfNotHandled yields null for an event
            // that was already consumed and mapNotNull drops it, so re-collecting after a restart
            // does not repeat a navigation.
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .mapNotNull { event -> event.getContentIfNotHandled() }
                .onEach(::handleNavigation)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun handleNavigation(route: ConversationsFiltersRoute) {
        when (route) {
            ConversationsFiltersRoute.Dismiss -> dismiss()
            is ConversationsFiltersRoute.DismissWithResult -> {
                // The result is set before dismiss, so a listener registered under
                // REQUEST_APPLY_FILTERS_KEY reads the filters under FILTERS_KEY, and bundleOf
                // throws if the filters value has a type a Bundle cannot hold.
                setFragmentResult(
                    REQUEST_APPLY_FILTERS_KEY,
                    bundleOf(FILTERS_KEY to route.filters),
                )
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = createBottomSheetDialog()
        // Caps how far the sheet can expand, whatever the content height is.
        sheetDialog.behavior.maxHeight = getMaxSheetHeight()
        return sheetDialog
    }

    /**
     * The keys are public so the receiving screen can register for and unpack the filters result.
     */
    companion object {
        const val FILTERS_KEY = "key_filters"

        const val REQUEST_APPLY_FILTERS_KEY = "key_request_apply_filters"
    }
}
