/*
 * Lists affiliated clinics as rows with a name, an address and the first phone. Row taps and phone
 * taps go to listeners passed in at construction. DiffUtil matches clinics by id and treats them
 * as unchanged when they are equal, so submitList only rebinds rows whose clinic differs. Each
 * view holder carries both listeners, and onBindViewHolder reads them from the holder.
 */
package ru.evlarex.dorretro.presentation.clinic.info.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.databinding.ItemClinicLocationBinding
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.listener.PhoneListener
import ru.dorretro.core.ui.utils.TextViewUtils

class ClinicAddressesAdapter(
    val phoneListener: PhoneListener,
    val networkClinicListener: NetworkClinicListener
) : ListAdapter<Clinic, ClinicAddressesAdapter.ClinicAddressesViewHolder>(
    object : DiffUtil.ItemCallback<Clinic>() {
        override fun areItemsTheSame(oldItem: Clinic, newItem: Clinic) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Clinic, newItem: Clinic) =
            oldItem == newItem
    }
) {

    // Implemented by whoever receives a tap on a whole clinic row.
    interface NetworkClinicListener {
        fun onClinicClick(clinic: Clinic)
    }

    override fun onBindViewHolder(
        holder: ClinicAddressesAdapter.ClinicAddressesViewHolder,
        position: Int
    ) {
        getItem(position)?.let { clinic ->
            with(holder.binding) {
                // The listener is set again on every bind, so a recycled row reports the clinic it
                // now shows.
                root.setOnClickListener { holder.networkClinicListener.onClinicClick(clinic) }
                val firstPhone = clinic.phones.firstOrNull()
                // The phone row shows only for a first phone with a non-empty number. No phones, a
                // null number or an empty number all give false and hide it.
                phoneBinding.root.isVisible = firstPhone?.number?.isNotEmpty() == true
                // The click lambda checks firstPhone again, so a missing phone makes the tap do
                // nothing.
                CommonInfoSetter.setPhone(
                    firstPhone,
                    phoneBinding.root,
                    phoneBinding.textPhone,
                    phoneBinding.textShowNumber,
                    onClick = { firstPhone?.let { holder.phoneListener.onPhoneClicked(it, clinic) } }
                )
                TextViewUtils.setTextOrHide(textTitle, clinic.name)
                TextViewUtils.setTextOrHide(textAddress, clinic.address)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ClinicAddressesViewHolder(
        ItemClinicLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        networkClinicListener,
        phoneListener
    )

    class ClinicAddressesViewHolder(
        val binding: ItemClinicLocationBinding,
        val networkClinicListener: NetworkClinicListener,
        val phoneListener: PhoneListener
    ) : RecyclerView.ViewHolder(binding.root)
}
