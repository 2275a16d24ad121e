/*
 * Converts UserDto to and from JSON through Moshi, with one String adapter shared by both fields.
 * fromJson scans keys into nullable locals and constructs the DTO after endObject; toJson writes
 * mobileNumber then password.
 */
package com.zalsaro.heliyatra.scanner.data.dto.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDto>() {
  /**
   * Option indexes 0 and 1 map to mobileNumber and password in the when below; unknown keys give
   * -1 and are skipped along with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobileNumber", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobileNumber")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): UserDto {
    var mobileNumber: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected immediately; a later duplicate key replaces an earlier
        // value.
        0 -> mobileNumber = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
        1 -> password = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("password", "password", reader)
        else -> { }
      }
    }
    reader.endObject()
    // Absent keys surface here: for example {"mobileNumber":"x"} reaches this point with password
    // still null and throws a missing-property error.
    return UserDto(
        mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber",
            "mobileNumber", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobileNumber")
    this.stringAdapter.toJson(writer, value.mobileNumber)
    writer.name("password")
    this.stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
