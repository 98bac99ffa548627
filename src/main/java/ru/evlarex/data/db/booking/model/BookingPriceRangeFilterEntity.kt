/*
 * Room table holding one price range per booking search. The overridden hashCode mixes all three
 * fields that the generated equals compares, so equal objects hash alike. Example: the id's hash
 * is multiplied by 31 before each price hash is added.
 */
package ru.evlarex.data.db.booking.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BookingPriceRangeFilterEntity(
    val priceStart: Float,
    val priceEnd: Float,
    @PrimaryKey val bookingSearchId: Long,
) {
    // Hash and text list the id first, then the price bounds
    override fun hashCode(): Int {
        var result = bookingSearchId.hashCode()
        result = result * 31 + priceStart.hashCode()
        return result * 31 + priceEnd.hashCode()
    }

    override fun toString(): String =
        "BookingPriceRangeFilterEntity(bookingSearchId=$bookingSearchId, priceStart=$priceStart, priceEnd=$priceEnd)"
}
