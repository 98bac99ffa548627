package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorState
import ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator.FeedbackNavigatorViewModel

/**
 * Issue 18: the support flow (AppFeedbackActivity) of a user with no support requests opens the navigator with
 * the stub server's topics; a topic answered by a FAQ opens the FAQ screen with that topic's questions.
 */
@RunWith(RobolectricTestRunner::class)
class SupportNavigatorFaqTest {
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
        val topics = waitFor { stateOf(navigator).categories.takeIf { it.isNotEmpty() }?.toList() }
        assertEquals(listOf("Запись к врачу", "Подписка и оплата", "Написать в поддержку", "Вопрос об оплате"), topics.map { it.title })

        // a FAQ topic's card click (the card calls the screen state's onCategoryClick) opens its questions
        stateOf(navigator).onCategoryClick(topics.first { it.title == "Запись к врачу" })
        val faq = waitFor { shown() as? FeedbackFaqFragment }
        val texts = waitFor { textsOf(faq.requireView()).takeIf { "Как отменить запись?" in it } }
        assertTrue(texts.toString(), "Запись к врачу" in texts)
        assertTrue(texts.toString(), "Как перенести запись?" in texts)
        assertTrue(texts.toString(), activity.getString(R.string.feedback_faq_chat_button) in texts)
    }

    /** The navigator screen's state (the topic list that its cards show and report clicks to). */
    private fun stateOf(navigator: FeedbackNavigatorFragment): FeedbackNavigatorState {
        val viewModel = navigator.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(navigator) as Lazy<*>
        return (viewModel.value as FeedbackNavigatorViewModel).state
    }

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
