/*
 * Callbacks for back, retry, typing start and send events.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

interface ExpressRatingVariantsUiListener {
    fun onBack()
    fun onRetry()
    fun onStartTyping()
    fun onSendClick()
}
