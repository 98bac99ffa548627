/*
 * Four patient start destinations; @KeepName keeps their names intact under code shrinking.
 */
package ru.evlarex.dorretro.presentation.telemed

import androidx.compose.runtime.Immutable
import com.google.android.gms.common.annotation.KeepName

@Immutable
@KeepName
enum class PatientStartDestination {
  TELEMED,
  POLY,
  USER_FEEDBACK,
  DEFAULT,
}
