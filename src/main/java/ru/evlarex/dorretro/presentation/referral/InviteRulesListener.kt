/*
 * Callback contract for reporting that the invite rules were dismissed.
 */
package ru.evlarex.dorretro.presentation.referral

interface InviteRulesListener {
    fun onRulesDismissed()
}
