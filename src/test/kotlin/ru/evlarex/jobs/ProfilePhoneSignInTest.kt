/*
 * Opens the phone sign-in flow with no extras, takes its current destination from the
 * NavHostFragment, clears the phone field and taps the on-screen "Получить код" button, then
 * checks the view model and the navigation. The expected result is an error on the field, no
 * request job, loading off, and still the request screen. idle() runs between steps so posted work
 * and navigation settle before any state is read.
 */
package ru.evlarex.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.evlarex.dorretro.presentation.auth.phone.AuthRequestOtpFragment

/** The phone sign-in screen refuses an empty number with the field's error and asks the server for no code. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhoneSignInTest {

    /**
     * A fresh backend for each test, because JUnit builds a new instance of the class for every
     * test method.
     */
    private val backend = JobBackend()

    /**
     * Runs after each test, passed or failed: closes the backend, then stopKoin clears the global
     * Koin context so it does not carry into the next test.
     */
    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test
    fun anEmptyNumberIsRefusedAndNoCodeIsRequested() {
        // opened as StartupActivity's routing opens it for a guest
        val intent = AuthPhoneFlowActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, null)
        // setup() takes the activity through create, start and resume and makes it visible.
        val activity = Robolectric.buildActivity(AuthPhoneFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_phone_flow_nav_host_fragment) as NavHostFragment
        idle()
        // Read only after idle(), once the host has put its start destination in place.
        val screen = host.childFragmentManager.primaryNavigationFragment as AuthRequestOtpFragment

        screen.binding!!.phoneInput.editPhone = ""
        shownButton(screen.requireView(), "Получить код").performClick()
        idle()

        assertNotNull(screen.viewModel.phoneError.value)
        // A null job means the request for a code was never launched.
        assertNull(screen.viewModel.requestSmsCodeJob)
        assertFalse(screen.viewModel.isLoading.value!!)
        assertEquals(R.id.authRequestOtp, host.navController.currentDestination?.id)
    }

    /**
     * Twenty rounds of 100 ms of main-looper time, 2 s in all, each followed by 10 ms of real
     * sleep so work on other threads can post back.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** The button shown on screen under [root] that says [word], as the user finds it. */
    private fun shownButton(root: View, word: String): View {
        // Depth-first and skips whole subtrees that are not shown; a Button with the exact text
        // counts only if part of it is on screen, otherwise the search goes on to the next
        // sibling.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is Button && view.text.toString() == word -> view.takeIf { it.getGlobalVisibleRect(Rect()) }
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Fails with the word in the message when no such button is visible.
        return checkNotNull(find(root)) { "no button \"$word\" on screen" }
    }
}
