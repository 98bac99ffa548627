/*
 * Builds the navigation action from points history to the check list, carrying whether navigation
 * began from a push.
 */
package ru.evlarex.dorretro.presentation.points.history

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.evlarex.dorretro.R

class PointsHistoryFragmentDirections private constructor() {
  data class ActionPointsHistoryToCheckList(
    val isFromPush: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_points_history_to_check_list

    /**
     * Creates a new Bundle on every read, so changing a returned Bundle never alters later
     * arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromPush", this.isFromPush)
        return result
      }
  }

  companion object {
    fun actionToCheckList(isFromPush: Boolean): NavDirections =
      ActionPointsHistoryToCheckList(isFromPush)
  }
}
