/*
 * Describes a parcelable bottom sheet of agreements: an id, texts, a button label and the
 * documents to show. Equality and hashing cover all five properties.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so each AgreementDocument in
 * the list must be parcelable too, which that class is.
 */
@Parcelize
public class AgreementBottomSheet(
    public val id: Int,
    public val title: String,
    public val text: String,
    public val buttonText: String,
    public val documents: List<AgreementDocument>,
) : Parcelable {
    override fun hashCode(): Int {
        // Starting from the raw id, each field is folded in as 31 * result + hash; for example, id
        // 1 with every string and list hashing to 0 gives 31^4 = 923521.
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + documents.hashCode()
        return result
    }

    override fun toString(): String =
        "AgreementBottomSheet(id=$id, title=$title, text=$text, buttonText=$buttonText, " +
            "documents=$documents)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AgreementBottomSheet) {
            return false
        }

        if (id != other.id) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (buttonText != other.buttonText) return false
        // List equality compares sizes and then documents pairwise in order, so the same documents
        // in another order are not equal.
        if (documents != other.documents) return false

        return true
    }
}
