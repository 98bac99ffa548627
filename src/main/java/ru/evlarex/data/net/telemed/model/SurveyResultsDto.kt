/*
 * Holds the list of strings that Gson writes under "results"; equality, hash and text form all
 * follow that list's contents.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * The ArrayList argument is kept as a read-only List in a private field, so outside code sees it
 * only through serialization, toString and equals.
 */
public class SurveyResultsDto(
    results: ArrayList<String>,
) {
    @SerializedName("results")
    private val results: List<String> = results

    public override fun toString(): String = "SurveyResultsDto(results=$results)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyResultsDto) return false
        if (results != other.results) return false
        return true
    }

    public override fun hashCode(): Int = results.hashCode()
}
