package ru.evlarex.jobs

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import java.time.Duration
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import support.sharedJvmComposeRule
import ru.dorretro.core.ui.R as CoreUiR

/**
 * The subscription management screen (SubscriptionActivity with its default input, as the profile and the
 * subscription-settings link open it) shown to a signed-in user with no subscription: its title and the
 * paywall with the server's tariffs and their prices.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManageTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After fun tearDown() = backend.close().also { stopKoin() }

    @Test(timeout = 120_000)
    fun theManagementScreenShowsTheServersTariffs() {
        backend.signIn("79990000151")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app)).setup()

        onScreen(app.getString(R.string.tlt_subscription_management)).assertIsDisplayed()
        onScreen(app.getString(CoreUiR.string.paywall_header_title)).assertIsDisplayed()
        // the stand-in's tariffs (month 499, quarter 1290, year 3990), the year's price on the buy button
        for (price in listOf("499 ₽", "1 290 ₽", "3 990 ₽", "Оплатить 3990 ₽")) onScreen(price).performScrollTo().assertIsDisplayed()
    }

    /** A tariff tapped on the pay wall goes on the buy button, as the user picks it. */
    @Test(timeout = 120_000)
    fun aTappedTariffGoesOnTheBuyButton() {
        backend.signIn("79990000155")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app)).setup()

        onScreen("Оплатить 3990 ₽")
        onScreen("499 ₽").performScrollTo().performClick()
        onScreen("Оплатить 499 ₽").performScrollTo().assertIsDisplayed()
    }

    /** A subscriber's statistics: four finished consultations of the stand-in's 15 minutes each saved one hour. */
    @Test(timeout = 120_000)
    fun theStatisticsShowTheTimeFinishedConsultationsSaved() {
        val phone = "79990000154"
        backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        repeat(4) {
            val uuid = backend.onIo {
                backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
            }
            backend.server.finishConversation(uuid)
        }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app)).setup()

        // the statistics stand below the pay wall in the page's list, once loaded
        val list = compose.onNode(hasScrollToNodeAction())
        for (i in 1..300) if (runCatching { list.performScrollToNode(hasText("1 час")) }.isSuccess) break else step()
        onScreen("1 час").assertIsDisplayed()
    }

    private fun onScreen(text: String): SemanticsNodeInteraction {
        repeat(300) {
            val nodes = compose.onAllNodesWithText(text)
            if (nodes.fetchSemanticsNodes().isNotEmpty()) return nodes[0]
            step()
        }
        error("'$text' is not shown")
    }

    private fun step() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.mainClock.advanceTimeBy(100)
        Thread.sleep(20)
    }
}
