/*
 * Shows a Material calendar dialog for choosing the patient's birth date and writes the chosen day
 * back into patientField. Each call builds constraints from DateTimeFormatUtils.minDate up to
 * today, opens the calendar at the field's current date when that date is usable, and adds a
 * listener that turns the picker's UTC millis into an AppDate. Nothing happens when
 * fragmentManager is null or a dialog with the same tag is already shown.
 */
package ru.dorretro.feature.appointment.component

import androidx.fragment.app.FragmentManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.utils.DateTimeFormatUtils
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import ru.dorretro.core.ui.validators.DateValidatorPointBetween
import ru.dorretro.feature.appointment.model.AppointmentPatientField

class DatePickerAction(
    private val fragmentManager: FragmentManager?,
    private val patientField: AppointmentPatientField,
) : () -> Unit {
    override fun invoke() {
        fragmentManager?.let { fm ->
            // UTC, the offset the picker's millis are in.
            val timeOffset = ZoneOffset.UTC
            val birthDate = DateTimeFormatUtils.parseDate(patientField.value)
            // A bound reference, so the listener writes into this same field object after the
            // dialog closes.
            val dateSelection = patientField::setDate

            // Lower bound of the selectable range: the earliest birth date the app accepts.
            val minimalDate = LocalDateTime.of(DateTimeFormatUtils.minDate, LocalTime.MIDNIGHT).toInstant(timeOffset).toEpochMilli()
            // Today at UTC midnight is the inclusive upper bound, so today can be picked;
            // LocalDate.now() reads the device's default zone, so "today" is the local calendar
            // day.
            val todayMidnight = LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT).toInstant(timeOffset).toEpochMilli()
            // Null when the field's value parsed to no date; the calendar then opens at its
            // default month.
            val itemMidnight = birthDate.date?.let { date ->
                LocalDateTime.of(date, LocalTime.MIDNIGHT).toInstant(timeOffset).toEpochMilli()
            }

            val dateValidator = DateValidatorPointBetween(minimalDate, todayMidnight)
            val constraints = CalendarConstraints.Builder()
                .setStart(minimalDate)
                .setEnd(todayMidnight)
                .setValidator(dateValidator)

            // Open the calendar at the current value only if it lies in the past and within the allowed range
            if (birthDate.date?.isBefore(LocalDate.now()) == true && (itemMidnight != null && itemMidnight >= minimalDate)) {
                // A value equal to today fails isBefore, so the calendar opens at its default
                // month instead.
                constraints.setOpenAt(itemMidnight)
            }
            val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(constraints.build())
                .build()
                .apply {
                    addOnPositiveButtonClickListener(
                        MaterialPickerOnPositiveButtonClickListener { selection: Long ->
                            dateSelection(AppDate(Instant.ofEpochMilli(selection).atZone(timeOffset).toLocalDate()))
                        },
                    )
                }
            // The tag check keeps a quick second tap from stacking another dialog on top of one
            // that is still open.
            if (fm.findFragmentByTag("MaterialDatePicker") == null) {
                datePickerBuilder.show(
                    fm,
                    "MaterialDatePicker",
                )
            }
        }
    }
}
