/*
 * Lists the callbacks the completed screen makes on its host activity.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

interface AddPhoneCompletedListener {
  fun onDoneClicked()
  fun onBackRequested()
  fun openEmail(email: String)
}
