/*
 * Describes one parcelable agreement document by id, name and url, with value equality over all
 * three.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The parcel code is generated from the three constructor properties, which lets
 * AgreementBottomSheet parcel its document list.
 */
@Parcelize
public class AgreementDocument(
    public val id: Int,
    public val name: String,
    public val url: String,
) : Parcelable {
    override fun hashCode(): Int {
        // Folds id, name and url in that order, each step computing 31 * result + hash.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String = "AgreementDocument(id=$id, name=$name, url=$url)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AgreementDocument) {
            return false
        }

        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false

        return true
    }
}
