/*
 * Six fixed content kinds that tell the response details screen's items apart.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

internal enum class ResponseDetailsContentType {
    ResponseDetails,
    CommentsTitle,
    ClinicComment,
    DoctorComment,
    Comment,
    LeaveComment,
}
