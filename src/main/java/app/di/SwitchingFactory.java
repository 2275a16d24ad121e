/*
 * Serves many bindings from one Provider class. The kind decides which component the owner is cast
 * to, and the index decides which object get() returns. An owner of the wrong type for its kind
 * throws ClassCastException on the first get(), and an unknown index throws AssertionError.
 * Application-wide objects built here are cached by the DoubleCheck wrappers in AppComponent. View
 * models are built fresh on every call.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.api.AuthorizedApi;
import app.api.PublicApi;
import app.checkin.CheckinRepository;
import app.domain.UseCase;
import app.module.NetworkModule;
import app.network.ApiInterceptor;
import app.network.AuthInterceptor;
import app.network.ResponseUtilsKt;
import app.scan.ScannerViewModel;
import app.session.SessionManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

import login.LoginViewModel;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import routing.Navigator;

public final class SwitchingFactory implements Provider {
    public final int kind;
    public final GeneratedComponent owner;
    /**
     * For kind 0: 0 is the repository, 1 PublicApi, 2 AuthorizedApi, 3 preferences and 4 the
     * response handler. For kind 1: 0 is ScannerViewModel and 1 is LoginViewModel.
     */
    public final int index;

    public SwitchingFactory(GeneratedComponent owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    // kind 0 builds application-wide bindings, any other kind builds view models.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AppComponent appComponent = (AppComponent) this.owner;
                switch (this.index) {
                    case 0:
                        {
                            // These come through the cached providers, so the repository shares
                            // the single API clients. If they have not been built yet, the first
                            // call here builds them.
                            PublicApi publicApi = (PublicApi) appComponent.publicApiProvider.get();
                            AuthorizedApi authorizedApi = (AuthorizedApi) appComponent.authorizedApiProvider.get();
                            ResponseUtilsKt responseHandler = (ResponseUtilsKt) appComponent.responseHandlerProvider.get();
                            return new CheckinRepository(publicApi, authorizedApi, responseHandler);
                        }
                    case 1:
                        {
                            // This call makes new builders every time, but the DoubleCheck wrapper
                            // ensures it runs only once for each AppComponent.
                            Retrofit.Builder retrofitBuilder = NetworkModule.retrofitBuilder();
                            OkHttpClient.Builder clientBuilder = NetworkModule.httpClientBuilder();
                            // The converter has to be registered on the builder before build(),
                            // because the Retrofit instance is fixed at that point.
                            retrofitBuilder.addConverterFactory(MoshiConverterFactory.create());
                            // ApiInterceptor(0) is a network interceptor and ApiInterceptor(1) an
                            // application interceptor. Keep each in its own list.
                            ApiInterceptor networkInterceptor = new ApiInterceptor(0);
                            clientBuilder.addNetworkInterceptor(networkInterceptor);
                            ApiInterceptor interceptor = new ApiInterceptor(1);
                            clientBuilder.addInterceptor(interceptor);
                            // All interceptors are added before the client is built.
                            retrofitBuilder.client(clientBuilder.build());
                            Object api = retrofitBuilder.build().create(PublicApi.class);
                            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                            return api;
                        }
                    case 2:
                        {
                            Retrofit.Builder retrofitBuilder = NetworkModule.retrofitBuilder();
                            OkHttpClient.Builder clientBuilder = NetworkModule.httpClientBuilder();
                            // Reading preferences here triggers index 3 the first time it is
                            // needed.
                            SharedPreferences preferences = (SharedPreferences) appComponent.preferencesProvider.get();
                            AuthInterceptor authInterceptor = new AuthInterceptor(preferences);
                            retrofitBuilder.addConverterFactory(MoshiConverterFactory.create());
                            ApiInterceptor networkInterceptor = new ApiInterceptor(0);
                            clientBuilder.addNetworkInterceptor(networkInterceptor);
                            // OkHttp runs network interceptors in the order they were added. On
                            // requests, ApiInterceptor(0) runs before AuthInterceptor, and on
                            // responses the order is reversed.
                            clientBuilder.addNetworkInterceptor(authInterceptor);
                            ApiInterceptor interceptor = new ApiInterceptor(1);
                            clientBuilder.addInterceptor(interceptor);
                            retrofitBuilder.client(clientBuilder.build());
                            // Apart from the AuthInterceptor, this client is set up the same way
                            // as the PublicApi client in index 1.
                            Object api = retrofitBuilder.build().create(AuthorizedApi.class);
                            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                            return api;
                        }
                    case 3:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                            if (context == null) {
                                // Turns a null context into an immediate failure with a clear
                                // message, rather than passing null to providePreferences.
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return NetworkModule.providePreferences(context);
                        }
                    case 4:
                        // A new handler is created here, but the DoubleCheck wrapper makes every
                        // caller share this one instance.
                        return new ResponseUtilsKt();
                    default:
                        // The bad index is carried in the error. For example, index 5 throws
                        // AssertionError(5).
                        throw new AssertionError(this.index);
                }
            default:
                // Any kind other than 0 assumes a ServicesComponent owner.
                ServicesComponent servicesComponent = (ServicesComponent) this.owner;
                ViewModel viewModel;
                switch (this.index) {
                    case 0:
                        {
                            // Both get() calls return the same cached repository, but each
                            // createStore() makes a different SessionManager, so the two use cases
                            // do not share a store.
                            CheckinRepository repository = (CheckinRepository) servicesComponent.parent.checkinRepositoryProvider.get();
                            SessionManager store = servicesComponent.createStore();
                            // The two use cases differ only in the last argument, 1 here and 0 in
                            // the second.
                            UseCase firstUseCase = new UseCase(repository, store, 1);
                            CheckinRepository secondRepository = (CheckinRepository) servicesComponent.parent.checkinRepositoryProvider.get();
                            SessionManager secondStore = servicesComponent.createStore();
                            UseCase secondUseCase = new UseCase(secondRepository, secondStore, 0);
                            // Each view model is given its own new Navigator.
                            Navigator navigator = new Navigator(25);
                            // Argument order matters: the use case built with 1 goes first and the
                            // one built with 0 goes third. The handle can be null if the builder
                            // never received one.
                            viewModel = new ScannerViewModel(firstUseCase, servicesComponent.savedStateHandle, secondUseCase, navigator);
                            return viewModel;
                        }
                    case 1:
                        {
                            // LoginViewModel gets no repository directly. Its store still pulls the
                            // repository and preferences from the app component.
                            SessionManager store = servicesComponent.createStore();
                            Navigator navigator = new Navigator(25);
                            viewModel = new LoginViewModel(store, navigator);
                            return viewModel;
                        }
                    default:
                        // An unknown view model index fails here. For example, index 2 throws
                        // AssertionError(2).
                        throw new AssertionError(this.index);
                }
        }
    }
}
