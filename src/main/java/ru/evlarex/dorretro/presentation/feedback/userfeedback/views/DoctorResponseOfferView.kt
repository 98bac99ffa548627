package ru.evlarex.dorretro.presentation.feedback.userfeedback.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.dorretro.databinding.ViewDoctorResponseOffersBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.utils.TextViewUtils

class DoctorResponseOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Exposed so callers can reach the views; bind fills them from an offer.
     */
    val binding = ViewDoctorResponseOffersBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* root = */ this
    )

    /** Fills the card of a doctor to rate; [position] goes back with the rating. */
    fun bind(
        position: Int,
        responseOffer: ResponseOffer,
        onResponseOffersViewListener: ResponseOffersViewListener
    ) {
        TextViewUtils.setTextOrHide(binding.textName, responseOffer.name)
        TextViewUtils.setTextOrHide(binding.textSpecialty, responseOffer.specialties?.joinToString { it.name })
        CommonInfoSetter.setRating(binding.textRating, responseOffer.rating?.toFloat())
        TextViewUtils.setTextOrHide(binding.textService, responseOffer.service?.name)
        binding.imgIcon.loadImageWithDefaults(url = responseOffer.picture)
        binding.button.setOnClickListener(ResponseOfferClickListener(1, responseOffer, onResponseOffersViewListener))
        // Stars are reset before the listener is attached, as in the clinic card.
        binding.ratingStars.rating = 0
        binding.ratingStars.setRatingStarListener(
            ResponseOfferRatingListener(onResponseOffersViewListener, responseOffer, position, 1)
        )
    }

    /** Clears the stars, e.g. when the started feedback was not finished. */
    fun clearRating() {
        binding.ratingStars.rating = 0
    }

}
