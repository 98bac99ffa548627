/*
 * Places the telemed doctors promo in a list, one row for each HomeSubscriptionDoctorsSection
 * submitted. Each row inflates the promo layout once and, on every bind, passes the section and
 * the adapter's shared listener to the inner promo view. Diffing uses full equality, so any
 * changed section is rebound as a new item.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomeTelemedDoctorsPromoBinding
import ru.evlarex.dorretro.presentation.main.home.model.HomeSubscriptionDoctorsSection
import ru.evlarex.dorretro.presentation.main.home.views.TelemedDoctorsPromoView

internal class TelemedDoctorsPromoAdapter(
    private val listener: TelemedDoctorsPromoView.Listener,
) : ListAdapter<HomeSubscriptionDoctorsSection, TelemedDoctorsPromoAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<HomeSubscriptionDoctorsSection>() {
        override fun areItemsTheSame(
            oldItem: HomeSubscriptionDoctorsSection,
            newItem: HomeSubscriptionDoctorsSection,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HomeSubscriptionDoctorsSection,
            newItem: HomeSubscriptionDoctorsSection
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // The row's root view is the primary promo view, while the data is set on the secondary view
    // inside it.
    internal class ViewHolder(
        private val binding: ItemHomeTelemedDoctorsPromoBinding,
        private val listener: TelemedDoctorsPromoView.Listener,
    ) : RecyclerView.ViewHolder(binding.doctorsPromoPrimary) {

        fun bind(data: HomeSubscriptionDoctorsSection) {
            // The listener is passed again on every bind together with the data.
            binding.doctorsPromoSecondary.setData(
                data = data,
                listener = listener,
            )
        }

        companion object {
            const val VIEW_TYPE = 0

            fun from(
                parent: ViewGroup,
                listener: TelemedDoctorsPromoView.Listener,
            ): ViewHolder {
                return ViewHolder(
                    binding = ItemHomeTelemedDoctorsPromoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener = listener,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
