/*
 * Handles rating filter chip clicks: the two-argument constructor makes a reset handler, the
 * three-argument one a per-chip toggle, and both keep the all chip matched to the listener's
 * filters.
 */
package app.rating

import android.view.View
import com.google.android.material.chip.Chip
import ru.evlarex.dorretro.databinding.ViewRatingBinding
import ru.evlarex.dorretro.presentation.common.view.rating.RatingView

class RatingClickListener private constructor(
  val kind: Int,
  val binding: ViewRatingBinding,
  val listener: RatingView.RatingListener,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        binding.chipGroupFilters.clearCheck()
        val allChip = binding.chipAll
        allChip.isChecked = true
        listener.clear()
        return
      }

      else -> {
        // The chip's tag must hold integer text; for example, "3" gives filter 3.
        val chip = v as Chip
        if (chip.isChecked) {
          listener.add(chip.tag.toString().toInt())
        } else {
          listener.remove(chip.tag.toString().toInt())
        }
        val allChip = binding.chipAll
        // Unchecking the last selected chip empties the filters, so the all chip is checked again.
        allChip.isChecked = listener.filters.isEmpty()
        return
      }
    }
  }

  constructor(binding: ViewRatingBinding, listener: RatingView.RatingListener) : this(0,
    binding,
    listener) {
  }

  constructor(listener: RatingView.RatingListener, view: RatingView, binding: ViewRatingBinding) : this(1,
    binding,
    listener) {
  }
}
