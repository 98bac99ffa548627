package ru.evlarex.dorretro.presentation.main.appointments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.databinding.ViewWorkplaceBinding

class WorkplaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs, 0) {

    /**
     * Callback for picking a clinic from this card.
     */
    interface WorkplaceListener {
        fun onClinicSelected(clinic: Clinic)
    }

    private val binding = ViewWorkplaceBinding.inflate(LayoutInflater.from(context), this)

}
