package ru.evlarex.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.referral.ReferralProgramFragment
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesFragment
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity

/**
 * The referral programme's rules (ReferralActivity opened on its rules) show how the programme
 * works; the full rules link opens the subscription screen, and the screen's back button closes the rules.
 * Opened as the profile opens it, the programme's screen shows the server's offer; system back returns from
 * its rules to it.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralRulesTest {
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun theRulesShowHowTheProgrammeWorksAndTheirLinksLeadOn() {
        backend.signIn("79990001802")
        val intent = ReferralActivity.createIntent(RuntimeEnvironment.getApplication(), startRules = true)
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        val rules = waitFor { shown() as? InviteRulesFragment }
        val texts = waitFor { textsOf(rules.requireView()).takeIf { activity.getString(R.string.rules_layout_1_title) in it } }
        assertTrue(texts.toString(), activity.getString(R.string.rules_title) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.rules_faq_title) in texts)

        // the full rules link opens the subscription screen
        click(rules.requireView()) { activity.getString(R.string.rules_layout_1_link) in it }
        assertEquals(DorretroPlusActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // the back button of the rules, their first screen, closes them
        val back = nodes(rules.requireView()).first { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.isFinishing.takeIf { it } }
    }

    @Test(timeout = 120_000)
    fun theInviteScreenShowsTheProgrammeAndSystemBackLeavesItsRules() {
        val userId = backend.signIn("79990001807")
        // the profile tab's "Пригласить друга"
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        waitFor { navigation.menu.findItem(R.id.nav_profile) }
        navigation.findViewById<View>(R.id.nav_profile)!!.performClick()
        val referral = app.getString(R.string.profile_section_referral)
        waitFor { textsOf(main.window.decorView).takeIf { referral in it } }
        click(main.window.decorView) { referral in it }
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        val invite = waitFor { shown() as? ReferralProgramFragment }
        val texts = waitFor { textsOf(invite.requireView()).takeIf { "Пригласите друга" in it } }
        assertTrue(texts.toString(), "Друг получит скидку на подписку, а вы — баллы" in texts)
        assertEquals("Мой промокод: FRIEND$userId", invite.viewModel.termsText)

        // its link opens the rules; system back returns to the invite screen
        click(invite.requireView()) { activity.getString(R.string.referral_program_screen_link_title) in it }
        waitFor { shown() as? InviteRulesFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { shown() as? ReferralProgramFragment }
        assertFalse(activity.isFinishing)
    }

    /** Performs the click of the node whose texts match (or of its nearest clickable ancestor). */
    private fun click(view: View, match: (List<String>) -> Boolean) {
        val node = nodes(view).first { match(it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text }) }
        var target: SemanticsNode? = node
        while (target != null && SemanticsActions.OnClick !in target.config) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun textsOf(view: View): List<String> =
        nodes(view).flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } }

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
