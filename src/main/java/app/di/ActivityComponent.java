/*
 * Builds the retained, activity-level Hilt component, which sits between the app component and the
 * per-activity component. It keeps the app component so the builders it hands out can pass it down
 * the graph. It serves the activity's retained lifecycle from a DoubleCheck-cached provider, and
 * its nested Builder makes one instance per build() call.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityComponent self = this;
    public final AppComponent component;
    /**
     * Although RetainedLifecycleProvider makes a new object on every get(), DoubleCheck keeps the
     * first one, so every caller of this component sees the same lifecycle.
     */
    public final Provider retainedLifecycleProvider;

    public ActivityComponent(AppComponent appComponent) {
        this.component = appComponent;
        // Passed through DoubleCheck.provider, as AppComponent does for each of its bindings.
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder. Every activity component it makes shares this retained
        // component and the app component.
        return new ScannerComponent.Builder(this.component, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The first call creates the lifecycle and later calls return that same cached object.
        return (ActivityRetainedLifecycle) this.retainedLifecycleProvider.get();
    }

    /**
     * Builds the retained component of one activity; the saved-state holder it is given is not kept.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponent component;

        public Builder(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // Each build() gives a new retained component with its own lifecycle cache, all
            // sharing one app component.
            return new ActivityComponent(this.component);
        }
    }
}
