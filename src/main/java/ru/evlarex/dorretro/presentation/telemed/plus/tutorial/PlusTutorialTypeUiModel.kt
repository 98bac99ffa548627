/*
 * Three tutorial kinds, used as keys for tutorial models and states.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

import androidx.compose.runtime.Immutable

@Immutable
public enum class PlusTutorialTypeUiModel {
  CONCLUSION,
  CONVERSATIONS_HISTORY,
  CHAT_HISTORY
}
