/*
 * Checks which screen DeepLinkParseActivity starts for a link, under Robolectric, against a
 * JobBackend stub server. Each test signs a user in and sometimes edits the server's store or the
 * stored tab bar first. It then hands a link to screenOpenedBy, which builds the parser, runs the
 * main looper and returns the intent it starts. Robolectric records started activities rather than
 * launching them, so a test that needs the target screen builds it itself from that intent.
 */
package ru.evlarex.jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.LocalDateTime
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
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.favorites.FavoritesActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity
import ru.evlarex.stubserver.Appointment

/**
 * A link is parsed by the server and opens its screen; a link with no action opens the main screen. A receptions
 * link opens the appointments tab where the user's tab bar has one, else the appointments screen. A link of the site
 * tapped outside the app reaches the parser.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own backend.
     */
    private val backend = JobBackend()

    @After
    fun close() {
        // Both steps run after every test, so the next test's app does not find this one's Koin
        // context still running.
        backend.close()
        stopKoin()
    }

    @Test
    fun aLinkOpensItsScreenAndAnUnknownOneTheMainScreen() {
        backend.signIn("79990000005")
        // The safe calls turn a parser that starts nothing (null) into a failed equality rather
        // than an exception.
        assertEquals(FavoritesActivity::class.java.name, screenOpenedBy("https://clinic-booking.example/profile/favorites")?.component?.className)

        val profile = screenOpenedBy("https://clinic-booking.example/profile")!!
        assertEquals(MainActivity::class.java.name, profile.component?.className)
        // MainActivity receives its tab as a serializable extra under this key.
        assertEquals(MainTabType.PROFILE, profile.getSerializableExtra("KEY_TAB_POSITION"))

        val unknown = screenOpenedBy("https://clinic-booking.example/no/such/page")!!
        assertEquals(MainActivity::class.java.name, unknown.component?.className)
        // A path the parser does not know still opens MainActivity, with the DEFAULT tab.
        assertEquals(MainTabType.DEFAULT, unknown.getSerializableExtra("KEY_TAB_POSITION"))
    }

    @Test
    fun aNonResidentialUsersReceptionsLinkOpensTheAppointmentsScreen() {
        val userId = backend.signIn("79990000006")
        // The tab bar type is set on the server before MainActivity is built, so the user it loads
        // carries it.
        backend.server.store.users[userId]!!.tabBarType = "non_residential"
        // the main screen stores the user's tab bar, whose menu has no appointments tab
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        val prefs = backend.koin.get<AppPrefsInteractor>()
        // Each round idles 100 ms of looper time and sleeps 10 ms of real time. Rounds after the
        // preference arrives do nothing, so the wait lasts at most about 3 s real and 30 s of
        // looper time.
        repeat(300) {
            if (prefs.getBottomNavType() != BottomNavType.NON_RESIDENTIAL) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(10) }
        }
        // The link is checked only once the stored tab bar is known to be NON_RESIDENTIAL.
        assertEquals(BottomNavType.NON_RESIDENTIAL, prefs.getBottomNavType())
        assertEquals(AppointmentsActivity::class.java.name, screenOpenedBy("https://clinic-booking.example/profile/receptions")?.component?.className)
    }

    @Test
    fun aReceptionsLinkOpensTheAppointmentsTabWithTheAppointment() {
        val userId = backend.signIn("79990000007")
        val store = backend.server.store
        // The id is taken and the appointment stored while holding store.lock, so other holders of
        // that lock see both steps or neither.
        synchronized(store.lock) {
            val id = store.nextId()
            // The appointment takes the first free slot of workplace wp-11.
            store.appointments[id] = Appointment(id, userId, 1, 1, 101, null, "wp-11", 11, store.freeSlots("wp-11").first(),
                LocalDateTime.now(), null, "Сидорова Ольга", "79990000007", null, false, null)
        }
        val intent = screenOpenedBy("https://clinic-booking.example/profile/receptions")!!
        // MainActivity is built from the parser's intent, so it receives the extras the parser put
        // in.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Evaluated afresh on each call; only visible TextViews count.
        val shown = { texts(main.window.decorView).any { "Сидорова Ольга" in it } }
        repeat(300) {
            if (!shown()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(10) }
        }
        assertTrue(shown())
        // Besides the appointment being listed, the bottom bar must have the appointments tab
        // selected.
        assertEquals(R.id.nav_my_appointments, main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId)
    }

    @Test
    fun aLinkOfTheSiteTappedOutsideTheAppOpensItsDoctor() {
        backend.signIn("79990000008")
        val app = RuntimeEnvironment.getApplication()
        val doctor = backend.server.store.doctors.first()
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse("https://clinic-booking.example/doctor/${doctor.id}"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        // single() fails if no activity, or more than one, matches.
        val target = app.packageManager.queryIntentActivities(tapped, 0).single().activityInfo
        assertEquals(DeepLinkParseActivity::class.java.name, target.name)
        assertTrue(target.exported)
        // Naming the class makes the intent explicit, as Robolectric.buildActivity needs.
        val opened = screenOpenedBy(tapped.setClassName(app, target.name))!!
        assertEquals(DoctorActivity::class.java.name, opened.component?.className)
        // A default of -1 lets a missing extra fail the comparison.
        assertEquals(doctor.id, opened.getIntExtra("key.doctor.id", -1))
    }

    /**
     * Hidden views and their whole subtrees give nothing. For example, a gone container
     * contributes no text even if its children have text.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens DeepLinkParseActivity as the app does for [link]; gives the screen it shows on top (the last it starts). */
    private fun screenOpenedBy(link: String): Intent? =
        screenOpenedBy(DeepLinkParseActivity.createIntent(RuntimeEnvironment.getApplication(), link, false, false, null, null))

    private fun screenOpenedBy(intent: Intent): Intent? {
        // Clears activities queued by earlier calls, so one of them is not returned as this link's
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val activity = Robolectric.buildActivity(DeepLinkParseActivity::class.java, intent).setup().get()
        repeat(300) {
            // The looper is idled before each check, giving the parser's work time to post the
            // start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        // Returned after 300 empty rounds; callers that use !! then fail with a
        // NullPointerException.
        return null
    }
}
