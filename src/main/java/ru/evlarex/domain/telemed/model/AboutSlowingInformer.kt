/*
 * Holds a title and a subtitle and compares them by value: two instances are equal when both
 * strings match, and equal instances hash alike.
 */
package ru.evlarex.domain.telemed.model

public class AboutSlowingInformer(
    public val title: String,
    public val subtitle: String,
) {
    override fun toString(): String = "AboutSlowingInformer(title=$title, subtitle=$subtitle)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AboutSlowingInformer) {
            return false
        }

        if (title != other.title) return false

        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Multiplying by 31 before adding makes field order matter, so swapping title and subtitle
        // usually changes the hash.
        result = 31 * result + subtitle.hashCode()
        return result
    }
}
