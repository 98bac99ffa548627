/*
 * Maps a domain SearchRequestInfo into a SearchRequestEntity tree and stores it through
 * RecentlySearchedItemsDao, and maps stored entities back to SearchRequestInfo both as a one-shot
 * list and as an observed Flow. Each write stamps the row with the current UTC time in epoch
 * seconds. A nullable filter group on the request is stored as null, and a present one is rebuilt
 * field by field. Removal, counting and history clearing pass straight to the dao.
 */
package ru.evlarex.data.db.search

import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.map
import ru.evlarex.data.db.search.model.ClinicOwnTypeEntity
import ru.evlarex.data.db.search.model.CustomDatesFilterEntity
import ru.evlarex.data.db.search.model.FiltersEntity
import ru.evlarex.data.db.search.model.OnlineConsultationEntity
import ru.evlarex.data.db.search.model.PlaceFiltersEntity
import ru.evlarex.data.db.search.model.SearchRequestEntity
import ru.evlarex.data.db.search.model.SearchResultEntity
import ru.evlarex.data.db.search.model.SearchSectionTypeEntity
import ru.evlarex.data.db.search.model.SourceTypeEntity
import ru.evlarex.data.db.search.model.WhenFilterEntity
import ru.evlarex.data.db.search.model.toEntity
import ru.evlarex.data.db.search.model.toSearchParamsEntity
import ru.evlarex.data.db.search.model.toSearchRequestInfo
import ru.evlarex.data.db.search.model.toSortOptionsEntity
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.RecentlySearchedItemDataSource
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.evlarex.domain.search.model.SearchSectionType

/**
 * Keeps no state of its own, so every read returns whatever the wrapped dao last stored.
 */
class RecentlySearchedItemsDataSourceImpl(val recentlySearchedItemsDao: RecentlySearchedItemsDao) : RecentlySearchedItemDataSource {

    override suspend fun insertSearchedItem(searchRequestInfo: SearchRequestInfo) {
        // Builds the whole entity in one expression. The timestamp is LocalDateTime.now() read as
        // UTC and cut to whole epoch seconds, so two saves at 12:00:00.2 and 12:00:00.9 get equal
        // stamps.
        return recentlySearchedItemsDao.insert(
            SearchRequestEntity(searchRequestInfo.id, LocalDateTime.now().toEpochSecond(ZoneOffset.UTC),
                with(searchRequestInfo.searchResult) {
                    // Inside with, bare names such as startFlow resolve on searchResult, so
                    // startFlow?.value stores null when the result has no start flow.
                    SearchResultEntity(
                        this.title,
                        this.highlight,
                        this.params.toSearchParamsEntity(),
                        this.picture,
                        this.chips,
                        when (this.sourceType) {
                            // This when is used as an expression, so it must be exhaustive: a new
                            // SourceType constant fails compilation here until it gets a branch,
                            // and a null source type stays null.
                            SourceType.DOCTORS -> SourceTypeEntity.DOCTORS
                            SourceType.CLINICS -> SourceTypeEntity.CLINICS
                            null -> null
                        },
                        when (this.section) {
                            // There is no null branch, so section must be non-nullable. Each of
                            // the fourteen domain sections maps to the entity constant of the same
                            // name.
                            SearchSectionType.DOCTOR -> SearchSectionTypeEntity.DOCTOR
                            SearchSectionType.CLINIC -> SearchSectionTypeEntity.CLINIC
                            SearchSectionType.SPECIALITY_COMMON -> SearchSectionTypeEntity.SPECIALITY_COMMON
                            SearchSectionType.SYMPTOM -> SearchSectionTypeEntity.SYMPTOM
                            SearchSectionType.SERVICE -> SearchSectionTypeEntity.SERVICE
                            SearchSectionType.CATEGORY -> SearchSectionTypeEntity.CATEGORY
                            SearchSectionType.ARTICLE -> SearchSectionTypeEntity.ARTICLE
                            SearchSectionType.ARTICLE_DISEASE -> SearchSectionTypeEntity.ARTICLE_DISEASE
                            SearchSectionType.ARTICLE_SYMPTOM -> SearchSectionTypeEntity.ARTICLE_SYMPTOM
                            SearchSectionType.ARTICLE_BLOG -> SearchSectionTypeEntity.ARTICLE_BLOG
                            SearchSectionType.PROMOTION_SERVICE -> SearchSectionTypeEntity.PROMOTION_SERVICE
                            SearchSectionType.SPECIALIZATION -> SearchSectionTypeEntity.SPECIALIZATION
                            SearchSectionType.PSYCHOLOGY_APPROACH -> SearchSectionTypeEntity.PSYCHOLOGY_APPROACH
                            // UNSUPPORTED is stored like any other section rather than dropped.
                            SearchSectionType.UNSUPPORTED -> SearchSectionTypeEntity.UNSUPPORTED
                        },
                        this.isDeferredLinkInstall,
                        this.serviceName,
                        startFlow?.value
                    )
                },
                searchRequestInfo.filters?.let { filtersInfoModel ->
                    FiltersEntity(
                        when (filtersInfoModel.clinicOwnType) {
                            // Clinic ownership follows the same rule: both known kinds map by name
                            // and an unset value stays null, so a stored FiltersEntity can hold
                            // null here even when filters exist.
                            ClinicOwnType.PRIVATE -> ClinicOwnTypeEntity.PRIVATE
                            ClinicOwnType.STATE -> ClinicOwnTypeEntity.STATE
                            null -> null
                        },
                        filtersInfoModel.doctorGender?.toEntity(),
                        filtersInfoModel.withAppointment,
                        filtersInfoModel.isAllDay,
                        filtersInfoModel.onlyHighRating,
                        filtersInfoModel.onlineConsultation?.let {
                            // Built only when onlineConsultation is present. The filter,
                            // when-filter and place-filter groups use the same let pattern, so a
                            // missing group is stored as null rather than as an empty entity.
                            OnlineConsultationEntity(
                                it.isOnlineConsultation,
                                it.serviceId,
                                it.title,
                                it.isCategory,
                            )
                        },
                    )
                },
                searchRequestInfo.whenFilter?.let { whenFilterInfo ->
                    WhenFilterEntity(
                        whenFilterInfo.date?.map { it.value },
                        whenFilterInfo.time?.map { it.value },
                        whenFilterInfo.customDatesFilter?.let { customDatesFilter ->
                            CustomDatesFilterEntity(
                                customDatesFilter.from.date,
                                customDatesFilter.to.date,
                                customDatesFilter.isActive,
                            )
                        },
                    )
                },
                searchRequestInfo.placeFilters?.let { placeFiltersInfo ->
                    PlaceFiltersEntity(
                        placeFiltersInfo.metroStationIds.toList(),
                        placeFiltersInfo.cityDistrictIds.toList(),
                    )
                },
                searchRequestInfo.sorts?.toSortOptionsEntity(),
            ),
        )
    }

    /**
     * Each emission of the dao's Flow is a full list, and every item in it is converted again with
     * toSearchRequestInfo, so observers receive a new domain list on each emission.
     */
    override fun getSearchedItemsFlow() =
        recentlySearchedItemsDao.observeAll().map { it.map { item -> item.toSearchRequestInfo() } }

    /**
     * One-shot read of the same rows, converted the same way as the flow.
     */
    override suspend fun loadSearchedItems() = recentlySearchedItemsDao.getAll().map { it.toSearchRequestInfo() }

    /**
     * Deletes only the oldest rows through the dao; clearHistory removes all.
     */
    override suspend fun removeAllItems() {
        recentlySearchedItemsDao.deleteOldest()
    }

    /**
     * Returns the dao's row count as it is, without loading or converting any rows.
     */
    override suspend fun countSearchedItems() = recentlySearchedItemsDao.getCount()

    override suspend fun clearHistory() {
        recentlySearchedItemsDao.clearHistory()
    }
}
