/*
 * Lists the two values Message.responseObject can hold besides null.
 */
package ru.evlarex.domain.messaging.model

enum class ResponseObject {
  CLINIC,
  DOCTOR,
}
