/*
 * Two scroll targets; @KeepName preserves the names through shrinking, keeping name-based lookups
 * valid.
 */
package ru.evlarex.domain.telemed.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class ScrollTo {
   POINTS_BLOCK,
   PLUS_PARTNERS_SECTION,
}
