package ru.evlarex.jobs

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.time.Duration
import java.time.LocalDateTime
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
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsFragment
import ru.evlarex.stubserver.Appointment
import ui.click.ClickActionListener

/**
 * An appointment cancelled from its details screen (AppointmentDetailsActivity as the appointment
 * lists open it), through the change-or-cancel sheet and the cancel sheet's two-step OK, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentCancelTest {
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun anAppointmentCancelledOnItsDetailsIsCancelledOnTheServerAndFreesItsSlot() {
        val (details, booked) = openDetails("79990001601")
        val ok = openCancelSheet(details)
        ok.performClick()
        waitFor { booked.takeIf { it.canceled } }
        assertTrue(booked.targetTime in backend.server.store.freeSlots("wp-11"))
        waitFor { ok.takeIf { it.text == "Готово" } }

        // the second OK closes the sheet and the screen reloads the appointment, now cancelled
        ok.performClick()
        waitFor { details.viewModel.getCurrentAppointment()?.takeIf { it.isCanceled } }
        assertTrue(details.childFragmentManager.fragments.none { it is DialogFragment })
        assertFalse(details.requireActivity().isFinishing)
    }

    @Test(timeout = 120_000)
    fun aCancelTheServerRefusesLeavesTheSheetAtItsFirstStepToRetry() {
        val (details, booked) = openDetails("79990001602")
        val ok = openCancelSheet(details)
        booked.canceled = true // cancelled meanwhile by the clinic: the server refuses a second cancel
        val title = sheet(details, "CancelAppointmentBottomSheet").requireView().requireViewById<TextView>(R.id.tv_close_title)
        ok.performClick()
        assertEquals("Отменяем запись", title.text)
        // the refusal puts the sheet back at its first step, its OK ready for another try
        waitFor { title.takeIf { it.text == "Отменить запись?" } }
        assertEquals("Отменить запись", ok.text)
    }

    /** Books wp-11's first free slot on the server and opens it as the appointment lists do. */
    private fun openDetails(phone: String): Pair<AppointmentDetailsFragment, Appointment> {
        val userId = backend.signIn(phone)
        val store = backend.server.store
        val time = store.freeSlots("wp-11").first()
        val booked = Appointment(store.nextId(), userId, 1, 1, 101, null, "wp-11", 11, time, LocalDateTime.now(),
            null, "Иванова Анна", phone, null, false, null)
        store.appointments[booked.id] = booked
        store.book("wp-11", time)
        val app = RuntimeEnvironment.getApplication()
        val intent = AppointmentDetailsActivity.createIntent(app, booked.id, AnalyticsRepeatBookingSource.ALL_BOOKINGS, false)
        val activity = Robolectric.buildActivity(AppointmentDetailsActivity::class.java, intent).setup().get()
        val details = activity.supportFragmentManager.fragments.filterIsInstance<AppointmentDetailsFragment>().single()
        assertEquals(false, waitFor { details.viewModel.getCurrentAppointment() }.isCanceled)
        return details to booked
    }

    /** The change-or-cancel button as the details card wires it, then "cancel": gives the cancel sheet's OK. */
    private fun openCancelSheet(details: AppointmentDetailsFragment): TextView {
        ClickActionListener(7, details, details.viewModel.getCurrentAppointment()).onClick(details.requireView())
        shownButton(sheet(details, "CancelPostponeBottomSheet").requireView(), "Отменить запись").performClick()
        val cancel = sheet(details, "CancelAppointmentBottomSheet").requireView()
        val title = cancel.requireViewById<TextView>(R.id.tv_close_title)
        assertEquals("Отменить запись?", title.text)
        waitFor { title.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) } }
        return shownButton(cancel, "Отменить запись")
    }

    /** The shown button of [root] whose word is [word]. */
    private fun shownButton(root: View, word: String): Button = waitFor {
        views(root).filterIsInstance<Button>().singleOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) && it.text.toString() == word }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun sheet(details: AppointmentDetailsFragment, tag: String): DialogFragment =
        waitFor { details.childFragmentManager.findFragmentByTag(tag) as DialogFragment? }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }
}
