/*
 * Shows a list of excluded services with their prices in an inner RecyclerView, and hides itself
 * when the list is empty. The binding inflates into this layout, init attaches the diff-based
 * adapter, and bind is called for each item to share an outer recycled view pool and submit the
 * new list.
 */
package ru.evlarex.dorretro.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads
import ru.evlarex.domain.common.model.ExcludedService
import ru.evlarex.dorretro.databinding.ViewPaidAdditionallyBinding
import ru.evlarex.dorretro.presentation.common.adapter.AdditionallyPricesAdapter
import ru.evlarex.dorretro.presentation.common.adapter.AdditionallyPricesDiffCallback

class PaidAdditionallyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = ViewPaidAdditionallyBinding.inflate(LayoutInflater.from(context), this, true)
    private val pricesAdapter = AdditionallyPricesAdapter(AdditionallyPricesDiffCallback())

    init {
        binding.apply {
            itemsRecycler.adapter = pricesAdapter
        }
    }

    fun bind(excludedService: List<ExcludedService>, viewPool: RecyclerView.RecycledViewPool) {
        isVisible = excludedService.isNotEmpty()
        // The check skips setRecycledViewPool when the same shared pool is bound again, as happens
        // on every rebind of a reused row.
        if (binding.itemsRecycler.recycledViewPool != viewPool) binding.itemsRecycler.setRecycledViewPool(viewPool)
        pricesAdapter.submitList(excludedService)
    }
}
