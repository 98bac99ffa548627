package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackActivity
import ru.evlarex.dorretro.presentation.feedback.appfeedback.AppFeedbackInput
import ru.evlarex.dorretro.presentation.feedback.appfeedback.faq.FeedbackFaqFragment
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorFragment
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorViewModel
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsFragment
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsViewModel
import ru.evlarex.stubserver.FeedbackCase

/**
 * The support flow (AppFeedbackActivity) of a user with no support requests opens the navigator with
 * the stub server's topics; a topic answered by a FAQ opens the FAQ screen with that topic's questions. A user
 * with requests gets the requests list first, whose new-request card leads to the navigator.
 */
@RunWith(RobolectricTestRunner::class)
class SupportFlowTest {
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aFaqTopicOfTheNavigatorOpensItsQuestions() {
        backend.signIn("79990001801")
        val intent = AppFeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), AppFeedbackInput.RequestsOrNavigator(), null)
        val activity = Robolectric.buildActivity(AppFeedbackActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        // the navigator, under its title, gets the server's topics
        val navigator = waitFor { shown() as? FeedbackNavigatorFragment }
        assertTrue(activity.getString(R.string.feedback_support_title) in waitFor { textsOf(navigator.requireView()).takeIf { it.isNotEmpty() } })
        val topics = waitFor { viewModelOf<FeedbackNavigatorViewModel>(navigator).state.categories.takeIf { it.isNotEmpty() }?.toList() }
        assertEquals(listOf("Запись к врачу", "Подписка и оплата", "Написать в поддержку", "Вопрос об оплате"), topics.map { it.title })

        // a FAQ topic's card click (the card calls the screen state's onCategoryClick) opens its questions
        viewModelOf<FeedbackNavigatorViewModel>(navigator).state.onCategoryClick(topics.first { it.title == "Запись к врачу" })
        val faq = waitFor { shown() as? FeedbackFaqFragment }
        val texts = waitFor { textsOf(faq.requireView()).takeIf { "Как отменить запись?" in it } }
        assertTrue(texts.toString(), "Запись к врачу" in texts)
        assertTrue(texts.toString(), "Как перенести запись?" in texts)
        assertTrue(texts.toString(), activity.getString(R.string.feedback_faq_chat_button) in texts)
    }

    @Test(timeout = 120_000)
    fun aUserWithRequestsSeesThemAndStartsANewOneFromTheNavigator() {
        val userId = backend.signIn("79990001803")
        // a support request of the user's with an unanswered reply of the support team
        val uuid = "feedback-case-1803"
        synchronized(backend.server.store.lock) { backend.server.feedback.cases[uuid] = FeedbackCase(uuid, userId, 3) }
        backend.server.feedback.supportMessage(uuid, "Здравствуйте! Чем помочь?")

        val intent = AppFeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), AppFeedbackInput.RequestsOrNavigator(), null)
        val activity = Robolectric.buildActivity(AppFeedbackActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        // the requests list opens first, under its title, with the user's open request
        val requests = waitFor { shown() as? FeedbackRequestsFragment }
        assertTrue(activity.getString(R.string.feedback_requests_title) in waitFor { textsOf(requests.requireView()).takeIf { it.isNotEmpty() } })
        val state = viewModelOf<FeedbackRequestsViewModel>(requests).state
        val request = waitFor { state.requests.firstOrNull() }
        assertEquals(uuid, request.uuid)
        assertEquals("Написать в поддержку", request.navigator?.title)
        assertEquals(1, request.unreadMessagesCount)

        // the start card's click (the screen state's onBackClick) opens the navigator for a new request
        state.onBackClick()
        waitFor { shown() as? FeedbackNavigatorFragment }
    }

    @Test(timeout = 120_000)
    fun theRequestsListsBackArrowLeavesTheSupportScreen() {
        val userId = backend.signIn("79990001804")
        val uuid = "feedback-case-1804"
        synchronized(backend.server.store.lock) { backend.server.feedback.cases[uuid] = FeedbackCase(uuid, userId, 3) }
        backend.server.feedback.supportMessage(uuid, "Здравствуйте! Чем помочь?")
        val intent = AppFeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), AppFeedbackInput.RequestsOrNavigator(), null)
        val activity = Robolectric.buildActivity(AppFeedbackActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.host) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        val requests = waitFor { shown() as? FeedbackRequestsFragment }
        waitFor { viewModelOf<FeedbackRequestsViewModel>(requests).state.requests.firstOrNull() }

        // the top bar's back arrow (the topmost button) closes the support screen, not opening the navigator
        val back = nodes(requests.requireView()).filter { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button }.minBy { it.boundsInRoot.top }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.isFinishing.takeIf { it } }
        assertFalse(shown() is FeedbackNavigatorFragment)
    }

    /** The screen's view model (the state that its cards show and report clicks to). */
    private inline fun <reified T> viewModelOf(fragment: Fragment): T =
        (fragment.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(fragment) as Lazy<*>).value as T

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The texts that the Compose content under [view] shows. */
    private fun textsOf(view: View): List<String> =
        nodes(view).flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
