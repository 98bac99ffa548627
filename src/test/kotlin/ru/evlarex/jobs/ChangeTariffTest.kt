package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.change.ChangeTariffBottomSheet
import ru.dorretro.feature.subscription.change.ChangeTariffInput
import ru.dorretro.feature.subscription.manage.SubscriptionFragment
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import support.sharedJvmComposeRule

/**
 * The change-tariff sheet of the subscription graph, over the subscription screen as the profile opens it,
 * with the plus pop-up's start destination (no control of the program opens the sheet: the test navigates
 * to it): the server's tariffs show (the longest chosen), another one is chosen and its payment opens (a new
 * SubscriptionActivity on the payment step with that tariff); the server's subscription stays the paid month.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's size: the sheet shows whole, its button in view
class ChangeTariffTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun anotherTariffGoesToItsPayment() {
        val userId = backend.signIn("79990000151")
        backend.onIo { // paid through the stand-in's own hook, as in TelemedSubscriptionScreenTest
            val transaction = backend.koin.get<PaymentsDataSource>().subscribe(PaymentPayload("tariff-month", null, PaymentType.BANK_CARD, null, "RUB"))
            assertTrue(backend.server.setTransactionPaid(transaction.uuid))
        }
        val app = RuntimeEnvironment.getApplication()
        // not made visible: the management screen's own paywall section is not composed (it reads the theme outside one)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app)).create().start().resume().get()
        until { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is SubscriptionFragment } }
        activity.findNavController(R.id.nav_host_subscription_activity)
            .navigate(R.id.changeTariffBottomSheet, bundleOf("input" to ChangeTariffInput(SubscriptionStartDestination.DORRETRO_PLUS)))
        until { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is ChangeTariffBottomSheet } }

        // the server's three tariffs, the longest one chosen first; the quarter is tapped instead
        val periods = until { compose.onAllNodesWithTag("TextTariffPeriod", useUnmergedTree = true).takeIf { it.fetchSemanticsNodes().size == 3 } }
        periods[1].performClick()
        step()
        // the subscription changes while the sheet is open: the program reloads the tariffs, and the pick stays
        backend.onIo { backend.koin.get<CreateAppEventsUseCase>().createEvent(AppEvent.UserSubscriptionUpdate) }
        repeat(10) { step() }
        // the button says the quarter's price; the user taps it
        compose.onAllNodesWithText("Оформить за 1 290 ₽")[0].assertIsDisplayed().performClick()

        val payment = until { shadowOf(activity).nextStartedActivity }
        assertEquals(SubscriptionActivity::class.java.name, payment.component?.className)
        val input = payment.getParcelableExtra<SubscriptionInput>("input") as SubscriptionInput.Payment
        assertEquals("tariff-quarter", input.paymentInput.tariff?.uuid?.value)
        assertEquals(SubscriptionStartDestination.DORRETRO_PLUS, input.startDestination)
        assertEquals("tariff-month", backend.server.store.users.getValue(userId).paidSubscription?.tariff?.uuid) // nothing paid here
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
