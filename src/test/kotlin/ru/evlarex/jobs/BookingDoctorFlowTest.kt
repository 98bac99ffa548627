package ru.evlarex.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import java.time.Duration
import java.time.LocalDateTime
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
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot

/**
 * Booking with a doctor through ADFlowActivity's screens (service, patient contacts, success) from a slot
 * chosen on the doctor's card, as TimeSlotSelectListener opens it, against the backend stand-in, on a
 * phone-sized window: each text it reads is displayed there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BookingDoctorFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aChosenSlotIsBookedToTheSuccessScreenAndAMissingPhoneIsRefused() {
        val userId = backend.signIn("79990000021")
        val store = backend.server.store
        val time = store.freeSlots("wp-11").first()
        openFlowAt(time)

        // the service, then the patient's contacts for the chosen slot
        shown { compose.onNodeWithText("Приём терапевта") }.performClick()
        val name = shown { compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("FullNameTextField"))) }
        val phone = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("PhoneTextField")))
        // the booking button, found by its word
        val book = compose.onNode(hasText("Записаться") and hasClickAction())
        name.performTextClearance()
        name.performTextInput("Иванова Анна")
        // the phone left empty: nothing is booked and the form stays
        phone.performTextClearance()
        book.performScrollTo().assertIsDisplayed().performClick()
        settle()
        assertTrue(store.appointments.values.none { it.userId == userId })
        book.assertExists()

        phone.performTextInput("79990000021")
        book.performScrollTo().performClick()
        // the success screen for the slot, and the server holds the booking on it
        shown { compose.onNodeWithText("Мои записи") }
        compose.onNodeWithText("Вы записаны").assertIsDisplayed()
        compose.onNodeWithText("Иванова Анна Сергеевна", substring = true).assertIsDisplayed()
        val booked = store.appointments.values.single { it.userId == userId }
        assertEquals("wp-11" to time, booked.rtaId to booked.targetTime)
        assertTrue(time !in store.freeSlots("wp-11"))
    }

    @Test(timeout = 120_000)
    fun aNewBookingOffersTheUsersSavedPatient() {
        val userId = backend.signIn("79990000022")
        val store = backend.server.store
        synchronized(store.lock) { store.patients.values.single { it.userId == userId }.fullName = "Сидоров Иван Петрович" }
        openFlowAt(store.freeSlots("wp-11").first())

        // the patient's contacts: the saved patient is offered as a chip, chosen, and fills the name
        shown { compose.onNodeWithText("Приём терапевта") }.performClick()
        shown { compose.onNode(hasText("Сидоров Иван Петрович") and hasClickAction() and !hasSetTextAction()) }
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("FullNameTextField"))).assert(hasText("Сидоров Иван Петрович"))
    }

    @Test(timeout = 120_000)
    fun aRequestWithNoFreeTimeShowsThePreparationAlsoAfterRecreation() {
        backend.signIn("79990000023")
        val store = backend.server.store
        // no free time left: the doctor card's sign-up button opens a request
        store.freeSlots("wp-11").forEach { store.book("wp-11", it) }
        val app = RuntimeEnvironment.getApplication()
        val card = Robolectric.buildActivity(DoctorActivity::class.java, DoctorActivity.createIntent(app, doctorId = 1)).setup().get()
        val signUp = waitFor { card.findViewById<View>(R.id.btn_sign_up_with_bonuses)?.takeIf { it.isShown } }
        signUp.findViewById<View>(R.id.button)!!.performClick()
        val flow = Robolectric.buildActivity(ADFlowActivity::class.java, shadowOf(card).nextStartedActivity).setup()

        shown { compose.onNodeWithText("Приём терапевта", substring = true) }.performClick()
        shown { compose.onNodeWithText("Оставить заявку") }.performClick()
        val name = shown { compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("FullNameTextField"))) }
        name.performTextClearance()
        name.performTextInput("Иванова Анна")
        val phone = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("PhoneTextField")))
        phone.performTextClearance()
        phone.performTextInput("79990000023")
        compose.onNode(hasText("Записаться") and hasClickAction()).performScrollTo().performClick()

        // the success screen leads to the preparation, which keeps its text when the activity is recreated
        shown { compose.onNodeWithText("На главную") }.performClick()
        shown { compose.onNodeWithText("Особой подготовки не требуется.") }
        flow.recreate()
        shown { compose.onNodeWithText("Особой подготовки не требуется.") }
    }

    @Test(timeout = 120_000)
    fun aSearchedServiceIsTheOneBooked() {
        val userId = backend.signIn("79990000024")
        val store = backend.server.store
        // a slot of doctor 2 found by a search for the ECG, as DoctorsSearchResultFragment opens it; his
        // workplace 12 has a cardiologist's consultation too
        val rta = RtaId("wp-12")
        val prices = listOf(104 to "Консультация кардиолога", 103 to "ЭКГ").map { (id, name) ->
            Price(id, id, 3, name, null, null, null, true, emptyList(), emptyList(), false)
        }
        val workplace = Workplace(12, null, emptyList(), prices, emptyList(), emptyList(), false, rta, true, false, false, null, false, null)
        val slot = TimeSlot(rta, AppDateTime(LocalDateTime.parse(store.freeSlots("wp-12").first().replace(' ', 'T'))), 12)
        val input = ADFlowInput.Rta.Search(2, workplace, slot, 103, null, null, null, null, false,
            StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.SEARCH }.build())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(ADFlowActivity::class.java, Intent(app, ADFlowActivity::class.java).putExtra("KEY_INPUT", input)).setup()

        // the searched ECG is taken: the flow opens on the patient's contacts and books it
        val name = shown { compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("FullNameTextField"))) }
        name.performTextClearance()
        name.performTextInput("Иванова Анна")
        val phone = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("PhoneTextField")))
        phone.performTextClearance()
        phone.performTextInput("79990000024")
        compose.onNode(hasText("Записаться") and hasClickAction()).performScrollTo().performClick()
        shown { compose.onNodeWithText("Вы записаны") }
        assertEquals(103, store.appointments.values.single { it.userId == userId }.serviceId)
    }

    /** Opens the flow as TimeSlotSelectListener does for a slot of workplace 11 (doctor 1). */
    private fun openFlowAt(time: String) {
        val rta = RtaId("wp-11")
        val workplace = Workplace(11, null, emptyList(), emptyList(), emptyList(), emptyList(), false, rta, true, false, false, null, false, null)
        val slot = TimeSlot(rta, AppDateTime(LocalDateTime.parse(time.replace(' ', 'T'))), 11)
        val input = ADFlowInput.Rta.DetailAppointment(1, workplace, slot, null, null, null, null, null, null, false,
            StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.DOCTOR_CARD }.build())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(ADFlowActivity::class.java, Intent(app, ADFlowActivity::class.java).putExtra("KEY_INPUT", input)).setup()
    }

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    /** Runs the main looper while the screens wait on the stand-in, until [node] is displayed. */
    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        repeat(300) {
            if (runCatching { node().assertIsDisplayed() }.isSuccess) return node()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return node().assertIsDisplayed()
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(300) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return value() ?: error("timed out")
    }
}

