/*
 * Shows each InteractionInfo as a referral banner row inflated from
 * ItemCertificatesReferralBinding. The single ReferralBannerView.Listener passed to the adapter
 * goes to every holder at creation and is set on the banner at each bind. This happens just before
 * the item is converted with toInteractionInfoUiModel and handed to the banner.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.dorretro.databinding.ItemCertificatesReferralBinding
import ru.evlarex.dorretro.presentation.referral.view.ReferralBannerView
import ru.dorretro.core.ui.model.toInteractionInfoUiModel

class ReferralCardAdapter(
    private val listener: ReferralBannerView.Listener
) : ListAdapter<InteractionInfo, ReferralCardAdapter.ViewHolder>(object : DiffUtil.ItemCallback<InteractionInfo>() {
        /**
         * Only fully equal items count as the same, so a changed item is diffed as a removal plus
         * an insertion.
         */
        override fun areItemsTheSame(oldItem: InteractionInfo, newItem: InteractionInfo): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: InteractionInfo, newItem: InteractionInfo): Boolean =
            oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.binding.secondBanner.setListener(viewHolder.listener)
        viewHolder.binding.secondBanner.setInteractionInfo(getItem(position).toInteractionInfoUiModel())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewHolder(
            binding = ItemCertificatesReferralBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            listener = this.listener
        )
    }

    class ViewHolder(
        val binding: ItemCertificatesReferralBinding,
        val listener: ReferralBannerView.Listener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Equals the default view type, since getItemViewType is not overridden.
             */
            const val viewType = 0
        }
    }
}
