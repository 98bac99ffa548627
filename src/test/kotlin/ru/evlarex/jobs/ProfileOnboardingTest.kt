package ru.evlarex.jobs

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import com.appsflyer.AppsFlyerLib
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.compose.component.auth.AgreeCheckboxNodeTestTags
import ru.dorretro.feature.onboarding.OnboardingActivity
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.startup.StartupActivity

/**
 * Onboarding on a first start, from the launcher to its end, each page's button pressed as a user would:
 * the app's own steps (standard flow; the stand-in has no custom onboarding for an organic install), with the
 * notifications skipped or allowed, and a campaign's custom form. The end stores onboarding as done, which the launcher's routing reads, and opens phone sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileOnboardingTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
        AppsFlyerLib.getInstance().setConversionData(null)
    }

    @Test(timeout = 120_000)
    fun theLaunchersOnboardingIsGoneThroughToSignIn() {
        val intent = nextScreenOf(launcher()).also { assertEquals(OnboardingActivity::class.java.name, it.component?.className) }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val input = onboarding.scope.get<OnboardingRepository>().input
        val steps = input.onboarding!!.steps
        assertTrue(!input.isLogged && steps.isNotEmpty())

        val skip = onboarding.getString(R.string.onboarding_notifications_skip)
        for (step in steps) {
            val button = if (step is OnboardingStepUiModel.Notifications) skip else step.buttonText
            onScreen(step.title)
            onScreen(button).performScrollTo().performClick()
            settle()
        }

        // the end: onboarding stored as done, phone sign-in opened and onboarding closed
        assertEquals(AuthPhoneFlowActivity::class.java.name, nextScreenOf(onboarding).component?.className)
        assertTrue(onboarding.isFinishing)
        assertTrue(backend.koin.get<AppDataSourcePrefs>().isOnBoardingCompleted)
        // and the launcher, started again, goes on past onboarding
        assertEquals(AuthPhoneFlowActivity::class.java.name, nextScreenOf(launcher()).component?.className)
    }

    /** A first start on a phone whose notifications stay off until allowed: the last step's button asks, "allow" ends in sign-in. */
    @Test(timeout = 120_000)
    fun allowingNotificationsEndsTheOnboardingInSignIn() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, nextScreenOf(launcher())).setup()
        val onboarding = screen.get()
        for (step in onboarding.scope.get<OnboardingRepository>().input.onboarding!!.steps) {
            onScreen(step.title)
            onScreen(step.buttonText).performScrollTo().performClick()
            settle()
        }
        // the system's permission dialog opens over onboarding, before any other screen
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(onboarding).nextStartedActivity.action)
        assertNull(shadowOf(onboarding).nextStartedActivity)
        val asked = shadowOf(onboarding).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // answered "allow": the dialog pauses onboarding, the system grants and answers, onboarding resumes
        screen.pause()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        onboarding.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        screen.resume()

        assertEquals(AuthPhoneFlowActivity::class.java.name, nextScreenOf(onboarding).component?.className)
        settle()
        assertTrue(onboarding.isFinishing)
        assertTrue(backend.koin.get<AppDataSourcePrefs>().isOnBoardingCompleted)
    }

    /** An install from an ad campaign the server holds a custom form onboarding for: a greeting, then one required question. */
    @Test(timeout = 120_000)
    fun aCampaignsFormOnboardingIsAnsweredToSignIn() {
        val gender = mapOf("name" to "gender", "type" to "radio", "title" to "Пол пациента", "required" to true,
            "items" to listOf(mapOf("title" to "Женский", "value" to "female"), mapOf("title" to "Мужской", "value" to "male")))
        backend.server.store.onboardings["onboarding-form"] = mapOf(
            "id" to 40, "name" to "onboarding-form", "analytic_name" to "onboarding-form", "total" to 2, "landing_page" to "main_page",
            "content" to emptyList<Any>(), "pages" to listOf(page("hello", 1, "Здравствуйте!", "Начнём"), page("form", 2, "О пациенте", "Готово", listOf(gender))),
        )
        // the attribution service's answer for an install from that campaign
        AppsFlyerLib.getInstance().setConversionData(mapOf("af_status" to "Non-organic", "media_source" to "ads", "campaign" to "onboarding-form"))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, nextScreenOf(launcher())).setup().get()

        onScreen("Здравствуйте!")
        onScreen("Начнём").performScrollTo().performClick()
        // the form's required question left open: the form stays
        onScreen("О пациенте")
        onScreen("Готово").performScrollTo().performClick()
        settle()
        assertNull(shadowOf(onboarding).nextStartedActivity)
        assertFalse(backend.koin.get<AppDataSourcePrefs>().isOnBoardingCompleted)

        onScreen("Женский").performScrollTo().performClick()
        onScreen("Готово").performScrollTo().performClick()
        assertEquals(AuthPhoneFlowActivity::class.java.name, nextScreenOf(onboarding).component?.className)
        assertTrue(onboarding.isFinishing)
        assertTrue(backend.koin.get<AppDataSourcePrefs>().isOnBoardingCompleted)
    }

    /** A campaign's form asks a date: the digits typed show as a date, and a digit past the date's eight leaves it shown. */
    @Test(timeout = 120_000)
    fun aCampaignsFormTakesATypedDate() {
        val onboarding = openCampaignForm(mapOf("name" to "birthday", "type" to "date", "title" to "Дата рождения", "required" to false))

        onScreen("О пациенте")
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("01021990")
        onScreen("01.02.1990")
        field.performTextInput("1")
        settle()
        onScreen("01.02.1990")
        onScreen("Готово").performScrollTo().performClick()
        assertEquals(AuthPhoneFlowActivity::class.java.name, nextScreenOf(onboarding).component?.className)
    }

    /** A campaign's form whose one question, the patient's age, is optional: left empty, the form is done. */
    @Test(timeout = 120_000)
    fun anOptionalAgeLeftEmptyEndsTheFormInSignIn() {
        val onboarding = openCampaignForm(mapOf("name" to "age_number", "type" to "number", "title" to "Возраст пациента", "required" to false, "items" to emptyList<Any>()))

        onScreen("Возраст пациента")
        onScreen("Готово").performScrollTo().performClick()
        assertEquals(AuthPhoneFlowActivity::class.java.name, nextScreenOf(onboarding).component?.className)
        assertTrue(backend.koin.get<AppDataSourcePrefs>().isOnBoardingCompleted)
    }

    /** A campaign's form that signs in on its own page: the code asked with the agreement unchecked, the button says it must be accepted. */
    @Test(timeout = 120_000)
    fun theSignInPagesButtonAsksForTheAgreementLeftUnchecked() {
        backend.server.store.onboardings["onboarding-form"] = mapOf(
            "id" to 40, "name" to "onboarding-form", "analytic_name" to "onboarding-form", "total" to 1, "landing_page" to "main_page",
            "content" to emptyList<Any>(), "pages" to listOf(page("authorize", 1, "", "")),
        )
        AppsFlyerLib.getInstance().setConversionData(mapOf("af_status" to "Non-organic", "media_source" to "ads", "campaign" to "onboarding-form"))
        Robolectric.buildActivity(OnboardingActivity::class.java, nextScreenOf(launcher())).setup()

        onScreen("Введите номер телефона")
        compose.onNodeWithTag(AgreeCheckboxNodeTestTags.CHECKBOX).performClick()
        onScreen("Я принимаю условия соглашения").performClick()
        onScreen("Нужно принять условия соглашения")
    }

    /** A page of a form onboarding that the server holds. */
    private fun page(type: String, step: Int, title: String, button: String, questions: List<Any> = emptyList()) = mapOf(
        "type" to type, "step" to step, "child_pages" to emptyList<Any>(),
        "content" to mapOf("label" to "", "title" to title, "description" to "", "image_url" to "", "button_text" to button, "questions" to questions, "tags" to emptyList<Any>()),
    )

    /** The onboarding of an install from an ad campaign whose form is one page of [questions]. */
    private fun openCampaignForm(vararg questions: Map<String, Any>): Activity {
        backend.server.store.onboardings["onboarding-form"] = mapOf(
            "id" to 40, "name" to "onboarding-form", "analytic_name" to "onboarding-form", "total" to 1, "landing_page" to "main_page",
            "content" to emptyList<Any>(), "pages" to listOf(page("form", 1, "О пациенте", "Готово", questions.toList())),
        )
        AppsFlyerLib.getInstance().setConversionData(mapOf("af_status" to "Non-organic", "media_source" to "ads", "campaign" to "onboarding-form"))
        return Robolectric.buildActivity(OnboardingActivity::class.java, nextScreenOf(launcher())).setup().get()
    }

    private fun launcher(): Activity = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), StartupActivity::class.java)).setup().get()

    /** The next activity [activity] starts, within 30 s of real time (its steps wait on the stub server and on timeouts; Compose's frames run on the rule's clock). */
    private fun nextScreenOf(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("no screen opened")
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    /** Runs the main looper until a node with [text] shows on the pager's current page (whole: the pager's other pages stay composed off screen and slide in). */
    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(100) {
            val nodes = compose.onAllNodesWithText(text)
            val width = compose.onRoot().fetchSemanticsNode().size.width
            val shown = nodes.fetchSemanticsNodes().indexOfFirst { it.positionInRoot.x >= 0f && it.positionInRoot.x + it.size.width <= width }
            if (shown >= 0) return nodes[shown]
            settle()
        }
        error("'$text' is not shown")
    }
}
