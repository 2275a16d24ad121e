package app.network;

public abstract class ApiResult {
    public final Object data;
    public final String message;

    // bit 1 drops data, bit 2 drops message
    public ApiResult(int mask, Object data, String message) {
        Object data1 = (mask & 1) != 0 ? null : data;
        String message1 = (mask & 2) != 0 ? null : message;
        this.data = data1;
        this.message = message1;
    }
}
