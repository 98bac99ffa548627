package ru.evlarex.jobs

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlarex.domain.telemed.CreateConversationUseCase
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.CreateConversationPayload
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorUiEvent
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorViewModel
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeUiEvent
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeViewModel

/**
 * A telemed doctor and a time chosen for a consultation. On the view models of the choose
 * doctor and choose time screens (Koin's definitions, their navigation arguments in the SavedStateHandle
 * as the screens get them): a doctor off shift leads to the choice of time, the chosen time goes to the
 * draft, and the consultation the chat then creates from the draft (CreateConversationUseCase, as the
 * chat screen would) waits for that doctor at that time on the server.
 * The clock is set (default time zone) to 03:00, when the dermatologist (shift 9-18) is off shift.
 */
@RunWith(RobolectricTestRunner::class)
class TelemedDoctorTimeTest {
    private val backend = JobBackend()
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        backend.close()
        stopKoin()
    }

    @Test(timeout = 90_000)
    fun aDoctorOffShiftAndAChosenTimeMakeTheConsultation() {
        val utcHour = LocalTime.now(ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(((3 - utcHour + 36) % 24) - 12)))
        val phone = "79990000041"
        backend.signIn(phone)
        backend.server.setSubscriptionPaid(phone, true)
        val draft = backend.onIo {
            backend.koin.get<TelemedDataSource>().createDraft(CreateChatDraftRequest(null, 12, "Сыпь на руках", null, null))
        }

        val doctors = backend.koin.get<ChooseOperatorViewModel> {
            parametersOf(SavedStateHandle(mapOf("input" to ChooseOperatorInput(draft.id))))
        }
        doctors.loadData()
        val dermatologist = until { (doctors.state.doctors + doctors.state.tabs).firstOrNull { it.operatorId == 203 } }
        assertFalse(dermatologist.isCurrentShift)
        doctors.onDoctorSelected(dermatologist)
        val chooseTime = until { doctors.eventFlow.replayCache.lastOrNull()?.content as? ChooseOperatorUiEvent.ChooseTime }.input
        assertEquals(203, chooseTime.operatorId)

        val times = backend.koin.get<ChooseConnectionTimeViewModel> { parametersOf(SavedStateHandle(mapOf("input" to chooseTime))) }
        val slot = times.state.slots[1]
        times.onSlotChosen(slot)
        times.onChatClick()
        val chat = until { times.eventFlow.replayCache.lastOrNull()?.content as? ChooseConnectionTimeUiEvent.Chat }
        assertEquals(TelemedChatInput.NewChat.FromDraft(draft.id), chat.input)

        val created = backend.onIo {
            backend.koin.get<CreateConversationUseCase>()(CreateConversationPayload.FromDraft(draft.id)).first().getOrThrow()
        }
        val onServer = backend.server.telemed.conversations.getValue(created.uuid)
        assertEquals(203, onServer.operatorId)
        assertEquals("queued", onServer.status)
        assertTrue(backend.server.telemed.drafts.isEmpty())
    }

    /** Runs the main looper until [value] gives something. */
    private fun <T : Any> until(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }
}
