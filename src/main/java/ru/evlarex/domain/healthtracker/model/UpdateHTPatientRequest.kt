/*
 * Carries a health tracker id and the chosen diaries for a patient update, and compares instances
 * by both fields.
 */
package ru.evlarex.domain.healthtracker.model

class UpdateHTPatientRequest(val healthTrackerId: Int, val diaries: List<ChosenDiary>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateHTPatientRequest) return false

        if (healthTrackerId != other.healthTrackerId) return false
        if (diaries != other.diaries) return false

        return true
    }

    /**
     * The text also reports birthday and gender as null, though the class has no such fields.
     */
    override fun toString(): String {
        return "UpdateHTPatientRequest(" +
            "healthTrackerId=$healthTrackerId, " +
            "birthday=null, " +
            "gender=null, " +
            "diaries=$diaries)"
    }

    override fun hashCode(): Int {
        var result = healthTrackerId
        // birthday and gender are always null and hash as 0
        result = 31 * result + 0
        result = 31 * result + 0
        // With healthTrackerId 1 and an empty list, the result is 961 before this step and
        // 31*961+1 = 29792 after it.
        result = 31 * result + diaries.hashCode()
        return result
    }
}
