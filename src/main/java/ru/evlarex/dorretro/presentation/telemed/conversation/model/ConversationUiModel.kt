package ru.evlarex.dorretro.presentation.telemed.conversation.model

import android.content.Context
import androidx.compose.runtime.Immutable
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.evlarex.domain.telemed.model.Conversation
import ru.evlarex.domain.telemed.model.ConversationOpeningStatus
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.domain.telemed.model.ConversationStatus
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.toNavigatorCategoryUiModel

/**
 * One conversation as the history card and the plus sections show it; createdAt is already
 * formatted for display.
 */
@Immutable
data class ConversationUiModel(
    val uuid: String,
    val createdAt: String?,
    val title: String?,
    val operator: ConversationOperatorUiModel?,
    val patientName: String?,
    val speciality: String?,
    val status: ConversationStatus,
    val isRated: Boolean,
    val rating: Int?,
    val hasConclusion: Boolean,
    val isConclusionUnpaid: Boolean,
    val openingStatus: ConversationOpeningStatus,
    val symptomatorProfile: SymptomatorProfileUiModel?,
    val navigatorCategory: NavigatorCategoryUiModel?,
) {
    /** True when a doctor (not a concierge or other operator) leads the conversation. */
    val doctorOperator: Boolean
        get() = operator?.role == ConversationRole.DOCTOR
}

private val createdAtFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm", Locale.forLanguageTag("ru"))

/**
 * The context is kept in the signature for the callers that map with it; the date is formatted
 * in Russian, as the rest of the screen.
 */
@Suppress("UNUSED_PARAMETER")
fun Conversation.toConversationUiModel(context: Context): ConversationUiModel =
    ConversationUiModel(
        uuid = uuid,
        createdAt = createdAt?.format(createdAtFormatter),
        title = subject,
        operator = operator?.toConversationOperatorUiModel(),
        patientName = patient?.name,
        speciality = speciality?.name,
        status = status,
        isRated = hasRating,
        rating = rating,
        hasConclusion = hasConclusion,
        isConclusionUnpaid = false,
        openingStatus = openingStatus,
        symptomatorProfile = profile?.let {
            SymptomatorProfileUiModel(it.id, it.symptoms.map { symptom -> symptom.toExistingUiModel() }, it.additionalSymptoms, it.answers)
        },
        navigatorCategory = firstNavigator?.toNavigatorCategoryUiModel(),
    )
