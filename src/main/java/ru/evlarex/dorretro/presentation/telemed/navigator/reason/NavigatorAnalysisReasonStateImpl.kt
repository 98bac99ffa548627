/*
 * Keeps the reason text typed on this screen in a SavedStateHandle, so it survives process
 * recreation, plus plain Compose flags for loading and a pending navigation event. The continue
 * flag is derived from the text, so each onInputValueChange write updates it with no extra call.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
public class NavigatorAnalysisReasonStateImpl(
  savedStateHandle: SavedStateHandle,
  initialInput: String,
) : NavigatorAnalysisReasonState {

  /**
   * saveable keys this state by the property name; initialInput is used only when the handle holds
   * no saved value yet.
   */
  public var input: String by
    savedStateHandle.saveable { mutableStateOf(initialInput) }

  /**
   * An empty string gives false, while " " gives true, since whitespace counts as input.
   */
  override val isContinueEnabled: State<Boolean> =
    derivedStateOf { input.let { input -> input.isNotEmpty() } }

  /**
   * Not saved in the handle, so after recreation it starts again as null.
   */
  public val pendingNavigation: MutableState<UiEvent<UiText>?> = mutableStateOf(value = null)

  /**
   * Also unsaved, so it always starts as false.
   */
  public val isLoading: MutableState<Boolean> = mutableStateOf(value = false)

  override fun onInputValueChange(value: String) {
    input = value
  }
}
