package ru.evlarex.data.net.promoblocks

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toOnlineConsultation
import ru.evlarex.data.net.common.model.toSourceType
import ru.evlarex.data.net.promoblocks.model.FarDistantResponseDto
import ru.evlarex.data.net.promoblocks.model.PromoblockSubscriptionDoctorDto
import ru.evlarex.data.net.promoblocks.model.PromoblockSubscriptionDoctorsDto
import ru.evlarex.data.net.promoblocks.model.SearchSpecialitiesPromoBlocksDto
import ru.evlarex.data.net.promoblocks.model.toDomainIconCode
import ru.evlarex.data.net.promoblocks.model.toPromoblockSubscriptionDoctor
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.promoblocks.PromoblocksDataSource
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlock
import ru.evlarex.domain.promoblocks.model.FarDistantPromoBlockItem
import ru.evlarex.domain.promoblocks.model.GetSubscriptionDoctorsPromoBlockParams
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesAdvantage
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesMiniBlock
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlock
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlockPayload

class PromoblocksDataSourceImpl(val api: PromoblocksApi) :
    PromoblocksDataSource,
    RetrofitDataSource {

    override suspend fun getSubscriptionDoctors(params: GetSubscriptionDoctorsPromoBlockParams): List<PromoblockSubscriptionDoctor> {
        // The request is built by PromoblocksDataSourceImplGetSubscriptionDoctorsClosure2 from the
        // params and this data source. A null result throws instead of returning an empty list.
        val response = executeWithResponse(PromoblocksDataSourceImplGetSubscriptionDoctorsClosure2(params, this))
            .result ?: throw BackendFailure("Property ${PromoblockSubscriptionDoctorsDto::class.simpleName} is null")
        // Doctors whose mapping returns null are dropped, so three DTOs with one unmappable give
        // two doctors. A null doctors list gives an empty list.
        return response.doctors?.mapNotNull(PromoblockSubscriptionDoctorDto::toPromoblockSubscriptionDoctor).orEmpty()
    }

    override suspend fun getSearchSpecialitiesPromoBlock(payload: SearchSpecialitiesPromoBlockPayload): SearchSpecialitiesPromoBlock {
        val response = executeWithResponse { api.fetchSearchSpecialities(
            serviceId = payload.serviceId,
            specialityId = payload.specialityId,
            age = ApiAgeType.fromDomain(payload.ageType)
        ) }.result
        // A null result and a null blocks object raise the same BackendFailure. Only the blocks
        // object is required; every field inside it may be absent.
        val block = response?.blocks
            ?: throw BackendFailure("Property ${SearchSpecialitiesPromoBlocksDto::class.simpleName} is null")

        // Optional values here are treated in two ways. Strings and lists fall back to empty,
        // while specialityId and ageType pass through and can stay null.
        return with(block) {
            SearchSpecialitiesPromoBlock(
                title = title.orEmpty(),
                advantages = advantages?.map {
                    // The icon code stays null when absent instead of getting a default, so
                    // consumers must handle a missing icon.
                    SearchSpecialitiesAdvantage(
                        iconCode = it.iconCode?.toDomainIconCode(),
                        text = it.text.orEmpty()
                    )
                }.orEmpty(),
                doctorsTitle = doctorsTitle.orEmpty(),
                doctors = doctors?.mapNotNull(PromoblockSubscriptionDoctorDto::toPromoblockSubscriptionDoctor).orEmpty(),
                price = price.orEmpty(),
                miniBlocksTitle = miniBlocksTitle.orEmpty(),
                miniBlocks = miniBlocks?.map {
                    // Mini blocks follow the same mapping rule as advantages: the icon may be
                    // null, and the title and text default to empty strings.
                    SearchSpecialitiesMiniBlock(
                        iconCode = it.iconCode?.toDomainIconCode(),
                        title = it.title.orEmpty(),
                        text = it.text.orEmpty()
                    )
                }.orEmpty(),
                button = button.orEmpty(),
                specialityId = specialityId,
                ageType = ageType?.toDomain()
            )
        }
    }

    override suspend fun getFarDistantPromoBlock(
        specializationId: Int?,
        categoryId: Int?,
        cityId: Int?,
        ageType: AgeType?,
        specialityId: Int?,
        serviceId: Int?,
        approachId: Int?
    ): FarDistantPromoBlock {
        // All seven filters are forwarded as given, nulls included. Only ageType is converted to
        // the API form.
        val response = executeWithResponse {
            api.fetchFarDistant(
                specializationId = specializationId,
                categoryId = categoryId,
                cityId = cityId,
                ageType = ApiAgeType.fromDomain(ageType),
                specialityId = specialityId,
                serviceId = serviceId,
                approachId = approachId
            )
        }.result ?: throw BackendFailure("Property ${FarDistantResponseDto::class.simpleName} is null")

        return FarDistantPromoBlock(
            title = response.title.orEmpty(),
            items = response.items.orEmpty().map {
                // Source and online consultation stay null when the DTO lacks them. They are
                // converted only when present.
                FarDistantPromoBlockItem(
                    cityName = it.cityName.orEmpty(),
                    entityCountText = it.entityCountText.orEmpty(),
                    buttonText = it.buttonText.orEmpty(),
                    pictureUrl = it.pictureUrl.orEmpty(),
                    cityId = it.cityId.orEmpty(),
                    source = it.source?.toSourceType(),
                    onlineConsultation = it.onlineConsultation?.toOnlineConsultation()
                )
            }
        )
    }
}
