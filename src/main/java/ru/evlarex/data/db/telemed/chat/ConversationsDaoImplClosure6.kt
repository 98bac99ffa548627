/*
 * Binds a ConversationEventEntity into an UPDATE OR REPLACE on ConversationEvents that rewrites
 * all 45 columns of the row with a matching id. Room's update adapter prepares createQuery and
 * calls bind for each entity. The entity's author, its parent (with the parent's own author,
 * attachment and preview) and its attachment are flattened into prefixed columns. Booleans become
 * 1 or 0, and createdAt goes through ZonedDateTimeConverter. Placeholder numbers in bind must
 * follow the SET order in createQuery, with the WHERE key last at 46.
 */
package ru.evlarex.data.db.telemed.chat

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.typeconverters.ZonedDateTimeConverter

@Suppress("ktlint")
class ConversationsDaoImplClosure6(
  private val `__conversationsDao_Impl`: ConversationsDao_Impl,
) : EntityDeleteOrUpdateAdapter<ConversationEventEntity>() {
  /**
   * OR REPLACE means that if these values break a unique constraint, the conflicting existing rows
   * are deleted and the update goes ahead instead of failing. The id in the SET list and the id in
   * the WHERE clause come from the same field, so the key itself is left as it was.
   */
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `ConversationEvents` SET `id` = ?,`conversation_uuid` = ?,`user_id` = ?,`type` = ?,`text` = ?,`created_at` = ?,`viewed` = ?,`is_from_socket` = ?,`is_edited` = ?,`template_code` = ?,`author_id` = ?,`author_name` = ?,`author_avatar` = ?,`author_role` = ?,`author_speciality_id` = ?,`author_speciality_name` = ?,`parent_id` = ?,`parent_text` = ?,`parent_user_id` = ?,`parent_author_id` = ?,`parent_author_name` = ?,`parent_author_avatar` = ?,`parent_author_role` = ?,`parent_author_speciality_id` = ?,`parent_author_speciality_name` = ?,`parent_attachment_id` = ?,`parent_attachment_name` = ?,`parent_attachment_original_name` = ?,`parent_attachment_ext` = ?,`parent_attachment_url` = ?,`parent_attachment_size_bytes` = ?,`parent_attachment_preview_id` = ?,`parent_attachment_preview_name` = ?,`parent_attachment_preview_ext` = ?,`parent_attachment_preview_url` = ?,`attachment_id` = ?,`attachment_name` = ?,`attachment_original_name` = ?,`attachment_ext` = ?,`attachment_url` = ?,`attachment_size_bytes` = ?,`attachment_preview_id` = ?,`attachment_preview_name` = ?,`attachment_preview_ext` = ?,`attachment_preview_url` = ? WHERE `id` = ?"

  /**
   * All 46 placeholders are bound on every call, with explicit NULLs for absent nested objects.
   * This way nothing from an entity bound earlier on the same statement survives into this row.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ConversationEventEntity) {
    statement.bindLong(1, entity.id.toLong())
    // conversationUuid is bound without a null check, so every updated row keeps its conversation
    // value.
    statement.bindText(2, entity.conversationUuid)
    val _tmpUserId: Int? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpUserId.toLong())
    }
    // type is stored as its value string, and a null type leaves the column NULL.
    val _the_converted_value: String? = entity.type?.value
    if (_the_converted_value == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _the_converted_value)
    }
    val _the_converted_value_1: String? = entity.text
    if (_the_converted_value_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _the_converted_value_1)
    }
    // createdAt becomes the converter's text form, and a null result is stored as NULL.
    val _tmpT: String? = ZonedDateTimeConverter.fromZonedDateTime(entity.createdAt)
    if (_tmpT == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpT)
    }
    // SQLite has no boolean type, so viewed, isFromSocket and isEdited are written as 1 for true
    // and 0 for false. These three columns are never NULL.
    val _tmpViewed: Int = if (entity.viewed) 1 else 0
    statement.bindLong(7, _tmpViewed.toLong())
    val _tmpIsFromSocket: Int = if (entity.isFromSocket) 1 else 0
    statement.bindLong(8, _tmpIsFromSocket.toLong())
    val _tmpIsEdited: Int = if (entity.isEdited) 1 else 0
    statement.bindLong(9, _tmpIsEdited.toLong())
    val _tmpTemplateCode: String? = entity.templateCode
    if (_tmpTemplateCode == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpTemplateCode)
    }
    // The author occupies 11-16: id, name, avatar, role, speciality id and speciality name. A null
    // author clears all six.
    val _tmpAuthor: EventEntityAuthor? = entity.author
    if (_tmpAuthor != null) {
      val _tmpId: Int? = _tmpAuthor.id
      if (_tmpId == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpId.toLong())
      }
      val _tmpName: String? = _tmpAuthor.name
      if (_tmpName == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpName)
      }
      val _tmpAvatar: String? = _tmpAuthor.avatar
      if (_tmpAvatar == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpAvatar)
      }
      // The role is written as its value string, or NULL when there is no role.
      val _the_converted_value_2: String? = _tmpAuthor.role?.value
      if (_the_converted_value_2 == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _the_converted_value_2)
      }
      val _tmpSpecialityId: Int? = _tmpAuthor.specialityId
      if (_tmpSpecialityId == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpSpecialityId.toLong())
      }
      val _tmpSpecialityName: String? = _tmpAuthor.specialityName
      if (_tmpSpecialityName == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpSpecialityName)
      }
    } else {
      statement.bindNull(11)
      statement.bindNull(12)
      statement.bindNull(13)
      statement.bindNull(14)
      statement.bindNull(15)
      statement.bindNull(16)
    }
    // The parent occupies 17-35: 17-19 for its id, text and user, 20-25 for its author, 26-31 for
    // its attachment and 32-35 for that attachment's preview. This is the same layout as the
    // local-event insert, shifted up by eight.
    val _tmpParent: EventEntityParent? = entity.parent
    if (_tmpParent != null) {
      // parent.id, the attachment's id and ext, and the preview's id and ext are bound without
      // null checks, so these columns are always filled whenever their object is present.
      statement.bindLong(17, _tmpParent.id.toLong())
      val _tmpText: String? = _tmpParent.text
      if (_tmpText == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpText)
      }
      val _tmpUserId_1: Int? = _tmpParent.userId
      if (_tmpUserId_1 == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpUserId_1.toLong())
      }
      val _tmpAuthor_1: EventEntityAuthor? = _tmpParent.author
      if (_tmpAuthor_1 != null) {
        val _tmpId_1: Int? = _tmpAuthor_1.id
        if (_tmpId_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpId_1.toLong())
        }
        val _tmpName_1: String? = _tmpAuthor_1.name
        if (_tmpName_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpName_1)
        }
        val _tmpAvatar_1: String? = _tmpAuthor_1.avatar
        if (_tmpAvatar_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpAvatar_1)
        }
        val _the_converted_value_3: String? = _tmpAuthor_1.role?.value
        if (_the_converted_value_3 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _the_converted_value_3)
        }
        val _tmpSpecialityId_1: Int? = _tmpAuthor_1.specialityId
        if (_tmpSpecialityId_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpSpecialityId_1.toLong())
        }
        val _tmpSpecialityName_1: String? = _tmpAuthor_1.specialityName
        if (_tmpSpecialityName_1 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpSpecialityName_1)
        }
      } else {
        // Parent without an author: only 20-25 are cleared, and the parent's own id, text and user
        // stay bound.
        statement.bindNull(20)
        statement.bindNull(21)
        statement.bindNull(22)
        statement.bindNull(23)
        statement.bindNull(24)
        statement.bindNull(25)
      }
      val _tmpAttachment: EventEntityAttachment? = _tmpParent.attachment
      if (_tmpAttachment != null) {
        statement.bindText(26, _tmpAttachment.id)
        val _tmpName_2: String? = _tmpAttachment.name
        if (_tmpName_2 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpName_2)
        }
        val _tmpOriginalName: String? = _tmpAttachment.originalName
        if (_tmpOriginalName == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpOriginalName)
        }
        statement.bindText(29, _tmpAttachment.ext)
        val _tmpUrl: String? = _tmpAttachment.url
        if (_tmpUrl == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpUrl)
        }
        val _tmpSizeBytes: Long? = _tmpAttachment.sizeBytes
        if (_tmpSizeBytes == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpSizeBytes)
        }
        val _tmpPreview: EventEntityAttachmentPreview? = _tmpAttachment.preview
        if (_tmpPreview != null) {
          statement.bindText(32, _tmpPreview.id)
          val _tmpName_3: String? = _tmpPreview.name
          if (_tmpName_3 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmpName_3)
          }
          statement.bindText(34, _tmpPreview.ext)
          val _tmpUrl_1: String? = _tmpPreview.url
          if (_tmpUrl_1 == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmpUrl_1)
          }
        } else {
          // Parent attachment without a preview: 32-35 are NULL, while 26-31 keep the attachment's
          // data.
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
      } else {
        // No parent attachment also clears its preview columns, so 26 to 35 are all NULL.
        statement.bindNull(26)
        statement.bindNull(27)
        statement.bindNull(28)
        statement.bindNull(29)
        statement.bindNull(30)
        statement.bindNull(31)
        statement.bindNull(32)
        statement.bindNull(33)
        statement.bindNull(34)
        statement.bindNull(35)
      }
    } else {
      // No parent: all nineteen columns from 17 to 35 are NULL.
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
      statement.bindNull(28)
      statement.bindNull(29)
      statement.bindNull(30)
      statement.bindNull(31)
      statement.bindNull(32)
      statement.bindNull(33)
      statement.bindNull(34)
      statement.bindNull(35)
    }
    // The event's own attachment uses 36-45, with its preview at 42-45. For example, an event with
    // an attachment but no preview and no parent binds 36-41 and leaves both 42-45 and 17-35 NULL.
    val _tmpAttachment_1: EventEntityAttachment? = entity.attachment
    if (_tmpAttachment_1 != null) {
      statement.bindText(36, _tmpAttachment_1.id)
      val _tmpName_4: String? = _tmpAttachment_1.name
      if (_tmpName_4 == null) {
        statement.bindNull(37)
      } else {
        statement.bindText(37, _tmpName_4)
      }
      val _tmpOriginalName_1: String? = _tmpAttachment_1.originalName
      if (_tmpOriginalName_1 == null) {
        statement.bindNull(38)
      } else {
        statement.bindText(38, _tmpOriginalName_1)
      }
      // ext is bound without a null check, unlike the name, url and size fields around it.
      statement.bindText(39, _tmpAttachment_1.ext)
      val _tmpUrl_2: String? = _tmpAttachment_1.url
      if (_tmpUrl_2 == null) {
        statement.bindNull(40)
      } else {
        statement.bindText(40, _tmpUrl_2)
      }
      val _tmpSizeBytes_1: Long? = _tmpAttachment_1.sizeBytes
      if (_tmpSizeBytes_1 == null) {
        statement.bindNull(41)
      } else {
        statement.bindLong(41, _tmpSizeBytes_1)
      }
      val _tmpPreview_1: EventEntityAttachmentPreview? = _tmpAttachment_1.preview
      if (_tmpPreview_1 != null) {
        statement.bindText(42, _tmpPreview_1.id)
        val _tmpName_5: String? = _tmpPreview_1.name
        if (_tmpName_5 == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpName_5)
        }
        statement.bindText(44, _tmpPreview_1.ext)
        val _tmpUrl_3: String? = _tmpPreview_1.url
        if (_tmpUrl_3 == null) {
          statement.bindNull(45)
        } else {
          statement.bindText(45, _tmpUrl_3)
        }
      } else {
        statement.bindNull(42)
        statement.bindNull(43)
        statement.bindNull(44)
        statement.bindNull(45)
      }
    } else {
      // No attachment: 36 through 45 are all NULL, preview included.
      statement.bindNull(36)
      statement.bindNull(37)
      statement.bindNull(38)
      statement.bindNull(39)
      statement.bindNull(40)
      statement.bindNull(41)
      statement.bindNull(42)
      statement.bindNull(43)
      statement.bindNull(44)
      statement.bindNull(45)
    }
    // Placeholder 46 is the WHERE key. It takes entity.id again, matching placeholder 1, so the
    // update finds the row by the same id it writes. If no row has that id, nothing changes.
    statement.bindLong(46, entity.id.toLong())
  }
}
