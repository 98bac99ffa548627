package ru.evlarex.domain.healthtracker.model

/**
 * Equality covers the id holder and the full notification list in order.
 */
class UpdateDiaryNotificationsRequest(
    val patientDiaryIds: PatientDiaryIds,
    val notifications: ArrayList<DiaryNotification>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDiaryNotificationsRequest) return false
        if (patientDiaryIds != other.patientDiaryIds) return false
        // ArrayList equality compares each DiaryNotification with its own equals, so that type must
        // define value equality for this to hold.
        if (notifications != other.notifications) return false
        return true
    }

    override fun toString(): String {
        return "UpdateDiaryNotificationsRequest(" +
            "patientDiaryIds=$patientDiaryIds, " +
            "notifications=$notifications)"
    }

    override fun hashCode(): Int {
        var result = patientDiaryIds.hashCode()
        result = 31 * result + notifications.hashCode()
        return result
    }
}
