/*
 * Hosts a Compose screen inside a view-based fragment and turns the view model's one-shot events
 * into navigation. The view model receives the examinations input from the navigation arguments.
 * The compose view renders PregnancyWeekScreen with that view model. While the view is at least
 * STARTED, the fragment collects events, unwraps each one and routes Back or Examinations through
 * the nav controller. The binding is held only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPregnancyWeekBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class PregnancyWeekFragment : Fragment() {

    private var binding: FragmentPregnancyWeekBinding? = null

    val navArgs: PregnancyWeekFragmentArgs by navArgs()
    /**
     * The lambda runs when viewModel is first accessed, so navArgs is parsed then; a missing or
     * null argument throws from fromBundle at that moment.
     */
    private val viewModel: PregnancyWeekViewModel by viewModel { parametersOf(navArgs.examinationsInput) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_pregnancy_week, container, false)
        val binding = FragmentPregnancyWeekBinding.bind(rootView)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView always assigns binding before onViewCreated runs, so the non-null assertion
        // holds here.
        val binding = binding!!
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, in step with the
            // binding being cleared in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme {
                    PregnancyWeekScreen(viewModel)
                }
            }
        }

        // flowWithLifecycle stops collecting below STARTED and restarts when STARTED is reached
        // again; mapNotNull drops any event for which getContentIfNotHandled returns null.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { navEvent -> handleNavigation(navEvent) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleNavigation(route: PregnancyWeekRoute) {
        when (route) {
            PregnancyWeekRoute.Back -> {
                // popBackStack returns false when there is no entry to pop, for example when this
                // screen is the start destination; finishing the activity then still lets Back
                // leave the screen.
                val isHandled = findNavController().popBackStack()
                if (!isHandled) {
                    activity?.finish()
                }
            }

            is PregnancyWeekRoute.Examinations -> {
                findNavController().navigateSafely(
                    direction = PregnancyWeekFragmentDirections.actionPregnancyWeekToExaminations(
                        input = route.input,
                    ),
                )
            }
        }
    }
}
