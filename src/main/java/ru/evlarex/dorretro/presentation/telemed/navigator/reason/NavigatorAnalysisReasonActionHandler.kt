/*
 * Turns a chosen reason action id into the next screen, dispatching on what the handler was built
 * around. With the fragment as target, it builds a patient-form navigator input from the view
 * model's arguments and section info and navigates there. With the view model as target, it emits
 * a chat-draft event or a symptomator event, chosen by opensChat. For any other target type,
 * invoke does nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.navigation.fragment.findNavController
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.dorretro.core.ui.extensions.navigateSafely

/**
 * T is unconstrained and the when below has no else branch, so only these two target types react.
 */
internal class NavigatorAnalysisReasonActionHandler<T>(
    private val target: T,
    // For a view model target: open a chat draft instead of the symptomator
    private val opensChat: Boolean,
) : (Int) -> Unit {
 
    override fun invoke(actionId: Int) {
        when (target) {
            is NavigatorAnalysisReasonFragment -> {
                target.apply {
                    // actionId becomes the reason type, and the first positional argument is left
                    // null.
                    val input = PatientFormMainInput.NavigatorInput(
                        null,
                        reasonType = actionId,
                        navigatorCategory = viewModel.fragmentArgs.navigatorCategory,
                        editPatientSectionsInfo = viewModel.sectionsInfo
                    )
                    val navDirections = NavigatorAnalysisReasonFragmentDirections.actionAnalysisReasonToPatientForm(input)
                    findNavController().navigateSafely(navDirections)
                }
            }
            is NavigatorAnalysisReasonViewModel -> {
                target.apply {
                    // opensChat only matters for the view-model branch; the fragment branch always
                    // opens the patient form.
                    if (opensChat) {
                        val event = NavigatorAnalysisReasonUiEvent.Chat(
                            chatInput = TelemedChatInput.NewChat.FromDraft(actionId)
                        )
                        sendEvent(event)
                    } else {
                        // Here the same actionId is handed to the symptomator builder, with its
                        // second argument null.
                        val input = buildSymptomatorInput(actionId, null)
                        val viewEvent = NavigatorAnalysisReasonUiEvent.Symptomator(input)
                        sendEvent(viewEvent)
                    }
                }
            }
        }
    }

}
