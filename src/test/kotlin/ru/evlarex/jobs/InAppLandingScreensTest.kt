package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.content.IntentCompat
import java.time.Duration
import java.util.Collections
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsDisplayed
import org.robolectric.annotation.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import timber.log.Timber
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.dorretro.core.ui.inapp.InAppResult
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesActivityNavigator
import ru.dorretro.feature.inapp.InAppActivity
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.presentation.landing.deviation.DeviationLandingActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import support.sharedJvmComposeRule

/**
 * The in-app the server gives for the home page opens full screen over the main screen (its analytics report it shown), its
 * button reports the click and opens the Plus tab with the in-app's promo code, and the close reports the result;
 * a diaries in-app's patient diary reports the click and opens the diaries;
 * an in-app whose promo code's tariffs cannot be loaded shows the error in place of its loading;
 * the extended subscription's landing (as an in-app's navigator opens it) shows the server's tariff to a subscriber and its buy button leads to that
 * tariff's payment, which nothing marks paid;
 * a diary deviation's landing (as the diaries' navigator opens it) shows the server's deviation and doctors and leads
 * to Plus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's size: the screen's buttons in view
class InAppLandingScreensTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()
    private val app get() = RuntimeEnvironment.getApplication()

    private val popupEvents = PopupEvents()

    @After fun tearDown() = backend.close().also { stopKoin() }.also { if (popupEvents in Timber.forest()) Timber.uproot(popupEvents) }

    @Test(timeout = 120_000)
    fun theHomesInAppOpensFullScreenAndItsButtonOpensPlus() {
        Timber.plant(popupEvents)
        backend.signIn("79990000191")
        backend.server.store.inApps["main_view"] = mutableListOf(
            mapOf(
                "id" to 77, "name" to "extended_option", "type" to "fullscreen", "template_type" to "default",
                "title" to "Врач ответит быстрее", "text" to "Приоритет в очереди к врачу", "button_text" to "Подключить",
                "button_action" to "default", "promocode" to "FAST10", "analytic_name" to "extended",
            )
        )
        val controller = openHomesInApp()
        onScreen("Врач ответит быстрее")
        // the text is drawn by a platform TextView (PhoneInfoView)
        until { texts(controller.get().window.decorView).firstOrNull { it == "Приоритет в очереди к врачу" } }
        until { backend.server.store.inAppsShown.takeIf { 77 in it } }
        assertEquals(listOf("subscription_popup_full show"), until { popupEvents.actions.toList().takeIf { it.isNotEmpty() } })
        onScreen("Подключить").assertIsDisplayed().performClick()

        val plus = until { shadowOf(controller.get()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, plus.component?.className)
        assertEquals(MainTabType.DORRETRO_PLUS, plus.getSerializableExtra("KEY_TAB_POSITION"))
        assertEquals(PromocodeArg("FAST10"), IntentCompat.getParcelableExtra(plus, "KEY_PROMOCODE_ARG", PromocodeArg::class.java))
        assertEquals(listOf(77), backend.server.store.bannerClicks)
        until { controller.get().takeIf { it.isFinishing } }
        val result = shadowOf(controller.get()).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertEquals(InAppResultType.BUTTON_OK, IntentCompat.getParcelableExtra(result, "in_app_result", InAppResult::class.java)!!.type)
        assertEquals(listOf("subscription_popup_full show", "subscription_popup_full click"), popupEvents.actions.toList())
    }

    @Test(timeout = 120_000)
    fun aDiariesInAppsPatientDiaryReportsTheClickAndOpensTheDiaries() {
        Timber.plant(popupEvents)
        backend.signIn("79990000195")
        backend.server.store.inApps["main_view"] = mutableListOf(
            mapOf(
                "id" to 79, "name" to "diaries_fullscreen", "type" to "fullscreen", "template_type" to "diaries_cards",
                "title" to "Дневники здоровья", "text" to "Следите за давлением", "button_text" to "Выбрать дневник", "analytic_name" to "diaries",
                "content" to mapOf("patients" to listOf(mapOf("id" to 5, "ht_external_id" to 7, "name" to "Анна Петрова", "diaries" to listOf(mapOf("name" to "Давление"))))),
            )
        )
        val controller = openHomesInApp()
        onScreen("Давление").assertIsDisplayed().performClick() // the one patient's diaries

        val diaries = until { shadowOf(controller.get()).nextStartedActivity }
        assertEquals(DiariesActivity::class.java.name, diaries.component?.className)
        assertEquals(listOf(79), backend.server.store.bannerClicks)
        assertEquals(listOf("subscription_popup_full show", "subscription_popup_full click"), popupEvents.actions.toList())
    }

    @Test(timeout = 120_000)
    fun aTitleWithAPlainSpanIsShown() {
        backend.signIn("79990005501")
        backend.server.store.inApps["main_view"] = mutableListOf(
            mapOf(
                "id" to 78, "name" to "extended_option", "type" to "fullscreen", "template_type" to "no_surcharge",
                "title" to "Приём <span>без доплат</span>", "text" to "Консультации входят в подписку", "button_text" to "Понятно",
                "button_action" to "default", "analytic_name" to "no_surcharge",
            )
        )
        openHomesInApp()
        onScreen("Приём без доплат").assertIsDisplayed()
    }

    @Test(timeout = 120_000)
    fun anInAppWhoseTariffsCannotLoadShowsTheError() {
        backend.signIn("79990000194")
        backend.server.store.inApps["main_view"] = mutableListOf(
            mapOf(
                "id" to 78, "name" to "abandoned", "type" to "fullscreen", "template_type" to "default",
                "title" to "Вы не завершили оплату", "text" to "Подписка ждёт вас", "button_text" to "Оплатить",
                "button_action" to "subscription", "promocode" to "HEALTH10", "analytic_name" to "abandoned",
            )
        )
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        val intent = until { shadowOf(main).nextStartedActivity }
        backend.server.stop() // the connection is lost before the in-app loads the tariffs of its promo code
        Robolectric.buildActivity(InAppActivity::class.java, intent).setup()

        onScreen("Failed to connect").assertIsDisplayed() // the error in place of an endless loading
    }

    @Test(timeout = 120_000)
    fun theExtendedLandingsBuyButtonLeadsToTheTariffsPayment() {
        val userId = backend.signIn("79990000192")
        backend.server.setSubscriptionPaid("79990000192", true) // the landing offers the option to a subscriber only
        backend.koin.get<InAppNavigator>().openStartFlow(app, StartFlow.EXTENDED_SUBSRIPTION_POPUP)
        val landing = shadowOf(app).nextStartedActivity
        assertEquals(ExtendedSubscriptionLandingActivity::class.java.name, landing.component?.className)
        val activity = Robolectric.buildActivity(ExtendedSubscriptionLandingActivity::class.java, landing).setup().get()

        onScreen("Расширенная подписка")
        onScreen("Оформить за 299").assertIsDisplayed().performClick()

        val payment = until { shadowOf(activity).nextStartedActivity }
        assertEquals(SubscriptionActivity::class.java.name, payment.component?.className)
        val input = IntentCompat.getParcelableExtra(payment, "input", SubscriptionInput::class.java) as SubscriptionInput.Payment
        assertEquals("extended-month", input.paymentInput.extendedTariffUuid?.value)
        assertEquals("tariff-month", backend.server.store.users.getValue(userId).paidSubscription?.tariff?.uuid) // nothing is paid on the way
    }

    @Test(timeout = 120_000)
    fun aDeviationsLandingShowsTheDeviationAndLeadsToPlus() {
        backend.signIn("79990000193")
        backend.koin.get<DiariesActivityNavigator>().openDeviationLanding(app, 5, 7, 1, 1, "deviation-9")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DeviationLandingActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(DeviationLandingActivity::class.java, intent).setup().get()

        onScreen("Выше нормы") // the server's deviation in its header block, then its doctors on duty
        onScreen(backend.server.telemed.operators.first().name)
        onScreen(app.getString(ru.evlarex.dorretro.R.string.deviation_landing_button)).assertIsDisplayed().performClick()

        val plus: Intent = until { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, plus.component?.className)
        assertEquals(MainTabType.DORRETRO_PLUS, plus.getSerializableExtra("KEY_TAB_POSITION"))
    }

    /** The main screen a signed-in user opens, and the in-app it starts for the server's in-app of the home page. */
    private fun openHomesInApp(): ActivityController<InAppActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        val intent = until { shadowOf(main).nextStartedActivity }
        assertEquals(InAppActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(InAppActivity::class.java, intent).setup()
    }

    /** The in-app events (name and action) that the program's analytics logger logs, read from its debug lines. */
    private class PopupEvents : Timber.Tree() {
        val actions: MutableList<String> = Collections.synchronizedList(mutableListOf())

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag != "app_analytics" || !message.startsWith("Log event")) return
            val name = Regex("name: (subscription_popup_\\w+)").find(message)?.groupValues?.get(1) ?: return
            actions += "$name ${Regex("eventaction: (\\w+)").find(message)?.groupValues?.get(1)}"
        }
    }

    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(300) {
            val nodes = compose.onAllNodesWithText(text, substring = true)
            if (nodes.fetchSemanticsNodes().isNotEmpty()) return nodes[0]
            step()
        }
        error("'$text' is not shown")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun step() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(20)
    }

    private fun <T : Any> until(value: () -> T?): T {
        repeat(300) { step(); value()?.let { return it } }
        error("timed out")
    }
}
