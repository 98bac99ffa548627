/*
 * Shows paged appointments in a RecyclerView: each row is bound from one Appointment, and every
 * user action on it is reported to the single AppointmentItemListener passed in at construction.
 * The adapter diffs pages by id and by equality, creates holders that inflate the row layout, and
 * fills each row's views in onBindViewHolder. Each holder also owns a Compose state that the bind
 * step sets to the current appointment, and its embedded ComposeView redraws an informer from that
 * state. The points field is read during each bind, so a new value only shows on rows bound after
 * it is set.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.core.text.buildSpannedString
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentStatus
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.points.model.Points
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemAppointmentBinding
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentView
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentViewParams
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.appendFont
import ru.dorretro.core.ui.utils.CustomViewUtils

internal class AppointmentsAdapter(
    private val listener: AppointmentItemListener
) :
    PagingDataAdapter<Appointment, AppointmentsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Appointment>() {

        /**
         * Identity is the id alone, so a reloaded appointment with the same id is kept as the same
         * row and only checked for content changes.
         */
        override fun areItemsTheSame(oldItem: Appointment, newItem: Appointment): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses Appointment's equals, so whatever that compares decides whether an existing row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: Appointment, newItem: Appointment): Boolean {
            return oldItem == newItem
        }
    }) {

    // Receives every row action; the adapter only forwards events and keeps no result from them.
    interface AppointmentItemListener {
        fun onRepeatBooking(appointment: Appointment, source: AnalyticsRepeatBookingSource)

        fun onClinicSelected(clinic: Clinic)

        fun onStatusSelected(status: AppointmentStatus)

        fun onCommentSubmitted(comment: String, clinic: Clinic?, appointmentId: Int?)
        fun onAppointmentDetails(appointment: Appointment)
        fun onAppointmentCancelled(appointment: Appointment)
        fun onAppointmentCancelled2(appointment: Appointment)
        fun onAppointmentRescheduled(appointment: Appointment)
        fun onBonusesChanged(appointmentId: Int?, isScrollToInformer: Boolean)
    }

    // The listener is held on the holder so the AppointmentView callbacks created in
    // onBindViewHolder can reach it.
    class ViewHolder(val binding: ItemAppointmentBinding, val listener: AppointmentItemListener) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Inflates with attachToParent false, because RecyclerView attaches item views itself.
             */
            fun create(parent: ViewGroup, listener: AppointmentItemListener): ViewHolder {
                return ViewHolder(
                    binding = ItemAppointmentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener = listener
                )
            }
        }

        /**
         * Starts null, so no informer is drawn before the first bind; each assignment in
         * onBindViewHolder recomposes the content set in init.
         */
        val state: MutableState<Appointment?> = mutableStateOf(null)
        /**
         * Resolved once per holder on first use, then appended in the medium font after the
         * patient title on each bind that has a name.
         */
        val statusLabel by lazy {
            binding.root.context.getString(R.string.appointment_status_pending)
        }

        init {
            // Content is set once per holder and reused across rebinds; because it reads
            // state.value, the informer follows whichever appointment the holder currently shows.
            binding.composeView.setContent {
                NpTheme(false) {
                    // Only appointments with isProcessedAi get the informer, and tapping it
                    // reports that appointment through onAppointmentRescheduled.
                    state.value?.takeIf { it.isProcessedAi }?.let {
                        SmallInformer(
                            onClick = { listener.onAppointmentRescheduled(it) },
                            colors = InformerDefaults.plainColors()
                        ) {
                            Text(text = stringResource(R.string.appointment_informer_title))
                        }
                    }
                }
            }
        }
    }

    // Optional bonus data; while it is null, the repeat-booking button receives null bonuses.
    var points: Points? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item, such as a paging placeholder, returns early and leaves the holder showing
        // whatever it was last bound to, listeners included.
        val appointment = getItem(position) ?: return
        val points = points
        holder.state.value = appointment
        with(holder.binding) {
            val patientName = appointment.patientName
            // A blank name counts as absent, so the view is hidden instead of showing an empty
            // title.
            val hasPatientName = !patientName.isNullOrBlank()
            patientNameView.apply {
                // Text is only set when a name exists; without one the old text stays, but the
                // view is gone.
                patientName?.takeIf { hasPatientName }?.let {
                    text = buildSpannedString {
                        append(context.getString(R.string.patient_title_pattern, it))
                        appendFont(context, R.font.medium, 0, holder.statusLabel)
                    }
                }
                visibility = if (hasPatientName) View.VISIBLE else View.GONE
            }

            val date = appointment.createdAt
            val hasDate = date != null
            dateView.apply {
                date?.takeIf { hasDate }?.let {
                    // Confirmed appointments use the "when" string and others the plain date
                    // pattern; a null dateTime passes null as the format argument.
                    text = context.getString(
                        if (appointment.isConfirmed) R.string.appointment_date_when else R.string.appointment_date_pattern,
                        it.dateTime?.format(DateTimeFormatUtils.formatterDd_Mm_Yyyy_OrToday)
                    )
                }
                visibility = if (hasDate) View.VISIBLE else View.GONE
            }
            fileView.apply {
                // Shown only for a confirmed appointment that is canceled neither by flag nor by
                // status code; a null status or code counts as not canceled.
                visibility = if (appointment.isConfirmed && !appointment.isCanceled && appointment.status?.code?.isCanceled() != true) View.VISIBLE else View.GONE
                total = appointment.filesTotal
                setOnClickListener { listener.onAppointmentDetails(appointment) }
            }
            actionView.apply {
                // Needs a cancellable, confirmed appointment without a patient polyclinic;
                // isRtaSign only changes the label, and both labels call onAppointmentCancelled2.
                visibility = if (appointment.canBeCancelled && appointment.isConfirmed && !appointment.hasPatientPolyclinic()) View.VISIBLE else View.GONE
                text = context.getString(if (appointment.isRtaSign) R.string.cancel_appointment else R.string.cancel_registry)
                setOnClickListener { listener.onAppointmentCancelled2(appointment) }
            }
            // Null whenever points is null.
            val bonusesEnabled = points?.pointsForAppointment
            buttonWithBonusesView.apply {
                bonuses = bonusesEnabled
                // Bonuses show only for repeatable appointments, the same condition that shows the
                // button itself.
                showBonuses = appointment.isRepeatable
                visibility = if (appointment.isRepeatable) View.VISIBLE else View.GONE
                setOnClickListener {
                    listener.onRepeatBooking(appointment, AnalyticsRepeatBookingSource.ALL_BOOKINGS)
                }
            }
            root.apply {
                // Tapping anywhere on the row reports the appointment id to onBonusesChanged with
                // isScrollToInformer false.
                setOnClickListener {
                    listener.onBonusesChanged(appointment.id, false)
                }
                CustomViewUtils.applySelectableBackground(this, true)
            }
            content.apply {
                showArrow = true
                // A new listener object is created on every bind so its callbacks capture this
                // row's appointment; doctor and clinic-info taps are ignored here.
                bindAppointment(appointment = appointment, appointmentListener = object : AppointmentView.AppointmentListener {
                    override fun onClinicClicked(clinic: Clinic) {
                        holder.listener.onClinicSelected(clinic)
                    }

                    override fun onDoctorClicked(doctor: Doctor) {
                        // do nothing
                    }

                    override fun onClinicInfoClicked(clinic: Clinic) {
                        // do nothing
                    }

                    override fun onStatusClicked(status: AppointmentStatus) {
                        holder.listener.onStatusSelected(status)
                    }

                    override fun onCommentClicked(comment: String) {
                        // Sends the row's clinic and id along with the comment so the receiver can
                        // tie it to this appointment.
                        holder.listener.onCommentSubmitted(comment.orEmpty(), appointment.clinic, appointmentId = appointment.id)
                    }
                }, params = AppointmentViewParams(false, false))
            }
        }
    }
}
