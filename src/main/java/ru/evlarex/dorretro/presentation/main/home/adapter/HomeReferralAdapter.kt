/*
 * Shows referral interaction info as banners in a RecyclerView. The adapter's listener is stored
 * in each holder. On every bind it is assigned to the banner, and then the item is converted to
 * its UI model and set on it.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.dorretro.databinding.ItemHomeReferralBinding
import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView
import ru.dorretro.core.ui.model.toInteractionInfoUiModel

internal class HomeReferralAdapter(
    private val listener: ReferralBannerView.Listener,
) : ListAdapter<InteractionInfo, HomeReferralAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<InteractionInfo>() {
        /**
         * Equality serves as identity, so any field change in the info turns into a removal and an
         * insertion of the row rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: InteractionInfo, newItem: InteractionInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: InteractionInfo, newItem: InteractionInfo): Boolean {
            return oldItem == newItem
        }
    }
) {

    class ViewHolder(
        val binding: ItemHomeReferralBinding,
        val listener: ReferralBannerView.Listener,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeReferralBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.referralBanner.apply {
            // The listener is set before interactionInfo on each bind, so it is already present on
            // the banner when the new info arrives.
            listener = holder.listener
            // The domain object is mapped to its UI model on each bind; no converted copy is kept
            // in the adapter.
            interactionInfo = item.toInteractionInfoUiModel()
        }
    }
}
