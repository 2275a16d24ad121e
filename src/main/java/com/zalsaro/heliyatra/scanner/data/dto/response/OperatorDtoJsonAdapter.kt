/*
 * Reads and writes an OperatorDto as a one-key JSON object. fromJson skips every key other than
 * name. It rejects an explicit null name at once and a missing one after the object closes. toJson
 * writes the single name key.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util





class OperatorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OperatorDto>() {
    /**
     * Index 0 here is the branch in fromJson that stores name.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A repeated name key keeps the last value. An empty object {} fails with missingProperty for
     * name.
     */
    override fun fromJson(reader: JsonReader): OperatorDto {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        return OperatorDto(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null value throws rather than being written as JSON null, so nullable use needs the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: OperatorDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OperatorDto)"
    }
}
