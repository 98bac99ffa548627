/*
 * Telemed part of validation: which block is not completed and the text sent about it; either may
 * be null.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

data class PatientTelemedValidationInfoDto(
  @SerializedName("not_completed_block")
  val notCompletedBlock: PatientNotCompletedBlockDto?,

  @SerializedName("not_completed_block_text")
  val notCompletedBlockText: String?
)
