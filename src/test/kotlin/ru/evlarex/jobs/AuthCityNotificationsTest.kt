/*
 * Drives the e-mail sign-in, city choice, notifications list and in-app web view under
 * Robolectric, each test opening the screen from the intent the program itself builds and then
 * checking both the UI and the backend's store. JUnit makes a new instance for each test, so each
 * test has its own JobBackend, which is closed after the test before Koin is stopped. Robolectric
 * only records the activities a screen starts, so the test launches the next screen itself from
 * that recorded intent and hands results back with receiveResult. The private waitFor loop runs
 * the paused main looper and gives background threads time until a condition holds; shown builds
 * on it for Compose nodes, and shownButton looks for a button only where the user could see it.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.dorretro.core.ui.contracts.ChangeCityCountyContractNavigator
import ru.dorretro.core.ui.customtabs.CustomTabsNavigator
import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.model.ChangeCityCountryResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.email.AuthByEmailFragment
import ru.evlarex.dorretro.presentation.auth.email.AuthEmailFlowActivity
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.notifications.NotificationsActivity
import ru.evlarex.dorretro.presentation.webView.WebViewActivity
import ru.evlarex.stubserver.Notification
import support.sharedJvmComposeRule

/**
 * E-mail sign-in from the phone sign-in screen, the city choice, the notifications
 * list and the in-app web view, each opened as the program opens it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthCityNotificationsTest {
    /**
     * Compose rule used to find nodes by text on the Compose screens: the city list and the
     * notifications list.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * A new backend for every test, because JUnit makes a new instance of the class for each test
     * method.
     */
    private val backend = JobBackend()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Closes the backend, then stops the global Koin context so the next test's application can
     * start Koin again.
     */
    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    /**
     * The 120 s limit covers several waitFor calls, each of which can wait up to 30 s.
     */
    @Test(timeout = 120_000)
    fun emailSignInTakesTheRightPasswordAndRefusesAWrongOne() {
        // Each test signs in with its own phone number, so the users and their data in the store
        // differ between tests.
        val userId = backend.signIn("79990001901")
        // Drops the app's local session but keeps the user on the server, so the e-mail sign-in
        // starts signed out and the isLogged check below means something.
        backend.onIo { backend.sessions.clearSession() }
        // The store is read by server threads at the same time, so it is changed only while
        // holding its lock.
        synchronized(backend.server.store.lock) {
            backend.server.store.users.getValue(userId).apply { email = "anna@example.ru"; password = "secret-1" }
        }
        // the phone screen's e-mail entry (AuthRequestOtpListener.onBackClicked) starts the e-mail flow
        val phone = Robolectric.buildActivity(
            AuthPhoneFlowActivity::class.java, AuthPhoneFlowActivity.createIntent(app, null, null, null),
        ).setup().get()
        // Starts the e-mail flow. Robolectric only records that activity, so the next line builds
        // it from nextStartedActivity.
        phone.onBackClicked()
        val activity = Robolectric.buildActivity(AuthEmailFlowActivity::class.java, shadowOf(phone).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The nav host puts its start fragment in place asynchronously, so the test waits until
        // its primary fragment is the e-mail screen.
        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? AuthByEmailFragment }.requireView()

        // Fills both fields and taps the visible "Войти" button, as a user would.
        fun signIn(password: String) {
            screen.findViewById<TextView>(R.id.edit_email)!!.text = "anna@example.ru"
            screen.findViewById<TextView>(R.id.edit_password)!!.text = password
            shownButton(screen, "Войти").performClick()
        }
        signIn("wrong")
        // The error stays null until the server's refusal arrives, so waitFor keeps polling until
        // text appears.
        val refused = waitFor { screen.findViewById<TextInputLayout>(R.id.password_layout)!!.error?.toString() }
        assertEquals("Неверный e-mail или пароль", refused)
        assertOnScreen(screen.findViewById<TextInputLayout>(R.id.password_layout)!!)
        // After a refusal the session must still exist but not be logged in.
        assertFalse(backend.session()!!.isLogged)

        signIn("secret-1")
        // takeIf turns a session that is not yet logged in into null, so waitFor keeps waiting for
        // the login.
        val session = waitFor { backend.session()?.takeIf { it.isLogged } }
        // The issued token has to resolve on the server to the same user whose password was set.
        assertEquals(userId, backend.server.store.userByToken(session.accessToken)?.id)
        // takeIf { it } maps false to null, so this waits until a successful sign-in closes the
        // flow.
        waitFor { activity.isFinishing.takeIf { it } }
    }

    @Test(timeout = 120_000)
    fun theEmailScreenOpensWithNoEmptyToast() {
        val phone = Robolectric.buildActivity(
            AuthPhoneFlowActivity::class.java, AuthPhoneFlowActivity.createIntent(app, null, null, null),
        ).setup().get()
        phone.onBackClicked()
        val activity = Robolectric.buildActivity(AuthEmailFlowActivity::class.java, shadowOf(phone).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment as? AuthByEmailFragment }.requireView()
        // Runs 10 × 100 ms = 1 s of looper time, so a toast posted with a delay would show before
        // the check.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // nothing has failed yet: no (empty) toast over the form
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test(timeout = 120_000)
    fun aChosenCityIsStoredAndReturned() {
        val userId = backend.signIn("79990001902")
        val store = backend.server.store
        // A cityId of 0 leaves the user with no city chosen before the choice screen opens.
        synchronized(store.lock) { store.users.getValue(userId).cityId = 0 }
        // as MainActivity's and the settings' city launchers build it (ChangeCityCountryContract)
        val intent = backend.koin.get<ChangeCityCountyContractNavigator>().buildIntent(app, ChangeCityCountryInput.Default)
        val activity = Robolectric.buildActivity(ChangeCityCountryActivity::class.java, intent).setup().get()

        // Waits until the city's name exists in the Compose tree, then taps it.
        shown { compose.onNodeWithText(store.city.name) }.performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The chosen city is returned as a Parcelable under "city_result".
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "city_result", ChangeCityCountryResult::class.java)
        // A city pick has to come back as the City variant of the result.
        assertEquals(store.city.id, (result as ChangeCityCountryResult.City).cityResult.id)
        // Besides the returned result, the choice must also be stored for the user on the server.
        assertEquals(store.city.id, synchronized(store.lock) { store.users.getValue(userId).cityId })
    }

    @Test(timeout = 120_000)
    fun theCityListShowsTheLetterOfEachSection() {
        backend.signIn("79990001906")
        val intent = backend.koin.get<ChangeCityCountyContractNavigator>().buildIntent(app, ChangeCityCountryInput.Default)
        Robolectric.buildActivity(ChangeCityCountryActivity::class.java, intent).setup()

        // after the big city, the other cities come under the letter they start with
        shown { compose.onNodeWithText("Тверь") }.assertIsDisplayed()
        // onNodeWithText matches the whole text here, so this finds the section heading "Т" and
        // not the cities under it. It fails if more than one node has exactly that text.
        compose.onNodeWithText("Т").assertIsDisplayed()
    }

    @Test(timeout = 120_000)
    fun aConfirmedCitysSheetDoesNotComeBack() {
        val userId = backend.signIn("79990001904")
        val store = backend.server.store
        synchronized(store.lock) { store.users.getValue(userId).cityId = 0 }
        // Returns the confirmation sheet's view, or null while the sheet is not shown.
        val sheet = { main: MainActivity -> main.supportFragmentManager.findFragmentByTag("CityConfirmBottomSheetDialog")?.view }
        val home = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        // Confirming the offered city should store it on the server.
        waitFor { sheet(home) }.findViewById<android.view.View>(R.id.button_confirm)!!.performClick()
        waitFor { synchronized(store.lock) { store.users.getValue(userId).cityId.takeIf { it == store.city.id } } }
        // The local session must also stop asking for a placement; without that, a new main screen
        // could ask again.
        waitFor { backend.session()?.takeIf { !it.shouldRequestPlacement } }

        val again = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        // The sheet's absence cannot be awaited, so this runs a fixed ~3 s of looper time (30 ×
        // 100 ms) before checking.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        assertNull(sheet(again))
    }

    @Test(timeout = 120_000)
    fun anotherCityChosenFromTheSheetIsStoredAndTheSheetDoesNotComeBack() {
        val userId = backend.signIn("79990001905")
        val store = backend.server.store
        synchronized(store.lock) { store.users.getValue(userId).cityId = 0 }
        val sheet = { main: MainActivity -> main.supportFragmentManager.findFragmentByTag("CityConfirmBottomSheetDialog")?.view }
        val home = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        // The sheet's second button, which opens the full city list.
        val change = waitFor { sheet(home) }.findViewById<TextView>(R.id.button_change)!!
        assertEquals("Выбрать другой", change.text.toString())
        assertTrue(change.isShown)
        change.performClick()
        // The city list is started for a result, so it shows up as a started-for-result activity
        // rather than a plain start.
        val started = waitFor { shadowOf(home).nextStartedActivityForResult }
        assertEquals(ChangeCityCountryActivity::class.java.name, started.intent.component?.className)

        val choice = Robolectric.buildActivity(ChangeCityCountryActivity::class.java, started.intent).setup().get()
        shown { compose.onNodeWithText(store.city.name) }.assertIsDisplayed().performClick()
        waitFor { choice.isFinishing.takeIf { it } }
        // Gives the main screen the list's result as the system would, so the main screen itself
        // stores the city.
        shadowOf(home).receiveResult(started.intent, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)
        waitFor { synchronized(store.lock) { store.users.getValue(userId).cityId.takeIf { it == store.city.id } } }

        val again = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        assertNull(sheet(again))
    }

    @Test(timeout = 120_000)
    fun theNotificationsAreListedAndOneOpensItsDoctor() {
        val userId = backend.signIn("79990001903")
        val store = backend.server.store
        // The notification's payload carries this doctor's id as text.
        val doctor = store.doctors.first()
        synchronized(store.lock) {
            store.users.getValue(userId).notifications += Notification(
                "Отзыв опубликован", "Ваш отзыв о враче опубликован", "response_published", LocalDateTime.now(),
                "openFeedbackDocWithResponseOpen", doctor.id.toString(),
            )
        }
        // as the profile's news button (OpenNotifications) starts it
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java, Intent(app, NotificationsActivity::class.java)).setup().get()

        // The other notification also has to be listed before the new one is tapped.
        shown { compose.onNodeWithText("Вы зарегистрировались в приложении") }
        shown { compose.onNodeWithText("Отзыв опубликован") }.performClick()
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(DoctorActivity::class.java.name, next.component?.className)
        // -1 is returned when the extra is missing, and it can never equal a real doctor id.
        assertEquals(doctor.id, next.getIntExtra("key.doctor.id", -1))
    }

    @Test(timeout = 120_000)
    fun theWebViewLoadsTheLinkItIsOpenedWith() {
        val url = "https://medportal.example/about/rules.html?from_mobile_app=y"
        // CustomTabsManager's fallback for a link this app handles: its navigator opens the in-app web view
        backend.koin.get<CustomTabsNavigator>().openInApp(app, url)
        // openInApp was given the application context, so the start is recorded on the
        // application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_main)!!
        // lastLoadedUrl is null until the web view loads, so waitFor polls until the given link
        // arrives.
        assertEquals(url, waitFor { shadowOf(webView).lastLoadedUrl })
        // The title bar above the page has to be visible too.
        assertTrue(activity.findViewById<TextView>(R.id.tv_title)!!.isVisible)
    }

    /**
     * Waits only until the node exists, not until it is displayed, then returns a fresh
     * interaction for it.
     */
    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        // assertExists throws while there is no node; runCatching and takeIf turn that into null,
        // so waitFor keeps polling.
        waitFor { node().takeIf { runCatching { it.assertExists() }.isSuccess } }
        return node()
    }

    /**
     * Polls for up to 30 s of wall-clock time and returns the first non-null value, throwing
     * IllegalStateException "timed out" if none comes.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper by 100 ms so that posted work and delayed messages
            // run before each check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            // A short real sleep lets background threads, such as the server's and IO work, make
            // progress between checks.
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** The button shown on screen under [root] that says [word], as the user finds it. */
    private fun shownButton(root: View, word: String): View {
        // Depth-first search in child order that returns the first match.
        fun find(view: View): View? = when {
            // isShown is false when the view or any of its ancestors is hidden, so the whole
            // hidden subtree is skipped.
            !view.isShown -> null
            // The text has to match exactly, and getGlobalVisibleRect has to report that part of
            // the button is on screen; a button with the right word that is scrolled off or
            // clipped does not count.
            view is Button && view.text.toString() == word -> view.takeIf { it.getGlobalVisibleRect(Rect()) }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Throws IllegalStateException with the missing word if no visible button has it.
        return checkNotNull(find(root)) { "no button \"$word\" on screen" }
    }

    /** [view] is shown on screen, where the user reads it. */
    private fun assertOnScreen(view: View) = assertTrue(view.isShown && view.getGlobalVisibleRect(Rect()))
}
