/*
 * Names the step the referral card follows; it selects the fragment's title string.
 */
package ru.evlarex.dorretro.presentation.referral.suggest

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class SuggestStartDestination {

  FEEDBACK,
  APPOINTMENT
}
