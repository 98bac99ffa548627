/*
 * Returns the fragment's arguments Bundle, or fails with IllegalStateException naming the fragment
 * when none were set.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import android.os.Bundle
import androidx.fragment.app.Fragment

public class EditFeedbackCongratsFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(
  public val fragment: Fragment
) : Function0<Bundle> {
  public override fun invoke(): Bundle {
    return fragment.arguments
        ?: error("Fragment $fragment has null arguments")
  }
}
