/*
 * Defines the app-wide events as a sealed hierarchy. Payload-free events are data objects, so a
 * subscriber can match one with == or a when branch. Events that carry data are data classes and
 * compare by value. Nested sealed interfaces group events by screen or feature, so a subscriber
 * can take a whole group with an is check.
 */
package ru.evlarex.domain.events

import androidx.annotation.StringRes

/**
 * Events that one screen publishes through [AppEventDataSource] for others to react to.
 */
sealed interface AppEvent {

    data object AppointmentsUpdate : AppEvent
    data object AppointmentsTabUpdate : AppEvent
    data object ProfileTabUpdate : AppEvent
    data object UserSubscriptionUpdate : AppEvent
    data object ExtendedSubscriptionUpdate : AppEvent
    data object PromocodeUpdate : AppEvent
    data object ConversationsDataUpdate : AppEvent
    data object ConversationHistoryUpdate : AppEvent
    data object StatisticsUpdate : AppEvent
    data object PatientsUpdate : AppEvent
    data object UserPaymentMethodUpdate : AppEvent
    data object CertificatesUpdate : AppEvent
    data object SubscriptionRecommendationsUpdate : AppEvent
    data object StaticBannerUpdate : AppEvent
    data object TimerBannerUpdate : AppEvent
    data object TariffsAnalyticsUpdate : AppEvent
    data object SuggestAddToFavoriteShown : AppEvent
    data object StoryWatched : AppEvent
    data object QuizListUpdate : AppEvent
    data object NewestQuizzesUpdate : AppEvent
    data object PositiveConsultationRatingLeft : AppEvent
    data object HideMedCardNewBadgeSeen : AppEvent
    data object NotificationsScreenUpdate : AppEvent
    data object FirstAppointmentPromoRelaunch : AppEvent

    /**
     * Home and Listing each have their own AbandonedCardsUpdate and MorePointsPromoUpdate. These
     * are different objects, so an event sent as one never matches the other.
     */
    sealed interface Home : AppEvent {
        data object Update : Home
        data object AbandonedCardsUpdate : Home
        data object MorePointsPromoUpdate : Home
        data object ResponsesUpdate : Home
        data object RecommendationsUpdate : Home
    }

    sealed interface Listing : AppEvent {
        data object AbandonedCardsUpdate : Listing
        data object MorePointsPromoUpdate : Listing
    }

    sealed interface Plus : AppEvent {
        data object Update : Plus
        data object UpdateDrafts : Plus
        data object ShowDraftNotificationMessage : Plus
        data object ShowBackOfferNotificationMessage : Plus
        data object ConversationClosed : Plus
        /**
         * Equal suggest lists make equal events. This class is distinct from
         * SubscriptionManagement.ShowAfterPaymentSuggests, so a listener must check for the one it
         * expects.
         */
        data class ShowAfterPaymentSuggests(val suggests: List<AfterPaymentSuggest>) : Plus
    }

    sealed interface SubscriptionManagement : AppEvent {
        data object BothSubscriptionsResumed : SubscriptionManagement
        data class ShowAfterPaymentSuggests(val suggests: List<AfterPaymentSuggest>) : SubscriptionManagement
    }

    /**
     * Which screen asks for the count of unread feedback messages.
     */
    sealed interface FeedbackUnreadMessages : AppEvent {
        /**
         * Inside this interface the name List refers to this object, not to the Kotlin collection
         * type.
         */
        data object Profile : FeedbackUnreadMessages
        data object List : FeedbackUnreadMessages
    }

    sealed interface Diaries : AppEvent {
        data object UpdateDiaries : Diaries
        data object UpdateDiaryRecordsUpdating : Diaries
        data object UpdateDiaryRecordsDeleting : Diaries
        data object UpdateNotifications : Diaries
        data object ClearDiaryForm : Diaries
        /**
         * textRes is a string resource id, not text; StringRes lets lint flag other ints passed
         * here.
         */
        data class ShowSuccessMessageOnTabs(@StringRes val textRes: Int) : Diaries
        data class ShowSuccessMessageOnReadOnly(@StringRes val textRes: Int) : Diaries
    }

    sealed interface DiaryRecords : AppEvent {
        /**
         * isReady travels as data, so one event type reports both the ready and the not-ready
         * state.
         */
        data class ExportAvailable(val isReady: Boolean) : DiaryRecords
    }
}
