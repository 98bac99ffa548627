/*
 * Declares no outgoing navigation actions; the private constructor blocks instantiation.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

class SuccessReceiveConclusionsFragmentDirections private constructor() {
  companion object {
  }
}
