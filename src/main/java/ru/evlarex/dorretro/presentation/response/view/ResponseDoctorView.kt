/*
 * Card that shows a doctor's name. The layout is inflated into the card itself and then bound in
 * init, and setting name writes straight to the bound text view.
 */
package ru.evlarex.dorretro.presentation.response.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewResponseDoctorBinding

class ResponseDoctorView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs, 0) {

    private val binding: ViewResponseDoctorBinding

    var name: String? = null
        set(value) {
            field = value
            binding.textName.text = value
        }

    init {
        inflate(context, R.layout.view_response_doctor, this)
        binding = ViewResponseDoctorBinding.bind(this)
    }
}
