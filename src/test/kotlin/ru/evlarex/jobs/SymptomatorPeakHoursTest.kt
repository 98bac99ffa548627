/*
 * Signs a user in, creates a telemed draft through TelemedDataSource, opens SymptomatorActivity
 * for that draft and waits for the symptoms screen. It then navigates straight to the peak-hours
 * screen with a hand-built SymptomatorPeakHoursInput, checks the texts Compose shows, and taps the
 * main button, expecting TelemedActivity to start with a new chat from the draft. Time moves only
 * through step, which flushes snapshot writes, idles the main looper and advances the Compose
 * clock. until and onScreen poll through step, and the backend and Koin are stopped after the
 * test.
 */
package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursFragment
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursInput
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsFragment
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsFragmentDirections
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.LongConnectTimeScreenInfo
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import support.sharedJvmComposeRule

/**
 * In peak hours the symptoms step of a telemed draft leads to the peak-hours screen (the symptoms screen's
 * action, with the server's long-connect-time screen as its input). It shows the server's texts and buttons; with no
 * questions left, Continue opens the draft's chat.
 */
@RunWith(RobolectricTestRunner::class)
class SymptomatorPeakHoursTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After fun tearDown() = backend.close().also { org.koin.core.context.stopKoin() }

    @Test(timeout = 120_000)
    fun continueInPeakHoursOpensTheDraftsChat() {
        val userId = backend.signIn("79990000131")
        val patientId = backend.server.store.patients.values.first { it.userId == userId }.id
        // The draft is made on the IO side through backend.onIo; its id ties together the source,
        // the params and the chat input asserted at the end, and the same 11 goes into
        // SymptomatorSource.Telemed.
        val draft = backend.onIo { backend.koin.get<TelemedDataSource>().createDraft(CreateChatDraftRequest(patientId, 11, null, null, null)) }
        val app = RuntimeEnvironment.getApplication()
        val source = SymptomatorSource.Telemed(draft.id, 11)
        SymptomatorActivity.start(app, SymptomatorMainInput(patientId, false, StartFlow.NONE, SymptomatorType.SYMPTOM, source))
        // start only records the intent on the shadow application; building the activity from
        // nextStartedActivity gives it the input exactly as start packed it.
        val activity = Robolectric.buildActivity(SymptomatorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val symptoms = until { activity.screen() as? SymptomsFragment }

        // Only the title and the "30–60 минут" text are checked below; the other strings just fill
        // the constructor.
        val screenInfo = LongConnectTimeScreenInfo( // the server's screen in peak hours (TelemedApi connect-time)
            "Часы пик", "С 10 до 13 и с 18 до 21 врачи отвечают дольше обычного", "Ожидание ответа", "30–60 минут", "до 10 минут", "",
        )
        val params = SymptomatorParams(patientId, false, StartFlow.NONE, source, 0, arrayListOf(), 0, SymptomatorType.SYMPTOM, draft.id,
            UploadSymptomatorFileRules("", "", null), null)
        // With these flags the test expects the connect-later subtitle to show and the speed-up
        // text to be absent.
        val input = SymptomatorPeakHoursInput(screenInfo, draft.id, params, showExtendedSubscriptionButton = false, showConnectLaterButton = true, predictTime = 45)
        // Uses the symptoms screen's own generated action, so the peak-hours screen opens without
        // the server reporting peak hours.
        symptoms.findNavController().navigate(SymptomsFragmentDirections.actionSymptomsToPeakHours(input))
        until { activity.screen() as? SymptomatorPeakHoursFragment }

        onScreen("Часы пик")
        onScreen("30–60 минут")
        onScreen(app.getString(R.string.peak_hours_button_subtitle)) // connect later
        // Checked once, with no polling: onScreen has already waited for the screen, so an empty
        // node list means the text is not there.
        assertTrue(compose.onAllNodesWithText(app.getString(R.string.peak_hours_speed_up)).fetchSemanticsNodes().isEmpty())
        onScreen(app.getString(R.string.peak_hours_button)).performClick()

        // nextStartedActivity stays null until the button starts an activity, so it is polled.
        val chat = until { shadowOf(activity).nextStartedActivity }
        assertEquals(TelemedActivity::class.java.name, chat.component?.className)
        assertEquals(TelemedInput.NewChat.FromDraft(draft.id), chat.getParcelableExtra<TelemedInput>("input"))
    }

    /**
     * The nav host's first child fragment is the current destination, or null before the first
     * screen is attached.
     */
    private fun SymptomatorActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_symptomator) as NavHostFragment).childFragmentManager.fragments.firstOrNull()

    /**
     * Tries up to 100 steps and returns the first node with the text; the error names the missing
     * text.
     */
    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(100) {
            val nodes = compose.onAllNodesWithText(text)
            if (nodes.fetchSemanticsNodes().isNotEmpty()) return nodes[0]
            step()
        }
        error("'$text' is not shown")
    }

    /**
     * Snapshot notifications go first so state writes reach composition; then the looper and the
     * Compose clock move 100 ms each, and the 20 ms sleep gives other threads real time.
     */
    private fun step() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(20)
    }

    /**
     * Steps before each check, at most 300 times, and returns the first non-null value.
     */
    private fun <T : Any> until(value: () -> T?): T {
        repeat(300) { step(); value()?.let { return it } }
        error("timed out")
    }
}
