/*
 * Callback contract whose only method, onConnectionTimeChosen, is named as in
 * TelemedChooseConnectionTimeListener.
 */
package ru.evlarex.dorretro.presentation.telemed

interface TelemedChooseOperatorListener {

    fun onConnectionTimeChosen()
}
