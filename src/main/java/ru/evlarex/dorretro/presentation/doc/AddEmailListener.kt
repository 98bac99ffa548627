/*
 * Listener that adds email entry to CommonListener's close callback.
 */
package ru.evlarex.dorretro.presentation.doc

interface AddEmailListener : CommonListener {

    fun onEmailEntered(email: String)
}
