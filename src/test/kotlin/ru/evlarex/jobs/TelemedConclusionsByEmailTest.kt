/*
 * Runs TelemedActivity on the flow for receiving conclusions by e-mail under Robolectric, entering
 * an address through Compose. At the end it checks that the stub server's user record holds that
 * address. Each step waits for its screen's text with shown before acting, so every click lands on
 * the screen that has appeared. The backend and Koin are torn down after the test.
 */
package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination
import ru.dorretro.core.ui.model.TelemedInput
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import support.sharedJvmComposeRule

/**
 * After an express rating the telemed screens suggest receiving conclusions by e-mail
 * (TelemedInput.ConclusionByEmail, as the subscription screen's suggest opens it): the user enters an
 * address, confirms it, and the server keeps it for the conclusions; the result screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedConclusionsByEmailTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun anEnteredAddressIsConfirmedAndKeptForConclusions() {
        val phone = "79990001701"
        backend.signIn(phone)
        val app = RuntimeEnvironment.getApplication()
        // Enters the flow at its express-rating start, as after a rating.
        val input = TelemedInput.ConclusionByEmail(startDestination = ConclusionsByEmailStartDestination.EXPRESS_RATING)
        Robolectric.buildActivity(TelemedActivity::class.java, TelemedActivity.createIntent(app, input)).setup()

        shown { compose.onNodeWithText("Получите заключение на почту") }
        // The text field is found as the node with a set-text action. onNode fails if no node, or
        // more than one, matches.
        compose.onNode(hasSetTextAction()).performTextInput("patient@example.org")
        shown { compose.onNodeWithText("Получить заключение на почту") }.performClick()

        shown { compose.onNodeWithText("Почта подтверждена") }
        shown { compose.onNodeWithText("Вернуться в чат") }.performClick()

        // the result screen of the graph (SuccessReceiveConclusionsFragment) follows
        shown { compose.onNodeWithText("Хорошо") }
        // Read under the store's lock. single fails if no user, or more than one, has this phone.
        val user = synchronized(backend.server.store.lock) { backend.server.store.users.values.single { it.phone == phone } }
        assertEquals("patient@example.org", user.email)
    }

    /**
     * Tries up to 200 rounds of 100 ms looper time plus a 10 ms sleep, returning a fresh lookup
     * once the node exists. Otherwise the last assertExists fails the test.
     */
    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        repeat(200) {
            if (runCatching { node().assertExists() }.isSuccess) return node()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return node().assertExists()
    }
}
