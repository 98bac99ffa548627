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
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.dsl.module
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusFragment
import ru.evlarex.dorretro.presentation.telemed.plus.PlusStateImpl
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockTypeUiModel

/**
 * The Dorretro Plus screen (DorretroPlusActivity as DorretroPlusActivity.start opens it, its
 * DorretroPlusFragment and view model) shows the pay wall with the tariffs to a user without a
 * subscription; the gate stays: nothing on the way pays. A subscriber (the stand-in's own hook) gets
 * the page without it.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedPayWallTest {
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
            val shown = getVisibleBlocks().map { it.type }
            assertTrue("$shown", BlockTypeUiModel.PAYWALL in shown)
            assertEquals(listOf("tariff-month", "tariff-quarter", "tariff-year"), payWallState.tariffs!!.tariffs.map { it.uuid.value })
        }

        backend.server.setSubscriptionPaid(phone, true)
        openPlus().run {
            val page = blocks.map { it.type }
            assertTrue("$page", BlockTypeUiModel.CONSULTATIONS_HISTORY in page)
            assertFalse("$page", BlockTypeUiModel.PAYWALL in page)
        }
    }

    /** Opens the screen as DorretroPlusActivity.start does; gives its state once loaded. */
    private fun openPlus(): PlusStateImpl {
        val app = RuntimeEnvironment.getApplication()
        DorretroPlusActivity.start(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DorretroPlusActivity::class.java, intent).create().start().resume().get()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DorretroPlusFragment>().firstOrNull()
            val state = fragment?.viewModel?.plusState
            if (state != null && state.uiState.value !is UiState.Loading) {
                assertTrue("${state.uiState.value}", state.uiState.value is UiState.Content)
                return state
            }
            Thread.sleep(20)
        }
        val f = activity.supportFragmentManager.fragments
        error("the Plus screen did not load: $f ${f.filterIsInstance<DorretroPlusFragment>().firstOrNull()?.viewModel?.plusState?.uiState?.value}")
    }
}

