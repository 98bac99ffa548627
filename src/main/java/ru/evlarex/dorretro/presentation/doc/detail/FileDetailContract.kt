/*
 * Callbacks the host activity implements: show the file actions sheet, or close the screen.
 */
package ru.evlarex.dorretro.presentation.doc.detail

interface FileDetailContract {

    fun showFileActions()

    fun closeScreen()
}
