/*
 * Suspend observer that puts each comment-error value, including null, on the etLayoutName field.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

internal class CreateNewFeedbackFragmentInitObserversClosure2(
  val fragment: CreateNewFeedbackFragment,
) : suspend (String?) -> Unit {
  override suspend fun invoke(commentError: String?) {
    fragment.binding!!.etLayoutName.error = commentError
  }
}
