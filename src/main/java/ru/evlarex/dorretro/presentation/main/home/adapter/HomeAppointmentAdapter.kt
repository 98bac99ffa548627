package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.dorretro.databinding.ItemHomeAppointmentBinding
import ru.evlarex.dorretro.presentation.main.home.model.ClosestAppointmentSection
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asString

class HomeAppointmentAdapter(
    private val listener: AppointmentListener
): ListAdapter<ClosestAppointmentSection, HomeAppointmentAdapter.ViewHolder>(diffCallback) {

    interface AppointmentListener {

        fun onAppointmentClicked(appointment: Appointment)
    }

    class ViewHolder(
        val binding: ItemHomeAppointmentBinding,
        private val listener: AppointmentListener
    ): RecyclerView.ViewHolder(binding.root) {
        
        val state = mutableStateOf<Appointment?>(null)

        init {
            // Content is set once at creation; later binds only write to state, which recomposes
            // without rebuilding the composition.
            binding.composeView.setContent {
                NpTheme(false) {
                    // A null appointment draws nothing, leaving an empty compose area while the
                    // title above it still shows.
                    state.value?.let { appointment ->
                        compactAppointment(
                            appointment = appointment,
                            onClicked = { listener.onAppointmentClicked(appointment) },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    private companion object {

        val diffCallback = object : DiffUtil.ItemCallback<ClosestAppointmentSection>() {

            override fun areItemsTheSame(oldItem: ClosestAppointmentSection, newItem: ClosestAppointmentSection): Boolean {
                // Comparing whole sections makes any change in title or appointment a
                // remove-and-insert, not an in-place update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ClosestAppointmentSection, newItem: ClosestAppointmentSection): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeAppointmentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = getItem(position)

        // The title is resolved against this view's context on every bind, so it follows the
        // current configuration.
        holder.binding.titleView.text = section.title.asString(holder.itemView.context)
        // The click lambda captures the appointment read during composition, so after this write a
        // click reports the newly bound appointment, not the one shown before recycling.
        holder.state.value = section.appointment
    }
}
