package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

/**
 * Content types of the requests list's lazy items, so rows of one kind reuse each other's
 * compositions.
 */
internal enum class FeedbackRequestsContentType {
    FullScreenProgress,
    FullScreenErrorHandler,
    StartRequestCard,
    RequestsSectionTitle,
    Request,
    ArchivedSectionTitle,
    PagingProgress,
}
