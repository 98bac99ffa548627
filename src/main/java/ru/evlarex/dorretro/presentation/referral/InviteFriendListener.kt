/*
 * Callbacks the host activity provides for the rules and back-navigation clicks.
 */
package ru.evlarex.dorretro.presentation.referral

interface InviteFriendListener {

  fun onRulesClicked()

  fun onUpClicked()
}
