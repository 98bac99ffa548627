/*
 * A single observer class whose kind number picks both the type each emitted value is cast to and
 * which part of the configure activity it updates: the loading skeleton, dark switch, transparency
 * slider, themed preview, appointment text, or finishing the configuration. Each instance must be
 * paired with a stream of the type its kind expects, because a mismatched value fails the
 * unchecked cast with a ClassCastException. Kind 4 is the only branch that redraws the real widget
 * and ends the activity.
 */
package ru.evlarex.dorretro.presentation.widget.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.domain.widget.model.WidgetAppointment
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.widget.model.WidgetTheme
import ru.evlarex.dorretro.presentation.widget.updateAppointmentWidgetUi
import ru.dorretro.core.ui.model.ContentState

class AppointmentWidgetConfigureObserver<T>(
    val activity: AppointmentWidgetConfigureActivity,
    private val kind: Int,
) : (T) -> Unit {

    override fun invoke(value: T) {
        // Mapping: 0 is ContentState, 1 is Boolean, 2 is Float, 3 is WidgetTheme and 4 is Event;
        // every other number expects a WidgetAppointment.
        when (kind) {
            0 -> {
                val state = value as ContentState<*>
                activity.binding.skeleton.root.isVisible = state.isLoading
            }

            1 -> {
                val isActiveWidgetOrReminder = value as Boolean
                activity.binding.darkThemeSwitch.isChecked = isActiveWidgetOrReminder
            }

            2 -> {
                val transparency = value as Float
                // The stored transparency is written back as-is, in the same percent units that
                // AlphaSliderListener reads from this slider.
                activity.binding.transparencySlider.value = transparency
            }

            3 -> {
                // Destructuring is positional, so the second and third components are
                // cardBackgroundColor and textPrimaryColor whatever the local names say; both are
                // color resource ids, resolved on the next lines.
                val (widgetSettings, widgetBackgroundColor: Int, widgetTextPrimary: Int) = value as WidgetTheme
                    val textPrimaryColor = activity.getColor(widgetTextPrimary)
                    val cardBackgroundColor = activity.getColor(widgetBackgroundColor)
                    activity.binding.widgetPreview.apply {
                        b.apply {
                            // The preview background is tinted with the card color and given the
                            // stored alpha, the same alpha AlphaSliderListener sets live while
                            // dragging.
                            setImageResource(R.drawable.bg_widget_preview)
                            setColorFilter(cardBackgroundColor)
                            imageAlpha = widgetSettings.alpha
                        }

                        // Only the views in this list receive the primary text color.
                        listOf(
                            j,
                            g,
                            i,
                            e,
                        ).forEach {
                            it.setTextColor(textPrimaryColor)
                        }

                        c.isVisible = true
                        d.isGone = true
                    }
            }

            4 -> {
                val event = value as Event<*>
                // The block runs only when getContentIfNotHandled returns non-null content;
                // otherwise nothing is redrawn and the activity stays open.
                event.getContentIfNotHandled()?.run {
                    // Redraws the home-screen widget with the current theme; an appointment whose
                    // id is -1 is passed as null.
                    updateAppointmentWidgetUi(
                        activity,
                        AppWidgetManager.getInstance(activity),
                        activity.viewModel.widgetId,
                        activity.viewModel._theme.value,
                        activity.viewModel.appointment.value?.takeIf { it.appointmentId != -1 },
                    )

                    // Under the app widget configuration contract, the result must carry
                    // EXTRA_APPWIDGET_ID with RESULT_OK for the host to keep the new widget.
                    val resultValue = Intent().apply {
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.viewModel.widgetId)
                    }
                    activity.run {
                        setResult(Activity.RESULT_OK, resultValue)
                        finish()
                    }
                }
            }

            else -> {
                // An appointmentId of -1 leaves the preview text untouched.
                val appointment = value as WidgetAppointment
                activity.binding.run {
                    appointment
                        .takeIf { it.appointmentId != -1 }
                        ?.let { appointment ->
                            with(g) {
                                // Each text field follows one rule: its text is set only when the
                                // value is non-blank, and the view is hidden otherwise, so a
                                // hidden view keeps its old text. Example: a clinicName of "  "
                                // hides j without clearing it.
                                val clinicName = appointment.clinicName
                                val isClinicNameVisible = !clinicName.isNullOrBlank()
                                if (isClinicNameVisible) j.text = clinicName
                                j.isVisible = isClinicNameVisible

                                val doctorName = appointment.doctorName
                                val isDoctorNameVisible = !doctorName.isNullOrBlank()
                                if (isDoctorNameVisible) g.text = doctorName
                                g.isVisible = isDoctorNameVisible

                                val serviceName = appointment.serviceName
                                val isServiceNameVisible = !serviceName.isNullOrBlank()
                                if (isServiceNameVisible) i.text = serviceName
                                i.isVisible = isServiceNameVisible

                                val price = appointment.price
                                val isPriceVisible = !price.isNullOrBlank()
                                if (isPriceVisible) h.text = price
                                h.isVisible = isPriceVisible

                                val address = appointment.address
                                val isAddressVisible = !address.isNullOrBlank()
                                if (isAddressVisible) e.text = address
                                e.isVisible = isAddressVisible

                                // A null targetTime hides f and leaves its previous text in place.
                                val targetTime = appointment.targetTime
                                if (targetTime != null) {
                                    f.text = DateTimeFormatUtils.formatToLocalTimeLabel(targetTime)
                                }
                                f.isVisible = targetTime != null
                            }
                        }
                }
            }
        }
    }
}
