/*
 * Enum of three constants, ordered Spacer, Category, SaveButton.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

internal enum class ContentType {
  Spacer,
  Category,
  SaveButton
}
