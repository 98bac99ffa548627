/*
 * Plays the launcher for the appointment widget against a JobBackend on which the user is signed
 * in and holds two bookings. It finds the one widget provider through the package manager and
 * reads the configure activity from the provider's appwidget-provider metadata. It then places a
 * widget through Robolectric's shadow AppWidgetManager and runs that activity with the widget id.
 * Every wait goes through waitFor, which advances the main looper so the app's background loads
 * reach the views. close runs after each test and stops Koin, so the next test starts its own
 * dependency graph.
 */
package ru.evlarex.jobs

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.widget.configuration.AppointmentWidgetConfigureActivity
import ru.evlarex.stubserver.Appointment

/**
 * The launcher places the appointment widget (the provider the manifest registers draws it), opens the
 * configure activity its appwidget-provider names, the user picks dark theme and 40% transparency and adds it: the
 * widget shows the signed-in user's next appointment from the server in the chosen look.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AppointmentWidgetTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a backend of its own.
     */
    private val backend = JobBackend()

    @After
    fun close() {
        backend.close()
        stopKoin()
    }

    @Test(timeout = 120_000)
    fun aWidgetConfiguredThroughItsActivityShowsTheUsersNextAppointment() {
        val userId = backend.signIn("79990001801")
        val store = backend.server.store
        // the next appointment at wp-11 (clinic 1, service 101) and a later one at wp-12 (clinic 2, service 104)
        book(userId, store.freeSlots("wp-11").first(), "wp-11", 11, clinic = 1, doctor = 1, service = 101)
        // The first free slot of wp-11 and the last of wp-12 are taken, and the assertions below
        // expect the wp-11 booking (clinic 1, service 101) to be the one the widget shows.
        book(userId, store.freeSlots("wp-12").last(), "wp-12", 12, clinic = 2, doctor = 2, service = 104)

        // the launcher finds the provider and its configure activity as the manifest declares them
        val app = RuntimeEnvironment.getApplication()
        val pm = app.packageManager
        // Only receivers of this package that handle the update broadcast are asked for; single()
        // fails the test unless exactly one provider is registered. GET_META_DATA is needed so
        // loadXmlMetaData below can find the provider XML.
        val receiver = pm.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA,
        ).single().activityInfo
        val configure = receiver.loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER).run {
            // The parser is advanced until the appwidget-provider start tag; the android:configure
            // attribute is read there as the raw class name.
            while (name != "appwidget-provider") next()
            getAttributeValue("http://schemas.android.com/apk/res/android", "configure")
        }
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName(receiver.name) as Class<out AppWidgetProvider>
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // widget_empty is only the first layout; the provider's update replaces it.
        val widgetId = widgets.createWidget(provider, R.layout.widget_empty)
        val placed = widgets.getViewFor(widgetId)
        // The check compares by identity, so the wait ends once getViewFor returns a different
        // view object than the one first placed.
        waitFor { widgets.getViewFor(widgetId).takeIf { it !== placed } } // the provider's onUpdate drew it

        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(app, configure)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // setup() takes the activity through create, start and resume, so the form is on screen
        // before it is touched.
        val activity = Robolectric.buildActivity(AppointmentWidgetConfigureActivity::class.java, intent).setup().get()
        val binding = activity.binding
        waitFor { binding.widgetPreview.widgetAppointmentDoctorName.text.takeIf { it == store.doctor(1)!!.name } }
        // Any non-null value ends this wait, false included.
        waitFor { activity.viewModel.darkThemeEnabled.value } // the stored settings are read into the form
        // takeIf turns a disabled button into null, which keeps waitFor polling.
        waitFor { binding.addWidgetButton.isEnabled.takeIf { it } } // signed in
        shown(activity, "Тёмная тема").performClick()
        binding.transparencySlider.value = 40f
        shown(activity, "Добавить виджет").performClick()

        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The -1 default makes a missing id extra fail the comparison.
        assertEquals(widgetId, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val view = widgets.getViewFor(widgetId)
        assertEquals(store.clinic(1)!!.name, view.requireViewById<TextView>(R.id.clinic_name).text.toString())
        assertEquals(store.service(101)!!.name, view.requireViewById<TextView>(R.id.service_name).text.toString())
        // 40% transparency leaves 255 × 0.6 = 153 of the image's alpha.
        assertEquals(153, view.requireViewById<ImageView>(R.id.background_image).imageAlpha) // 40% transparent
        assertEquals(app.getColor(R.color.widget_dark_text_primary), view.requireViewById<TextView>(R.id.clinic_name).currentTextColor)
        // and the hourly refresh of the widget's appointment is scheduled
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateLastAppointmentWorker").get()
        // single() also checks that exactly one work runs under this unique name.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    /**
     * Adds the appointment record straight to the server's store for the user and books the same
     * slot on the store as well.
     */
    private fun book(userId: Int, time: String, rta: String, workplace: Int, clinic: Int, doctor: Int, service: Int) {
        val store = backend.server.store
        val appointment = Appointment(store.nextId(), userId, clinic, doctor, service, null, rta, workplace, time,
            LocalDateTime.now(), null, "Иванова Анна", null, null, false, null)
        store.appointments[appointment.id] = appointment
        store.book(rta, time)
    }

    /** The button or switch on screen that says [word]. */
    private fun shown(activity: Activity, word: String): TextView = waitFor {
        // Buttons and switches are TextViews, so one filter covers both. getGlobalVisibleRect is
        // false for a view fully clipped off screen, so only a label the user could tap matches.
        activity.window.decorView.touchables.filterIsInstance<TextView>()
            .firstOrNull { it.text.toString() == word && it.isShown && it.getGlobalVisibleRect(Rect()) }
    }

    /**
     * Polls for up to 30 s of wall time. Each round idles the paused main looper for 100 ms of
     * simulated time and then asks [value]. It sleeps 10 ms of real time so the backend's threads
     * can progress. A null answer keeps polling; the first non-null one is returned.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        // Fails the test when the deadline passes.
        error("timed out")
    }
}
