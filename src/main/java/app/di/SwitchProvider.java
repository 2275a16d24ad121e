package app.di;

public final class SwitchProvider implements n6.c_2 {
    public final int kind;
    public final Object delegate;

    public SwitchProvider(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps this provider; any other kind casts delegate to o6.a_2 and forwards get().
        switch (this.kind) {
            case 0:
                return new ProviderWrapper(this);
            default:
                return ((o6.a_2) this.delegate).get();
        }
    }
}
