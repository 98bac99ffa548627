package ru.evlarex.dorretro.presentation.recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemRecommendationsFillPatientBinding

/**
 * The row below the recommendations that links to filling in the profile; it holds one row while
 * isVisible and none otherwise. A tap on the row calls onProfileLinkClick.
 */
class RecommendationFooterAdapter(
    private val onProfileLinkClick: () -> Unit,
) : RecyclerView.Adapter<RecommendationFooterAdapter.ViewHolder>() {

    var isVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    override fun getItemCount(): Int = if (isVisible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecommendationsFillPatientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener { onProfileLinkClick() }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    class ViewHolder(binding: ItemRecommendationsFillPatientBinding) : RecyclerView.ViewHolder(binding.root)
}
