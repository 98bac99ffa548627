/*
 * Smoking status on the wire: Gson maps "no", "yes" and "stopped" to the constants, and fromDomain
 * turns the domain value into this enum.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.patients.model.Smoking

enum class SmokingDto {
  @SerializedName("no")
  NO,

  @SerializedName("yes")
  YES,

  @SerializedName("stopped")
  STOPPED;

  companion object {
    /**
     * The when must be exhaustive, so a new Smoking constant fails to compile until mapped here.
     */
    fun fromDomain(smoking: Smoking): SmokingDto {
      return when (smoking) {
        Smoking.NO -> NO
        Smoking.YES -> YES
        Smoking.STOPPED -> STOPPED
      }
    }
  }
}
