package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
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
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTab
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.stubserver.Appointment
import support.sharedJvmComposeRule

/**
 * Booking at a clinic (ACFlowActivity as CheckupDetailsActivity opens it for a chosen slot) to the
 * success screen and on to the recommendations suggested for the booked service, or for a date (the doctors' row on
 * "any doctor", with all their times), a net clinic with no filial for the service (the clinic choice's empty stub),
 * the signed-in user's appointments (AppointmentsActivity as the flows' navigators
 * open it; a row opens its details with the doctor, clinic and visit time; one cancelled from its row's cancel shows
 * cancelled), and the first appointment's points offer (as the search results' five-hundred banner opens it), against
 * the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentsScreensTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    private val backend = JobBackend()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aClinicSlotIsBookedToTheSuccessScreenThenTheSuggestedRecommendations() {
        val userId = backend.signIn("79990001901")
        val store = backend.server.store
        val rta = store.clinicServiceRta(1, 101)
        val time = store.freeSlots(rta).first()
        // as CheckupDetailsActivity.onRtaClick opens the flow for a slot of the therapist's service at clinic 1
        val slot = TimeSlot(RtaId(rta), AppDateTime(LocalDateTime.parse(time.replace(' ', 'T'))), null)
        val input = ACFlowInput.Rta.CheckupDetails(1, 101, slot, StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.DOCTOR_CARD }.build())
        val flow = Robolectric.buildActivity(ACFlowActivity::class.java, Intent(app, ACFlowActivity::class.java).putExtra("KEY_INPUT", input)).setup().get()

        val name = shown { compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("FullNameTextField"))) }
        compose.onNodeWithText("Приём терапевта").assertExists()
        name.performTextClearance()
        name.performTextInput("Петрова Мария")
        val phone = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("PhoneTextField")))
        phone.performTextClearance()
        phone.performTextInput("79990001901")
        compose.onNodeWithTag("MakeAppointmentButton").performScrollTo().performClick()

        // the success screen, and the server holds the booking on the slot
        shown { compose.onNodeWithText("Вы записаны") }
        val booked = store.appointments.values.single { it.userId == userId }
        assertEquals(Triple(rta, time, 101), Triple(booked.rtaId, booked.targetTime, booked.serviceId))
        assertTrue(time !in store.freeSlots(rta))

        // OK shows the server's preparation for the service, then the recommendations it suggests for it
        compose.onNodeWithTag("OkBtn").performScrollTo().performClick()
        shown { compose.onNodeWithText("Особой подготовки не требуется.") }
        compose.onNodeWithText("Понятно").performScrollTo().performClick()
        settle()
        val suggest = shadowOf(flow).nextStartedActivity
        assertEquals("ru.evlarex.dorretro.presentation.appointment.SuggestRecommendationsActivity", suggest.component?.className)
        assertEquals(101, suggest.getIntExtra("service_id", -1))
    }

    @Test(timeout = 120_000)
    fun aClinicBookingOffersTheUsersSavedPatient() {
        val userId = backend.signIn("79990001917")
        val store = backend.server.store
        synchronized(store.lock) { store.patients.values.single { it.userId == userId }.fullName = "Сидоров Иван Петрович" }
        val rta = store.clinicServiceRta(1, 101)
        val time = store.freeSlots(rta).first()
        val slot = TimeSlot(RtaId(rta), AppDateTime(LocalDateTime.parse(time.replace(' ', 'T'))), null)
        val input = ACFlowInput.Rta.CheckupDetails(1, 101, slot, StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.DOCTOR_CARD }.build())
        Robolectric.buildActivity(ACFlowActivity::class.java, Intent(app, ACFlowActivity::class.java).putExtra("KEY_INPUT", input)).setup()
        // the saved patient is offered as a chip, chosen, and fills the name
        shown { compose.onNode(hasText("Сидоров Иван Петрович") and hasClickAction() and !hasSetTextAction()) }
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("FullNameTextField"))).assert(hasText("Сидоров Иван Петрович"))
    }

    @Test(timeout = 120_000)
    fun aClinicBookingWithNoSlotChosenShowsAnyDoctorsSlots() {
        backend.signIn("79990001904")
        val store = backend.server.store
        val rta = store.clinicServiceRta(1, 101)
        // two doctors take the clinic's booking, its times dealt to them in turn
        store.rtaWorkplaces[rta] = listOf(11, 14)
        // as CheckupDetailsActivity.onRtaClick opens the flow for a date clicked (no slot)
        val input = ACFlowInput.Rta.CheckupDetails(1, 101, null, StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.DOCTOR_CARD }.build())
        Robolectric.buildActivity(ACFlowActivity::class.java, Intent(app, ACFlowActivity::class.java).putExtra("KEY_INPUT", input)).setup()
        // "any doctor" comes chosen: the first day shows the times of both doctors
        shown { compose.onNodeWithTag("DoctorsLazyRow") }
        val firstDay = store.freeSlots(rta).let { all -> all.filter { it.take(10) == all.first().take(10) } }
        firstDay.forEach { time -> shown { compose.onNodeWithText(time.substring(11, 16)) } }
    }

    @Test(timeout = 120_000)
    fun aNetClinicWithNoFilialsForTheServiceShowsTheEmptyStub() {
        backend.signIn("79990001918")
        val store = backend.server.store
        // clinic 1 made a net clinic; the stand-in lists none of its filials for the service
        synchronized(store.lock) { store.affiliations[1] = listOf(1, 2) }
        val input = ACFlowInput.Rta.CheckupDetails(1, 101, null, StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.DOCTOR_CARD }.build())
        Robolectric.buildActivity(ACFlowActivity::class.java, Intent(app, ACFlowActivity::class.java).putExtra("KEY_INPUT", input)).setup()
        // the clinic choice says none was found, with no header over an empty list
        shown { compose.onNodeWithText("Услуги не найдены") }.assertIsDisplayed()
        compose.onNodeWithText("Выберите клинику").assertIsDisplayed()
        compose.onNodeWithText("Выберите удобную клинику").assertDoesNotExist()
    }

    @Test(timeout = 120_000)
    fun theSuggestedRecommendationsForTheBookedServiceAreShown() {
        backend.signIn("79990001902")
        // as ACFlowNavigatorImpl.openSuccessScreen opens it after the therapist's appointment
        val type = Class.forName("ru.evlarex.dorretro.presentation.appointment.SuggestRecommendationsActivity").asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(type, Intent(app, type).putExtra("service_id", 101)).setup().get()
        val texts = waitFor { textsOf(screen.window.decorView).takeIf { "ЭКГ" in it } }
        assertTrue(texts.toString(), "Лечение кариеса" in texts)
        assertTrue(texts.toString(), "Приём терапевта" !in texts)
    }

    @Test(timeout = 120_000)
    fun theUsersAppointmentsAreListedFromTheServer() {
        val userId = backend.signIn("79990001903")
        val store = backend.server.store
        val time = store.freeSlots("wp-11").first()
        val booked = Appointment(store.nextId(), userId, 1, 1, 101, null, "wp-11", 11, time, LocalDateTime.now(),
            null, "Сидорова Ольга", "79990001903", null, false, null)
        store.appointments[booked.id] = booked
        store.book("wp-11", time)
        // as ACFlowNavigatorImpl.openClinicList opens it after a booking
        val intent = AppointmentsActivity.createIntent(app, AppointmentsTab.APPOINTMENTS)
        val screen = Robolectric.buildActivity(AppointmentsActivity::class.java, intent).setup().get()
        val texts = waitFor { displayedTextsOf(screen.window.decorView).takeIf { all -> all.any { "Сидорова Ольга" in it } } }
        val list = views(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.adapter!!.itemCount > 0 }
        assertTrue(texts.toString(), list.isShown)

        // the row opens its details, which show the doctor, the clinic and the visit's date and time
        val row = views(list).last { it.parent is RecyclerView && textsOf(it).any { text -> "Сидорова Ольга" in text } }
        row.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(AppointmentDetailsActivity::class.java.name to booked.id, opened.component?.className to opened.getIntExtra("key.appointment.id", -1))
        val details = Robolectric.buildActivity(AppointmentDetailsActivity::class.java, opened).setup().get()
        val visit = LocalDateTime.parse(time.replace(' ', 'T')).format(DateTimeFormatter.ofPattern("dd.MM.yy 'в' HH:mm"))
        waitFor { textsOf(details.window.decorView).takeIf { store.doctor(booked.doctorId)!!.name in it && store.clinic(booked.clinicId)!!.name in it && visit in it } }

        // the row's cancel opens the cancel sheet; cancelled there, the row shows cancelled when the list reloads
        views(row).filterIsInstance<TextView>().first { it.isShown && it.text == "Отменить запись" }.performClick()
        val sheets = { fragments(screen.supportFragmentManager) }
        val sheet = waitFor { sheets().firstOrNull { it.tag == "CancelAppointmentBottomSheet" }?.view }
        // the sheet's OK, found by its word
        val ok = waitFor { views(sheet).filterIsInstance<android.widget.Button>().singleOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) && it.text == "Отменить запись" } }
        ok.performClick()
        waitFor { ok.takeIf { booked.canceled && it.text == "Готово" } }
        ok.performClick()
        waitFor { textsOf(list).takeIf { "Отменена" in it } }
    }

    @Test(timeout = 120_000)
    fun theFirstAppointmentPointsOfferIsShown() {
        // as the search results' five-hundred banner opens it
        val intent = FirstAppointmentPointsActivity.createIntent(app, isFromPush = false, startFlow = null)
        val screen = Robolectric.buildActivity(FirstAppointmentPointsActivity::class.java, intent).setup().get()
        val title = app.getString(ru.evlarex.dorretro.R.string.first_appointment_points_title)
        waitFor { displayedTextsOf(screen.window.decorView).takeIf { title in it } }
        // the user scrolls down to step three's checklist and to the last question's answers
        val list = screen.requireViewById<RecyclerView>(ru.evlarex.dorretro.R.id.appointments_recycler_view_id)
        for ((position, bullet) in listOf(6 to "Название клиники", 12 to "Документ не читается")) {
            list.scrollToPosition(position)
            waitFor { displayedTextsOf(screen.window.decorView).takeIf { bullet in it } }
        }
        // at the end, "Остались вопросы?" with its three contact buttons, each with its word
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { displayedTextsOf(screen.window.decorView).takeIf { it.containsAll(listOf("Остались вопросы?", "ВКонтакте", "Telegram", "Почта")) } }
        screen.requireViewById<View>(ru.evlarex.dorretro.R.id.info_image_view_id).performClick()
        assertTrue(screen.isFinishing)
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts drawn on the screen: shown and with a visible part. */
    private fun displayedTextsOf(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }.map { it.text.toString() }

    private fun textsOf(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** Runs the main looper while the screens wait on the stand-in, until [node] shows. */
    private fun shown(node: () -> SemanticsNodeInteraction): SemanticsNodeInteraction {
        repeat(300) {
            if (runCatching { node().assertExists() }.isSuccess) return node()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return node().assertExists()
    }
}
