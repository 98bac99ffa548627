/*
 * Extends BaseApiError with four string properties: phone, phoneMessage, birthDate and message.
 */
package ru.evlarex.data.net.common.model

interface PatientMainStepError : BaseApiError {
  val phone: String
  val phoneMessage: String
  val birthDate: String
  val message: String
}
