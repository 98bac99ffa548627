/*
 * Appends text while replacing #key# markers with styled values from the templates map. It scans
 * left to right for pairs of markers and copies the text between pairs unchanged.
 */
package ru.dorretro.core.ui.styled

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString

@Immutable
class TextWithTemplatesStrategy(
    private val templates: Map<String, AnnotatedString>
) : TextHandlingStrategy {
    companion object {}

    // Replaces each #key# with its template; unknown keys and a lone marker are kept as written
    override fun appendText(builder: AnnotatedString.Builder, text: String) {
        var substringStartIndex = 0
        var startWrapIndex = 0
        val symbol = "#"

        var outString = text

        while (substringStartIndex < outString.length) {
            startWrapIndex = outString.indexOf(symbol, startIndex = substringStartIndex)

            if (startWrapIndex == -1) {
                builder.append(outString.substring(startIndex = substringStartIndex))
                break
            }

            builder.append(
                outString.substring(
                    startIndex = substringStartIndex,
                    endIndex = startWrapIndex
                )
            )

            // For "Pay #sum# now" with sum mapped, "Pay " is written first. The key "sum" lies
            // between the markers at 4 and 8, so its template is appended and scanning resumes at
            // 9 with " now".
            substringStartIndex = startWrapIndex + 1
            startWrapIndex = outString.indexOf(symbol, startIndex = substringStartIndex)

            // For "50# off" there is no closing marker, so "#" is written and the loop continues
            // from index 3, appending " off" as plain text.
            if (startWrapIndex == -1) {
                builder.append(symbol)
                continue
            }

            val id = outString.substring(
                startIndex = substringStartIndex,
                endIndex = startWrapIndex
            )

            templates[id]?.let {
                builder.append(it)
            } ?: builder.append("$symbol$id$symbol")

            // Scanning resumes after the closing marker, so a closing marker never opens a new
            // key. With x unknown, "#x#y#" comes out as "#x#", then "y", then a lone "#".
            substringStartIndex = startWrapIndex + 1
        }
    }
}
