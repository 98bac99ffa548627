package ru.evlarex.dorretro.presentation.response.details.allcomments

/**
 * Content types of the all-comments list, so items of one kind share their compositions.
 */
enum class AllCommentsContentType {
    Comment,
    DoctorComment,
    ClinicComment,
    LeaveComment,
}
