/*
 * Doctor categories for telemedicine: All, VET and CHILD.
 */
package ru.dorretro.core.ui.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
@Suppress("EnumNaming")
enum class TelemedDoctorsType {
    All,
    VET,
    CHILD,
}
