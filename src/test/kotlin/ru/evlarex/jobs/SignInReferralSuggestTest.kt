package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.vk.id.AccessToken
import com.vk.id.VKIDUser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import ru.evlarex.dorretro.presentation.auth.phone.VkAuthCallback
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.referral.suggest.SuggestReferralProgramFragment

/**
 * A new user signed in through VK ID on the phone sign-in screen (the third-party way that
 * leads to the referral card) is offered the referral programme with its title, the server's text and points; inviting
 * opens the programme over the main screen, "later" closes the flow to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInReferralSuggestTest {
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aNewVkUserIsOfferedTheProgrammeAndInvitingOpensIt() {
        val (activity, card) = openCard("79990001801")
        assertTrue(backend.session()!!.isNew)
        assertEquals("+200", card.findViewById<TextView>(R.id.bonuses_text)!!.text.toString())
        // the card's title follows sign-in's start destination (APPOINTMENT) with the server's subtext, its subtitle is the server's title
        assertEquals("Вы записаны! Пригласите друга и получите 200 баллов", card.findViewById<TextView>(R.id.title_text)!!.text.toString())
        assertEquals("Пригласите друга", card.findViewById<TextView>(R.id.subtitle_text)!!.text.toString())

        card.findViewById<View>(R.id.bonuses_button)!!.findViewById<View>(R.id.button)!!.performClick()
        // the last started comes first: the programme, over the main screen
        assertEquals(ReferralActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test(timeout = 90_000)
    fun laterClosesTheFlowToTheMainScreen() {
        val (activity, card) = openCard("79990001802")
        card.findViewById<View>(R.id.suggest_referral_button)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    /** Opens the flow as StartupActivity does for a guest and signs in through VK ID with [phone]; waits for the card's content. */
    private fun openCard(phone: String): Pair<AuthPhoneFlowActivity, View> {
        val intent = AuthPhoneFlowActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, null)
        val activity = Robolectric.buildActivity(AuthPhoneFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.auth_phone_flow_nav_host_fragment) as NavHostFragment
        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? AuthRequestOtpFragment }
        // The VK ID stand-in issues no token, so the one VK ID hands over after its sign-in is given here.
        VkAuthCallback(screen).onAuth(AccessToken("vk-token", 1801, 0, VKIDUser("Анна", "Петрова", phone, null)))
        val card = waitFor {
            (host.childFragmentManager.primaryNavigationFragment as? SuggestReferralProgramFragment)?.view
                ?.takeIf { it.findViewById<View>(R.id.bonuses_button)?.isShown == true }
        }
        assertEquals(R.id.authReferralCard, host.navController.currentDestination?.id)
        return activity to card
    }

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
