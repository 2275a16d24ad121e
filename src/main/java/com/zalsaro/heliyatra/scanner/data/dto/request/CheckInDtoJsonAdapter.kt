/*
 * Converts CheckInDto to and from a JSON object through Moshi, reusing one String adapter for both
 * bookingId and status and a separate list adapter for the seat ids. fromJson collects values into
 * nullable locals while scanning keys and builds the DTO only after the object closes; toJson
 * writes the three keys in fixed order.
 */
package com.zalsaro.heliyatra.scanner.data.dto.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CheckInDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckInDto>() {
  /**
   * Index order here must match the when branches in fromJson: 0 bookingId, 1 bookingSeatIds, 2
   * status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookingId", "bookingSeatIds", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bookingId")

  /**
   * Built from List<String> as a parameterized type so the element type reaches Moshi.
   */
  private val bookingSeatIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "bookingSeatIds")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CheckInDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): CheckInDto {
    var bookingId: String? = null
    var bookingSeatIds: List<String>? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails here at once; an absent key is caught only after
        // endObject, as a missing property.
        0 -> bookingId = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bookingId", "bookingId", reader)
        1 -> bookingSeatIds = this.bookingSeatIdsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bookingSeatIds", "bookingSeatIds", reader)
        2 -> status = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        else -> { }
      }
    }
    reader.endObject()
    return CheckInDto(
        bookingId = bookingId ?: throw Util.missingProperty("bookingId", "bookingId", reader),
        bookingSeatIds = bookingSeatIds ?: throw Util.missingProperty("bookingSeatIds", "bookingSeatIds",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CheckInDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookingId")
    this.stringAdapter.toJson(writer, value.bookingId)
    writer.name("bookingSeatIds")
    this.bookingSeatIdsAdapter.toJson(writer, value.bookingSeatIds)
    writer.name("status")
    this.stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
