package ru.evlarex.dorretro.presentation.telemed.plus

import com.google.android.gms.common.annotation.KeepName

/**
 * KeepName keeps the constant names through shrinking, so values stored or passed by name still
 * resolve.
 */
@KeepName
enum class DorretroPlusStartDestination {
  DEFAULT,
  CERTIFICATES
}
