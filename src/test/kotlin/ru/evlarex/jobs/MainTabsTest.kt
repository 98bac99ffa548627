package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.onboarding.OnboardingActivity
import ru.dorretro.feature.onboarding.R as OnboardingR
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.auth.phone.AuthRequestOtpFragment
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.startup.StartupActivity
import support.sharedJvmComposeRule

/**
 * The main screen's tabs as a new user meets them: the launcher's onboarding, phone sign-in through its screens with
 * the code the server issued, the launcher again on to MainActivity, then each tab of the commercial bottom bar tapped.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    /**
     * The timeout spans many waitFor calls of up to 30 seconds each.
     */
    @Test(timeout = 180_000)
    fun aUserSignedInThroughTheScreensSeesEachTabsContent() {
        val phone = "79990004201"
        // the launcher opens onboarding: each step's button pressed (the notifications one skipped), its end opens phone sign-in
        val start = nextScreenOf(launcher()).also { assertEquals(OnboardingActivity::class.java.name, it.component?.className) }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, start).setup().get()
        // The steps are read from the activity's own scoped repository, so the loop follows
        // whatever steps the program loaded; a notifications step is passed with its skip text
        // instead of its button text.
        for (step in onboarding.scope.get<OnboardingRepository>().input.onboarding!!.steps) {
            shown(step.title)
            shown(if (step is OnboardingStepUiModel.Notifications) onboarding.getString(OnboardingR.string.onboarding_notifications_skip) else step.buttonText)
                .performScrollTo().performClick()
        }
        val phoneFlow = nextScreenOf(onboarding).also { assertEquals(AuthPhoneFlowActivity::class.java.name, it.component?.className) }
        val signIn = Robolectric.buildActivity(AuthPhoneFlowActivity::class.java, phoneFlow).setup().get()
        // Sign-in is a navigation graph inside this host; its primary navigation fragment is the
        // current step.
        val host = signIn.supportFragmentManager.findFragmentById(R.id.auth_phone_flow_nav_host_fragment) as NavHostFragment
        // Waits until the phone step's fragment is attached and bound, then sets the number with a
        // leading plus straight into its input.
        val number = waitFor { (host.childFragmentManager.primaryNavigationFragment as? AuthRequestOtpFragment)?.binding }
        number.phoneInput.editPhone = "+$phone"
        shownButton(number.root, "Получить код").performClick()
        // issuedCode stays null until the stub server has handled the code request.
        val code = waitFor { backend.server.issuedCode(phone) }
        // assertExists throws while the Compose OTP field is absent; runCatching turns that into
        // null, so waitFor keeps polling.
        waitFor { compose.onNodeWithTag("OtpInputField").takeIf { runCatching { it.assertExists() }.isSuccess } }.performTextInput(code)
        // The congratulations destination is reached only after the typed code signs the user in.
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.authPhoneCongratulations } }
        shownButton(signIn.window.decorView, "Продолжить").performClick()

        // Run again, now with a stored session, the launcher must start MainActivity.
        val home = nextScreenOf(launcher()).also { assertEquals(MainActivity::class.java.name, it.component?.className) }
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        // Each tab's id maps to one text it must show once tapped; the map's insertion order is
        // also the order the bar's items must have.
        val content = mapOf(
            R.id.nav_home to backend.server.store.services.first().name,
            R.id.nav_dorretro_plus to "Врач онлайн без ограничений",
            R.id.nav_my_appointments to main.getString(R.string.appointments_empty_title),
            R.id.nav_tests to backend.server.store.quizzes.first().name,
            R.id.nav_profile to "+$phone",
        )
        // The menu can fill in after setup, so its last item is awaited before the order is
        // compared.
        waitFor { navigation.menu.findItem(R.id.nav_profile) }
        assertEquals(content.keys.toList(), (0 until navigation.menu.size()).map { navigation.menu.getItem(it).itemId })
        for ((tab, text) in content) {
            // each item shows its icon (only the selected one is labelled)
            assertNotNull(navigation.menu.findItem(tab).icon)
            navigation.findViewById<View>(tab)!!.performClick()
            // A text counts if a shown platform view or any Compose node has it; passing the text
            // names it in the timeout error.
            waitFor(text) { text.takeIf { it in texts(main.window.decorView) || compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        }
    }

    /**
     * An ACTION_MAIN intent with the launcher category, as when the app's icon is tapped.
     */
    private fun launcher(): Activity = Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), StartupActivity::class.java)).setup().get()

    private fun nextScreenOf(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** The node with [text] shown whole on screen (the onboarding pager's other pages stay composed off screen). */
    private fun shown(text: String): SemanticsNodeInteraction = waitFor(text) {
        val nodes = compose.onAllNodesWithText(text)
        val width = compose.onRoot().fetchSemanticsNode().size.width
        // A node counts only if it lies wholly inside the root's width: with a root 360 wide, a
        // node at x = 16 and 328 wide passes (16 + 328 = 344), a node at x = 360 on the pager's
        // next page does not.
        nodes.fetchSemanticsNodes().indexOfFirst { it.positionInRoot.x >= 0f && it.positionInRoot.x + it.size.width <= width }.takeIf { it >= 0 }?.let { nodes[it] }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each turn also sends the snapshot's apply notifications (see OnboardingAppointmentTest). */
    private fun <T : Any> waitFor(what: String = "", value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The value is checked after the looper turn, so work that turn posted is already
            // seen.
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out $what")
    }

    /** The button shown on screen under [root] that says [word], as the user finds it. */
    private fun shownButton(root: View, word: String): View {
        fun find(view: View): View? = when {
            !view.isShown -> null
            // The text must match exactly; a shown but fully clipped button gives no visible rect,
            // so the search goes on to its siblings.
            view is Button && view.text.toString() == word -> view.takeIf { it.getGlobalVisibleRect(Rect()) }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return checkNotNull(find(root)) { "no button \"$word\" on screen" }
    }
}
