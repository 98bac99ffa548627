/*
 * Gson-filled content block of a web2app response, with an optional title and messages.
 */
package ru.evlarex.data.net.web2app.model

import com.google.gson.annotations.SerializedName

internal class Web2AppResponseContentDto {

  @SerializedName("title")
  val title: String? = null

  @SerializedName("messages")
  val messages: List<String>? = null

}
