/*
 * Result built with mask 3, so data and message are both null.
 */
package app.network;

public final class EmptyResult extends ApiResult<Object> {
    public EmptyResult() {
        super(3, null, null);
    }
}
