/*
 * Result built with mask 3, so data and message are both null.
 */
package app.network;

public final class UnknownResult extends ApiResult<Object> {
    public UnknownResult() {
        super(3, null, null);
    }
}
