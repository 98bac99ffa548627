/*
 * Signs in and opens the main screen, scrolling its lists until the promotions block shows. It
 * taps the block's header and builds the PromotionsActivity whose intent Robolectric recorded. The
 * list must show every promotion in the backend store, each with its own end-date badge. The
 * search must offer a service that has a promotion and leave out one without any. Typing the first
 * letters of the service and choosing the first result leads to a new list that holds only that
 * service's promotion and carries the service in its title.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.time.LocalDate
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
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.promotions.list.PromotionListFragment
import ru.evlarex.dorretro.presentation.promotions.search.SearchPromotionServiceFragment

/**
 * The home's promotions header opens the list of promotions (PromotionsActivity), each with its end date; its search
 * offers the services promotions are held for, finds one by name, and narrows the list to that service.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionsSearchTest {
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 180_000)
    fun theHomesPromotionsOpenTheListWhoseSearchNarrowsItToAService() {
        backend.signIn("79990001803")
        val store = backend.server.store
        // The promotion the search narrows to, and the store's service it is held for.
        val ecg = store.promotions.single { it.name == "ЭКГ со скидкой" }
        val service = store.services.single { it.id == ecg.serviceId }

        // the home's promotions block: its header opens the list
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Polls until the block is shown; each miss scrolls every shown RecyclerView that can
        // still scroll down by 300 px and returns null so waitFor tries again.
        val block = waitFor {
            views(main.window.decorView).filterIsInstance<PromotionsBlockView>().firstOrNull { it.isShown }
                // the user scrolls the home down to the block
                ?: run { views(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, 300) }; null }
        }
        // the header the user taps is on screen, and so is the first promotion's card under it
        val header = block.findViewById<TextView>(R.id.text_title)!!
        // The card named after the store's first promotion.
        val firstCard = waitFor { views(block).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == store.promotions.first().name } }
        assertTrue(header.isShown && header.getGlobalVisibleRect(android.graphics.Rect()))
        assertTrue(firstCard.getGlobalVisibleRect(android.graphics.Rect()))
        header.performClick()
        // Read right after the click, without waiting.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PromotionsActivity::class.java.name, intent?.component?.className)

        val activity = Robolectric.buildActivity(PromotionsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.promotions_nav_host) as NavHostFragment
        // The current destination, once its view exists.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        val list = waitFor { shown() as? PromotionListFragment }
        // Waits until every promotion name in the store is among the shown texts.
        waitFor { texts(list.requireView()).takeIf { all -> store.promotions.all { it.name in all } } }
        assertEquals(activity.getString(R.string.promotion_list_toolbar_title), list.binding.toolbar.title.text.toString())
        // each promotion shows its own end date
        val tills = store.promotions.map { activity.getString(R.string.promo_badge_till, DateTimeFormatUtils.formatDate(LocalDate.parse(it.till))) }
        // The shown texts serve as the failure message.
        assertTrue(texts(list.requireView()).toString(), texts(list.requireView()).containsAll(tills))

        // the search offers the services promotions are held for
        list.binding.toolbar.searchInput.performClick()
        val search = waitFor { shown() as? SearchPromotionServiceFragment }
        // Waits until the popular services list shows some text.
        val popular = waitFor { texts(search.binding.recyclerSearchPopular).takeIf { it.isNotEmpty() } }
        // The promoted service is offered, and the first store service without any promotion is
        // not.
        assertTrue(popular.toString(), service.name in popular && store.services.first { s -> store.promotions.none { it.serviceId == s.id } }.name !in popular)

        // typing finds the service; choosing it narrows the list to its promotions
        search.binding.editSearch.setText(service.name.take(3))
        // Waits until the results list is shown and one of its texts contains the full service
        // name.
        val results = waitFor { search.binding.recyclerSearchResult.takeIf { it.isShown && texts(it).any { t -> service.name in t } } }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The narrowed list is a new fragment instance; the identity check skips the original
        // list.
        val narrowed = waitFor { (shown() as? PromotionListFragment)?.takeIf { it !== list } }
        val names = waitFor { texts(narrowed.requireView()).takeIf { ecg.name in it } }
        // Uses identity, so only the ECG promotion's name may be among the shown texts.
        assertFalse(names.toString(), store.promotions.any { it !== ecg && it.name in names })
        // The title now names the chosen service.
        assertEquals(activity.getString(R.string.promotion_list_toolbar_type_title, service.name), narrowed.binding.toolbar.title.text.toString())
    }

    /**
     * Pre-order list of the view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Texts of the shown TextViews under the view, in tree order.
     */
    private fun texts(view: View): List<String> = views(view).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /**
     * Each round advances the main looper by 100 ms and then calls value; fails after 30 s of real
     * time, inside the test's 180 s timeout.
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
