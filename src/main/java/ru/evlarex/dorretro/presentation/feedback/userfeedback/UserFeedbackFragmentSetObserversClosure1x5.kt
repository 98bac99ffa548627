/*
 * Passes each ActionTimerData it receives to the fragment's action timer view; the fragment's
 * binding must be non-null whenever this is invoked.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import ru.evlarex.domain.common.model.ActionTimerData

class UserFeedbackFragmentSetObserversClosure1x5(private val fragment: UserFeedbackFragment) :
  suspend (ActionTimerData) -> Unit {

  override suspend fun invoke(timerData: ActionTimerData) {
    fragment.binding!!.actionTimerView.setActionTimer(timerData)
  }
}
