package ru.evlarex.jobs

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.io.Serializable
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config
import ru.dorretro.feature.settings.R
import ru.dorretro.feature.settings.SettingsActivity
import ru.dorretro.feature.settings.userinfo.UserInfoFlowActivity
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.stubserver.PaidSubscription
import support.sharedJvmComposeRule

/**
 * The account screens of the edit-profile flow, opened as the settings screen's account row opens
 * UserInfoFlowActivity (a user with a name lands on its account screen; one with only a phone on the new-user form, whose
 * saved name reaches the server and shows the account screen): a new e-mail is
 * stored on the server and shown, the stored city kept; a first password is set on the server; a confirmed deletion (a paid subscription
 * that no longer renews asks for the confirmation) deletes the account on the server; with a renewable one the
 * confirmation's "Отключить подписки" opens the subscription's suspension and deletes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class UserInfoFlowTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend() // the flow starts once the fetched user is stored

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aNewEmailIsStoredOnTheServerAndShown() {
        val userId = backend.signIn("79990001921")
        openAccount(userId)
        compose.onNodeWithText("Электронная почта").performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().singleOrNull() }
        compose.onNode(hasSetTextAction()).performTextInput("anna@example.ru")
        compose.onNode(hasSetTextAction()).performImeAction()

        assertEquals("anna@example.ru", waitFor { synchronized(backend.server.store.lock) { backend.server.store.users[userId]?.email } })
        waitFor { compose.onAllNodesWithText("anna@example.ru").fetchSemanticsNodes().singleOrNull() }
        compose.onNodeWithText("anna@example.ru").assertIsDisplayed()
    }

    @Test(timeout = 90_000)
    fun aNewEmailKeepsTheStoredCity() {
        val userId = backend.signIn("79990001926")
        openAccount(userId)
        compose.onNodeWithText("Электронная почта").performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().singleOrNull() }
        compose.onNode(hasSetTextAction()).performTextInput("boris@example.ru")
        compose.onNode(hasSetTextAction()).performImeAction()

        // only the e-mail changes: the stored city stays the server's primary big city
        val user = waitFor { backend.onIo { backend.koin.get<UserDbDataSource>().getUser() }?.takeIf { it.email == "boris@example.ru" } }
        assertTrue(user.city.toString(), user.city.isPrimary && user.city.isBigCity)
    }

    @Test(timeout = 90_000)
    fun aFirstPasswordIsSetOnTheServer() {
        val userId = backend.signIn("79990001922")
        openAccount(userId)
        compose.onNodeWithText("Не установлен").performScrollTo().performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().takeIf { it.size == 2 } }
        compose.onNode(hasSetTextAction() and hasText("Новый пароль")).performTextInput("Secret123")
        compose.onNode(hasSetTextAction() and hasText("Повторите новый пароль")).performTextInput("Secret123")
        compose.onNode(hasSetTextAction() and hasText("Повторите новый пароль")).performImeAction()

        assertEquals("Secret123", waitFor { synchronized(backend.server.store.lock) { backend.server.store.users[userId]?.password } })
        waitFor { compose.onAllNodesWithText("Установлен").fetchSemanticsNodes().singleOrNull() }
        compose.onNodeWithText("Установлен").assertIsDisplayed()
    }

    @Test(timeout = 90_000)
    fun aConfirmedDeletionDeletesTheAccountOnTheServer() {
        val phone = "79990001923"
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        synchronized(backend.server.store.lock) {
            backend.server.store.users[userId]!!.paidSubscription =
                PaidSubscription(backend.server.payments.tariffs.first(), LocalDate.now(), LocalDate.now().plusMonths(1)).apply { renewable = false }
        }
        openAccount(userId)
        compose.onNodeWithText("Удалить аккаунт").performScrollTo().performClick()
        // the confirmation names the paid period and hands its answer back to the account screen
        waitFor { compose.onAllNodesWithText("Удалить все данные").fetchSemanticsNodes().singleOrNull() }
        compose.onNodeWithText("Удалить все данные").assertIsDisplayed().performClick()

        waitFor { synchronized(backend.server.store.lock) { (userId !in backend.server.store.users).takeIf { it } } }
    }

    @Test(timeout = 90_000)
    fun aRenewableSubscriptionsSuspendButtonOpensTheSuspension() {
        val phone = "79990001924"
        val userId = backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        synchronized(backend.server.store.lock) {
            backend.server.store.users[userId]!!.paidSubscription =
                PaidSubscription(backend.server.payments.tariffs.first(), LocalDate.now(), LocalDate.now().plusMonths(1))
        }
        val flow = openAccount(userId)
        compose.onNodeWithText("Удалить аккаунт").performScrollTo().performClick()
        waitFor { compose.onAllNodesWithText("Отключить подписки").fetchSemanticsNodes().singleOrNull() }
        compose.onNodeWithText("Отключить подписки").assertIsDisplayed().performClick()

        assertEquals(SubscriptionActivity::class.java.name, waitFor { shadowOf(flow).nextStartedActivity }.component?.className)
        assertTrue(synchronized(backend.server.store.lock) { userId in backend.server.store.users })
    }

    @Test(timeout = 90_000)
    fun aNewUsersSavedNameShowsTheAccountScreen() {
        val userId = backend.signIn("79990001925")
        val flow = openFlow()
        waitFor { flow.findViewById<TextView>(R.id.edit_name) }.text = "Анна"
        shownButton(flow.window.decorView, "Сохранить").performClick()

        assertEquals("Анна", waitFor { synchronized(backend.server.store.lock) { backend.server.store.users[userId]?.name?.takeIf { it.isNotEmpty() } } })
        waitFor { compose.onAllNodesWithText("Удалить аккаунт").fetchSemanticsNodes().singleOrNull() }
        waitFor { compose.onAllNodesWithText("Анна", substring = true).fetchSemanticsNodes().firstOrNull() }
        compose.onAllNodesWithText("Анна", substring = true).onFirst().assertIsDisplayed()
    }

    /** The settings screen's account row starts the flow, which shows the account screen of a user with a name. */
    private fun openAccount(userId: Int): UserInfoFlowActivity {
        synchronized(backend.server.store.lock) { backend.server.store.users[userId]!!.name = "Анна" }
        val flow = openFlow()
        waitFor { compose.onAllNodesWithText("Удалить аккаунт").fetchSemanticsNodes().singleOrNull() }
        return flow
    }

    private fun openFlow(): UserInfoFlowActivity {
        // the signed-in user as the main screen has fetched and stored it before settings open
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SettingsActivity::class.java).putExtra("KEY_ROUTE", null as Serializable?)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        waitFor { compose.onAllNodesWithTag("SettingsScreenUserAccount").fetchSemanticsNodes().singleOrNull() }
        compose.onNodeWithTag("SettingsScreenUserAccount").performClick()
        val started = waitFor { shadowOf(settings).nextStartedActivity }
        assertEquals(UserInfoFlowActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(UserInfoFlowActivity::class.java, started).setup().get()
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
