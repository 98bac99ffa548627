package ru.evlarex.jobs

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.drawToBitmap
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.referral.ReferralProgramFragment
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionBottomSheet
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesFragment
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity

/**
 * The referral programme's rules (ReferralActivity opened on its rules) show how the programme
 * works; the full rules link opens the subscription screen, and the screen's back button closes the rules.
 * Opened as the profile opens it, the programme's screen shows the server's offer and its two boxes' lines; its
 * "Поделиться" sheet copies the invite link with the user's promo code and shares it with the promo code's words;
 * system back returns from its rules to it.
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
    // the boxes' lines are read from their pixels, all on one screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h1200dp")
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
        val shownAgain = waitFor { shown() as? ReferralProgramFragment }
        assertFalse(activity.isFinishing)

        // the "Для друзей" and "Для вас" boxes draw their lines under their titles
        for (line in listOf("Друг получит скидку на подписку, а вы — баллы", "200 баллов вам", "200 баллов другу")) {
            waitFor { textsOf(shownAgain.requireView()).takeIf { line in it } }
            waitFor { line.takeIf { coloursOf(shownAgain.requireView(), line).size > 1 } }
        }

        // "Поделиться" opens the sheet: its copy row puts the link with the user's promo code on the clipboard and
        // says so, its share row opens the chooser with the promo code's words and the link
        click(shownAgain.requireView()) { app.getString(R.string.share_referral_program_button) in it }
        val sheet = waitFor { shownAgain.childFragmentManager.findFragmentByTag(InviteActionBottomSheet.TAG)?.view }
        row(sheet, "Скопировать ссылку").performClick()
        val link = waitFor { app.getSystemService(ClipboardManager::class.java)!!.primaryClip }.getItemAt(0).text.toString()
        assertEquals(link, "FRIEND$userId", Uri.parse(Uri.parse(link).getQueryParameter("af_dp")).getQueryParameter("promo_code"))
        assertEquals("Ссылка скопирована", ShadowToast.getTextOfLatestToast())
        // the device's own chooser, which Robolectric's package manager lacks
        val chooserActivity = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ChooserActivity" }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), ResolveInfo().apply { activityInfo = chooserActivity })
        row(sheet, "Поделиться ссылкой").performClick()
        val chooser = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("Мой промокод: FRIEND$userId\n$link", shared)
    }

    /** The shown row of a sheet whose label is the text. */
    private fun row(sheet: View, label: String): View {
        val text = waitFor { views(sheet).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == label } }
        var view: View = text
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The colours drawn where the text's node is. */
    private fun coloursOf(view: View, text: String): Set<Int> {
        val root = composeRoots(view).single()
        val node = all(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { t -> t.text } == listOf(text) }
        val bitmap = (root as View).drawToBitmap()
        val bounds = node.boundsInRoot
        return (bounds.left.toInt() until bounds.right.toInt())
            .flatMap { x -> (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> bitmap.getPixel(x, y) } }.toSet()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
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
