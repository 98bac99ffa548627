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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesFragment
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity

/**
 * The referral programme's rules (ReferralActivity opened on its rules) show how the programme
 * works; the full rules link opens the subscription screen, and the screen's back button closes the rules.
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
