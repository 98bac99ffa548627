/*
 * TextWatcher where only afterTextChanged does work. It copies every edited text into the view
 * model's responseState. Once the text is longer than one character, it offers the start-of-form
 * analytics event to the analytics logger.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.text.Editable
import android.text.TextWatcher
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.ResponseFormAnalytics

class CreateNewFeedbackFragmentInitViewsLambdaLambdaInlinedDoAfterTextChangedClosure12x11x1(
  val fragment: CreateNewFeedbackFragment,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(s: Editable?) {
    val viewModel = fragment.viewModel
    // A null Editable becomes an empty string, so setText always receives a non-null value.
    val currentText: String = s?.toString().orEmpty()
    viewModel.responseState.setText(currentText)
    // The comparison is strict: with MIN_TEXT_LENGTH at 1, the text "a" skips the event block and
    // "ab" enters it.
    if (currentText.length > MIN_TEXT_LENGTH) {
      // lazyHelper is the view model's one start-of-form event (NewFeedbackLazyProvider kind 1).
      @Suppress("UNCHECKED_CAST")
      (viewModel.lazyHelper as Event<ResponseFormAnalytics>).getContentIfNotHandled()?.let {
                    analytics -> viewModel.analyticsLogger.logEvent(analytics)
      }
    }
  }

  private companion object {
    const val MIN_TEXT_LENGTH: Int = 1
  }
}
