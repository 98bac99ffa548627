/*
 * Maps each SourceTypeDto to its SourceType; the exhaustive when stops compilation if a new
 * constant is left unmapped.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.SourceType

fun SourceTypeDto.toSourceType(): SourceType = when (this) {
    SourceTypeDto.DOCTORS -> SourceType.DOCTORS
    SourceTypeDto.CLINICS -> SourceType.CLINICS
}
