/*
 * Carries an appointment id and whether the file is a receipt.
 */
package ru.evlarex.domain.doc.model

data class GenerateFileNamePayload(
  val appointmentId: Int,
  val isReceipt: Boolean
)
