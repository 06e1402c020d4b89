/*
 * Wires the app's objects together for Dagger Hilt. A root component holds the shared singletons,
 * and nested components for services, retained activities, activities, fragments and view models
 * reach back into it. Each singleton comes from a switching provider that picks its branch by an
 * integer id and is wrapped in a caching DoubleCheck provider, so the first get() builds the
 * object and later calls return that same object. Helper methods such as createNetworkRepository
 * and createSpeechUseCase build new, uncached objects on every call from those singletons. View
 * models are found by fully qualified class name in a 21-entry map that must match a 21-name key
 * set handed to Hilt's view model factory.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import io.sentry.android.okhttp.SentryOkHttpInterceptor;

import ir.solveno.ApplicationLauncher;
import ir.solveno.asrclient.data.local.dao.DocumentDao;
import ir.solveno.asrclient.data.local.database.AppDatabase;
import ir.solveno.asrclient.service.SolveNoKeyboardService;
import ir.solveno.asrclient.service.OnScreenVoiceRecorderService;
import ir.solveno.asrclient.utils.data.SharePreferenceProxy;
import ir.solveno.asrclient.view.base.fragment.BaseContentFragment;
import ir.solveno.asrclient.view.base.fragment.BaseDialogRecyclerFragment;
import ir.solveno.asrclient.view.base.fragment.BasePagingRecyclerFragment;
import ir.solveno.asrclient.view.base.fragment.BaseRecyclerFragment;
import ir.solveno.asrclient.view.ui.account.purchase.DiscountBottomDialogFragment;
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseContentFragment;
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerFragment;
import ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel;
import ir.solveno.asrclient.view.ui.account.subscription.SubscriptionContentFragment;
import ir.solveno.asrclient.view.ui.account.subscription.SubscriptionRecyclerFragment;
import ir.solveno.asrclient.view.ui.account.subscription.SubscriptionRecyclerViewModel;
import ir.solveno.asrclient.view.ui.activity.FloatingViewActivity;
import ir.solveno.asrclient.view.ui.activity.LaunchContentActivity;
import ir.solveno.asrclient.view.ui.activity.LoginActivity;
import ir.solveno.asrclient.view.ui.activity.SplashActivity;
import ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel;
import ir.solveno.asrclient.view.ui.activity.viewmodel.SplashViewModel;
import ir.solveno.asrclient.view.ui.archive.ArchiveContentFragment;
import ir.solveno.asrclient.view.ui.archive.ArchiveRecyclerFragment;
import ir.solveno.asrclient.view.ui.archive.ArchiveRecyclerViewModel;
import ir.solveno.asrclient.view.ui.editor.BaseEditorFragment;
import ir.solveno.asrclient.view.ui.editor.EditorViewModel;
import ir.solveno.asrclient.view.ui.editor.FreeEditorFragment;
import ir.solveno.asrclient.view.ui.editor.FreeEditorViewModel;
import ir.solveno.asrclient.view.ui.editor.PrimaryEditorFragment;
import ir.solveno.asrclient.view.ui.editor.dialog.EditorSettingBottomDialogFragment;
import ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingRecyclerFragment;
import ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingViewModel;
import ir.solveno.asrclient.view.ui.feedback.FeedbackContentFragment;
import ir.solveno.asrclient.view.ui.feedback.FeedbackDetailFragment;
import ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel;
import ir.solveno.asrclient.view.ui.home.HomeContentFragment;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerFragment;
import ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel;
import ir.solveno.asrclient.view.ui.home.dialog.HomeBottomDialogFragment;
import ir.solveno.asrclient.view.ui.home.dialog.RestoreOldVersionDocumentsDialogFragment;
import ir.solveno.asrclient.view.ui.home.dialog.UploadAudioDialogFragment;
import ir.solveno.asrclient.view.ui.home.dialog.media.HomeUploadMediaDialogFragment;
import ir.solveno.asrclient.view.ui.home.dialog.media.recycler.UploadMediaRecyclerFragment;
import ir.solveno.asrclient.view.ui.home.dialog.media.recycler.UploadMediaViewModel;
import ir.solveno.asrclient.view.ui.invite.InviteContentFragment;
import ir.solveno.asrclient.view.ui.invite.InviteDetailFragment;
import ir.solveno.asrclient.view.ui.login.signin.ChangePasswordContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.ConfirmAccountContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.ForgetPasswordContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.SignInContentFragment;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel;
import ir.solveno.asrclient.view.ui.login.signin.viewmodel.SignInViewModel;
import ir.solveno.asrclient.view.ui.login.signup.PersonalDataContentFragment;
import ir.solveno.asrclient.view.ui.login.signup.SignUpContentFragment;
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.PersonalDataViewModel;
import ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel;
import ir.solveno.asrclient.view.ui.profile.ChangeUsernameContentFragment;
import ir.solveno.asrclient.view.ui.profile.ProfileContentFragment;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerFragment;
import ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel;
import ir.solveno.asrclient.view.ui.profile.dialog.EditAccentDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditBirthDayDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditEducationLevelDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditGenderDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditNameDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditPhoneEmailDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.EditProvinceDialogFragment;
import ir.solveno.asrclient.view.ui.profile.dialog.ProfileUploadImageDialogFragment;
import ir.solveno.asrclient.view.ui.setting.SettingContentFragment;
import ir.solveno.asrclient.view.ui.setting.SettingRecyclerFragment;
import ir.solveno.asrclient.view.ui.setting.SettingRecyclerViewModel;
import ir.solveno.asrclient.view.ui.trashbin.TrashBinContentFragment;
import ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerFragment;
import ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerViewModel;
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksContentFragment;
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerFragment;
import ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerViewModel;
import ir.solveno.asrclient.view.ui.writing_marks.dialog.CreateWritingMarkDialogFragment;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Root component. initialize() fills every Provider field, and the shown code never reassigns
 * them. Nested components and switching providers read these fields through their stored root
 * reference at call time rather than keeping copies, so every injection site sees the same cached
 * instances.
 */
@SuppressWarnings("unchecked")
public final class AppComponentImpl extends ApplicationComponentBase {

	/**
	 * This is the same object as this. It is handed to the switching providers and builders
	 * created below so they can reach the root's fields later.
	 */
	public final AppComponentImpl self = this;

	/**
	 * Supplies the application Context and Application through ApplicationContextModule's static
	 * factories. The database, preferences proxy, auth manager, resources and media manager read
	 * it when their branches run.
	 */
	public final ApplicationContextModule applicationModule;

	/**
	 * Id 1 fills this provider. It opens or reuses the process-wide Room database, and the
	 * DocumentDao provider reads it, so the database is created on the first DAO request.
	 */
	public Provider<AppDatabase> provideAppDatabaseProvider;

	/**
	 * Id 0 fills this provider. It asks the cached database for its DAO, so every screen, view
	 * model and repository shares one DocumentDao.
	 */
	public Provider<DocumentDao> provideDocumentDaoProvider;

	public Provider<SharePreferenceProxy> provideSharePreferenceProxyProvider;

	/**
	 * Id 2 fills this provider. It builds UserPreferences over the shared SharePreferenceProxy (id
	 * 3), so the first request here also creates the proxy if no one has asked for it yet.
	 */
	public Provider<UserPreferences> provideUserPreferencesProvider;

	/**
	 * Yields the SentryProxy built by id 4 from the shared UserPreferences. ApplicationLauncher is
	 * the only injection target in the shown code.
	 */
	public Provider<SentryProxy> userRepositoryProvider;

	/**
	 * Id 6 fills this provider. It builds a Retrofit RefreshTokenApi on its own client, and
	 * createOkHttpClient reads it to construct the auth refresh interceptor.
	 */
	public Provider<RefreshTokenApi> refreshTokenApiProvider;

	/**
	 * Id 7 fills this provider. It builds AuthManager from the Context, the preferences proxy and
	 * UserPreferences. createOkHttpClient and the profile recycler fragment use it.
	 */
	public Provider<AuthManager> authManagerProvider;

	/**
	 * Id 5 fills this provider. It builds Retrofit AppApi over a client from createOkHttpClient,
	 * so every AppApi call passes through the request, auth refresh and Sentry interceptors.
	 */
	public Provider<AppApi> appApiProvider;

	/**
	 * Id 9 fills this provider. It builds Retrofit ApiService on a client that adds
	 * UserApiInterceptor but has no auth refresh step.
	 */
	public Provider<ApiService> apiServiceProvider;

	public Provider<ProfileItemUtils> profileItemUtilsProvider;

	/**
	 * Yields the single SubscriptionManager from id 10. Home, launch, editor and upload screens
	 * all receive this same object.
	 */
	public Provider<SubscriptionManager> sessionHolderProvider;

	public Provider<AudioConfigProvider> audioConfigProvider;

	/**
	 * Id 13 fills this provider. It builds Retrofit FileApi on its own client from
	 * createOkHttpClient, with a different base host from the other APIs.
	 */
	public Provider<FileApi> fileApiProvider;

	/**
	 * Id 12 fills this provider. PunctuationManager is built once from the DAO, preferences and
	 * two repositories made only for it. Because of caching, those two repositories are also
	 * created only once.
	 */
	public Provider<PunctuationManager> punctuationManagerProvider;

	public Provider<LanguageAccentSource> languageAccentSourceProvider;

	public Provider<ResourcesProvider> resourcesProvider;

	/**
	 * Yields the MediaManager built by id 16 from the application Context. HomeRecyclerViewModel
	 * is one of its users.
	 */
	public Provider<MediaManager> contextProvider;

	public AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
			ComponentMarker componentMarker) {

		// Stored before initialize() so branches that call provideContext(applicationModule) find
		// the module already set.
		this.applicationModule = applicationContextModuleParam;
		// Every provider field is assigned here before the constructor returns. A get() on any
		// field before then would read null.
		initialize(applicationContextModuleParam, componentMarker);

	}

	/**
	 * Builds a new PrimaryAudioRecorder on each call, with no caching, from five shared
	 * singletons. Both services and PrimaryEditorFragment therefore each get their own recorder,
	 * while the objects inside it are shared. The method is static and takes the root explicitly
	 * so the nested service and fragment components can call it with the root they hold.
	 */
	public static PrimaryAudioRecorder createSpeechUseCase(AppComponentImpl appComponentImpl) {
		UserPreferences userManager = appComponentImpl.provideUserPreferencesProvider.get();
		LanguageAccentSource speechModelManager = appComponentImpl.languageAccentSourceProvider.get();
		AudioConfigProvider speechSettingManager = appComponentImpl.audioConfigProvider.get();
		ResourcesProvider resourcesProvider = appComponentImpl.resourcesProvider.get();
		SharePreferenceProxy sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
		return new PrimaryAudioRecorder(userManager, speechModelManager, speechSettingManager, resourcesProvider, sharePreferenceProxy);
	}

	// Every provider is wrapped once in a caching provider so it hands out a single instance.
	private void initialize(
			final ApplicationContextModule applicationContextModuleParam,
			final ComponentMarker componentMarker) {

		// Each provider's id must match the case in SwitchingProvider.get() that builds its type;
		// here id 1 pairs with the branch that opens the Room database. Swapping two ids would
		// hand one type where another is expected and fail with ClassCastException at the first
		// use.
		Provider<AppDatabase> appDatabaseSwitch = new SwitchingProvider<>(self, 1);
		// DoubleCheck runs the wrapped switching provider once and keeps its result. Later get()
		// calls, from any thread, return that object.
		this.provideAppDatabaseProvider = DoubleCheck.provider(appDatabaseSwitch);
		// Fields are assigned in an order unrelated to their dependencies: the DAO before the
		// database it needs, AppApi after AuthManager. This works because switching providers read
		// the fields only lazily inside get(), never here.
		Provider<DocumentDao> documentDaoSwitch = new SwitchingProvider<>(self, 0);
		this.provideDocumentDaoProvider = DoubleCheck.provider(documentDaoSwitch);
		Provider<SharePreferenceProxy> sharePreferenceProxySwitch = new SwitchingProvider<>(self, 3);
		this.provideSharePreferenceProxyProvider = DoubleCheck.provider(sharePreferenceProxySwitch);
		Provider<UserPreferences> userPreferencesSwitch = new SwitchingProvider<>(self, 2);
		this.provideUserPreferencesProvider = DoubleCheck.provider(userPreferencesSwitch);
		Provider<SentryProxy> userRepositorySwitch = new SwitchingProvider<>(self, 4);
		this.userRepositoryProvider = DoubleCheck.provider(userRepositorySwitch);
		Provider<RefreshTokenApi> refreshTokenApiSwitch = new SwitchingProvider<>(self, 6);
		this.refreshTokenApiProvider = DoubleCheck.provider(refreshTokenApiSwitch);
		Provider<AuthManager> authManagerSwitch = new SwitchingProvider<>(self, 7);
		this.authManagerProvider = DoubleCheck.provider(authManagerSwitch);
		// AppApi's branch (id 5) reaches refreshTokenApiProvider and authManagerProvider through
		// createOkHttpClient. Those fields are set above, and they would also work if set below,
		// since nothing is fetched during initialize().
		Provider<AppApi> appApiSwitch = new SwitchingProvider<>(self, 5);
		this.appApiProvider = DoubleCheck.provider(appApiSwitch);
		Provider<ApiService> apiServiceSwitch = new SwitchingProvider<>(self, 9);
		this.apiServiceProvider = DoubleCheck.provider(apiServiceSwitch);
		Provider<ProfileItemUtils> profileItemUtilsSwitch = new SwitchingProvider<>(self, 8);
		this.profileItemUtilsProvider = DoubleCheck.provider(profileItemUtilsSwitch);
		Provider<SubscriptionManager> sessionHolderSwitch = new SwitchingProvider<>(self, 10);
		this.sessionHolderProvider = DoubleCheck.provider(sessionHolderSwitch);
		Provider<AudioConfigProvider> audioConfigSwitch = new SwitchingProvider<>(self, 11);
		this.audioConfigProvider = DoubleCheck.provider(audioConfigSwitch);
		Provider<FileApi> fileApiSwitch = new SwitchingProvider<>(self, 13);
		this.fileApiProvider = DoubleCheck.provider(fileApiSwitch);
		Provider<PunctuationManager> punctuationManagerSwitch = new SwitchingProvider<>(self, 12);
		this.punctuationManagerProvider = DoubleCheck.provider(punctuationManagerSwitch);
		Provider<LanguageAccentSource> languageAccentSwitch = new SwitchingProvider<>(self, 14);
		this.languageAccentSourceProvider = DoubleCheck.provider(languageAccentSwitch);
		Provider<ResourcesProvider> resourcesSwitch = new SwitchingProvider<>(self, 15);
		this.resourcesProvider = DoubleCheck.provider(resourcesSwitch);
		Provider<MediaManager> contextSwitch = new SwitchingProvider<>(self, 16);
		this.contextProvider = DoubleCheck.provider(contextSwitch);

	}

	@Override
	public ServiceComponentBuilderApi serviceComponentBuilder() {
		// Each call returns a new builder bound to this root. The service passed to it later is
		// only null-checked and stored.
		return new ServiceComponentBuilder(self, null);
	}

	@Override
	public void injectApplicationLauncher(ApplicationLauncher applicationLauncher) {
		// The first DAO request anywhere runs id 0, which runs id 1, so this line may open the
		// Room database during application start.
		applicationLauncher.documentDao = provideDocumentDaoProvider.get();
		applicationLauncher.userManager = provideUserPreferencesProvider.get();
		// sentryProxy receives the SentryProxy that userRepositoryProvider caches.
		applicationLauncher.sentryProxy = userRepositoryProvider.get();
		// On first use this builds the OkHttp client and AppApi. That in turn creates
		// RefreshTokenApi, UserPreferences, the preferences proxy and AuthManager if they do not
		// exist yet.
		applicationLauncher.appApi = appApiProvider.get();
	}

	@Override
	public ActivityRetainedComponentBuilderApi retainedComponentBuilder() {
		// Each retained component built from this builder gets its own cached lifecycle. The root
		// and its singletons stay shared.
		return new ActivityRetainedComponentBuilder(self, null);
	}

	public final AllowAnyRepository createAllowAnyRepository() {
		// New on each call: the shared DocumentDao plus a new SpeechModelDataSourceHolder over
		// ApiService. ProfileItemUtils, LanguageAccentSource, PunctuationManager and several view
		// models each hold a different repository object built this way.
		return new AllowAnyRepository(provideDocumentDaoProvider.get(), new SpeechModelDataSourceHolder(apiServiceProvider.get()));
	}

	public final DocumentRepository createNetworkRepository() {
		// New on each call: the shared DocumentDao plus a DocumentRemoteHolder over AppApi and
		// FileApi. Both of those use clients from createOkHttpClient.
		return new DocumentRepository(provideDocumentDaoProvider.get(), new DocumentRemoteHolder(appApiProvider.get(), fileApiProvider.get()));
	}

	public final OkHttpClient createOkHttpClient() {
		// Builds a new client on each call. Ids 5 and 13 each call it once under their caching
		// wrappers, so AppApi and FileApi end up with separate clients, interceptor objects and
		// dispatchers, and the one-request limit applies to each client on its own.
		RefreshTokenApi refreshTokenApi = this.refreshTokenApiProvider.get();
		UserPreferences userManager = this.provideUserPreferencesProvider.get();
		AuthManager authManager = this.authManagerProvider.get();
		// The refresh interceptor needs RefreshTokenApi, whose client (id 6) is built without this
		// interceptor. If id 6 called this method, fetching refreshTokenApiProvider here would
		// re-enter its own creation.
		AuthRefreshInterceptor authRefreshToken = new AuthRefreshInterceptor(refreshTokenApi, userManager, authManager);
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
		// This client gets its own dispatcher instead of OkHttp's default one, so the request
		// limit below does not affect the refresh or ApiService clients.
		Dispatcher dispatcher = new Dispatcher();
		// Only one request runs at a time.
		synchronized (dispatcher) {
			dispatcher.setMaxRequests(1);
		}
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Application interceptors run in the order added. RequestInterceptor sees the request
		// first, then the auth refresh step, then the Sentry interceptor, which sees the request
		// after the first two have handled it.
		builder.addInterceptor(new RequestInterceptor());
		builder.addInterceptor(authRefreshToken);
		builder.addInterceptor(new SentryOkHttpInterceptor());
		TimeUnit unit = TimeUnit.SECONDS;
		// Timeouts are in seconds: 10 for writes, 5 for reads and 15 for connecting. A response
		// that stalls for more than 5 seconds between reads fails the call.
		builder.writeTimeout(10L, unit);
		builder.readTimeout(5L, unit);
		builder.connectTimeout(15L, unit);
		// Lets OkHttp retry a request after a connection problem, such as a stale pooled
		// connection, before reporting failure.
		builder.retryOnConnectionFailure(true);
		builder.dispatcher(dispatcher);
		return builder.build();

	}

	/**
	 * One class serves as every root-level factory. The id picks a branch in get(), and each
	 * branch fetches its dependencies from the root's fields when it runs. It keeps no cache of
	 * its own; a single instance per type comes only from the DoubleCheck wrapper placed around it
	 * in initialize().
	 */
	public static final class SwitchingProvider<T> implements Provider<T> {

		public final AppComponentImpl appComponentImpl;

		/**
		 * Valid values are 0 through 16. Any other id reaches the default branch and throws
		 * AssertionError.
		 */
		public final int id;

		public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
			this.appComponentImpl = appComponentImpl;
			this.id = id;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T get() {
			// The unchecked (T) casts in every branch rely on the id-to-type pairing set in
			// initialize().
			switch (id) {
				case 0: {
					AppDatabase database = appComponentImpl.provideAppDatabaseProvider.get();
					DocumentDao documentDao = database.documentDao();
					// Room's DAO accessor should not return null. If it did, this stops with a
					// NullPointerException carrying the message, instead of passing null into
					// injected fields.
					Objects.requireNonNull(documentDao, "Cannot return null from a non-@Nullable @Provides method");
					return (T) documentDao;
				}
				case 1: {
					// The database lives in AppDatabase's static INSTANCE field rather than only
					// in this provider, so if INSTANCE is already set this branch returns it
					// without building another.
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule);
					AppDatabase.Companion companion = AppDatabase.Companion;
					// Double-checked creation of the single database instance.
					AppDatabase instance = AppDatabase.INSTANCE;
					if (instance == null) {
						// Locking on the Companion object and reading INSTANCE again inside the
						// lock catches a database built by another thread while this one waited,
						// so two racing callers do not both build one.
						synchronized (companion) {
							instance = AppDatabase.INSTANCE;
							if (instance == null) {
								RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "SolveNo-DB");
								// If a version change has no migration path, Room drops and
								// recreates the tables, and stored documents are lost. The next
								// call applies the same rule to downgrades.
								databaseBuilder.fallbackToDestructiveMigration();
								databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
								// Room tries the two explicit migrations first. The destructive
								// fallback applies only to version changes these migrations do not
								// cover.
								databaseBuilder.addMigrations(AppDatabase.FIRST_MIGRATION);
								databaseBuilder.addMigrations(AppDatabase.SECOND_MIGRATION);
								// INSTANCE is set before the lock is released, so later callers
								// take the fast path above.
								instance = AppDatabase.INSTANCE = (AppDatabase) databaseBuilder.build();
							}
						}
					}
					return (T) instance;
				}
				case 2: {
					SharePreferenceProxy sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
					// Wraps the cached SharePreferenceProxy. Requesting UserPreferences first
					// therefore also creates the proxy, and both objects are then shared.
					return (T) new UserPreferences(sharePreferenceProxy);
				}
				case 3: {
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule);
					// Built only from the application Context. It is the base that
					// UserPreferences, AuthManager, AudioConfigProvider and most screens build on.
					return (T) new SharePreferenceProxy(context);
				}
				case 4: {
					UserPreferences userManager = appComponentImpl.provideUserPreferencesProvider.get();
					return (T) new SentryProxy(userManager);
				}
				case 5: {
					// Uses the full client from createOkHttpClient. The Moshi instance with
					// KotlinJsonAdapterFactory converts Kotlin classes in request and response
					// bodies.
					OkHttpClient client = appComponentImpl.createOkHttpClient();
					Retrofit.Builder factoryBuilder = new Retrofit.Builder();
					factoryBuilder.client(client);
					// AppApi, RefreshTokenApi and ApiService share this base address, while
					// FileApi (id 13) uses a different host.
					factoryBuilder.baseUrl("https://api.voice-app.example");
					Moshi.Builder mapperBuilder = new Moshi.Builder();
					mapperBuilder.add(new KotlinJsonAdapterFactory());
					Moshi mapper = mapperBuilder.build();
					MoshiConverterFactory converterFactory = MoshiConverterFactory.create(mapper);
					factoryBuilder.addConverterFactory(converterFactory);
					Object api = factoryBuilder.build().create(AppApi.class);
					return (T) api;
				}
				case 6: {
					ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule);
					// The token refresh client has only the request and Sentry interceptors. It
					// has no auth refresh interceptor and no custom dispatcher or timeouts, so
					// OkHttp defaults apply to refresh calls.
					OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
					clientBuilder.addInterceptor(new RequestInterceptor());
					clientBuilder.addInterceptor(new SentryOkHttpInterceptor());
					OkHttpClient client = clientBuilder.build();
					Retrofit.Builder factoryBuilder = new Retrofit.Builder();
					factoryBuilder.client(client);
					factoryBuilder.baseUrl("https://api.voice-app.example");
					Moshi.Builder mapperBuilder = new Moshi.Builder();
					mapperBuilder.add(new KotlinJsonAdapterFactory());
					Moshi mapper = mapperBuilder.build();
					MoshiConverterFactory converterFactory = MoshiConverterFactory.create(mapper);
					factoryBuilder.addConverterFactory(converterFactory);
					Object api = factoryBuilder.build().create(RefreshTokenApi.class);
					return (T) api;
				}
				case 7: {
					AppComponentImpl component = appComponentImpl;
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
					SharePreferenceProxy sharePreferenceProxy = component.provideSharePreferenceProxyProvider.get();
					UserPreferences userManager = component.provideUserPreferencesProvider.get();
					// AuthManager receives both the raw preferences proxy and UserPreferences.
					// Both come from the cached providers, so it shares them with every other
					// user.
					return (T) new AuthManager(context, sharePreferenceProxy, userManager);
				}
				case 8: {
					AppComponentImpl component = appComponentImpl;
					// ProfileItemUtils gets its own new AllowAnyRepository, created once because
					// this branch runs only once under DoubleCheck.
					AllowAnyRepository allowAnyRepository = component.createAllowAnyRepository();
					SharePreferenceProxy sharePreferenceProxy = component.provideSharePreferenceProxyProvider.get();
					return (T) new ProfileItemUtils(allowAnyRepository, sharePreferenceProxy);
				}
				case 9: {
					ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule);
					OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
					// The ApiService client runs UserApiInterceptor after the request and Sentry
					// interceptors. Like the refresh client, it has no auth refresh step, custom
					// timeouts or one-request dispatcher.
					clientBuilder.addInterceptor(new RequestInterceptor());
					clientBuilder.addInterceptor(new SentryOkHttpInterceptor());
					clientBuilder.addInterceptor(UserApiInterceptor.INSTANCE);
					OkHttpClient client = clientBuilder.build();
					Retrofit.Builder factoryBuilder = new Retrofit.Builder();
					factoryBuilder.client(client);
					factoryBuilder.baseUrl("https://api.voice-app.example");
					Moshi.Builder mapperBuilder = new Moshi.Builder();
					mapperBuilder.add(new KotlinJsonAdapterFactory());
					Moshi mapper = mapperBuilder.build();
					MoshiConverterFactory converterFactory = MoshiConverterFactory.create(mapper);
					factoryBuilder.addConverterFactory(converterFactory);
					Object api = factoryBuilder.build().create(ApiService.class);
					return (T) api;
				}
				// No dependencies. The caching wrapper makes it one SubscriptionManager shared by every
				// screen and view model that asks for it.
				case 10:
					return (T) new SubscriptionManager();
				case 11: {
					SharePreferenceProxy sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
					// AudioConfigProvider reads and writes through the shared preferences proxy.
					// Every content fragment and editor receives this same object as
					// speechSettingManager.
					return (T) new AudioConfigProvider(sharePreferenceProxy);
				}
				case 12: {
					AppComponentImpl component = appComponentImpl;
					// The DAO, UserPreferences and proxy are shared. The network and allow-any
					// repositories are new ones made for PunctuationManager.
					return (T) new PunctuationManager(component.provideDocumentDaoProvider.get(), component.provideUserPreferencesProvider.get(), component.createNetworkRepository(), component.provideSharePreferenceProxyProvider.get(), component.createAllowAnyRepository());
				}
				case 13: {
					// FileApi gets its own client from createOkHttpClient. It has the same
					// interceptors, timeouts and one-request limit as AppApi, but a separate
					// dispatcher, so a file call and an AppApi call can run at the same time.
					OkHttpClient client = appComponentImpl.createOkHttpClient();
					Retrofit.Builder factoryBuilder = new Retrofit.Builder();
					factoryBuilder.client(client);
					factoryBuilder.baseUrl("https://file-access.voice-app.example");
					Moshi.Builder mapperBuilder = new Moshi.Builder();
					mapperBuilder.add(new KotlinJsonAdapterFactory());
					Moshi mapper = mapperBuilder.build();
					MoshiConverterFactory converterFactory = MoshiConverterFactory.create(mapper);
					factoryBuilder.addConverterFactory(converterFactory);
					Object api = factoryBuilder.build().create(FileApi.class);
					return (T) api;
				}
				case 14: {
					AppComponentImpl component = appComponentImpl;
					AllowAnyRepository allowAnyRepository = component.createAllowAnyRepository();
					SharePreferenceProxy sharePreferenceProxy = component.provideSharePreferenceProxyProvider.get();
					// LanguageAccentSource gets its own new AllowAnyRepository and the shared
					// proxy. Services, editors, splash and upload screens then share this one
					// object.
					return (T) new LanguageAccentSource(sharePreferenceProxy, allowAnyRepository);
				}
				case 15: {
					AppComponentImpl component = appComponentImpl;
					// Wraps the application Context rather than an activity Context, so resources
					// come from the application's configuration.
					return (T) new ResourcesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));
				}
				case 16: {
					Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule);
					// MediaManager is built once from the application Context and handed to
					// HomeRecyclerViewModel.
					return (T) new MediaManager(context);
				}
				default:
					// Reached only if a provider was created with an id outside 0 to 16.
					throw new AssertionError(id);
			}
		}
	}

	/**
	 * Injects the two services. It holds only the root and reads the root's providers for each
	 * field at injection time.
	 */
	public static final class ServiceComponentImpl extends ServiceComponentBase {

		public final AppComponentImpl appComponentImpl;

		public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(OnScreenVoiceRecorderService onScreenVoiceRecorderService) {
			// Each injected service gets a new PrimaryAudioRecorder, while its speech settings and
			// accent source are the shared singletons.
			onScreenVoiceRecorderService.primaryAudioRecorder = AppComponentImpl.createSpeechUseCase(appComponentImpl);
			appComponentImpl.punctuationManagerProvider.get();
			onScreenVoiceRecorderService.speechSettingManager = appComponentImpl.audioConfigProvider.get();
			onScreenVoiceRecorderService.speechModelManager = appComponentImpl.languageAccentSourceProvider.get();
		}

		@Override
		public void inject(
				SolveNoKeyboardService solveNoKeyboardService) {
			// The keyboard service gets its own recorder, as the on-screen recorder service does.
			// The objects inside both recorders are the same shared instances.
			solveNoKeyboardService.primaryAudioRecorder = AppComponentImpl.createSpeechUseCase(appComponentImpl);
			appComponentImpl.punctuationManagerProvider.get();
			solveNoKeyboardService.speechSettingManager = appComponentImpl.audioConfigProvider.get();
			solveNoKeyboardService.audioConfig = appComponentImpl.languageAccentSourceProvider.get();
			// sessionTracker gets a new AccountRepositoryHolder over the shared AppApi on every
			// injection.
			solveNoKeyboardService.sessionTracker = new AccountRepositoryHolder(new AccountRemoteRepository(appComponentImpl.appApiProvider.get()));
		}

	}

	/**
	 * getActivityRetainedLifecycle() returns the same ScopeLifecycle for as long as this retained
	 * component lives.
	 */
	public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

		/**
		 * Handed to activity builders so their components can reach this retained scope.
		 */
		public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

		public final AppComponentImpl appComponentImpl;

		/**
		 * Wrapped in DoubleCheck in the constructor, so the first getActivityRetainedLifecycle()
		 * creates the lifecycle and later calls return it.
		 */
		public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

		public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
			Provider<ActivityRetainedLifecycle> lifecycleSwitch = new SwitchingProvider<>(appComponentImpl, this, 0);
			this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(lifecycleSwitch);
		}

		@Override
		public ActivityComponentBuilderApi activityComponentBuilder() {
			// Activities built from here share this retained component, and through it the root.
			return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl, null);
		}

		@Override
		public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
			return provideActivityRetainedLifecycleProvider.get();
		}

		/**
		 * get() creates a new lifecycle object on each call. Only the DoubleCheck wrapper in the
		 * constructor makes it one per retained component.
		 */
		public static final class SwitchingProvider<T> implements Provider<T> {

			public SwitchingProvider(AppComponentImpl appComponentImpl,
					ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
			}

			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
			}
		}
	}

	/**
	 * Built by ViewModelComponentBuilder. Its 21 providers are not wrapped in DoubleCheck, so each
	 * get() constructs a new view model. The view models receive the root's singletons together
	 * with repositories created for them.
	 */
	public static final class ViewModelComponentImpl extends ViewModelComponentBase {

		public final ViewModelComponentImpl viewModelComponentImpl = this;

		public final AppComponentImpl appComponentImpl;

		public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

		public Provider<ArchiveRecyclerViewModel> archiveRecyclerViewModelProvider;

		public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

		public Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

		public Provider<EditorViewModel> editorViewModelProvider;

		public Provider<FeedbackViewModel> feedbackViewModelProvider;

		public Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

		public Provider<FreeEditorViewModel> freeEditorViewModelProvider;

		public Provider<HomeRecyclerViewModel> homeRecyclerViewModelProvider;

		public Provider<LaunchContentViewModel> launchContentViewModelProvider;

		public Provider<PersonalDataViewModel> personalDataViewModelProvider;

		public Provider<ProfileRecyclerViewModel> profileRecyclerViewModelProvider;

		public Provider<PurchaseRecyclerViewModel> purchaseRecyclerViewModelProvider;

		public Provider<SettingRecyclerViewModel> settingRecyclerViewModelProvider;

		public Provider<SignInViewModel> signInViewModelProvider;

		public Provider<SignUpViewModel> signUpViewModelProvider;

		public Provider<SplashViewModel> splashViewModelProvider;

		public Provider<SubscriptionRecyclerViewModel> subscriptionRecyclerViewModelProvider;

		public Provider<TrashBinRecyclerViewModel> trashBinRecyclerViewModelProvider;

		public Provider<UploadMediaViewModel> uploadMediaViewModelProvider;

		public Provider<VoiceSettingViewModel> voiceSettingViewModelProvider;

		public Provider<WritingMarksRecyclerViewModel> writingMarksRecyclerViewModelProvider;

		public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedComponentImpl activityRetainedComponentImpl,
				SavedStateHandle savedStateHandleHolderParam, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedComponentImpl = activityRetainedComponentImpl;

			initialize(savedStateHandleHolderParam);

		}

		public final AccountRepositoryHolder createContentRepository() {
			// New on each call: an AccountRepositoryHolder over AccountRemoteRepository and the
			// shared AppApi. The home, launch, purchase and subscription view models use it.
			return new AccountRepositoryHolder(new AccountRemoteRepository(appComponentImpl.appApiProvider.get()));
		}

		public final SourceHolder createAccountRepository() {
			// New on each call: a SourceHolder over LoginRemoteSource and the shared ApiService.
			// The sign-in, change-password, forget-password and confirm-code view models use it.
			return new SourceHolder(new LoginRemoteSource(appComponentImpl.apiServiceProvider.get()));
		}

		private void initialize(final SavedStateHandle savedStateHandleHolderParam) {
			// Ids follow the alphabetical order of the view models' simple names, from 0 for
			// ArchiveRecyclerViewModel to 20 for WritingMarksRecyclerViewModel. They must match
			// the cases in SwitchingProvider.get().
			this.archiveRecyclerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
			this.changePasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
			this.confirmCodeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
			this.editorViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
			this.feedbackViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
			this.forgetPasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
			this.freeEditorViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
			this.homeRecyclerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
			this.launchContentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
			this.personalDataViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
			this.profileRecyclerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
			this.purchaseRecyclerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
			this.settingRecyclerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
			this.signInViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
			this.signUpViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
			this.splashViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
			this.subscriptionRecyclerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
			this.trashBinRecyclerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
			this.uploadMediaViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
			this.voiceSettingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
			this.writingMarksRecyclerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);

		}

		@Override
		public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
			// Sized for the 21 entries added below.
			MapBuilder builder = MapBuilder.newMapBuilder(21);
			builder.put("ir.solveno.asrclient.view.ui.archive.ArchiveRecyclerViewModel", archiveRecyclerViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel", changePasswordViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel", confirmCodeViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.editor.EditorViewModel", editorViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel", feedbackViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel", forgetPasswordViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.editor.FreeEditorViewModel", freeEditorViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel", homeRecyclerViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel", launchContentViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.login.signup.viewmodel.PersonalDataViewModel", personalDataViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel", profileRecyclerViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel", purchaseRecyclerViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.setting.SettingRecyclerViewModel", settingRecyclerViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.login.signin.viewmodel.SignInViewModel", signInViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel", signUpViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.activity.viewmodel.SplashViewModel", splashViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.account.subscription.SubscriptionRecyclerViewModel", subscriptionRecyclerViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerViewModel", trashBinRecyclerViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.home.dialog.media.recycler.UploadMediaViewModel", uploadMediaViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingViewModel", voiceSettingViewModelProvider);
			builder.put("ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerViewModel", writingMarksRecyclerViewModelProvider);
			return builder.build();
		}

		/**
		 * Keeps only the view model component and the id. The root is reached through
		 * viewModelComponentImpl.appComponentImpl inside get().
		 */
		public static final class SwitchingProvider<T> implements Provider<T> {

			public final ViewModelComponentImpl viewModelComponentImpl;

			public final int id;

			public SwitchingProvider(AppComponentImpl appComponentImpl,
					ActivityRetainedComponentImpl activityRetainedComponentImpl,
					ViewModelComponentImpl viewModelComponentImpl, int id) {
				this.viewModelComponentImpl = viewModelComponentImpl;
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0: // ir.solveno.asrclient.view.ui.archive.ArchiveRecyclerViewModel
						// Each archive view model gets its own network repository over the shared
						// DAO and APIs.
						return (T) new ArchiveRecyclerViewModel(viewModelComponentImpl.appComponentImpl.createNetworkRepository());

					case 1: // ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel
						return (T) new ChangePasswordViewModel(viewModelComponentImpl.createAccountRepository(), viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 2: // ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel
						// Gets a new login repository plus a new ProfileRepository over
						// AppViewModel, which wraps the shared AppApi.
						return (T) new ConfirmCodeViewModel(viewModelComponentImpl.createAccountRepository(), new ProfileRepository(new AppViewModel(viewModelComponentImpl.appComponentImpl.appApiProvider.get())));

					case 3: // ir.solveno.asrclient.view.ui.editor.EditorViewModel
						// The editor view model shares AudioConfigProvider, DAO and proxy with the
						// editor fragments, but has its own network repository.
						return (T) new EditorViewModel(viewModelComponentImpl.appComponentImpl.audioConfigProvider.get(), viewModelComponentImpl.appComponentImpl.createNetworkRepository(), viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 4: // ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel
						return (T) new FeedbackViewModel(new FeedbackRepository(new FeedbackRemoteSource(viewModelComponentImpl.appComponentImpl.appApiProvider.get())));

					case 5: // ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel
						return (T) new ForgetPasswordViewModel(viewModelComponentImpl.createAccountRepository());

					case 6: // ir.solveno.asrclient.view.ui.editor.FreeEditorViewModel
						// FreeRecognizeRepository is built with no arguments. The preferences and
						// accent source are the shared singletons.
						return (T) new FreeEditorViewModel(new FreeRecognizeRepository(), viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get(), viewModelComponentImpl.appComponentImpl.languageAccentSourceProvider.get());

					case 7: // ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel
						// Takes seven arguments. The audio settings, proxy, MediaManager,
						// SubscriptionManager and DAO are shared; the network and content
						// repositories are new for this view model.
						return (T) new HomeRecyclerViewModel(viewModelComponentImpl.appComponentImpl.audioConfigProvider.get(), viewModelComponentImpl.appComponentImpl.createNetworkRepository(), viewModelComponentImpl.createContentRepository(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get(), viewModelComponentImpl.appComponentImpl.contextProvider.get(), viewModelComponentImpl.appComponentImpl.sessionHolderProvider.get(), viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get());

					case 8: // ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel
						// SubscriptionManager and UserPreferences here are the same objects
						// LaunchContentActivity receives when it is injected.
						return (T) new LaunchContentViewModel(viewModelComponentImpl.appComponentImpl.resourcesProvider.get(), viewModelComponentImpl.createContentRepository(), viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get(), viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get(), viewModelComponentImpl.appComponentImpl.sessionHolderProvider.get());

					case 9: // ir.solveno.asrclient.view.ui.login.signup.viewmodel.PersonalDataViewModel
						// PersonalDataViewModel and SignUpViewModel each wrap a new
						// LoginRemoteSource in StateHolder, not the SourceHolder used by the
						// sign-in flow.
						return (T) new PersonalDataViewModel(new StateHolder(new LoginRemoteSource(viewModelComponentImpl.appComponentImpl.apiServiceProvider.get())), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 10: { // ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
						ResourcesProvider resources = viewModelComponentImpl.appComponentImpl.resourcesProvider.get();
						ProfileRepository profileRepository = new ProfileRepository(new AppViewModel(viewModelComponentImpl.appComponentImpl.appApiProvider.get()));
						// The view model is constructed with two values and then given userManager
						// and profileItemUtils as field assignments. Code in its constructor runs
						// before those two fields are set.
						ProfileRecyclerViewModel viewModel = new ProfileRecyclerViewModel(resources, profileRepository);
						viewModel.userManager = viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get();
						viewModel.profileItemUtils = viewModelComponentImpl.appComponentImpl.profileItemUtilsProvider.get();
						return (T) viewModel;
					}

					case 11: // ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel
						// Gets both a content repository and an allow-any repository, each new for
						// this view model, plus shared resources and proxy.
						return (T) new PurchaseRecyclerViewModel(viewModelComponentImpl.createContentRepository(), viewModelComponentImpl.appComponentImpl.createAllowAnyRepository(), viewModelComponentImpl.appComponentImpl.resourcesProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 12: // ir.solveno.asrclient.view.ui.setting.SettingRecyclerViewModel
						return (T) new SettingRecyclerViewModel(viewModelComponentImpl.appComponentImpl.resourcesProvider.get(), viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get(), viewModelComponentImpl.appComponentImpl.audioConfigProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 13: // ir.solveno.asrclient.view.ui.login.signin.viewmodel.SignInViewModel
						return (T) new SignInViewModel(viewModelComponentImpl.createAccountRepository(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 14: // ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel
						return (T) new SignUpViewModel(new StateHolder(new LoginRemoteSource(viewModelComponentImpl.appComponentImpl.apiServiceProvider.get())));

					case 15: // ir.solveno.asrclient.view.ui.activity.viewmodel.SplashViewModel
						// UserPreferences is fetched twice, once directly and once for
						// DeviceManagerRepository, and the cache makes both the same object. The
						// allow-any and network repositories are new.
						return (T) new SplashViewModel(viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get(), viewModelComponentImpl.appComponentImpl.languageAccentSourceProvider.get(), viewModelComponentImpl.appComponentImpl.punctuationManagerProvider.get(), viewModelComponentImpl.appComponentImpl.profileItemUtilsProvider.get(), viewModelComponentImpl.appComponentImpl.createAllowAnyRepository(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get(), new DeviceManagerRepository(viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get(), viewModelComponentImpl.appComponentImpl.createNetworkRepository()));

					case 16: // ir.solveno.asrclient.view.ui.account.subscription.SubscriptionRecyclerViewModel
						return (T) new SubscriptionRecyclerViewModel(viewModelComponentImpl.createContentRepository());

					case 17: // ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerViewModel
						return (T) new TrashBinRecyclerViewModel(viewModelComponentImpl.appComponentImpl.createNetworkRepository());

					case 18: // ir.solveno.asrclient.view.ui.home.dialog.media.recycler.UploadMediaViewModel
						return (T) new UploadMediaViewModel(viewModelComponentImpl.appComponentImpl.resourcesProvider.get(), viewModelComponentImpl.appComponentImpl.languageAccentSourceProvider.get());

					case 19: // ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingViewModel
						return (T) new VoiceSettingViewModel(viewModelComponentImpl.appComponentImpl.resourcesProvider.get(), viewModelComponentImpl.appComponentImpl.audioConfigProvider.get(), viewModelComponentImpl.appComponentImpl.languageAccentSourceProvider.get(), viewModelComponentImpl.appComponentImpl.punctuationManagerProvider.get());

					case 20: // ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerViewModel
						// Shares the DAO and PunctuationManager with the writing marks fragments,
						// with a new network repository.
						return (T) new WritingMarksRecyclerViewModel(viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get(), viewModelComponentImpl.appComponentImpl.punctuationManagerProvider.get(), viewModelComponentImpl.appComponentImpl.createNetworkRepository(), viewModelComponentImpl.appComponentImpl.resourcesProvider.get());

					default:
						// Reached only for an id outside 0 to 20.
						throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Per-activity component. It copies root singletons into activity fields and sets up Hilt's
	 * view model factory for the activity and, through FragmentComponentImpl, for its fragments.
	 */
	public static final class ActivityComponentImpl extends BaseCallbacks {

		public final ActivityComponentImpl activityComponentImpl = this;

		public final AppComponentImpl appComponentImpl;

		public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

		public ActivityComponentImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedComponentImpl activityRetainedComponentImpl,
				Activity activityParam) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedComponentImpl = activityRetainedComponentImpl;

		}

		@Override
		public FragmentComponentBuilderApi fragmentComponentBuilder() {
			// Fragments built from here share this activity component, its retained component and
			// the root.
			return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, null);
		}

		@Override
		public void injectSplashActivity(SplashActivity splashActivity) {
		}

		@Override
		public void injectLaunchContentActivity(LaunchContentActivity launchContentActivity) {
			// userManager, documentDao and profileItemUtils all come from the root's cached
			// providers, so the activity sees the same objects as its fragments.
			launchContentActivity.userManager = appComponentImpl.provideUserPreferencesProvider.get();
			launchContentActivity.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			appComponentImpl.authManagerProvider.get();
			launchContentActivity.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
			appComponentImpl.sessionHolderProvider.get();
		}

		@Override
		public void injectFloatingViewActivity(FloatingViewActivity floatingViewActivity) {
		}

		@Override
		public void injectLoginActivity(LoginActivity loginActivity) {
		}

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// Hilt's factory needs the Application. A null one stops here with the given message.
			Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule);
			Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
			// Names 7 to 21 of the 21 view models in alphabetical order. They are copied after the
			// first six below.
			String[] laterKeys = {"ir.solveno.asrclient.view.ui.editor.FreeEditorViewModel",
					"ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel",
					"ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel",
					"ir.solveno.asrclient.view.ui.login.signup.viewmodel.PersonalDataViewModel",
					"ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel",
					"ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel",
					"ir.solveno.asrclient.view.ui.setting.SettingRecyclerViewModel",
					"ir.solveno.asrclient.view.ui.login.signin.viewmodel.SignInViewModel",
					"ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel",
					"ir.solveno.asrclient.view.ui.activity.viewmodel.SplashViewModel",
					"ir.solveno.asrclient.view.ui.account.subscription.SubscriptionRecyclerViewModel",
					"ir.solveno.asrclient.view.ui.trashbin.TrashBinRecyclerViewModel",
					"ir.solveno.asrclient.view.ui.home.dialog.media.recycler.UploadMediaViewModel",
					"ir.solveno.asrclient.view.ui.editor.setting.VoiceSettingViewModel",
					"ir.solveno.asrclient.view.ui.writing_marks.WritingMarksRecyclerViewModel"};
			// Holds all 21 view model names: six set by index, then 15 copied in.
			String[] keys = new String[21];
			keys[0] = "ir.solveno.asrclient.view.ui.archive.ArchiveRecyclerViewModel";
			keys[1] = "ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel";
			keys[2] = "ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel";
			keys[3] = "ir.solveno.asrclient.view.ui.editor.EditorViewModel";
			keys[4] = "ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel";
			keys[5] = "ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel";
			// Copies laterKeys[0..14] into keys[6..20], filling the array exactly: 6 + 15 = 21
			// entries with no null slot left.
			System.arraycopy(laterKeys, 0, keys, 6, 15);
			// ImmutableSet keeps the names in insertion order and would drop a duplicate. The set
			// must match the keys of getHiltViewModelMap() for each view model to be found.
			ImmutableSet<String> keySet = ImmutableSet.copyOf(keys);
			// A new builder is made on each call. Hilt's factory uses it to build a
			// ViewModelComponentImpl when one of the listed view models is requested.
			ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl, null);
			return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
		}

	}

	/**
	 * Per-fragment component. Each inject method copies the root's cached singletons, or a new
	 * repository, into the fragment's fields.
	 */
	public static final class FragmentComponentImpl extends FragmentComponentBase {

		public final AppComponentImpl appComponentImpl;

		public final ActivityComponentImpl activityComponentImpl;

		public FragmentComponentImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedComponentImpl activityRetainedComponentImpl,
				ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
			this.appComponentImpl = appComponentImpl;
			this.activityComponentImpl = activityComponentImpl;

		}

		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// Fragments reuse the activity's setup, so each call builds a new key set and builder
			// again.
			return activityComponentImpl.getHiltInternalFactoryFactory();
		}

		@Override
		public void injectSignUpContentFragment(SignUpContentFragment signUpContentFragment) {
		}

		@Override
		public void injectConfirmAccountContentFragment(ConfirmAccountContentFragment confirmAccountContentFragment) {
			// The confirm, change-password and personal-data fragments all receive the one shared
			// UserPreferences.
			confirmAccountContentFragment.userManager = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void injectForgetPasswordContentFragment(ForgetPasswordContentFragment forgetPasswordContentFragment) {
		}

		@Override
		public void injectChangePasswordContentFragment(ChangePasswordContentFragment changePasswordContentFragment) {
			changePasswordContentFragment.userManager = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void injectPersonalDataContentFragment(PersonalDataContentFragment personalDataContentFragment) {
			personalDataContentFragment.userManager = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void injectSignInContentFragment(SignInContentFragment signInContentFragment) {
			// DeviceManagerRepository is new for each injection and wraps a new network
			// repository. userManager gets the shared UserPreferences, the same object
			// DeviceManagerRepository holds.
			signInContentFragment.deviceManagerRepository = new DeviceManagerRepository(appComponentImpl.provideUserPreferencesProvider.get(), appComponentImpl.createNetworkRepository());
			signInContentFragment.userManager = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void injectHomeContentFragment(HomeContentFragment homeContentFragment) {
			// speechSettingManager and preferenceProxy are the shared AudioConfigProvider and
			// SharePreferenceProxy.
			homeContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.provideUserPreferencesProvider.get();
			appComponentImpl.sessionHolderProvider.get();
			homeContentFragment.preferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

		@Override
		public void injectHomeRecyclerFragment(HomeRecyclerFragment homeRecyclerFragment) {
			appComponentImpl.provideDocumentDaoProvider.get();
			// sharePreferenceProxy here and sharedPreferenceProxy below both receive the same
			// cached SharePreferenceProxy.
			homeRecyclerFragment.sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
			appComponentImpl.contextProvider.get();
			// The same SubscriptionManager that HomeRecyclerViewModel and the upload dialog hold.
			homeRecyclerFragment.subscriptionManager = appComponentImpl.sessionHolderProvider.get();
			homeRecyclerFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
			homeRecyclerFragment.sharedPreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

		@Override
		public void inject(BaseRecyclerFragment baseRecyclerFragment) {
		}

		@Override
		public void onRecyclerDialogReady(BaseDialogRecyclerFragment baseDialogRecyclerFragment) {
		}

		@Override
		public void inject(HomeBottomDialogFragment homeBottomDialogFragment) {
			homeBottomDialogFragment.userManager = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(RestoreOldVersionDocumentsDialogFragment restoreOldVersionDocumentsDialogFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
			appComponentImpl.languageAccentSourceProvider.get();
			// sharedPreferenceProxy is the shared proxy.
			restoreOldVersionDocumentsDialogFragment.sharedPreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
			appComponentImpl.sessionHolderProvider.get();
		}

		@Override
		public void onUploadAudioDialog(UploadAudioDialogFragment uploadAudioDialogFragment) {
			// userManager, speechModelManager and subscriptionManager are all shared singletons.
			uploadAudioDialogFragment.userManager = appComponentImpl.provideUserPreferencesProvider.get();
			uploadAudioDialogFragment.speechModelManager = appComponentImpl.languageAccentSourceProvider.get();
			appComponentImpl.provideSharePreferenceProxyProvider.get();
			uploadAudioDialogFragment.subscriptionManager = appComponentImpl.sessionHolderProvider.get();
		}

		@Override
		public void inject(UploadMediaRecyclerFragment uploadMediaRecyclerFragment) {
			// The upload list shares PunctuationManager, LanguageAccentSource and
			// AudioConfigProvider with the editors and services.
			uploadMediaRecyclerFragment.punctuationManager = appComponentImpl.punctuationManagerProvider.get();
			uploadMediaRecyclerFragment.speechModelManager = appComponentImpl.languageAccentSourceProvider.get();
			uploadMediaRecyclerFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(HomeUploadMediaDialogFragment homeUploadMediaDialogFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(BaseEditorFragment baseEditorFragment) {
			// The base editor gets the DAO, accent source and audio settings but no recorder. Only
			// PrimaryEditorFragment below receives one.
			baseEditorFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			appComponentImpl.punctuationManagerProvider.get();
			baseEditorFragment.speechModelManager = appComponentImpl.languageAccentSourceProvider.get();
			baseEditorFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.sessionHolderProvider.get();
		}

		@Override
		public void inject(PrimaryEditorFragment primaryEditorFragment) {
			primaryEditorFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			appComponentImpl.punctuationManagerProvider.get();
			primaryEditorFragment.speechModelManager = appComponentImpl.languageAccentSourceProvider.get();
			primaryEditorFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.sessionHolderProvider.get();
			// Only the primary editor gets an audio recorder, built new for this fragment from the
			// shared speech singletons.
			primaryEditorFragment.primaryAudioRecorder = AppComponentImpl.createSpeechUseCase(appComponentImpl);
		}

		@Override
		public void inject(FreeEditorFragment freeEditorFragment) {
			// The free editor gets the same three shared fields as the base editor and no
			// recorder.
			freeEditorFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			appComponentImpl.punctuationManagerProvider.get();
			freeEditorFragment.speechModelManager = appComponentImpl.languageAccentSourceProvider.get();
			freeEditorFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.sessionHolderProvider.get();
			appComponentImpl.provideUserPreferencesProvider.get();
			appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

		@Override
		public void inject(EditorSettingBottomDialogFragment editorSettingBottomDialogFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(VoiceSettingRecyclerFragment voiceSettingRecyclerFragment) {
			appComponentImpl.punctuationManagerProvider.get();
			// speechModelManager and speechSettingManager are the same objects
			// VoiceSettingViewModel receives.
			voiceSettingRecyclerFragment.speechModelManager = appComponentImpl.languageAccentSourceProvider.get();
			voiceSettingRecyclerFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void injectFragment(ProfileContentFragment profileContentFragment) {
			// speechSettingManager is the shared AudioConfigProvider, as in the other content
			// fragments.
			profileContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void accept(ProfileRecyclerFragment profileRecyclerFragment) {
			// layoutFactory receives the AuthManager, and adapterFactory receives the
			// UserPreferences. Both are shared singletons.
			profileRecyclerFragment.layoutFactory = appComponentImpl.authManagerProvider.get();
			profileRecyclerFragment.adapterFactory = appComponentImpl.provideUserPreferencesProvider.get();
			// The one ProfileItemUtils that the launch activity, profile view model and profile
			// edit dialogs also hold.
			profileRecyclerFragment.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
			appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

		@Override
		public void onProfileUploadImageDialogReady(ProfileUploadImageDialogFragment profileUploadImageDialogFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void injectChangeUsernameContentFragment(ChangeUsernameContentFragment changeUsernameContentFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void onNameEdited(EditNameDialogFragment editNameDialogFragment) {
		}

		@Override
		public void onGenderSelected(EditGenderDialogFragment editGenderDialogFragment) {
		}

		@Override
		public void injectEditBirthDayDialogFragment(EditBirthDayDialogFragment editBirthDayDialogFragment) {
		}

		@Override
		public void onPhoneEmailEdited(EditPhoneEmailDialogFragment editPhoneEmailDialogFragment) {
		}

		@Override
		public void onProvinceEdited(EditProvinceDialogFragment editProvinceDialogFragment) {
			// The province, accent and education dialogs all receive the single ProfileItemUtils,
			// so a change one of them makes through it is visible to the others.
			editProvinceDialogFragment.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
		}

		@Override
		public void injectEditAccentDialogFragment(EditAccentDialogFragment editAccentDialogFragment) {
			editAccentDialogFragment.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
		}

		@Override
		public void onEducationLevelSelected(EditEducationLevelDialogFragment editEducationLevelDialogFragment) {
			editEducationLevelDialogFragment.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
		}

		@Override
		public void injectWritingMarksContentFragment(WritingMarksContentFragment writingMarksContentFragment) {
			// Writing marks and the other content fragments receive the one shared
			// AudioConfigProvider.
			writingMarksContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void injectWritingMarksRecyclerFragment(WritingMarksRecyclerFragment writingMarksRecyclerFragment) {
			// The same DAO that WritingMarksRecyclerViewModel holds.
			writingMarksRecyclerFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
		}

		@Override
		public void injectCreateWritingMarkDialogFragment(CreateWritingMarkDialogFragment createWritingMarkDialogFragment) {
		}

		@Override
		public void injectFragment(TrashBinContentFragment trashBinContentFragment) {
			trashBinContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void injectFragment(TrashBinRecyclerFragment trashBinRecyclerFragment) {
		}

		@Override
		public void injectArchiveContentFragment(ArchiveContentFragment archiveContentFragment) {
			archiveContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void injectArchiveRecyclerFragment(ArchiveRecyclerFragment archiveRecyclerFragment) {
		}

		@Override
		public void onSubscriptionContentFragment(SubscriptionContentFragment subscriptionContentFragment) {
			subscriptionContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void onSubscriptionFragment(SubscriptionRecyclerFragment subscriptionRecyclerFragment) {
		}

		@Override
		public void inject(BasePagingRecyclerFragment basePagingRecyclerFragment) {
		}

		@Override
		public void inject(DiscountBottomDialogFragment discountBottomDialogFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(PurchaseContentFragment purchaseContentFragment) {
			purchaseContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(PurchaseRecyclerFragment purchaseRecyclerFragment) {
			// userManager is the shared UserPreferences.
			purchaseRecyclerFragment.userManager = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void onFragment(BaseContentFragment baseContentFragment) {
			// Every BaseContentFragment receives the same AudioConfigProvider as
			// speechSettingManager.
			baseContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void injectFeedbackContentFragment(FeedbackContentFragment feedbackContentFragment) {
			feedbackContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void onFeedbackDetail(FeedbackDetailFragment feedbackDetailFragment) {
		}

		@Override
		public void inject(InviteContentFragment inviteContentFragment) {
			inviteContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(InviteDetailFragment inviteDetailFragment) {
			// The invite detail fragment reads the shared UserPreferences.
			inviteDetailFragment.userManager = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void injectSettingContentFragment(SettingContentFragment settingContentFragment) {
			settingContentFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void injectSettingRecyclerFragment(SettingRecyclerFragment settingRecyclerFragment) {
			// The setting fragment shares AudioConfigProvider with SettingRecyclerViewModel.
			settingRecyclerFragment.speechSettingManager = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

	}

	/**
	 * Collects the service and builds a ServiceComponentImpl tied to the root.
	 */
	public static final class ServiceComponentBuilder implements
			ServiceComponentBuilderApi {

		public Service service;

		public final AppComponentImpl appComponentImpl;

		public ServiceComponentBuilder(AppComponentImpl appComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public ServiceComponentBuilder service(Service service) {
			// A null service fails here with NullPointerException. build() does not check that
			// service() was called, so the stored reference is passed on as it is.
			this.service = Objects.requireNonNull(service);
			return this;
		}

		@Override
		public ServiceComponentImpl build() {
			// A new service component on each build. It holds no state beyond the root, so every
			// one injects the same singletons.
			return new ServiceComponentImpl(appComponentImpl, service);
		}
	}

	/**
	 * Used by Hilt's view model factory to create a view model component for a request.
	 */
	public static final class ViewModelComponentBuilder implements
			ViewModelComponentBuilderApi {

		public SavedStateHandle savedStateHandleHolder;

		public final AppComponentImpl appComponentImpl;

		public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

		public ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedComponentImpl activityRetainedComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedComponentImpl = activityRetainedComponentImpl;
		}

		@Override
		public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
			// A null handle fails here. build() passes whatever was stored, including null if this
			// setter was never called.
			this.savedStateHandleHolder = Objects.requireNonNull(handle);
			return this;
		}

		@Override
		public ViewModelComponentImpl build() {
			// Each build() makes a new view model component that shares the root and retained
			// component given to this builder.
			return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandleHolder, null);
		}
	}

	public static final class FragmentComponentBuilder implements
			FragmentComponentBuilderApi {

		public Fragment fragment;

		public final AppComponentImpl appComponentImpl;

		public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

		public final ActivityComponentImpl activityComponentImpl;

		public FragmentComponentBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedComponentImpl activityRetainedComponentImpl,
				ActivityComponentImpl activityComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedComponentImpl = activityRetainedComponentImpl;
			this.activityComponentImpl = activityComponentImpl;
		}

		@Override
		public FragmentComponentBuilder fragment(Fragment fragment) {
			// A null fragment fails here with NullPointerException. build() does not recheck it.
			this.fragment = Objects.requireNonNull(fragment);
			return this;
		}

		@Override
		public FragmentComponentImpl build() {
			// A new fragment component on each build, sharing the activity, retained and root
			// components.
			return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
		}
	}

	public static final class ActivityComponentBuilder implements
			ActivityComponentBuilderApi {

		public Activity activity;

		public final AppComponentImpl appComponentImpl;

		public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

		public ActivityComponentBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedComponentImpl activityRetainedComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedComponentImpl = activityRetainedComponentImpl;
		}

		@Override
		public ActivityComponentBuilder activity(Activity activity) {
			// A null activity fails here. build() passes whatever is stored.
			this.activity = Objects.requireNonNull(activity);
			return this;
		}

		@Override
		public ActivityComponentImpl build() {
			// A new activity component on each build, linked to this builder's retained component
			// and the root.
			return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
		}
	}

	/**
	 * Builds retained components from the root alone. No other input is collected.
	 */
	public static final class ActivityRetainedComponentBuilder implements
			ActivityRetainedComponentBuilderApi {

		public final AppComponentImpl appComponentImpl;

		public ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public ActivityRetainedComponentImpl build() {
			// Every build() creates a new retained component with its own lifecycle. The root
			// singletons stay shared.
			return new ActivityRetainedComponentImpl(appComponentImpl, null);
		}
	}
}
