/*
 * Callback a host activity implements to handle the not-a-problem button.
 */
package ru.evlarex.dorretro.presentation.auth.email

interface NotAProblemListener {
    fun onNotAProblemAction()
}
