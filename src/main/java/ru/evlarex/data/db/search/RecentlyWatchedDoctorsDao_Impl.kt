/*
 * Room data-access code for the RecentlyWatchedDoctors table. Writes go through an insert adapter
 * that turns each entity field into a positional SQL parameter, and reads and deletes are handed
 * to connection actions that Room runs. An insert replaces any existing row with the same key, so
 * writing a doctor twice leaves one row. observeAll returns a Flow that queries again whenever the
 * table changes, while each suspend method runs once on a Room connection. The adapter uses the
 * two converter fields for the specialties and gender columns.
 */
package ru.evlarex.data.db.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import app.search.RecentDoctorsQuery as FlowQueryAction
import ru.evlarex.data.db.booking.ConnectionAction
import ru.evlarex.data.db.search.model.GenderEntityConverter
import ru.evlarex.data.db.search.model.RecentlyWatchedDoctorEntity
import ru.evlarex.data.db.typeconverters.SpecialtyListTypeConverter

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RedundantProjection",
    "RemoveRedundantQualifierName",
)
class RecentlyWatchedDoctorsDao_Impl(
    __db: RoomDatabase,
) : RecentlyWatchedDoctorsDao {
    /**
     * Database that every query and the insert adapter run against. It is assigned in init from
     * the constructor parameter of the same name.
     */
    val __db: RoomDatabase

    val __insertAdapterOfRecentlyWatchedDoctorEntity:
        EntityInsertAdapter<RecentlyWatchedDoctorEntity>

    /**
     * Supplies the Gson instance that turns the specialties list into JSON text for parameter 5.
     */
    val specialtyListTypeConverter: SpecialtyListTypeConverter =
        SpecialtyListTypeConverter()

    val genderEntityConverter: GenderEntityConverter = GenderEntityConverter

    init {
        this.__db = __db
        this.__insertAdapterOfRecentlyWatchedDoctorEntity =
            object : EntityInsertAdapter<RecentlyWatchedDoctorEntity>() {
                // The nullif(?, 0) writes an id of 0 as NULL, so an entity built with id 0 is
                // stored with a NULL id rather than 0. OR REPLACE makes a repeated key overwrite
                // the old row instead of failing.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `RecentlyWatchedDoctors` (`id`,`date_added`,`picture`,`name`,`specialties`,`category`,`degree`,`experience`,`rating`,`responses_count`,`scores_count`,`gender`,`favourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

                // Parameter indexes 1 to 13 follow the column order in createQuery, so changing
                // one without the other writes values into the wrong columns. Each nullable field
                // binds NULL when it is absent.
                protected override fun bind(statement: SQLiteStatement, entity: RecentlyWatchedDoctorEntity) {
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, entity.dateAdded)
                    if (entity.picture == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, entity.picture)
                    }
                    if (entity.name == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, entity.name)
                    }
                    // Specialties are stored as JSON text, and a null result from toJson is stored
                    // as NULL.
                    val _tmp: String? =
                        this@RecentlyWatchedDoctorsDao_Impl.specialtyListTypeConverter.gson.toJson(entity.specialties)
                    if (_tmp == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmp)
                    }
                    if (entity.category == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, entity.category)
                    }
                    if (entity.degree == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, entity.degree)
                    }
                    if (entity.experience == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, entity.experience.toLong())
                    }
                    if (entity.rating == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindDouble(9, entity.rating.toDouble())
                    }
                    if (entity.responsesCount == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindLong(10, entity.responsesCount.toLong())
                    }
                    if (entity.scoresCount == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindLong(11, entity.scoresCount.toLong())
                    }
                    // Gender is stored as its value string. A null gender gives NULL.
                    val _tmp_1: String? = if ((entity.gender == null)) null else entity.gender.value
                    if (_tmp_1 == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindText(12, _tmp_1)
                    }
                    // SQLite has no boolean type, so favourite is stored as 1 for true and 0 for
                    // false.
                    val _tmp_2: Int = if (entity.favourite) 1 else 0
                    statement.bindLong(13, _tmp_2.toLong())
                }
            }
    }

    public override fun observeAll(): Flow<List<RecentlyWatchedDoctorEntity>> {
        // Room's createFlow watches the listed table and emits a fresh list after each change to
        // RecentlyWatchedDoctors. The false flag means the query does not run inside a
        // transaction.
        return createFlow(__db, false, arrayOf<String>("RecentlyWatchedDoctors"), FlowQueryAction(1, this)) as Flow<List<RecentlyWatchedDoctorEntity>>
    }

    /**
     * Runs read-only and outside a transaction, which are the two flags of performSuspending. It
     * returns the matching row or null, and callers use that as an existence check.
     */
    public suspend override fun existsById(doctorId: Int?):
            RecentlyWatchedDoctorEntity? =
        performSuspending(__db, true, false, ConnectionAction(18, doctorId, this)) as RecentlyWatchedDoctorEntity?

    public suspend override fun insert(doctor: RecentlyWatchedDoctorEntity) {
        // Runs on a writable connection inside a transaction, unlike the read-only lookups.
        performSuspending(__db, false, true, ConnectionAction(17, this, doctor))
    }

    public suspend override fun deleteAll() {
        performSuspending(__db, false, true, SearchQueryRunner(9))
    }

    public suspend override fun count(): Int =
        performSuspending(__db, true, false, SearchQueryRunner(11)) as Int

    public suspend override fun deleteOutdated() {
        performSuspending(__db, false, true, SearchQueryRunner(10))
    }

    public companion object
}
