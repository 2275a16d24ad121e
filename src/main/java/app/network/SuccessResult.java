/*
 * Result keeping the given data; mask 2 nulls the message.
 */
package app.network;

public final class SuccessResult extends ApiResult<Object> {
    public SuccessResult(Object data) {
        super(2, data, null);
    }
}
