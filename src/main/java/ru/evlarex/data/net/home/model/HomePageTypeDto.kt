/*
 * Gson fills this DTO with a numeric id and an analytics name. Both setters are private, so only
 * Gson's reflection writes them, and either stays null when its key is absent.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName

public class HomePageTypeDto {

    @SerializedName("analytic_name") public var analyticsName: String? = null
        private set

    @SerializedName("id") public var id: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageTypeDto) return false

        if (id != other.id) return false
        if (analyticsName != other.analyticsName) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value returns 0, so a missing id or name adds 0 here instead
        // of throwing. equals compares the same two fields.
        var result = id.hashCode()
        result = 31 * result + analyticsName.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomePageTypeDto(id=$id, analyticsName=$analyticsName)"
    }

}
