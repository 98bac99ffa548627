/*
 * Shows response offers in a RecyclerView, choosing a doctor or clinic item layout for each offer
 * from isDoctor. Each item is bound through its custom offer view with the shared listener.
 * DiffUtil matches offers by id and compares their contents by equality. notifyOfferChanged sends
 * a true payload, which the payload-aware bind turns into clearRating instead of a full rebind.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.userfeedback.model.ResponseOffer
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemClinicResponseOffersBinding
import ru.evlarex.dorretro.databinding.ItemDoctorResponseOffersBinding
import ru.evlarex.dorretro.presentation.feedback.userfeedback.views.ResponseOffersViewListener
import ru.evlarex.dorretro.presentation.main.Utils

class ResponseOffersAdapter(
    private val onResponseOffersViewListener: ResponseOffersViewListener
) : ListAdapter<ResponseOffer, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ResponseOffer>() {
        override fun areItemsTheSame(oldItem: ResponseOffer, newItem: ResponseOffer): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ResponseOffer, newItem: ResponseOffer): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Layout resource ids double as view type values, so onCreateViewHolder can inflate straight
    // from the viewType it receives.
    private val doctorViewType = R.layout.item_doctor_response_offers
    private val clinicViewType = R.layout.item_clinic_response_offers

    // Finds the first offer with a matching id. If none matches, indexOfFirst gives -1 and nothing
    // is notified.
    fun notifyOfferChanged(id: Int?) {
        currentList.indexOfFirst { it.id == id }.takeIf { it != -1 }?.also { position ->
            notifyItemChanged(position, true)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isDoctor) {
            doctorViewType
        } else {
            clinicViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DoctorsViewHolder -> {
                val item = getItem(position)
                holder.binding.offerView.bind(position, item, holder.onResponseOffersViewListener)
            }

            is ClinicsViewHolder -> {
                val item = getItem(position)
                holder.binding.offerView.bind(position, item, holder.onResponseOffersViewListener)
            }
        }
    }

    // A Boolean payload replaces the full bind: true clears the rating and false leaves the row
    // untouched. With no Boolean payload, as on a plain notifyItemChanged or the first bind, it
    // falls back to the full bind.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // When several payloads were merged, only the first Boolean among them is used.
        payloads.firstOrNull { it is Boolean }?.let {
            it as Boolean
            when (holder) {
                is DoctorsViewHolder -> {
                    if (it) {
                        holder.binding.offerView.clearRating()
                    }
                }

                is ClinicsViewHolder -> {
                    if (it) {
                        holder.binding.offerView.clearRating()
                    }
                }
            }
        } ?: run {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            doctorViewType -> {
                DoctorsViewHolder(
                    ItemDoctorResponseOffersBinding.bind(
                        layoutInflater.inflate(doctorViewType, parent, false)
                    ),
                    onResponseOffersViewListener
                )
            }

            clinicViewType -> {
                ClinicsViewHolder(
                    ItemClinicResponseOffersBinding.bind(
                        layoutInflater.inflate(clinicViewType, parent, false)
                    ),
                    onResponseOffersViewListener
                )
            }

            else -> {
                // Reached only for view types other than the two layouts that getItemViewType
                // returns.
                throw IllegalStateException("Unexpected viewType")
            }
        }.also {
            // Shrinking is decided when the holder is created, from the item count at that moment.
            // With a single offer the item keeps its inflated width; with two or more, 0.88f is
            // passed to the shrink helper.
            if (itemCount > 1) {
                Utils.shrinkWholeWidthRecyclerItemOptimized(it.itemView, parent, 0.88f)
            }
        }
    }

    // Each holder keeps the listener it was created with, and onBindViewHolder passes that same
    // listener on to the offer view.
    inner class DoctorsViewHolder(
        val binding: ItemDoctorResponseOffersBinding,
        val onResponseOffersViewListener: ResponseOffersViewListener,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class ClinicsViewHolder(
        val binding: ItemClinicResponseOffersBinding,
        val onResponseOffersViewListener: ResponseOffersViewListener,
    ) : RecyclerView.ViewHolder(binding.root)
}
