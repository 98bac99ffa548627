/*
 * Writes one BookingSearchParamsEntity as a single row of booking_search_params: createQuery
 * supplies the INSERT text with 22 placeholders, and bind fills them from the entity, its
 * flattened params and the nested online consultation. The dao reference is read only for its
 * stringListConverter, which turns the options list into text. Absent numbers, strings and flags
 * become SQL NULL, booleans become 1 or 0, and wrapped values such as age, gender and action are
 * stored through their value string.
 */
package ru.evlarex.data.db.booking

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.booking.model.BookingSearchParamsEntity
import ru.evlarex.data.db.search.model.OnlineConsultationEntity

class RecentlyCompletedBookingDaoImplClosure(
    val dao: RecentlyCompletedBookingDao_Impl,
) : EntityInsertAdapter<BookingSearchParamsEntity>() {
  /**
   * INSERT OR ABORT makes a constraint violation fail this statement with an error instead of
   * replacing or skipping the row. nullif turns an id of 0 into NULL, so 0 is never written as the
   * id and the key is left to the database.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `booking_search_params` (`id`,`date_added`,`params_id`,`params_city_id`,`params_category_id`,`params_service_id`,`params_specialty_id`,`params_symptom_id`,`params_view_link`,`params_share_link`,`params_age`,`params_gender`,`params_with_appointment`,`params_specialization_id`,`params_approach_id`,`params_options`,`params_action`,`params_address`,`params_online_consultation_is_online_consultation`,`params_online_consultation_service_id`,`params_online_consultation_title`,`params_online_consultation_is_category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes are 1-based and follow the column order in createQuery, so adding or
   * moving a column means shifting every later index here as well.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BookingSearchParamsEntity) {
    // id and dateAdded always get a number here; an id of 0 still ends up as NULL through nullif
    // in the query.
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.dateAdded.toLong())
    val _tmpParamsId: Int? = entity.params.id
    if (_tmpParamsId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpParamsId.toLong())
    }
    val _tmpParamsCityId: Int? = entity.params.cityId
    if (_tmpParamsCityId == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpParamsCityId.toLong())
    }
    val _tmpParamsCategoryId: Int? = entity.params.categoryId
    if (_tmpParamsCategoryId == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpParamsCategoryId.toLong())
    }
    val _tmpParamsServiceId: Int? = entity.params.serviceId
    if (_tmpParamsServiceId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpParamsServiceId.toLong())
    }
    val _tmpParamsSpecialtyId: Int? = entity.params.specialtyId
    if (_tmpParamsSpecialtyId == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpParamsSpecialtyId.toLong())
    }
    val _tmpParamsSymptomId: Int? = entity.params.symptomId
    if (_tmpParamsSymptomId == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpParamsSymptomId.toLong())
    }
    val _tmpParamsViewLink: String? = entity.params.viewLink
    if (_tmpParamsViewLink == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpParamsViewLink)
    }
    val _tmpParamsShareLink: String? = entity.params.shareLink
    if (_tmpParamsShareLink == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpParamsShareLink)
    }
    // A null age wrapper gives NULL; otherwise its value string is stored, and the same holds for
    // gender and action.
    val _tmpParamsAge: String? = entity.params.age?.value
    if (_tmpParamsAge == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpParamsAge)
    }
    val _tmpParamsGender: String? = entity.params.gender?.value
    if (_tmpParamsGender == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpParamsGender)
    }
    // A nullable Boolean has three stored states: true becomes 1, false becomes 0 and null stays
    // NULL.
    val _tmp: Int? = entity.params.withAppointment?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp.toLong())
    }
    val _tmpParamsSpecializationId: Int? = entity.params.specializationId
    if (_tmpParamsSpecializationId == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpParamsSpecializationId.toLong())
    }
    val _tmpParamsApproachId: Int? = entity.params.approachId
    if (_tmpParamsApproachId == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpParamsApproachId.toLong())
    }
    // options are turned into text by the DAO's stringListConverter, and a null result is stored
    // as NULL.
    val _tmpParamsOptions: String? = with(dao.stringListConverter) { entity.params.options.toStringListJson() }
    if (_tmpParamsOptions == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpParamsOptions)
    }
    val _tmpParamsAction: String? = entity.params.action?.value
    if (_tmpParamsAction == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpParamsAction)
    }
    val _tmpParamsAddress_1: String? = entity.params.address
    if (_tmpParamsAddress_1 == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpParamsAddress_1)
    }
    // Columns 19 to 22 hold the nested online consultation. When it is present, column 22 always
    // gets 0 or 1 from the non-null isCategory; when it is absent, all four are NULL. A non-NULL
    // column 22 therefore marks a row that had a consultation.
    val _onlineConsultation: OnlineConsultationEntity? = entity.params.onlineConsultation
    if (_onlineConsultation != null) {
      val _tmp_1: Int? = _onlineConsultation.isOnlineConsultation?.let { if (it) 1 else 0 }
      if (_tmp_1 == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmp_1.toLong())
      }
      val _tmpServiceId: Int? = _onlineConsultation.serviceId
      if (_tmpServiceId == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpServiceId.toLong())
      }
      val _tmpTitle: String? = _onlineConsultation.title
      if (_tmpTitle == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpTitle)
      }
      statement.bindLong(22, if (_onlineConsultation.isCategory) 1L else 0L)
    } else {
      statement.bindNull(19)
      statement.bindNull(20)
      statement.bindNull(21)
      statement.bindNull(22)
    }
  }
}
