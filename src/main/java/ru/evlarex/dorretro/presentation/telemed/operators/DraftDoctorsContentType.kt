/*
 * Content types that let the lazy list reuse item compositions per section.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.runtime.Immutable

@Immutable
internal enum class DraftDoctorsContentType {
  Title,
  Doctors,
  Spoiler,
  AdditionalDoctors,
}
