/*
 * Converts SlotSeatDto to and from JSON with Moshi, reading seatNumber through an Int adapter and
 * both strings through one shared String adapter. Keys are matched by their index in the options
 * table, and values are held in locals. The object is built after endObject only when all three
 * values are present.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SlotSeatDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SlotSeatDto>() {
  /**
   * 33 is the exact result length: 21 prefix characters, 11 for SlotSeatDto and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SlotSeatDto").append(')')
    }


  private val options: JsonReader.Options = JsonReader.Options.of("seatNumber", "status", "type")

  /**
   * Moshi's Int adapter rejects fractional or out-of-range numbers, so a seatNumber of 12.5 fails
   * rather than being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "seatNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun fromJson(reader: JsonReader): SlotSeatDto {
    var seatNumber: Int? = null
    var status: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or missing seatNumber, status or type fails. Extra keys are skipped.
        0 -> seatNumber = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("seatNumber", "seatNumber", reader)
        1 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        2 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SlotSeatDto(
        seatNumber = seatNumber ?:
            throw Util.missingProperty("seatNumber", "seatNumber", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
    )
  }

  /**
   * Null input throws. The three keys are always written in the order seatNumber, status, type.
   */
  public override fun toJson(writer: JsonWriter, value_: SlotSeatDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seatNumber")
    intAdapter.toJson(writer, value_.seatNumber)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
