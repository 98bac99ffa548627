/*
 * Stores and reads a history of search requests in the SearchRequests table through Room. Writes
 * go through one insert adapter that flattens a SearchRequestEntity, with its nested search
 * result, params, filters, date filter and place filters, into 48 bound columns, converting enums,
 * lists and dates to text and booleans to 1 or 0. The write methods (insert, clearHistory,
 * deleteOldest) run in write transactions via performSuspending. The read methods (getCount,
 * getAll) run read-only without a transaction, and observeAll wraps the same reader in a Flow that
 * follows the table. The converter fields are shared by the binding code and by
 * RecentSearchRequestsReader, which receives this DAO.
 */
package ru.evlarex.data.db.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.Flow
import ru.evlarex.data.db.search.model.AgeTypeEntityConverter
import ru.evlarex.data.db.search.model.ClinicOwnTypeEntityConverter
import ru.evlarex.data.db.search.model.CustomDatesFilterEntity
import ru.evlarex.data.db.search.model.FiltersEntity
import ru.evlarex.data.db.search.model.GenderEntityConverter
import ru.evlarex.data.db.search.model.OnlineConsultationEntity
import ru.evlarex.data.db.search.model.PlaceFiltersEntity
import ru.evlarex.data.db.search.model.SearchParamsActionEntityConverter
import ru.evlarex.data.db.search.model.SearchParamsEntity
import ru.evlarex.data.db.search.model.SearchRequestEntity
import ru.evlarex.data.db.search.model.SearchResultEntity
import ru.evlarex.data.db.search.model.SearchSectionTypeEntityConverter
import ru.evlarex.data.db.search.model.SortOptionsEntityConverter
import ru.evlarex.data.db.search.model.SourceTypeEntityConverter
import ru.evlarex.data.db.search.model.WhenFilterEntity
import ru.evlarex.data.db.typeconverters.IntListConverter
import ru.evlarex.data.db.typeconverters.LocalDateConverter
import ru.evlarex.data.db.typeconverters.StringListConverter

/**
 * Implements RecentlySearchedItemsDao over the given RoomDatabase, which every method uses to
 * obtain its connection.
 */
public class RecentlySearchedItemsDao_Impl public constructor(
  private val __db: RoomDatabase,
) : RecentlySearchedItemsDao {
  /**
   * Assigned once in init; insert is its only caller, and it prepares the statement and calls bind
   * for each entity.
   */
  internal val __insertAdapterOfSearchRequestEntity: EntityInsertAdapter<SearchRequestEntity>

  internal val sortOptionsEntityConverter: SortOptionsEntityConverter = SortOptionsEntityConverter

  /**
   * Serializes string lists for four columns: result chips (7), params options (26), and the when
   * filter date (42) and time (43).
   */
  internal val stringListConverter: StringListConverter = StringListConverter()

  internal val sourceTypeEntityConverter: SourceTypeEntityConverter = SourceTypeEntityConverter

  internal val searchSectionTypeEntityConverter: SearchSectionTypeEntityConverter =
      SearchSectionTypeEntityConverter

  internal val ageTypeEntityConverter: AgeTypeEntityConverter = AgeTypeEntityConverter

  /**
   * Shared by two columns: the params gender (22) and the filters doctor gender (34).
   */
  internal val genderEntityConverter: GenderEntityConverter = GenderEntityConverter

  internal val searchParamsActionEntityConverter: SearchParamsActionEntityConverter =
      SearchParamsActionEntityConverter()

  internal val clinicOwnTypeEntityConverter: ClinicOwnTypeEntityConverter =
      ClinicOwnTypeEntityConverter

  /**
   * Used only for the custom date range bounds, columns 44 and 45.
   */
  internal val localDateConverter: LocalDateConverter = LocalDateConverter()

  /**
   * Serializes the metro and district id lists of the place filters, columns 47 and 48.
   */
  internal val intListConverter: IntListConverter = IntListConverter()

  init {
    this.__insertAdapterOfSearchRequestEntity = object : EntityInsertAdapter<SearchRequestEntity>() {
      // The column order here defines bind positions 1 to 48, so adding or moving a column means
      // renumbering every later bind call. nullif turns an id of 0 into NULL, and OR REPLACE makes
      // a row that conflicts on a unique key be replaced instead of failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SearchRequests` (`id`,`date_added`,`sorts`,`search_result_title`,`search_result_highlight`,`search_result_picture`,`search_result_chips`,`search_result_source_type`,`search_result_section`,`search_result_is_deferred_link_install`,`search_result_service_name`,`search_result_start_flow`,`search_result_params_id`,`search_result_params_city_id`,`search_result_params_category_id`,`search_result_params_service_id`,`search_result_params_specialty_id`,`search_result_params_symptom_id`,`search_result_params_view_link`,`search_result_params_share_link`,`search_result_params_age`,`search_result_params_gender`,`search_result_params_with_appointment`,`search_result_params_specialization_id`,`search_result_params_approach_id`,`search_result_params_options`,`search_result_params_action`,`search_result_params_address`,`search_result_params_online_consultation_is_online_consultation`,`search_result_params_online_consultation_service_id`,`search_result_params_online_consultation_title`,`search_result_params_online_consultation_is_category`,`filters_clinic_own_type`,`filters_doctor_gender`,`filters_with_appointment`,`filters_is_all_day`,`filters_only_high_rating`,`filters_online_consultation_is_online_consultation`,`filters_online_consultation_service_id`,`filters_online_consultation_title`,`filters_online_consultation_is_category`,`when_filter_date`,`when_filter_time`,`when_filter_custom_dates_filter_from`,`when_filter_custom_dates_filter_to`,`when_filter_custom_dates_filter_is_active`,`place_filters_metro_ids`,`place_filters_district_ids`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds positions in column order, and each nullable nested group binds NULL to all of its
      // columns when absent, so every one of the 48 positions is set on each call whichever
      // branches run.
      protected override fun bind(statement: SQLiteStatement, entity: SearchRequestEntity) {
        // Bound unconditionally; a value of 0 reaches the table as NULL through the nullif in the
        // query.
        statement.bindLong(1, entity.id)
        // date_added may be NULL; such rows are never chosen by deleteOldest, since MIN ignores
        // NULL and an equality test against NULL is never true.
        val _tmpDate_added: Long? = entity.dateAdded
        if (_tmpDate_added == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpDate_added)
        }
        // Each converter is brought into scope with with so the expression can use its members; a
        // null sorts value yields a NULL column rather than a converted string.
        val _tmp: String? = with(sortOptionsEntityConverter) {
          entity.sorts?.value
        }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // The search result is not nullable, so its title, highlight and picture are bound as text
        // without a null check.
        val _tmpSearchResult: SearchResultEntity = entity.searchResult
        statement.bindText(4, _tmpSearchResult.title)
        statement.bindText(5, _tmpSearchResult.highlight)
        statement.bindText(6, _tmpSearchResult.picture)
        val _tmp_1: String? = with(stringListConverter) {
          _tmpSearchResult.chips.toStringListJson()
        }
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        val _tmp_2: String? = with(sourceTypeEntityConverter) {
          _tmpSearchResult.sourceType?.value
        }
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        val _tmp_3: String? = with(searchSectionTypeEntityConverter) {
          _tmpSearchResult.section?.value
        }
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3)
        }
        // Non-null booleans are stored as integers, for example true becomes 1 and false becomes
        // 0.
        val _tmp_4: Int = if (_tmpSearchResult.isDeferredLinkInstall) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        val _tmpService_name: String? = _tmpSearchResult.serviceName
        if (_tmpService_name == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpService_name)
        }
        val _tmpStart_flow: String? = _tmpSearchResult.startFlow
        if (_tmpStart_flow == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpStart_flow)
        }
        // The params object is required and fills columns 13 through 32, including its optional
        // online consultation block.
        val _tmpParams: SearchParamsEntity = _tmpSearchResult.params
        val _tmpId: Int? = _tmpParams.id
        if (_tmpId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpId.toLong())
        }
        val _tmpCity_id: Int? = _tmpParams.cityId
        if (_tmpCity_id == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpCity_id.toLong())
        }
        val _tmpCategory_id: Int? = _tmpParams.categoryId
        if (_tmpCategory_id == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpCategory_id.toLong())
        }
        val _tmpService_id: Int? = _tmpParams.serviceId
        if (_tmpService_id == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpService_id.toLong())
        }
        val _tmpSpecialty_id: Int? = _tmpParams.specialtyId
        if (_tmpSpecialty_id == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpSpecialty_id.toLong())
        }
        val _tmpSymptom_id: Int? = _tmpParams.symptomId
        if (_tmpSymptom_id == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpSymptom_id.toLong())
        }
        val _tmpView_link: String? = _tmpParams.viewLink
        if (_tmpView_link == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpView_link)
        }
        val _tmpShare_link: String? = _tmpParams.shareLink
        if (_tmpShare_link == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpShare_link)
        }
        val _tmp_5: String? = with(ageTypeEntityConverter) {
          _tmpParams.age?.value
        }
        if (_tmp_5 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_5)
        }
        val _tmp_6: String? = with(genderEntityConverter) {
          _tmpParams.gender?.value
        }
        if (_tmp_6 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_6)
        }
        // A nullable Boolean keeps three states: null becomes NULL, true becomes 1 and false
        // becomes 0.
        val _tmp_7: Int? = _tmpParams.withAppointment?.let { if (it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_7.toLong())
        }
        val _tmp_8: Int? = _tmpParams.specializationId
        if (_tmp_8 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_8.toLong())
        }
        val _tmp_9: Int? = _tmpParams.approachId
        if (_tmp_9 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_9.toLong())
        }
        // The converter may return null, in which case column 26 is bound as NULL.
        val _tmp_10: String? = with(stringListConverter) {
          _tmpParams.options.toStringListJson()
        }
        if (_tmp_10 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_10)
        }
        val _tmp_11: String? = with(searchParamsActionEntityConverter) {
          _tmpParams.action?.value
        }
        if (_tmp_11 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmp_11)
        }
        val _tmpAddress: String? = _tmpParams.address
        if (_tmpAddress == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpAddress)
        }
        // When the online consultation is absent, columns 29 to 32 are all NULL, so is_category,
        // which otherwise always holds 0 or 1, is NULL only when the whole object is missing.
        val _tmpOnlineConsultation: OnlineConsultationEntity? = _tmpParams.onlineConsultation
        if (_tmpOnlineConsultation != null) {
          val _tmp_12: Int? = _tmpOnlineConsultation.isOnlineConsultation?.let { if (it) 1 else 0 }
          if (_tmp_12 == null) {
            statement.bindNull(29)
          } else {
            statement.bindLong(29, _tmp_12.toLong())
          }
          val _tmp_13: Int? = _tmpOnlineConsultation.serviceId
          if (_tmp_13 == null) {
            statement.bindNull(30)
          } else {
            statement.bindLong(30, _tmp_13.toLong())
          }
          val _tmp_14: String? = _tmpOnlineConsultation.title
          if (_tmp_14 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmp_14)
          }
          // isCategory is a plain Boolean, so while the object exists this column never receives
          // NULL.
          val _tmp_15: Int = if (_tmpOnlineConsultation.isCategory) 1 else 0
          statement.bindLong(32, _tmp_15.toLong())
        } else {
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
        }
        // Filters are optional and span columns 33 through 41, the last four belonging to their
        // own nested online consultation.
        val _tmpFilters: FiltersEntity? = entity.filters
        if (_tmpFilters != null) {
          val _tmp_16: String? = with(clinicOwnTypeEntityConverter) {
            _tmpFilters.clinicOwnType?.value
          }
          if (_tmp_16 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmp_16)
          }
          val _tmp_17: String? = with(genderEntityConverter) {
            _tmpFilters.doctorGender?.value
          }
          if (_tmp_17 == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmp_17)
          }
          val _tmp_18: Int? = _tmpFilters.withAppointment?.let { if (it) 1 else 0 }
          if (_tmp_18 == null) {
            statement.bindNull(35)
          } else {
            statement.bindLong(35, _tmp_18.toLong())
          }
          val _tmp_19: Int? = _tmpFilters.isAllDay?.let { if (it) 1 else 0 }
          if (_tmp_19 == null) {
            statement.bindNull(36)
          } else {
            statement.bindLong(36, _tmp_19.toLong())
          }
          val _tmp_20: Int? = _tmpFilters.onlyHighRating?.let { if (it) 1 else 0 }
          if (_tmp_20 == null) {
            statement.bindNull(37)
          } else {
            statement.bindLong(37, _tmp_20.toLong())
          }
          // Same layout as the params online consultation, shifted to columns 38 to 41.
          val _tmpOnlineFilters: OnlineConsultationEntity? = _tmpFilters.onlineConsultation
          if (_tmpOnlineFilters != null) {
            val _tmp_21: Int? = _tmpOnlineFilters.isOnlineConsultation?.let { if (it) 1 else 0 }
            if (_tmp_21 == null) {
              statement.bindNull(38)
            } else {
              statement.bindLong(38, _tmp_21.toLong())
            }
            val _tmp_22: Int? = _tmpOnlineFilters.serviceId
            if (_tmp_22 == null) {
              statement.bindNull(39)
            } else {
              statement.bindLong(39, _tmp_22.toLong())
            }
            val _tmp_23: String? = _tmpOnlineFilters.title
            if (_tmp_23 == null) {
              statement.bindNull(40)
            } else {
              statement.bindText(40, _tmp_23)
            }
            val _tmp_24: Int = if (_tmpOnlineFilters.isCategory) 1 else 0
            statement.bindLong(41, _tmp_24.toLong())
          } else {
            statement.bindNull(38)
            statement.bindNull(39)
            statement.bindNull(40)
            statement.bindNull(41)
          }
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
        }
        // The when filter is optional and covers columns 42 to 46; its custom date range is a
        // further optional group inside it.
        val _tmpWhen_filter: WhenFilterEntity? = entity.whenFilter
        if (_tmpWhen_filter != null) {
          val _tmp_25: String? = with(stringListConverter) {
            _tmpWhen_filter.date.toStringListJson()
          }
          if (_tmp_25 == null) {
            statement.bindNull(42)
          } else {
            statement.bindText(42, _tmp_25)
          }
          val _tmp_26: String? = with(stringListConverter) {
            _tmpWhen_filter.time.toStringListJson()
          }
          if (_tmp_26 == null) {
            statement.bindNull(43)
          } else {
            statement.bindText(43, _tmp_26)
          }
          val _tmpCustom_dates_filter: CustomDatesFilterEntity? =
              _tmpWhen_filter.customDatesFilter
          if (_tmpCustom_dates_filter != null) {
            // A null bound date is bound as NULL, so the range can be open at either end.
            val _tmp_27: String? = with(localDateConverter) {
              _tmpCustom_dates_filter.from?.toString()
            }
            if (_tmp_27 == null) {
              statement.bindNull(44)
            } else {
              statement.bindText(44, _tmp_27)
            }
            val _tmp_28: String? = with(localDateConverter) {
              _tmpCustom_dates_filter.to?.toString()
            }
            if (_tmp_28 == null) {
              statement.bindNull(45)
            } else {
              statement.bindText(45, _tmp_28)
            }
            // isActive is non-null, so column 46 is NULL only when the custom date range itself is
            // absent.
            val _tmp_29: Int = if (_tmpCustom_dates_filter.isActive) 1 else 0
            statement.bindLong(46, _tmp_29.toLong())
          } else {
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
          }
        } else {
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
        }
        // The last two columns, 47 and 48; with no place filters both become NULL.
        val _tmpPlace_filters: PlaceFiltersEntity? = entity.placeFilters
        if (_tmpPlace_filters != null) {
          val _tmp_30: String? = with(intListConverter) {
            _tmpPlace_filters.metroIds.toStringJson()
          }
          if (_tmp_30 == null) {
            statement.bindNull(47)
          } else {
            statement.bindText(47, _tmp_30)
          }
          val _tmp_31: String? = with(intListConverter) {
            _tmpPlace_filters.districtIds.toStringJson()
          }
          if (_tmp_31 == null) {
            statement.bindNull(48)
          } else {
            statement.bindText(48, _tmp_31)
          }
        } else {
          statement.bindNull(47)
          statement.bindNull(48)
        }
      }
    }
  }

  /**
   * Removes every row in one write transaction; an observer from observeAll then gets an empty
   * list.
   */
  public override suspend fun clearHistory() {
    performSuspending(__db, false, true) { _connection ->
      _connection.execSQL("DELETE FROM SearchRequests")
    }
  }

  /**
   * Deletes every row sharing the smallest date_added, so ties remove several rows: with dates
   * 100, 100 and 200 both rows at 100 go. On an empty table, or when every date_added is NULL, the
   * subquery yields NULL and nothing is deleted.
   */
  public override suspend fun deleteOldest() {
    performSuspending(__db, false, true) { _connection ->
      _connection.execSQL(
          "DELETE FROM SearchRequests WHERE date_added = (SELECT MIN(date_added) FROM SearchRequests)")
    }
  }

  /**
   * Runs the adapter inside a write transaction, so a row with a conflicting key is replaced.
   */
  public override suspend fun insert(item: SearchRequestEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfSearchRequestEntity.insert(_connection, item)
  }

  /**
   * Read-only and outside a transaction.
   */
  public override suspend fun getCount(): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM SearchRequests")
    try {
      // COUNT(*) returns one row even for an empty table; the 0 fallback applies only if step
      // finds no row, and the Long result is narrowed to Int.
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      // Closed in finally so the prepared statement is released even if stepping or reading
      // throws.
      _stmt.close()
    }
  }

  /**
   * Delegates row reading and conversion back into entities to RecentSearchRequestsReader, handing
   * it this DAO and 0; the list is built on a read-only connection.
   */
  public override suspend fun getAll(): List<SearchRequestEntity> =
      performSuspending(__db, true, false) { _connection ->
        RecentSearchRequestsReader(this, 0).invoke(_connection)
      }

  /**
   * Uses the same reader as getAll, and the Flow re-runs it whenever SearchRequests is marked
   * changed, for example after insert, clearHistory or deleteOldest.
   */
  public override fun observeAll(): Flow<List<SearchRequestEntity>> =
      createFlow(__db, false, arrayOf("SearchRequests")) { _connection ->
        RecentSearchRequestsReader(this, 0).invoke(_connection)
      }

  public companion object
}
