/*
 * Decides where the start-chat action navigates once a draft's symptomator questions arrive. The
 * questions are first mapped to UI models. A non-empty list sends the user into the symptomator,
 * with a start destination built from the draft and the response. An empty list goes straight to
 * telemed, where the current subscription state chooses between picking an operator and opening a
 * new chat from the draft.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.evlarex.dorretro.presentation.telemed.plus.section.drafts.ChatDraftUiModel
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorStartDestination
import ru.dorretro.feature.telemed.symptomator.questions.model.toQuestionUiModels

internal class DorretroPlusViewModelOnStartChatClickClosure2(
    private val viewModel: DorretroPlusViewModel,
    private val chatDraft: ChatDraftUiModel,
    private val symptomatorType: SymptomatorType,
) : suspend (SymptomatorQuestions) -> Unit {
    override suspend fun invoke(questions: SymptomatorQuestions) {
        // Only the size of this mapped list decides the branch, so questions that map to nothing
        // lead to the telemed path.
        val list = questions.toQuestionUiModels(isIgnorable = true)

        if (list.isNotEmpty()) {
            val patientId = chatDraft.patientId
            // A draft without a navigator passes a null navigatorId into the source.
            val navigatorId = chatDraft.navigator?.id
            val source =
                SymptomatorSource.Telemed(
                    draftId = chatDraft.id,
                    navigatorId = navigatorId,
                )
            val startDestination =
                SymptomatorStartDestination.Questions(
                    questions = list,
                    approximateTime = questions.approximateTime,
                    profileId = chatDraft.symptomatorProfileId,
                    symptomatorDraftId = chatDraft.id,
                    firstUnansweredProfileQuestionId = questions.firstUnansweredProfileQuestionId,
                    firstUnansweredProfileSymptomId = questions.firstUnansweredProfileSymptomId,
                    uploadRules = questions.uploadRules,
                )
            val input =
                SymptomatorMainInput(
                    patientId = patientId,
                    withFavorites = false,
                    startFlow = viewModel.startFlow,
                    symptomatorType = symptomatorType,
                    source = source,
                    startDestination = startDestination,
                )
            viewModel.navigate(DorretroPlusRoute.Symptomator(input))
            // This return stops the telemed navigation below from also running, so each invocation
            // makes exactly one navigate call.
            return
        }

        val telemedInput =
            if (viewModel.state.subscription.value?.isActive() == true) {
                TelemedInput.ChooseOperator(chatDraft.id)
            } else {
                TelemedInput.NewChat.FromDraft(chatDraft.id)
            }
        viewModel.navigate(DorretroPlusRoute.Telemed(telemedInput))
    }
}
