/*
 * Hosts a telemedicine doctor card in a RecyclerView row by putting Compose content into the
 * item's ComposeView. The content is set once, at construction, and reads doctorState and
 * tooltipState. To rebind the row, write new values into those states rather than creating the
 * view again. The expanded and highlighted lambdas are called each time the content composes.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsViewModel
import ru.evlarex.dorretro.presentation.telemed.doctors.doctorCard
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState

/**
 * ViewHolder для RecyclerView айтема с информацией о телемед докторе
 */
internal class TelemedDoctorViewHolder(
  view: ComposeView,
  isExpanded: () -> Boolean,
  isHighlighted: () -> Boolean,
  val viewModel: TelemedDoctorsViewModel,
) : RecyclerView.ViewHolder(view) {

  /**
   * Starts as null, and while it is null the theme renders no card, so a new row stays empty until
   * a doctor is assigned.
   */
  val doctorState: MutableState<TelemedDoctorUiModel?> = mutableStateOf(null)
  /**
   * Passed to the card unchanged, and writing a new value recomposes the card.
   */
  val tooltipState: MutableState<TooltipState?> = mutableStateOf(null)

  init {
    view.setContent {
      NpTheme(false) {
        doctorState.value?.let { doctor ->
          doctor.doctorCard(
            isExpanded = isExpanded(),
            isHighlighted = isHighlighted(),
            viewModel = viewModel,
            tooltipState = tooltipState.value,
          )
        }
      }
    }
  }

  companion object
}
