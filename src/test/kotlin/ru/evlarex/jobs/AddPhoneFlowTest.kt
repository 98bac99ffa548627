package ru.evlarex.jobs

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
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
import ru.dorretro.core.ui.view.CaptchaView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAddPhoneCompletedBinding
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneCaptchaFragment
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneFlowActivity
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneRequestOtpFragment
import support.sharedJvmComposeRule

/**
 * The add-phone flow (AddPhoneFlowActivity, as the home screen's phone sheet starts it) against the backend
 * stand-in: number, captcha for a repeated request, code, and the last screen for a number of another account.
 */
@RunWith(RobolectricTestRunner::class)
class AddPhoneFlowTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aRepeatedRequestPassesTheCaptchaAndTheCodeAddsTheNumber() {
        val userId = backend.signIn("79990001510")
        val (activity, host) = open()

        // the first request opens the code screen; back to the number and the same number again asks the captcha
        requestCode(host, "79990001511")
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.addPhoneOtpFragment } }
        activity.onBackPressedDispatcher.onBackPressed()
        requestCode(host, "79990001511")
        val captcha = waitFor { host.childFragmentManager.primaryNavigationFragment as? AddPhoneCaptchaFragment }

        // the captcha page hands its token to the app (its script calls NativeClient.onGetToken): the code screen opens
        val page = shadowOf(captcha.binding!!.captchaView).getJavascriptInterface("NativeClient") as CaptchaView.CaptchaJsListener
        page.onGetToken("solved-captcha")
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.addPhoneOtpFragment } }

        // the code sent adds the number to the account, and the flow goes back past the captcha to the number screen
        compose.onNodeWithTag("OtpInputField").performTextInput(backend.server.issuedCode("79990001511")!!)
        waitFor { backend.server.store.users[userId]?.phone?.takeIf { it == "79990001511" } }
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.addPhoneRequestOtpFragment } }
    }

    @Test(timeout = 120_000)
    fun aNumberOfAnotherAccountEndsOnTheLastScreenWithTheContactAddress() {
        backend.signIn("79990001520")
        val userId = backend.signIn("79990001521")
        val (activity, host) = open()

        requestCode(host, "79990001520")

        // no code goes out; the last screen tells the number is taken, with the address to write to
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.addPhoneCompletedFragment } }
        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment?.view }
        val binding = FragmentAddPhoneCompletedBinding.bind(screen)
        assertEquals(activity.getString(R.string.add_phone_completed_success_title), binding.tvTitle.text.toString())
        assertTrue(binding.tvError.text.contains("support@clinicbooking.example"))
        assertOnScreen(binding.tvTitle)
        assertOnScreen(binding.tvError)
        assertEquals(null, backend.server.issuedCode("79990001520"))
        assertEquals("79990001521", backend.server.store.users[userId]!!.phone)

        // "done" ends the flow
        shownButton(screen, "Готово").performClick()
        assertTrue(activity.isFinishing)
    }

    private fun open(): Pair<AddPhoneFlowActivity, NavHostFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddPhoneFlowActivity::class.java)
        val activity = Robolectric.buildActivity(AddPhoneFlowActivity::class.java, intent).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fcv_add_phone_host_fragment) as NavHostFragment
    }

    /** Types [phone] on the number screen and asks for a code, as the user does. */
    private fun requestCode(host: NavHostFragment, phone: String) {
        val screen = waitFor {
            (host.childFragmentManager.primaryNavigationFragment as? AddPhoneRequestOtpFragment)?.takeIf { it.binding != null }
        }
        screen.binding!!.etPhone.setText(phone)
        shownButton(screen.requireView(), "Получить код").performClick()
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** The button shown on screen under [root] that says [word], as the user finds it. */
    private fun shownButton(root: View, word: String): View {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is Button && view.text.toString() == word -> view.takeIf { it.getGlobalVisibleRect(Rect()) }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return checkNotNull(find(root)) { "no button \"$word\" on screen" }
    }

    /** [view] is shown on screen, where the user reads it. */
    private fun assertOnScreen(view: View) = assertTrue(view.isShown && view.getGlobalVisibleRect(Rect()))
}
