/*
 * Shows search results in a list, choosing for each item one of three layouts: a mock row, a
 * doctor row with a nested chip list, or a clinic row. getItemViewType returns a layout id from
 * SearchResultViewType, onCreateViewHolder maps that id back to a binding and holder class, and
 * onBindViewHolder fills the holder according to its class. Every holder keeps the listener given
 * to the constructor and calls it with the bound item when its row is clicked. All doctor rows
 * share one RecycledViewPool for their inner chip lists.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.dropdown

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemSearchDoctorBinding
import ru.evlarex.dorretro.databinding.ItemSearchMockBinding
import ru.evlarex.dorretro.databinding.ItemSearchSuggestionBinding
import ru.dorretro.core.ui.extensions.appendColored
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.resolveAttributeData

/**
 * doctorMode is fixed for the adapter's life and picks both the layout for non-mock items and the
 * icon and title of the mock row.
 */
class SelectFieldsAdapter(
    listener: (SearchResult) -> Unit,
    private val doctorMode: Boolean
) : ListAdapter<SearchResult, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<SearchResult>() {
        /**
         * Rows are matched by params.id, so an item whose fields change but whose id stays the
         * same is rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean =
            oldItem.params.id == newItem.params.id

        /**
         * Contents are compared with equals, and any difference it reports causes that row to be
         * rebound.
         */
        override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean =
            oldItem == newItem
    }
) {

    private val listener = listener

    // A single pool per adapter, handed to every DoctorViewHolder, so chip views recycled in one
    // doctor row can be reused by another.
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // isMock is checked first, so a mock item gets the mock layout even in doctor mode; isMock
        // false with doctorMode true gives item_search_doctor.
        return when {
            item.isMock -> SearchResultViewType.MOCK.layoutId
            doctorMode -> SearchResultViewType.DOCTOR.layoutId
            else -> SearchResultViewType.CLINIC.layoutId
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If getItem yields null, the holder is left as it was, including its old click listener
        // and texts.
        val item = getItem(position) ?: return

        when (holder) {
            is ClinicViewHolder -> {
                // The listener is set again on every bind, replacing the previous one, so a
                // recycled row reports the item it shows now.
                holder.binding.rootLayout.setOnClickListener {
                    holder.listener(item)
                }

                // The subtitle is the title followed by the highlight, which is appended with the
                // color resolved from R.attr.colorAccent in this row's theme.
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(item.title)
                spannableStringBuilder.appendColored(
                        color = holder.itemView.context.resolveAttributeData(R.attr.colorAccent),
                        text = item.highlight
                )
                // The builder is copied into an immutable SpannedString before being set.
                val spannableString = SpannedString(spannableStringBuilder)
                holder.binding.subtitleText.setText(spannableString)
            }
            is DoctorViewHolder -> {
                holder.binding.rootLayout.setOnClickListener {
                    holder.listener(item)
                }
                holder.binding.photoImage.loadImageWithDefaults(item.picture)

                // submitList diffs the new chips against those the recycled holder showed before,
                // so only changed chips are rebound.
                holder.chipAdapter.submitList(item.chips)

                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(item.title)
                spannableStringBuilder.appendColored(
                        color = holder.itemView.context.resolveAttributeData(R.attr.colorAccent),
                        text = item.highlight
                )
                val spannableString = SpannedString(spannableStringBuilder)
                holder.binding.nameText.setText(spannableString)
            }
            is MockViewHolder -> {
                holder.binding.rootLayout.setOnClickListener {
                    holder.listener(item)
                }

                val resources = holder.itemView.resources
                val titleView = holder.binding.titleText
                val iconView = holder.binding.iconImage

                // The icon and title of the mock row depend only on doctorMode and not on the
                // item; only the subtitle below comes from the item.
                if (doctorMode) {
                    iconView.setImageResource(ru.dorretro.core.ui.R.drawable.ic_doctor)
                    titleView.text = resources.getString(R.string.title_create_profile)
                } else {
                    iconView.setImageResource(R.drawable.ic_plus)
                    titleView.text = resources.getString(R.string.title_create_clinic)
                }

                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(item.title)
                spannableStringBuilder.appendColored(
                        color = holder.itemView.context.resolveAttributeData(R.attr.colorAccent),
                        text = item.highlight
                )
                val spannableString = SpannedString(spannableStringBuilder)
                holder.binding.subtitleText.setText(spannableString)
            }
        }
    }

    // viewType is always a layout id from getItemViewType; any other value throws, so a new
    // SearchResultViewType needs a branch here as well.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            SearchResultViewType.MOCK.layoutId -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSearchMockBinding.inflate(inflater, parent, false)

                MockViewHolder(binding, listener)
            }

            SearchResultViewType.CLINIC.layoutId -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSearchSuggestionBinding.inflate(inflater, parent, false)

                ClinicViewHolder(binding, listener)
            }

            SearchResultViewType.DOCTOR.layoutId -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSearchDoctorBinding.inflate(inflater, parent, false)

                // Doctor holders are the only ones that receive the shared viewPool.
                DoctorViewHolder(binding, viewPool, listener)
            }

            else -> throw IllegalStateException("Unexpected viewType")
        }

        return holder
    }

    class ClinicViewHolder(
        val binding: ItemSearchSuggestionBinding,
        val listener: (SearchResult) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootLayout)
    class DoctorViewHolder(
        val binding: ItemSearchDoctorBinding,
        pool: RecyclerView.RecycledViewPool,
        val listener: (SearchResult) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootLayout) {

        val chipAdapter = SpecialtyChipAdapter()

        /**
         * Runs once per holder, so the chip list is wired to its adapter and pool once; later
         * binds only submit new chips.
         */
        init {
            with(binding.resultsList) {
                adapter = chipAdapter
                // Setting stateListAnimator to null removes any state-change animation from the
                // nested chip list.
                stateListAnimator = null
                setRecycledViewPool(pool)
            }
        }
    }
    class MockViewHolder(
        val binding: ItemSearchMockBinding,
        val listener: (SearchResult) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootLayout)

    // The view type of each item is the id of the layout it is shown with
    enum class SearchResultViewType(val layoutId: Int) {
        /**
         * Each entry's layout id also serves as its view type, so onCreateViewHolder can inflate
         * the matching binding from the type alone.
         */
        CLINIC(layoutId = R.layout.item_search_suggestion),
        DOCTOR(layoutId = R.layout.item_search_doctor),
        MOCK(layoutId = R.layout.item_search_mock)
    }
}
