package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.children
import java.io.ByteArrayInputStream
import java.io.File
import ru.dorretro.feature.telemed.symptomator.questions.upload.FileSource
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileBottomSheet
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileConstants
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileResult
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsFragment
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsViewModel
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsFragment
import ru.dorretro.feature.telemed.symptomator.results.SymptomatorResultsFragment
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsFragment
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.presentation.main.MainActivity
import support.sharedJvmComposeRule

/**
 * A subscriber's free symptom checker (SymptomatorActivity as callers open it) goes from the chosen symptom
 * through related symptoms to the questions screen, which shows the server's question; the answer chosen and Done
 * keep it on the server's profile and open the result with the server's disease, whose bottom button (the signed-in
 * user's "take again") reloads it in place and whose start-chat button opens the Plus tab. A file picked for an answer is uploaded to the profile; one the server refuses
 * shows its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SymptomatorQuestionsTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun theAnsweredQuestionLeadsToTheResult() {
        val (userId, activity) = questionsScreen("79990000151")
        val app = RuntimeEnvironment.getApplication()
        onScreen("Как давно беспокоит: температура?")
        onScreen("Несколько дней").assertIsDisplayed().performClick()
        onScreen(app.getString(R.string.symptomator_questions_done)).assertIsDisplayed().performClick()

        until { activity.screen() as? SymptomatorResultsFragment }
        onScreen("ОРВИ")
        val profile = backend.server.telemed.profiles.values.single { it.userId == userId }
        assertEquals(12, profile.answers[1 to 101])
        // the signed-in user's bottom button takes the checker again and stays on the results
        onScreen(app.getString(R.string.telemed_symptomator_results_next_btn_repeat)).assertIsEnabled().assertIsDisplayed().performClick()
        repeat(10) { step() }
        assertTrue(activity.screen() is SymptomatorResultsFragment)
        onScreen(app.getString(R.string.results_start_chat)).assertIsEnabled() // the chat with a doctor starts on the Plus tab
            .assertIsDisplayed().performClick()
        assertEquals(MainActivity::class.java.name, until { shadowOf(app).nextStartedActivity }.component?.className)
    }

    /**
     * The upload sheet closes by its close mark. A PDF is kept on the server's profile; a file the server refuses (its
     * upload rules take photos and PDF) shows the error.
     */
    @Test(timeout = 120_000)
    fun aRefusedUploadShowsTheError() {
        val (userId, activity) = questionsScreen("79990000152")
        val app = RuntimeEnvironment.getApplication()
        val questions = until { activity.screen() as? SymptomatorQuestionsFragment }
        questions.getViewModel<SymptomatorQuestionsViewModel>().onUploadFileClick(0) // as the answer's add-file tile does
        until { activity.uploadSheet() }
        compose.onNodeWithTag("BtnClose").assertIsDisplayed().performClick() // the sheet's close mark closes it
        until { Unit.takeIf { activity.uploadSheet() == null } }
        val profile = backend.server.telemed.profiles.values.single { it.userId == userId }
        upload(questions, "analysis.pdf", "%PDF-1.4 анализ")
        until { profile.files.singleOrNull() }
        upload(questions, "notes.txt", "38,5 с утра")
        val shown = until { (questions.requireView() as ViewGroup).children.filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
        assertEquals(app.getString(R.string.error_message), shown)
        assertEquals(1, profile.files.size)
    }

    /** A PDF picked through the sheet's "from files" is uploaded to the profile, and the sheet closes. */
    @Test(timeout = 120_000)
    fun aPickedFileClosesTheUploadSheet() {
        val (userId, activity) = questionsScreen("79990000153")
        val app = RuntimeEnvironment.getApplication()
        val questions = until { activity.screen() as? SymptomatorQuestionsFragment }
        questions.getViewModel<SymptomatorQuestionsViewModel>().onUploadFileClick(0) // as the answer's add-file tile does
        until { activity.uploadSheet() }
        onScreen(app.getString(R.string.upload_from_a_file)).assertIsDisplayed().performClick()
        val picker = until { shadowOf(activity).nextStartedActivityForResult }
        val picked = FileProvider.getUriForFile(app, "ru.evlarex.dorretro.provider", File(app.cacheDir, "scan.pdf").apply { writeText("%PDF-1.4 скан") })
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream("%PDF-1.4 скан".toByteArray()))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked)) // the picker's answer
        until { Unit.takeIf { activity.uploadSheet() == null } }
        until { backend.server.telemed.profiles.values.single { it.userId == userId }.files.singleOrNull() }
    }

    /** A gallery file handed back as the upload sheet does. */
    private fun upload(questions: SymptomatorQuestionsFragment, name: String, text: String) {
        val app = RuntimeEnvironment.getApplication()
        val picked = FileProvider.getUriForFile(app, "ru.evlarex.dorretro.provider", File(app.cacheDir, name).apply { writeText(text) })
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(text.toByteArray())) // as in AppointmentAttachTest
        questions.parentFragmentManager.setFragmentResult(
            UploadFileConstants.UPLOAD_FILE_REQUEST_KEY, bundleOf("upload_file_result" to UploadFileResult.FileResult(picked, FileSource.GALLERY)),
        )
    }

    /** A subscriber's free checker from the chosen symptom through related symptoms to the questions screen. */
    private fun questionsScreen(phone: String): Pair<Int, SymptomatorActivity> {
        val userId = backend.signIn(phone)
        val patientId = backend.server.store.patients.values.first { it.userId == userId }.id
        backend.onIo { // paid through the stand-in's own hook, as in TelemedSubscriptionScreenTest
            val transaction = backend.koin.get<PaymentsDataSource>().subscribe(PaymentPayload("tariff-month", null, PaymentType.BANK_CARD, null, "RUB"))
            assertTrue(backend.server.setTransactionPaid(transaction.uuid))
        }
        val app = RuntimeEnvironment.getApplication()
        SymptomatorActivity.start(app, SymptomatorMainInput(patientId, false, StartFlow.DEEPLINK, SymptomatorType.SYMPTOM, SymptomatorSource.Other()))
        val activity = Robolectric.buildActivity(SymptomatorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val symptoms = until { activity.screen() as? SymptomsFragment }
        until { compose.onAllNodesWithTag("AddSymptomBtn").fetchSemanticsNodes().firstOrNull() } // the screen's profile made: the search can open
        val fever = SymptomatorSuggestUiModel.Existing(id = 1, name = "Температура", isDefault = false)
        symptoms.parentFragmentManager.setFragmentResult("request_suggest", bundleOf("suggest" to arrayListOf(fever))) // as the search screen does
        until { compose.onAllNodesWithTag("NextBtn").fetchSemanticsNodes().singleOrNull()?.takeIf { SemanticsProperties.Disabled !in it.config } }
        compose.onNodeWithTag("NextBtn").assertIsDisplayed().performClick() // the screen's Continue
        until { activity.screen()?.takeIf { it !is SymptomsFragment } }
        repeat(5) { // Next on each of the related symptoms' pages, none checked
            if (until { activity.screen() } is RelatedSymptomsFragment) {
                compose.onAllNodesWithText(app.getString(R.string.next))[0].assertIsDisplayed().performClick()
                repeat(20) { step() }
            }
        }
        until { activity.screen() as? SymptomatorQuestionsFragment }
        return userId to activity
    }

    private fun SymptomatorActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_symptomator) as NavHostFragment).childFragmentManager.fragments.firstOrNull()

    private fun SymptomatorActivity.uploadSheet(): UploadFileBottomSheet? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_symptomator) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<UploadFileBottomSheet>().firstOrNull()

    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(100) {
            val nodes = compose.onAllNodesWithText(text)
            if (nodes.fetchSemanticsNodes().isNotEmpty()) return nodes[0]
            step()
        }
        error("'$text' is not shown")
    }

    private fun step() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(20)
    }

    private fun <T : Any> until(value: () -> T?): T {
        repeat(300) { step(); value()?.let { return it } }
        error("timed out")
    }
}
