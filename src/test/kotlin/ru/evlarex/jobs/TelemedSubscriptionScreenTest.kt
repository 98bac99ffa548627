/*
 * Walks one user through three subscription states on the backend. After each change it opens a
 * new subscription activity and reads its management state. openScreen builds the activity through
 * create, start and resume. It then polls until the SubscriptionFragment, found among the child
 * fragments of the activity's fragments, has a state that is not Loading and that satisfies shows.
 * Each change goes through the PaymentsDataSource taken from the backend's Koin and runs inside
 * onIo.
 */
package ru.evlarex.jobs

import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.dsl.module
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.subscription.manage.SubscriptionFragment
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallType
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.domain.payments.model.PaymentPayload
import ru.evlarex.domain.payments.model.PaymentType
import ru.evlarex.domain.payments.model.SuspendSubscriptionPayload

/**
 * The subscription screen (SubscriptionActivity with its default input, as the profile opens
 * it, and its SubscriptionFragment) shows what the server holds: no subscription (the tariffs to buy,
 * nothing to cancel), a paid one (active, renewing, cancellable) and a suspended one (active, not
 * renewing). A subscription is paid only through the stand-in's own hook on a transaction.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedSubscriptionScreenTest {
    private val backend = JobBackend()
    /**
     * Resolved once from the backend's Koin, when the test instance is created.
     */
    private val payments = backend.koin.get<PaymentsDataSource>()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun theScreenShowsAMissingAPaidAndASuspendedSubscription() {
        backend.signIn("79990000021")
        openScreen().run {
            assertNull(subscription.subscription)
            assertEquals(SubscriptionPayWallType.Default, payWallState.payWallType)
            // Three tariffs must be offered, and !! fails if none were loaded.
            assertEquals(3, payWallState.tariffs!!.tariffs.size)
            assertFalse(suspendSubscriptionState.hasUserSubscription())
        }

        backend.onIo {
            // The subscribe call yields the transaction, and setTransactionPaid must return true
            // for that transaction's uuid.
            val transaction = payments.subscribe(PaymentPayload("tariff-month", null, PaymentType.BANK_CARD, null, "RUB"))
            assertTrue(backend.server.setTransactionPaid(transaction.uuid))
        }
        // The predicate waits past any earlier state without a subscription until the paid one
        // shows.
        openScreen { it.subscription.subscription != null }.run {
            val paid = subscription.subscription!!
            assertTrue(paid.isActive)
            assertTrue(paid.renewable)
            assertTrue(suspendSubscriptionState.hasUserSubscription())
        }

        // The wait below ends only when renewal is off, and the subscription must still be active.
        backend.onIo { payments.suspendUserSubscription(SuspendSubscriptionPayload(null)) }
        openScreen { it.subscription.subscription?.renewable == false }.run {
            val suspended = subscription.subscription!!
            assertTrue(suspended.isActive)
            assertFalse(suspended.renewable)
        }
    }

    /**
     * Opens the screen as SubscriptionActivity.start does; gives its state once loaded and [shows] holds
     * (the stored subscription shows first, the server's replaces it).
     */
    private fun openScreen(shows: (SubscriptionManagementStateImpl) -> Boolean = { true }): SubscriptionManagementStateImpl {
        val app = RuntimeEnvironment.getApplication()
        // The activity is taken only through create, start and resume, not through setup's
        // postCreate and visible steps.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app)).create().start().resume().get()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The fragment sits one level down, in the child fragment manager of one of the
            // activity's fragments.
            val fragment = activity.supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SubscriptionFragment>().firstOrNull()
            val state = fragment?.viewModel?.managementState
            // uiState is read here as a plain value. A state that is not Loading but fails shows
            // keeps the loop polling; once shows holds, the state must be Content.
            if (state != null && state.uiState !is UiState.Loading && shows(state)) {
                assertTrue("${state.uiState}", state.uiState is UiState.Content)
                return state
            }
            Thread.sleep(20)
        }
        // On time out the message lists the activity's fragments, their children and the last
        // state, to tell a missing fragment from a stuck one.
        val all = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        error("the subscription screen did not load: $all ${all.filterIsInstance<SubscriptionFragment>().firstOrNull()?.viewModel?.managementState?.uiState}")
    }
}

