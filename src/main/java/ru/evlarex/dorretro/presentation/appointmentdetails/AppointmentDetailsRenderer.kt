/*
 * Draws the appointment details screen from either a ContentState (mode 0) or an
 * AppointmentDetailsData (any other mode). renderState switches the scroll, error and skeleton
 * views using both the state and the view model's isLoading flag. renderData fills the appointment
 * card, patient, dates, note, bonuses, repeat button, recommendations, address comment, service,
 * status message and informer, then passes the clinic coordinates to showMapLocation for markers
 * and camera. renderData and showMapLocation work through fragment.binding after a non-null check,
 * while renderState uses the binding given to the constructor.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.core.view.isVisible
import ru.evlarex.dorretro.R
import ui.click.ClickActionListener
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import ru.evlarex.domain.appointments.model.AppointmentStatusCode
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.databinding.FragmentAppointmentDetailsBinding
import ru.evlarex.dorretro.presentation.appointmentdetails.model.AppointmentDetailsData
import ru.evlarex.dorretro.presentation.clinic.ClinicMapUtils
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentViewParams
import ru.dorretro.core.ui.extensions.appendFont
import ru.dorretro.core.ui.model.ContentState

class AppointmentDetailsRenderer(
    private val binding: FragmentAppointmentDetailsBinding,
    private val fragment: AppointmentDetailsFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> renderState(value as ContentState)
            else -> renderData(value as AppointmentDetailsData)
        }
    }

    private fun renderState(state: ContentState): Unit = with(binding) {
        // A null isLoading fails both the "== false" and "== true" checks, so the scroll view and
        // the skeleton both stay off.
        viewNestedScroll.isVisible = state.isLoadingOrContent() && fragment.viewModel.isLoading.value == false
        viewError.isVisible = state.isError()
        val wasLoading = skeletonLoading.isVisible
        val isLoading = state.isLoading() && fragment.viewModel.isLoading.value == true
        // setLoading is called only when the skeleton's visibility differs from the wanted state.
        // For example, visible and wanted false calls setLoading(false), while visible and wanted
        // true does nothing.
        if (wasLoading != isLoading) {
            skeletonLoading.setLoading(isLoading)
        }
    }

    /**
     * checkNotNull throws IllegalStateException if fragment.binding is null when data arrives.
     */
    private fun renderData(data: AppointmentDetailsData): Unit = with(checkNotNull(fragment.binding)) {
        val appointment = data.appointment
        val doctor = appointment.doctor
        val clinic = appointment.clinic

        binding.appointmentView.setData(
            appointment,
            fragment.appointmentListener.value,
            AppointmentViewParams(
                compactMode = doctor?.id != null,
                showArrow = clinic?.clinicId != null
            )
        )

        val recurring = appointment.repeatable
        groupAppointment.isVisible = recurring

        val fullName = appointment.patientName
        val hasName = !fullName.isNullOrBlank()

        // hasName already rules out null and blank names, and the null check only narrows the
        // type. The required mark is appended after the formatted name in the semibold font.
        if (fullName != null && hasName) {
            patientName.text = SpannedString(SpannableStringBuilder().apply {
                val textFullName = fragment.resources.getString(R.string.appointment_patient_full_name, fullName)
                append(textFullName)
                val context = fragment.requireContext()
                val textRequired = fragment.resources.getString(R.string.appointment_required_mark)
                appendFont(context, R.font.open_sans_semibold, 0, textRequired)
            })
        }
        // Visibility is set apart from the text, so a blank name hides the view but leaves any
        // earlier text in it.
        patientName.isVisible = hasName

        val createdAt = appointment.createdAt
        if (createdAt != null) {
            // Recurring appointments use their own created-at string, and the same date formatter
            // is used in both cases.
            createdAtText.text = fragment.resources.getString(
                if (recurring) R.string.appointment_created_at_recurring else R.string.appointment_created_at,
                createdAt.dateTime?.format(DateTimeFormatUtils.DATE_TIME_LIST_FORMATTER)
            )
        }
        createdAtText.isVisible = createdAt != null

        val noteText = appointment.note
        val hasNote = !noteText.isNullOrBlank()
        groupNote.isVisible = hasNote
        noteView.text = noteText

        // количество баллов
        val points = data.points

        bonuses.setBonuses(points.bonuses)
        // Visibility comes from the appointment's hasBonuses and not from data.points.
        bonuses.isVisible = appointment.hasBonuses()
        // Mode 4 reaches the else branch of AppointmentDetailsClickListener: a repeat booking or
        // the sign-up sheet.
        bonuses.setOnClickListener(AppointmentDetailsClickListener(fragment, 4))

        repeatButton.isVisible = recurring && appointment.canBeCancelled &&
                appointment.id != null && !appointment.hasPatientPolyclinic()

        repeatButton.setText(
            if (appointment.isRtaSign) R.string.appointment_rta_sign_button
            else R.string.appointment_repeat_button
        )
        repeatButton.setOnClickListener(ClickActionListener(7, fragment, appointment))

        // рекомендации
        val items = appointment.patient?.recommendations.orEmpty()
        groupRecommendations.isVisible = items.isNotEmpty()
        fragment.recommendationAdapter.value.setItems(items)

        // комментарий адреса клиники
        val comment = clinic?.addressComment
        val hasComment = !comment.isNullOrBlank()
        // As with the patient name, a null or blank comment hides the view but leaves its earlier
        // text.
        if (comment != null && hasComment) addressComment.text = comment
        addressComment.isVisible = hasComment

        // информация о приеме
        serviceView.setData(appointment.service?.name)

        // сообщение о записи в зависимости от статуса
        val isCanceled = appointment.isCanceled || appointment.status?.code?.isCanceled() == true
        val isCanceledByUser = appointment.status?.code == AppointmentStatusCode.CANCELED_BY_USER
        val isPending = appointment.status?.code?.isPending() == true
        val bonusPoints = appointment.bonusPoints
        // bonusPoints must be exactly 0, so a null or positive value skips this case.
        val isAppAvailable = appointment.isCallSign && bonusPoints != null && bonusPoints == 0
        // The first true case wins. For example, a pending call-sign appointment with bonusPoints
        // 0 shows app_available and not pending, and a canceled, non-recurring double booking
        // shows canceled and not double.
        when {
            isAppAvailable -> fragment.showBookingMessage(R.string.booking_message_app_available, bonusPoints, true)
            !recurring && isPending -> fragment.showBookingMessage(R.string.booking_message_pending, bonusPoints, false)
            !recurring && isCanceled -> fragment.showBookingMessage(R.string.booking_message_canceled, bonusPoints, true)
            recurring && isCanceledByUser -> fragment.showBookingMessage(R.string.booking_message_canceled_by_user, bonusPoints, true)
            appointment.isDouble -> fragment.showBookingMessage(R.string.booking_message_double, bonusPoints, true)
            else -> fragment.showBookingMessage(R.string.booking_message_default, bonusPoints, true)
        }

        // добавить документы
        btnAddDocument.isVisible = recurring && !isCanceled

        // карта с клиниками
        val coords = clinic?.let { ClinicMapUtils.getCoords(it) }.orEmpty()
        // A null clinic gives an empty list, which hides the map and clears its old markers.
        showMapLocation(coords)

        binding.viewInformer.isVisible = appointment.isProcessedAi
    }

    private fun showMapLocation(allCoords: List<Coords>): Unit = with(checkNotNull(fragment.binding)) {
        val allCoordsToShow = allCoords
        val hasCoords = allCoordsToShow.isNotEmpty()
        viewYandexMap.isVisible = hasCoords
        // Markers are cleared before either branch runs, so each render replaces placemarks rather
        // than adding to them. With no coordinates neither branch runs, and the camera stays where
        // it was.
        viewYandexMap.mapWindow.map.mapObjects.clear()

        when {
            allCoordsToShow.size == 1 -> {
                val point = Point(allCoordsToShow.first().lat, allCoordsToShow.first().lon)
                viewYandexMap.mapWindow.map.mapObjects.addPlacemark().apply {
                    geometry = point
                    setIcon(fragment.mapIcon.value)
                }
                // A single clinic is centred at zoom 10 with no azimuth or tilt, using a smooth
                // animation of zero duration.
                viewYandexMap.mapWindow.map.move(
                    CameraPosition(point, 10f, 0f, 0f),
                    Animation(Animation.Type.SMOOTH, 0f),
                    null
                )
            }

            allCoordsToShow.size > 1 -> {

                allCoordsToShow.forEach { coords ->
                    val point = Point(coords.lat, coords.lon)
                    viewYandexMap.mapWindow.map.mapObjects
                        .addPlacemark().apply {
                            geometry = point
                            setIcon(fragment.mapIcon.value)
                        }
                }

                // The camera is first fitted to the bounding box of all the coordinates and then
                // zoomed out below.
                val cameraPos = viewYandexMap.mapWindow.map.cameraPosition(
                    Geometry.fromBoundingBox(ClinicMapUtils.calculateBoundingBox(allCoordsToShow))
                )

                val increaseZoom = 0.2f
                // The zoom-out is 20% of the fitted zoom, but never less than 0.5. A fitted zoom
                // of 12 gives 2.4 and ends at 9.6; a fitted zoom of 2 gives 0.4, raised to 0.5,
                // and ends at 1.5.
                val zoomDelta = if (cameraPos.zoom * increaseZoom < 0.5f) {
                    0.5f
                } else {
                    cameraPos.zoom * increaseZoom
                }
                // Target, azimuth and tilt are kept from the fitted position, and only the zoom
                // changes.
                val cameraPositionNew = CameraPosition(
                    cameraPos.target,
                    cameraPos.zoom - zoomDelta,
                    cameraPos.azimuth,
                    cameraPos.tilt
                )
                viewYandexMap.mapWindow.map.move(
                    cameraPositionNew,
                    Animation(Animation.Type.SMOOTH, 0f),
                    null
                )
            }
        }
    }

}
