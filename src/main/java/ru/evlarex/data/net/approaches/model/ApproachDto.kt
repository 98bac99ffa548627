/*
 * Holds one approach as read from JSON by Gson, which fills the three private fields by their
 * serialized keys; only getters expose them. Equality, hashing and the text form all compare id,
 * name and description together.
 */
package ru.evlarex.data.net.approaches.model

import com.google.gson.annotations.SerializedName

class ApproachDto {
    @SerializedName("description")
    private var description: String? = null
    fun getDescription(): String? {
        return description
    }

    /**
     * Stays null when the JSON has no such key, as do the other fields.
     */
    @SerializedName("id")
    private var id: Int? = null
    fun getId(): Int? {
        return id
    }

    @SerializedName("name")
    private var name: String? = null
    fun getName(): String? {
        return name
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("ApproachDto(")
        builder.append("id=").append(this.id)
        builder.append(", name=").append(this.name)
        builder.append(", description=").append(this.description)
        builder.append(")")
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ApproachDto -> return false
        }

        if (this.id != other.id) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.description != other.description) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, id=1 with null name and description gives
        // 31*(31*1+0)+0 = 961.
        var result = (this.id?.hashCode() ?: 0)
        result = 31 * result + (this.name?.hashCode() ?: 0)
        result = 31 * result + (this.description?.hashCode() ?: 0)

        return result
    }
}
