/*
 * Callbacks for a chat tap and for picking one FaqUiModel item.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel

interface FeedbackFaqListener {
  fun onChatClick()
  fun onFaqSelected(faq: FaqUiModel)
}
