package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import support.sharedJvmComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.appsflyer.AppsFlyerLib
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.onboarding.OnboardingActivity
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.startup.StartupActivity

/**
 * An install from a campaign the server holds an appointment onboarding for (a greeting, then the patient's
 * gender) is led from the launcher through the appointment graph to its end: onboarding stored as done and phone
 * sign-in opened. An appointment onboarding picks its landing from the placement answered (none here: the main page),
 * not from the server's landing page as a form onboarding does.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingAppointmentTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After fun close() = backend.close().also { stopKoin(); AppsFlyerLib.getInstance().setConversionData(null) }

    @Test(timeout = 120_000)
    fun aCampaignsAppointmentOnboardingIsAnsweredToSignIn() {
        fun page(type: String, step: Int, title: String, button: String, questions: List<Any> = emptyList()) = mapOf( // as in ProfileOnboardingTest
            "type" to type, "step" to step, "child_pages" to emptyList<Any>(),
            "content" to mapOf("label" to "", "title" to title, "description" to "", "image_url" to "", "button_text" to button, "questions" to questions, "tags" to emptyList<Any>()),
        )
        val gender = mapOf("name" to "gender", "type" to "radio", "title" to "Пол пациента", "required" to true,
            "items" to listOf(mapOf("title" to "Женский", "value" to "female"), mapOf("title" to "Мужской", "value" to "male")))
        backend.server.store.onboardings["onboarding-appointment"] = mapOf(
            "id" to 41, "name" to "onboarding-appointment", "analytic_name" to "onboarding-appointment", "total" to 2, "landing_page" to "np_plus", "content" to emptyList<Any>(),
            "pages" to listOf(page("appointment_hello", 1, "Запишитесь к врачу", "Начнём"), page("appointment_form", 2, "Кого записываем", "Дальше", listOf(gender))),
        )
        // the attribution service's answer for an install from the appointment campaign
        AppsFlyerLib.getInstance().setConversionData(mapOf("af_status" to "Non-organic", "media_source" to "ads", "campaign" to "onboarding-appointment"))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, nextScreenOf(launcher())).setup().get()
        onScreen("Запишитесь к врачу")
        onScreen("Начнём").performScrollTo().performClick()
        onScreen("Кого записываем")
        onScreen("Женский").performScrollTo().performClick()
        onScreen("Дальше").performScrollTo().performClick()
        val signIn = nextScreenOf(onboarding)
        assertEquals(AuthPhoneFlowActivity::class.java.name, signIn.component?.className)
        assertEquals(LandingPage.MAIN_PAGE, signIn.getSerializableExtra("KEY_LANDING_PAGE"))
        assertTrue(onboarding.isFinishing)
        assertTrue(backend.koin.get<AppDataSourcePrefs>().isOnBoardingCompleted)
    }

    private fun launcher(): Activity = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), StartupActivity::class.java)).setup().get()

    /**
     * The next activity [activity] starts, within 30 s of real time. Each turn sends the snapshot's apply notifications
     * (Compose's GlobalSnapshotManager does it once per write, but after some classes in the same JVM its "sent" flag is
     * left set, its message lost with the looper reset, and a view model's state write never reaches the composition).
     */
    private fun nextScreenOf(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("no screen opened")
    }

    /** Runs the main looper until a node with [text] shows whole on screen. */
    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(100) {
            val nodes = compose.onAllNodesWithText(text)
            val width = compose.onRoot().fetchSemanticsNode().size.width
            val shown = nodes.fetchSemanticsNodes().indexOfFirst { it.positionInRoot.x >= 0f && it.positionInRoot.x + it.size.width <= width }
            if (shown >= 0) return nodes[shown]
            repeat(10) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        }
        error("'$text' is not shown")
    }
}
