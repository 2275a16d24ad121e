/*
 * Reads and writes ErrorResponse, whose code and errors have Kotlin default values. fromJson
 * tracks in a bit mask which of those two keys appeared. When both did, it calls the constructor
 * directly. Otherwise it calls Kotlin's default-argument constructor through reflection, so the
 * declared defaults fill in the missing ones. That reflective constructor is looked up once and
 * cached for later calls.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util




import java.lang.reflect.Constructor


class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * Positions map both to branches and to parameter indexes. code is index 1 and errors is index
     * 3, which are the mask bits cleared in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("traceId", "code", "title", "errors")

    val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "traceId")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

    @Volatile
    var constructorCache: Constructor<ErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ErrorResponse {
        reader.beginObject()
        // With all bits set, every defaulted parameter takes its default. Reading code clears bit
        // 1 (0x2) and reading errors clears bit 3 (0x8), even when the value read is null.
        var mask = -1
        var traceId: String? = null
        var code: String? = null
        var title: String? = null
        var errors: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> traceId = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceId", "traceId", reader)
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // title has no default, so it needs no mask bit, and an absent title stays
                    // null.
                    title = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    errors = stringListAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so no default value has to be applied.
        if (mask == 0xFFFFFFF5.toInt()) {
            return ErrorResponse(
                    traceId = traceId ?: throw Util.missingProperty("traceId", "traceId", reader),
                    code = code,
                    title = title,
                    errors = errors
            )
        } else {
            // For example, a body with only traceId and title leaves mask at -1, so the
            // constructor applies the defaults for both code and errors. The trailing null fills
            // the marker parameter.
            val constructor: Constructor<ErrorResponse> = this.constructorCache ?: ErrorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorCache = it
                }
            return constructor.newInstance(traceId ?: throw Util.missingProperty("traceId", "traceId", reader),
                    code,
                    title,
                    errors,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("traceId")
        requiredStringAdapter.toJson(writer, value.traceId)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("errors")
        stringListAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ErrorResponse)"
    }
}
