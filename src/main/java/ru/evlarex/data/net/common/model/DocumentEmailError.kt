/*
 * Adds an emailMessage string to the BaseApiError contract for implementers.
 */
package ru.evlarex.data.net.common.model

interface DocumentEmailError : BaseApiError {
  val emailMessage: String
}
