/*
 * Carries the server's connection-wait data for a draft: whether to show a screen, the long-wait
 * screen, a predicted wait, a slowing warning and two button flags. Gson fills all six fields from
 * JSON and leaves absent ones null, and the class exposes them read-only. equals, hashCode and
 * toString each walk the six fields in the same order, so a field added to one belongs in all
 * three.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class DraftConnectTimeDataDto {

  /**
   * Java callers see this getter as getShowScreen, not getShouldShowScreen; Kotlin code still uses
   * the property name.
   */
  @SerializedName("should_show_screen")
  @get:JvmName("getShowScreen")
  public var shouldShowScreen: Boolean? = null
    private set

  /**
   * Java code reaches this through getLongConnectionTimeScreen, which differs from the property
   * name.
   */
  @SerializedName("conversation_long_connect_time_screen")
  @get:JvmName("getLongConnectionTimeScreen")
  public var conversationLongConnectTimeScreen: LongConnectTimeScreenInfoDto? = null
    private set

  @SerializedName("predict")
  @get:JvmName("getPredict")
  public var predict: DraftConnectTimePredictDto? = null
    private set

  /**
   * The getter name differs from the property here too, so Java code calls
   * getConnectionWarningScreen.
   */
  @SerializedName("slowing_warning_screen")
  @get:JvmName("getConnectionWarningScreen")
  public var slowingWarningScreen: DraftSlowingWarningScreenDto? = null
    private set

  @SerializedName("show_extended_subscription_button")
  @get:JvmName("getShowExtendedSubscriptionButton")
  public var showExtendedSubscriptionButton: Boolean? = null
    private set

  @SerializedName("show_connect_later_button")
  @get:JvmName("getShowConnectLaterButton")
  public var showConnectLaterButton: Boolean? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DraftConnectTimeDataDto) return false

    val that = other
    if (shouldShowScreen != that.shouldShowScreen) return false
    // Nested objects are compared with their own equals, so the screen and predict types decide
    // what counts as a match.
    if (conversationLongConnectTimeScreen != that.conversationLongConnectTimeScreen) return false
    if (predict != that.predict) return false
    if (slowingWarningScreen != that.slowingWarningScreen) return false
    if (showExtendedSubscriptionButton != that.showExtendedSubscriptionButton) return false
    if (showConnectLaterButton != that.showConnectLaterButton) return false

    return true
  }

  override fun hashCode(): Int {
    // A null Boolean hashes as 0, while true and false use Boolean's own hash values.
    var result = shouldShowScreen?.hashCode() ?: 0
    result = 31 * result + (conversationLongConnectTimeScreen?.hashCode() ?: 0)
    result = 31 * result + (predict?.hashCode() ?: 0)
    result = 31 * result + (slowingWarningScreen?.hashCode() ?: 0)
    result = 31 * result + (showExtendedSubscriptionButton?.hashCode() ?: 0)
    result = 31 * result + (showConnectLaterButton?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "DraftConnectTimeDataDto(shouldShowScreen=$shouldShowScreen, " +
        "conversationLongConnectTimeScreen=$conversationLongConnectTimeScreen, predict=$predict, " +
        "slowingWarningScreen=$slowingWarningScreen, " +
        "showExtendedSubscriptionButton=$showExtendedSubscriptionButton, " +
        "showConnectLaterButton=$showConnectLaterButton)"
  }
}
