/*
 * Sealed cause that tells a periodic background token send from any other send.
 */
package ru.evlarex.domain.pushes.model

sealed class PushTokenSendCause {
  object Another : PushTokenSendCause()

  object PeriodicBackground : PushTokenSendCause()
}
