package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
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
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.auth.phone.AuthRequestOtpFragment

/** Issues 14 and 20: phone sign-in through the code step (AuthByOtpFragment) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInByCodeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theIssuedCodeSignsANewUserIn() {
        val phone = "79990001401"
        val intent = AuthPhoneFlowActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, null)
        val activity = Robolectric.buildActivity(AuthPhoneFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_phone_flow_nav_host_fragment) as NavHostFragment
        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? AuthRequestOtpFragment }
        screen.binding!!.phoneInput.editPhone = "+$phone"
        screen.binding!!.btnRequestOtp.performClick()

        // the code screen shows; the code the server sent by "SMS" is typed in
        val code = waitFor { backend.server.issuedCode(phone) }
        shown { compose.onNodeWithTag("OtpInputField") }.performTextInput(code)

        // signed in on the server's session, and the flow goes on to the new user's congratulations
        val session = waitFor { backend.sessions.session.value }
        assertNotNull(backend.server.store.userByToken(session.accessToken))
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.authPhoneCongratulations } }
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

    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction =
        waitFor { node().takeIf { runCatching { it.assertExists() }.isSuccess } }
}
