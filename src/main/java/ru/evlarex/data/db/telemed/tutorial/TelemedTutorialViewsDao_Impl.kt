/*
 * Implements TelemedTutorialViewsDao over a RoomDatabase. upsert pairs an insert adapter with an
 * update adapter keyed on id. Through performSuspending, reads run read-only and writes run in a
 * transaction. Stored type strings are mapped back to TelemedTutorialType by convertType, which
 * rejects unknown strings.
 */
package ru.evlarex.data.db.telemed.tutorial

import R.StringArgQuery
import app.ui.lambdas2.ModelSwitchFunction
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.domain.telemed.model.TelemedTutorialType
import ru.evlarex.domain.telemed.model.TutorialViewLog
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

public class TelemedTutorialViewsDao_Impl(
  __db: RoomDatabase,
) : TelemedTutorialViewsDao {
  public val __db: RoomDatabase

  /**
   * Both adapters use this converter, so insert and update write identical type strings.
   */
  public val __typeConverter: TelemedTutorialTypeEntityConverter

  public val __upsertAdapterOfTutorialViewEntity: EntityUpsertAdapter<TutorialViewEntity>
  init {
    this.__db = __db
    this.__typeConverter = TelemedTutorialTypeEntityConverter()
    // EntityUpsertAdapter tries the insert first and falls back to the update when the insert hits
    // a unique-key conflict.
    this.__upsertAdapterOfTutorialViewEntity = EntityUpsertAdapter<TutorialViewEntity>(object :
        EntityInsertAdapter<TutorialViewEntity>() {
      // nullif(?, 0) stores an id of 0 as NULL rather than 0; any other id is kept as given.
      protected override fun createQuery(): String = "INSERT INTO `TelemedTutorials` (`id`,`type`,`was_shown_at_chat`,`was_closed`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TutorialViewEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpType: TelemedTutorialTypeEntity? = entity.type
        // A null type is bound as SQL NULL; otherwise its stored string is bound.
        val _tmpTemp: String? = if (_tmpType == null) {
          null
        } else {
          __typeConverter.convertType(_tmpType)
        }
        if (_tmpTemp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTemp)
        }
        statement.bindText(3, entity.wasShownAtChat)
        // wasClosed is stored as 1 or 0, and the was_closed = 1 filter in findAll relies on that.
        val _tmp: Int = if (entity.wasClosed) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    , object : EntityDeleteOrUpdateAdapter<TutorialViewEntity>() {
      protected override fun createQuery(): String = "UPDATE `TelemedTutorials` SET `id` = ?,`type` = ?,`was_shown_at_chat` = ?,`was_closed` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TutorialViewEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpType: TelemedTutorialTypeEntity? = entity.type
        val _tmpTemp: String? = if (_tmpType == null) {
          null
        } else {
          __typeConverter.convertType(_tmpType)
        }
        if (_tmpTemp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTemp)
        }
        statement.bindText(3, entity.wasShownAtChat)
        val _tmp: Int = if (entity.wasClosed) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // Parameter 5 is the WHERE id, so the update targets the row with the entity's own id.
        statement.bindLong(5, entity.id.toLong())
      }
    }
    )
  }

  public override suspend fun upsert(telemedTutorialEntity: TutorialViewEntity) {
    // This is write work: performSuspending runs the block in a transaction, not read-only.
    performSuspending(__db, false, true, ChatLambdaHandler(5, this, telemedTutorialEntity))
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun findAll(): List<TutorialViewLog> = performSuspending(__db, true, false, ActionDispatcher(4, this)) as List<TutorialViewLog>

  /**
   * Delegates to the companion's convertType, so unknown strings throw here too.
   */
  internal fun toTelemedTutorialType(value: String): TelemedTutorialType = convertType(value)

  public override suspend fun findByType(type: String): TutorialViewEntity? = performSuspending(__db, true, false, ChatLambdaHandler(4, type, this)) as TutorialViewEntity?

  public override suspend fun deleteByType(type: String) {
    performSuspending(__db, false, true, StringArgQuery(type, 14))
  }

  public override suspend fun deleteById(id: Int) {
    performSuspending(__db, false, true, ModelSwitchFunction(id, 8))
  }

  public companion object {
    /**
     * Matches the exact, case-sensitive stored string: for example "CHAT_VOICE_INPUT" maps to
     * CHAT_VOICE_INPUT, while "chat_voice_input" throws IllegalArgumentException.
     */
    public fun convertType(value: String): TelemedTutorialType = when (value) {
      "CHAT_ATTACH" -> TelemedTutorialType.CHAT_ATTACH
      "CHAT_RESPOND_TO_DOCTOR" -> TelemedTutorialType.CHAT_RESPOND_TO_DOCTOR
      "CHAT_VOICE_INPUT" -> TelemedTutorialType.CHAT_VOICE_INPUT
      "CHAT_EDIT_AND_DELETE" -> TelemedTutorialType.CHAT_EDIT_AND_DELETE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }
  }
}
