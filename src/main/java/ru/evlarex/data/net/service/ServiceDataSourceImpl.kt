/*
 * Maps ServiceApi calls onto the domain ServiceDataSource, running each call through
 * executeWithResponse and converting the DTO result into domain models. Both paged fetches send
 * the same request, built from the search params plus page and page size. When the result is null,
 * they return an empty list with null paging fields instead of failing. The single-service lookups
 * throw BackendFailure on a null result instead. fetchServicesWithPromo also inserts a promotions
 * marker into the first page.
 */
package ru.evlarex.data.net.service

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.service.model.toDomain
import ru.evlarex.data.net.service.model.NestedServiceDto
import ru.evlarex.data.net.service.model.NestedServicesResponseDto
import ru.evlarex.data.net.service.model.ServicePrepareInfoDto
import ru.evlarex.data.net.service.model.toServices
import ru.evlarex.domain.common.model.PricesServiceModel
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.services.ServiceDataSource
import ru.evlarex.domain.services.model.NestedService
import ru.evlarex.domain.services.model.Service
import ru.evlarex.domain.services.model.ServicePrepareInfo
import ru.evlarex.domain.services.model.ServiceSearchParams

internal class ServiceDataSourceImpl(
	private val serviceApi: ServiceApi
) : ServiceDataSource, RetrofitDataSource {

	override suspend fun fetchServices(params: PagedExtendedParams<ServiceSearchParams>): PagedData<Service> {
		val response = executeWithResponse {
			with(params.additionalParams) {
				serviceApi.getClinicServices(
					clinicId = clinicId,
					serviceId = serviceId,
					serviceName = serviceName,
					page = params.page,
					perPage = params.pageSize,
					serviceIds = serviceIds
				)
			}
		}.result
		return PagedData.create(
			data = response?.toServices().orEmpty(),
			currentPage = response?.page,
			total = response?.total,
			pages = response?.pages,
			additionalInfo = null,
		)
	}

	/**
	 * Throws BackendFailure when either the result or its service field is null.
	 */
	override suspend fun getServicePrepareInfo(serviceId: Int): ServicePrepareInfo {
		return executeWithResponse { serviceApi.getServicePrepareInfo(serviceId) }
			.result?.service
			?.toDomain()
			?: throw BackendFailure("Property ${ServicePrepareInfoDto::class.simpleName} is null")
	}

	override suspend fun getNestedServices(serviceId: Int): List<NestedService> {
		val response = executeWithResponse { serviceApi.getNestedServices(serviceId) }.result
			?: throw BackendFailure("Property ${NestedServicesResponseDto::class.simpleName} is null")
		return response.services.map(NestedServiceDto::toDomain)
	}

	override suspend fun fetchServicesWithPromo(params: PagedExtendedParams<ServiceSearchParams>): PagedData<PricesServiceModel> {
		val response = executeWithResponse {
			with(params.additionalParams) {
				serviceApi.getClinicServices(
					clinicId = clinicId,
					serviceId = serviceId,
					serviceName = serviceName,
					page = params.page,
					perPage = params.pageSize,
					serviceIds = serviceIds
				)
			}
		}.result
		val services = response?.toServices().orEmpty()
		// With 12 services the block lands at index 5, as the sixth item; with 3 services it lands
		// at index 3, after the last one.
		val promoPosition = 5
		// The promotions block goes after the first few services, or at the end of a shorter list
		val promoInsertionIndex = minOf(services.size, promoPosition)
		val result = mutableListOf<PricesServiceModel>()
		// An empty or null response gets no promotions block and yields an empty list; on the
		// first page the list holds one more item than the services returned.
		if (services.isNotEmpty()) {
			result.addAll(services.map { PricesServiceModel.ServiceModel(it) })
			if (params.page == FIRST_PAGE) {
				result.add(promoInsertionIndex, PricesServiceModel.PromotionsBlock)
			}
		}
		return PagedData.create(
			data = result,
			currentPage = response?.page,
			total = response?.total,
			pages = response?.pages,
			additionalInfo = null,
		)
	}

	companion object {
		/**
		 * Only a request for exactly this page number gets the promotions block.
		 */
		private const val FIRST_PAGE = 1
	}

}
