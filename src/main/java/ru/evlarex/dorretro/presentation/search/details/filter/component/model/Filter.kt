package ru.evlarex.dorretro.presentation.search.details.filter.component.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.common.model.Gender
import ru.dorretro.core.ui.model.UiText

@Stable
sealed interface Filter {
  @Stable
  class SwitchFilter(
    val name: UiText.StringResource,
    checked: Boolean,
    val onUpdate: (Boolean) -> Unit,
  ) : Filter {
    /**
     * The constructor value only seeds the state; later changes to the state are not reported back
     * through onUpdate by this class, so callers must invoke onUpdate themselves.
     */
    val checked: MutableState<Boolean> = mutableStateOf(checked)
  }

  @Stable
  class CheckboxFilter(
    val name: UiText,
    checked: Boolean,
    val onUpdate: (Boolean, String?) -> Unit,
    val key: String?,
  ) : Filter {
    val checked: MutableState<Boolean> = mutableStateOf(checked)
    /**
     * Starts with no error.
     */
    val error: MutableState<UiText?> = mutableStateOf(null)
    /** How many results the option leaves; null while unknown. */
    val count: MutableState<Int?> = mutableStateOf(null)
  }

  /**
   * A single-choice tag row over [entries] of T (Gender for the doctor's gender, IdWithName for
   * named options). Declared `out T` so that a `SingleTagFilter<*>` drawn by the tag row still
   * takes its entries back in onUpdate / selected.
   */
  @Stable
  class SingleTagFilter<out T>(
    val entries: List<T>,
    gender: T?,
    val onUpdate: (@UnsafeVariance T?) -> Unit,
  ) : Filter {
    /**
     * The selected entry; null means nothing is selected.
     */
    val selected: MutableState<@UnsafeVariance T?> = mutableStateOf(gender)
  }
}
