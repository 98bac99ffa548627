/*
 * Binds one ConversationLocalEventEntity into a 27-column INSERT OR REPLACE on
 * ConversationLocalEvents. Room's insert adapter prepares the SQL from createQuery and calls bind
 * for each entity. The nested parent, its author, its attachment and that attachment's preview are
 * flattened into parent_* columns. Status and creation time pass through the DAO's
 * localStatusConverter and ZonedDateTimeConverter. The placeholder numbers in bind must follow the
 * column order in createQuery exactly, so adding a field means changing both.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

/**
 * The DAO is held only to reach its localStatusConverter, the same instance the local-event update
 * adapters use, so status text is encoded one way everywhere.
 */
@Suppress("ktlint")
class ConversationsDaoImplClosure2(
  private val `__conversationsDao_Impl`: ConversationsDao_Impl,
) : EntityInsertAdapter<ConversationLocalEventEntity>() {
  /**
   * nullif(?, 0) sends a localId of 0 as NULL, so 0 is never written as a key; if local_id is an
   * integer primary key, SQLite then fills in a new value. OR REPLACE deletes any existing row
   * that clashes on a unique key and inserts this one in its place, rather than failing.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ConversationLocalEvents` (`local_id`,`conversation_uuid`,`text`,`status`,`created_at`,`local_file_uri`,`meddoc_file_uuid`,`local_file_size`,`parent_id`,`parent_text`,`parent_user_id`,`parent_author_id`,`parent_author_name`,`parent_author_avatar`,`parent_author_role`,`parent_author_speciality_id`,`parent_author_speciality_name`,`parent_attachment_id`,`parent_attachment_name`,`parent_attachment_original_name`,`parent_attachment_ext`,`parent_attachment_url`,`parent_attachment_size_bytes`,`parent_attachment_preview_id`,`parent_attachment_preview_name`,`parent_attachment_preview_ext`,`parent_attachment_preview_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * All 27 placeholders are set on each call, including the explicit NULLs in the else branches.
   * This way no value bound for an earlier entity on the same prepared statement can carry over
   * into this row.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ConversationLocalEventEntity) {
    statement.bindLong(1, entity.localId.toLong())
    statement.bindText(2, entity.conversationUuid)
    val _tmpText: String? = entity.text
    if (_tmpText == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpText)
    }
    // Status goes through the DAO's converter. A null result is stored as NULL instead of failing
    // the insert.
    val _the_converted_value: String? =
        this.`__conversationsDao_Impl`.localStatusConverter.toValue(entity.status)
    if (_the_converted_value == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _the_converted_value)
    }
    // created_at holds the text that ZonedDateTimeConverter produces, or NULL when that result is
    // null.
    val _tmpT: String? = ZonedDateTimeConverter.fromZonedDateTime(entity.createdAt)
    if (_tmpT == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpT)
    }
    val _tmpLocalFileUri: String? = entity.localFileUri
    if (_tmpLocalFileUri == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpLocalFileUri)
    }
    val _tmpMedDocFileUUID: String? = entity.medDocFileUUID
    if (_tmpMedDocFileUUID == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpMedDocFileUUID)
    }
    val _tmpLocalFileSize: Long? = entity.localFileSize
    if (_tmpLocalFileSize == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpLocalFileSize)
    }
    // Parent fields fill placeholders 9 to 27: 9-11 hold the parent's id, text and user, 12-17 its
    // author, 18-23 its attachment and 24-27 that attachment's preview.
    val _tmpParent: EventEntityParent? = entity.parent
    if (_tmpParent != null) {
      // parent.id has no null check, so a present parent always writes parent_id.
      statement.bindLong(9, _tmpParent.id.toLong())
      val _tmpText_1: String? = _tmpParent.text
      if (_tmpText_1 == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpText_1)
      }
      val _tmpUserId: Int? = _tmpParent.userId
      if (_tmpUserId == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpUserId.toLong())
      }
      val _tmpAuthor: EventEntityAuthor? = _tmpParent.author
      if (_tmpAuthor != null) {
        val _tmpId: Int? = _tmpAuthor.id
        if (_tmpId == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpId.toLong())
        }
        val _tmpName: String? = _tmpAuthor.name
        if (_tmpName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpName)
        }
        val _tmpAvatar: String? = _tmpAuthor.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAvatar)
        }
        // The role is stored as its value string, and a missing role leaves the column NULL.
        val _the_converted_value_1: String? = _tmpAuthor.role?.value
        if (_the_converted_value_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _the_converted_value_1)
        }
        val _tmpSpecialityId: Int? = _tmpAuthor.specialityId
        if (_tmpSpecialityId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpSpecialityId.toLong())
        }
        val _tmpSpecialityName: String? = _tmpAuthor.specialityName
        if (_tmpSpecialityName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSpecialityName)
        }
      } else {
        // Parent without an author: the six author columns 12-17 are cleared, while 9-11 stay
        // bound.
        statement.bindNull(12)
        statement.bindNull(13)
        statement.bindNull(14)
        statement.bindNull(15)
        statement.bindNull(16)
        statement.bindNull(17)
      }
      val _tmpAttachment: EventEntityAttachment? = _tmpParent.attachment
      if (_tmpAttachment != null) {
        // The attachment's id and ext are bound without null checks, so a present attachment
        // always writes both, while name, url and size may stay NULL.
        statement.bindText(18, _tmpAttachment.id)
        val _tmpName_1: String? = _tmpAttachment.name
        if (_tmpName_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpName_1)
        }
        val _tmpOriginalName: String? = _tmpAttachment.originalName
        if (_tmpOriginalName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpOriginalName)
        }
        statement.bindText(21, _tmpAttachment.ext)
        val _tmpUrl: String? = _tmpAttachment.url
        if (_tmpUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpUrl)
        }
        val _tmpSizeBytes: Long? = _tmpAttachment.sizeBytes
        if (_tmpSizeBytes == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpSizeBytes)
        }
        val _tmpPreview: EventEntityAttachmentPreview? = _tmpAttachment.preview
        if (_tmpPreview != null) {
          statement.bindText(24, _tmpPreview.id)
          val _tmpName_2: String? = _tmpPreview.name
          if (_tmpName_2 == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpName_2)
          }
          statement.bindText(26, _tmpPreview.ext)
          val _tmpUrl_1: String? = _tmpPreview.url
          if (_tmpUrl_1 == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpUrl_1)
          }
        } else {
          // Attachment without a preview: 24-27 are NULL, while 18-23 keep the attachment's
          // values.
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
        }
      } else {
        // No attachment also means no preview, so 18 through 27 are all NULL.
        statement.bindNull(18)
        statement.bindNull(19)
        statement.bindNull(20)
        statement.bindNull(21)
        statement.bindNull(22)
        statement.bindNull(23)
        statement.bindNull(24)
        statement.bindNull(25)
        statement.bindNull(26)
        statement.bindNull(27)
      }
    } else {
      // No parent: every column from 9 to 27 is NULL. For example, a parentless entity binds only
      // placeholders 1-8 with values and sends nineteen NULLs.
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
      statement.bindNull(13)
      statement.bindNull(14)
      statement.bindNull(15)
      statement.bindNull(16)
      statement.bindNull(17)
      statement.bindNull(18)
      statement.bindNull(19)
      statement.bindNull(20)
      statement.bindNull(21)
      statement.bindNull(22)
      statement.bindNull(23)
      statement.bindNull(24)
      statement.bindNull(25)
      statement.bindNull(26)
      statement.bindNull(27)
    }
  }
}
