/*
 * Renders each item, a list of patient recommendations, as a row of chips and reports the chip the
 * user checks. bind rebuilds the chips from the list and the adapter's selectedId, checks one chip
 * and scrolls to selectedId once the group is drawn. A PatientRecommendationAdapterListener, one
 * per view holder and attached after the rebuild, forwards the first checked chip id to the
 * listener given to the constructor.
 */
package ru.evlarex.dorretro.presentation.recommendation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.evlarex.domain.recommendation.model.PatientRecommendation
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemRecommendationPatientsBinding
import ru.dorretro.core.ui.extensions.scrollToChip

/**
 * Адаптер для отображения рекомендаций пациента.
 */
class PatientRecommendationsAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    val listener: PatientRecommendationListener,
) : ListAdapter<List<PatientRecommendation>, PatientRecommendationsAdapter.ViewHolder>(diffCallback) {

    /**
     * Recommendation id whose chip is checked on bind; NO_SELECTED_ID checks the first chip
     * instead. It is read only in onBindViewHolder, so a new value shows on the next bind.
     */
    var selectedId: Int = NO_SELECTED_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterListener = PatientRecommendationAdapterListener(this)
        val binding = ItemRecommendationPatientsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, adapterListener, lifecycleScope)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), selectedId)
    }

    class ViewHolder(
        val binding: ItemRecommendationPatientsBinding,
        val listener: PatientRecommendationAdapterListener,
        val lifecycleScope: LifecycleCoroutineScope
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(patients: List<PatientRecommendation>, selectedId: Int) = with(binding) {
            val inflater = LayoutInflater.from(itemView.context)
            // The listener is removed before clearCheck and the chip rebuild so these programmatic
            // check changes are not reported as user selections; it is attached again at the end
            // of bind.
            chipGroup.setOnCheckedStateChangeListener(null)
            chipGroup.clearCheck()
            chipGroup.removeAllViews()
            if (patients.isNotEmpty()) {
                patients.forEachIndexed { index, recommendation ->
                    val chipView = inflater.inflate(R.layout.chip_instruction, chipGroup, false) as Chip
                    // Chip ids are recommendation ids, so the checked ids the group reports and
                    // scrollToChip(selectedId) both refer to recommendations.
                    chipView.id = recommendation.id
                    chipView.text = recommendation.whom
                    // With selectedId -1 and ids [7, 9], chip 7 (index 0) is checked; with
                    // selectedId 9, chip 9 is checked.
                    chipView.isChecked = (selectedId == NO_SELECTED_ID && index == defaultIndex) ||
                        selectedId == recommendation.id
                    chipGroup.addView(chipView)
                }
                // Scrolling waits until the chips are laid out and then 50 ms more; the coroutine
                // runs in lifecycleScope, so it is cancelled along with that lifecycle.
                chipGroup.doOnPreDraw {
                    lifecycleScope.launch {
                        delay(50)
                        chipGroup.scrollToChip(selectedId)
                    }
                }
            }
            chipGroup.setOnCheckedStateChangeListener(listener)
        }

        internal companion object {
            const val defaultIndex = 0
        }
    }

    class PatientRecommendationAdapterListener(
        private val adapter: PatientRecommendationsAdapter
    ) : ChipGroup.OnCheckedStateChangeListener {

        override fun onCheckedChanged(group: ChipGroup, checkedIds: MutableList<Int>) {
            adapter.listener.onRecommendationSelected(checkedIds.first())
        }
    }

    private companion object {
        const val NO_SELECTED_ID = -1

        /**
         * Two lists are the same item when they hold equal elements in the same order; contents
         * always count as equal, so DiffUtil does not rebind such lists.
         */
        val diffCallback = object : DiffUtil.ItemCallback<List<PatientRecommendation>>() {
            override fun areItemsTheSame(
                oldItem: List<PatientRecommendation>,
                newItem: List<PatientRecommendation>
            ): Boolean = oldItem.toTypedArray().contentEquals(newItem.toTypedArray())

            override fun areContentsTheSame(
                oldItem: List<PatientRecommendation>,
                newItem: List<PatientRecommendation>
            ): Boolean = true
        }
    }

    interface PatientRecommendationListener {
        fun onRecommendationSelected(id: Int)
    }
}
