/*
 * Bundles the tracker, diary and diary profile ids with a list of answers for a profile update,
 * and compares and hashes over all four fields.
 */
package ru.evlarex.domain.healthtracker.model

class UpdateDiaryProfileRequest(
    val healthTrackerId: Int,
    val diaryId: Int,
    val diaryProfileId: Int,
    val answers: ArrayList<DiaryProfileAnswerRequest>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDiaryProfileRequest) return false
        if (healthTrackerId != other.healthTrackerId) return false
        if (diaryId != other.diaryId) return false
        if (diaryProfileId != other.diaryProfileId) return false
        // Answers are compared in order, element by element, using the equals of
        // DiaryProfileAnswerRequest.
        if (answers != other.answers) return false
        return true
    }

    override fun toString(): String {
        return "UpdateDiaryProfileRequest(" +
            "healthTrackerId=$healthTrackerId, " +
            "diaryId=$diaryId, " +
            "diaryProfileId=$diaryProfileId, " +
            "answers=$answers)"
    }

    override fun hashCode(): Int {
        var result = healthTrackerId
        result = 31 * result + diaryId
        result = 31 * result + diaryProfileId
        // Example: ids 1, 2 and 3 fold to 1026, and an empty answers list hashes to 1, giving
        // 31*1026+1 = 31807.
        result = 31 * result + answers.hashCode()
        return result
    }
}
