/*
 * Supplies the one fixed header row that the suggestion list shows above its cards. It inflates
 * the header layout for each holder it creates and binds nothing, so the row never changes with
 * the data.
 */
package ru.evlarex.dorretro.presentation.appointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemSuggestRecommendationHeaderBinding

internal class SuggestRecommendationHeaderAdapter :
    RecyclerView.Adapter<SuggestRecommendationHeaderAdapter.ViewHolder>() {

    /**
     * Always exactly one item, which the activity's concatenated adapter places ahead of the
     * recommendation cards.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        val binding = ItemSuggestRecommendationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    /**
     * There is nothing to bind: the header's content comes entirely from its layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object
    }

}
