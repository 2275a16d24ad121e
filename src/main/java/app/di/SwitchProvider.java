package app.di;

import dagger.internal.Provider;

public final class SwitchProvider implements Provider {
    public final int kind;
    public final Object delegate;

    public SwitchProvider(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps this provider; any other kind casts delegate to javax.inject.Provider and
        // forwards get().
        switch (this.kind) {
            case 0:
                return new ProviderWrapper(this);
            default:
                return ((javax.inject.Provider) this.delegate).get();
        }
    }
}
