/*
 * Implements DorretroPlusAnalytics with empty bodies, so code that logs screen, back and close
 * actions, doctor and conversation events, tutorial steps and page scrolls runs without sending
 * anything.
 */
package ru.evlarex.dorretro.presentation.telemed

import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalytics
import ru.dorretro.core.ui.model.UiText

class FakeTelemedDataProviderGetDorretroPlusAnalyticsClosure : DorretroPlusAnalytics {
  override fun logScreenOpened() {}

  override fun logBackPressed() {}

  override fun logCloseClicked() {}

  override fun logDoctorClicked(doctorId: Int) {}

  override fun logPartnerDiscountClick(type: String) {}

  override fun trackDoctorSelected(doctorId: Int) {}

  override fun trackConversationShared(conversation: ConversationUiModel) {}

  override fun trackConversationClosed(conversation: ConversationUiModel) {}

  override fun trackConversationOpened(conversation: ConversationUiModel) {}

  override fun trackConversationDeleted(conversation: ConversationUiModel) {}

  override fun trackActiveConversation(conversation: ConversationUiModel) {}

  override fun onStepViewed(stepNumber: Int) {}

  override fun trackPageScrolled(pageNumber: Int) {}

  /**
   * showError does nothing here either, so an error title passed to it is dropped rather than
   * shown.
   */
  override fun showError(title: UiText) {}
}
