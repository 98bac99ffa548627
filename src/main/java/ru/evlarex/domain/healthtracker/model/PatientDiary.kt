/*
 * Describes one patient diary by id, names, icon URL and active flag, with value equality across
 * all five fields.
 */
package ru.evlarex.domain.healthtracker.model

class PatientDiary(val id: Int, val name: String, val shortName: String, val iconUrl: String, val isActive: Boolean) {
    override fun hashCode(): Int {
        // Fields are folded in the order id, isActive, name, shortName, iconUrl rather than
        // constructor order. For id 1 and isActive true, the first two steps give 31*1+1231 =
        // 1262, since true hashes to 1231 on the JVM.
        var result = id
        result = 31 * result + isActive.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + shortName.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "PatientDiary(" +
            "id=$id, " +
            "isActive=$isActive, " +
            "name=$name, " +
            "shortName=$shortName, " +
            "iconUrl=$iconUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientDiary) return false
        if (id != other.id) return false
        if (isActive != other.isActive) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false
        if (iconUrl != other.iconUrl) return false
        return true
    }
}
