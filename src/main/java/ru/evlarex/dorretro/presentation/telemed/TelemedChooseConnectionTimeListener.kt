/*
 * Callback a telemed screen invokes once a connection time is chosen.
 */
package ru.evlarex.dorretro.presentation.telemed

interface TelemedChooseConnectionTimeListener {

    fun onConnectionTimeChosen()
}
