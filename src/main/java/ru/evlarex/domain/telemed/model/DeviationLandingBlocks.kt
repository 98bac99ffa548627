/*
 * Holds the ordered, mutable list of blocks that make up a deviation landing.
 */
package ru.evlarex.domain.telemed.model

data class DeviationLandingBlocks(
    val blocks: ArrayList<DeviationBlock>
)
