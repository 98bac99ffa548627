/*
 * Pairs an optional doctor with a flag for suggesting the doctor be added to favourites, and
 * compares them by value over both fields.
 */
package ru.evlarex.domain.telemed.model

public class AddToFavoriteSuggest(
    public val doctor: TelemedDoctor?,
    public val suggestAddingToFavourites: Boolean,
) {
    override fun hashCode(): Int {
        // A null doctor hashes as 0, so suggestions with no doctor and the same flag share a hash.
        var result = doctor?.hashCode() ?: 0
        result = 31 * result + suggestAddingToFavourites.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AddToFavoriteSuggest) {
            return false
        }

        // Two null doctors count as equal here.
        if (doctor != other.doctor) return false

        if (suggestAddingToFavourites != other.suggestAddingToFavourites) return false

        return true
    }

    override fun toString(): String =
        "AddToFavoriteSuggest(doctor=$doctor, suggestAddingToFavourites=$suggestAddingToFavourites)"
}
