/*
 * Drives JsonValueWriter through a JsonDataEncoderRegistry. One test encodes a mixed map holding
 * built-in kinds and a registered custom type. The other checks the exact messages for a type with
 * no encoder and for a map with a non-String key.
 */
package app.json.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// android.util.JsonWriter and Base64 are framework classes, hence Robolectric; the app's own
// Application is not needed.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonEncodingTest {
    /**
     * A plain value type that has no encoder until SeatEncoder is registered for it.
     */
    static final class Seat {
        final int number;
        final String holder;

        Seat(int number, String holder) {
            this.number = number;
            this.holder = holder;
        }
    }

    /**
     * Never registered, so encoding it must fail.
     */
    static final class Unregistered {
    }

    static final class SeatEncoder implements ObjectEncoder<Seat> {
        @Override
        public void encode(Seat seat, ObjectEncoderContext context) throws IOException {
            // Fields are added in this order, which fixes the key order in the expected JSON.
            context.add(FieldDescriptor.of("number"), seat.number);
            context.add(FieldDescriptor.of("holder"), seat.holder);
        }
    }

    /**
     * Builds a writer over a StringWriter from the registry's object and value encoders, fallback
     * encoder and null setting, and returns what one encodeValue call wrote.
     */
    private static String encode(JsonDataEncoderRegistry registry, Object value) throws IOException {
        StringWriter out = new StringWriter();
        new JsonValueWriter(out, registry.objectEncoders, registry.valueEncoders,
                registry.fallbackEncoder, registry.ignoreNulls).encodeValue(value);
        return out.toString();
    }

    @Test
    public void registryWriterEncodesMapsListsDatesAndRegisteredTypes() throws IOException {
        JsonDataEncoderRegistry registry = new JsonDataEncoderRegistry();
        registry.registerEncoder(Seat.class, new SeatEncoder());
        // LinkedHashMap keeps insertion order, which the expected string relies on.
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("name", "trip");
        value.put("count", 3);
        value.put("ok", true);
        // Date(0) comes out as an ISO 8601 UTC string with milliseconds, and the byte array below
        // as Base64 text.
        value.put("when", new Date(0));
        value.put("list", Arrays.asList(1, "a", null));
        value.put("bytes", new byte[] {1, 2});
        // A null holder is written as null rather than dropped, as the expected output shows for a
        // default registry.
        value.put("seat", new Seat(7, null));

        assertEquals("{\"name\":\"trip\",\"count\":3,\"ok\":true,\"when\":\"1970-01-01T00:00:00.000Z\","
                        + "\"list\":[1,\"a\",null],\"bytes\":\"AQI=\",\"seat\":{\"number\":7,\"holder\":null}}",
                encode(registry, value));
    }

    @Test
    public void typesWithoutEncoderAndNonStringKeysFail() {
        JsonDataEncoderRegistry registry = new JsonDataEncoderRegistry();
        EncodingException noEncoder = assertThrows(EncodingException.class,
                () -> encode(registry, new Unregistered()));
        assertEquals("Couldn't find encoder for type " + Unregistered.class.getCanonicalName(),
                noEncoder.getMessage());

        // Integer key 1 makes the writer fail, and the message names both the key and its class.
        Map<Object, Object> intKeys = new LinkedHashMap<>();
        intKeys.put(1, "one");
        EncodingException badKey = assertThrows(EncodingException.class, () -> encode(registry, intKeys));
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.",
                badKey.getMessage());
    }
}
