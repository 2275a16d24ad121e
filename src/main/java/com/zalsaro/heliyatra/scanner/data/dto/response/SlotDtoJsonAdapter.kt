/*
 * Converts SlotDto to and from JSON objects with Moshi. fromJson walks the object's keys and
 * routes each value through a child adapter chosen by the key's index in the name table. SlotDto
 * is built only after endObject, once all nine properties are known to be present. The seats array
 * is read element by element through the SeatDto adapter Moshi supplies, so a failure in any one
 * seat aborts the whole slot. toJson writes the nine keys in declaration order.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SlotDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SlotDto>() {
  /**
   * The capacity 29 equals the result length: 21 prefix characters, 7 for SlotDto and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("SlotDto").append(')')
    }


  /**
   * Positions here are the branch numbers in fromJson: id is 0 and returnType is 8, so the two
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "destination", "endTime",
      "operator", "seats", "source", "startTime", "type", "returnType")

  /**
   * One String adapter serves every string field: id, endTime, startTime, type and returnType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val destinationDtoAdapter: JsonAdapter<DestinationDto> =
      moshi.adapter(DestinationDto::class.java, emptySet(), "destination")

  /**
   * Although this adapter is typed as nullable, fromJson still rejects a null operator, so both a
   * JSON null and a missing key fail.
   */
  private val nullableOperatorDtoAdapter: JsonAdapter<OperatorDto?> =
      moshi.adapter(OperatorDto::class.java, emptySet(), "operator")

  /**
   * The List<SeatDto> adapter is built from a parameterized type, because a plain class literal
   * cannot carry the element type.
   */
  private val seatListAdapter: JsonAdapter<List<SeatDto>> =
      moshi.adapter<List<SeatDto>>(Types.newParameterizedType(List::class.java, SeatDto::class.java),
              emptySet(), "seats")

  private val sourceDtoAdapter: JsonAdapter<SourceDto> = moshi.adapter(SourceDto::class.java,
      emptySet(), "source")

  public override fun fromJson(reader: JsonReader): SlotDto {
    var id: String? = null
    var destination: DestinationDto? = null
    var endTime: String? = null
    var operator: OperatorDto? = null
    var seats: List<SeatDto>? = null
    var source: SourceDto? = null
    var startTime: String? = null
    var type: String? = null
    var returnType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any required key given as JSON null fails immediately. A repeated key keeps its last
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> destination = destinationDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destination", "destination", reader)
        2 -> endTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endTime", "endTime", reader)
        3 -> operator = nullableOperatorDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("operator_", "operator", reader)
        4 -> seats = seatListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("seats", "seats", reader)
        5 -> source = sourceDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("source", "source", reader)
        6 -> startTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startTime", "startTime", reader)
        7 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        8 -> returnType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("returnType", "returnType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. For example, an object lacking returnType throws a missing-property
    // error here even when the other eight keys were read.
    return SlotDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        destination = destination ?: throw Util.missingProperty("destination", "destination",
            reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        operator = operator ?: throw Util.missingProperty("operator_", "operator", reader),
        seats = seats ?: throw Util.missingProperty("seats", "seats", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        returnType = returnType ?: throw Util.missingProperty("returnType", "returnType", reader),
    )
  }

  /**
   * Passing null throws. Otherwise each property goes out through the same adapter used to read
   * it, so a round trip keeps the key names.
   */
  public override fun toJson(writer: JsonWriter, value_: SlotDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("destination")
    destinationDtoAdapter.toJson(writer, value_.destination)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("operator")
    nullableOperatorDtoAdapter.toJson(writer, value_.operator)
    writer.name("seats")
    seatListAdapter.toJson(writer, value_.seats)
    writer.name("source")
    sourceDtoAdapter.toJson(writer, value_.source)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("returnType")
    stringAdapter.toJson(writer, value_.returnType)
    writer.endObject()
  }
}
