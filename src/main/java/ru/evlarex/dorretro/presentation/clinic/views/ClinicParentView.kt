package ru.evlarex.dorretro.presentation.clinic.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewParentClinicBinding

/**
 * It contains a card for information about one parent clinic.
 */
class ClinicParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned once in init, right after inflation, so it is never read before the layout's
     * children exist.
     */
    val binding: ViewParentClinicBinding

    /**
     * Nullable and null by default; the view itself never calls it, so whoever sets it must clear
     * it when done.
     */
    var parentListener: ParentClinicListener? = null

    init {
        // Inflating into this view attaches the layout's children here, which is what lets
        // bind(this) find them on the next line.
        inflate(context, R.layout.view_parent_clinic, this)
        binding = ViewParentClinicBinding.bind(this)
    }

    /**
     * An interface through which to handle Parent Clinic selection.
     */
    interface ParentClinicListener {

        fun onClinicSelected(clinic: Clinic)
    }
}
