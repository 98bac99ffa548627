/*
 * Renders closest-appointment sections as cards, each showing one appointment's status, price,
 * service, doctor, clinic and phone. onCreateViewHolder inflates the item binding and gives it the
 * adapter's single listener. onBindViewHolder passes the section at that position to a binding
 * extension that sets the section button, then fills the compact card through a second extension.
 * Most optional parts set their visibility on every bind, so a recycled row does not keep views
 * from an earlier appointment. Taps on the card, the workplace and the phone go to the listener
 * with the appointment bound at that time.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemHomeAppointmentNonResidentialBinding
import ru.evlarex.dorretro.presentation.common.view.WorkplaceAddressView
import ru.evlarex.dorretro.presentation.main.home.model.ClosestAppointmentSection
import ru.evlarex.dorretro.presentation.main.home.views.NonResidentialAppointmentCompactView
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.ImageLoadingUtils

class HomeNonResidentialAppointmentAdapter(
    private val listener: Listener
) : ListAdapter<ClosestAppointmentSection, HomeNonResidentialAppointmentAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ClosestAppointmentSection>() {
        /**
         * Items count as the same only when fully equal, so DiffUtil treats any changed section as
         * a removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: ClosestAppointmentSection,
            newItem: ClosestAppointmentSection
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ClosestAppointmentSection,
            newItem: ClosestAppointmentSection
        ): Boolean = oldItem == newItem
    }
) {

    class ViewHolder(
        val binding: ItemHomeAppointmentNonResidentialBinding,
        val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root)

    // Adds the section button's action; the card's click callbacks come from
    // NonResidentialAppointmentCompactView.Listener.
    interface Listener : NonResidentialAppointmentCompactView.Listener {
        fun onAllAppointmentsClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeAppointmentNonResidentialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.bind(holder.listener, getItem(position))
    }

    private fun ItemHomeAppointmentNonResidentialBinding.bind(
        listener: Listener,
        section: ClosestAppointmentSection
    ) {
        val context = root.context
        val appointment = section.item

        // isActual is nullable, and null is handled like false: an appointment with isActual =
        // null gets the repeat label.
        sectionButton.text = context.getString(
            if (appointment.isActual == true) {
                R.string.home_appointment_details
            } else {
                R.string.home_appointment_repeat
            }
        )
        // Both labels lead to the same all-appointments action.
        sectionButton.setOnClickListener {
            listener.onAllAppointmentsClicked()
        }

        compactView.bind(
            appointment = appointment,
            listener = listener
        )
    }

    private fun NonResidentialAppointmentCompactView.bind(
        appointment: Appointment,
        listener: NonResidentialAppointmentCompactView.Listener
    ) {
        // Click listeners are replaced on each bind, so they always capture the appointment
        // currently shown in this row.
        binding.run {
            appointmentCard.setOnClickListener {
                listener.onAppointmentClick(appointment)
            }

            viewWorkplaceBg.setOnClickListener {
                // Without a clinic the tap does nothing.
                appointment.clinic?.let { listener.onClinicClick(it) }
            }

            viewPhoneBg.setOnClickListener {
                val clinic = appointment.clinic
                // Only the first phone is used, and the callback needs both a clinic and that
                // phone; the same first phone drives textPhone below.
                val phone = clinic?.phones?.firstOrNull()
                if (clinic != null && phone != null) {
                    listener.onClinicPhoneClick(appointment.id, clinic, phone)
                }
            }

            appointment.status?.let { status ->
                CommonInfoSetter.setAppointmentStatus(statusChip, status)
            }
            // Visibility is set outside the let, so a null status hides a chip that a recycled row
            // left visible.
            statusChip.isVisible = appointment.status != null

            val polyclinicInfo = appointment.polyclinicInfo
            // Polyclinic appointments without an explicit price get a fixed price label
            val price = appointment.price ?: if (polyclinicInfo != null) context.getString(R.string.home_appointment_polyclinic_price) else null
            // A blank price such as "  " counts as missing; the text is only replaced when the
            // label will be shown.
            val hasPrice = !price.isNullOrBlank()
            if (hasPrice) {
                textPrice.text = price
            }
            textPrice.isVisible = hasPrice

            // Service name first, polyclinic title as a fallback
            val title = if (appointment.service?.name.orEmpty().isNotBlank()) {
                appointment.service?.name
            } else if (polyclinicInfo?.serviceName.orEmpty().isBlank()) {
                ""
            } else {
                polyclinicInfo?.serviceName
            }
            // When both the service name and the polyclinic service name are blank, the title
            // becomes "" and the view stays visible.
            textService.text = title

            appointment.doctor?.let { doctor ->
                textDoctorName.text = doctor.name
                ImageLoadingUtils.loadImageWithGenderPlaceholder(
                    doctor.picture,
                    imgDoctor,
                    doctor.gender
                )
            }
            // The doctor's name and image are only updated when a doctor exists; hiding the group
            // covers the stale values otherwise.
            doctorGroup.isVisible = appointment.doctor != null

            val speciality = appointment.doctor
                ?.specialties
                ?.firstOrNull()
            val specialityName = speciality?.name
            val hasSpeciality = !specialityName.isNullOrBlank()
            if (hasSpeciality) {
                textSpeciality.text = specialityName
            }
            textSpeciality.isVisible = hasSpeciality

            appointment.doctor?.rating?.let { rating ->
                textRating.text = buildSpannedString {
                    append(rating.toString())
                    // Missing counts are treated as 0. Example: rating 4.8 with 3 responses and 5
                    // scores gives "4.8 (8)"; with both counts at 0 it gives just "4.8".
                    val scoresCount = (appointment.doctor?.responsesCount ?: 0) + (appointment.doctor?.scoresCount ?: 0)
                    if (scoresCount > 0) {
                        append(" ($scoresCount)")
                    }
                }
            }
            val ratingVisible = appointment.doctor?.rating != null
            textRating.isVisible = ratingVisible
            // The star is tied to the rating text's visibility, which has just been set.
            imgStar.isVisible = textRating.isVisible
            // The dot separates speciality and rating, so it shows only when both are visible.
            viewDot.isVisible = textSpeciality.isVisible && textRating.isVisible

            appointment.clinic?.let { clinic ->
                textWorkplaceName.text = clinic.name

                // The map button needs the clinic's coordinates; without a clinic it keeps its
                // old state, but the whole workplace group is hidden.
                val isVisible = clinic.coords.isNonZero()
                viewWorkplaceBg.isVisible = isVisible
                imgShowOnMap.isVisible = isVisible
            }
            // This is set after the let, so a row without a clinic hides the whole workplace block
            // even though the map views keep their earlier state.
            workplaceGroup.isVisible = appointment.clinic != null

            val addressText = appointment.clinic?.address
            val hasAddress = !addressText.isNullOrBlank()
            if (hasAddress) {
                textAddress.text = addressText
            }
            textAddress.isVisible = hasAddress
            WorkplaceAddressView.bindClinicLocation(
                appointment.clinic,
                textLocation
            )

            // The phone text, call label and tap area are all hidden when the first phone's number
            // is null or blank.
            val phone = appointment.clinic?.phones?.firstOrNull()?.number
            val hasPhone = !phone.isNullOrBlank()
            textPhone.isVisible = hasPhone
            // When there is no number, formatPhone receives an empty string; the text is still set
            // while the view is hidden.
            textPhone.text = CommonInfoSetter.formatPhone(phone.orEmpty())
            textPhone.setTextColor(context.resolveAttributeData(R.attr.contentPrimary))
            textBtnCall.isVisible = hasPhone
            viewPhoneBg.isVisible = hasPhone
        }
    }
}
