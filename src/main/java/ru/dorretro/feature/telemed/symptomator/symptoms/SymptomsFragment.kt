/*
 * Hosts the symptom list screen: the fragment inflates a view binding, puts the Compose
 * SymptomsScreen into its content view, and turns one-shot events from SymptomsViewModel into
 * navigation. Events are collected on the view lifecycle scope and only while that lifecycle is at
 * least STARTED. Events whose getContentIfNotHandled result is null are dropped, so only content
 * it returns is acted on. Symptom selections returned by other screens as a fragment result go
 * straight to the view model's onSymptomsSelected. The binding exists only between onCreateView
 * and onDestroyView, and onViewCreated depends on it being set.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentSymptomsBinding
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

internal class SymptomsFragment : Fragment() {
    /**
     * Holds the binding only while the view exists; onViewCreated reads it with !!, which would
     * throw if it ran before onCreateView assigned it.
     */
    private var binding: FragmentSymptomsBinding? = null
    private val flowNavigator: SymptomatorFlowNavigator by inject()
    private val viewModel by viewModel<SymptomsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val fragmentBinding = FragmentSymptomsBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps the fragment from holding the old view hierarchy while it sits on
        // the back stack without a view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            contentView.apply {
                // Ties the composition to the view's lifecycle rather than the fragment's, so the
                // composition is disposed with the view when the fragment's view is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    NpTheme {
                        SymptomsScreen()
                    }
                }
            }
        }
        // Collection stops below STARTED and restarts on the next start, so navigation is never
        // attempted while the fragment is stopped or its view is gone.
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach {
                when (it) {
                    // popBackStack returns false when there is nothing to pop, and in that case
                    // the whole activity is closed instead.
                    SymptomsUiEvent.Back -> if (!findNavController().popBackStack()) {
                        activity?.finish()
                    }

                    is SymptomsUiEvent.AddSymptom -> SymptomsFragmentDirections.actionSymptomsToSymptomatorSearch(
                        input = it.input,
                    ).run {
                        findNavController().navigateSafely(this)
                    }

                    is SymptomsUiEvent.AskRelatedSymptoms -> SymptomsFragmentDirections.actionSymptomsToRelatedSymptoms(
                        params = it.params,
                    ).run {
                        findNavController().navigateSafely(this)
                    }

                    is SymptomsUiEvent.AskQuestions -> SymptomsFragmentDirections.actionSymptomsToQuestions(
                        params = it.params,
                    ).run {
                        findNavController().navigateSafely(this)
                    }

                    is SymptomsUiEvent.Chat -> {
                        // finish() only schedules the activity's end, so the fragment is still
                        // attached and requireContext() on the next line still returns a context
                        // to start the new flow from.
                        requireActivity().finish()
                        flowNavigator.openSymptomatorForResult(requireContext(), it.draftId)
                    }

                    is SymptomsUiEvent.EmergencySymptoms -> SymptomsFragmentDirections.actionSymptomsToEmergencySymptoms(
                        params = it.params,
                    ).run {
                        findNavController().navigateSafely(this)
                    }

                    is SymptomsUiEvent.Results -> SymptomsFragmentDirections.actionSymptomsToResults(
                        input = it.resultsInput,
                    ).run {
                        findNavController().navigateSafely(this)
                    }

                    is SymptomsUiEvent.PeakHours -> SymptomsFragmentDirections.actionSymptomsToPeakHours(
                        input = it.input,
                    ).run {
                        findNavController().navigateSafely(this)
                    }

                    is SymptomsUiEvent.SlowingWarning -> SymptomsFragmentDirections.actionSymptomsToSlowingWarning(
                        input = it.input,
                    ).run {
                        findNavController().navigateSafely(this)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The search and add screens hand back the whole selection under "request_suggest".
        setFragmentResultListener("request_suggest") { _, bundle ->
            BundleCompat.getParcelableArrayList(bundle, "suggest", SymptomatorSuggestUiModel::class.java)
                ?.let(viewModel::onSymptomsSelected)
        }
    }
}
