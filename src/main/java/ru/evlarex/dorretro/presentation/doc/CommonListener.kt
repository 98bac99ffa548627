/*
 * Base listener contract with a single close notification for screens.
 */
package ru.evlarex.dorretro.presentation.doc

interface CommonListener {

    fun onClose()
}
