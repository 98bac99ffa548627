/*
 * Dispatches each SymptomatorQuestionsUiEvent to the matching action on the owning fragment. Moves
 * inside the graph go through the fragment's NavController and the
 * SymptomatorQuestionsFragmentDirections factories. Leaving the flow, opening links and choosing
 * an operator go through the fragment's flowNavigator, customTabsManager and
 * chooseServiceResultListener. The handler keeps no state beyond the fragment reference, and most
 * branches call requireContext, requireActivity or findNavController, so it must run only while
 * the fragment is attached.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.navigation.fragment.findNavController
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.TelemedInput

// Reacts to one-off UI events of the questions screen (navigation, links, closing the flow).
internal class SymptomatorQuestionsFragmentSetObserversClosure4(
    private val fragment: SymptomatorQuestionsFragment
) : suspend (SymptomatorQuestionsUiEvent) -> Unit {

    override suspend fun invoke(uiEvent: SymptomatorQuestionsUiEvent) {
        // Object events are matched by equality and events that carry data by is-checks, so a new
        // event type needs its own branch here.
        when (uiEvent) {
            SymptomatorQuestionsUiEvent.CloseQuestions -> {
                fragment.flowNavigator.value.openSymptomatorResults(fragment.requireContext())
            }
            SymptomatorQuestionsUiEvent.Back -> {
                // navigateUp returns false when the graph has no destination to go up to, and
                // finishing the activity then still lets Back leave the screen.
                val didNavigate = fragment.findNavController().navigateUp()
                if (!didNavigate) {
                    fragment.activity?.finish()
                }
            }

            is SymptomatorQuestionsUiEvent.UploadFileInfo -> {
                fragment.findNavController().navigateSafely(
                    SymptomatorQuestionsFragmentDirections.actionQuestionsToUploadRules(
                        rules = uiEvent.rules
                    )
                )
            }

            is SymptomatorQuestionsUiEvent.UploadFile -> {
                fragment.findNavController().navigateSafely(
                    SymptomatorQuestionsFragmentDirections.actionQuestionsToUploadFile(
                        limit = uiEvent.limit
                    )
                )
            }
            is SymptomatorQuestionsUiEvent.Chat -> {
                // The hosting activity is finished before the chat is opened with the draft id, so
                // the questions screen does not stay behind it.
                fragment.requireActivity().finish()
                fragment.flowNavigator.value.openSymptomatorForResult(fragment.requireContext(), uiEvent.draftId)
            }
            is SymptomatorQuestionsUiEvent.ChooseOperator -> {
                fragment.chooseServiceResultListener.launch(
                    TelemedInput.ChooseOperator(draftId = uiEvent.draftId)
                )
            }
            is SymptomatorQuestionsUiEvent.Link -> {
                fragment.customTabsManager.value.openUrl(fragment.requireContext(), uiEvent.link)
            }
            is SymptomatorQuestionsUiEvent.Image -> {
                fragment.findNavController().navigateSafely(

                    SymptomatorQuestionsFragmentDirections.actionQuestionsToImageViewer(
                        url = uiEvent.url
                    )
                )
            }
            is SymptomatorQuestionsUiEvent.Results -> {
                fragment.findNavController().navigateSafely(

                    SymptomatorQuestionsFragmentDirections.actionQuestionsToResults(
                        input = uiEvent.resultsInput
                    )
                )
            }
        }
    }
}
