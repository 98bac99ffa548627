/*
 * Shows a Compose screen for picking chronic or hereditary diseases, with the view model supplying
 * the mode and a shared uiState. Most handlers write back into that uiState: a disease click
 * updates the item in both the searched and full lists, and clear deselects both lists. Save
 * either calls the parent listener or posts the result of getVisibleDiseases under
 * "request_diseases", keyed by mode, and pops back. Back cancels through the listener, or else
 * pops the nav stack and finishes the activity if nothing was popped.
 */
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
import ru.dorretro.core.ui.utils.FragmentListenerUtils.findListener

class DiseasesSelectFragment : Fragment() {
    /**
     * Resolved lazily on first use; when non-null it takes precedence over navigation in both the
     * back and save handlers.
     */
    private val listener: PatientDiseasesSelectListener? by lazy { findListener(PatientDiseasesSelectListener::class.java) }

    private val viewModel: DiseasesSelectViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it is torn down with
        // the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                val viewModel = viewModel
                // Read once per composition, so every lambda below works on this same state
                // instance.
                val uiState = viewModel.uiState

                DiseasesScreen(
                    state = uiState,
                    title = stringResource(
                        when (viewModel.mode) {
                            DiseasesSelectMode.CHRONIC -> R.string.title_chronic_diseases
                            DiseasesSelectMode.HEREDITARY -> R.string.title_hereditary_diseases
                        }
                    ),
                    onRetry = {
                        if (uiState.isEmptyResult() && uiState.allDiseases.isNotEmpty()) {
                            viewModel.search(uiState.getQuery())
                        } else {
                            viewModel.loadDiseases()
                        }
                    },
                    onBackClick = {
                        if (listener != null) {
                            listener!!.onDiseasesSelectionCancelled()
                        } else if (findNavController().popBackStack().not()) {
                            activity?.finish()
                        }
                    },
                    onSaveClick = {
                        val savedDiseases = uiState.getVisibleDiseases().map { Disease(it.id, it.name) }
                        val mode = viewModel.mode
                        if (listener != null) {
                            // On this path nothing is posted and no navigation happens here.
                            listener?.onDiseasesSelected()
                        } else {
                            setFragmentResult(
                                requestKey = "request_diseases",
                                result = when (mode) {
                                    // The bundle key follows the mode, so a CHRONIC result goes
                                    // under "chronic" and a HEREDITARY result under "hereditary";
                                    // the list is wrapped in an ArrayList before it is stored.
                                    DiseasesSelectMode.CHRONIC ->
                                        bundleOf("chronic" to ArrayList(savedDiseases))

                                    DiseasesSelectMode.HEREDITARY ->
                                        bundleOf("hereditary" to ArrayList(savedDiseases))
                                }
                            )
                            // Pops only after the result is set, so the previous destination can
                            // read it when it returns.
                            findNavController().popBackStack()
                        }
                    },
                    onClearClick = {
                        uiState.setAllDiseases(
                            uiState.allDiseases.map { it.copy(isSelected = false) })
                        uiState.setSearchedDiseases(
                            uiState.searchedDiseases.map { it.copy(isSelected = false) })
                    },
                    onShowMoreClick = {
                        uiState.isSectionExpanded.value = uiState.isSectionExpanded().not()
                    },
                    onDiseaseClick = { model, selected ->
                        val searched = uiState.searchedDiseases.toMutableList()
                        val searchedIndex = searched.indexOfFirst { it.id == model.id }
                        if (searchedIndex >= 0) {
                            // Matching is by id in both lists, so an item keeps the same selection
                            // whether it is shown from the search or the full list; an id missing
                            // from a list leaves that list unchanged.
                            searched[searchedIndex] = searched[searchedIndex].copy(isSelected = selected)
                            uiState.setSearchedDiseases(searched)
                        }
                        val all = uiState.allDiseases.toMutableList()
                        val allIndex = all.indexOfFirst { it.id == model.id }
                        if (allIndex >= 0) {
                            all[allIndex] = all[allIndex].copy(isSelected = selected)
                            uiState.setAllDiseases(all)
                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posts an empty bundle under the same key when the view is created, and a later save
        // replaces it.
        setFragmentResult("request_diseases", Bundle.EMPTY)
    }
}
