package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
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
import ru.evlarex.dorretro.presentation.main.MainActivity

/**
 * The main screen a signed-in user is routed to (StartupActivity's MainActivity.createIntent) opens on its home,
 * down which the tips block shows the server's newest articles under the section's title.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val backend = JobBackend()

    @After
    fun close() {
        // close() still needs the program's Koin, since it gets the StartupAnalyticObserver from
        // it, so Koin is stopped only afterwards; when close() throws for an exception on another
        // thread it has already stopped Koin itself.
        backend.close()
        stopKoin()
    }

    @Test
    fun aSignedInUsersMainScreenShowsTheHomeTheServerGives() {
        backend.signIn("79990000004")
        // The card the home must show is named after the first service in the stub store's list.
        val recommended = backend.server.store.services.first().name
        val intent = MainActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        var shown = emptyList<String>()
        // Up to 150 turns of 100 ms of looper time; the loop stops as soon as the name is among
        // the shown texts, otherwise the assert below prints everything that was shown.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = texts(activity.window.decorView)
            if (recommended in shown) break
            Thread.sleep(10)
        }
        assertFalse(activity.isFinishing)
        assertTrue("home shows $shown", recommended in shown)
        // the recommended service's card is on screen under the search bar
        val card = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == recommended }
        assertTrue(card.getGlobalVisibleRect(android.graphics.Rect()) && card.width > 0)

        val home = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        var tips: View? = null
        for (i in 0 until 150) {
            tips = activity.findViewById<View>(R.id.tipsBlock)?.takeIf { it.isShown && backend.server.store.articles.first().title in texts(it) }
            if (tips != null) break
            // Each miss scrolls by half the list's height, so rows further down are bound and laid
            // out before the next check.
            home.scrollBy(0, home.height / 2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("home shows ${texts(activity.window.decorView)}", tips != null && "Советы" in texts(tips))
    }

    /**
     * Gives the view and all its descendants, depth first, hidden ones included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
