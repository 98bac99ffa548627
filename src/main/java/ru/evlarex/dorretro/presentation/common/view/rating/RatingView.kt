/*
 * Shows a rating summary (blocked, irrelevant and proved totals, an average with a star bar, and
 * per-star progress bars) together with filter and sort chips. bindRatingDetails fills the
 * summary, then registers the chip listeners and syncs the chips to the filter set the listener
 * holds. The listener owns that set: chip clicks change it through add, remove and clear, then
 * read it back to decide whether the all chip stays checked.
 */
package ru.evlarex.dorretro.presentation.common.view.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.google.android.material.chip.Chip
import ru.evlarex.domain.profiles.model.Rating
import ru.evlarex.domain.response.RatingDetails
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.dorretro.databinding.ViewRatingBinding
import ru.evlarex.dorretro.presentation.response.list.ResponsesStateAdapter
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    val binding = ViewRatingBinding.inflate(LayoutInflater.from(context), this)

    interface RatingListener {
        val filters: LinkedHashSet<Int>
        fun add(filter: Int)
        fun remove(filter: Int)
        fun clear()
        fun onSortTypeChanged(sortType: GetPagedResponsesSortType)
    }

    private fun setFilterListeners(listener: RatingListener) = with(binding) {
        chipAll.setOnClickListener {
            listener.clear()
            // Clearing leaves only the all chip checked in the filter group.
            chipGroupFilters.children.forEach { (it as Chip).isChecked = it.id == chipAll.id }
        }
        val filterClickListener = View.OnClickListener { view ->
            val filter = view.tag.toString().toInt()
            // Each filter chip's tag must be an integer string, since it is parsed as the filter
            // value.
            if ((view as Chip).isChecked) listener.add(filter) else listener.remove(filter)
            // Unchecking the last selected filter empties the set, so the all chip turns back on.
            chipAll.isChecked = listener.filters.isEmpty()
        }
        listOf(chipOne, chipTwo, chipThree, chipFour, chipFive).forEach { it.setOnClickListener(filterClickListener) }
        chipGroupSort.setOnCheckedStateChangeListener { _, checkedIds ->
            // Sort chips carry the sort type name in their tag
            val checkedChip = checkedIds.firstOrNull()?.let { chipGroupSort.findViewById<Chip>(it) }
            if (checkedChip != null) {
                // The tag must match a GetPagedResponsesSortType name exactly; when no chip is
                // checked nothing is reported.
                listener.onSortTypeChanged(GetPagedResponsesSortType.valueOf(checkedChip.tag.toString()))
            }
        }
    }

    @Suppress("MagicNumber")
    private fun setRatingProgressByValue(ratingDetails: RatingDetails) {
        // Every bar is scaled to totalProved, so a Rating with value 3 and count 12 out of 40
        // proved fills the three-star bar to 12 of 40. Values outside 1 to 5 are ignored, and bars
        // with no matching entry keep their last values.
        ratingDetails.ratings.filterIsInstance<Rating>().forEach { rating ->
            with(binding) {
                when (rating.ratingValue) {
                    5 -> ratingProgressFive.updateProgress(ratingDetails.totalProved, rating.ratingCount)
                    4 -> ratingProgressFour.updateProgress(ratingDetails.totalProved, rating.ratingCount)
                    3 -> ratingProgressThree.updateProgress(ratingDetails.totalProved, rating.ratingCount)
                    2 -> ratingProgressTwo.updateProgress(ratingDetails.totalProved, rating.ratingCount)
                    1 -> ratingProgressOne.updateProgress(ratingDetails.totalProved, rating.ratingCount)
                }
            }
        }
    }

    fun bindRatingDetails(ratingDetails: RatingDetails, listener: ResponsesStateAdapter) = with(binding) {
        textBlocked.text = ratingDetails.totalBlocked.toString()
        textIrrelevant.text = ratingDetails.totalIrrelevant.toString()
        textRating.text = ratingDetails.rating
        // Zero or negative totals are passed as null through takeIf.
        CommonInfoSetter.setTotalCount(
            textTotal,
            ratingDetails.totalProved.takeIf { it > 0 },
            ratingDetails.totalProvedScores.takeIf { it > 0 },
            false
        )
        // A rating string that does not parse as a float, such as "4,5", leaves the star bar
        // empty.
        ratingBar.rating = ratingDetails.rating.toFloatOrNull() ?: .0f
        setRatingProgressByValue(ratingDetails)
        // Runs on every bind; each setter replaces the previous listener, so handlers do not stack
        // up.
        setFilterListeners(listener)

        // Without selected filters only the "all" chip is checked
        val filters = listener.filters
        chipGroupFilters.children.forEach {
            val chip = it as Chip
            chip.isChecked = if (filters.isEmpty()) {
               chip.id == binding.chipAll.id
            } else {
                chip.tag.toString().toInt() in filters
            }
        }
    }
}
