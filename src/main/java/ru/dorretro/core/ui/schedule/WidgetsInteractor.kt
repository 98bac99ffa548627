/*
 * Contract through which callers show or hide widgets with a single boolean flag.
 */
package ru.dorretro.core.ui.schedule

interface WidgetsInteractor {

    fun setWidgetsVisible(visible: Boolean)
}
