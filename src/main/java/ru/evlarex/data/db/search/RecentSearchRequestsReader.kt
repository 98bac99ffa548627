/*
 * Turns up to five rows of the SearchRequests table into SearchRequestEntity objects, using one
 * prepared statement for each call. The class is itself a function from SQLiteConnection to a
 * list, so one instance carries the chosen ordering until it is called. Every column index is
 * resolved once before any row is stepped. Each row is then read field by field, passed through
 * the converters held by the dao, and rebuilt into nested entities. Most nested groups become null
 * only when all of their columns are NULL. The statement is closed in a finally block whether
 * mapping finishes or throws.
 */
package ru.evlarex.data.db.search

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.search.model.CustomDatesFilterEntity
import ru.evlarex.data.db.search.model.FiltersEntity
import ru.evlarex.data.db.search.model.OnlineConsultationEntity
import ru.evlarex.data.db.search.model.PlaceFiltersEntity
import ru.evlarex.data.db.search.model.SearchParamsEntity
import ru.evlarex.data.db.search.model.SearchRequestEntity
import ru.evlarex.data.db.search.model.SearchResultEntity
import ru.evlarex.data.db.search.model.WhenFilterEntity

// Reads the last 5 search requests; queryType 0 orders them by date_added, any other value by id.
class RecentSearchRequestsReader(
    val dao: RecentlySearchedItemsDao_Impl,
    val queryType: Int,
) : (SQLiteConnection) -> List<SearchRequestEntity> {

    /**
     * Prepares the query, resolves column positions, steps through every returned row and collects
     * one entity per row in the order the query returns. An empty table gives an empty list. Only
     * the statement is opened and closed here; the connection belongs to the caller.
     */
    override fun invoke(connection: SQLiteConnection): List<SearchRequestEntity> {
        // Both branches select all columns from the same table, so the index lookups below work
        // the same whichever ordering is chosen.
        val sql = when (queryType) {
            0 -> "SELECT * FROM SearchRequests ORDER BY date_added DESC LIMIT 5"
            else -> "SELECT * FROM SearchRequests ORDER BY id DESC LIMIT 5"
        }
        // If prepare throws, the try block is never entered and there is no statement to close.
        val statement: SQLiteStatement = connection.prepare(sql)
        // The finally block closes the statement even when an index lookup or a row mapping
        // throws. In that case the exception propagates and any rows already collected are
        // discarded.
        try {
            // --- Column indices ---
            val id = getColumnIndexOrThrow(statement, "id")
            // getColumnIndexOrThrow throws when a named column is absent from the result set, so a
            // schema mismatch fails here, before any row is read.
            val dateAdded = getColumnIndexOrThrow(statement, "date_added")
            val sorts = getColumnIndexOrThrow(statement, "sorts")

            // SearchResultEntity scalars
            val title = getColumnIndexOrThrow(statement, "search_result_title")
            // Nested fields are stored as flat columns whose names carry the owner's prefix:
            // search_result_ for the result, search_result_params_ for its params, and a further
            // online_consultation_ for the consultation inside them.
            val highlight = getColumnIndexOrThrow(statement, "search_result_highlight")
            val picture = getColumnIndexOrThrow(statement, "search_result_picture")
            val chips = getColumnIndexOrThrow(statement, "search_result_chips")
            val srcType = getColumnIndexOrThrow(statement, "search_result_source_type")
            val section = getColumnIndexOrThrow(statement, "search_result_section")
            val isDeferredLinkInstall = getColumnIndexOrThrow(statement, "search_result_is_deferred_link_install")
            val serviceName = getColumnIndexOrThrow(statement, "search_result_service_name")
            val startFlow = getColumnIndexOrThrow(statement, "search_result_start_flow")

            // SearchParamsEntity scalars
            val pId = getColumnIndexOrThrow(statement, "search_result_params_id")
            // These indices feed the SearchParamsEntity built for every row.
            val cityId = getColumnIndexOrThrow(statement, "search_result_params_city_id")
            val categoryId = getColumnIndexOrThrow(statement, "search_result_params_category_id")
            val serviceId = getColumnIndexOrThrow(statement, "search_result_params_service_id")
            val specialtyId = getColumnIndexOrThrow(statement, "search_result_params_specialty_id")
            val symptomId = getColumnIndexOrThrow(statement, "search_result_params_symptom_id")
            val viewLink = getColumnIndexOrThrow(statement, "search_result_params_view_link")
            val shareLink = getColumnIndexOrThrow(statement, "search_result_params_share_link")
            val age = getColumnIndexOrThrow(statement, "search_result_params_age")
            val gender = getColumnIndexOrThrow(statement, "search_result_params_gender")
            val withAppointment = getColumnIndexOrThrow(statement, "search_result_params_with_appointment")
            val specializationId = getColumnIndexOrThrow(statement, "search_result_params_specialization_id")
            val approachId = getColumnIndexOrThrow(statement, "search_result_params_approach_id")
            val options = getColumnIndexOrThrow(statement, "search_result_params_options")
            val pAction = getColumnIndexOrThrow(statement, "search_result_params_action")
            val address = getColumnIndexOrThrow(statement, "search_result_params_address")

            // SearchParamsEntity.online_consultation flattened
            val pOcIsOnline = getColumnIndexOrThrow(statement, "search_result_params_online_consultation_is_online_consultation")
            // The same four consultation columns appear again under the filters_ prefix below and
            // are decoded by identical logic.
            val pOcServiceId = getColumnIndexOrThrow(statement, "search_result_params_online_consultation_service_id")
            val pOcTitle = getColumnIndexOrThrow(statement, "search_result_params_online_consultation_title")
            val pOcIsCat = getColumnIndexOrThrow(statement, "search_result_params_online_consultation_is_category")

            // FiltersEntity
            val fClinicOwnType = getColumnIndexOrThrow(statement, "filters_clinic_own_type")
            // These nine indices, including the four nested consultation columns, together decide
            // whether a row has filters at all.
            val fDoctorGender = getColumnIndexOrThrow(statement, "filters_doctor_gender")
            val fWithAppointment = getColumnIndexOrThrow(statement, "filters_with_appointment")
            val fIsAllDay = getColumnIndexOrThrow(statement, "filters_is_all_day")
            val fOnlyHighRating = getColumnIndexOrThrow(statement, "filters_only_high_rating")
            val fOcIsOnline = getColumnIndexOrThrow(statement, "filters_online_consultation_is_online_consultation")
            val fOcServiceId = getColumnIndexOrThrow(statement, "filters_online_consultation_service_id")
            val fOcTitle = getColumnIndexOrThrow(statement, "filters_online_consultation_title")
            val fOcIsCat = getColumnIndexOrThrow(statement, "filters_online_consultation_is_category")

            // WhenFilterEntity + CustomDatesFilterEntity
            val whenDate = getColumnIndexOrThrow(statement, "when_filter_date")
            // The custom dates columns sit inside the when_filter_ prefix, so they count toward
            // both the when filter null check and the nested custom dates check.
            val whenTime = getColumnIndexOrThrow(statement, "when_filter_time")
            val cdFilterFrom = getColumnIndexOrThrow(statement, "when_filter_custom_dates_filter_from")
            val cdFilterTo = getColumnIndexOrThrow(statement, "when_filter_custom_dates_filter_to")
            val cdFilterActive = getColumnIndexOrThrow(statement, "when_filter_custom_dates_filter_is_active")

            // PlaceFiltersEntity
            val pfMetros = getColumnIndexOrThrow(statement, "place_filters_metro_ids")
            // Both place columns hold text that the int list converter decodes.
            val pfDistricts = getColumnIndexOrThrow(statement, "place_filters_district_ids")

            // Converters held by the dao
            val stringListConv = dao.stringListConverter
            // Converters are read from the dao once, outside the loop. The string list converter
            // is reused for chips, options, and the when date and time lists.
            val intListConv = dao.intListConverter
            val localDateConv = dao.localDateConverter
            val genderConv = dao.genderEntityConverter

            // Rows are appended as stepped, so the list keeps the query's descending order.
            val out = mutableListOf<SearchRequestEntity>()
            // step returns false once the rows run out, so with LIMIT 5 the loop runs at most five
            // times.
            while (statement.step()) {
                // The id is read as a Long with no isNull check and is kept as a Long, unlike the
                // params ids below.
                val itemId = statement.getLong(id)

                // isNull is checked first so that a NULL date_added becomes null rather than a
                // number.
                val dateAddedVal = if (statement.isNull(dateAdded)) null else statement.getLong(dateAdded)
                val sortsVal = if (statement.isNull(sorts)) null else statement.getText(sorts)
                // The converter receives the raw nullable text; what a null input maps to is
                // decided by the converter.
                val sortOptions = dao.sortOptionsEntityConverter.fromValue(sortsVal)

                // SearchResultEntity
                val titleVal = statement.getText(title)
                // Title, highlight and picture are read with getText directly, without the isNull
                // guard used for the optional fields.
                val highlightVal = statement.getText(highlight)
                val pictureVal = statement.getText(picture)
                // A NULL chips column passes null into the list converter, which then decides the
                // resulting value.
                val chipsVal = stringListConv.toStringList(if (statement.isNull(chips)) null else statement.getText(chips))
                val srcTypeVal = dao.sourceTypeEntityConverter.fromValue(if (statement.isNull(srcType)) null else statement.getText(srcType))
                // Section is required. If the converter returns null, for a NULL column or for any
                // text it does not map, error throws IllegalStateException. That aborts the whole
                // read, and the finally block still closes the statement.
                val sectionVal = dao.searchSectionTypeEntityConverter.fromValue(if (statement.isNull(section)) null else statement.getText(section))
                    ?: error("Expected NON-NULL 'ru.evlarex.`data`.db.search.model.SearchSectionTypeEntity', but it was NULL.")
                // Any non-zero integer counts as true: 2 becomes true and 0 becomes false.
                val isDeferredLinkInstallVal = statement.getLong(isDeferredLinkInstall).toInt() != 0
                val serviceNameVal = if (statement.isNull(serviceName)) null else statement.getText(serviceName)
                // The SearchParamsEntity below is always constructed, even when every params
                // column is NULL. Its integer ids are read with getLong and then toInt, which
                // keeps only the low 32 bits, so a stored 4294967297 would read as 1.
                val startFlowVal = if (statement.isNull(startFlow)) null else statement.getText(startFlow)

                // SearchParamsEntity (nullable scalars + converters)
                val paramsEntity = SearchParamsEntity(
                    id = if (statement.isNull(pId)) null else statement.getLong(pId).toInt(),
                    cityId = if (statement.isNull(cityId)) null else statement.getLong(cityId).toInt(),
                    categoryId = if (statement.isNull(categoryId)) null else statement.getLong(categoryId).toInt(),
                    serviceId = if (statement.isNull(serviceId)) null else statement.getLong(serviceId).toInt(),
                    specialtyId = if (statement.isNull(specialtyId)) null else statement.getLong(specialtyId).toInt(),
                    symptomId = if (statement.isNull(symptomId)) null else statement.getLong(symptomId).toInt(),
                    viewLink = if (statement.isNull(viewLink)) null else statement.getText(viewLink),
                    shareLink = if (statement.isNull(shareLink)) null else statement.getText(shareLink),
                    age = dao.ageTypeEntityConverter.fromValue(if (statement.isNull(age)) null else statement.getText(age)),
                    gender = genderConv.fromValue(if (statement.isNull(gender)) null else statement.getText(gender)),
                    withAppointment = if (statement.isNull(withAppointment)) null else statement.getLong(withAppointment).toInt() != 0,
                    specializationId = if (statement.isNull(specializationId)) null else statement.getLong(specializationId).toInt(),
                    onlineConsultation = if (statement.isNull(pOcIsOnline) &&
                        statement.isNull(pOcServiceId) &&
                        statement.isNull(pOcTitle) &&
                        statement.isNull(pOcIsCat)
                    ) {
                        // The consultation is null only when all four of its columns are NULL; a
                        // single non-NULL column is enough to build it.
                        null
                    } else {
                        // Columns that are NULL map to null fields, except isCategory, which is
                        // taken from its integer as non-zero means true.
                        OnlineConsultationEntity(
                            isOnlineConsultation = if (statement.isNull(pOcIsOnline)) null else statement.getLong(pOcIsOnline).toInt() != 0,
                            serviceId = if (statement.isNull(pOcServiceId)) null else statement.getLong(pOcServiceId).toInt(),
                            title = if (statement.isNull(pOcTitle)) null else statement.getText(pOcTitle),
                            isCategory = statement.getLong(pOcIsCat).toInt() != 0,
                        )
                    },
                    approachId = if (statement.isNull(approachId)) null else statement.getLong(approachId).toInt(),
                    options = stringListConv.toStringList(if (statement.isNull(options)) null else statement.getText(options)),
                    action = dao.searchParamsActionEntityConverter.fromValue(if (statement.isNull(pAction)) null else statement.getText(pAction)),
                    address = if (statement.isNull(address)) null else statement.getText(address),
                )

                // The result always gets a params object, because paramsEntity is never null at
                // this point.
                val searchResultEntity = SearchResultEntity(
                    title = titleVal,
                    highlight = highlightVal,
                    params = paramsEntity,
                    picture = pictureVal,
                    chips = chipsVal,
                    sourceType = srcTypeVal,
                    section = sectionVal,
                    isDeferredLinkInstall = isDeferredLinkInstallVal,
                    serviceName = serviceNameVal,
                    startFlow = startFlowVal,
                )

                // FiltersEntity (optional via full-null check)
                val filtersEntity = if (statement.isNull(fClinicOwnType) &&
                    statement.isNull(fDoctorGender) &&
                    statement.isNull(fWithAppointment) &&
                    statement.isNull(fIsAllDay) &&
                    statement.isNull(fOnlyHighRating) &&
                    statement.isNull(fOcIsOnline) &&
                    statement.isNull(fOcServiceId) &&
                    statement.isNull(fOcTitle) &&
                    statement.isNull(fOcIsCat)
                ) {
                    // For example, a row where only filters_online_consultation_title is set still
                    // yields a FiltersEntity with null top-level fields and a nested consultation.
                    null
                } else {
                    // The gender converter captured above is shared between params.gender and
                    // filters.doctorGender.
                    FiltersEntity(
                        clinicOwnType = dao.clinicOwnTypeEntityConverter
                            .fromValue(if (statement.isNull(fClinicOwnType)) null else statement.getText(fClinicOwnType)),
                        doctorGender = genderConv.fromValue(if (statement.isNull(fDoctorGender)) null else statement.getText(fDoctorGender)),
                        withAppointment = if (statement.isNull(fWithAppointment)) null else statement.getLong(fWithAppointment).toInt() != 0,
                        isAllDay = if (statement.isNull(fIsAllDay)) null else statement.getLong(fIsAllDay).toInt() != 0,
                        onlyHighRating = if (statement.isNull(fOnlyHighRating)) null else statement.getLong(fOnlyHighRating).toInt() != 0,
                        onlineConsultation = if (statement.isNull(fOcIsOnline) &&
                            statement.isNull(fOcServiceId) &&
                            statement.isNull(fOcTitle) &&
                            statement.isNull(fOcIsCat)
                        ) {
                            // The nested consultation is judged only by its own four columns,
                            // independently of the filter's top-level columns.
                            null
                        } else {
                            // Same decoding as the params consultation: NULL columns become null
                            // fields, and isCategory is taken from its integer.
                            OnlineConsultationEntity(
                                isOnlineConsultation = if (statement.isNull(fOcIsOnline)) null else statement.getLong(fOcIsOnline).toInt() != 0,
                                serviceId = if (statement.isNull(fOcServiceId)) null else statement.getLong(fOcServiceId).toInt(),
                                title = if (statement.isNull(fOcTitle)) null else statement.getText(fOcTitle),
                                isCategory = statement.getLong(fOcIsCat).toInt() != 0,
                            )
                        },
                    )
                }

                // WhenFilterEntity (optional)
                val whenFilterEntity = if (statement.isNull(whenDate) &&
                    statement.isNull(whenTime) &&
                    statement.isNull(cdFilterFrom) &&
                    statement.isNull(cdFilterTo) &&
                    statement.isNull(cdFilterActive)
                ) {
                    // The when filter is null only when all five of its columns, including the
                    // custom dates ones, are NULL.
                    null
                } else {
                    // Date and time are stored as text and decoded into lists by the same
                    // converter used for chips.
                    WhenFilterEntity(
                        date = stringListConv.toStringList(if (statement.isNull(whenDate)) null else statement.getText(whenDate)),
                        time = stringListConv.toStringList(if (statement.isNull(whenTime)) null else statement.getText(whenTime)),
                        customDatesFilter = if (statement.isNull(cdFilterFrom) &&
                            statement.isNull(cdFilterTo) &&
                            statement.isNull(cdFilterActive)
                        ) {
                            // For example, if only from is set and both to and is_active are NULL,
                            // the check fails and the custom dates entity is still built.
                            null
                        } else {
                            // From and to pass nullable text to the local date converter, while
                            // isActive is taken from its integer as non-zero means true.
                            CustomDatesFilterEntity(
                                from = localDateConv.toLocalDate(if (statement.isNull(cdFilterFrom)) null else statement.getText(cdFilterFrom)),
                                to = localDateConv.toLocalDate(if (statement.isNull(cdFilterTo)) null else statement.getText(cdFilterTo)),
                                isActive = statement.getLong(cdFilterActive).toInt() != 0,
                            )
                        },
                    )
                }

                // PlaceFiltersEntity (optional when both columns are null)
                val placeFilters = if (statement.isNull(pfMetros) && statement.isNull(pfDistricts)) {
                    // When exactly one of the two columns is set, the other still reaches
                    // toIntList as null.
                    null
                } else {
                    // Metro and district ids are decoded independently from their own columns.
                    PlaceFiltersEntity(
                        metroIds = intListConv.toIntList(if (statement.isNull(pfMetros)) null else statement.getText(pfMetros)),
                        districtIds = intListConv.toIntList(if (statement.isNull(pfDistricts)) null else statement.getText(pfDistricts)),
                    )
                }

                // Each row adds exactly one entity; rows are never merged or skipped.
                out += SearchRequestEntity(
                    id = itemId,
                    dateAdded = dateAddedVal,
                    searchResult = searchResultEntity,
                    filters = filtersEntity,
                    whenFilter = whenFilterEntity,
                    placeFilters = placeFilters,
                    sorts = sortOptions,
                )
            }
            // The return value is computed before the finally block runs, so the caller receives
            // the list after the statement has been closed.
            return out
        } finally {
            // Only the statement is released here; the connection stays open for further use by
            // the caller.
            statement.close()
        }
    }
}
