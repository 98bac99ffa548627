/*
 * Names the screens the points flow can start on. As an enum, it can travel as a serializable
 * intent extra.
 */
package ru.evlarex.dorretro.presentation.points

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class PointsStartDest {
    ALL_CERTIFICATES, USER_CERTIFICATES, CHECKLIST, GET_TELEMED_CERTIFICATE, GET_CERTIFICATE
}
