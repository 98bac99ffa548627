/*
 * Names the edit screen that the user-info flow opens on.
 */
package ru.dorretro.feature.settings.userinfo

enum class UserInfoFlowStartRoute {
    EditMail,
    EditPhoneNumber,
}
