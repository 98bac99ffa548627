/*
 * Lists the two kinds of suggestion: a referral, and receiving conclusions by email.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

enum class DorretroPlusSuggestType {
    Referral,
    ReceiveConclusionsByEmail,
}
