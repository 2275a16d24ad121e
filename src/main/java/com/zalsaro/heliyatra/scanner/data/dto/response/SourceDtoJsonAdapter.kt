/*
 * Converts SourceDto to and from JSON through one shared String adapter for location and name.
 * fromJson matches keys by their index in the options table and skips unknown keys. It builds the
 * object after endObject and fails if either string is null or absent.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SourceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SourceDto>() {
  /**
   * 31 is the result length: 21 prefix characters, 9 for SourceDto and the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SourceDto").append(')')
    }


  private val options: JsonReader.Options = JsonReader.Options.of("location", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "location")

  public override fun fromJson(reader: JsonReader): SourceDto {
    var location: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately, while a missing key fails only after the whole
        // object is read.
        0 -> location = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("location", "location", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SourceDto(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
    )
  }

  /**
   * Null input throws. location is always written before name.
   */
  public override fun toJson(writer: JsonWriter, value_: SourceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
