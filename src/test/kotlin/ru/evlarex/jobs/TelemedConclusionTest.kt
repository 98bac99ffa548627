/*
 * Checks the conclusion screen of a finished consultation by driving TelemedActivity under
 * Robolectric against the JobBackend stub server. Each test first prepares the server. It signs in
 * a phone, marks its subscription paid, creates a conversation through CreateConversationUseCase
 * off the main thread, finishes that conversation on the server and loads the user through
 * GetUserUseCase. Only then is the activity built. The screen is read two ways: Compose nodes are
 * polled with shown, and Android text views are collected from the decor view by collectTexts in a
 * loop that advances the main looper. The backend is closed and Koin stopped after every test.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.presentation.deeplink.routes.TelemedConversationConclusionRoute
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryFragment
import ru.dorretro.core.ui.model.TelemedInput
import support.sharedJvmComposeRule

/**
 * The conclusion of a finished consultation (TelemedActivity on TelemedInput.Conclusion, as the
 * deep link TelemedConversationConclusionRoute opens it) shows the doctor's diagnosis and advice from the server,
 * and its evidence-based medicine note opens in a sheet. Opened from the consultations' history, system back
 * returns to the history.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedConclusionTest {
    /**
     * The shown helper polls this rule's onNodeWithText lookups for the Compose parts of the
     * screen.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend and
     * server state.
     */
    private val backend = JobBackend()

    /**
     * Runs after every test, whether it passed or failed, so neither the server nor the global
     * Koin context outlives the test.
     */
    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aFinishedConsultationShowsItsConclusion() {
        val phone = "79990001721"
        backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        // The use case's flow is collected for its first result. getOrThrow fails the test there
        // if that result is a failure, and only the new conversation's uuid is kept.
        val uuid = backend.onIo {
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
        }
        // finishConversation returns a Boolean. Asserting it stops the test here if the server did
        // not finish the conversation, instead of failing later on a missing conclusion.
        assertTrue(backend.server.finishConversation(uuid))
        // the app's start stores the signed-in user; the conclusion waits for it
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(TelemedActivity::class.java, TelemedConversationConclusionRoute(app, uuid).intent).setup().get()

        // Waits for the conclusion's title before the text loop starts.
        shown { compose.onNodeWithText("Заключение врача") }
        // the sections' titles and texts are text views inside the list (HTML and Markdown)
        var texts = emptyList<String>()
        // Up to 200 rounds, each advancing the main looper's clock by 100 ms and sleeping 20 ms.
        // The loop ends early once the diagnosis shows. If it never shows, the asserts below fail
        // with the last collected texts as their message.
        for (attempt in 0 until 200) {
            // The list is rebuilt from scratch each round, so texts holds only what the last pass
            // found.
            texts = buildList { collectTexts(activity.window.decorView, this) }
            if (texts.any { "ОРВИ, лёгкое течение" in it }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The section title must equal a whole text view's text. The diagnosis and advice below
        // are matched only as substrings of some view's text.
        assertTrue(texts.toString(), "Возможные заболевания" in texts)
        assertTrue(texts.toString(), texts.any { "ОРВИ, лёгкое течение" in it })
        assertTrue(texts.toString(), texts.any { "Обильное питьё, покой, контроль температуры" in it })

        // the conclusion explains its evidence-based medicine in a sheet
        shown { compose.onNodeWithText("Доказательная медицина") }.performClick()
        // The note's sentence is looked for only after the click has had time to open the sheet.
        shown { compose.onNodeWithText("Мы не назначаем методы лечения с недоказанной эффективностью.") }
    }

    @Test(timeout = 120_000)
    fun aMarkdownListItemOfTheConclusionShowsItsWholeText() {
        val phone = "79990001723"
        backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val uuid = backend.onIo {
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
        }
        // This finish passes its own conclusion text: a line, then a Markdown list item whose dash
        // is followed by four spaces. The test then checks that the item's words reach a text
        // view.
        assertTrue(backend.server.telemed.finishConversation(uuid, "ОРВИ, лёгкое течение\n-    Кашель сухой"))
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(TelemedActivity::class.java, TelemedConversationConclusionRoute(app, uuid).intent).setup().get()
        shown { compose.onNodeWithText("Заключение врача") }
        var texts = emptyList<String>()
        // The loop stops as soon as the first line shows, so the assert on the list item reads
        // that same pass.
        for (attempt in 0 until 200) {
            texts = buildList { collectTexts(activity.window.decorView, this) }
            if (texts.any { "ОРВИ, лёгкое течение" in it }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(texts.toString(), texts.any { "Кашель сухой" in it })
    }

    @Test(timeout = 120_000)
    fun systemBackOnAConclusionOpenedFromTheHistoryReturnsToTheHistory() {
        val phone = "79990001722"
        backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val uuid = backend.onIo {
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
        }
        assertTrue(backend.server.finishConversation(uuid))
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() }

        val app = RuntimeEnvironment.getApplication()
        // Starts on the consultation history rather than on the conclusion, so the conclusion is
        // opened on top of the history.
        val intent = TelemedActivity.createIntent(app, TelemedInput.ConversationHistory())
        val activity = Robolectric.buildActivity(TelemedActivity::class.java, intent).setup().get()
        // The host is taken once here. After back, its primary navigation fragment tells which
        // destination is current.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

        // the finished consultation's row opens its conclusion
        shown { compose.onNodeWithText("Консультация завершена") }.performClick()
        shown { compose.onNodeWithText("Заключение врача") }
        // Dispatches system back the way the device's back button does.
        activity.onBackPressedDispatcher.onBackPressed()
        shown { compose.onNodeWithText("Консультация завершена") }
        // Back must pop to ConversationHistoryFragment and must not finish TelemedActivity.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ConversationHistoryFragment)
        assertFalse(activity.isFinishing)
    }

    /**
     * Depth-first walk: a TextView adds its text, and a ViewGroup recurses into each child in
     * order. Any other view adds nothing, so text drawn by Compose is not collected here.
     */
    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view is TextView) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    /**
     * Tries up to 200 rounds, each advancing the main looper by 100 ms and sleeping 10 ms, and
     * returns a fresh node() lookup once the node exists. If it never appears, the final
     * assertExists throws for the test.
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
