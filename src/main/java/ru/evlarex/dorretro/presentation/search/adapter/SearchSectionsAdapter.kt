/*
 * Shows search results grouped into sections, each row holding its own nested list whose adapter
 * depends on the section type. The click callback given to the constructor is passed through each
 * view holder into every nested adapter.
 */
package ru.evlarex.dorretro.presentation.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSection
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.dorretro.databinding.ItemSearchSectionBinding

class SearchSectionsAdapter(
    private val onClickItem: (SearchResult, Int) -> Unit
) : RecyclerView.Adapter<SearchSectionsAdapter.SectionViewHolder>() {

    /**
     * Public and mutable; the adapter does not watch it, so whoever changes it must also notify
     * the adapter.
     */
    val items = ArrayList<SearchSection>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = items[position]
        // A new nested adapter is built on every bind, so a recycled row replaces the previous
        // section's adapter. Doctors get their own adapter, and every other type shares one.
        holder.binding.rootList.adapter = when (section.section) {
            SearchSectionType.DOCTOR ->
                SearchResultDoctorsAdapter(section.results, holder.onClickItem)

            else ->
                SearchResultItemsAdapter(section.results, holder.onClickItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SectionViewHolder(
            ItemSearchSectionBinding.inflate(LayoutInflater.from(parent.context), parent),
            onClickItem
        )

    class SectionViewHolder(
        val binding: ItemSearchSectionBinding,
        val onClickItem: (SearchResult, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
