/*
 * Converts health tracker backend responses into the domain models that the
 * HealthTrackerDataSource interface promises. Each method wraps its arguments, together with this
 * instance, in a closure object and passes it to executeWithResponse or executeWithEmptyResponse
 * from RetrofitDataSource. The methods that return data then read the wrapper's result field and
 * map it field by field. A missing result, or a missing field that the mapping cannot do without,
 * throws BackendFailure; null strings usually become empty strings, and list entries that are null
 * or lack an id are mostly dropped. The methods keep no mutable state between calls, so they can
 * be called in any order.
 */
package ru.evlarex.data.net.healthtracker

import okhttp3.ResponseBody
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.converters.joinLines
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toColor
import ru.evlarex.data.net.healthtracker.model.DiaryFormDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityMetaDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityTypeDto
import ru.evlarex.data.net.healthtracker.model.DiaryFormOptionTypeDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormLegendsResultDto
import ru.evlarex.data.net.healthtracker.model.DiaryProfileNormResultDto
import ru.evlarex.data.net.healthtracker.model.DiaryTabTypeDto
import ru.evlarex.data.net.healthtracker.model.ExportRecordsResponseDto
import ru.evlarex.data.net.healthtracker.model.HTPatientDto
import ru.evlarex.data.net.healthtracker.model.MeasurementColumnResponseDto
import ru.evlarex.data.net.healthtracker.model.MeasurementRecordWidgetsResponseDto
import ru.evlarex.data.net.healthtracker.model.MeasurementRecordsMetaResponseDto
import ru.evlarex.data.net.healthtracker.model.PagedMeasurementRecordsResponseDto
import ru.evlarex.data.net.healthtracker.model.diaryNotification
import ru.evlarex.data.net.healthtracker.model.toDiaryProfile
import ru.evlarex.data.net.healthtracker.model.toDiaryProfileNormDeviation
import ru.evlarex.data.net.healthtracker.model.toHTPatient
import ru.evlarex.data.net.healthtracker.model.toHealthTrackerFile
import ru.evlarex.data.net.requireField
import ru.evlarex.data.net.telemed.TelemedApi
import ru.evlarex.domain.common.model.Color
import ru.evlarex.domain.healthtracker.HealthTrackerDataSource
import ru.evlarex.domain.healthtracker.model.CreateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.DeleteDiaryProfileParams
import ru.evlarex.domain.healthtracker.model.Diary
import ru.evlarex.domain.healthtracker.model.DiaryFormCategory
import ru.evlarex.domain.healthtracker.model.DiaryFormData
import ru.evlarex.domain.healthtracker.model.DiaryFormEntity
import ru.evlarex.domain.healthtracker.model.DiaryFormEntityColorScaleLevel
import ru.evlarex.domain.healthtracker.model.DiaryFormEntityMeta
import ru.evlarex.domain.healthtracker.model.DiaryFormEntityPainScaleLevel
import ru.evlarex.domain.healthtracker.model.DiaryFormEntityType
import ru.evlarex.domain.healthtracker.model.DiaryFormInstruction
import ru.evlarex.domain.healthtracker.model.DiaryFormInstructionBlock
import ru.evlarex.domain.healthtracker.model.DiaryFormOption
import ru.evlarex.domain.healthtracker.model.DiaryFormOptionType
import ru.evlarex.domain.healthtracker.model.DiaryFormTag
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.evlarex.domain.healthtracker.model.DiaryProfileNorm
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormLegendDeviation
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormLegends
import ru.evlarex.domain.healthtracker.model.DiaryTab
import ru.evlarex.domain.healthtracker.model.DiaryTabType
import ru.evlarex.domain.healthtracker.model.ExportRecordsResponse
import ru.evlarex.domain.healthtracker.model.GetDiaryFormParams
import ru.evlarex.domain.healthtracker.model.GetDiaryProfileParams
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.GetPagedMeasurementRecordsParams
import ru.evlarex.domain.healthtracker.model.GetPatientDiaryProfileNormParams
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.healthtracker.model.HTUploadFilePayload
import ru.evlarex.domain.healthtracker.model.HealthTrackerFile
import ru.evlarex.domain.healthtracker.model.MeasurementColumn
import ru.evlarex.domain.healthtracker.model.MeasurementRecordCell
import ru.evlarex.domain.healthtracker.model.MeasurementRecordCellNorm
import ru.evlarex.domain.healthtracker.model.MeasurementRecordCellTag
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.evlarex.domain.healthtracker.model.MeasurementRecordWidget
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds
import ru.evlarex.domain.healthtracker.model.SwitchStates
import ru.evlarex.domain.healthtracker.model.UpdateDiaryNotificationsRequest
import ru.evlarex.domain.healthtracker.model.UpdateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.UpdateHTPatientRequest
import ru.evlarex.domain.paging.MeasurementRecordsAdditionalInfo
import ru.evlarex.domain.paging.PagedData

/**
 * Both API clients are public vals, and every closure is built with this instance, so the closures
 * can reach either client through it. The class itself holds nothing else.
 */
class HealthTrackerDataSourceImpl(
  val healthTrackerApi: HealthTrackerApi,
  val telemedApi: TelemedApi,
) : HealthTrackerDataSource, RetrofitDataSource {

  /**
   * Returns the raw OkHttp ResponseBody without unwrapping any result field. An OkHttp body holds
   * a connection resource, so the caller must read and close it.
   */
  override suspend fun downloadFile(url: String): ResponseBody =
    executeWithResponse(HealthTrackerDataSourceImplDownloadFileClosure2(this, url))

  /**
   * Only a null result or a null items list throws; an empty items list yields an empty list.
   * Entries that are null or have no id are skipped. isActive is true only for an explicit true,
   * while isSuitable is true unless the value is explicitly false. For example, a diary whose
   * isSuitable is null is still treated as suitable.
   */
  override suspend fun getDiaries(patientId: Int?): List<Diary> {
    return (
      executeWithResponse(HealthTrackerDataSourceImplGetDiariesClosure2(patientId, this))
        .result
        ?.items
        ?: throw BackendFailure("Property ${List::class.simpleName} is null")
      )
      .asSequence()
      .mapNotNull { patientDiary ->
        Diary(
          id = patientDiary?.id ?: return@mapNotNull null,
          name = patientDiary.name.orEmpty(),
          shortName = patientDiary.shortName.orEmpty(),
          iconUrl = patientDiary.icon?.url.orEmpty(),
          isActive = patientDiary.isActive == true,
          isSuitable = patientDiary.isSuitable != false,
        )
      }.toList()
  }

  /**
   * Uses the empty-response variant, so no body is parsed and nothing is returned on success.
   */
  override suspend fun deleteFile(fileId: Int) {
    executeWithEmptyResponse(HealthTrackerDataSourceImplDeleteFileClosure2(this, fileId))
  }

  /**
   * Sends a request with no arguments and ignores any body, which makes it usable as a
   * reachability check.
   */
  override suspend fun pingRequest() {
    executeWithEmptyResponse(HealthTrackerDataSourceImplPingRequestClosure2(this))
  }

  /**
   * A null result throws, but a null widgets list gives an empty list. The id filter runs before
   * the map, so widgets without an id are skipped and the throw inside the map is not reached.
   * percentChange stays nullable, while the other text fields fall back to empty strings.
   */
  override suspend fun getMeasurementRecordsWidgets(params: GetDiaryTabsParams): List<MeasurementRecordWidget> {
    return (
      executeWithResponse(HealthTrackerDataSourceImplGetMeasurementRecordsWidgetsClosure2(this, params))
        .result
        ?: throw BackendFailure("Property ${MeasurementRecordWidgetsResponseDto::class.simpleName} is null")
      )
      .widgets
      .orEmpty()
      .asSequence()
      .filter { it.id != null }
      .map { widget ->
        MeasurementRecordWidget(
          id = widget.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
          title = widget.title.orEmpty(),
          unit = widget.unit.orEmpty(),
          value = widget.value.orEmpty(),
          percentChange = widget.percentChange,
          trend = widget.trend.orEmpty(),
        )
      }.toList()
  }

  override suspend fun deleteDiaryProfile(params: DeleteDiaryProfileParams) {
    executeWithEmptyResponse(HealthTrackerDataSourceImplDeleteDiaryProfileClosure2(this, params))
  }

  /**
   * Builds the nested form tree of categories, entities, options, meta, tags and instruction
   * blocks. Lists are walked as sequences and collected with toList at each level.
   */
  override suspend fun getDiaryForm(params: GetDiaryFormParams): DiaryFormData {
    val resultBody = executeWithResponse(HealthTrackerDataSourceImplGetDiaryFormClosure2(this, params))
      .result ?: throw BackendFailure("Property ${DiaryFormDto::class.simpleName} is null")
    // The form id and the instruction id are the only values read through requireField.
    // Categories, entities, tags and blocks that lack an id are silently dropped instead.
    val formId = resultBody.id.requireField("id")

    return DiaryFormData(
      id = formId,
      name = resultBody.name.orEmpty(),
      shortName = resultBody.shortName.orEmpty(),
      iconUrl = resultBody.icon?.url.orEmpty(),
      categories = resultBody.categories.orEmpty().asSequence()
        .mapNotNull { category ->
          val categoryId = category?.id ?: return@mapNotNull null

          // Categories that are null or lack an id are left out, along with every entity inside
          // them.
          DiaryFormCategory(
            id = categoryId,
            name = category.name.orEmpty(),
            entities = category.entities.orEmpty().asSequence()
              .mapNotNull { entity ->
                val entityId = entity?.relatedId ?: return@mapNotNull null
                // Because this when is an expression over the enum, every DTO constant must have a
                // branch; adding a new constant will not compile until it is mapped here. A null
                // type becomes UNKNOWN, so the entity is kept rather than dropped.
                val type = when (entity.type) {
                  DiaryFormEntityTypeDto.DATE -> DiaryFormEntityType.DATE
                  DiaryFormEntityTypeDto.TIME -> DiaryFormEntityType.TIME
                  DiaryFormEntityTypeDto.MEASUREMENT_DATE -> DiaryFormEntityType.MEASUREMENT_DATE
                  DiaryFormEntityTypeDto.MEASUREMENT_TIME -> DiaryFormEntityType.MEASUREMENT_TIME
                  DiaryFormEntityTypeDto.NUMERIC_INPUT -> DiaryFormEntityType.NUMERIC_INPUT
                  DiaryFormEntityTypeDto.TEXT_COMMENT -> DiaryFormEntityType.TEXT_COMMENT
                  DiaryFormEntityTypeDto.TAGS -> DiaryFormEntityType.TAGS
                  DiaryFormEntityTypeDto.TOGGLE -> DiaryFormEntityType.TOGGLE
                  DiaryFormEntityTypeDto.TEXT_DESCRIPTION -> DiaryFormEntityType.TEXT_DESCRIPTION
                  DiaryFormEntityTypeDto.BODY_TEMPERATURE -> DiaryFormEntityType.BODY_TEMPERATURE
                  DiaryFormEntityTypeDto.PAIN_SCALE -> DiaryFormEntityType.PAIN_SCALE
                  DiaryFormEntityTypeDto.COLOR_SCALE -> DiaryFormEntityType.COLOR_SCALE
                  DiaryFormEntityTypeDto.HUNGER_SATIETY_SCALE -> DiaryFormEntityType.HUNGER_SATIETY_SCALE
                  DiaryFormEntityTypeDto.TEXT_INFORMER -> DiaryFormEntityType.TEXT_INFORMER
                  DiaryFormEntityTypeDto.FILE_UPLOAD -> DiaryFormEntityType.FILE_UPLOAD
                  DiaryFormEntityTypeDto.INSTRUCTION -> DiaryFormEntityType.INSTRUCTION
                  null -> DiaryFormEntityType.UNKNOWN
                }

                // relatedId, not id, is the required key. An entity whose relatedId is null was
                // already skipped above.
                DiaryFormEntity(
                  relatedId = entityId,
                  type = type,
                  options = entity.options.orEmpty().asSequence()
                    .mapNotNull { option ->
                      val optionType = when (option?.type) {
                        // Unlike entity types, an option with a null type, or a null option, is
                        // removed from the list. For example, option types [INLINE, null,
                        // REQUIRED] give two options.
                        DiaryFormOptionTypeDto.INLINE -> DiaryFormOptionType.INLINE
                        DiaryFormOptionTypeDto.DEFAULT_FILL -> DiaryFormOptionType.DEFAULT_FILL
                        DiaryFormOptionTypeDto.REQUIRED -> DiaryFormOptionType.REQUIRED
                        null -> return@mapNotNull null
                      }

                      DiaryFormOption(
                        type = optionType,
                      )
                    }.toList(),
                  meta = when (val meta = entity.meta) {
                    // There is no else branch, so every subclass of the meta DTO needs a case here
                    // for the when expression to compile. A null meta stays null instead of
                    // becoming a default meta.
                    null -> null
                    is DiaryFormEntityMetaDto.DescriptionMetaDto -> DiaryFormEntityMeta.DescriptionMeta(
                      description = meta.description.orEmpty(),
                    )

                    is DiaryFormEntityMetaDto.InformerMetaDto -> DiaryFormEntityMeta.InformerMeta(
                      description = meta.description.orEmpty(),
                    )

                    is DiaryFormEntityMetaDto.InputMetaDto -> DiaryFormEntityMeta.InputMeta(
                      placeholder = meta.placeholder.orEmpty(),
                    )

                    is DiaryFormEntityMetaDto.ColorScaleMetaDto -> DiaryFormEntityMeta.ColorScaleMeta(
                      defaultText = meta.defaultText.orEmpty(),
                      levels = meta.levels.orEmpty().asSequence()
                        .mapNotNull { level ->
                          if (level == null) return@mapNotNull null

                          // Null levels are skipped. The color is left null when the level has
                          // none, and the value passes through unchanged, so the UI must handle
                          // levels without a color.
                          DiaryFormEntityColorScaleLevel(
                            text = level.text.orEmpty(),
                            color = level.color?.colorInt,
                            value = level.value,
                          )
                        }.toList(),
                    )

                    is DiaryFormEntityMetaDto.PainScaleMetaDto -> DiaryFormEntityMeta.PainScaleMeta(
                      defaultText = meta.defaultText.orEmpty(),
                      levels = meta.levels.orEmpty().asSequence()
                        .mapNotNull { level ->
                          if (level == null) return@mapNotNull null

                          // Each level keeps its value as received, and a missing text becomes an
                          // empty string.
                          DiaryFormEntityPainScaleLevel(
                            value = level.value,
                            text = level.text.orEmpty(),
                          )
                        }.toList(),
                    )

                    is DiaryFormEntityMetaDto.SwitchMetaDto -> DiaryFormEntityMeta.SwitchMeta(
                      description = meta.description.orEmpty(),
                      states = SwitchStates(
                        on = meta.states?.on.orEmpty(),
                        off = meta.states?.off.orEmpty(),
                      ),
                    )
                  },
                  tags = entity.tags.orEmpty().asSequence()
                    .mapNotNull { tag ->
                      val tagId = tag?.id ?: return@mapNotNull null

                      // Tags without an id are dropped, and a missing icon gives an empty URL.
                      DiaryFormTag(
                        id = tagId,
                        name = tag.name.orEmpty(),
                        iconUrl = tag.icon?.url.orEmpty(),
                      )
                    }.toList(),
                  instruction = entity.instruction?.let { instruction ->
                    val instructionId = instruction.id.requireField("id")

                    // Blocks and image URLs are copied into ArrayList instances, which the domain
                    // model appears to expect. Block text goes through joinLines, and files whose
                    // url is null are left out of imageUrls.
                    DiaryFormInstruction(
                      id = instructionId,
                      title = instruction.title.orEmpty(),
                      text = instruction.text.orEmpty(),
                      blocks = ArrayList(instruction.blocks.orEmpty().asSequence()
                        .mapNotNull { block ->
                          val id = block?.id ?: return@mapNotNull null

                          // Blocks that are null or lack an id are skipped, so the block count can
                          // be lower than the count the server sent.
                          DiaryFormInstructionBlock(
                            id = id,
                            title = block.title.orEmpty(),
                            text = block.text.orEmpty().joinLines(),
                            imageUrls = ArrayList(block.files.orEmpty()
                              .mapNotNull { file -> file?.url }),
                          )
                        }
                        .toList()),
                    )
                  },
                )
              }
              .toList(),
          )
        }.toList(),
    )
  }

  /**
   * Conversion is delegated to toHTPatient; only a null result throws.
   */
  override suspend fun updateHTPatient(request: UpdateHTPatientRequest): HTPatient {
    return executeWithResponse(HealthTrackerDataSourceImplUpdateHTPatientClosure2(this, request))
      .result
      ?.toHTPatient() ?: throw BackendFailure("Property ${HTPatientDto::class.simpleName} is null")
  }

  /**
   * The return type is inferred from the mapping. Items whose diaryNotification extension yields
   * null are dropped, and a null items list throws.
   */
  override suspend fun getDiaryNotifications(ids: PatientDiaryIds) =
    (
      executeWithResponse(HealthTrackerDataSourceImplGetDiaryNotificationsClosure2(this, ids))
        .result
        ?.items
        ?: throw BackendFailure("Property ${List::class.simpleName} is null")
      )
      .asSequence()
      .mapNotNull { it?.diaryNotification }
      .toList()

  /**
   * Norms that are null or lack an id are skipped. Each deviation becomes a legend whose color
   * falls back to Color(0) whenever toColor yields null, and whose name falls back to an empty
   * string.
   */
  override suspend fun getDiaryNormLegends(diaryId: Int): List<DiaryProfileNormLegends> {
    val result = executeWithResponse(HealthTrackerDataSourceImplGetDiaryNormLegendsClosure2(this, diaryId))
      .result
      ?: throw BackendFailure("Property ${DiaryProfileNormLegendsResultDto::class.simpleName} is null")

    return result.norms.orEmpty().asSequence()
      .mapNotNull { norms ->
        DiaryProfileNormLegends(
          id = norms?.id ?: return@mapNotNull null,
          name = norms.name.orEmpty(),
          legends = norms.deviations.orEmpty().map { deviation ->
            DiaryProfileNormLegendDeviation(
              name = deviation.legendDescription.orEmpty(),
              color = deviation.color.toColor() ?: Color(0),
            )
          },
        )
      }.toList()
  }

  /**
   * A null result throws; otherwise the DTO is mapped by toDiaryProfile.
   */
  override suspend fun getDiaryProfile(params: GetDiaryProfileParams): DiaryProfile {
    return executeWithResponse(HealthTrackerDataSourceImplGetDiaryProfileClosure2(this, params))
      .result
      ?.toDiaryProfile() ?: throw BackendFailure("Property ${DiaryProfileDto::class.simpleName} is null")
  }

  /**
   * Same pattern as updateHTPatient, keyed by the patient id only.
   */
  override suspend fun getHTPatient(patientId: Int): HTPatient {
    return executeWithResponse(HealthTrackerDataSourceImplGetHTPatientClosure2(this, patientId))
      .result
      ?.toHTPatient() ?: throw BackendFailure("Property ${HTPatientDto::class.simpleName} is null")
  }

  /**
   * Here the result is the list itself, with no items wrapper. Only a null list throws, and every
   * element is converted without filtering.
   */
  override suspend fun getHTPatients(): List<HTPatient> {
    return (
      executeWithResponse(HealthTrackerDataSourceImplGetHTPatientsClosure2(this))
        .result
        ?: throw BackendFailure("Property ${List::class.simpleName} is null")
      )
      .map { patient -> patient.toHTPatient() }
  }

  /**
   * The file URL is required and throws when absent. A missing size becomes 0L, so callers cannot
   * tell an unknown size from an empty file.
   */
  override suspend fun getExportRecordsFileInfo(params: GetDiaryTabsParams): ExportRecordsResponse {
    return executeWithResponse(HealthTrackerDataSourceImplGetExportRecordsFileInfoClosure2(this, params))
      .result
      ?.let { response ->
        ExportRecordsResponse(
          fileUrl = response.url ?: throw BackendFailure("Property ${String::class.simpleName} is null"),
          fileSizeBytes = response.fileSize ?: 0L,
        )
      } ?: throw BackendFailure("Property ${ExportRecordsResponseDto::class.simpleName} is null")
  }

  /**
   * Returns the profile the server echoes back, not the request that was sent.
   */
  override suspend fun createDiaryProfile(request: CreateDiaryProfileRequest): DiaryProfile {
    return executeWithResponse(HealthTrackerDataSourceImplCreateDiaryProfileClosure2(this, request))
      .result
      ?.toDiaryProfile()
      ?: throw BackendFailure("Property ${DiaryProfileDto::class.simpleName} is null")
  }

  /**
   * Unlike the other list mappings, no row, cell or tag is filtered out. diaryProfileId and
   * columnId pass through as received, and a norm color falls back to Color(0) when toColor yields
   * null.
   */
  override suspend fun getPagedMeasurementRecords(params: GetPagedMeasurementRecordsParams): PagedData<MeasurementRecordRow> {
    return executeWithResponse(HealthTrackerDataSourceImplGetPagedMeasurementRecordsDataClosure(this, params))
      .result
      ?.let { response ->
        val rows = response.rows.orEmpty().map { row ->
          MeasurementRecordRow(
            diaryProfileId = row.diaryProfileId,
            cells = ArrayList(row.cells.orEmpty().map { cell ->
              MeasurementRecordCell(
                columnId = cell.columnId,
                textValue = cell.textValue.orEmpty(),
                iconUrl = cell.iconUrl.orEmpty(),
                tags = ArrayList(cell.tags.orEmpty()
                  .map { tag ->
                    MeasurementRecordCellTag(
                      name = tag.name.orEmpty(),
                      iconUrl = tag.iconUrl.orEmpty(),
                    )
                  }),
                norm = cell.norm?.let { norm ->
                  MeasurementRecordCellNorm(
                    color = norm.color.toColor() ?: Color(0),
                  )
                },
              )
            }),
          )
        }
        // The meta check runs after all rows have been mapped, so a response without meta still
        // throws even though its rows were converted.
        val meta = response.meta
          ?: throw BackendFailure("Property ${MeasurementRecordsMetaResponseDto::class.simpleName} is null")

        // Arguments are rows, page, total and page count. A missing total becomes 0, and
        // lastItemId travels in the additional info. For example, meta with page 2, total null and
        // pages 5 gives total 0 while page and pages pass through.
        PagedData.create(
          rows,
          meta.page,
          meta.total ?: 0,
          meta.pages,
          MeasurementRecordsAdditionalInfo(
            lastItemId = meta.lastItemId,
          ),
        )
      } ?: throw BackendFailure("Property ${PagedMeasurementRecordsResponseDto::class.simpleName} is null")
  }

  /**
   * Maps the response exactly as getDiaryNotifications does, so the caller gets the updated
   * notification list back.
   */
  override suspend fun updateDiaryNotifications(request: UpdateDiaryNotificationsRequest) =
    (
      executeWithResponse(HealthTrackerDataSourceImplUpdateDiaryNotificationsClosure2(this, request))
        .result
        ?.items
        ?: throw BackendFailure("Property ${List::class.simpleName} is null")
      )
      .asSequence()
      .mapNotNull { it?.diaryNotification }
      .toList()

  /**
   * Unlike widgets, a single column without an id throws and fails the whole call. Width falls
   * back to 0 when missing and is clamped at zero, so -5 becomes 0 and 120 stays 120.
   */
  override suspend fun getMeasurementColumns(params: GetDiaryTabsParams): List<MeasurementColumn> {
    return (
      executeWithResponse(HealthTrackerDataSourceImplGetMeasurementColumnsClosure2(this, params))
        .result
        ?: throw BackendFailure("Property ${MeasurementColumnResponseDto::class.simpleName} is null")
      )
      .columns
      .orEmpty()
      .asSequence()
      .map { column ->
        MeasurementColumn(
          id = column.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
          name = column.name.orEmpty(),
          width = (column.width ?: 0).coerceAtLeast(0),
        )
      }
      .toList()
  }

  /**
   * Same shape as createDiaryProfile: a null result throws, otherwise the result goes through
   * toDiaryProfile.
   */
  override suspend fun updateDiaryProfile(request: UpdateDiaryProfileRequest): DiaryProfile {
    return executeWithResponse(HealthTrackerDataSourceImplUpdateDiaryProfileClosure2(this, request))
      .result
      ?.toDiaryProfile() ?: throw BackendFailure("Property ${DiaryProfileDto::class.simpleName} is null")
  }

  /**
   * The closure takes the payload before this instance, the reverse of most other closures here.
   * The failure message names the domain type rather than the DTO.
   */
  override suspend fun uploadFile(payload: HTUploadFilePayload): HealthTrackerFile {
    return executeWithResponse(
      HealthTrackerDataSourceImplUploadFileClosure2(payload, this)
    )
      .result
      ?.toHealthTrackerFile()
      ?: throw BackendFailure("Property ${HealthTrackerFile::class.simpleName} is null")
  }

  /**
   * Works on the list directly, without a sequence. Norms are dropped when the id is missing or
   * when the deviation is null or converts to null.
   */
  override suspend fun getDiaryProfileNorm(params: GetPatientDiaryProfileNormParams): List<DiaryProfileNorm> {
    return (
      executeWithResponse(HealthTrackerDataSourceImplGetDiaryProfileNormClosure2(params, this))
        .result
        ?: throw BackendFailure("Property ${DiaryProfileNormResultDto::class.simpleName} is null")
      )
      .norms
      .orEmpty()
      .mapNotNull {
        DiaryProfileNorm(
          id = it?.id ?: return@mapNotNull null,
          name = it.name.orEmpty(),
          deviation = it.deviation?.toDiaryProfileNormDeviation() ?: return@mapNotNull null,
        )
      }
  }

  /**
   * A null items list throws. Tabs that are null, lack an id, or have a null type are dropped; a
   * null type does not map to an unknown value the way form entity types do.
   */
  override suspend fun getDiaryTabs(params: GetDiaryTabsParams): List<DiaryTab> {
    return (
      executeWithResponse(HealthTrackerDataSourceImplGetDiaryTabsClosure2(this, params))
        .result
        ?.items
        ?: throw BackendFailure("Property ${List::class.simpleName} is null")
      )
      .asSequence()
      .mapNotNull { diaryTab ->
        DiaryTab(
          id = diaryTab?.id ?: return@mapNotNull null,
          name = diaryTab.name.orEmpty(),
          type = when (diaryTab.type) {
            // The when expression must cover every DTO constant, so a new tab type will not
            // compile until it gets a branch here.
            DiaryTabTypeDto.ADD -> DiaryTabType.ADD
            DiaryTabTypeDto.MEASUREMENTS -> DiaryTabType.MEASUREMENTS
            null -> return@mapNotNull null
          },
          iconUrl = diaryTab.icon?.url.orEmpty()
        )
      }
      .toList()
  }

  companion object
}
