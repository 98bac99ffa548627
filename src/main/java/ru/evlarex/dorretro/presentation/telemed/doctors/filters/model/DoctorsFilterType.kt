/*
 * Filter kinds, each mapped to a fixed string value.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model

import androidx.compose.runtime.Immutable

@Immutable
enum class DoctorsFilterType(val value: String) {
  SPECIALITIES("specialities"), FAVORITE("concierge"),
}
