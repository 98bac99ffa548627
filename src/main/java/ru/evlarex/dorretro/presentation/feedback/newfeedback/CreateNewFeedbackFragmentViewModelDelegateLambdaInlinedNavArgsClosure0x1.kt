/*
 * Supplies the fragment's arguments Bundle for navigation args, and throws an
 * IllegalStateException naming the fragment when the arguments are null.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Bundle
import androidx.fragment.app.Fragment

class CreateNewFeedbackFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(
  val fragment: Fragment,
) : () -> Bundle {
  override fun invoke(): Bundle {
    val arguments: Bundle = fragment.arguments
      ?: throw IllegalStateException("Fragment $fragment has null arguments")
    return arguments
  }
}
