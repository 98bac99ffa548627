/*
 * Opens QuizActivity on its list after marking the store's first quiz finished for the signed-in
 * user. It then walks the list, the quiz pager and the result screen, reaching each through
 * waitFor. waitFor idles the main looper 100 ms at a time and returns the first non-null value, so
 * one call both waits and captures the fragment or view used next. The right options come from the
 * store's question data, and the asserted two of two matches a quiz with two questions, all
 * answered correctly.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import ru.evlarex.dorretro.presentation.quiz.QuizActivity
import ru.evlarex.dorretro.presentation.quiz.QuizFragment
import ru.evlarex.dorretro.presentation.quiz.QuizLaunchMode
import ru.evlarex.dorretro.presentation.quiz.QuizListFragment
import ru.evlarex.dorretro.presentation.quiz.QuizResultFragment
import ru.evlarex.dorretro.presentation.quiz.QuizStartDestination

/**
 * The quizzes (QuizActivity opened on its list, as the deep link and the health tab open
 * it) list the server's quizzes with the user's finished ones marked; a quiz opened from the list
 * and answered shows the result the server worked out from the answers.
 */
@RunWith(RobolectricTestRunner::class)
class SocialQuizTest {
    /**
     * A new backend per test; signIn returns the id that keys the store's users map.
     */
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        // Clears the global Koin context so the next test starts without this test's modules.
        stopKoin()
    }

    /**
     * The longer timeout covers the list, every question page and the result, each waited on for
     * up to 30 seconds.
     */
    @Test(timeout = 120_000)
    fun aQuizPickedFromTheListAndAnsweredShowsItsResult() {
        val userId = backend.signIn("79990000041")
        val quiz = backend.server.store.quizzes.first()
        // Marked before the activity starts, so the list's first load already sees this quiz as
        // finished.
        backend.server.store.users.getValue(userId).finishedQuizzes.add(quiz.id)
        val intent = QuizActivity.createIntent(
            RuntimeEnvironment.getApplication(), QuizStartDestination.ListStart, QuizLaunchMode.DEFAULT,
        )
        val activity = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // The current destination, counted only once its view exists.
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        // the list shows the server's quizzes, the finished one marked
        val list = waitFor { shown() as? QuizListFragment }
        val recycler = list.requireView().requireViewById<RecyclerView>(R.id.recycler_quiz)
        // Polls until the attached cards equal the store's quiz count, so every card must be laid
        // out at once in the window.
        val cards = waitFor { recycler.children.toList().takeIf { it.size == backend.server.store.quizzes.size } }
        // Names are compared in store order, so the list must keep the server's order.
        assertEquals(backend.server.store.quizzes.map { it.name }, cards.map { it.text(R.id.subtitle) })
        // cards[0] is the store's first quiz, the one marked finished above.
        assertTrue(cards[0].requireViewById<View>(R.id.text_finished).isShown)

        // the quiz opens on its start page; each question is answered with its right option
        cards[0].performClick()
        val screen = waitFor { shown() as? QuizFragment }
        val pager = screen.requireView().requireViewById<ViewPager2>(R.id.pager)
        // Waits for the pager to sit on position, then looks the page up through ViewPager2's
        // inner RecyclerView, its first child; the result is null while that holder is unbound,
        // and the outer waitFor retries.
        fun page(position: Int): View? = waitFor { pager.currentItem.takeIf { it == position } }.let {
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
        }
        // Page 0 is the start page; its button leads to the first question.
        waitFor { page(0)?.findViewById<View>(R.id.btn_start) }.performClick()
        // Question pages follow the start page, so question index i is pager position i + 1.
        quiz.questions.forEachIndexed { index, question ->
            val options = waitFor { page(index + 1) }
            assertEquals(question.text, options.text(R.id.tv_title))
            // question.correct is used directly as the view id of the right RadioButton on that
            // page.
            options.requireViewById<RadioButton>(question.correct).performClick()
        }

        // the result screen shows what the server counted
        val result = waitFor { shown() as? QuizResultFragment }
        // takeIf turns empty text into null, so polling goes on until the result line is filled.
        val reached = waitFor { result.view?.text(R.id.text_reached)?.takeIf { it.isNotEmpty() } }
        assertEquals("Правильных ответов: 2 из 2", reached)
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Idles before each check, so even a value that is already there gets one looper pass; after
     * 30 seconds error throws.
     */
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
