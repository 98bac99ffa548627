/*
 * Gson-mapped avatar kind, either default or custom.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

enum class AvatarTypeDto(val value: String) {
    @SerializedName("default")
    DEFAULT("default"),
    @SerializedName("custom")
    CUSTOM("custom"),
    ;

    /**
     * Returns the wire string, so CUSTOM prints as custom.
     */
    override fun toString() = value

    companion object
}
