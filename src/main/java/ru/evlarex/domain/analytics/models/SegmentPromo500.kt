/*
 * States of a user against a promo segment, each mapped to the string sent to analytics.
 */
package ru.evlarex.domain.analytics.models

enum class SegmentPromo500(val value: String) {
    IN_SEGMENT("in_segment"),
    SUCCESSFULLY_PARTICIPATED_IN_PROMO("successfully_participated_in_promo"),
    NOT_PARTICIPATED_IN_PROMO("not_participated_in_promo"),
    NOT_IN_SEGMENT("not_in_segment");

    /**
     * An empty companion object still lets extension functions be declared on
     * SegmentPromo500.Companion.
     */
    companion object
}
