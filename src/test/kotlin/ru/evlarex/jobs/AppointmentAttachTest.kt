/*
 * Drives one attach flow across two activities that Robolectric does not link by itself. The
 * details activity's started-for-result intent is caught and the attach activity is built from it
 * by hand. The picker's answer is delivered with receiveResult over a registered content stream,
 * and the attach result is fed back to the details the same way. Between steps, waitFor runs the
 * main looper until a fragment, view text, server file or view model value appears, because the
 * screens load from the server asynchronously.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import java.io.ByteArrayInputStream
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
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointment.attach.AppointmentAttachActivity
import ru.evlarex.dorretro.presentation.appointment.attach.AppointmentAttachContract
import ru.evlarex.dorretro.presentation.appointment.attach.AttachPickNameFragment
import ru.evlarex.dorretro.presentation.appointment.attach.DocumentResult
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsFragment
import ru.evlarex.stubserver.Appointment
import support.sharedJvmComposeRule

/**
 * A document attached to an appointment from its details (AppointmentDetailsActivity as the lists open
 * it): the attach row, the sheet's "document" action, AppointmentAttachActivity's PDF picker, the named file
 * uploaded to the stand-in for that appointment and returned to the details, which list it.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentAttachTest {
    @get:Rule
    val compose = sharedJvmComposeRule()
    /**
     * Signs users in against the server and serves the Koin graph the screens resolve.
     */
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    /**
     * Each waitFor may spend up to 30 s; this timeout bounds the whole flow.
     */
    @Test(timeout = 120_000)
    fun aPickedAndNamedPdfIsUploadedForTheAppointmentAndListedOnItsDetails() {
        val phone = "79990001701"
        val userId = backend.signIn(phone)
        val store = backend.server.store
        // Books wp-11's first free slot for the signed-in user straight in the store. The
        // appointment is added and the slot is taken with book, so the two agree.
        val time = store.freeSlots("wp-11").first()
        val booked = Appointment(store.nextId(), userId, 1, 1, 101, null, "wp-11", 11, time, LocalDateTime.now(),
            null, "Иванова Анна", phone, null, false, null)
        store.appointments[booked.id] = booked
        store.book("wp-11", time)
        val app = RuntimeEnvironment.getApplication()
        val intent = AppointmentDetailsActivity.createIntent(app, booked.id, AnalyticsRepeatBookingSource.ALL_BOOKINGS, false)
        val detailsActivity = Robolectric.buildActivity(AppointmentDetailsActivity::class.java, intent).setup().get()
        // single() fails unless exactly one details fragment is attached.
        val details = detailsActivity.supportFragmentManager.fragments.filterIsInstance<AppointmentDetailsFragment>().single()

        // the attach row, then the sheet's document action
        waitFor { textView(details.requireView(), "Прикрепить документ") }.performClick()
        // Waiting for the sheet's fragment by its tag ensures its content exists before the text
        // node is looked up.
        waitFor { details.childFragmentManager.findFragmentByTag("AttachDocumentBottomSheet") }
        compose.onNodeWithText("Документ из Госуслуг").performClick()
        // Robolectric records the started activity instead of launching it, so the attach activity
        // is built below from that same intent.
        val attachIntent = waitFor { shadowOf(detailsActivity).nextStartedActivityForResult }
        val attach = Robolectric.buildActivity(AppointmentAttachActivity::class.java, attachIntent.intent).setup().get()

        // the PDF picker answers with a document
        val picker = shadowOf(attach).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "application/pdf", picker.action to picker.type)
        val picked = Uri.parse("content://ru.evlarex.jobs.docs/blood.pdf")
        // Registered before the result is delivered, so reading the picked Uri yields these bytes,
        // which are compared with the upload below.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream("%PDF-1.4 blood test".toByteArray()))
        shadowOf(attach).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))

        // the name step shows the server's suggestion; renamed and uploaded
        val host = attach.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val step = waitFor { host.childFragmentManager.primaryNavigationFragment as? AttachPickNameFragment }
        val view = waitFor { step.view }
        val name = view.requireViewById<TextView>(R.id.edit_name)
        // The field starts empty, and ifEmpty turns that into null so waitFor keeps polling until
        // the suggestion arrives: Документ followed by the first ten characters of the slot time.
        assertEquals("Документ ${time.substring(0, 10)}", waitFor { name.text.toString().ifEmpty { null } })
        name.text = "Анализ крови"
        view.requireViewById<View>(R.id.action_upload).performClick()

        // The store is read under its lock while server threads may write it. singleOrNull stays
        // null while this appointment has no file or several, so the wait ends on exactly one
        // upload.
        val stored = waitFor { synchronized(store.lock) { store.files.values.singleOrNull { it.appointmentId == booked.id } } }
        // The typed name is kept, the extension is pdf, and the bytes are the picked ones
        // unchanged.
        assertEquals(Triple("Анализ крови", "pdf", "%PDF-1.4 blood test"), Triple(stored.name, stored.ext, String(stored.data)))
        // takeIf turns false into null, so this polls until the activity finishes.
        waitFor { attach.isFinishing.takeIf { it } }
        val shadowAttach = shadowOf(attach)
        assertEquals(Activity.RESULT_OK, shadowAttach.resultCode)
        val result = IntentCompat.getParcelableExtra(shadowAttach.resultIntent, AppointmentAttachContract.KEY_DOCUMENT_RESULT, DocumentResult::class.java)
        assertEquals(DocumentResult(booked.id, "Анализ крови.pdf", MedDocsFileType.PDF), result)

        // back on the details, the appointment's documents reload with it
        shadowOf(detailsActivity).receiveResult(attachIntent.intent, shadowAttach.resultCode, shadowAttach.resultIntent)
        // The list stays null or empty until the reload completes; the document's name comes back
        // without its extension.
        val documents = waitFor { details.viewModel.documents.value?.takeIf { it.isNotEmpty() } }
        assertTrue(documents.single().name == "Анализ крови")
    }

    /**
     * Searches depth-first and returns the first TextView whose text matches exactly; unlike
     * shownButton elsewhere, it ignores visibility.
     */
    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Each round advances the main looper by 100 ms of the app's clock and checks the value. The
     * 10 ms real sleep gives the server's threads time to answer. After 30 s of wall time, it
     * throws IllegalStateException.
     */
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
