/*
 * Opens the diaries feature straight at diary selection, passing an optional diary id and a start
 * flow worked out from the push and chat flags. No earlier screens are simulated in the back
 * stack, and the tab is PROFILE.
 */
package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput

class SelectDiariesRoute(
  private val context: Context,
  private val isPush: Boolean,
  private val isChat: Boolean,
  private val diaryId: Int?,
) : IntentRoute {

  override val intent: Intent
    get() {
      // Order matters: isPush is checked first, so isPush and isChat both true give PUSH, and both
      // false give DEEPLINK.
      val startFlow = when {
        isPush -> StartFlow.PUSH
        isChat -> StartFlow.DEEPLINK_CHAT
        else -> StartFlow.DEEPLINK
      }

      // A null diaryId is passed on unchanged as healthTrackerId.
      return DiariesActivity.createIntent(
          context = context,
          input = DiariesInput(
              startDestination = DiariesDestination.SelectDiaries(
                  healthTrackerId = diaryId,
                  startFlow = startFlow
              ),
              simulateBackStack = false
          )
      )
    }

  override val mainTabType = MainTabType.PROFILE
}
