package ru.evlarex.dorretro.presentation.search.details.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import coil3.load
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem
import ru.evlarex.dorretro.databinding.ItemFarDistantPromoBinding
import ru.evlarex.dorretro.databinding.ViewFarDistantPromoBlockBinding
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock as FarDistantPromoBlockData

/**
 * The far distant promo block of the listings: its title and one row per city (picture, city,
 * count of doctors or clinics there and a search button). A click on a row's button goes to
 * [onItemClickListener] with that row's item.
 */
class FarDistantPromoBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: ViewFarDistantPromoBlockBinding

    var onItemClickListener: ((FarDistantPromoBlockItem) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding = ViewFarDistantPromoBlockBinding.inflate(LayoutInflater.from(context), this)
    }

    /** Shows [block]: the rows are rebuilt for its items. */
    fun bind(block: FarDistantPromoBlockData) {
        binding.title.text = block.title
        binding.items.removeAllViews()
        val inflater = LayoutInflater.from(context)
        block.items.forEach { item ->
            val row = ItemFarDistantPromoBinding.inflate(inflater, binding.items, true)
            row.picture.load(item.pictureUrl)
            row.city.text = item.cityName
            row.count.text = item.entityCountText
            row.button.text = item.buttonText
            // Read when clicked, so a listener set after bind still gets the clicks.
            row.button.setOnClickListener { onItemClickListener?.invoke(item) }
        }
    }
}
