/*
 * Derives an option's shown text, presence flag and alpha, falling back to dimmed fallbackText
 * when the option text is blank.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.compose.runtime.Immutable

@Immutable
internal class OptionState(
  initialOptionText: String,
  fallbackText: String,
) {
  public val text: String =
            if (initialOptionText.isNotBlank()) initialOptionText else fallbackText

  public val hasText: Boolean = !initialOptionText.isBlank()

  /**
   * Example: "  " gives alpha 0.6f; "Chat" gives 1f.
   */
  public val alpha: Float = if (!initialOptionText.isBlank()) 1f else 0.6f
}
