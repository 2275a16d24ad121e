/*
 * Result keeping the given message; mask 1 nulls the data.
 */
package app.network;

public final class ErrorResult extends ApiResult<Object> {
    public ErrorResult(String message) {
        super(1, null, message);
    }
}
