package ru.evlarex.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.core.ui.view.CaptchaView
import ru.evlarex.domain.common.model.CaptchaToken
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.AuthCaptchaFragment
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.auth.phone.AuthRequestOtpFragment
import support.sharedJvmComposeRule

/**
 * In phone sign-in a repeated code request (a code already sent and not used) passes the
 * captcha step (AuthCaptchaFragment) first; the token the captcha page gives takes it on to the code screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInCaptchaStepTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aRepeatedCodeRequestPassesTheCaptchaOnToTheCodeScreen() {
        val phone = "79990001501"
        // opened as StartupActivity's routing opens it for a guest
        val intent = AuthPhoneFlowActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, null)
        val activity = Robolectric.buildActivity(AuthPhoneFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_phone_flow_nav_host_fragment) as NavHostFragment

        // the first request goes straight to the code screen
        requestCode(host, phone)
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.authByOtp } }
        val firstCode = backend.server.issuedCode(phone)!!

        // back to the number (the code screen's up) and the same number again: the captcha comes first, no new code
        activity.onUpClicked()
        requestCode(host, phone)
        val captcha = waitFor { host.childFragmentManager.primaryNavigationFragment as? AuthCaptchaFragment }
        assertEquals(R.id.authCaptcha, host.navController.currentDestination?.id)
        assertEquals(firstCode, backend.server.issuedCode(phone))

        // the captcha page hands its token to the app (its script calls NativeClient.onGetToken)
        val page = shadowOf(captcha.binding!!.view).getJavascriptInterface("NativeClient") as CaptchaView.CaptchaJsListener
        page.onGetToken("solved-captcha")

        // the code is asked with the token and the code screen opens with it
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.authByOtp } }
        assertEquals(CaptchaToken("solved-captcha"), host.navController.currentBackStackEntry!!.arguments!!.get("token"))
        waitFor { backend.server.issuedCode(phone) }
    }

    /** Types [phone] on the number screen and asks for a code, as the user does. */
    private fun requestCode(host: NavHostFragment, phone: String) {
        val screen = waitFor {
            (host.childFragmentManager.primaryNavigationFragment as? AuthRequestOtpFragment)?.takeIf { it.binding != null }
        }
        screen.binding!!.phoneInput.editPhone = "+$phone"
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
}
