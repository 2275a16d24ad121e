package app.di;

import N3.C_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.I_2;
import androidx.lifecycle.Q_2;

import com.google.android.gms.internal.measurement.I1_2;

import f8.v_2;
import f8.w_2;

import java.util.ArrayList;

import app.api.AuthorizedApi;
import app.api.PublicApi;
import app.checkin.CheckinRepository;
import app.domain.UseCase;
import app.main.MainViewModel;
import app.module.NetworkModule;
import app.network.ApiInterceptor;
import app.network.AuthInterceptor;
import app.network.ResponseUtilsKt;
import app.scan.ScannerViewModel;

import l4.r_2;

/**
 * One factory class covers every binding: kind picks the owning component and index picks the
 * binding. An unknown index throws AssertionError carrying the index.
 */
public final class SwitchingFactory implements n6.c_2 {
    public final int kind;
    /**
     * Must be an AppComponent when kind is 0 and a ServicesComponent otherwise, or the cast in
     * get() fails.
     */
    public final m6.a_2 owner;
    public final int index;

    /**
     * Arguments come as owner, index, kind, which differs from the field order.
     */
    public SwitchingFactory(m6.a_2 owner, int index, int kind) {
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
                            // Index 0 reads indices 1, 2 and 4 through AppComponent's providers,
                            // and only when get() runs.
                            PublicApi publicApi = (PublicApi) appComponent.apiBProvider.get();
                            AuthorizedApi authorizedApi = (AuthorizedApi) appComponent.apiAProvider.get();
                            ResponseUtilsKt stats = (ResponseUtilsKt) appComponent.statsProvider.get();
                            return new CheckinRepository(publicApi, authorizedApi, stats);
                        }
                    case 1:
                        {
                            r_2 retrofitBuilder = NetworkModule.retrofitBuilder();
                            v_2 clientBuilder = NetworkModule.httpClientBuilder();
                            retrofitBuilder.c();
                            // ApiInterceptor(0) goes into list d and ApiInterceptor(1) into list
                            // c. Keep each in its own list.
                            ApiInterceptor networkInterceptor = new ApiInterceptor(0);
                            clientBuilder.d.add(networkInterceptor);
                            ApiInterceptor interceptor = new ApiInterceptor(1);
                            clientBuilder.c.add(interceptor);
                            // All interceptors are added before the builder is handed to w_2.
                            retrofitBuilder.u = new w_2(clientBuilder);
                            Object api = retrofitBuilder.e().h(PublicApi.class);
                            C6.j_2.e("create(...)", api);
                            return (PublicApi) api;
                        }
                    case 2:
                        {
                            r_2 retrofitBuilder = NetworkModule.retrofitBuilder();
                            v_2 clientBuilder = NetworkModule.httpClientBuilder();
                            // Reads index 3, so the module context must be non-null by now.
                            SharedPreferences preferences = (SharedPreferences) appComponent.preferencesProvider.get();
                            AuthInterceptor authInterceptor = new AuthInterceptor(preferences);
                            retrofitBuilder.c();
                            ApiInterceptor networkInterceptor = new ApiInterceptor(0);
                            ArrayList networkInterceptors = clientBuilder.d;
                            networkInterceptors.add(networkInterceptor);
                            // AuthInterceptor goes after ApiInterceptor(0) in the same list. Apart
                            // from this, the setup matches index 1.
                            networkInterceptors.add(authInterceptor);
                            ApiInterceptor interceptor = new ApiInterceptor(1);
                            clientBuilder.c.add(interceptor);
                            retrofitBuilder.u = new w_2(clientBuilder);
                            Object api = retrofitBuilder.e().h(AuthorizedApi.class);
                            C6.j_2.e("create(...)", api);
                            return (AuthorizedApi) api;
                        }
                    case 3:
                        {
                            Context context = appComponent.module.v;
                            // A null context throws here and is never passed on as a null binding.
                            if (context == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return C_2.d(context);
                        }
                    case 4:
                        return new ResponseUtilsKt();
                    default:
                        // Reached only for an index outside 0 to 4.
                        throw new AssertionError(this.index);
                }
            default:
                // Every kind other than 0 casts owner to ServicesComponent.
                ServicesComponent servicesComponent = (ServicesComponent) this.owner;
                Q_2 viewModel;
                switch (this.index) {
                    case 0:
                        {
                            // Each UseCase gets its own repository lookup and a new store from
                            // createStore(). The one with flag 1 is passed first to
                            // ScannerViewModel.
                            CheckinRepository repository = (CheckinRepository) servicesComponent.parent.graphProvider.get();
                            I1_2 store = servicesComponent.createStore();
                            UseCase firstUseCase = new UseCase(repository, store, 1);
                            CheckinRepository secondRepository = (CheckinRepository) servicesComponent.parent.graphProvider.get();
                            I1_2 secondStore = servicesComponent.createStore();
                            UseCase secondUseCase = new UseCase(secondRepository, secondStore, 0);
                            // Each view model is given its own new A4.f built with 25.
                            A4.f config = new A4.f(25);
                            I_2 lifecycle = servicesComponent.lifecycle;
                            viewModel = new ScannerViewModel(firstUseCase, lifecycle, secondUseCase, config);
                            return viewModel;
                        }
                    case 1:
                        {
                            // MainViewModel gets no repository directly. Its store still pulls the
                            // repository and preferences from the app component.
                            I1_2 store = servicesComponent.createStore();
                            A4.f config = new A4.f(25);
                            viewModel = new MainViewModel(store, config);
                            return viewModel;
                        }
                    default:
                        throw new AssertionError(this.index);
                }
        }
    }
}
