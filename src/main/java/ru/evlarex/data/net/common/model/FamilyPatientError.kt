/*
 * Adds three required strings to BaseApiError: message, birthDate and phone.
 */
package ru.evlarex.data.net.common.model

interface FamilyPatientError : BaseApiError {
  val message: String
  val birthDate: String
  val phone: String
}
