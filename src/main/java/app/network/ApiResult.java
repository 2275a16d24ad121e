package app.network;

public abstract class ApiResult<T> {
    public final T data;
    public final String message;

    // bit 1 drops data, bit 2 drops message
    public ApiResult(int mask, T data, String message) {
        T data1 = (mask & 1) != 0 ? null : data;
        String message1 = (mask & 2) != 0 ? null : message;
        this.data = data1;
        this.message = message1;
    }
}
