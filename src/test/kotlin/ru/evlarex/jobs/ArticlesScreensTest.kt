/*
 * Drives the library's screens the way a user reaches them. newest() signs in, scrolls the home
 * list to the tips block and taps its header, then builds NewestArticlesActivity from the intent
 * MainActivity started. Each test clicks on from there and builds the next activity from
 * nextStartedActivity, so a wrong target fails on the class-name check before any UI is read. The
 * screens mix views and Compose, so the helpers walk the view tree, gather the unmerged semantics
 * nodes of every composed root, and act on a node by its id or by calling its click action
 * directly. waitFor pumps Compose snapshot notifications, the main looper and the Compose clock
 * together.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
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
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.articles.newest.NewestArticlesActivity
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsActivity
import ru.evlarex.dorretro.presentation.main.articles.search.ArticlesSearchActivity
import ru.evlarex.dorretro.presentation.main.articles.sections.SectionArticlesActivity
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import support.sharedJvmComposeRule

/**
 * The library's screens as the program opens them. The newest articles (the home's tips header)
 * show the server's rubrics and the advices, each a row of cards under its title, a card opening its
 * article; a rubric's "more" opens its articles (one opens in the web view), the advices' "more" the
 * advices section, the search bar the search, which finds the server's articles. A link to the
 * diseases lists their articles.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesScreensTest {
    /**
     * One Compose rule shared across tests; its mainClock is advanced in waitFor.
     */
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so it always reads the store of the current backend.
     */
    private val store get() = backend.server.store
    /**
     * The form the opened article's link is expected to take in the "key_view_link" extra.
     */
    private fun link(id: Int) = "https://health-portal.example/blog/$id"

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    /** The home's tips header (MainActivity's "all advices") opens the newest articles: the signed-in user's library. */
    private fun newest(): NewestArticlesActivity {
        backend.signIn("79990001914")
        // Blocks until the user use case from the Koin graph emits once, before MainActivity
        // starts.
        backend.onIo { backend.koin.get<GetUserUseCase>()(Unit).first() } // the user the app stores after sign-in
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        // The first shown RecyclerView with id recycler_view is taken as the home's list.
        val home = waitFor { views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recycler_view && it.isShown } }
        // the home scrolled down to its tips block, whose header the user taps
        val tips = waitFor { main.findViewById<View>(R.id.tipsBlock)?.takeIf { it.isShown }.also { if (it == null) home.scrollBy(0, home.height / 2) } }
        tips.findViewById<TextView>(R.id.message)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NewestArticlesActivity::class.java.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(NewestArticlesActivity::class.java, intent).setup().get()
        // the server's rubrics, each a block of its own, and the newest advices
        waitFor { texts(activity.window.decorView).takeIf { all -> activity.getString(R.string.market_advices_title) in all && store.rubrics.all { it.name in all } } }
        return activity
    }

    @Test(timeout = 180_000)
    fun theNewestArticlesAreListedByRubric() {
        val activity = newest()
        val shown = texts(activity.window.decorView)
        // Keeping only the shown texts that equal a rubric name and comparing them with the
        // store's list checks both the order and that each rubric appears exactly once.
        assertEquals(store.rubrics.map { it.name }, shown.filter { t -> store.rubrics.any { it.name == t } })
        // each block's title and, under it, its first card, on screen
        val titles = store.rubrics.map { it.name } + activity.getString(R.string.market_advices_title)
        for (title in titles) {
            // The block header is the first node whose text contains the title; scrolling to it
            // brings the block into the outer list.
            val header = onNode(nodes(activity.window.decorView).first { title in textOf(it) }).performScrollTo()
            val card = firstCardAfter(activity.window.decorView, title)
            // the screen scrolled on to the block's row of cards
            var row = card.parent
            // Climbs from the card to its nearest ancestor that supports ScrollBy, the block's row
            // of cards. row!! fails the test if the card has none.
            while (row != null && SemanticsActions.ScrollBy !in row.config) row = row.parent
            // Scrolling to the row moves the outer list far enough that the header and the card
            // can both be asserted on screen.
            onNode(row!!).performScrollTo()
            header.assertIsDisplayed()
            onNode(card).assertIsDisplayed()
        }
        // the advices' card opens its article
        val advice = firstCardAfter(activity.window.decorView, activity.getString(R.string.market_advices_title))
        // single() needs exactly one store article whose title is inside the card's texts.
        val article = store.articles.single { it.title in textOf(advice) }
        // The card's text node itself has no click action, so the click goes to its nearest
        // clickable ancestor.
        onNode(clickable(advice)).performClick()
        assertEquals(link(article.id), shadowOf(activity).nextStartedActivity?.getStringExtra("key_view_link"))
    }

    @Test(timeout = 180_000)
    fun aRubricsMoreListsItsArticles() {
        val newest = newest()
        // The store is expected to hold exactly one article under the heart rubric, so it alone
        // should be listed.
        val article = store.articles.single { it.rubric == "heart" }
        val rubric = store.rubrics.single { it.code == "heart" }.name
        clickMoreAfter(newest.window.decorView, rubric)
        val intent = shadowOf(newest).nextStartedActivity
        assertEquals(RubricsActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(RubricsActivity::class.java, intent).setup().get()
        assertEquals(rubric, activity.binding.tvTitle.text.toString())
        // rows() sees only the children the list has laid out, so the article must be among them.
        val row = waitFor { rows(activity.binding.recyclerRubrics).firstOrNull { article.title in texts(it) } }
        // Among all visible row texts that match a store title, only this article's title may
        // appear.
        assertEquals(listOf(article.title), rows(activity.binding.recyclerRubrics).flatMap { texts(it) }.filter { t -> store.articles.any { it.title == t } })
        row.performClick()
        assertEquals(link(article.id), shadowOf(activity).nextStartedActivity?.getStringExtra("key_view_link"))
    }

    @Test(timeout = 180_000)
    fun theAdvicesMoreListsTheSection() {
        val newest = newest()
        clickMoreAfter(newest.window.decorView, newest.getString(R.string.market_advices_title))
        val intent = shadowOf(newest).nextStartedActivity
        assertEquals(SectionArticlesActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(SectionArticlesActivity::class.java, intent).setup().get()
        // The wait ends when every store article title is on screen.
        val shown = waitFor { texts(activity.window.decorView).takeIf { all -> store.articles.all { it.title in all } } }
        assertTrue(shown.toString(), activity.getString(R.string.articles_section_advices) in shown)
    }

    @Test(timeout = 180_000)
    fun theDiseasesLinkListsTheirArticles() {
        backend.signIn("79990001915")
        // a link to the library's diseases, opened as the app opens links
        val parse = Robolectric.buildActivity(DeepLinkParseActivity::class.java,
            DeepLinkParseActivity.createIntent(app, "https://health-portal.example/library/diseases", false, false, null, null)).setup().get()
        // nextStartedActivity stays null until the parser forwards the link, so the wait ends on
        // the first intent it starts.
        val intent = waitFor { shadowOf(parse).nextStartedActivity }
        assertEquals(SectionArticlesActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(SectionArticlesActivity::class.java, intent).setup().get()
        // findViewById returns null until the layout is inflated, which keeps waitFor polling.
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.recycler_articles) }
        // the section's articles, each a row of the list
        waitFor { rows(list).flatMap { texts(it) }.takeIf { shown -> store.articles.all { it.title in shown } } }
    }

    @Test(timeout = 180_000)
    fun typedTextFindsTheServersArticles() {
        val newest = newest()
        // The search bar is found by its hint text, and its clickable ancestor is clicked.
        click(newest.window.decorView) { newest.getString(R.string.search_hint) in it }
        val intent = shadowOf(newest).nextStartedActivity
        assertEquals(ArticlesSearchActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(ArticlesSearchActivity::class.java, intent).setup().get()
        // before any text: the search's words and its clear button's icon
        waitFor { activity.binding.textInitialPlaceholder.takeIf { it.isShown } }
        assertTrue(activity.binding.textInitialPlaceholder.text.isNotBlank())
        assertTrue(activity.binding.buttonSearch.isShown && activity.binding.buttonSearch.drawable != null)
        // The text is set straight on the field; the wait below covers the search's delay and
        // load.
        activity.binding.editSearch.setText("кров")
        val found = waitFor { texts(activity.binding.viewPager).takeIf { "Как подготовиться к анализу крови" in it } }
        // No store article whose title lacks the typed text may appear among the results.
        assertTrue(found.toString(), store.articles.filter { "кров" !in it.title }.none { it.title in found })
    }

    /** The first card's title (an article's) after the title of the block titled [title]. */
    private fun firstCardAfter(view: View, title: String): SemanticsNode {
        // Nodes come in depth-first pre-order, so the nodes after the block's title are its cards
        // and then the blocks below it.
        val all = nodes(view)
        val at = all.indexOfFirst { title in textOf(it) }
        // A card is the first later node whose texts contain any store article title.
        return all.drop(at + 1).first { node -> store.articles.any { it.title in textOf(node) } }
    }

    /**
     * Returns the node itself or its nearest ancestor with an OnClick action; target!! fails the
     * test when none has one.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode {
        var target: SemanticsNode? = node
        while (target != null && SemanticsActions.OnClick !in target.config) target = target.parent
        return target!!
    }

    /**
     * Matches by semantics id in the unmerged tree, the same tree nodes() reads, so the
     * interaction reaches exactly the node that was found.
     */
    private fun onNode(node: SemanticsNode): SemanticsNodeInteraction = compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }, useUnmergedTree = true)

    /** Clicks the "more" button of the block titled [title]. */
    private fun clickMoreAfter(view: View, title: String) {
        // Like firstCardAfter, this searches forward from the first node containing the title,
        // here for the first clickable node after it.
        val all = nodes(view)
        val at = all.indexOfFirst { title in textOf(it) }
        // The OnClick action is invoked directly, so unlike performClick it needs no check that
        // the button is displayed.
        all.drop(at + 1).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun click(view: View, match: (List<String>) -> Boolean) {
        // Clicks the nearest clickable ancestor of the first node whose texts satisfy [match].
        clickable(nodes(view).first { match(textOf(it)) }).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Text holds a list of AnnotatedStrings; a node without it yields an empty list.
     */
    private fun textOf(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    /**
     * Each composed root in the view tree is a ViewRootForTest, and its unmerged root is the start
     * of that root's node list.
     */
    private fun nodes(view: View): List<SemanticsNode> = views(view).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Depth-first pre-order: a node comes before its children, and the children come in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Depth-first pre-order over the view tree, [view] itself included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only the children the RecyclerView has laid out, not every item of its adapter.
     */
    private fun rows(recycler: RecyclerView): List<View> = (0 until recycler.childCount).map { recycler.getChildAt(it) }

    /** What the user reads: shown text views and the texts of composed screens. */
    private fun texts(view: View): List<String> =
        views(view).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() } + nodes(view).flatMap { textOf(it) }

    /**
     * Polls for up to 30 s of wall time and returns the first non-null answer of [value].
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // State written outside composition is only noticed after apply notifications are
            // sent, so recomposition is scheduled before the looper runs.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Advancing the Compose test clock by 100 ms each round lets animations and delays in
            // the composed screens progress alongside the looper.
            compose.mainClock.advanceTimeBy(100)
            value()?.let { return it }
            Thread.sleep(10)
        }
        // Fails the test when the deadline passes.
        error("timed out")
    }
}
