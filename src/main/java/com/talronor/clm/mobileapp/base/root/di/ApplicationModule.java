/*
 * Supplies the app's object graph to Dagger. UI helpers (navigator, drawer, menu listeners,
 * presenter and image renderer) are built around one activity. A RepositoryService combines a
 * Retrofit JSON client, a Realm-backed local store and a SOAP web-service client. The activity is
 * held weakly, and its locale language code is captured once in the constructor and passed to
 * every repository. No provider carries a scope annotation, so each request for a type runs its
 * method again and builds new instances all the way down the chain.
 */
package com.talronor.clm.mobileapp.base.root.di;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.talronor.clm.data.LocalRepository;
import com.talronor.clm.data.RealmDatabaseProvider;
import com.talronor.clm.data.RemoteRepository;
import com.talronor.clm.data.RemoteRepositorySOAP;
import com.talronor.clm.data.Repository;
import com.talronor.clm.data.RepositoryService;
import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.FileContent;
import com.talronor.clm.data.webservice.WebServiceClient;
import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.mobileapp.base.Config;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.MainPresenter;
import com.talronor.clm.mobileapp.base.MenuItemSelectedListener;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.NavigatorUseCase;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.base.view.MenuCustomClickListener;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@Module
public class ApplicationModule {

    /**
     * The reference is weak so that the module, and the component holding it, do not keep the
     * activity alive. Every activity.get() below returns null once the activity is collected, so
     * the providers that use it must run while the activity lives.
     */
    private WeakReference<AppCompatActivity> activity = new WeakReference<>(null);
    /**
     * Language part of the configuration locale read at construction, for example "en" for an
     * English locale. It is passed unchanged to every RepositoryService.
     */
    private final String langCode;

    /**
     * The activity must be non-null and alive here, because its resources are read right away.
     */
    public ApplicationModule(AppCompatActivity application) {
        this.activity = new WeakReference<>(application);
        final Configuration config = activity.get().getResources().getConfiguration();
        langCode = config.locale.getLanguage();
    }

    @Provides
    Navigator provideNavigator(NavigatorUseCase nuc) {
        // Navigator receives the dereferenced activity rather than the weak reference, so it holds
        // the activity strongly for its own lifetime.
        return new Navigator(activity.get(), nuc);
    }

    @Provides
    NavigatorUseCase provideNavigatorUseCase(Repository repository) {
        return new NavigatorUseCase(repository);
    }

    @Provides
    ActivityList provideActivityList() {
        // Always HOME, which is the only value this module ever supplies for ActivityList.
        return ActivityList.HOME;
    }

    @Provides
    DrawerManager provideDrawerManager(MenuItemSelectedListener menuItemSelectedListener, ImageRenderer imageRenderer, UseCase useCase, ActivityList activityList) {
        return new DrawerManager(menuItemSelectedListener, imageRenderer, useCase);
    }

    @Provides
    Context provideContext() {
        return activity.get();
    }

    @Provides
    MenuItemSelectedListener provideMenuSelectedListener(Navigator navigator, UseCase useCase) {
        return new MenuItemSelectedListener(navigator, useCase);
    }

    @Provides
    ImageRenderer provideImageRenderer(Repository repository) {
        // The renderer is given the activity as it is at call time, which is null if the activity
        // has been collected.
        return new ClmImageRenderer(repository, activity.get());
    }

    @Provides
    MenuCustomClickListener provideMenuListener(Navigator navigator) {
        return new MenuCustomClickListener(navigator);
    }

    @Provides
    UseCase provideBaseUseCase(Repository repository) {
        return new UseCase(repository);
    }

    @Provides
    Repository provideRepository(RemoteRepository remoteRepository, LocalRepository localRepository, RemoteRepositorySOAP remoteRepositorySOAP) {
        return new RepositoryService(remoteRepository, localRepository, remoteRepositorySOAP, langCode);
    }

    @Provides
    RemoteRepository provideRemoteRepository() {
        // Retrofit builds the RemoteRepository implementation from the interface's annotations. A
        // new OkHttp client and a new Retrofit instance are built on every call.
        return getRetrofitBuild().create(RemoteRepository.class);
    }

    @Provides
    RemoteRepositorySOAP provideRemoteSOAPRepository() {
        // The SOAP source is a WebServiceClient built around the live activity.
        return getWebServiceClientBuild();
    }

    @Provides
    MainPresenter provideMainPresenter(Navigator navigator, ImageRenderer imageRenderer, UseCase baseUseCase) {
        return new MainPresenter(navigator, imageRenderer, baseUseCase);
    }

    @Provides
    LocalRepository provideLocalRepository() {
        // Wraps whatever RealmDatabaseProvider.getInstance() returns in a new LocalRepository.
        return new LocalRepository(RealmDatabaseProvider.getInstance());
    }

    // Returns the platform's default X509 trust manager.
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's default certificate
            // authorities.
            factory.init((KeyStore) null);
            // Returns the first X509 manager found. If none is found, or if the factory lookup
            // throws (its stack trace is printed first), control reaches the
            // IllegalStateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * Builds the JSON client: OkHttp with connection retries, TLS through an SSLContext that holds
     * only the default trust manager, 40-second timeouts and a disk cache. Retrofit gets the
     * shared Gson converter and an RxJava call adapter, so interface methods can return RxJava
     * types.
     */
    private static Retrofit getRetrofitBuild() {
        final OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.retryOnConnectionFailure(true);

        final X509TrustManager x509TrustManager = defaultTrustManager();
        final TrustManager[] trustManagers = new TrustManager[]{x509TrustManager};
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // OkHttp needs the trust manager that backs the socket factory, so both come from the same
        // x509TrustManager.
        httpClient.sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);
        httpClient.connectTimeout(40, TimeUnit.SECONDS);
        httpClient.writeTimeout(40, TimeUnit.SECONDS);
        httpClient.readTimeout(40, TimeUnit.SECONDS);
        // The cache lives in "clm_cache" under java.io.tmpdir and is capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes. Both builders point at this same directory.
        java.io.File cacheFile = new java.io.File(System.getProperty("java.io.tmpdir"), "clm_cache");
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
        httpClient.cache(cache);

        return new Retrofit.Builder()
                .baseUrl(Config.serviceUrl("https://apps.loyalty.example/sk-ws/services/MobileService/"))
                .addConverterFactory(getGsonFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient.build())
                .build();
    }

    /**
     * XML variant of the same client setup. It converts bodies with a Simple XML Persister whose
     * AnnotationStrategy honours converters declared by annotation, and it restricts connections
     * to TLS 1.2.
     */
    private static Retrofit getRetrofitSOAPBuild() {
        final OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.retryOnConnectionFailure(true);

        final X509TrustManager x509TrustManager = defaultTrustManager();
        final TrustManager[] trustManagers = new TrustManager[]{x509TrustManager};
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            sslContext.init(null, trustManagers, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        httpClient.sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);
        httpClient.connectTimeout(40, TimeUnit.SECONDS);
        httpClient.writeTimeout(40, TimeUnit.SECONDS);
        httpClient.readTimeout(40, TimeUnit.SECONDS);
        java.io.File cacheFile = new java.io.File(System.getProperty("java.io.tmpdir"), "clm_cache");
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
        httpClient.cache(cache);
        AnnotationStrategy strategy = new AnnotationStrategy();
        Persister persister = new Persister(strategy);

        new ArrayList<>();
        SSLSocketFactory sf = sslContext.getSocketFactory();

        // The connection spec starts from MODERN_TLS, pins the protocol to TLS 1.2 and offers
        // every cipher suite the socket factory supports. OkHttp then intersects that list with
        // the suites the socket enables.
        httpClient.connectionSpecs(Collections.singletonList(
                new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .cipherSuites(sf.getSupportedCipherSuites() )
                        .build()));

        return new Retrofit.Builder()
                .baseUrl(Config.serviceUrl("https://apps.loyalty.example/sk-ws/services/MobileService/"))
                .addConverterFactory(SimpleXmlConverterFactory.create(persister))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient.build())
                .build();
    }

    private RemoteRepositorySOAP getWebServiceClientBuild(){
        // WebServiceClient receives the activity as dereferenced at call time.
        return new WebServiceClient(activity.get());
    }

    /**
     * Public so that other code can reuse the same Gson configuration for Retrofit conversion.
     */
    public static GsonConverterFactory getGsonFactory() {
        return GsonConverterFactory.create(getGson());
    }

    public static Gson getGson() {
        return sGson;
    }

    /**
     * Created once during class initialization. Gson instances can be shared across threads once
     * built, so this one serves the Retrofit converter and both deserializers.
     */
    private static final Gson sGson = createGson();

    private static Gson createGson() {
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }

                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmModel.class);
                    }
                })
                .registerTypeAdapter(FileContent.class, new FileContentDeserializer())
                .registerTypeAdapter(new TypeToken< RealmList< File > >() {
                        }.getType(),
                        new RealmListFileDeserializer())
                .create();
    }

    /**
     * Turns a JSON array into a RealmList of File and drops later entries whose id was already
     * seen. For example, ids [1, 2, 1] give two files, and the first file with id 1 is the one
     * kept.
     */
    private static class RealmListFileDeserializer implements JsonDeserializer< RealmList< File > > {

        @Override
        public RealmList< File > deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            RealmList<File> list = new RealmList<>();
            final JsonArray jsonArray = json.getAsJsonArray();
            final List<String> ids = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                // Uses the shared Gson rather than the context, so every element passes through
                // the same registered adapters. An element that is not an object makes
                // getAsJsonObject throw IllegalStateException.
                final File file = getGson().fromJson(jsonArray.get(i).getAsJsonObject(), File.class);
                // contains compares with equals, so two files with null ids count as duplicates
                // and only the first is kept.
                if(!ids.contains(file.getId())) {
                    list.add(file);
                    ids.add(file.getId());
                }
            }
            return list;
        }
    }

    /**
     * Reads the JSON string as Base64 with default flags and wraps the decoded bytes in a
     * FileContent. For example, "AQI=" becomes bytes {1, 2}. Malformed input makes Base64.decode
     * throw IllegalArgumentException.
     */
    public static class FileContentDeserializer implements JsonDeserializer< FileContent > {
        @Override
        public FileContent deserialize(JsonElement element, Type type, JsonDeserializationContext context)
                throws JsonParseException {
            final byte[] bytes = Base64.decode(element.getAsString(), Base64.DEFAULT);
            return FileContent.builder().content(bytes).build();
        }
    }
}
