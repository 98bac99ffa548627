/*
 * Runs the promo code flow end to end under Robolectric. enterCode opens PointsActivity and waits
 * until the certificates tab has points data. It then taps the Compose promo code action, types
 * the code into ActivatePromotionalCodeFragment and presses its activate button. Each test polls
 * with until, which advances the paused main looper, and then checks the UI: the bottom sheet
 * tagged DefaultBottomSheet, the notification screen and the field's error. It also checks the
 * backend's store, read under its lock. The backend is closed and Koin stopped after each test, so
 * the next test builds a fresh graph.
 */
package ru.evlarex.jobs

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentActivatePromocodeBinding
import ru.evlarex.dorretro.databinding.FragmentCertificateNotificationBinding
import ru.evlarex.dorretro.presentation.points.CertificateNotificationFragment
import ru.evlarex.dorretro.presentation.points.PointsActivity
import ru.evlarex.dorretro.presentation.points.certificates.CertificateFragment
import ru.evlarex.dorretro.presentation.points.certificates.PointsFragment
import ru.evlarex.dorretro.presentation.points.promocode.ActivatePromotionalCodeFragment
import java.time.Duration
import support.sharedJvmComposeRule

/**
 * A promo code applied from the points screen (PointsActivity opened as the profile and the
 * feedback flow open it; the points header's promo code action, ActivatePromotionalCodeFragment and its
 * view model on the program's Koin) adds its points on the server and tells the user how many, then the
 * notification screen shows (the app's notifications are on) and its continue shows the points screen again
 * with the new balance; a code the server does not know is shown on the field and adds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SocialPromoCodeTest {
    /**
     * Lets the test find and click Compose nodes by text, such as the points header action and the
     * balance, inside the Robolectric activity's views.
     */
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * A new backend per test instance; its signIn returns the user id that keys the store's users
     * map.
     */
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        // Clears the global Koin context after the backend closes, so the next test's activities
        // do not resolve into this test's modules.
        stopKoin()
    }

    /**
     * Returns the activity and form right after the code is submitted; it does not wait for the
     * server's answer, so each caller polls for its own outcome.
     */
    private fun enterCode(code: String): Pair<PointsActivity, ActivatePromotionalCodeFragment> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PointsActivity::class.java)
        val activity = Robolectric.buildActivity(PointsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigationHost) as NavHostFragment
        // A destination counts as shown only once its view exists, so a fragment still being
        // created reads as null and the polls retry.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        // CertificateFragment sits one level deeper, among the shown destination's child
        // fragments; the first one with a view is taken.
        fun certificates(): CertificateFragment? =
            shown()?.childFragmentManager?.fragments?.filterIsInstance<CertificateFragment>()?.firstOrNull { it.view != null }
        // Waits until the certificates view model has published points data, so the screen has
        // loaded before its header is used.
        until { certificates()?.viewModel?.pointsDataLiveData?.value != null }
        // the points tab's header: its promo code button
        until { runCatching { compose.onNodeWithText(activity.getString(R.string.points_promo_code)).performClick() }.isSuccess }
        until { shown() is ActivatePromotionalCodeFragment }
        val form = shown() as ActivatePromotionalCodeFragment
        // Binds to the form's existing view to get typed access to the input layout and its text
        // field, without inflating anything new.
        val binding = FragmentActivatePromocodeBinding.bind(form.requireView())
        // the field shows its hint; its button, found by its word, sends the code
        until { binding.inputPromocode.isShown && binding.inputPromocode.getGlobalVisibleRect(Rect()) }
        assertEquals(activity.getString(R.string.points_promo_code), binding.inputPromocode.hint?.toString())
        // Set as given; the first test passes " welcome " and later expects WELCOME in the store,
        // so any trimming or case change happens between here and the server.
        binding.editPromotionalCode.setText(code)
        // The activate button is found by its visible label, and it must be the only shown Button
        // with that word.
        shownButton(form.requireView(), activity.getString(R.string.telemed_more_activate_gift_card)).performClick()
        return activity to form
    }

    /**
     * Reads the user's points while holding the store's lock; getValue throws if the id is not in
     * the store.
     */
    private fun serverPoints(userId: Int) = synchronized(backend.server.store.lock) { backend.server.store.users.getValue(userId).points }

    @Test(timeout = 60_000)
    fun aPromoCodeAddsItsPoints() {
        // A phone used by no other test here keeps this user's points and used codes apart from
        // the second test's.
        val userId = backend.signIn("79990000031")
        val (activity, form) = enterCode(" welcome ")
        // The result sheet is added under this tag to the form's parent fragment manager once the
        // server has answered.
        until { form.parentFragmentManager.findFragmentByTag("DefaultBottomSheet") != null }

        val sheet = form.parentFragmentManager.findFragmentByTag("DefaultBottomSheet")!!
        // The description argument holds the plural message; quantity 200 picks the plural form
        // and 200 fills its number.
        assertEquals(activity.resources.getQuantityString(R.plurals.pts_activated, 200, 200), sheet.requireArguments().getString("KEY_DESCRIPTION"))
        assertEquals(200, serverPoints(userId))
        assertTrue("WELCOME" in backend.server.store.users.getValue(userId).usedPromocodes)

        // the sheet closed, the notification screen shows its words; continue returns to the points screen
        for (text in listOf(activity.getString(R.string.congratulations), activity.resources.getQuantityString(R.plurals.pts_activated, 200, 200))) {
            // findViewWithText needs exactly one TextView with this text under the sheet, so a
            // duplicated label fails the test instead of passing on either copy.
            until { sheet.requireView().findViewWithText(text).let { it.isShown && it.getGlobalVisibleRect(Rect()) } }
        }
        // Pressing the sheet's understand button is what leads to CertificateNotificationFragment,
        // which the next wait expects.
        shownButton(sheet.requireView(), activity.getString(R.string.understand)).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigationHost) as NavHostFragment
        until { (host.childFragmentManager.primaryNavigationFragment as? CertificateNotificationFragment)?.view != null }
        // Safe to dereference because the loop above already saw the notification fragment with a
        // view.
        val notification = FragmentCertificateNotificationBinding.bind(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        for (text in listOf(R.string.certificate_notification_title, R.string.certificate_notification_text)) {
            val shown = notification.content.findViewWithText(activity.getString(text))
            // The view is found once, then polled until it is drawn on screen.
            until { shown.isShown && shown.getGlobalVisibleRect(Rect()) }
        }
        assertTrue(notification.backButton.isShown && notification.backButton.text == activity.getString(R.string.action_back))
        assertTrue(notification.continueButton.isShown && notification.continueButton.text == activity.getString(R.string.certificate_notification_continue))
        // Continue must lead to PointsFragment, not back to the promo code form.
        notification.continueButton.performClick()
        until { (host.childFragmentManager.primaryNavigationFragment as? PointsFragment)?.view != null }
        // the points tab, tapped, shows the new balance
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(0)!!.view.performClick()
        val balance = activity.resources.getQuantityString(R.plurals.points_cert_card_balance_title, 200, 200)
        // fetchSemanticsNodes returns an empty list rather than throwing, so no match just means
        // the new balance is not shown yet.
        until { compose.onAllNodesWithText(balance).fetchSemanticsNodes().isNotEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()
        // The test ends only once one back press finishes the activity.
        until { activity.isFinishing }
    }

    @Test(timeout = 60_000)
    fun anUnknownPromoCodeIsShownOnTheFieldAndAddsNothing() {
        val userId = backend.signIn("79990000032")
        // The server does not know NOPE, so the form should show an error and no sheet.
        val (_, form) = enterCode("NOPE")
        val field = FragmentActivatePromocodeBinding.bind(form.requireView()).inputPromocode
        // The error is set only after the server answers, hence the wait.
        until { field.error != null }
        assertTrue(field.isShown && field.getGlobalVisibleRect(Rect()))

        assertEquals("Промокод не найден", field.error.toString())
        assertEquals(null, form.parentFragmentManager.findFragmentByTag("DefaultBottomSheet"))
        // No sheet and zero points together confirm the code added nothing.
        assertEquals(0, serverPoints(userId))
    }


    /**
     * findViewsWithText matches views whose text contains the word, ignoring case; single then
     * keeps the one TextView with exactly this text and throws on none or several, and the cast
     * throws if a non-TextView matched.
     */
    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { (it as TextView).text == text }

    /** The shown button whose word is [word]. */
    private fun shownButton(root: View, word: String): Button {
        // Flattens the view tree depth first, root included.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var found: Button? = null
        // found is reassigned on each poll; singleOrNull gives null both when no button matches
        // and when several do, so duplicate labels also wait until the timeout.
        until { found = all(root).filterIsInstance<Button>().singleOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) && it.text.toString() == word }; found != null }
        return found!!
    }

    /**
     * Checks done before each round, throws after 20 seconds (inside the 60 s test timeout), idles
     * the main looper by 100 ms and sleeps 20 ms so background threads can progress.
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
