/*
 * Hosts the appointment details screen. Callers build the intent through the companion, and
 * onCreate reads the appointment id, the analytics start source and the scroll-to-informer flag
 * back out of it. When both id and source are present, it may log an app-open event and places the
 * details fragment, passing the values on as fragment arguments. Otherwise it shows a toast and
 * closes. The activity also acts as the fragment's listener and closes itself on the back action.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewGroupCompat
import com.yandex.mapkit.MapKitFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.events.BookingWidgetAnalytics
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityAppointmentDetailsBinding
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.booleanExtraOrNull
import ru.dorretro.core.ui.extensions.intExtraOrNull
import ru.dorretro.core.ui.extensions.showToast

class AppointmentDetailsActivity : AppActivity(), AppointmentDetailsListener {

    companion object {

        fun createIntent(
            context: Context,
            bookingId: Int?,
            startSource: AnalyticsRepeatBookingSource,
            isScrollToInformer: Boolean,
        ): Intent = Intent(context, AppointmentDetailsActivity::class.java).apply {
            // A null booking id makes onCreate show the error toast and finish instead of opening
            // details.
            putExtra("key.appointment.id", bookingId)
            putExtra("key.start.source", startSource)
            putExtra("key_scroll_to_informer", isScrollToInformer)
        }

        fun start(
            context: Context,
            bookingId: Int?,
            startSource: AnalyticsRepeatBookingSource,
            isScrollToInformer: Boolean,
        ) {
            context.startActivity(createIntent(context, bookingId, startSource, isScrollToInformer))
        }
    }

    /**
     * Resolved lazily through Koin, so the view model is only created when onCreate reaches the
     * push check, which happens only when both extras are present.
     */
    private val mainViewModel: AppointmentDetailsMainViewModel by viewModel(
        parameters = { ParamsProvider(1, this)() as ParametersHolder },
    )

    /**
     * The details screen's back action closes this activity.
     */
    override fun onAction() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("MagicNumber")
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // MapKit is initialized before the layout is inflated and before any fragment is added.
        MapKitFactory.initialize(this)

        val binding = ActivityAppointmentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appointmentId = intExtraOrNull("key.appointment.id")
        // Android 13 and later use the typed lookup. Older versions use the deprecated call with a
        // safe cast, which yields null when the extra is missing or of another type.
        val startSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("key.start.source", AnalyticsRepeatBookingSource::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("key.start.source") as? AnalyticsRepeatBookingSource
        }

        if (appointmentId != null && startSource != null) {
            // The app-open event is logged only when the view model reports pushes as enabled.
            if (mainViewModel.isPushEnabled) {
                val analytics = BookingWidgetAnalytics.appOpen(appointmentId, true)
                mainViewModel.analyticsLogger.logEvent(analytics)
            }
            with(supportFragmentManager.beginTransaction()) {
                val fragment = AppointmentDetailsFragment().apply {
                    arguments = bundleOf(
                        "key.appointment.id" to appointmentId,
                        "key.start.source" to startSource,
                        "key.scroll_to_informer" to intent.booleanExtraOrNull("key_scroll_to_informer"),
                    )
                }
                replace(R.id.content_container, fragment)
                commit()
            }
        } else {
            showToast("No appointment id or source passed!", Toast.LENGTH_SHORT)
            finish()
        }

        // Installs the compat inset dispatch on the decor view so the window insets from the
        // edge-to-edge setup reach child views in the same way across API levels.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }
}
