package ru.evlarex.dorretro.presentation.patients.disease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.patients.model.Disease
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.main.PatientDiseasesSelectListener
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Hosts the disease picker in Compose. With a PatientDiseasesSelectListener host it hands back and
 * save to that host; otherwise it returns the selection as a fragment result and pops the nav back
 * stack.
 */
class DiseasesSelectFragment : Fragment() {
    private val listener: PatientDiseasesSelectListener? by lazy { requireAs() }

    private val viewModel: DiseasesSelectViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, not just
        // until the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                val viewModel = viewModel
                val uiState = viewModel.uiState

                DiseasesScreen(
                    uiState = uiState,
                    title = stringResource(
                        when (viewModel.mode) {
                            DiseasesSelectMode.CHRONIC -> R.string.title_chronic_diseases
                            DiseasesSelectMode.HEREDITARY -> R.string.title_hereditary_diseases
                        }
                    ),
                    onRefresh = {
                        if (uiState.isEmptyResult && uiState.allDiseases.isNotEmpty()) {
                            viewModel.search(uiState.query)
                        } else {
                            viewModel.loadDiseases()
                        }
                    },
                    onBack = {
                        if (listener != null) {
                            listener!!.onBack()
                        } else if (findNavController().popBackStack().not()) {
                            activity?.finish()
                        }
                    },
                    onSave = {
                        val savedDiseases = uiState.visibleDiseases.map { Disease(it.id, it.name) }
                        val mode = viewModel.mode
                        if (listener != null) {
                            listener?.onSave()
                        } else {
                            // The bundle key depends on the mode, so the receiver tells chronic
                            // from hereditary results by key under the same request key.
                            setFragmentResult(
                                requestKey = "request_diseases",
                                result = when (mode) {
                                    DiseasesSelectMode.CHRONIC ->
                                        bundleOf("chronic" to ArrayList(savedDiseases))

                                    DiseasesSelectMode.HEREDITARY ->
                                        bundleOf("hereditary" to ArrayList(savedDiseases))
                                }
                            )
                            findNavController().popBackStack()
                        }
                    },
                    onClear = {
                        uiState.allDiseases =
                            uiState.allDiseases.map { it.copy(isSelected = false) }
                        uiState.searchedDiseases =
                            uiState.searchedDiseases.map { it.copy(isSelected = false) }
                    },
                    onToggleSection = {
                        uiState.isSectionExpanded = uiState.isSectionExpanded.not()
                    },
                    onSelectionChange = { model, selected ->
                        val searched = uiState.searchedDiseases.toMutableList()
                        val searchedIndex = searched.indexOfFirst { it.id == model.id }
                        if (searchedIndex >= 0) {
                            searched[searchedIndex] = searched[searchedIndex].copy(isSelected = selected)
                            uiState.searchedDiseases = searched
                        }
                        val all = uiState.allDiseases.toMutableList()
                        val allIndex = all.indexOfFirst { it.id == model.id }
                        if (allIndex >= 0) {
                            all[allIndex] = all[allIndex].copy(isSelected = selected)
                            uiState.allDiseases = all
                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posts an empty result under "request_diseases" as soon as the view exists, so whatever
        // is stored under that key before the user saves is a bundle with neither "chronic" nor
        // "hereditary".
        setFragmentResult("request_diseases", Bundle.EMPTY)
    }
}
