/*
 * Kinds of certificate; @KeepName stops code shrinking from renaming these constants.
 */
package ru.evlarex.domain.points.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class CertificateType {
  NP_PROMOCODE, GIFTERY, UPLOADED
}
