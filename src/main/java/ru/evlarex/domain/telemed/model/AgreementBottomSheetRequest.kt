package ru.evlarex.domain.telemed.model

/**
 * Модель, содержащая информацию для показа BottomSheet с согласиями
 *
 * @property id идентификатор BottomSheet с согласиями
 * @property documentIds идентификаторы документов соглашений
 */
public class AgreementBottomSheetRequest(
    public val id: Int,
    public val documentIds: ArrayList<Int>,
) {
    /**
     * Two requests are equal only when the ids match and documentIds hold the same values in the
     * same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgreementBottomSheetRequest) {
            return false
        }

        if (id != other.id) return false
        return documentIds == other.documentIds
    }

    override fun toString(): String = "AgreementBottomSheetRequest(id=$id, documentIds=$documentIds)"

    override fun hashCode(): Int {
        var result = id
        // ArrayList hashing depends on element order, which keeps it consistent with the ordered
        // equals above.
        result = 31 * result + documentIds.hashCode()
        return result
    }
}
