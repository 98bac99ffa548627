/*
 * Builds the navigation action to the congratulations screen: the companion factory wraps the flag
 * in ActionToCongratulations, which exposes its action id and a Bundle storing the flag under
 * "afterAddingText".
 */
package ru.dorretro.feature.feedback.edit.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.dorretro.feature.feedback.R

public class EditFeedbackFragmentDirections {
  public data class ActionToCongratulations(
    public val afterAddingText: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_congratulations

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so callers never share one instance.
        val result = Bundle()
        result.putBoolean("afterAddingText", this.afterAddingText)
        return result
      }
  }

  public companion object {
    public fun actionToCongratulations(afterAddingText: Boolean): NavDirections =
        ActionToCongratulations(afterAddingText)
  }
}
