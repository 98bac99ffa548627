/*
 * Three screen variants, each of which maps to an analytics ban label through toAnalyticBanType.
 */
package ru.evlarex.domain.telemed.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class SlowingScreenType {
   PROMOTE_EXTENDED_SUBSCRIPTION,
   DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION,
   FOR_BANNED_USER;
   
   fun toAnalyticBanType(): String {
      // FOR_BANNED_USER gives "total_ban", and both subscription variants fall to "update_ban".
      return when (this) {
         FOR_BANNED_USER -> "total_ban"
         else -> "update_ban"
      }
   }
}
