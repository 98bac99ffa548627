package ru.evlarex.data.db.inmemory.phonemasks

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
public data class PhoneMaskEntity(
  @PrimaryKey(autoGenerate = true)
  public val id: Long,
  public val countryCode: String,
  public val phoneCode: Int,
  public val name: String,
  public val mask: String,
  public val isPopular: Boolean,
  public val flagImg: String?,
)
