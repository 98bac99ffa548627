/*
 * Renders one appointment as a card of up to three text lines: patient, price and promotion. The
 * layout is inflated into the view itself at construction, and bind is the only entry point that
 * fills it. Each private setter writes one line and hides it when there is nothing to show, while
 * a null appointment hides the whole card.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.dorretro.R

class AppointmentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val patientInfo: TextView
    private val priceInfo: TextView
    private val promotionInfo: TextView

    /**
     * Inflating with attach set to true makes the layout's children children of this view, so the
     * lookups below find them; a missing id throws at construction.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_appointment_detail, this, true)
        patientInfo = findViewById<TextView>(R.id.patientInfo)!!
        priceInfo = findViewById<TextView>(R.id.priceInfo)!!
        promotionInfo = findViewById<TextView>(R.id.promotionInfo)!!
    }

    /** Shows the appointment; a null appointment (not loaded yet) hides the card. */
    fun bind(appointment: Appointment?) {
        isVisible = appointment != null
        // On null, the early return leaves the lines holding the previous appointment's text,
        // which stays out of sight only because the card is hidden.
        appointment ?: return
        setPatientInfo(appointment)
        setPriceInfo(appointment)
        val promotion = appointment.promotion
        promotionInfo.isVisible = promotion != null
        promotion?.let(::setPromotionInfo)
    }

    private fun setPatientInfo(appointment: Appointment) {
        // The placeholder match ignores case; a null patient name skips the replace.
        val name = appointment.patientFullName?.replace("не__указано", "", ignoreCase = true)
        patientInfo.text = name
        // A name that is empty or blank after the placeholder is stripped hides the line as well.
        patientInfo.isVisible = !name.isNullOrBlank()
    }

    private fun setPriceInfo(appointment: Appointment) {
        // The old price is shown next to the price only when both are known.
        val price = appointment.price
        val priceOld = appointment.priceOld
        // For price "1000" and old price "1200" the text is "1000 (1200)"; with no price the line
        // is hidden even when an old price exists.
        priceInfo.text = if (price != null && priceOld != null) "$price ($priceOld)" else price
        priceInfo.isVisible = !price.isNullOrBlank()
    }

    private fun setPromotionInfo(promotion: IdWithName) {
        promotionInfo.text = promotion.name
    }

}
