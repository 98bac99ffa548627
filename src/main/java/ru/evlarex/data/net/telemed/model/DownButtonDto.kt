/*
 * Describes a bottom button from a JSON response with an id, an action, a link, a clinic id and a
 * label. Every field starts null and is written only through deserialization, since the setters
 * are private.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class DownButtonDto {
  @SerializedName("id")
  @get:JvmName("getId")
  public var id: Int? = null
    private set

  @SerializedName("action")
  @get:JvmName("getAction")
  public var action: ButtonActionDto? = null
    private set

  @SerializedName("link")
  @get:JvmName("getLink")
  public var link: String? = null
    private set

  @SerializedName("clinic_id")
  @get:JvmName("getClinicId")
  public var clinicId: Int? = null
    private set

  @SerializedName("text")
  @get:JvmName("getText")
  public var text: String? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DownButtonDto) return false

    val that = other
    if (id != that.id) return false
    // The action is compared by reference, so both objects must hold the same instance to match.
    if (action !== that.action) return false
    if (link != that.link) return false
    if (clinicId != that.clinicId) return false
    if (text != that.text) return false

    return true
  }

  override fun hashCode(): Int {
    // Example with only id 5 set: 5 is multiplied by 31 four times with zeros added, giving 5 *
    // 923521 = 4617605.
    var result = id?.hashCode() ?: 0
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + (link?.hashCode() ?: 0)
    result = 31 * result + (clinicId?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "DownButtonDto(id=$id, action=$action, link=$link, clinicId=$clinicId, text=$text)"
  }
}
