/*
 * Converts ApiResponseDto to and from JSON for one concrete type argument, whose adapter is
 * fetched from Moshi at construction. fromJson records in a bit mask which optional fields
 * appeared; when both did it calls the constructor directly, otherwise it uses a reflected
 * defaults constructor looked up once and cached.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class ApiResponseDtoJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ApiResponseDto<T?>>() {
  init {
    // Only one type argument is accepted, since ApiResponseDto declares only T; types[0] feeds
    // dataAdapter.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
            "but received ${types.size}"
      }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  private val errorResponseAdapter: JsonAdapter<ErrorResponse?> =
      moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<ApiResponseDto<T?>>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiResponseDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiResponseDto<T?> {
    var status: String? = null
    var data: T? = null
    var error: ErrorResponse? = null
    // A set bit marks a parameter that keeps its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        1 -> {
          data = this.dataAdapter.fromJson(reader)
          // Bit 1 is cleared even when the value read is null, so an explicit null counts as
          // present: -1 becomes -3.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          error = this.errorResponseAdapter.fromJson(reader)
          // Bit 2 cleared: -3 becomes -7 when both appear; with only error present the mask is -5.
          mask0 = mask0 and 0x00000004.inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // -7: both optional parameters were read, so no defaults are needed
    return if (mask0 == -7) {
      ApiResponseDto(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          data = data,
          error = error
      )
    } else {
      // Parameter list is status, data, error, then the Int mask and the marker type, the shape
      // Kotlin uses for a constructor that fills in default arguments.
      val localConstructor = this.constructorRef ?:
          (ApiResponseDto::class.java.getDeclaredConstructor(String::class.java, Object::class.java,
          ErrorResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ApiResponseDto<T?>>).also { this.constructorRef = it }
      // Set bits in the mask pick which parameters take defaults; mask -3 leaves bit 2 set, so
      // error falls back to null.
      localConstructor.newInstance(
          /* status = */ status ?: throw Util.missingProperty("status", "status", reader),
          /* data = */ data,
          /* error = */ error,
          /* mask = */ mask0,
          /* marker = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ApiResponseDto<T?>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.stringAdapter.toJson(writer, value.status)
    writer.name("data")
    this.dataAdapter.toJson(writer, value.data)
    writer.name("error")
    this.errorResponseAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
