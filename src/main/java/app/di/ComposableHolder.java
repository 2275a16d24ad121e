/*
 * Holds one shared composable lambda that runs ComposableContent.INSTANCE.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {

    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(32965902, false, ComposableContent.INSTANCE);
}
