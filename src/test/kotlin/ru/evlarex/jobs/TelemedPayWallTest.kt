/*
 * Opens the subscription landing activity the way its start helper does: it calls start on the
 * application and replays the intent that Robolectric recorded. It then checks the fragment's
 * state and the Compose tree. openPlus polls until the fragment's view model leaves Loading and
 * requires Content, returning the state so tests can inspect blocks and pay wall tariffs. Each
 * openPlus builds a new activity, so calling it again after a server change reloads from the
 * server. until is the general poll: it flushes Compose snapshot changes, idles the looper,
 * advances the Compose clock and tries again, up to 300 passes.
 */
package ru.evlarex.jobs

import android.os.Looper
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
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.dsl.module
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusFragment
import ru.evlarex.dorretro.presentation.telemed.plus.PlusStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import kotlinx.coroutines.flow.first
import org.junit.Rule
import ru.dorretro.core.ui.model.TelemedInput
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import support.sharedJvmComposeRule

/**
 * The Dorretro Plus screen (DorretroPlusActivity as DorretroPlusActivity.start opens it, its
 * DorretroPlusFragment and view model) shows the pay wall with the tariffs to a user without a
 * subscription; the gate stays: nothing on the way pays. A subscriber (the stand-in's own hook) gets
 * the page without it: its blocks draw (the example questions, the FAQ), its header's images take a
 * swipe, and the button of the active consultation opens its chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TelemedPayWallTest {
    @get:Rule val compose = sharedJvmComposeRule()
    private val backend = JobBackend()

    @After
    fun tearDown() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun withoutASubscriptionThePlusScreenShowsThePayWall() {
        val phone = "79990000031"
        backend.signIn(phone)
        openPlus().run {
            // getVisibleBlocks is what the page shows, while the later check reads all blocks;
            // here the pay wall must be among the visible ones.
            val shown = getVisibleBlocks().map { it.type }
            assertTrue("$shown", BlockTypeUiModel.PAYWALL in shown)
            // The tariffs must come in exactly this order, and !! fails if the pay wall state
            // holds no tariffs.
            assertEquals(listOf("tariff-month", "tariff-quarter", "tariff-year"), payWallState.tariffs!!.tariffs.map { it.uuid.value })
        }
        onScreen("Оформите PLUS подписку").assertIsDisplayed() // the pay wall's header, its words apart

        // The subscription is marked paid on the server and a new activity is opened, so the check
        // is on a fresh load rather than on the first screen.
        backend.server.setSubscriptionPaid(phone, true)
        openPlus().run {
            val page = blocks.map { it.type }
            assertTrue("$page", BlockTypeUiModel.CONSULTATIONS_HISTORY in page)
            assertFalse("$page", BlockTypeUiModel.PAYWALL in page)
        }
    }

    @Test(timeout = 120_000)
    fun aSubscribersPlusScreenShowsItsPageAndOpensItsConsultation() {
        val phone = "79990000032"
        backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        // The conversation is created before the screen opens, so the page has an active
        // consultation whose button is tapped below.
        val uuid = backend.onIo {
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromNavigatorId(11, null)).first().getOrThrow().uuid
        }
        val app = RuntimeEnvironment.getApplication()
        DorretroPlusActivity.start(app)
        // start only records the intent on the shadow application; the activity is then built from
        // that recorded intent.
        val activity = Robolectric.buildActivity(DorretroPlusActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // the page's blocks draw: the example questions and the FAQ from the server
        onScreen("Как расшифровать анализ крови?")
        onScreen("Как проходит консультация?")
        // the active consultation's button opens its chat
        onScreen(app.getString(R.string.goto_chat)).assertIsDisplayed().performClick()
        // nextStartedActivity yields null until a start is recorded, so until keeps polling for
        // the chat's intent, and each read takes that intent off the queue.
        val chat = until { shadowOf(activity).nextStartedActivity }
        assertEquals(TelemedActivity::class.java.name, chat.component?.className)
        // The chat input must carry the uuid created above, read from the input extra.
        assertEquals(TelemedInput.Chat(uuid), IntentCompat.getParcelableExtra(chat, "input", TelemedInput::class.java))
    }

    @Test(timeout = 90_000)
    fun aSubscribersHeaderImagesCanBeSwiped() {
        val phone = "79990000033"
        backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        openPlus()
        // the stand-in's header has an image for each of its three doctors: its pager takes a swipe
        val pager = until {
            // The match is a node under the header tag that has a horizontal scroll range.
            // fetchSemanticsNodes is empty until that node is composed, and firstOrNull then keeps
            // the wait going.
            compose.onAllNodes(hasAnyAncestor(hasTestTag("ImageHeader")) and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
                .fetchSemanticsNodes().firstOrNull()
        }
        // The test checks for the scroll-by action on the pager node; it does not perform a swipe.
        assertTrue(SemanticsActions.ScrollBy in pager.config)
    }

    /**
     * Takes the first of possibly several nodes with the text, so a text that repeats on the page
     * still passes.
     */
    private fun onScreen(text: String): SemanticsNodeInteraction =
        until { compose.onAllNodesWithText(text).takeIf { it.fetchSemanticsNodes().isNotEmpty() }?.get(0) }

    private fun <T : Any> until(value: () -> T?): T {
        repeat(300) {
            // Makes state written outside composition visible to Compose before the looper idles
            // and the clock moves.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** Opens the screen as DorretroPlusActivity.start does; gives its state once loaded. */
    private fun openPlus(): PlusStateImpl {
        val app = RuntimeEnvironment.getApplication()
        DorretroPlusActivity.start(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DorretroPlusActivity::class.java, intent).setup().get()
        // Up to 400 passes. A state still in Loading keeps the loop going; any other state must be
        // Content, so an error state fails at once with its value in the message.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The fragment is looked up directly on the activity's fragment manager, not through a
            // navigation host.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DorretroPlusFragment>().firstOrNull()
            val state = fragment?.viewModel?.plusState
            if (state != null && state.uiState.value !is UiState.Loading) {
                assertTrue("${state.uiState.value}", state.uiState.value is UiState.Content)
                return state
            }
            Thread.sleep(20)
        }
        // On time out the message lists the fragments and the last state seen, to show whether the
        // fragment or its view model was missing.
        val f = activity.supportFragmentManager.fragments
        error("the Plus screen did not load: $f ${f.filterIsInstance<DorretroPlusFragment>().firstOrNull()?.viewModel?.plusState?.uiState?.value}")
    }
}

