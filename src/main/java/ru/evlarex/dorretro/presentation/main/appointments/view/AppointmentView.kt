/*
 * Renders a single appointment card: a status chip with an optional hint, the visit date, a price
 * or polyclinic note, the service name, a doctor block and a workplace section. Nothing is filled
 * until bindAppointment runs. It stores the caller's listener, then fills each section in turn and
 * hides any section whose data is absent. Click handlers for status, doctor and clinic read that
 * listener at tap time. Clinic taps go through a lazily created AppointmentViewWorkplaceListener
 * that reaches back into this view.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentStatus
import ru.evlarex.domain.appointments.model.AppointmentStatusCode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewAppointmentBinding
import ru.evlarex.dorretro.presentation.main.appointments.model.WorkplaceInfoParams
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.appendIcon
import ru.dorretro.core.ui.utils.ImageLoadingUtils

class AppointmentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {
    private val binding: ViewAppointmentBinding

    /**
     * Created on the first bind and reused afterwards; it forwards clinic taps to whatever
     * listener is current at tap time.
     */
    private val workplaceListener by lazy { AppointmentViewWorkplaceListener(this) }

    interface AppointmentListener {
        fun onCommentClicked(comment: String)
        fun onDoctorClicked(doctor: Doctor)
        fun onClinicInfoClicked(clinic: Clinic)
        fun onStatusClicked(status: AppointmentStatus)
        fun onClinicClicked(clinic: Clinic)
    }
    /**
     * Written only by bindAppointment; the status and doctor click handlers read it when tapped,
     * so a null listener makes taps do nothing.
     */
    var listener: AppointmentListener? = null
        private set

    var showArrow: Boolean = false
        set(value) {
            field = value
            binding.imgAppointmentDetails.isVisible = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_appointment, this)

        binding = ViewAppointmentBinding.bind(this)

        clipChildren = false

        context.obtainStyledAttributes(attrs, R.styleable.AppointmentView).apply {
            // Runs after binding is assigned because the showArrow setter writes to
            // imgAppointmentDetails; it defaults to false when the attribute is missing.
            showArrow = getBoolean(R.styleable.AppointmentView_show_arrow, showArrow)
        }.apply {
            recycle()
        }
    }

    private fun setAppointmentStatus(appointment: Appointment) = with(binding) {
        val appointmentStatus = appointment.status
        val isStatusVisible = appointmentStatus != null

        // Status chip and hint are only populated when a status exists; otherwise the chip is
        // hidden below and textStatus stays hidden.
        textStatus.isVisible = false
        if (appointmentStatus != null && isStatusVisible) {
            CommonInfoSetter.setAppointmentStatus(chipStatus, appointmentStatus)

            val statusText = appointment.status?.hint
            val isVisible = !statusText.isNullOrBlank()

            with(textStatus) {
                if (statusText != null && isVisible) {
                    setOnClickListener {
                        listener?.onStatusClicked(appointmentStatus)
                    }

                    text = SpannableStringBuilder().also { builder ->
                        builder.append(statusText)

                        // Only an UNKNOWN status code gets a trailing 13-unit arrow icon appended
                        // after the hint text.
                        if (appointmentStatus.code == AppointmentStatusCode.UNKNOWN) {
                            builder.appendIcon(
                                this@AppointmentView.context,
                                R.drawable.ic_baseline_arrow_overlay_primary_13,
                                13f
                            )
                        }
                    }.let(::SpannedString)
                }

                // A null or blank hint keeps textStatus hidden, matching the reset at the top of
                // the method.
                this.isVisible = isVisible
            }
        }

        chipStatus.isVisible = isStatusVisible
    }

    private fun setOrderDate(appointment: Appointment) = with(binding) {
        // The date row shows only when the order is not hidden and a target time exists; the visit's
        // date and time are still formatted either way.
        groupOrder.isVisible = !appointment.isHiddenOrder && appointment.targetTime != null

        val date = DateTimeFormatUtils.formatDateTime(appointment.targetTime)
        textDate.text = date
    }

    fun bindAppointment(
        appointment: Appointment,
        appointmentListener: AppointmentListener,
        params: AppointmentViewParams
    ) = with(appointment) {
        listener = appointmentListener
        // Reapplies the arrow flag on every bind so it always matches showArrow.
        binding.imgAppointmentDetails.isVisible = showArrow
        binding.imgPhone.isVisible = isCallSign

        setAppointmentStatus(appointment)

        setOrderDate(appointment)

        val polyclinicInfo = polyclinicInfo

        // Price wins; without it, any polyclinicInfo falls back to a fixed polyclinic label. A
        // non-null blank price such as "" does not fall back, so the comment row is hidden.
        val priceComment = price ?: polyclinicInfo?.run {
            context.getString(R.string.polyclinic_tab_name)
        }
        val isVisible = !priceComment.isNullOrBlank()
        // When the row is hidden, the previous text is left in place but not shown.
        if (priceComment != null && isVisible) {
            binding.textComment.text = priceComment
        }

        binding.textComment.isVisible = isVisible

        // Picks the first non-blank name: the service name, then the polyclinic's service name,
        // else an empty string.
        val serviceName = when {
            service?.name.isNullOrBlank().not() -> service?.name

            polyclinicInfo?.serviceName.isNullOrBlank().not() -> polyclinicInfo?.serviceName

            else -> ""
        }

        binding.textService.text = serviceName

        val appointmentDoctor = doctor

        val showDoctor = appointmentDoctor != null
        if (appointmentDoctor != null && showDoctor) {
            with(binding) {
                textDoctorName.text = appointmentDoctor.name
                // Loads the doctor's picture into imgDoctor, with a placeholder chosen by gender.
                ImageLoadingUtils.loadImageWithGenderPlaceholder(
                    appointmentDoctor.picture,
                    imgDoctor,
                    appointmentDoctor.gender
                )

                viewDoctorBg.apply {
                    // When the doctor is not clickable, the tap-target background is gone and no
                    // new click handler is attached.
                    isGone = !params.isDoctorClickable
                    if (params.isDoctorClickable) {
                        setOnClickListener {
                            listener?.onDoctorClicked(appointmentDoctor)
                        }
                    }
                }
            }
        }

        binding.groupDoctor.isVisible = showDoctor

        // Rebuilt on every bind. The room number is null when there is no polyclinicInfo, and
        // clinic taps go through the shared workplaceListener to onClinicClicked.
        binding.workplaceView.init(
            clinic,
            polyclinicInfo?.roomNumber,
            workplaceListener,
            WorkplaceInfoParams(isClinicClickable = params.isClinicClickable)
        )
    }
}
