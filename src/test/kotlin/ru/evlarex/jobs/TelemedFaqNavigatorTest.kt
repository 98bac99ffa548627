/*
 * Drives the telemed activity under Robolectric on two inputs, against a JobBackend signed in with
 * a different phone per test, and checks what the FAQ and navigator screens render. Each test
 * opens the activity through open and waits with waitFor until shown reports the navigation host's
 * current fragment with a view. It then reads that fragment's texts from the Compose semantics
 * tree (textsOf, built on roots, nodes and all) or from platform text views (textViews). waitFor
 * is the only pacing: each pass idles the main looper and advances the Compose clock, so Android
 * and Compose work move forward together. tearDown closes the backend and stops Koin so no
 * container outlives a test.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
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
import org.robolectric.annotation.Config
import ru.dorretro.core.ui.model.TelemedInput
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorFragment
import ru.evlarex.dorretro.presentation.telemed.navigator.textNavigatorCategoryTitleKey
import support.sharedJvmComposeRule

/**
 * The telemed section's FAQ and its consultation navigator, as the Dorretro Plus screen opens them
 * (TelemedActivity with TelemedInput.Faq and TelemedInput.Navigator): the FAQ lists the server's
 * questions and opens an answer; the navigator's first step lists the server's top topics, and a
 * topic that needs a patient asks for one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TelemedFaqNavigatorTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, closed
     * again in tearDown.
     */
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theFaqListsTheServersQuestionsAndOpensAnAnswer() {
        backend.signIn("79990001721")
        val activity = open(TelemedInput.Faq)
        // The FAQ fragment is matched by its simple class name rather than by a type check.
        val faq = waitFor { shown(activity)?.takeIf { it.javaClass.simpleName == "FaqFragment" } }
        // The wait ends only once a question from the server's list is in the semantics texts, so
        // the asserts below do not run before the list has loaded.
        val texts = waitFor { textsOf(faq.requireView()).takeIf { "Что такое часы пик?" in it } }
        assertTrue(texts.toString(), "Частые вопросы" in texts)
        assertTrue(texts.toString(), "Как проходит консультация?" in texts)
        assertTrue(texts.toString(), "Можно ли отправить анализы?" in texts)

        // a question's tap opens its answer
        compose.onNodeWithText("Сколько длится консультация?").assertIsDisplayed().performClick()
        // The answer is looked for among platform text views rather than semantics. startsWith
        // means only its opening has to match, and waitFor fails after 30 s if none appears.
        waitFor { textViews(faq.requireView()).firstOrNull { it.startsWith("Консультация длится до 24 часов") } }
    }

    @Test(timeout = 120_000)
    fun theNavigatorListsTheTopTopicsAndAsksForAPatient() {
        backend.signIn("79990001722")
        val activity = open(TelemedInput.Navigator)
        val navigator = waitFor { shown(activity) as? NavigatorFragment }
        // The wait ends on any semantics text at all; the navigator title string resource must
        // then be among those texts.
        assertTrue(activity.getString(R.string.telemed_precheck_navigator_title) in waitFor { textsOf(navigator.requireView()).takeIf { it.isNotEmpty() } })

        // the first step's list: the server's top topics under its title
        val names = listOf("Консультация врача", "Ребёнок", "Консьерж")
        // filter keeps the order of the views, so assertEquals also checks that the three topics
        // appear in this order. The wait holds until exactly three matching texts are found.
        assertEquals(names, waitFor { textViews(navigator.requireView()).filter { it in names }.takeIf { it.size == names.size } })
        compose.onNodeWithText(activity.getString(R.string.navigator_title_main)).assertIsDisplayed()

        // a doctor's topic is for a patient: its tap asks which one
        compose.onNode(SemanticsMatcher.expectValue(textNavigatorCategoryTitleKey, "Консультация врача")).assertIsDisplayed().performClick()
        // The patient picker is added as a child fragment of the navigator and found by its tag;
        // the test passes as soon as it exists.
        waitFor { navigator.childFragmentManager.findFragmentByTag("SelectPatientBottomSheet") }
    }

    private fun open(input: TelemedInput): TelemedActivity {
        val intent = TelemedActivity.createIntent(RuntimeEnvironment.getApplication(), input)
        // setup() takes the activity through create, start, postCreate, resume and visible, so it
        // is resumed when returned.
        return Robolectric.buildActivity(TelemedActivity::class.java, intent).setup().get()
    }

    /**
     * Yields the navigation host's primary fragment only once its view exists, so callers can call
     * requireView on the result.
     */
    private fun shown(activity: TelemedActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

    /**
     * Walks the view tree and takes the root semantics node of each Compose view it meets. A
     * Compose view is matched before the ViewGroup branch, so its own children are not walked.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it) }

    /**
     * Depth first, with each parent before its children, over unmerged nodes, so each text stays
     * on its own node.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node without a Text property adds nothing; a node with several text values adds each of
     * them.
     */
    private fun textsOf(view: View): List<String> =
        nodes(view).flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }

    /** The texts of the platform text views under [view] (inside Compose views too). */
    private fun textViews(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first non-null value within 30 s of wall time. Even a value that is ready at
     * once is read only after one 100 ms looper idle and clock advance.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
