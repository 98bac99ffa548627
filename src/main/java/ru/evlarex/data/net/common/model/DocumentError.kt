/*
 * Adds a userInfoMessage string to the BaseApiError contract for implementers.
 */
package ru.evlarex.data.net.common.model

interface DocumentError : BaseApiError {
  val userInfoMessage: String
}
