/*
 * Base result; constructor mask bits null out data or message, and 3 nulls both.
 */
package app.network;

public abstract class ApiResult<T> {
    public final T data;
    public final String message;

    // bit 1 drops data, bit 2 drops message
    public ApiResult(int mask, T data, String message) {
        this.data = (mask & 1) != 0 ? null : data;
        this.message = (mask & 2) != 0 ? null : message;
    }
}
