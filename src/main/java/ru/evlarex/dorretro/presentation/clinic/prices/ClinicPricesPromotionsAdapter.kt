/*
 * Shows paged promotion results as cards. The paging adapter matches items by id through its
 * DiffUtil callback and builds each holder from an inflated card binding. On bind it sets the card
 * width, the sale and end-date labels, the HTML name and the image. Clicks pass the item id and
 * adapter position to the shared PromotionsListener.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemPromotionCardBinding
import ru.evlarex.dorretro.presentation.promotions.list.PromotionsListener
import ru.dorretro.core.ui.ShrinkWidthDelegate
import ru.dorretro.core.ui.extensions.loadImage
import ru.dorretro.core.ui.extensions.setHtmlText

class ClinicPricesPromotionsAdapter(
    context: Context,
    private val listener: PromotionsListener
) : PagingDataAdapter<PromotionResult, ClinicPricesPromotionsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<PromotionResult>() {
        override fun areItemsTheSame(
            oldItem: PromotionResult,
            newItem: PromotionResult
        ): Boolean = oldItem.id == newItem.id

        /**
         * Always false, so any item whose id matches an old one is treated as changed and rebound
         * on every refresh.
         */
        override fun areContentsTheSame(
            oldItem: PromotionResult,
            newItem: PromotionResult
        ): Boolean = false
    }
) {

    // Created once per adapter; shrinkPromotionWidth reads its value through Kotlin property
    // delegation.
    private val shrinkWidthDelegate: ShrinkWidthDelegate = ShrinkWidthDelegate(context, 0.82f)
    private val shrinkPromotionWidth by shrinkWidthDelegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.fromParent(parent, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Paging returns null for placeholders, and the holder then keeps whatever it showed
        // before.
        val item = getItem(position) ?: return
        // Cards are narrowed only when several promotions share the row
        val width = if (itemCount > 1) shrinkPromotionWidth else ViewGroup.LayoutParams.MATCH_PARENT
        holder.apply {
            with(binding) {
                // A null id makes the click do nothing; position is the value captured when this
                // bind ran.
                root.setOnClickListener { listener.onPromotionClick(item.id ?: return@setOnClickListener, position) }
                // A single item gives MATCH_PARENT; two or more give the delegate's width.
                root.updateLayoutParams { this.width = width }

                textSale.run {
                    // A sale of zero or below hides the label, though its text is still set.
                    visibility = if (item.sale > 0) View.VISIBLE else View.GONE
                    text = itemView.context.getString(R.string.promo_sale_template, item.sale)
                }

                textTill.run {
                    // With no end date the label is hidden and its previous text is left as is.
                    visibility = if (item.till != null) View.VISIBLE else View.GONE
                    item.till?.let { DateTimeFormatUtils.formatDateTimeDayMonth(it) }?.let {
                        text = itemView.context.getString(R.string.promo_till_template, it)
                    }
                }
                textPromotionName.setHtmlText(item.name)
                imgPromotionThumb.loadImage(item.photo)
            }
        }
    }

    class ViewHolder(
        val binding: ItemPromotionCardBinding,
        val listener: PromotionsListener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun fromParent(parent: ViewGroup, listener: PromotionsListener): ViewHolder {
                // Inflated with attachToParent false because RecyclerView attaches item views
                // itself.
                return ViewHolder(
                    ItemPromotionCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )
            }
        }
    }
}
