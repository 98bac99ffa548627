package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.view.AccurateWidthTextView
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormSymptomatorShortFragment
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsFragment
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsFragment
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsFragment
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsStateImpl
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsViewModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockTypeUiModel
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockUiModel
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchFragment
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsFragment
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.deeplink.routes.AppSymptomatorRoute
import ru.evlarex.dorretro.presentation.main.MainActivity
import support.sharedJvmComposeRule

/**
 * The symptom checker from the chosen symptoms through related symptoms and questions to its result against
 * the server, tapped through SymptomatorActivity's screens as callers open it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SymptomCheckerTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun answeredQuestionsLeadToTheResult() {
        val activity = relatedStep(FEVER).apply { throughRelated() }
        until { activity.screen() as? SymptomatorQuestionsFragment }
        onScreen("Как давно беспокоит: температура?")
        onScreen("Несколько дней").assertIsDisplayed().performClick()
        onScreen(RuntimeEnvironment.getApplication().getString(R.string.symptomator_questions_done)).assertIsDisplayed().performClick()
        val screen = resultsOf(activity)
        assertEquals(12, backend.server.telemed.profiles.values.single().answers[1 to 101]) // the answer kept
        onScreen("ОРВИ")
        assertEquals(listOf("ОРВИ"), screen.diseasesState.diseases.map { it.name })
        assertTrue(screen.blocks().containsAll(listOf(SymptomatorResultsBlockTypeUiModel.DISEASES, SymptomatorResultsBlockTypeUiModel.RECOMMENDATION)))
    }

    /** An emergency symptom skips the questionnaire: the result comes at once, with the emergency block first. */
    @Test(timeout = 120_000)
    fun anEmergencySymptomGoesStraightToTheResult() {
        val activity = relatedStep(SymptomatorSuggestUiModel.Existing(5, "Боль в груди", isDefault = false, isEmergency = true)).apply { throughRelated() }
        assertEquals(SymptomatorResultsBlockTypeUiModel.EMERGENCY, resultsOf(activity).blocks().first())
    }

    /** The related symptoms' close mark leaves the checker for the Plus tab, as the other screens' close does. */
    @Test(timeout = 120_000)
    fun theRelatedSymptomsCloseMarkLeavesTheChecker() {
        relatedStep(FEVER)
        val clickable = compose.onAllNodes(hasClickAction())
        clickable[clickable.fetchSemanticsNodes().withIndex().minBy { it.value.boundsInRoot.top }.index].performClick() // the top bar's cross
        val app = RuntimeEnvironment.getApplication()
        assertEquals(MainActivity::class.java.name, until { shadowOf(app).nextStartedActivity }.component?.className)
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
        assertEquals(listOf("Температура", "Слабость"), until { activity.chips().takeIf { it.isNotEmpty() } })
        until { continueEnabled() }
        onTag("AddSymptomBtn").assertIsDisplayed().performClick() // the search opens with the chosen symptoms listed
        until { activity.screen() as? SymptomatorSearchFragment }
        onScreen("Кашель").assertIsDisplayed().performClick() // the server's popular symptoms
        onTag("AddSelectedSymptomsBtn").assertIsDisplayed().performClick() // back on the symptoms screen, added to those
        until { activity.screen() as? SymptomsFragment }
        assertEquals(listOf("Температура", "Слабость", "Кашель"), until { activity.chips().takeIf { "Кашель" in it } })
    }

    /** The symptoms shown as chips on the symptoms screen. */
    private fun SymptomatorActivity.chips(): List<String> {
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is AccurateWidthTextView -> listOf(view.text.toString())
            view is ViewGroup -> view.children.flatMap { texts(it) }.toList()
            else -> emptyList()
        }
        return (screen() as? SymptomsFragment)?.view?.let(::texts).orEmpty()
    }

    private fun continueEnabled(): Unit? =
        compose.onAllNodesWithTag("NextBtn").fetchSemanticsNodes().singleOrNull()?.takeIf { SemanticsProperties.Disabled !in it.config }?.let { }

    private fun SymptomatorActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_symptomator) as NavHostFragment).childFragmentManager.fragments.firstOrNull()

    /**
     * The symptoms screen with [symptom] chosen, as a subscriber's free checker opens it: its profile is made on the
     * server, the screen's Continue leads to related symptoms.
     */
    private fun relatedStep(symptom: SymptomatorSuggestUiModel.Existing): SymptomatorActivity {
        val patientId = signIn("79990000121").second
        backend.onIo { // paid through the stand-in's own hook, as in SymptomatorQuestionsTest
            val transaction = backend.koin.get<PaymentsDataSource>().subscribe(PaymentPayload("tariff-month", null, PaymentType.BANK_CARD, null, "RUB"))
            assertTrue(backend.server.setTransactionPaid(transaction.uuid))
        }
        val app = RuntimeEnvironment.getApplication()
        SymptomatorActivity.start(app, SymptomatorMainInput(patientId, false, StartFlow.DEEPLINK, SymptomatorType.SYMPTOM, SymptomatorSource.Other()))
        val activity = Robolectric.buildActivity(SymptomatorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val screen = until { activity.screen() as? SymptomsFragment }
        onTag("AddSymptomBtn") // the profile made: the search can open
        screen.parentFragmentManager.setFragmentResult("request_suggest", bundleOf("suggest" to arrayListOf(symptom))) // as the search screen does
        until { continueEnabled() }
        onTag("NextBtn").assertIsDisplayed().performClick()
        until { activity.screen() as? RelatedSymptomsFragment }
        activity.onBackPressedDispatcher.onBackPressed() // back on the symptoms screen, it stays there
        until { activity.screen() as? SymptomsFragment }
        repeat(10) { until { activity.screen() as? SymptomsFragment }.let { } }
        val profile = backend.server.telemed.profiles.values.single()
        assertEquals(listOf(symptom.id), profile.symptomIds)
        val draft = backend.server.telemed.drafts.values.single() // the free checker's draft: this patient's, with the profile
        assertEquals(patientId to profile.id, draft.patientId to draft.symptomatorProfileId)
        onTag("NextBtn").assertIsDisplayed().performClick() // Continue again
        until { activity.screen() as? RelatedSymptomsFragment }
        return activity
    }

    /** Next on each of the related symptoms' pages, none checked. */
    private fun SymptomatorActivity.throughRelated() {
        val next = RuntimeEnvironment.getApplication().getString(R.string.next)
        repeat(5) {
            if (until { screen() } is RelatedSymptomsFragment) {
                onScreen(next).assertIsDisplayed().performClick()
                repeat(20) { step() }
            }
        }
    }

    private fun signIn(phone: String): Pair<Int, Int> { // the user kept: the results wait for one
        val userId = backend.signIn(phone)
        return userId to backend.server.store.patients.values.first { it.userId == userId }.id
    }

    /** The results screen's state, once loaded. */
    private fun resultsOf(activity: SymptomatorActivity): SymptomatorResultsStateImpl =
        until { activity.screen() as? SymptomatorResultsFragment }.getViewModel<SymptomatorResultsViewModel>().state
            .also { screen -> until { (screen.uiState as? UiState.Content)?.let { } } }

    private fun SymptomatorResultsStateImpl.blocks() = items.map { (it as SymptomatorResultsBlockUiModel).type }

    private fun onTag(tag: String): SemanticsNodeInteraction = until { compose.onAllNodesWithTag(tag).takeIf { it.fetchSemanticsNodes().isNotEmpty() }?.get(0) }

    private fun onScreen(text: String): SemanticsNodeInteraction = until { compose.onAllNodesWithText(text).takeIf { it.fetchSemanticsNodes().isNotEmpty() }?.get(0) }

    private fun step() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(20)
    }

    private fun <T : Any> until(value: () -> T?): T {
        repeat(300) {
            step()
            value()?.let { return it }
        }
        error("timed out")
    }
}

private val FEVER = SymptomatorSuggestUiModel.Existing(id = 1, name = "Температура", isDefault = false)
