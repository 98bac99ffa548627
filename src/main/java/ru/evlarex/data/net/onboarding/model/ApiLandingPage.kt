/*
 * Gson maps landing_page strings to these constants and unknown strings to null.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName

enum class ApiLandingPage {
  @SerializedName("main_page")
  MAIN_PAGE,

  @SerializedName("np_plus")
  DORRETRO_PLUS
}
