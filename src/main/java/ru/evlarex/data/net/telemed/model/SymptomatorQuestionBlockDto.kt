/*
 * Maps the JSON strings "question" and "attachments" to blocksScheme entries.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class SymptomatorQuestionBlockDto {
    @SerializedName("question")
    QUESTION,

    @SerializedName("attachments")
    ATTACHMENTS,
}
