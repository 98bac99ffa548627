/*
 * Holds the rule fields the sheet displays, marked immutable for Compose. It maps the domain rules
 * to this model by copying title, text and limitBytes one-to-one.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload.info

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules

@Immutable
data class UploadSymptomatorFileRulesUiModel(
    val title: String,
    val text: String,
    val limitBytes: Int?,
)

fun UploadSymptomatorFileRules.toUiModel(): UploadSymptomatorFileRulesUiModel =
    UploadSymptomatorFileRulesUiModel(
        limitBytes = limitBytes,
        title = title,
        text = text,
    )
