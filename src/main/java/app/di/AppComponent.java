package app.di;

import a8.b0;
import a8.e1_2;
import a8.f1_2;
import a8.h0_2;
import a8.h1_2;
import a8.i0_2;
import a8.j0_2;
import a8.k0_2;
import a8.k1_2;
import a8.m0_2;
import a8.m1_2;
import a8.n0_2;
import a8.o1_2;
import a8.t1_2;
import a8.u1_2;
import a8.w1_2;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import c8.a1_2;
import c8.a2_2;
import c8.b1_2;
import c8.b2_2;
import c8.c3_2;
import c8.d1_2;
import c8.f4_2;
import c8.g1_2;
import c8.g3_2;
import c8.h4_2;
import c8.i4_2;
import c8.l0_2;
import c8.q1_2;
import c8.r1_2;
import c8.t2_2;
import c8.v2_2;
import c8.w3_2;
import c8.z4_2;

import com.google.android.gms.internal.ads.nj1;
import com.google.android.gms.internal.ads.nq;

import i7.a0_2;
import i7.c0;
import i7.d0;
import i7.e0;
import i7.f0_2;
import i7.g0_2;
import i7.l_2;
import i7.m_2;
import i7.n_2;
import i7.o0_2;
import i7.o_2;
import i7.p0_2;
import i7.p_2;
import i7.q0_2;
import i7.q_2;
import i7.r0_2;
import i7.r_2;
import i7.s0_2;
import i7.s_2;
import i7.t_2;
import i7.u_2;
import i7.v;
import i7.w_2;
import i7.x_2;
import i7.y_2;
import i7.z_2;

/**
 * Builds the application-wide bindings once; activity and service graphs reuse its providers
 * instead of creating their own.
 */
public final class AppComponent {

    public final AppComponent selfComponent = this;

    public final o0_2 module;

    public q0_2 repoFactory;

    public r0_2 storeFactory;

    public ab.a_2<g7.b_2> configProvider;

    public ab.a_2<s7.c_2> streamProvider;

    public ab.a_2<a9.h_2> schedulerProvider;

    public ab.a_2<m9.f_2> mediaProvider;

    public AppComponent(
            o0_2 module,
            Context context
    ) {
        this.module = module;
        // Wrapping the context lets other factories take it as a provider like any other
        // dependency.
        za.c_2 contextProvider = za.c_2.a(context);
        nj1 deviceModule = new nj1(
                module, 1
        );
        this.configProvider = za.b_2.a(
                new k_2(
                        contextProvider, deviceModule
                )
        );
        this.streamProvider = za.b_2.a(
                new s0_2(
                        module
                )
        );
        this.storeFactory = new r0_2(module);
        // The scheduler provider is assigned to the field and kept in a local in one step, so the
        // later factory sees the same cached instance.
        ab.a_2 schedulerSource = this.schedulerProvider = za.b_2.a(a9.i_2.a_2.a);
        this.repoFactory = new q0_2(module);
        // the resulting provider is not kept
        za.b_2.a(new j_2(storeFactory, streamProvider, schedulerSource, repoFactory));
        // The media source is cached once and then wrapped, so every consumer of mediaProvider
        // shares one underlying value.
        ab.a_2 mediaSource = za.b_2.a(
                new p0_2(
                        module
                )
        );
        this.mediaProvider = za.b_2.a(
                new a0_2(
                        mediaSource, 1
                )
        );
    }

    /**
     * Per-activity graph; fields that are providers are cached with za.b_2.a, while module fields
     * are plain factories that build anew on each get.
     */
    public static final class ActivityComponent
            implements b_2 {

        public final ActivityComponent selfComponent = this;

        public final i7.j_2 activityModule;

        public final g0_2 parentComponent;

        public za.c_2 wrapperFactory;

        public ab.a_2<Context> contextProvider;

        public d0 dataModule;

        public ab.a_2<m9.h_2> repositoryProvider;

        public ab.a_2<m0_2> networkProvider;

        public ab.a_2<e1_2> cacheProvider;

        public t_2 serviceModule;

        public za.a_2 lazyCache;

        public u_2 clockModule;

        public n_2 sessionModule;

        public r_2 prefsModule;

        public nj1 deviceModule;

        public ab.a_2<c8.c_2> clientProvider;

        public ab.a_2<m1_2> sourceProvider;

        public o_2 storageModule;

        public s_2 threadModule;

        public ab.a_2<a8.d0> dispatcherProvider;

        public ab.a_2<w7.d> viewModelProvider;

        public ab.a_2<r7.a_2> tracerProvider;

        public w_2 loggerModule;

        public ab.a_2<c8.j_2> engineProvider;

        public ab.a_2<c8.e1_2> outputProvider;

        public ab.a_2<c8.r_2> pipelineProvider;

        public nq resourceModule;

        public ab.a_2<k0_2> connectionProvider;

        public ab.a_2<i4_2> mapperProvider;

        public ab.a_2<m7.c_2> cryptoProvider;

        public ab.a_2<m7.e_2> keyProvider;

        public za.a_2 authLazy;

        public ab.a_2<h8.d> localeProvider;

        public ab.a_2<a1_2> paymentProvider;

        public ab.a_2<g3_2> adProvider;

        public ab.a_2<b0> billingProvider;

        public ab.a_2<a2_2> sinkProvider;

        public ab.a_2<g1_2> trackerProvider;

        public ab.a_2<q1_2> fileProvider;

        public ab.a_2<d8.a_2> notifierProvider;

        public ab.a_2<v2_2> uploaderProvider;

        public ab.a_2<e8.e_2> sharerProvider;

        public q_2 timerModule;

        public ab.a_2<v7.i_2> tokenProvider;

        public ab.a_2<f4_2> syncProvider;

        public d1_2 helperModule;

        public i7.k_2 handleModule;

        public ab.a_2<o7.d> ticketProvider;

        public i7.k_2 bundleModule;

        public w3_2 reportFactory;

        public ab.a_2<v7.a_2> playerControllerProvider;

        public ab.a_2<c9.a_2> analyticsProvider;

        public ab.a_2<RenderScript> renderScriptProvider;

        public a0_2 intentModule;

        public ActivityComponent(
                AppComponent appComponent,
                i7.j_2 activityModule,
                ContextThemeWrapper contextThemeWrapper,
                Integer themeId,
                g0_2 parentComponent
        ) {
            this.activityModule = activityModule;
            this.parentComponent = parentComponent;
            // The theme wrapper factory is stored in a field because the service graph and the
            // RenderScript provider reuse it.
            this.wrapperFactory = za.c_2.a(contextThemeWrapper);
            za.c_2 themeIdFactory = za.c_2.a(themeId);
            i7.b0 hiltModule = new i7.b0(activityModule);
            this.contextProvider = za.b_2.a(
                    new ThemedContextProvider(
                            this.wrapperFactory, themeIdFactory, hiltModule
                    )
            );
            this.dataModule = new d0(activityModule);
            e0 fetchModule = new e0(activityModule);
            v jsonModule = new v(activityModule);
            ab.a_2 nullableProvider = za.b_2.a(
                    new NullableProvider(
                            fetchModule, jsonModule
                    )
            );
            // Switch id 0 makes SwitchingProvider build the media repository from the enabled
            // flag, the nullable config and the app-level media provider.
            this.repositoryProvider = za.b_2.a(
                    new SwitchingProvider(dataModule, nullableProvider, appComponent.mediaProvider, 0));
            ab.a_2 networkSource = this.networkProvider = za.b_2.a(n0_2.a_2.a);
            this.cacheProvider = za.b_2.a(new f1_2(contextProvider, repositoryProvider, networkSource));
            this.serviceModule = new t_2(activityModule);
            // This empty delegate is handed to factories before its target exists; it is filled
            // near the end of the constructor, which breaks the dependency cycle.
            this.lazyCache = new za.a_2<>();
            this.clockModule = new u_2(activityModule);
            this.sessionModule = new n_2(activityModule);
            this.prefsModule = new r_2(activityModule);
            this.deviceModule = new nj1(
                    activityModule, 0
            );
            c0 buildModule = new c0(activityModule);
            f0_2 createModule = new f0_2(activityModule);
            // Switch id 1 selects the client branch of SwitchingProvider, which receives the
            // app-level config provider lazily.
            ab.a_2 clientSource = this.clientProvider = za.b_2.a(
                    new SwitchingProvider(appComponent.configProvider, buildModule, createModule, 1));
            ab.a_2 sessionSource = za.b_2.a(new k1_2(sessionModule, prefsModule, deviceModule, clientSource));
            w1_2 clientImpl = w1_2.a_2.a;
            this.sourceProvider = za.b_2.a(new o1_2(clientImpl, sessionSource, 0));
            ab.a_2 serviceSource = za.b_2.a(new nq(serviceModule, 1));
            o_2 storage = this.storageModule = new o_2(activityModule);
            s_2 thread = this.threadModule = new s_2(activityModule, 0);
            ab.a_2 dispatcherSource = this.dispatcherProvider = za.b_2.a(new h0_2(serviceSource, storage, thread));
            this.viewModelProvider = za.b_2.a(new w7.j_2(lazyCache, clockModule, sourceProvider, dispatcherSource));
            this.tracerProvider = za.b_2.a(
                    new r7.b_2(
                            threadModule, 0
                    )
            );
            z_2 agentModule = new z_2(activityModule);
            x_2 formatModule = new x_2(activityModule);
            w_2 logger = this.loggerModule = new w_2(activityModule);
            ab.a_2 engineSource = this.engineProvider = za.b_2.a(
                    new c8.q_2(deviceModule, sessionModule, clientProvider, agentModule, formatModule, logger));
            this.outputProvider = za.b_2.a(
                    new c8.f1_2(
                            engineSource
                    )
            );
            ab.a_2 loggerTaskProvider = za.b_2.a(new s_2(loggerModule, 1));
            this.pipelineProvider = za.b_2.a(
                    new l0_2(serviceModule, viewModelProvider, tracerProvider, outputProvider, loggerTaskProvider));
            nq resource = this.resourceModule = new nq(
                    activityModule, 0
            );
            l_2 cacheTask = new l_2(activityModule);
            ab.a_2 connectionSource = this.connectionProvider = za.b_2.a(new a8.l0_2(resource, cacheTask));
            y_2 bridgeModule = new y_2(activityModule);
            this.mapperProvider = za.b_2.a(new z4_2(pipelineProvider, connectionSource, serviceModule, bridgeModule));
            ab.a_2 cryptoSource = this.cryptoProvider = za.b_2.a(m7.d.a_2.a);
            this.keyProvider = za.b_2.a(new m7.f_2(cryptoSource, lazyCache));
            // Second cycle-breaking delegate; payment, file, notifier, uploader, sharer and sync
            // providers receive it before the auth source exists.
            this.authLazy = new za.a_2<>();
            ab.a_2 localeSource = this.localeProvider = za.b_2.a(h8.e_2.a_2.a);
            this.paymentProvider = za.b_2.a(
                    new b1_2(pipelineProvider, cacheProvider, keyProvider, cryptoProvider, authLazy, localeSource));
            this.adProvider = za.b_2.a(new r7.b_2(pipelineProvider, 1));
            m_2 storeModule = new m_2(activityModule);
            ab.a_2 billingSource = this.billingProvider = za.b_2.a(new a8.c0(storeModule, appComponent.repoFactory));
            this.sinkProvider = za.b_2.a(new b2_2(pipelineProvider, serviceModule, billingSource));
            this.trackerProvider = za.b_2.a(new c8.m1_2(pipelineProvider, serviceModule, billingProvider));
            this.fileProvider = za.b_2.a(new r1_2(pipelineProvider, keyProvider, cryptoProvider, authLazy));
            this.notifierProvider = za.b_2.a(new d8.e_2(pipelineProvider, cacheProvider, authLazy, cryptoProvider));
            this.uploaderProvider = za.b_2.a(
                    new c3_2(pipelineProvider, cacheProvider, authLazy, cryptoProvider, engineProvider));
            ab.a_2 wrappedSource = za.b_2.a(new WrappedProvider(resourceModule));
            this.sharerProvider = za.b_2.a(new e8.v(pipelineProvider, cacheProvider, repositoryProvider,
                    wrappedSource, engineProvider, sessionModule, sourceProvider, cryptoProvider, contextProvider));
            this.timerModule = new q_2(
                    activityModule, 0
            );
            ab.a_2 tokenSource = this.tokenProvider = za.b_2.a(v7.j_2.a_2.a);
            this.syncProvider = za.b_2.a(new h4_2(pipelineProvider, cacheProvider, authLazy, timerModule,
                    tokenSource, engineProvider, sessionModule, sourceProvider, localeProvider));
            p_2 ticketTask = new p_2(activityModule);
            this.helperModule = new d1_2(pipelineProvider, ticketTask, storageModule, tracerProvider);
            this.handleModule = new i7.k_2(
                    pipelineProvider, 1
            );
            ab.a_2 resolverSource = za.b_2.a(q7.b_2.a_2.a);
            ab.a_2 ticketSource = this.ticketProvider = za.b_2.a(
                    new o7.e_2(resolverSource, deviceModule, localeProvider));
            ab.a_2 credentialSource = za.b_2.a(new q7.d(localeProvider, ticketSource));
            i7.k_2 bundle = this.bundleModule = new i7.k_2(activityModule, 0);
            this.reportFactory = new w3_2(pipelineProvider, sessionModule, resourceModule, credentialSource,
                    localeProvider, bundle);
            ab.a_2 localeCredentialSource = za.b_2.a(new q7.f_2(localeProvider, ticketProvider));
            ab.a_2 stateSource = za.b_2.a(new t2_2(pipelineProvider, connectionProvider, localeCredentialSource));
            // Everything the auth source depends on must already be built at this point, which is
            // why this block comes last.
            za.a_2 authDelegate = this.authLazy;
            ab.a_2 authSource = za.b_2.a(new a8.x_2(networkProvider, mapperProvider, paymentProvider, adProvider,
                    sinkProvider, trackerProvider, fileProvider, notifierProvider, uploaderProvider, sharerProvider,
                    syncProvider, helperModule, handleModule, reportFactory, stateSource, tracerProvider));
            // each delegate may be set only once
            if (authDelegate.c != null) {
                // Setting a delegate a second time is rejected, so each graph keeps a single
                // target per delegate.
                throw new IllegalStateException();
            }
            authDelegate.c = authSource;
            // The cache delegate is filled only after authLazy, because its source takes authLazy
            // itself.
            za.a_2 cacheDelegate = this.lazyCache;
            ab.a_2 cacheSource = za.b_2.a(new a8.f_2(cacheProvider, authLazy));
            if (cacheDelegate.c != null) {
                throw new IllegalStateException();
            }
            cacheDelegate.c = cacheSource;
            this.playerControllerProvider = za.b_2.a(new v7.b_2(timerModule, tokenProvider));
            // Analytics uses the app-level factories, so its store, stream and scheduler are
            // shared across activities.
            this.analyticsProvider = za.b_2.a(
                    new i_2(appComponent.storeFactory, appComponent.streamProvider, appComponent.schedulerProvider));
            this.renderScriptProvider = za.b_2.a(new q_2(wrapperFactory, 1));
            this.intentModule = new a0_2(activityModule, 0);
        }

        public final m1_2 getDataSource() {
            return sourceProvider.get();
        }

        public final a8.w_2 getAuthSession() {
            // The cast depends on the source set into authLazy producing an a8.w_2.
            return (a8.w_2) authLazy.get();
        }

        public final v7.a_2 getPlayerController() {
            return playerControllerProvider.get();
        }
    }

    /**
     * Per-service graph built on an activity graph; the intent is wrapped once and shared by every
     * provider below.
     */
    public static final class ServiceComponent
            implements g_2 {

        public final ActivityComponent activityComponent;

        public ab.a_2<a8.g1_2> workerProvider;

        public ab.a_2<i0_2> jobProvider;

        public za.c_2 intentHolder;

        public ab.a_2<f8.v> stateProvider;

        public ab.a_2<k8.a_2> pollerProvider;

        public ab.a_2<k8.d> decoderProvider;

        public ab.a_2<k8.f_2> encoderProvider;

        public ab.a_2<t1_2> gatewayProvider;

        public ab.a_2<h8.n_2> finderProvider;

        public ServiceComponent(
                ActivityComponent activityComponent,
                a8.i_2 intent
        ) {
            this.activityComponent = activityComponent;
            ab.a_2 worker = this.workerProvider = za.b_2.a(h1_2.a_2.a);
            this.jobProvider = za.b_2.a(
                    new j0_2(activityComponent.wrapperFactory, worker)
            );
            za.c_2 intentSource = this.intentHolder = za.c_2.a(intent);
            this.stateProvider = za.b_2.a(
                    new f8.w_2(intentSource, activityComponent.storageModule, activityComponent.tracerProvider)
            );
            this.pollerProvider = za.b_2.a(
                    new k8.b_2(intentHolder, activityComponent.authLazy)
            );
            // Switch 1 of o1_2 combines the intent with the activity's auth delegate.
            ab.a_2 authSource = za.b_2.a(
                    new o1_2(intentHolder, activityComponent.authLazy, 1)
            );
            this.decoderProvider = za.b_2.a(new h_2(activityComponent.intentModule, pollerProvider, authSource));
            this.encoderProvider = za.b_2.a(new k8.g_2(intentHolder));
            ab.a_2 gateway = this.gatewayProvider = za.b_2.a(u1_2.a_2.a);
            this.finderProvider = za.b_2.a(
                    new h8.o_2(activityComponent.localeProvider, activityComponent.bundleModule, gateway)
            );
        }
    }
}
