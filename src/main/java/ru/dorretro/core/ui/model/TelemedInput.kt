/*
 * Describes where the telemedicine section starts and with what arguments. Each variant is
 * Parcelable, so it can be carried in a Bundle between screens. Variants without arguments are
 * data objects; the rest carry the ids, uuids, start flow or destination that the first screen
 * needs. Both ways of opening a new chat share the NewChat parent, so a single is NewChat check
 * covers them.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.telemed.model.ConversationRole

/**
 * Входные данные раздела телемедицины: каждый вариант открывает свой начальный экран.
 */
sealed interface TelemedInput : Parcelable {

    @Parcelize
    data object Navigator : TelemedInput

    @Parcelize
    data object Faq : TelemedInput

    @Parcelize
    data class Doctors(
        val type: TelemedDoctorsType,
        val specialityIds: List<Int> = emptyList(),
    ) : TelemedInput

    @Parcelize
    data class ConversationHistory(
        val startFlow: StartFlow = StartFlow.NONE,
    ) : TelemedInput

    @Parcelize
    data class Chat(
        val uuid: String,
    ) : TelemedInput

    @Parcelize
    data class ChooseOperator(
        val draftId: Int,
    ) : TelemedInput

    /**
     * Новый чат: из черновика или по навигатору.
     */
    sealed interface NewChat : TelemedInput {

        @Parcelize
        data class FromDraft(
            val draftId: Int,
        ) : NewChat

        /**
         * fromBanner defaults to null, so it has three states: true, false and not given.
         */
        @Parcelize
        data class FromNavigatorId(
            val navigatorId: Int,
            val fromBanner: Boolean? = null,
        ) : NewChat
    }

    @Parcelize
    data class Conclusion(
        val uuid: String,
    ) : TelemedInput

    /**
     * conversationRole may be null; rating is taken as given, with no range check here.
     */
    @Parcelize
    data class Feedback(
        val uuid: String,
        val conversationRole: ConversationRole?,
        val rating: Int,
    ) : TelemedInput

    @Parcelize
    data class DiscountDetails(
        val id: Int,
    ) : TelemedInput

    @Parcelize
    data class ConclusionByEmail(
        val startDestination: ConclusionsByEmailStartDestination,
    ) : TelemedInput

    @Parcelize
    data class ReferralSuggest(
        val startFlow: StartFlow,
    ) : TelemedInput
}
