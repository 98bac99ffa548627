package ru.evlarex.dorretro.presentation.feedback.userfeedback.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.dorretro.databinding.ViewDoctorResponseOffersBinding

class DoctorResponseOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Exposes the binding so callers fill in the views themselves; this class has no bind method.
     */
    val binding = ViewDoctorResponseOffersBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* root = */ this
    )

}
