/*
 * Runs the setup screen shown before an appointment home-screen widget is placed. It reads the
 * widget id from the launching intent and hands it to the view model. It fills a preview with
 * placeholder text, then with each appointment the view model emits. The transparency and
 * dark-theme controls are bound both ways to view model state. The result stays cancelled until
 * the view model signals that the widget was created; the widget is then drawn and RESULT_OK is
 * returned with its id.
 */
package ru.evlarex.dorretro.presentation.widget.configuration

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityAppointmentWidgetConfigureBinding
import ru.evlarex.dorretro.presentation.widget.updateAppointmentWidgetUi
import ru.dorretro.core.ui.activity.AuthResultActivity
import ru.dorretro.core.ui.extensions.alignContainerBottomWithNavigationBar
import ru.dorretro.core.ui.extensions.alignContainerTopWithSystemBars
import kotlin.math.roundToInt

class AppointmentWidgetConfigureActivity : AuthResultActivity() {

    /**
     * The view model gets the widget id as its parameter; a launch without the extra gives
     * INVALID_APPWIDGET_ID, which onCreate rejects.
     */
    internal val viewModel: AppointmentWidgetConfigureViewModel by viewModel {
        parametersOf(
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        )
    }

    internal lateinit var binding: ActivityAppointmentWidgetConfigureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content then draws behind the system bars, which is why the inset alignment at the end
        // of onCreate is needed.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Setting cancelled first means backing out, or the early finish below, tells the host not
        // to add the pending widget.
        setResult(RESULT_CANCELED)

        binding = ActivityAppointmentWidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This first read of the lazy viewModel delegate creates the view model with the intent's
        // id.
        val widgetId = viewModel.widgetId
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        binding.addWidgetButton.setOnClickListener {
            viewModel.createWidget()
        }

        binding.transparencySlider.addOnChangeListener { _, value, _ ->
            viewModel.setWidgetTransparent(value)
            // The transparency percent is inverted and scaled to the 0..255 drawable alpha range,
            // e.g. 50 becomes 128; the safe call skips this when the preview has no background.
            binding.widgetPreview.root.background?.alpha = ((100f - value) * 255f / 100f).roundToInt()
        }

        binding.darkThemeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setWidgetDarkTheme(isChecked)
        }

        binding.signInButton.setOnClickListener {
            viewModel.signIn()
        }

        // Placeholder content shown in the widget preview
        with(binding.widgetPreview) {
            widgetAppointmentDoctorSpeciality.setText(R.string.skeleton_doctor_speciality)
            widgetAppointmentDoctorName.setText(R.string.skeleton_doctor_name)
            widgetAppointmentTime.setText(R.string.skeleton_time)
            widgetAppointmentTitle.setText(R.string.skeleton_title)
            widgetAppointmentAddress.setText(R.string.skeleton_address)

            widgetAppointmentDate.text = DateTimeFormatUtils.formatDate(AppDateTime.now())
        }

        // The skeleton and the preview are mutually exclusive, so exactly one is visible at a
        // time.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.skeleton.root.isVisible = isLoading
            binding.widgetPreview.root.isVisible = !isLoading
        }

        // Pushes the view model's transparency back into the slider so the control reflects the
        // current state.
        viewModel.transparency.observe(this) { transparency ->
            binding.transparencySlider.value = transparency
        }

        viewModel.darkThemeEnabled.observe(this) { darkThemeEnabled ->
            binding.darkThemeSwitch.isChecked = darkThemeEnabled
        }

        // Each emission overwrites the placeholder texts; a null targetTime leaves the time label
        // empty, while formatDate still receives the null.
        viewModel.appointment.asLiveData().observe(this) { appointment ->
            with(binding.widgetPreview) {
                widgetAppointmentDoctorSpeciality.text = appointment.serviceName
                widgetAppointmentDoctorName.text = appointment.doctorName
                widgetAppointmentTime.text = appointment.targetTime?.let(DateTimeFormatUtils::formatToLocalTimeLabel)
                widgetAppointmentTitle.text = appointment.clinicName
                widgetAppointmentAddress.text = appointment.address
                widgetAppointmentDate.text = DateTimeFormatUtils.formatDate(appointment.targetTime)
            }
        }

        viewModel.widgetCreated.observe(this) { event ->
            // The configured widget is drawn here with the chosen theme: the host sends no update
            // for a widget with a configure activity.
            event.getContentIfNotHandled() ?: return@observe
            // Theme and appointment are read from the view model at this moment; an appointment
            // whose id is -1 is passed as null.
            updateAppointmentWidgetUi(
                this,
                AppWidgetManager.getInstance(this),
                widgetId,
                viewModel._theme.value,
                viewModel._closestAppointment.value?.takeIf { it.appointmentId != -1 },
            )
            // The host expects the same widget id back in the result intent when reporting
            // success.
            setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            finish()
        }

        // Creating a widget is possible only when signed in; until then the add button stays
        // disabled.
        viewModel.isAuthorized.observe(this) { isAuthorized ->
            binding.addWidgetButton.isEnabled = isAuthorized
        }

        // Compat insets dispatch lets each container below receive insets for its own alignment.
        window.decorView.let(ViewGroupCompat::installCompatInsetsDispatch)
        binding.addWidgetButton.alignContainerBottomWithNavigationBar { insets -> insets.bottom }
        binding.appBarLayout.alignContainerTopWithSystemBars { insets -> insets.top }
        binding.contentContainer.alignContainerBottomWithNavigationBar { insets -> insets.bottom }
    }
}
