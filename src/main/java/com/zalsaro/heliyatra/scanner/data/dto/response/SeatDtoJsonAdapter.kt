/*
 * Converts SeatDto to and from JSON objects with Moshi, one property per key. fromJson matches
 * each key against a fixed name table and hands the value to a child adapter that the Moshi
 * instance supplies at construction. Results stay in local variables until the object closes; then
 * the required fields are checked and the SeatDto is built. toJson writes the same nine keys in
 * the same order through the same child adapters. The adapter keeps no state between calls apart
 * from those child adapters.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeatDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeatDto>() {
  /**
   * The capacity 29 is the exact length of the result: 21 prefix characters, 7 for SeatDto and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("SeatDto").append(')')
    }


  /**
   * selectName returns a key's position in this list, so each name's index must match its branch
   * in fromJson. Reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bookingSeatStatus",
      "fareAmount", "fareTax", "refundAmount", "refundTax", "slotSeat", "traveler", "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "fareAmount")

  /**
   * Refund fields are read as untyped values, so a JSON number comes back as a Double, an object
   * as a Map and an array as a List, and JSON null is accepted.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "refundAmount")

  private val nullableSlotSeatDtoAdapter: JsonAdapter<SlotSeatDto?> =
      moshi.adapter(SlotSeatDto::class.java, emptySet(), "slotSeat")

  private val travelerDtoAdapter: JsonAdapter<TravelerDto> = moshi.adapter(TravelerDto::class.java,
      emptySet(), "traveler")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "updatedAt")

  public override fun fromJson(reader: JsonReader): SeatDto {
    var id: String? = null
    var bookingSeatStatus: String? = null
    var fareAmount: Double? = null
    var fareTax: Double? = null
    var refundAmount: Any? = null
    var refundTax: Any? = null
    var slotSeat: SlotSeatDto? = null
    var traveler: TravelerDto? = null
    var updatedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with a JsonDataException naming
        // the field and path. If a key repeats, the last value read wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> bookingSeatStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bookingSeatStatus", "bookingSeatStatus", reader)
        2 -> fareAmount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fareAmount", "fareAmount", reader)
        3 -> fareTax = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fareTax", "fareTax", reader)
        4 -> refundAmount = anyAdapter.fromJson(reader)
        5 -> refundTax = anyAdapter.fromJson(reader)
        6 -> slotSeat = nullableSlotSeatDtoAdapter.fromJson(reader)
        7 -> traveler = travelerDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("traveler", "traveler", reader)
        8 -> updatedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For an unknown key, both the name and its whole value, including any nested objects,
          // are skipped so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here was absent from the object and fails with a
    // missing-property error. refundAmount, refundTax, slotSeat and updatedAt simply stay null.
    return SeatDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bookingSeatStatus = bookingSeatStatus ?: throw Util.missingProperty("bookingSeatStatus",
            "bookingSeatStatus", reader),
        fareAmount = fareAmount ?: throw Util.missingProperty("fareAmount", "fareAmount", reader),
        fareTax = fareTax ?: throw Util.missingProperty("fareTax", "fareTax", reader),
        refundAmount = refundAmount,
        refundTax = refundTax,
        slotSeat = slotSeat,
        traveler = traveler ?: throw Util.missingProperty("traveler", "traveler", reader),
        updatedAt = updatedAt,
    )
  }

  /**
   * Writing a null SeatDto throws. Null optional fields are emitted as JSON null only when the
   * writer serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: SeatDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bookingSeatStatus")
    stringAdapter.toJson(writer, value_.bookingSeatStatus)
    writer.name("fareAmount")
    doubleAdapter.toJson(writer, value_.fareAmount)
    writer.name("fareTax")
    doubleAdapter.toJson(writer, value_.fareTax)
    writer.name("refundAmount")
    anyAdapter.toJson(writer, value_.refundAmount)
    writer.name("refundTax")
    anyAdapter.toJson(writer, value_.refundTax)
    writer.name("slotSeat")
    nullableSlotSeatDtoAdapter.toJson(writer, value_.slotSeat)
    writer.name("traveler")
    travelerDtoAdapter.toJson(writer, value_.traveler)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
