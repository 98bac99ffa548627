/*
 * Declares the parcelable base for search filters, with the source defaulting to clinics.
 */
package ru.evlarex.domain.search.model

import android.os.Parcelable
import ru.evlarex.domain.common.model.SourceType

abstract class SearchFilter(open val sourceType: SourceType = SourceType.CLINICS) : Parcelable
