package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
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
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.bonuses.BonusesFragment

/**
 * The bonuses destination of the main screen (nav_bonus of main_graph.xml, BonusesFragment).
 * None of the three bottom navigation menus holds nav_bonus, so no tab can be tapped for it: the test
 * opens MainActivity as a signed-in user gets it and navigates its main nav host to nav_bonus, as
 * NavigationUI does for a menu item.
 */
@RunWith(RobolectricTestRunner::class)
class BonusesTabTest {

    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theBonusesScreenShowsTheServersReferralPointsAndPromoCodeThatOpensThePlusTab() {
        val userId = backend.signIn("79990001801")
        val intent = MainActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        waitFor { host.navController.currentDestination }
        host.navController.navigate(R.id.nav_bonus)

        val screen = waitFor { host.childFragmentManager.primaryNavigationFragment as? BonusesFragment }
        val binding = waitFor { screen.binding?.takeIf { it.layoutContent.visibility == View.VISIBLE } }

        // referral points: the points settings' invite points plus the referral program's owner amount
        val expected = RuntimeEnvironment.getApplication().getString(R.string.referral_card_description, 400)
        assertEquals(expected, binding.btnFaqBonuses.description)
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.viewError.visibility)

        // the user's promo code as the server gives it, shown under its title
        val code = "FRIEND$userId"
        assertEquals(View.VISIBLE, binding.textPromoCode.visibility)
        assertEquals(View.VISIBLE, binding.pcvGetPromoCode.visibility)
        assertEquals(code, binding.pcvGetPromoCode.promoCode)

        // the card's button opens the main screen on the Plus tab with that promo code
        binding.pcvGetPromoCode.findViewById<View>(R.id.action_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(MainTabType.DORRETRO_PLUS, IntentCompat.getSerializableExtra(next, "KEY_TAB_POSITION", MainTabType::class.java))
        val promo = IntentCompat.getParcelableExtra(next, "KEY_PROMOCODE_ARG", PromocodeArg::class.java)
        assertEquals(PromocodeArg(code), promo)
        assertTrue(!activity.isFinishing)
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
