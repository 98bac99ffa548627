package app.rating

import android.os.Trace
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import ru.evlarex.domain.response.clinicordoctor.model.GetPagedResponsesSortType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewRatingBinding
import ru.evlarex.dorretro.presentation.common.view.rating.RatingView

class RatingCheckedListener(val first: Any, val second: Any) :
  ChipGroup.OnCheckedStateChangeListener, ComponentFactory<Any?> {
  override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
    val binding = first as ViewRatingBinding
    // With-text takes priority over by-date when both are checked.
    val withText = checkedIds.contains(R.id.chip_sort_with_text)
    val listener = second as RatingView.RatingListener
    if (withText) {
      listener.onSortTypeChanged(GetPagedResponsesSortType.WITH_TEXT)
      return
    }
    if (checkedIds.contains(R.id.chip_sort_by_date)) {
      listener.onSortTypeChanged(GetPagedResponsesSortType.BY_DATE)
      return
    }
    // Unchecks the chip with this id in the sort group and reports the change
    val checkableGroup = binding.chipGroupSort
    // The resource id is used to find the chip in the sort group.
    val checkable = checkableGroup.findViewById<Chip>(R.id.chip_sort_by_rating)
    // The state is cleared only when a matching chip exists and is checked; the group then
    // reports the change to its listener.
    if (checkable != null && checkable.isChecked) {
      checkable.isChecked = false
    }
  }

  override fun create(container: ComponentContainer): Any? {
    // Component creation runs inside a trace section labelled with this name.
    val name = first as String
    val component = second as Component<*>
    try {
      Trace.beginSection(name)
      return component.factory.create(container)
    } finally {
      // The section is ended in finally so it closes even when the factory throws.
      Trace.endSection()
    }
  }
}
