/*
 * When invoked, updates the screen speciality through the data source's api with the captured
 * speciality id, age type and optional symptomator id.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.AgeTypeDto
import ru.evlarex.domain.common.model.AgeType

internal class TelemedDataSourceImplSetCustomizationSpecialityClosure2(
    private val dataSource: TelemedDataSourceImpl,
    private val specialityId: Int,
    private val ageType: AgeType,
    private val symptomatorId: Int?,
) : suspend () -> Response<*> {
    override suspend operator fun invoke(): Response<*> {
        // When AgeTypeDto.fromDomain yields null, the age type argument falls back to an empty
        // string instead of failing; a null symptomatorId is passed through as is.
        return dataSource.api.updateScreenSpeciality(
            specialityId = specialityId,
            ageType = AgeTypeDto.fromDomain(ageType)?.value ?: "",
            symptomatorId = symptomatorId
        )
    }
}
