package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.CustomizationSpecialityPayload

class SetCustomizationSpecialityUseCaseImpl(
    val dataSource: TelemedDataSource
) : FlowUseCaseImpl<CustomizationSpecialityPayload, Unit>(),
    SetCustomizationSpecialityUseCase {

    /**
     * The setCustomizationSpeciality result is discarded; the flow emits success only once the call finishes
     * and fails if it throws.
     */
    override fun createFlow(param: CustomizationSpecialityPayload): Flow<Result<Unit>> = flow {
        dataSource
            .setCustomizationSpeciality(
                specialityId = param.specialityId,
                ageType = param.ageType,
                symptomatorId = param.symptomatorId,
            )
        emit(Result.success(Unit))
    }
}
