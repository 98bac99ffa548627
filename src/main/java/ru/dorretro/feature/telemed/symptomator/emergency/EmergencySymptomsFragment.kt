/*
 * Hosts the emergency symptoms Compose screen inside a view-binding layout. The layout is inflated
 * in onCreateView, the Compose content is attached in onViewCreated, and the binding is cleared in
 * onDestroyView. Reading viewBinding outside that window throws. The symptoms come from the
 * navigation arguments. The three screen callbacks navigate up, finish the activity, or launch the
 * symptomator flow.
 */
package ru.dorretro.feature.telemed.symptomator.emergency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.telemed.symptomator.SymptomatorFlowNavigator
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentEmergencySymptomsBinding
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

public class EmergencySymptomsFragment : Fragment() {
    private val navigator: SymptomatorFlowNavigator by inject()

    private val args: EmergencySymptomsFragmentArgs by navArgs()

    private var _binding: FragmentEmergencySymptomsBinding? = null

    /**
     * Read lazily once and cached for the life of the fragment instance, so a recreated view
     * reuses the same list.
     */
    private val symptoms: List<SymptomatorSuggestUiModel> by lazy { args.params.symptoms }

    private val viewBinding: FragmentEmergencySymptomsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentEmergencySymptomsBinding.inflate(inflater, container, false)
        _binding = binding

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewBinding.contentView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. This
            // ties it to the fragment view's lifetime, not the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    EmergencySymptomsScreen(
                        symptoms = symptoms,
                        onBackClick = ::onBackClick,
                        onExitClick = ::onExitClick,
                        onContinueClick = ::onContinueClick,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    private fun onExitClick() {
        activity?.finish()
    }

    private fun onContinueClick() {
        // Forwards the source's draft id, then finishes the hosting activity. requireContext runs
        // first, while the fragment is still attached.
        navigator.openSymptomatorForResult(requireContext(), args.params.source.draftId)

        requireActivity().finish()
    }
}
