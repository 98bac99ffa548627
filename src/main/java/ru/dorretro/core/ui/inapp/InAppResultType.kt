/*
 * The ways an in-app can end: either button was pressed, or it was closed.
 */
package ru.dorretro.core.ui.inapp

enum class InAppResultType {

    BUTTON_OK,
    BUTTON_NOT_NOW,
    CLOSED,
}
