/*
 * Callbacks held by TelemedResponsesUiStateImpl for close and response clicks.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.runtime.Immutable

@Immutable()
public interface ResponsesSectionListener {
  public abstract fun onCloseClick(): Unit

  /**
   * responseId may be null; toUiModel always sets it to null.
   */
  public abstract fun onResponseClick(responseId: Int?): Unit
}
