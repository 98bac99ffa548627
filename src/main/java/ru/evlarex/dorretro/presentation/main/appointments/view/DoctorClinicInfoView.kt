/*
 * Renders a rounded card naming who a rating is about: a doctor, a clinic or a conversation
 * operator. setRateInput is the only public entry; it picks a filler by RateInput variant and, for
 * appointments, by the offer's isDoctor flag. Each filler sets the visibility of all three text
 * rows and reloads the profile image. So calling setRateInput again with another input leaves no
 * row from the previous one showing, though hidden rows may still hold old text.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.evlarex.domain.telemed.model.ConversationResponseOffer
import ru.evlarex.domain.telemed.model.RateInput
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewDoctorClinicInfoBinding
import ru.dorretro.core.ui.extensions.getColorCompat
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.utils.ImageLoadingUtils

class DoctorClinicInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated straight into this layout as its parent, so the card's children sit directly under
     * this ConstraintLayout.
     */
    private val binding = ViewDoctorClinicInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Applied after the superclass has read the XML attributes, so this vertical-only padding
        // and the background replace any set in the layout file.
        val defPadding = resources.getDimensionPixelOffset(R.dimen.dp8)
        setPadding(0, defPadding, 0, defPadding)
        setBackgroundResource(R.drawable.rounded_accent_12)
    }

    fun setRateInput(input: RateInput) {
        when (input) {
            is RateInput.Appointment -> {
                val doctorInfo = input.responseOffer
                // An appointment offer may describe either a doctor or a clinic; the flag decides
                // whether the second row shows a clinic name or is collapsed.
                if (doctorInfo.isDoctor) {
                    setDoctorInfo(doctorInfo)
                } else {
                    setClinicInfo(doctorInfo)
                }
            }
            is RateInput.Conversation -> setConversationResponseOffer(input.responseOffer)
        }
    }

    private fun setConversationResponseOffer(responseOffer: ConversationResponseOffer) = with(binding) {
        val operatorInfo = responseOffer.`operator`
        val operatorName = operatorInfo.name
        val hasName = !operatorName.isNullOrBlank()
        textName.isVisible = hasName
        if (hasName) textName.text = operatorName

        val specialization = operatorInfo.speciality
        if (specialization != null) textWorkplace.text = specialization.name
        // The colour is reset on every call because the doctor path may have left this row in the
        // disabled colour.
        textWorkplace.setTextColor(context.getColorCompat(R.attr.content))
        textWorkplace.isVisible = specialization != null

        textService.isGone = true

        ImageLoadingUtils.loadImageWithGenderPlaceholder(operatorInfo.avatar, imageProfile, null)
    }

    private fun setDoctorInfo(doctorInfo: ResponseOffer) = with(binding) {
        val doctorName = doctorInfo.name
        val hasName = !doctorName.isNullOrBlank()
        textName.isVisible = hasName
        if (hasName) textName.text = doctorName

        // For doctors the workplace row is always shown. A null or blank clinic name, such as ""
        // or "  ", falls back to the default clinic label in the disabled colour. A real name
        // resets the colour to content.
        textWorkplace.isVisible = true
        doctorInfo.clinicName.let {
            if (it.isNullOrBlank()) {
                textWorkplace.text = resources.getString(R.string.appointments_details_clinic_default_name)
                textWorkplace.setTextColor(context.getColorCompat(R.attr.disableContent))
            } else {
                textWorkplace.text = it
                textWorkplace.setTextColor(context.getColorCompat(R.attr.content))
            }
        }

        val specialization = doctorInfo.service?.name
        val hasSpecialization = !specialization.isNullOrBlank()
        textService.isVisible = hasSpecialization
        if (hasSpecialization) textService.text = specialization

        ImageLoadingUtils.loadImageWithGenderPlaceholder(doctorInfo.picture, imageProfile, doctorInfo.gender)
    }

    private fun setClinicInfo(clinicInfo: ResponseOffer) = with(binding) {
        val clinicName = clinicInfo.name
        val hasClinicName = !clinicName.isNullOrBlank()
        textName.isVisible = hasClinicName
        if (hasClinicName) textName.text = clinicName

        val clinicService = clinicInfo.service?.name
        val hasService = !clinicService.isNullOrBlank()
        textService.isVisible = hasService
        if (hasService) textService.text = clinicService

        // Clinics show their own name in the top row, so the workplace row is collapsed, and the
        // picture falls back to a health-card placeholder instead of a gender one.
        textWorkplace.isGone = true

        imageProfile.loadImageWithDefaults(
            url = clinicInfo.picture,
            placeholder = R.drawable.icon_ui_card_health,
        )
    }
}
