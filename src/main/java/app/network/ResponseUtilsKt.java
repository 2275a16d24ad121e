package app.network;

import C6.A_2;
import C6.j_2;

import T7.n_2;

import com.zalsaro.heliyatra.scanner.data.dto.response.ApiResponseDto;
import com.zalsaro.heliyatra.scanner.data.dto.response.ErrorResponse;

import e6.C_2;
import e6.x_2;

import f8.E_2;
import f8.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import u8.P_2;

public final class ResponseUtilsKt {

    /**
     * Reading the body consumes it. The message field wins, then the first list entry, else null.
     */
    public static final String getErrorMessage(P_2 response) {
        j_2.f("response", response);

        A_2 config = new A_2(3, false);
        x_2 moshi = new x_2(config);

        String message = null;
        E_2 body = response.c;
        if (body != null) {
            String errorBody = body.j();

            // The body is parsed as ApiResponseDto parameterized by ErrorResponse.
            ApiResponseDto errorResponse = (ApiResponseDto) new e6.j_2(moshi.b(C_2.f(ApiResponseDto.class, ErrorResponse.class), f6.e_2.a, null)).b(errorBody);

            if (errorResponse != null) {
                ErrorResponse error = errorResponse.c;
                if (error != null) {
                    message = error.c;
                    if (message != null) {
                        return message;
                    }
                }
            }
            if (errorResponse != null) {
                ErrorResponse error = errorResponse.c;
                if (error != null) {
                    List msgs = error.d;
                    if (msgs != null) {
                        // An empty list throws IndexOutOfBoundsException here.
                        message = (String) msgs.get(0);
                    }
                }
            }
        }
        return message;
    }

    public static final String getCookie(P_2 response) {
        o_2 headers = response.a.z;
        // Keys are lowercased and compared case-insensitively, so header-name case never matters.
        TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.size(); i++) {
            String key = headers.k(i);
            Locale locale = Locale.US;
            j_2.e("US", locale);
            String lowerCase = key.toLowerCase(locale);
            j_2.e("this as java.lang.String).toLowerCase(locale)", lowerCase);
            List list = (List) map.get(lowerCase);
            if (list == null) {
                list = new ArrayList(2);
                map.put(lowerCase, list);
            }
            list.add(headers.n(i));
        }
        // Only the first Set-Cookie value is used.
        List list2 = (List) map.get("set-cookie");
        if (list2 != null) {
            String str = (String) list2.get(0);
            if (str != null) {
                // Keeps the text before the first ';', e.g. "SID=abc; Path=/" gives "SID=abc".
                List parts = T7.f.I(str, new String[]{";"});
                return (String) parts.get(0);
            }
        }
        return null;
    }


    /**
     * Needs a successful HTTP status, a parsed body and a status field exactly "success".
     */
    public static final boolean isSuccessful(P_2 response) {
        j_2.f("response", response);
        if (response.a.e() && response.b != null) {
            Object obj = response.b;
            return n_2.g("success", ((ApiResponseDto) obj).a);
        }
        return false;
    }
}
