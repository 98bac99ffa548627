package ru.evlarex.jobs

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsUiEvent
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsViewModel
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSingleAnswerState
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsUiEvent
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsViewModel
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsViewModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockTypeUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsUiEvent
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsViewModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomsInput
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.SymptomatorType

/**
 * Issue 12: the symptom checker from the chosen symptoms through the related symptoms and the
 * questionnaire to its result, on the view models of its screens (Koin's definitions, each screen's
 * navigation arguments in its SavedStateHandle as the nav graph hands them over), against the server.
 * The screens (SymptomsFragment, RelatedSymptomsFragment, SymptomatorQuestionsFragment,
 * SymptomatorResultsFragment) are not in the build, nor the search screen that hands the symptoms
 * over: the chosen symptoms are given as the symptoms screen restores its selection ("symptoms").
 */
@RunWith(RobolectricTestRunner::class)
class SymptomCheckerTest {
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun answeredQuestionsLeadToTheResult() {
        val related = relatedStep(SymptomatorSuggestUiModel.Existing(id = 1, name = "Температура", isDefault = false))
        related.onContinue(0)
        val ask = until { last(related) as? RelatedSymptomsUiEvent.AskQuestions }.params

        val questions = backend.koin.get<SymptomatorQuestionsViewModel> { parametersOf(SavedStateHandle(mapOf("params" to ask))) }
        val question = questions.state.questions.single() as QuestionsSingleAnswerState
        assertEquals("Как давно беспокоит: температура?", question.question.name)
        question.selectAnswer(question.question.answers.last())
        questions.onFinishClick(0)
        val results = until { last(questions) as? SymptomatorQuestionsUiEvent.Results }.resultsInput
        assertEquals(12, backend.server.telemed.profiles.getValue(ask.symptomatorProfileId).answers[1 to 101])

        val screen = resultsOf(results)
        assertEquals(listOf("ОРВИ"), screen.state.diseasesState.diseases.map { it.name })
        assertTrue(blockTypes(screen).containsAll(listOf(SymptomatorResultsBlockTypeUiModel.DISEASES, SymptomatorResultsBlockTypeUiModel.RECOMMENDATION)))
    }

    /** An emergency symptom skips the questionnaire: the result comes at once, with the emergency block first. */
    @Test(timeout = 120_000)
    fun anEmergencySymptomGoesStraightToTheResult() {
        val related = relatedStep(SymptomatorSuggestUiModel.Existing(id = 5, name = "Боль в груди", isDefault = false, isEmergency = true))
        related.onContinue(0)
        val results = until { last(related) as? RelatedSymptomsUiEvent.Results }.resultsInput

        val screen = resultsOf(results)
        assertEquals(SymptomatorResultsBlockTypeUiModel.EMERGENCY, blockTypes(screen).first())
    }

    /** The symptoms screen with [symptom] chosen: its profile is made on the server, Continue leads to related symptoms. */
    private fun relatedStep(symptom: SymptomatorSuggestUiModel.Existing): RelatedSymptomsViewModel {
        backend.keepUser()
        val userId = backend.signIn("79990000121")
        val patientId = backend.server.store.patients.values.first { it.userId == userId }.id
        val input = SymptomsInput(SymptomatorType.SYMPTOM, patientId, false, StartFlow.DEEPLINK, SymptomatorSource.Other(), null)
        val symptoms = backend.koin.get<SymptomsViewModel> {
            parametersOf(SavedStateHandle(mapOf("input" to input, "symptoms" to arrayListOf(symptom))))
        }
        until { (symptoms.state.uiState.value as? UiState.Content)?.let { } }
        assertTrue(symptoms.state.isContinueEnabled)
        symptoms.onResultsShown()
        val ask = until { last(symptoms) as? SymptomsUiEvent.AskRelatedSymptoms }.params
        assertEquals(listOf(symptom.id), backend.server.telemed.profiles.getValue(ask.symptomatorProfileId).symptomIds)
        return backend.koin.get<RelatedSymptomsViewModel> { parametersOf(SavedStateHandle(mapOf("params" to ask))) }
    }

    private fun resultsOf(input: SymptomatorResultsInput): SymptomatorResultsViewModel {
        val screen = backend.koin.get<SymptomatorResultsViewModel> { parametersOf(SavedStateHandle(mapOf("input" to input))) }
        until({ screen.state.uiState }) { (screen.state.uiState as? UiState.Content)?.let { } }
        return screen
    }

    private fun blockTypes(screen: SymptomatorResultsViewModel) =
        screen.state.items.filterIsInstance<SymptomatorResultsBlockUiModel>().map { it.type }

    private fun last(host: UiEventHost<*>): Any? = host.eventFlow.replayCache.lastOrNull()?.content

    /** Runs the main looper until [value] gives something. */
    private fun <T : Any> until(seen: () -> Any? = { null }, value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out: ${seen()}")
    }
}
