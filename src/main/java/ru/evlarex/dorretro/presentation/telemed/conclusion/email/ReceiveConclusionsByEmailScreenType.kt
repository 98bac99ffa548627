/*
 * Two modes that decide which contract call a submitted email goes to.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.annotation.Keep

@Keep
enum class ReceiveConclusionsByEmailScreenType {
    SUGGEST_RECEIVING_CONCLUSIONS,
    RECEIVE_CONCLUSIONS_CONFIRMATION,
}
