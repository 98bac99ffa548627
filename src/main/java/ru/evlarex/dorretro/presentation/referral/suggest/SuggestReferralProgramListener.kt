/*
 * Host callbacks: a click on the suggest button, and leaving the screen.
 */
package ru.evlarex.dorretro.presentation.referral.suggest

internal interface SuggestReferralProgramListener {

  fun onSuggestClick()

  fun onBackPressed()
}
