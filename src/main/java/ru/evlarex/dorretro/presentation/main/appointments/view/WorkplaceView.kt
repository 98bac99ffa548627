/*
 * Card showing a clinic's name, address and optional room, filled by calling init. Taps reach the
 * WorkplaceListener only when WorkplaceInfoParams allow it.
 */
package ru.evlarex.dorretro.presentation.main.appointments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewWorkplaceBinding
import ru.evlarex.dorretro.presentation.main.appointments.model.WorkplaceInfoParams

class WorkplaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs, 0) {

    interface WorkplaceListener {
        fun onClinicSelected(clinic: Clinic)
    }

    private val binding = ViewWorkplaceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Shows the clinic and the room. A tap on the card picks the clinic only when the params make
     * it clickable; a null clinic hides the card.
     */
    fun init(
        clinic: Clinic?,
        room: String?,
        listener: WorkplaceListener,
        params: WorkplaceInfoParams,
    ) {
        isVisible = clinic != null
        // A null clinic hides the card and returns before any text is touched, so earlier texts
        // stay.
        if (clinic == null) return
        binding.textClinicName.text = clinic.name
        binding.textClinicAddress.text = clinic.address
        binding.textRoom.isVisible = !room.isNullOrBlank()
        // Any non-null room is formatted through workplace_room; a blank room is formatted too,
        // but its row stays hidden.
        binding.textRoom.text = room?.let { context.getString(R.string.workplace_room, it) }
        if (params.isClinicClickable) {
            setOnClickListener { listener.onClinicSelected(clinic) }
        } else {
            setOnClickListener(null)
            // Clearing the listener does not reset the clickability an earlier non-null listener
            // turned on, so it is switched off explicitly.
            isClickable = false
        }
    }

}
