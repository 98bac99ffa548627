/*
 * Shows ClosestAppointmentSection values in a RecyclerView whose rows host a Compose card inside a
 * classic view binding. Each ViewHolder sets its Compose content once and then reads the
 * appointment from its own Compose state. onBindViewHolder writes the section title into the
 * binding and the appointment into that state, and the state change drives recomposition.
 * CompactAppointment draws the card from the appointment's date, clinic, doctor and service,
 * leaving out each part whose value is null. A tap on the card goes through AppointmentListener
 * with the appointment that is currently shown.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.ChevronRight_24
import ru.dorretro.core.compose.icons.outlined.Doc_16
import ru.dorretro.core.compose.icons.outlined.Service_16
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asString
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.databinding.ItemHomeAppointmentBinding
import ru.evlarex.dorretro.presentation.main.home.model.ClosestAppointmentSection


class HomeAppointmentAdapter(
    private val listener: AppointmentListener
): ListAdapter<ClosestAppointmentSection, HomeAppointmentAdapter.ViewHolder>(diffCallback) {

    /**
     * Receives the exact Appointment whose card was tapped, taken from the holder's state at the
     * time of composition.
     */
    interface AppointmentListener {

        fun onAppointmentClicked(appointment: Appointment)
    }

    class ViewHolder(
        val binding: ItemHomeAppointmentBinding,
        private val listener: AppointmentListener
    ): RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Stays null until the first bind. The composition reads this state, so assigning a new
         * value recomposes the card in place and avoids calling setContent again.
         */
        val state = mutableStateOf<Appointment?>(null)

        init {
            // Runs once per holder; when the holder is recycled, only state.value changes, never
            // the composition itself.
            binding.composeView.setContent {
                NpTheme(false) {
                    // While the state is null nothing renders inside the ComposeView, but
                    // titleView still shows whatever text was bound.
                    state.value?.let { appointment ->
                        CompactAppointment(
                            appointment = appointment,
                            onClick = { listener.onAppointmentClicked(appointment) },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    private companion object {

        /**
         * Equality in both checks means any field change in a section is handled as a remove plus
         * insert, not as a content update of the same item.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ClosestAppointmentSection>() {

            override fun areItemsTheSame(oldItem: ClosestAppointmentSection, newItem: ClosestAppointmentSection): Boolean {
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

        holder.binding.titleView.text = section.title.asString(holder.itemView.context)
        // A recycled holder switches to the new appointment here, and the recomposed click lambda
        // then captures that appointment, not the previous one.
        holder.state.value = section.item
    }
}

/**
 * Builds the card as a column of optional lines, each spaced 8dp apart: a header row with a date
 * chip and a chevron, then clinic name, doctor row and service row, each shown only when its value
 * is not null.
 */
@Composable
fun CompactAppointment(
    appointment: Appointment,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Modifier order matters: clickable comes before padding, so the whole rounded surface, its
    // 16dp inner padding included, is the touch target.
    Column(
        modifier = modifier
            .surfaceWithColors(
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(width = 0.5.dp, color = NpTheme.colors.borderGray),
            )
            .clickable(
                onClick = onClick,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row {
            val date = DateTimeFormatUtils.friendlyDateShortTimeFormat(appointment.targetTime)
            // The chip is left out entirely when the formatter returns null for targetTime; the
            // chevron still shows.
            if (date != null) {
                Text(
                    text = date,
                    modifier = Modifier
                        .background(
                            color = NpTheme.colors.tertiary,
                            shape = RoundedCornerShape(16.dp),
                        )
                        .padding(
                            horizontal = 8.dp,
                            vertical = 4.dp,
                        ),
                    color = NpTheme.colors.greenDark,
                    style = NpTheme.typography.bodyBold1,
                )
            }
            // Weight 1 takes all spare width in the row, so the chevron stays at the right edge
            // even when there is no date chip.
            Spacer(
                modifier = Modifier
                    .weight(1f),
            )
            Icon(
                imageVector = NpIcons24.Outlined.ChevronRight_24,
                contentDescription = null,
                tint = NpTheme.colors.grayDark,
            )
        }
        // The clinic line is skipped when either clinic or its name is null.
        appointment.clinic?.name?.let {
            Text(
                text = it,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.titleBold1,
            )
        }
        appointment.doctor?.name?.let {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = NpIcons16.Outlined.Doc_16,
                    contentDescription = null,
                    tint = NpTheme.colors.greenDark,
                )
                // Weight 1 gives the text the width left after the 16dp icon and the 8dp gap, so a
                // long name wraps instead of squeezing the icon.
                Text(
                    text = it,
                    modifier = Modifier
                        .weight(1f),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.bodyRegular2,
                )
            }
        }
        // Same layout as the doctor row; skipped when service or its name is null.
        appointment.service?.name?.let {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = NpIcons16.Outlined.Service_16,
                    contentDescription = null,
                    tint = NpTheme.colors.greenDark,
                )
                Text(
                    text = it,
                    modifier = Modifier
                        .weight(1f),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.bodyRegular2,
                )
            }
        }
    }
}
