/*
 * Wires a dependency graph at three levels: AppComponent builds app-wide providers from an o0_2
 * module and a Context, ActivityComponent builds on an AppComponent plus a theme wrapper and theme
 * id, and ServiceComponent builds on a finished ActivityComponent plus an a8.i_2. Each constructor
 * creates providers in sequence, handing fields and locals made on earlier lines into later ones,
 * so any field must be assigned before a line that reads it. Child levels read the parent's public
 * fields directly, so the parent's constructor must have completed first. Inside
 * ActivityComponent, two DelegateProvider placeholders let providers take authLazy and lazyCache
 * before their real sources exist; their delegates are filled only at the end.
 */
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

import playcore.internal.DelegateProvider;
import playcore.internal.DoubleCheckProvider;
import playcore.internal.Provider;

/**
 * ActivityComponent reads mediaProvider, configProvider, repoFactory, storeFactory, streamProvider
 * and schedulerProvider straight from an instance, so this constructor must set all of them before
 * any ActivityComponent is built.
 */
public final class AppComponent {

    public final AppComponent selfComponent = this;

    /**
     * The one module given to every module-based factory built here: nj1, s0_2, r0_2, q0_2 and
     * p0_2.
     */
    public final o0_2 module;

    /**
     * repoFactory and storeFactory are stored unwrapped, unlike the Provider fields;
     * ActivityComponent passes them on as they are, to a8.c0 and i_2.
     */
    public q0_2 repoFactory;

    public r0_2 storeFactory;

    public Provider<g7.b_2> configProvider;

    public Provider<s7.c_2> streamProvider;

    public Provider<a9.h_2> schedulerProvider;

    public Provider<m9.f_2> mediaProvider;

    public AppComponent(
            o0_2 module,
            Context context
    ) {
        this.module = module;
        // The result of za.c_2.a(context) is used only as the first input of k_2 below.
        za.c_2 contextProvider = za.c_2.a(context);
        nj1 deviceModule = new nj1(
                module, 1
        );
        // Each ActivityComponent reads configProvider as the first input of its SwitchingProvider
        // with switchId 1.
        this.configProvider = DoubleCheckProvider.of(
                new k_2(
                        contextProvider, deviceModule
                )
        );
        this.streamProvider = DoubleCheckProvider.of(
                new s0_2(
                        module
                )
        );
        // storeFactory and repoFactory must be assigned, and schedulerSource created, before the
        // j_2 line below reads them; moving that line earlier would pass null fields.
        this.storeFactory = new r0_2(module);
        // The chained assignment makes the local schedulerSource and the field schedulerProvider
        // the same object.
        Provider schedulerSource = this.schedulerProvider = DoubleCheckProvider.of(a9.i_2.a_2.a);
        this.repoFactory = new q0_2(module);
        // the resulting provider is not kept
        DoubleCheckProvider.of(new j_2(storeFactory, streamProvider, schedulerSource, repoFactory));
        // mediaSource stays local and reaches only a0_2; mediaProvider, built from it, is what
        // ActivityComponent feeds into its repository switch.
        Provider mediaSource = DoubleCheckProvider.of(
                new p0_2(
                        module
                )
        );
        this.mediaProvider = DoubleCheckProvider.of(
                new a0_2(
                        mediaSource, 1
                )
        );
    }

    /**
     * Per-activity graph; fields that are providers are cached with DoubleCheckProvider.of, while module fields
     * are plain factories that build anew on each get.
     */
    public static final class ActivityComponent
            implements b_2 {

        public final ActivityComponent selfComponent = this;

        /**
         * Passed into the module factories built in the constructor, such as d0, e0, t_2, o_2 and
         * w_2.
         */
        public final i7.j_2 activityModule;

        public final g0_2 parentComponent;

        /**
         * Built from the ContextThemeWrapper argument; read by contextProvider, by
         * renderScriptProvider, and by ServiceComponent for its j0_2.
         */
        public za.c_2 wrapperFactory;

        public Provider<Context> contextProvider;

        public d0 dataModule;

        public Provider<m9.h_2> repositoryProvider;

        public Provider<m0_2> networkProvider;

        public Provider<e1_2> cacheProvider;

        public t_2 serviceModule;

        /**
         * Created empty so w7.j_2 and m7.f_2 can take it before its real source exists; near the
         * end of the constructor its delegate is set to the a8.f_2 provider.
         */
        public DelegateProvider lazyCache;

        public u_2 clockModule;

        public n_2 sessionModule;

        public r_2 prefsModule;

        public nj1 deviceModule;

        public Provider<c8.c_2> clientProvider;

        public Provider<m1_2> sourceProvider;

        public o_2 storageModule;

        public s_2 threadModule;

        public Provider<a8.d0> dispatcherProvider;

        public Provider<w7.d> viewModelProvider;

        public Provider<r7.a_2> tracerProvider;

        public w_2 loggerModule;

        public Provider<c8.j_2> engineProvider;

        public Provider<c8.e1_2> outputProvider;

        public Provider<c8.r_2> pipelineProvider;

        public nq resourceModule;

        public Provider<k0_2> connectionProvider;

        public Provider<i4_2> mapperProvider;

        public Provider<m7.c_2> cryptoProvider;

        public Provider<m7.e_2> keyProvider;

        /**
         * Created empty and handed to b1_2, r1_2, d8.e_2, c3_2 and h4_2 before the constructor
         * sets its delegate to the a8.x_2 provider; a8.f_2 and ServiceComponent also take it.
         */
        public DelegateProvider authLazy;

        public Provider<h8.d> localeProvider;

        public Provider<a1_2> paymentProvider;

        public Provider<g3_2> adProvider;

        public Provider<b0> billingProvider;

        public Provider<a2_2> sinkProvider;

        public Provider<g1_2> trackerProvider;

        public Provider<q1_2> fileProvider;

        public Provider<d8.a_2> notifierProvider;

        public Provider<v2_2> uploaderProvider;

        public Provider<e8.e_2> sharerProvider;

        public q_2 timerModule;

        public Provider<v7.i_2> tokenProvider;

        public Provider<f4_2> syncProvider;

        public d1_2 helperModule;

        public i7.k_2 handleModule;

        public Provider<o7.d> ticketProvider;

        public i7.k_2 bundleModule;

        public w3_2 reportFactory;

        public Provider<v7.a_2> playerControllerProvider;

        public Provider<c9.a_2> analyticsProvider;

        public Provider<RenderScript> renderScriptProvider;

        public a0_2 intentModule;

        /**
         * Order matters throughout: each provider is built from fields or locals assigned on
         * earlier lines, and both DelegateProvider placeholders are filled only after every
         * provider that holds them has been constructed.
         */
        public ActivityComponent(
                AppComponent appComponent,
                i7.j_2 activityModule,
                ContextThemeWrapper contextThemeWrapper,
                Integer themeId,
                g0_2 parentComponent
        ) {
            this.activityModule = activityModule;
            this.parentComponent = parentComponent;
            this.wrapperFactory = za.c_2.a(contextThemeWrapper);
            za.c_2 themeIdFactory = za.c_2.a(themeId);
            i7.b0 hiltModule = new i7.b0(activityModule);
            // contextProvider is a ThemedContextProvider over the wrapper, the theme id and the
            // i7.b0 flag; cacheProvider and sharerProvider take it.
            this.contextProvider = DoubleCheckProvider.of(
                    new ThemedContextProvider(
                            this.wrapperFactory, themeIdFactory, hiltModule
                    )
            );
            // dataModule supplies the Boolean that SwitchingProvider case 0 reads first; a null
            // from it fails on unboxing.
            this.dataModule = new d0(activityModule);
            e0 fetchModule = new e0(activityModule);
            v jsonModule = new v(activityModule);
            // nullableProvider yields an m9.i_2 or null depending on the Boolean from e0, so the
            // repository switch below can hand m9.a_2 a null config.
            Provider nullableProvider = DoubleCheckProvider.of(
                    new NullableProvider(
                            fetchModule, jsonModule
                    )
            );
            // switchId 0: when dataModule yields true the repository is m9.a_2 over the nullable
            // config and the app-wide mediaProvider, otherwise a bare m9.e_2; e.g. d0 true and e0
            // false gives m9.a_2 with a null config.
            this.repositoryProvider = DoubleCheckProvider.of(
                    new SwitchingProvider(dataModule, nullableProvider, appComponent.mediaProvider, 0));
            // The chained assignment makes networkSource and networkProvider one object, later
            // passed to both f1_2 and a8.x_2.
            Provider networkSource = this.networkProvider = DoubleCheckProvider.of(n0_2.a_2.a);
            this.cacheProvider = DoubleCheckProvider.of(new f1_2(contextProvider, repositoryProvider, networkSource));
            this.serviceModule = new t_2(activityModule);
            this.lazyCache = new DelegateProvider<>();
            this.clockModule = new u_2(activityModule);
            this.sessionModule = new n_2(activityModule);
            this.prefsModule = new r_2(activityModule);
            this.deviceModule = new nj1(
                    activityModule, 0
            );
            c0 buildModule = new c0(activityModule);
            f0_2 createModule = new f0_2(activityModule);
            // switchId 1 takes the default branch: the app-wide configProvider reaches c8.c_2 as a
            // Lazy without its get being called, and buildModule and createModule supply the two
            // Boolean flags.
            Provider clientSource = this.clientProvider = DoubleCheckProvider.of(
                    new SwitchingProvider(appComponent.configProvider, buildModule, createModule, 1));
            // sessionSource depends on clientSource, so it must follow the SwitchingProvider line;
            // sourceProvider, the value behind getDataSource, is built on it.
            Provider sessionSource = DoubleCheckProvider.of(new k1_2(sessionModule, prefsModule, deviceModule, clientSource));
            w1_2 clientImpl = w1_2.a_2.a;
            this.sourceProvider = DoubleCheckProvider.of(new o1_2(clientImpl, sessionSource, 0));
            Provider serviceSource = DoubleCheckProvider.of(new nq(serviceModule, 1));
            // storageModule and threadModule are kept as fields because tracerProvider,
            // helperModule and ServiceComponent read them later; the locals are the same objects.
            o_2 storage = this.storageModule = new o_2(activityModule);
            s_2 thread = this.threadModule = new s_2(activityModule, 0);
            Provider dispatcherSource = this.dispatcherProvider = DoubleCheckProvider.of(new h0_2(serviceSource, storage, thread));
            // viewModelProvider takes lazyCache while its delegate is still empty; the delegate is
            // set near the end of this constructor.
            this.viewModelProvider = DoubleCheckProvider.of(new w7.j_2(lazyCache, clockModule, sourceProvider, dispatcherSource));
            this.tracerProvider = DoubleCheckProvider.of(
                    new r7.b_2(
                            threadModule, 0
                    )
            );
            z_2 agentModule = new z_2(activityModule);
            x_2 formatModule = new x_2(activityModule);
            w_2 logger = this.loggerModule = new w_2(activityModule);
            // engineProvider combines deviceModule, sessionModule, clientProvider and three module
            // factories; outputProvider, uploaderProvider, sharerProvider and syncProvider build
            // on it.
            Provider engineSource = this.engineProvider = DoubleCheckProvider.of(
                    new c8.q_2(deviceModule, sessionModule, clientProvider, agentModule, formatModule, logger));
            this.outputProvider = DoubleCheckProvider.of(
                    new c8.f1_2(
                            engineSource
                    )
            );
            Provider loggerTaskProvider = DoubleCheckProvider.of(new s_2(loggerModule, 1));
            // pipelineProvider is an input to many later providers, from mapperProvider on, so it
            // must be assigned before them.
            this.pipelineProvider = DoubleCheckProvider.of(
                    new l0_2(serviceModule, viewModelProvider, tracerProvider, outputProvider, loggerTaskProvider));
            nq resource = this.resourceModule = new nq(
                    activityModule, 0
            );
            l_2 cacheTask = new l_2(activityModule);
            Provider connectionSource = this.connectionProvider = DoubleCheckProvider.of(new a8.l0_2(resource, cacheTask));
            y_2 bridgeModule = new y_2(activityModule);
            this.mapperProvider = DoubleCheckProvider.of(new z4_2(pipelineProvider, connectionSource, serviceModule, bridgeModule));
            Provider cryptoSource = this.cryptoProvider = DoubleCheckProvider.of(m7.d.a_2.a);
            // Like viewModelProvider, keyProvider takes lazyCache before its delegate is set.
            this.keyProvider = DoubleCheckProvider.of(new m7.f_2(cryptoSource, lazyCache));
            this.authLazy = new DelegateProvider<>();
            Provider localeSource = this.localeProvider = DoubleCheckProvider.of(h8.e_2.a_2.a);
            // paymentProvider is the first to take authLazy; it and the other authLazy users are
            // themselves inputs to a8.x_2, which later becomes authLazy's delegate, so the
            // placeholder closes that loop.
            this.paymentProvider = DoubleCheckProvider.of(
                    new b1_2(pipelineProvider, cacheProvider, keyProvider, cryptoProvider, authLazy, localeSource));
            this.adProvider = DoubleCheckProvider.of(new r7.b_2(pipelineProvider, 1));
            m_2 storeModule = new m_2(activityModule);
            // billingSource uses the app-level repoFactory directly, not a DoubleCheckProvider
            // wrapper of it.
            Provider billingSource = this.billingProvider = DoubleCheckProvider.of(new a8.c0(storeModule, appComponent.repoFactory));
            this.sinkProvider = DoubleCheckProvider.of(new b2_2(pipelineProvider, serviceModule, billingSource));
            this.trackerProvider = DoubleCheckProvider.of(new c8.m1_2(pipelineProvider, serviceModule, billingProvider));
            this.fileProvider = DoubleCheckProvider.of(new r1_2(pipelineProvider, keyProvider, cryptoProvider, authLazy));
            this.notifierProvider = DoubleCheckProvider.of(new d8.e_2(pipelineProvider, cacheProvider, authLazy, cryptoProvider));
            this.uploaderProvider = DoubleCheckProvider.of(
                    new c3_2(pipelineProvider, cacheProvider, authLazy, cryptoProvider, engineProvider));
            // Through WrappedProvider, the z8.a_2 that resourceModule provides is turned into a
            // z7.b_2 for sharerProvider.
            Provider wrappedSource = DoubleCheckProvider.of(new WrappedProvider(resourceModule));
            this.sharerProvider = DoubleCheckProvider.of(new e8.v(pipelineProvider, cacheProvider, repositoryProvider,
                    wrappedSource, engineProvider, sessionModule, sourceProvider, cryptoProvider, contextProvider));
            this.timerModule = new q_2(
                    activityModule, 0
            );
            Provider tokenSource = this.tokenProvider = DoubleCheckProvider.of(v7.j_2.a_2.a);
            this.syncProvider = DoubleCheckProvider.of(new h4_2(pipelineProvider, cacheProvider, authLazy, timerModule,
                    tokenSource, engineProvider, sessionModule, sourceProvider, localeProvider));
            p_2 ticketTask = new p_2(activityModule);
            // helperModule, handleModule, bundleModule and reportFactory are stored unwrapped and
            // passed to a8.x_2 as they are.
            this.helperModule = new d1_2(pipelineProvider, ticketTask, storageModule, tracerProvider);
            this.handleModule = new i7.k_2(
                    pipelineProvider, 1
            );
            Provider resolverSource = DoubleCheckProvider.of(q7.b_2.a_2.a);
            // ticketProvider feeds two providers, q7.d for reportFactory and q7.f_2 for
            // stateSource, each paired with localeProvider.
            Provider ticketSource = this.ticketProvider = DoubleCheckProvider.of(
                    new o7.e_2(resolverSource, deviceModule, localeProvider));
            Provider credentialSource = DoubleCheckProvider.of(new q7.d(localeProvider, ticketSource));
            i7.k_2 bundle = this.bundleModule = new i7.k_2(activityModule, 0);
            this.reportFactory = new w3_2(pipelineProvider, sessionModule, resourceModule, credentialSource,
                    localeProvider, bundle);
            Provider localeCredentialSource = DoubleCheckProvider.of(new q7.f_2(localeProvider, ticketProvider));
            Provider stateSource = DoubleCheckProvider.of(new t2_2(pipelineProvider, connectionProvider, localeCredentialSource));
            // authDelegate is the same object as authLazy, taken before a8.x_2 is built from
            // providers that already hold it.
            DelegateProvider authDelegate = this.authLazy;
            // a8.x_2 takes every provider listed, so this line must come after all of them; the
            // result becomes the real source behind authLazy and thus getAuthSession.
            Provider authSource = DoubleCheckProvider.of(new a8.x_2(networkProvider, mapperProvider, paymentProvider, adProvider,
                    sinkProvider, trackerProvider, fileProvider, notifierProvider, uploaderProvider, sharerProvider,
                    syncProvider, helperModule, handleModule, reportFactory, stateSource, tracerProvider));
            // each delegate may be set only once
            if (authDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            authDelegate.delegate = authSource;
            DelegateProvider cacheDelegate = this.lazyCache;
            // Built after authLazy is filled; a8.f_2 over cacheProvider and authLazy becomes
            // lazyCache's delegate for viewModelProvider and keyProvider.
            Provider cacheSource = DoubleCheckProvider.of(new a8.f_2(cacheProvider, authLazy));
            if (cacheDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            cacheDelegate.delegate = cacheSource;
            this.playerControllerProvider = DoubleCheckProvider.of(new v7.b_2(timerModule, tokenProvider));
            // analyticsProvider reuses the app-level storeFactory, streamProvider and
            // schedulerProvider, which AppComponent's constructor must already have set.
            this.analyticsProvider = DoubleCheckProvider.of(
                    new i_2(appComponent.storeFactory, appComponent.streamProvider, appComponent.schedulerProvider));
            this.renderScriptProvider = DoubleCheckProvider.of(new q_2(wrapperFactory, 1));
            this.intentModule = new a0_2(activityModule, 0);
        }

        /**
         * sourceProvider is the o1_2 built on sessionSource, whose client comes from
         * SwitchingProvider case 1.
         */
        public final m1_2 getDataSource() {
            return sourceProvider.get();
        }

        /**
         * Resolves through authLazy to the a8.x_2 provider set in the constructor; the cast means
         * a value of another type throws ClassCastException.
         */
        public final a8.w_2 getAuthSession() {
            return (a8.w_2) authLazy.get();
        }

        /**
         * Backed by v7.b_2 over timerModule and tokenProvider.
         */
        public final v7.a_2 getPlayerController() {
            return playerControllerProvider.get();
        }
    }

    /**
     * Built on a finished ActivityComponent: it reads wrapperFactory, storageModule,
     * tracerProvider, authLazy, intentModule, localeProvider and bundleModule from it, and adds
     * providers built on the given a8.i_2.
     */
    public static final class ServiceComponent
            implements g_2 {

        public final ActivityComponent activityComponent;

        public Provider<a8.g1_2> workerProvider;

        public Provider<i0_2> jobProvider;

        public za.c_2 intentHolder;

        public Provider<f8.v> stateProvider;

        public Provider<k8.a_2> pollerProvider;

        public Provider<k8.d> decoderProvider;

        public Provider<k8.f_2> encoderProvider;

        public Provider<t1_2> gatewayProvider;

        public Provider<h8.n_2> finderProvider;

        public ServiceComponent(
                ActivityComponent activityComponent,
                a8.i_2 intent
        ) {
            this.activityComponent = activityComponent;
            // worker and workerProvider are the same object; only j0_2 takes it.
            Provider worker = this.workerProvider = DoubleCheckProvider.of(h1_2.a_2.a);
            this.jobProvider = DoubleCheckProvider.of(
                    new j0_2(activityComponent.wrapperFactory, worker)
            );
            // intentHolder, made from the a8.i_2 argument, feeds f8.w_2, k8.b_2, o1_2 and k8.g_2.
            za.c_2 intentSource = this.intentHolder = za.c_2.a(intent);
            this.stateProvider = DoubleCheckProvider.of(
                    new f8.w_2(intentSource, activityComponent.storageModule, activityComponent.tracerProvider)
            );
            this.pollerProvider = DoubleCheckProvider.of(
                    new k8.b_2(intentHolder, activityComponent.authLazy)
            );
            // authSource stays local and reaches only h_2, which also takes pollerProvider and the
            // activity's intentModule.
            Provider authSource = DoubleCheckProvider.of(
                    new o1_2(intentHolder, activityComponent.authLazy, 1)
            );
            this.decoderProvider = DoubleCheckProvider.of(new h_2(activityComponent.intentModule, pollerProvider, authSource));
            this.encoderProvider = DoubleCheckProvider.of(new k8.g_2(intentHolder));
            Provider gateway = this.gatewayProvider = DoubleCheckProvider.of(u1_2.a_2.a);
            // finderProvider combines the activity's localeProvider and bundleModule with the
            // local gateway.
            this.finderProvider = DoubleCheckProvider.of(
                    new h8.o_2(activityComponent.localeProvider, activityComponent.bundleModule, gateway)
            );
        }
    }
}
