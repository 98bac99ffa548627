/*
 * Turns a list of clinics into RecyclerView rows for the promotion details screen. Each row shows
 * the clinic's phone, photo, name, feedback count, rating, address, metro station or district, and
 * a favourite icon. submitList swaps the backing list and asks for a full rebind.
 * onCreateViewHolder inflates a row and narrows it when more than one clinic is held, and
 * onBindViewHolder fills it in. Every click goes to the fragment, which each ViewHolder holds as
 * its listener, and the theme colours resolved once per holder are reused on each bind.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPromotionClinicBinding
import ru.evlarex.dorretro.presentation.main.Utils
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.listener.PhoneListener
import ru.dorretro.core.ui.utils.TextViewUtils

internal class PromotionClinicsAdapter(val fragment: PromotionDetailsFragment) :
    RecyclerView.Adapter<PromotionClinicsAdapter.ViewHolder>() {

    /**
     * Rows are read from this list by position in onBindViewHolder, and submitList always follows
     * a change to it with a full notify.
     */
    val clinics: ArrayList<Clinic> = ArrayList()

    /**
     * Returning the position makes each row its own view type, so a pooled holder is only handed
     * back to the position it was created for.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = clinics.size

    /** Replaces the shown clinics with [list] and redraws the whole list. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Clinic>) {
        clinics.clear()
        clinics.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val clinic = clinics[position]
        val binding = holder.binding

        // The listener is set again on every bind so that it captures the clinic now at this
        // position.
        binding.root.setOnClickListener { holder.listener.clinicClicked(clinic) }

        val phone = clinic.phones.firstOrNull()
        binding.phoneBinding.run {
            // hasPhone is true only when a first phone exists and its number has non-whitespace
            // text, and textNoPhone is shown in exactly the opposite case.
            val hasPhone = phone?.number.isNullOrBlank().not()

            if (phone != null && hasPhone) {
                CommonInfoSetter.setPhone(
                    phone,
                    root,
                    textPhone,
                    textShowNumber,
                ) {
                    holder.listener.onPhoneClicked(phone, clinic)
                }
            }
            root.isVisible = hasPhone
        }
        binding.textNoPhone.isVisible = phone?.number.isNullOrBlank()
        binding.root.context.run {
            binding.imgClinic.loadImageWithDefaults(
                clinic.photos.firstOrNull(),
            )
            TextViewUtils.setTextOrHide(
                binding.textName,
                clinic.name,
            )
            CommonInfoSetter.setTotalCount(
                binding.textFeedback,
                clinic.responsesCount,
                clinic.scoresCount,
                true,
            )
            //Ratings
            val grayColors = holder.grayColors
            val accentColors = holder.accentColors

            // A null rating counts as 0, so a null, zero or negative rating gives the gray
            // no-ratings state.
            val rating = clinic.rating ?: 0f
            if (rating > 0) {
                TextViewCompat.setCompoundDrawableTintList(binding.textRating, holder.ratingColors)
                binding.textRating.setTextColor(accentColors)
                CommonInfoSetter.setRating(binding.textRating, clinic.rating)
            } else {
                TextViewCompat.setCompoundDrawableTintList(binding.textRating, grayColors)
                binding.textRating.setTextColor(grayColors)
                binding.textRating.setText(R.string.no_ratings)
            }

            //Address
            val address = clinic.address
            if (address.isBlank()) {
                binding.textAddress.setTextColor(grayColors)
                binding.textAddress.setText(R.string.no_address)
            } else {
                binding.textAddress.setTextColor(accentColors)
                binding.textAddress.text = address
            }
            //Extra Info
            val metroStation = clinic.metroStations.firstOrNull()
            val cityDistrict = clinic.cityDistricts.firstOrNull()
            // A metro station wins over a district. When neither exists the view is only hidden,
            // and its earlier text and drawable stay in place.
            binding.textMetroOrDistrict.run {
                when {
                    metroStation != null -> {
                        setTextColor(accentColors)
                        CommonInfoSetter.setMetroStation(metroStation, this, R.drawable.ic_metro, null)
                    }
                    cityDistrict != null -> {
                        text = cityDistrict.name
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_map, 0, 0, 0)
                    }
                }
                isVisible = metroStation != null || cityDistrict != null
            }

            // The favourite click reads holder.favorite when the click happens, not at bind time,
            // so it reports whatever the field holds then.
            holder.favorite = clinic.favourite
            CommonInfoSetter.setCheckedIcon(binding.imgFavorite, clinic.favourite)
            binding.imgFavorite.setOnClickListener {
                holder.listener.clinicFavoriteClicked(binding.imgFavorite, clinic, holder.favorite)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The size is read when the holder is made, so a row made while one clinic was held keeps
        // its full width.
        val size = clinics.size
        val binding = ItemPromotionClinicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // With two or more clinics the row is passed to
        // Utils.shrinkWholeWidthRecyclerItemOptimized with a factor of 0.9f.
        if (size > 1) {
            Utils.shrinkWholeWidthRecyclerItemOptimized(binding.root, parent, 0.9f)
        }
        return ViewHolder(binding, fragment)
    }


    /**
     * Holds the row binding and the fragment as click target, and resolves the gray, accent and
     * rating colours once from theme attributes at construction.
     */
    class ViewHolder(val binding: ItemPromotionClinicBinding,
                     val listener: PromotionDetailsFragment,
    ) : RecyclerView.ViewHolder(binding.root)  {
        var favorite: Boolean = false
        val grayColors = ColorStateList.valueOf(binding.root.context.resolveAttributeData(R.attr.colorGray))
        val accentColors = ColorStateList.valueOf(binding.root.context.resolveAttributeData(R.attr.colorAccent))
        val ratingColors = ColorStateList.valueOf(binding.root.context.resolveAttributeData(R.attr.colorRating))

        companion object {
            const val DEFAULT_STATE = 0
        }
    }

    /**
     * Callbacks for a tap on the whole row and on the favourite icon, which also passes the icon
     * view and the holder's stored favourite state.
     */
    interface PromotionClinicListener: PhoneListener {
        fun clinicClicked(clinic: Clinic)

        fun clinicFavoriteClicked(v: View, clinic: Clinic, favorite: Boolean)
    }
}
