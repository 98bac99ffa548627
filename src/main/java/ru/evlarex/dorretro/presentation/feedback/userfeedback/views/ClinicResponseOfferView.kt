/*
 * Shows one clinic offer as a card and inflates its layout directly into this ConstraintLayout.
 * bind fills the card: name, rating, a response count that is hidden at zero, the chosen service
 * or a prompt to pick one, and the picture. It also hooks the button and the rating stars to the
 * listener under kind 0, and passes the card's position along with each rating. Addresses appear
 * in a nested RecyclerView with exactly one row, and each bind replaces its adapter. clearRating
 * only resets the stars.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemAddressBinding
import ru.evlarex.dorretro.databinding.ViewClinicResponseOffersBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.TextViewUtils

class ClinicResponseOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The two-argument inflate attaches the layout's views to this view, so no separate addView is
     * needed.
     */
    private val binding = ViewClinicResponseOffersBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* root = */ this
    )

    /** Clears the stars, e.g. when the started feedback was not finished. */
    fun clearRating() {
        binding.ratingStars.rating = 0
    }

    fun bind(
        position: Int,
        responseOffer: ResponseOffer,
        onResponseOffersViewListener: ResponseOffersViewListener
    ) {
        TextViewUtils.setTextOrHide(binding.textName, responseOffer.name)
        // A null rating stays null after the Float conversion.
        CommonInfoSetter.setRating(binding.textRating, responseOffer.rating?.toFloat())
        // showNumberOfComments is true, so the response count is shown and scoresCount is not used
        // here.
        setTotalCount(
            binding.textTotals,
            count = responseOffer.responseCount,
            totalCount = responseOffer.scoresCount,
            showNumberOfComments = true
        )

        val selectedService = responseOffer.service
        // A null service, a null name and an empty name all show the select prompt in the
        // colorOnSecondary colour.
        if (selectedService?.name.isNullOrEmpty()) {
            binding.textService.text = resources.getString(R.string.btn_service_select)
            binding.textService.setTextColor(context.resolveAttributeData(R.attr.colorOnSecondary))
        } else {
            binding.textService.text = selectedService?.name
            binding.textService.setTextColor(context.resolveAttributeData(R.attr.colorOnBackground))
        }

        binding.imgIcon.loadImageWithDefaults(
            url = responseOffer.picture,
            placeholder = R.drawable.avatar_clinic
        )

        // Kind 0 marks this listener as the clinic card's. The doctor card uses 1.
        binding.button.setOnClickListener(
            ResponseOfferClickListener(
                0,
                responseOffer,
                onResponseOffersViewListener
            )
        )

        val ratingListener = ResponseOfferRatingListener(
            onResponseOffersViewListener,
            responseOffer,
            position,
            0
        )
        // Stars are cleared on every bind before the new listener is set, so a reused card does
        // not keep the stars of the previous offer.
        binding.ratingStars.rating = 0
        binding.ratingStars.setRatingStarListener(ratingListener)

        // The address list adapter is replaced with one for the newly bound offer
        if (binding.recyclerAddresses.adapter != null) {
            // Passing false lets RecyclerView keep the existing address row views instead of
            // removing and recycling them first.
            binding.recyclerAddresses.swapAdapter(AddressAdapter(responseOffer.address), false)
            // Returning here keeps the new adapter from being assigned a second time below.
            return
        }

        // This runs only on the first bind, while the list has no adapter yet.
        binding.recyclerAddresses.adapter = AddressAdapter(responseOffer.address)
    }

    // CommonInfoSetter has no responses-count setter of this shape (asked of core/ui): shows the
    // number of responses (or of scores when showNumberOfComments is false), hidden when zero.
    private fun setTotalCount(textView: TextView, count: Int?, totalCount: Int?, showNumberOfComments: Boolean) {
        // For example, count = null gives 0 and the view is hidden, while count = 3 shows the
        // plural text for 3.
        val value = (if (showNumberOfComments) count else totalCount) ?: 0
        textView.isVisible = value > 0
        // The text is set even when the view is hidden.
        textView.text = resources.getQuantityString(R.plurals.responses_count, value, value)
    }

    /**
     * Holds one address string and always shows it as a single row.
     */
    private class AddressAdapter(
        private val address: String?
    ) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
        /**
         * The holder's item view is the root of the item layout.
         */
        class AddressViewHolder(val binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {
            companion object
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AddressViewHolder {
            return AddressViewHolder(
                ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            // There is one row whether the address is null or not.
            return 1
        }

        override fun onBindViewHolder(
            holder: AddressViewHolder,
            position: Int
        ) {
            val context = holder.itemView.context

            // A null or empty address shows the fragment_details_address_electronic string in the
            // colorOnSurfaceVariant colour.
            if (address.isNullOrEmpty()) {
                holder.binding.secondText.text = holder.itemView.resources.getString(R.string.fragment_details_address_electronic)
                holder.binding.secondText.setTextColor(context.resolveAttributeData(R.attr.colorOnSurfaceVariant))
            } else {
                holder.binding.secondText.text = address
                holder.binding.secondText.setTextColor(context.resolveAttributeData(R.attr.colorOnBackground))
            }
        }
    }
}
