/*
 * Declares no navigation actions; its constructor is private and its companion object is empty.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

class TelemedSuggestReferralProgramFragmentDirections private constructor() {
    companion object
}
