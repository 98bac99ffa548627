/*
 * Opens the telemed activity on the referral suggestion input for a signed-in user and checks the
 * offer fragment that the navigation host shows, then presses invite. until idles the main looper
 * until its condition holds, and current reads the host's primary fragment. The started activity
 * and the activity's finishing are read through Robolectric's shadows.
 */
package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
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
import ru.dorretro.core.ui.model.TelemedInput
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.feedback.TelemedSuggestReferralProgramFragment

/**
 * After a well rated consultation the telemed screens suggest the referral program
 * (TelemedInput.ReferralSuggest, as the Dorretro Plus tab opens it): the offer the server gives is
 * shown with its points, and inviting opens the referral program with the flow it came from.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedReferralSuggestTest {
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 60_000)
    fun theOfferIsShownAndInvitingOpensTheReferralProgram() {
        backend.signIn("79990001712")
        val app = RuntimeEnvironment.getApplication()
        val input = TelemedInput.ReferralSuggest(StartFlow.AFTER_EXPRESS_RESPONSE)
        val activity = Robolectric.buildActivity(TelemedActivity::class.java, TelemedActivity.createIntent(app, input)).setup().get()

        // Waits until the subtitle is shown, not just present, so the offer's view is visible
        // before its texts are read.
        until { current(activity)?.view?.findViewById<TextView>(R.id.subtitle_text)?.isShown == true }
        // The cast fails the test if the host shows any other fragment.
        val view = (current(activity) as TelemedSuggestReferralProgramFragment).requireView()
        assertEquals("Пригласите друга", view.findViewById<TextView>(R.id.subtitle_text)!!.text.toString())
        assertEquals("+200", view.findViewById<TextView>(R.id.bonuses_text)!!.text.toString())

        // The click goes to the inner button view of the bonuses container.
        view.findViewById<View>(R.id.bonuses_button)!!.findViewById<View>(R.id.button)!!.performClick()
        // The start must already be recorded when the click returns, because it is read without
        // idling.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReferralActivity::class.java.name, started.component!!.className)
        // The start flow passed in the input must come back as a serializable extra under this
        // key.
        assertEquals(StartFlow.AFTER_EXPRESS_RESPONSE, started.getSerializableExtra("key_start_flow"))
        // After starting the referral program the activity must finish; until fails after 20 s
        // otherwise.
        until { activity.isFinishing }
    }

    private fun current(activity: TelemedActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Checks the condition first, so a condition that already holds returns without idling.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
