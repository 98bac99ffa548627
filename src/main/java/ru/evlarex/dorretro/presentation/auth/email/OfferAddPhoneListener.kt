/*
 * The host activity receives the next and back clicks of the add-phone offer through this
 * interface.
 */
package ru.evlarex.dorretro.presentation.auth.email

interface OfferAddPhoneListener {

    fun onNextClicked()

    fun onBackClicked()
}
