package app.di;

public final class HelperProvider implements n6.c_2 {
    @Override
    public final Object get() {
        // Returns a new j6.h_2 on every call.
        return new j6.h_2();
    }
}
