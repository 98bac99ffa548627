/*
 * Listener whose four callbacks all do nothing, so the preview can build a state without
 * behaviour.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

class EmptyUiListener : ExpressRatingVariantsUiListener {
  override fun onBack() = Unit

  override fun onRetry() = Unit

  override fun onStartTyping() = Unit

  override fun onSendClick() = Unit
}
