/*
 * Holds one diary tab as Gson parses it: an id, a name, its kind as DiaryTabTypeDto, and an icon.
 * Each field stays null when its key is absent.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

class DiaryTabDto {
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("name")
    val name: String? = null
    /**
     * Gson maps the JSON string to an enum constant. A string that matches no constant leaves this
     * field null.
     */
    @SerializedName("type")
    val type: DiaryTabTypeDto? = null
    @SerializedName("icon")
    val icon: DiariesImageDto? = null

    override fun toString(): String {
        return "DiaryTabDto(id=$id, name=$name, type=$type, icon=$icon)"
    }

    /**
     * All four fields take part in equality, and type compares by enum identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryTabDto) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
