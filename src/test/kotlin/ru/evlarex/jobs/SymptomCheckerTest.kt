package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormSymptomatorShortFragment
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsUiEvent
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsViewModel
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsSingleAnswerState
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsFragment
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsUiEvent
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsViewModel
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsStateImpl
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchFragment
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsViewModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockTypeUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsFragment
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsUiEvent
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsViewModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.deeplink.routes.AppSymptomatorRoute
import support.sharedJvmComposeRule

/**
 * The symptom checker from the chosen symptoms through related symptoms and questions to its result against
 * the server: the symptoms screen's Continue in SymptomatorActivity, then the later screens' view models (Koin's, with
 * the nav graph's arguments). SymptomatorActivity as callers open it.
 */
@RunWith(RobolectricTestRunner::class)
class SymptomCheckerTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun answeredQuestionsLeadToTheResult() {
        val related = relatedStep(FEVER).apply { onContinue(0) }
        val ask = until { last(related) as? RelatedSymptomsUiEvent.AskQuestions }.params
        val questions = backend.koin.get<SymptomatorQuestionsViewModel> { parametersOf(SavedStateHandle(mapOf("params" to ask))) }
        val question = questions.state.questions.single() as QuestionsSingleAnswerState
        assertEquals("Как давно беспокоит: температура?", question.question.name)
        question.selectAnswer(question.question.answers.last())
        questions.onFinishClick(0)
        val results = until { last(questions) as? SymptomatorQuestionsUiEvent.Results }.resultsInput
        assertEquals(12, backend.server.telemed.profiles.getValue(ask.symptomatorProfileId).answers[1 to 101]) // the answer kept
        val screen = resultsOf(results)
        assertEquals(listOf("ОРВИ"), screen.diseasesState.diseases.map { it.name })
        assertTrue(screen.blocks().containsAll(listOf(SymptomatorResultsBlockTypeUiModel.DISEASES, SymptomatorResultsBlockTypeUiModel.RECOMMENDATION)))
    }

    /** An emergency symptom skips the questionnaire: the result comes at once, with the emergency block first. */
    @Test(timeout = 120_000)
    fun anEmergencySymptomGoesStraightToTheResult() {
        val related = relatedStep(SymptomatorSuggestUiModel.Existing(5, "Боль в груди", isDefault = false, isEmergency = true)).apply { onContinue(0) }
        val results = until { last(related) as? RelatedSymptomsUiEvent.Results }.resultsInput
        assertEquals(SymptomatorResultsBlockTypeUiModel.EMERGENCY, resultsOf(results).blocks().first())
    }

    /** The deep link opens a new user without a subscription or a named patient on the short patient form. */
    @Test(timeout = 120_000)
    fun theDeepLinkOpensThePatientFormForANewUser() {
        val intent = AppSymptomatorRoute(RuntimeEnvironment.getApplication(), signIn("79990000122").second).intent
        val activity = Robolectric.buildActivity(SymptomatorActivity::class.java, intent).setup().get()
        until { activity.screen() as? PatientFormSymptomatorShortFragment }
    }

    /**
     * Opened as the telemed patient form opens it: the symptoms the add screen hands back, an own one among them, are
     * shown, Continue enabled; adding a symptom opens the search, and a popular symptom chosen there joins those.
     */
    @Test(timeout = 120_000)
    fun theSearchedSymptomsReachTheSymptomsScreen() {
        val (userId, patientId) = signIn("79990000123")
        val draft = backend.onIo { backend.koin.get<TelemedDataSource>().createDraft(CreateChatDraftRequest(patientId, 11, null, null, null)) }
        val app = RuntimeEnvironment.getApplication()
        SymptomatorActivity.start(app, SymptomatorMainInput(patientId, false, StartFlow.NONE, SymptomatorType.SYMPTOM, SymptomatorSource.Telemed(draft.id, 11)))
        val activity = Robolectric.buildActivity(SymptomatorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val screen = until { activity.screen() as? SymptomsFragment }
        until { backend.server.telemed.profiles.values.firstOrNull { it.userId == userId } }
        val own = SymptomatorSuggestUiModel.New("Слабость")
        screen.parentFragmentManager.setFragmentResult("request_suggest", bundleOf("suggest" to arrayListOf(FEVER, own))) // as the add screen does
        val model = screen.getViewModel<SymptomsViewModel>()
        assertEquals(listOf("Температура", "Слабость"), until { model.state.symptoms.map { it.displayedName }.takeIf { it.isNotEmpty() } })
        assertTrue(model.state.isContinueEnabled)
        until { compose.onAllNodesWithTag("AddSymptomBtn").fetchSemanticsNodes().firstOrNull() }
        compose.onNodeWithTag("AddSymptomBtn").performClick() // the search opens with the chosen symptoms listed
        until { activity.screen() as? SymptomatorSearchFragment }
        until { compose.onAllNodesWithText("Кашель").fetchSemanticsNodes().firstOrNull() } // the server's popular symptoms
        compose.onAllNodesWithText("Кашель")[0].performSemanticsAction(SemanticsActions.OnClick) // (a touch lands on the add button over it)
        compose.onNodeWithTag("AddSelectedSymptomsBtn").performClick() // back on the symptoms screen, added to those
        until { activity.screen() as? SymptomsFragment }
        assertEquals(listOf("Температура", "Слабость", "Кашель"), until { model.state.symptoms.map { it.displayedName }.takeIf { "Кашель" in it } })
    }

    private fun SymptomatorActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_symptomator) as NavHostFragment).childFragmentManager.fragments.firstOrNull()

    /**
     * The symptoms screen with [symptom] chosen, as a subscriber's free checker opens it: its profile is made on the
     * server, the screen's Continue leads to related symptoms.
     */
    private fun relatedStep(symptom: SymptomatorSuggestUiModel.Existing): RelatedSymptomsViewModel {
        val patientId = signIn("79990000121").second
        backend.onIo { // paid through the stand-in's own hook, as in SymptomatorQuestionsTest
            val transaction = backend.koin.get<PaymentsDataSource>().subscribe(PaymentPayload("tariff-month", null, PaymentType.BANK_CARD, null, "RUB"))
            assertTrue(backend.server.setTransactionPaid(transaction.uuid))
        }
        val app = RuntimeEnvironment.getApplication()
        SymptomatorActivity.start(app, SymptomatorMainInput(patientId, false, StartFlow.DEEPLINK, SymptomatorType.SYMPTOM, SymptomatorSource.Other()))
        val activity = Robolectric.buildActivity(SymptomatorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val screen = until { activity.screen() as? SymptomsFragment }
        val symptoms = screen.getViewModel<SymptomsViewModel>()
        until { (symptoms.state.uiState.value as? UiState.Content)?.let { } } // the profile made: the search can open
        screen.parentFragmentManager.setFragmentResult("request_suggest", bundleOf("suggest" to arrayListOf(symptom))) // as the search screen does
        until { compose.onAllNodesWithTag("NextBtn").fetchSemanticsNodes().singleOrNull()?.takeIf { symptoms.state.isContinueEnabled } }
        compose.onNodeWithTag("NextBtn").performClick()
        val ask = until { last(symptoms) as? SymptomsUiEvent.AskRelatedSymptoms }.params
        until { activity.screen() as? RelatedSymptomsFragment }
        activity.onBackPressedDispatcher.onBackPressed() // back on the symptoms screen, it stays there
        until { activity.screen() as? SymptomsFragment }
        repeat(10) { until { activity.screen() as? SymptomsFragment }.let { } }
        assertEquals(listOf(symptom.id), backend.server.telemed.profiles.getValue(ask.symptomatorProfileId).symptomIds)
        val draft = backend.server.telemed.drafts.values.single() // the free checker's draft: this patient's, with the profile
        assertEquals(patientId to ask.symptomatorProfileId, draft.patientId to draft.symptomatorProfileId)
        return backend.koin.get<RelatedSymptomsViewModel> { parametersOf(SavedStateHandle(mapOf("params" to ask))) }
    }

    private fun signIn(phone: String): Pair<Int, Int> { // the user kept: the results wait for one
        val userId = backend.signIn(phone)
        return userId to backend.server.store.patients.values.first { it.userId == userId }.id
    }

    private fun resultsOf(input: SymptomatorResultsInput): SymptomatorResultsStateImpl =
        backend.koin.get<SymptomatorResultsViewModel> { parametersOf(SavedStateHandle(mapOf("input" to input))) }.state
            .also { screen -> until { (screen.uiState as? UiState.Content)?.let { } } }

    private fun SymptomatorResultsStateImpl.blocks() = items.map { (it as SymptomatorResultsBlockUiModel).type }

    private fun last(host: UiEventHost<*>): Any? = host.eventFlow.replayCache.lastOrNull()?.content

    private fun <T : Any> until(value: () -> T?): T {
        repeat(300) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }
}

private val FEVER = SymptomatorSuggestUiModel.Existing(id = 1, name = "Температура", isDefault = false)
