/*
 * Helpers over Retrofit responses, with no shared state between them. One parses the error body
 * with Moshi into a response DTO parameterized by the error type, and picks a message from it.
 * Another returns the name=value part of the first Set-Cookie header. A third counts a response as
 * successful only when the HTTP status succeeds and the body's status field equals "success".
 */
package app.network;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.zalsaro.heliyatra.scanner.data.dto.response.ApiResponseDto;
import com.zalsaro.heliyatra.scanner.data.dto.response.ErrorResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResponseUtilsKt {

    /**
     * Reading the body consumes it. The error's title wins, then the first entry of its errors list,
     * else null.
     */
    public final String getErrorMessage(Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "response");

        // A new Moshi is built on every call; the lenient adapter also accepts JSON that does not
        // follow strict syntax.
        Moshi moshi = new Moshi.Builder().build();

        String message = null;
        ResponseBody body = response.errorBody();
        if (body != null) {
            String errorBody = body.string();

            // A JSON literal null yields null here; malformed JSON makes fromJson throw, and
            // nothing in this method catches it.
            ApiResponseDto errorResponse = (ApiResponseDto) moshi.adapter(Types.newParameterizedType(ApiResponseDto.class, ErrorResponse.class)).lenient().fromJson(errorBody);

            if (errorResponse != null) {
                ErrorResponse error = errorResponse.getError();
                if (error != null) {
                    message = error.getTitle();
                    if (message != null) {
                        return message;
                    }
                }
            }
            if (errorResponse != null) {
                ErrorResponse error = errorResponse.getError();
                if (error != null) {
                    // Reached when the title is null; for errors ["Invalid token"] the result is
                    // "Invalid token", and an empty list leaves null.
                    List errors = error.getErrors();
                    if (errors != null && !errors.isEmpty()) {
                        message = (String) errors.get(0);
                    }
                }
            }
        }
        return message;
    }

    public final String getCookie(Response response) {
        // OkHttp lowercases names in toMultimap, so the lowercase lookup matches Set-Cookie in any
        // case; only the first such header is used.
        Map<String, List<String>> map = response.headers().toMultimap();
        List<String> setCookies = map.get("set-cookie");
        if (setCookies != null) {
            String cookie = setCookies.get(0);
            if (cookie != null) {
                // Limit 0 means no limit, and the first part always exists; "session=abc; Path=/;
                // HttpOnly" yields "session=abc".
                List parts = StringsKt.split(cookie, new String[]{";"}, false, 0);
                return (String) parts.get(0);
            }
        }
        return null;
    }


    public final boolean isSuccessful(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The body is cast to ApiResponseDto, so a body of another type throws ClassCastException.
        if (response.isSuccessful() && response.body() != null) {
            Object body = response.body();
            // areEqual tolerates null, so a missing status gives false.
            return Intrinsics.areEqual("success", ((ApiResponseDto) body).getStatus());
        }
        return false;
    }
}
