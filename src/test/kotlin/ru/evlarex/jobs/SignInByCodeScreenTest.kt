package ru.evlarex.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.auth.phone.AuthRequestOtpFragment
import support.sharedJvmComposeRule

/** Phone sign-in through the code step (AuthByOtpFragment) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInByCodeScreenTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theIssuedCodeSignsANewUserIn() {
        val host = openCodeScreen("79990001401")
        val code = backend.server.issuedCode("79990001401")!!
        codeField().performTextInput(code.take(2))
        // each typed digit shows in its cell of the field
        code.take(2).forEach { digit -> compose.onAllNodesWithText(digit.toString(), useUnmergedTree = true).onFirst().assertIsDisplayed() }
        codeField().performTextInput(code.drop(2))

        // signed in on the server's session, and the flow goes on to the new user's congratulations
        val session = waitFor { backend.session()?.takeIf { it.isLogged } }
        assertNotNull(backend.server.store.userByToken(session.accessToken))
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.authPhoneCongratulations } }
    }

    @Test(timeout = 120_000)
    fun aWrongCodeIsRefusedAndTheFieldOpensForAnotherTry() {
        val host = openCodeScreen("79990001402")
        val code = backend.server.issuedCode("79990001402")!!
        codeField().performTextInput(if (code == "1111") "2222" else "1111")

        // refused: the field clears for a new try, no session, the code screen stays and the issued code still holds
        waitFor { codeText().takeIf { it.isEmpty() && backend.server.issuedCode("79990001402") == code } }
        assertFalse(backend.session()!!.isLogged)
        assertEquals(R.id.authByOtp, host.navController.currentDestination?.id)
        codeField().performTextInput(code)
        waitFor { backend.session()?.takeIf { it.isLogged } }
    }

    @Test(timeout = 120_000)
    fun aRefusedCodeShowsTheTimeLeftUntilANewCode() {
        openCodeScreen("79990001403")
        val code = backend.server.issuedCode("79990001403")!!
        codeField().performTextInput(if (code == "1111") "2222" else "1111")

        // while the refusal shows, the row under the field tells how long until a new code may be asked
        val (label, time) = waitFor {
            runCatching {
                listOf("TextResendAfter", "TextResendTimer")
                    .map { compose.onNodeWithTag(it).assertIsDisplayed().fetchSemanticsNode().config[SemanticsProperties.Text].joinToString() }
            }.getOrNull()
        }
        assertEquals("Отправить код повторно можно через", label)
        assertTrue(time, Regex("0:\\d\\d").matches(time) && time != "0:00")
    }

    /** Opens the flow as StartupActivity's routing does for a guest, asks a code for [phone] and waits for the code screen. */
    private fun openCodeScreen(phone: String): NavHostFragment {
        val intent = AuthPhoneFlowActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, null)
        val activity = Robolectric.buildActivity(AuthPhoneFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_phone_flow_nav_host_fragment) as NavHostFragment
        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? AuthRequestOtpFragment }
        screen.binding!!.phoneInput.editPhone = "+$phone"
        shownButton(screen.requireView(), "Получить код").performClick()
        waitFor { backend.server.issuedCode(phone) }
        waitFor { codeField().takeIf { runCatching { it.assertExists() }.isSuccess } }
        return host
    }

    private fun codeField(): SemanticsNodeInteraction = compose.onNodeWithTag("OtpInputField")

    private fun codeText(): String = codeField().fetchSemanticsNode().config[SemanticsProperties.EditableText].text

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
