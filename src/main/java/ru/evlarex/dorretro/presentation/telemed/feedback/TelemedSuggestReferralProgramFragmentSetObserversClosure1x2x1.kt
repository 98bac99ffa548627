/*
 * invoke casts receiver to TelemedSuggestReferralProgramViewModel and calls loadData. Any other
 * receiver type throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

internal class TelemedSuggestReferralProgramFragmentSetObserversClosure1x2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        (receiver as TelemedSuggestReferralProgramViewModel).loadData()
    }
}
