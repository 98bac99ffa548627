/*
 * Bundles a list of blocks with personalization analytics data, compared by value over both.
 */
package ru.evlarex.domain.telemed.model

public class BlocksResponse(
    public val blocksList: List<Block>,
    public val personalizationAnalyticData: PersonalizationAnalyticData,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BlocksResponse) {
            return false
        }

        // Blocks are compared pairwise in order, so a reordered list makes the responses unequal.
        if (blocksList != other.blocksList) return false

        if (personalizationAnalyticData != other.personalizationAnalyticData) return false

        return true
    }

    /**
     * Mixes the list hash with the analytics hash in that order, each step computing 31 * result +
     * hash.
     */
    override fun hashCode(): Int {
        var result = blocksList.hashCode()
        result = 31 * result + personalizationAnalyticData.hashCode()
        return result
    }

    override fun toString(): String =
        "BlocksResponse(blocksList=$blocksList, personalizationAnalyticData=$personalizationAnalyticData)"
}
