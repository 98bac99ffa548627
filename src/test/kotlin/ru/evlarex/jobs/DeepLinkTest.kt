package ru.evlarex.jobs

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.favorites.FavoritesActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity

/**
 * A link is parsed by the server and opens its screen; a link with no action opens the main screen. A receptions
 * link opens the appointments tab only where the user's tab bar has one.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test
    fun aLinkOpensItsScreenAndAnUnknownOneTheMainScreen() {
        backend.signIn("79990000005")
        assertEquals(FavoritesActivity::class.java.name, screenOpenedBy("https://clinic-booking.example/profile/favorites")?.component?.className)

        val profile = screenOpenedBy("https://clinic-booking.example/profile")!!
        assertEquals(MainActivity::class.java.name, profile.component?.className)
        assertEquals(MainTabType.PROFILE, profile.getSerializableExtra("KEY_TAB_POSITION"))

        val unknown = screenOpenedBy("https://clinic-booking.example/no/such/page")!!
        assertEquals(MainActivity::class.java.name, unknown.component?.className)
        assertEquals(MainTabType.DEFAULT, unknown.getSerializableExtra("KEY_TAB_POSITION"))
    }

    @Test
    fun aNonResidentialUsersReceptionsLinkOpensTheAppointmentsScreen() {
        val userId = backend.signIn("79990000006")
        backend.server.store.users[userId]!!.tabBarType = "non_residential"
        // the main screen stores the user's tab bar, whose menu has no appointments tab
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        val prefs = backend.koin.get<AppPrefsInteractor>()
        repeat(300) {
            if (prefs.getBottomNavType() != BottomNavType.NON_RESIDENTIAL) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)).also { Thread.sleep(10) }
        }
        assertEquals(BottomNavType.NON_RESIDENTIAL, prefs.getBottomNavType())
        assertEquals(AppointmentsActivity::class.java.name, screenOpenedBy("https://clinic-booking.example/profile/receptions")?.component?.className)
    }

    /** Opens DeepLinkParseActivity as the app does for [link]; gives the screen it shows on top (the last it starts). */
    private fun screenOpenedBy(link: String): Intent? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        val intent = DeepLinkParseActivity.createIntent(app, link, false, false, null, null)
        val activity = Robolectric.buildActivity(DeepLinkParseActivity::class.java, intent).setup().get()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
