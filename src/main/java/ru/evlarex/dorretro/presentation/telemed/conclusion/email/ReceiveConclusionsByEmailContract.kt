/*
 * Sets what an email-conclusions screen needs from its owner: a start destination, closing,
 * sending and email edits.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

public interface ReceiveConclusionsByEmailContract {
    public val startDestination: ConclusionsByEmailStartDestination

    public fun onClose()

    public fun onSendConclusionsByEmail(email: String)

    public fun onEmailChanged(email: String)

}
