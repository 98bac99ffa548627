/*
 * Hosts a Compose search screen inside a view-binding layout and turns one-shot events from the
 * view model into navigation. The binding exists only between onCreateView and onDestroyView.
 * onViewCreated sets the Compose content and collects view model events on the view lifecycle
 * scope while the view is at least STARTED. Cancelling pops the back stack, or finishes the
 * activity when nothing can be popped. Completing publishes the chosen symptoms as a fragment
 * result and pops, adding opens the add screen, and the keyboard is hidden after each event.
 */
package ru.dorretro.feature.telemed.symptomator.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentSymptomatorSearchBinding

class SymptomatorSearchFragment : Fragment(){

    /**
     * Nullable so the fragment does not keep the view hierarchy after onDestroyView, since the
     * fragment can outlive its view while on the back stack.
     */
    private var binding: FragmentSymptomatorSearchBinding? = null

    /**
     * Resolved lazily through Koin and tied to this fragment, so it survives view recreation.
     */
    private val viewModel: SymptomatorSearchViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val localBinding = FragmentSymptomatorSearchBinding.inflate(inflater, container, false)
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed views can be collected while the fragment instance
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just assigned binding, so the assertion holds at this point.
        val localBinding = binding!!

        with(localBinding.contentView) {
            // Ties disposal of the composition to the view tree lifecycle, so it follows the
            // fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    SymptomatorSearchScreen(
                        viewModel = viewModel,
                        onBackClick = ::onBackClick,
                    )
                }
            }
        }

        // Collection pauses below STARTED and resumes on return, and mapNotNull skips any event
        // whose content getContentIfNotHandled returns as null.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { uiEvent ->
                when (uiEvent) {
                    SymptomatorSearchUiEvent.CancelSearch -> {
                        // popBackStack returns false when there is nothing left to pop, and in
                        // that case the whole activity is closed instead.
                        if (findNavController().popBackStack().not()) {
                            activity?.finish()
                        }
                    }

                    is SymptomatorSearchUiEvent.CompleteSearch -> {
                        // The list is copied into an ArrayList, which is Serializable, so bundleOf
                        // can store it; a listener registered for "request_suggest" reads it under
                        // "suggest".
                        setFragmentResult(
                            "request_suggest",
                            bundleOf(
                                "suggest" to ArrayList(uiEvent.symptoms),
                            )
                        )
                        // The result is set before popping, so the previous destination receives
                        // it once it is started again.
                        findNavController().popBackStack()
                    }

                    is SymptomatorSearchUiEvent.AddNewSymptom -> {
                        findNavController().navigateSafely(
                            SymptomatorSearchFragmentDirections.actionSymptomatorSearchToAdd(
                                params = uiEvent.params,
                            )
                        )
                    }
                }

                // Runs after whichever branch matched, so the keyboard is hidden after navigation
                // as well as after cancelling.
                KeyboardUtils.hideKeyboard(binding!!.contentView)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Reports the back click, then leaves the screen or closes the activity when there is nothing to pop
    private fun onBackClick() {
        // Query and position are read before popping, while the view model still holds the current
        // state.
        // The view model reports it and completes the search; the completion event pops.
        viewModel.onBackClick()
    }
}
