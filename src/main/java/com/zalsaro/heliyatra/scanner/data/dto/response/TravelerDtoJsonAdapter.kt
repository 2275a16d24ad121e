/*
 * Converts TravelerDto to and from JSON with Moshi: fromJson matches each name against a fixed
 * option list, gathers the values into local variables and builds the object only at the end,
 * while toJson writes all nine names in a fixed order.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes TravelerDto; id and utdbId are required, every other field may be null or
 * absent.
 */
class TravelerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TravelerDto>() {
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TravelerDto").append(')')
    }

  /**
   * The position of each name here is the case number used in fromJson, so this order must stay in
   * step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "utdbId", "age", "emailId",
      "gender", "governmentId", "governmentIdType", "mobileNo", "name")

  /**
   * This adapter yields null for a JSON null, which fromJson turns into an error for the two
   * required fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Int::class.javaObjectType asks for the boxed Integer, so age can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emailId")

  public override fun fromJson(reader: JsonReader): TravelerDto {
    var id: String? = null
    var utdbId: String? = null
    var age: Int? = null
    var emailId: String? = null
    var gender: String? = null
    var governmentId: String? = null
    var governmentIdType: String? = null
    var mobileNo: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for id or utdbId fails at once with unexpectedNull, while a name that
        // never appears fails only after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> utdbId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("utdbId", "utdbId", reader)
        2 -> age = nullableIntAdapter.fromJson(reader)
        3 -> emailId = nullableStringAdapter.fromJson(reader)
        4 -> gender = nullableStringAdapter.fromJson(reader)
        5 -> governmentId = nullableStringAdapter.fromJson(reader)
        6 -> governmentIdType = nullableStringAdapter.fromJson(reader)
        7 -> mobileNo = nullableStringAdapter.fromJson(reader)
        8 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"utdbId":"u1","age":30} reaches this point with id still null and throws
    // missingProperty; the optional fields simply stay null.
    return TravelerDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        utdbId = utdbId ?: throw Util.missingProperty("utdbId", "utdbId", reader),
        age = age,
        emailId = emailId,
        gender = gender,
        governmentId = governmentId,
        governmentIdType = governmentIdType,
        mobileNo = mobileNo,
        name = name,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TravelerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("utdbId")
    stringAdapter.toJson(writer, value_.utdbId)
    writer.name("age")
    // Whether a null optional field appears in the output depends on the writer's serializeNulls
    // setting.
    nullableIntAdapter.toJson(writer, value_.age)
    writer.name("emailId")
    nullableStringAdapter.toJson(writer, value_.emailId)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("governmentId")
    nullableStringAdapter.toJson(writer, value_.governmentId)
    writer.name("governmentIdType")
    nullableStringAdapter.toJson(writer, value_.governmentIdType)
    writer.name("mobileNo")
    nullableStringAdapter.toJson(writer, value_.mobileNo)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
