/*
 * Handles clicks on the appointment details screen, with the constructor's mode choosing the
 * action. Mode 0 may emit refresh events and then calls the details listener. Mode 1 logs an
 * itinerary event and opens a chooser of map apps for the clinic coordinates, and mode 2 opens
 * ClinicMapActivity. Mode 3 logs attach-document events and shows the attach sheet, and any other
 * mode starts a repeat booking or shows the sign-up sheet. Every branch reads fragment.viewModel
 * when the click happens, so it uses the current appointment and not one captured when the
 * listener was built.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.content.Intent
import android.view.View
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics
import ru.evlarex.domain.analytics.models.events.CreateItineraryAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.dorretro.presentation.appointment.attach.AttachDocumentBottomSheet
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.dorretro.core.ui.utils.IntentUtils

class AppointmentDetailsClickListener(
    private val fragment: AppointmentDetailsFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val viewModel = fragment.viewModel
                // This click path checks isAvailable and calls execute, while the back-press path
                // in AppointmentDetailsActions checks isRunning() and calls createEvents.
                if (viewModel.deleteFileAction.isAvailable) {
                    viewModel.createAppEventsUseCase.execute(
                        AppEvent.AppointmentsTabUpdate, AppEvent.AppointmentsUpdate
                    )
                }
                fragment.detailsListener.value.onAction()
            }
            1 -> {
                val appointment = fragment.viewModel.currentAppointment
                val clinic = appointment?.clinic
                // When the appointment or its clinic is null, nothing runs, not even the analytics
                // event.
                if (clinic != null) {
                    val viewModel = fragment.viewModel
                    val key4 = "eventaction" to "click"
                    val dKey1 = "doctor_id" to appointment.doctor?.id.positiveOrNull()
                    val cKey2 = "clinic_id" to clinic.clinicId.positiveOrNull()
                    val key3 = "start_booking_id" to appointment.id.positiveOrNull()

                    // The event goes to every AnalyticsSystemType entry.
                    viewModel.analyticsLogger.track(
                        CreateItineraryAnalytics(
                            "create_itinerary",
                            AnalyticsSystemType.entries,
                            mapOf(key4, dKey1, cKey2, key3)
                        )
                    )
                    val context = fragment.requireContext()
                    val mapIntents = IntentUtils.getMapIntents(context, clinic.coords)
                    // With no map intents nothing starts, so only the analytics event remains from
                    // the click.
                    if (mapIntents.isNotEmpty()) {
                        // The first intent is the chooser's main target and the rest go into
                        // EXTRA_INITIAL_INTENTS. For example, three intents give one main target
                        // and two extra entries.
                        val chooser = Intent.createChooser(mapIntents.first(), null)
                        if (mapIntents.size > 1) {
                            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, mapIntents.drop(1).toTypedArray())
                        }
                        context.startActivity(chooser)
                    }
                }
            }
            2 -> {
                val context = fragment.requireContext()
                val appointment = fragment.viewModel.currentAppointment
                // The clinic can be null here and is passed to start unchanged.
                ClinicMapActivity.start(context, appointment?.clinic)
            }
            3 -> {
                val appointment = fragment.viewModel.currentAppointment
                // The start event is logged for any non-null appointment. The appointment is then
                // read again, and the open event and the sheet need that copy to have a non-null
                // id.
                if (appointment != null) {
                    val params = fragment.viewModel.buildAttachParams(appointment, null)
                    fragment.viewModel.analyticsLogger.track(BookingCardAnalytics.attachDocumentStart(params))

                    val currentAppointment = fragment.viewModel.currentAppointment
                    if (currentAppointment?.id != null) {
                        val viewModel = fragment.viewModel
                        viewModel.analyticsLogger.track(
                            BookingCardAnalytics.attachDocumentOpen(viewModel.buildAttachParams(currentAppointment, null))
                        )
                        // баллы показываются, только если они доступны для этой записи и ещё не получены
                        val showPoints = viewModel.pointsData.value != null &&
                                (currentAppointment.isOnlineBooking || currentAppointment.isCallSign) &&
                                viewModel.pointsData.value?.isAvailableFor(currentAppointment) == true &&
                                viewModel.pointsData.value?.isReceived != true

                        val sheet = AttachDocumentBottomSheet.newInstance(currentAppointment, showPoints)
                        val manager = fragment.childFragmentManager
                        // The tag lookup stops repeated taps from adding a second sheet while one
                        // with this tag is already attached.
                        if (manager.findFragmentByTag("AttachDocumentBottomSheet") == null) {
                            sheet.show(manager, "AttachDocumentBottomSheet")
                        }
                    }
                }
            }
            else -> {
                // Mode 4, which AppointmentDetailsRenderer sets on the bonuses view, also ends up
                // in this branch.
                val appointment = fragment.viewModel.currentAppointment
                if (appointment != null) {
                    // Repeat booking starts directly only when signing up again is allowed and not
                    // disabled. Otherwise the sign-up sheet opens with the view model's
                    // repeatSource and BOOKING_CARD as the screen type.
                    if (appointment.canSignUpAgain() && !appointment.isSignUpDisabled()) {
                        fragment.startRepeatBooking(appointment)
                    } else {
                        AppointmentSignUpBottomSheet.newInstance(
                            appointment,
                            fragment.viewModel.repeatSource,
                            ActiveScreenType.BOOKING_CARD
                        ).show(fragment.childFragmentManager, "AppointmentSignUpBottomSheet")
                    }
                }
            }
        }
    }
}
