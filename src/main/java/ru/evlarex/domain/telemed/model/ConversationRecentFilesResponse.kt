package ru.evlarex.domain.telemed.model

/**
 * Equality depends on list order and on ConversationAttachment.equals; the same files in
 * another order compare unequal.
 */
class ConversationRecentFilesResponse(
    val files: List<ConversationAttachment>,
    val total: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationRecentFilesResponse) return false

        if (files != other.files) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = files.hashCode()
        // total is mixed in separately from the list, so equal files with different totals are
        // unequal.
        result = 31 * result + total
        return result
    }

    override fun toString(): String {
        return "ConversationRecentFilesResponse(files=$files, total=$total)"
    }

}
