/*
 * A ConstraintLayout that inflates the clinic contacts layout into itself. It exposes two listener
 * slots, both null until the owner sets them.
 */
package ru.evlarex.dorretro.presentation.clinic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.databinding.ViewClinicContactsBinding
import ru.evlarex.dorretro.presentation.clinic.info.adapters.ClinicAddressesAdapter
import ru.dorretro.core.ui.listener.PhoneListener

class ClinicAddressesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The two-argument inflate attaches the inflated views to this view as their parent during
     * construction.
     */
    val binding: ViewClinicContactsBinding =
        ViewClinicContactsBinding.inflate(LayoutInflater.from(context), this)

    var networkClinicListener: ClinicAddressesAdapter.NetworkClinicListener? = null
    var phoneListener: PhoneListener? = null

    init {
        // Lets child views draw outside this view's bounds.
        clipChildren = false
    }
}
