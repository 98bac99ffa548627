/*
 * Joins six listener interfaces into one type, so a single implementer can serve all of them.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import ru.evlarex.dorretro.presentation.referral.suggest.SuggestReferralProgramListener

internal interface FeedbackContracts :
    CreateNewFeedbackListener,
    SelectFieldListener,
    EmailListener,
    FeedbackCongratulationsListener,
    NotificationListener,
    SuggestReferralProgramListener
