/*
 * Update levels as the backend spells them in JSON; each SerializedName maps a lowercase string to
 * a constant.
 */
package ru.evlarex.data.net.update.model

import com.google.gson.annotations.SerializedName

enum class UpdateTypeDto {
    @SerializedName("critical")
    CRITICAL,

    @SerializedName("major")
    MAJOR,

    @SerializedName("minor")
    MINOR,

    @SerializedName("no_update")
    NO_UPDATE,
}
