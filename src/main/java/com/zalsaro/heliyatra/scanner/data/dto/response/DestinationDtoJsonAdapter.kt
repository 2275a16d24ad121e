/*
 * Reads and writes a DestinationDto as a two-key JSON object through one shared String adapter.
 * fromJson skips unknown keys and stores location and name in locals. Only after the object closes
 * does it check that both were present. toJson writes both keys in the same order.
 */
package com.zalsaro.heliyatra.scanner.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util





class DestinationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DestinationDto>() {
    /**
     * Positions here are the branch numbers in fromJson, so reordering needs matching branch
     * changes.
     */
    val options: JsonReader.Options = JsonReader.Options.of("location", "name")

    /**
     * Serves both fields. It returns null for a JSON null, which each branch turns into an
     * unexpectedNull error naming that field.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): DestinationDto {
        reader.beginObject()
        var location: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"location":"X"} reads fine but fails here with missingProperty for name,
        // while {"name":null} fails earlier, inside the loop.
        return DestinationDto(
            location = location ?: throw Util.missingProperty("location", "location", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DestinationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DestinationDto)"
    }
}
