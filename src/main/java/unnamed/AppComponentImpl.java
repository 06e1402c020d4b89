package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import io.sentry.android.okhttp.SentryOkHttpInterceptor;

import ir.solveno.ApplicationLauncher;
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

import okhttp3.OkHttpClient;

/**
 * Root of the dependency graph. The nested components below reach its shared objects through their
 * appComponentImpl field and keep no copies of them.
 */
@SuppressWarnings("unchecked")
public final class AppComponentImpl extends ApplicationComponentBase {

	public final AppComponentImpl self = this;

	public final AppContextModule applicationModule;

	public Provider2<AppDatabase> provideAppDatabaseProvider;

	public Provider2<DocumentDao> provideDocumentDaoProvider;

	public Provider2<SharePreferenceProxy> provideSharePreferenceProxyProvider;

	public Provider2<UserPreferences> provideUserPreferencesProvider;

	public Provider2<SentryProxy> userRepositoryProvider;

	public Provider2<RefreshTokenApi> refreshTokenApiProvider;

	public Provider2<AuthManager> authManagerProvider;

	public Provider2<AppApi> appApiProvider;

	public Provider2<ApiService> apiServiceProvider;

	public Provider2<ProfileItemUtils> profileItemUtilsProvider;

	public Provider2<SubscriptionManager> sessionHolderProvider;

	public Provider2<AudioConfigProvider> audioConfigProvider;

	public Provider2<FileApi> fileApiProvider;

	public Provider2<PunctuationManager> punctuationManagerProvider;

	public Provider2<LanguageAccentSource> languageAccentSourceProvider;

	public Provider2<ResourcesProvider> resourcesProvider;

	public Provider2<MediaManager> contextProvider;

	/**
	 * The module is stored before initialize runs, because several provider cases read
	 * applicationModule to get the Context. initialize itself calls no get(), so nothing is built
	 * during construction.
	 */
	public AppComponentImpl(AppContextModule applicationContextModuleParam,
			ComponentMarker componentMarker) {

		this.applicationModule = applicationContextModuleParam;
		initialize(applicationContextModuleParam, componentMarker);

	}

	/**
	 * Not cached: each call makes a new PrimaryAudioRecorder. Every service and editor fragment
	 * injected with it gets its own recorder, while the five objects it is built from are shared
	 * single instances.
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
			final AppContextModule applicationContextModuleParam,
			final ComponentMarker componentMarker) {

		// Ids do not follow field order: 0 is DocumentDao, 1 is AppDatabase, 2 is UserPreferences,
		// 3 is SharePreferenceProxy, and so on. Each id must match the case in
		// SwitchingProvider.get() that builds the same type. A mismatch gets past the unchecked
		// cast and only fails with a ClassCastException where the value is used. Assignment order
		// inside this method is free, because a provider reads the other fields only when its
		// get() runs. Every field must still be set before the first get() anywhere.
		Provider2<AppDatabase> appDatabaseSwitch = new SwitchingProvider<>(self, 1);
		Object uninitialized = CachingProvider.UNINITIALIZED;
		// A freshly made SwitchingProvider is never a CachingProvider, so this test always takes
		// the wrapping branch. The same holds for every line below.
		this.provideAppDatabaseProvider = !(appDatabaseSwitch instanceof CachingProvider) ? new CachingProvider<>(appDatabaseSwitch) : appDatabaseSwitch;
		Provider2<DocumentDao> documentDaoSwitch = new SwitchingProvider<>(self, 0);
		this.provideDocumentDaoProvider = !(documentDaoSwitch instanceof CachingProvider) ? new CachingProvider<>(documentDaoSwitch) : documentDaoSwitch;
		Provider2<SharePreferenceProxy> sharePreferenceProxySwitch = new SwitchingProvider<>(self, 3);
		this.provideSharePreferenceProxyProvider = !(sharePreferenceProxySwitch instanceof CachingProvider) ? new CachingProvider<>(sharePreferenceProxySwitch) : sharePreferenceProxySwitch;
		Provider2<UserPreferences> userPreferencesSwitch = new SwitchingProvider<>(self, 2);
		this.provideUserPreferencesProvider = !(userPreferencesSwitch instanceof CachingProvider) ? new CachingProvider<>(userPreferencesSwitch) : userPreferencesSwitch;
		Provider2<SentryProxy> userRepositorySwitch = new SwitchingProvider<>(self, 4);
		this.userRepositoryProvider = !(userRepositorySwitch instanceof CachingProvider) ? new CachingProvider<>(userRepositorySwitch) : userRepositorySwitch;
		Provider2<RefreshTokenApi> refreshTokenApiSwitch = new SwitchingProvider<>(self, 6);
		this.refreshTokenApiProvider = !(refreshTokenApiSwitch instanceof CachingProvider) ? new CachingProvider<>(refreshTokenApiSwitch) : refreshTokenApiSwitch;
		Provider2<AuthManager> authManagerSwitch = new SwitchingProvider<>(self, 7);
		this.authManagerProvider = !(authManagerSwitch instanceof CachingProvider) ? new CachingProvider<>(authManagerSwitch) : authManagerSwitch;
		Provider2<AppApi> appApiSwitch = new SwitchingProvider<>(self, 5);
		this.appApiProvider = !(appApiSwitch instanceof CachingProvider) ? new CachingProvider<>(appApiSwitch) : appApiSwitch;
		Provider2<ApiService> apiServiceSwitch = new SwitchingProvider<>(self, 9);
		this.apiServiceProvider = !(apiServiceSwitch instanceof CachingProvider) ? new CachingProvider<>(apiServiceSwitch) : apiServiceSwitch;
		Provider2<ProfileItemUtils> profileItemUtilsSwitch = new SwitchingProvider<>(self, 8);
		this.profileItemUtilsProvider = !(profileItemUtilsSwitch instanceof CachingProvider) ? new CachingProvider<>(profileItemUtilsSwitch) : profileItemUtilsSwitch;
		Provider2<SubscriptionManager> sessionHolderSwitch = new SwitchingProvider<>(self, 10);
		this.sessionHolderProvider = !(sessionHolderSwitch instanceof CachingProvider) ? new CachingProvider<>(sessionHolderSwitch) : sessionHolderSwitch;
		Provider2<AudioConfigProvider> audioConfigSwitch = new SwitchingProvider<>(self, 11);
		this.audioConfigProvider = !(audioConfigSwitch instanceof CachingProvider) ? new CachingProvider<>(audioConfigSwitch) : audioConfigSwitch;
		Provider2<FileApi> fileApiSwitch = new SwitchingProvider<>(self, 13);
		this.fileApiProvider = !(fileApiSwitch instanceof CachingProvider) ? new CachingProvider<>(fileApiSwitch) : fileApiSwitch;
		Provider2<PunctuationManager> punctuationManagerSwitch = new SwitchingProvider<>(self, 12);
		this.punctuationManagerProvider = !(punctuationManagerSwitch instanceof CachingProvider) ? new CachingProvider<>(punctuationManagerSwitch) : punctuationManagerSwitch;
		Provider2<LanguageAccentSource> languageAccentSwitch = new SwitchingProvider<>(self, 14);
		this.languageAccentSourceProvider = !(languageAccentSwitch instanceof CachingProvider) ? new CachingProvider<>(languageAccentSwitch) : languageAccentSwitch;
		Provider2<ResourcesProvider> resourcesSwitch = new SwitchingProvider<>(self, 15);
		this.resourcesProvider = !(resourcesSwitch instanceof CachingProvider) ? new CachingProvider<>(resourcesSwitch) : resourcesSwitch;
		Provider2<MediaManager> contextSwitch = new SwitchingProvider<>(self, 16);
		this.contextProvider = !(contextSwitch instanceof CachingProvider) ? new CachingProvider<>(contextSwitch) : contextSwitch;

	}

	@Override
	public ServiceComponentBuilderApi getServiceComponentBuilder() {
		return new ServiceComponentBuilder(self, null);
	}

	@Override
	public void inject(ApplicationLauncher applicationLauncher) {
		// The first DocumentDao request builds AppDatabase through case 1, and the first AppApi
		// request builds its HTTP client. This injection does that work on the calling thread if
		// nothing asked for them earlier.
		applicationLauncher.documentDao = provideDocumentDaoProvider.get();
		applicationLauncher.userPreferences = provideUserPreferencesProvider.get();
		applicationLauncher.sentryProxy = userRepositoryProvider.get();
		applicationLauncher.appApi = appApiProvider.get();
	}

	@Override
	public ActivityRetainedComponentBuilderApi getActivityRetainedComponentBuilder() {
		return new ActivityRetainedComponentBuilder(self, null);
	}

	/**
	 * Unscoped: every call returns a new AllowAnyRepository and a new SpeechModelDataSourceHolder
	 * around the cached DocumentDao and ApiService. ProfileItemUtils, LanguageAccentSource,
	 * PunctuationManager and several view models each hold a separate repository.
	 */
	public final AllowAnyRepository createAllowAnyRepository() {
		return new AllowAnyRepository(provideDocumentDaoProvider.get(), new SpeechModelDataSourceHolder(apiServiceProvider.get()));
	}

	/**
	 * Unscoped like the method above: each call makes a new DocumentRepository around the shared
	 * DocumentDao, AppApi and FileApi.
	 */
	public final DocumentRepository createNetworkRepository() {
		return new DocumentRepository(provideDocumentDaoProvider.get(), new DocumentRemoteHolder(appApiProvider.get(), fileApiProvider.get()));
	}

	/**
	 * Every call builds a new client and a new dispatcher. Cases 5 and 13 each call it, so AppApi
	 * and FileApi run on two separate clients. The one-request limit therefore applies to each
	 * client on its own, not across both.
	 */
	public final OkHttpClient createOkHttpClient() {
		RefreshTokenApi refreshTokenApi = this.refreshTokenApiProvider.get();
		UserPreferences userManager = this.provideUserPreferencesProvider.get();
		AuthManager authManager = this.authManagerProvider.get();
		// Both clients built here, for AppApi and for FileApi, receive the same cached AuthManager
		// and UserPreferences, so they see the same token state.
		AuthRefreshInterceptor authRefreshToken = new AuthRefreshInterceptor(refreshTokenApi, userManager, authManager);
		Context context = ApplicationContextFactory.provideContext(applicationModule);
		RequestDispatcher dispatcher = new RequestDispatcher();
		// Only one request runs at a time.
		synchronized (dispatcher) {
			dispatcher.maxRequests = 1;
		}
		dispatcher.promoteCalls();
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.a(new SentryOkHttpInterceptor(null, null, 3, null));
		builder.a(new RequestInterceptor());
		builder.a(authRefreshToken);
		builder.a(new SentryOkHttpInterceptor(null, null, 3, null));
		TimeUnit unit = TimeUnit.SECONDS;
		builder.u = DurationUtil.checkDuration("timeout", 10L, unit);
		builder.t = DurationUtil.checkDuration("timeout", 5L, unit);
		builder.s = DurationUtil.checkDuration("timeout", 15L, unit);
		builder.f = true;
		builder.a = dispatcher;
		return new OkHttpClient(builder);

	}

	/**
	 * Builds application-wide objects by id and holds no instance itself. Caching comes from the
	 * CachingProvider that initialize wraps around it. A bare SwitchingProvider would build a new
	 * object on every get(), except case 1, which returns the static database.
	 */
	public static final class SwitchingProvider<T> implements Provider2<T> {

		public final AppComponentImpl appComponentImpl;

		public final int id;

		public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
			this.appComponentImpl = appComponentImpl;
			this.id = id;
		}

		/**
		 * Cases fetch their dependencies through the component's cached providers, so the cases
		 * form a graph. Case 5 needs 6, 2 and 7 through createOkHttpClient, 7 needs 3 and 2, and
		 * 12 needs 0, 2, 3, 5, 9 and 13. A cycle between cases would make get() re-enter a
		 * provider that is still building its value.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public T get() {
			switch (id) {
				// Needs the database from case 1. requireNonNull turns a null DAO into an
				// immediate NullPointerException with this message, rather than a null handed to
				// every consumer.
				case 0: {
					AppDatabase database = appComponentImpl.provideAppDatabaseProvider.get();
					DocumentDao documentDao = database.documentDao();
					Objects.requireNonNull(documentDao, "Cannot return null from a non-@Nullable @Provides method");
					return (T) documentDao;
				}
				// The database lives in the static AppDatabase.INSTANCE, not only in this
				// provider's cache, so any other code that fills INSTANCE shares the same object.
				// Such code must lock AppDatabase.Companion, the monitor used here, or two
				// databases can be built.
				case 1: {
					Context context = ApplicationContextFactory.provideContext(appComponentImpl.applicationModule);
					AppDatabase.Companion companion = AppDatabase.Companion;
					// Double-checked creation of the single database instance.
					AppDatabase instance = AppDatabase.INSTANCE;
					if (instance == null) {
						synchronized (companion) {
							instance = AppDatabase.INSTANCE;
							if (instance == null) {
								PersistentDatabase.Builder databaseBuilder = DatabaseFactory.builder(context, AppDatabase.class, "SolveNo-DB");
								databaseBuilder.requireMigration = false;
								databaseBuilder.allowDestructiveMigrationOnDowngrade = true;
								// Migrations are registered only here, before build(). A new one
								// must be added to this builder, since the instance is built once
								// and then reused.
								databaseBuilder.addMigrations(AppDatabase.FIRST_MIGRATION);
								databaseBuilder.addMigrations(AppDatabase.SECOND_MIGRATION);
								instance = AppDatabase.INSTANCE = (AppDatabase) databaseBuilder.build();
							}
						}
					}
					return (T) instance;
				}
				case 2: {
					SharePreferenceProxy sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
					return (T) new UserPreferences(sharePreferenceProxy);
				}
				case 3: {
					Context context = ApplicationContextFactory.provideContext(appComponentImpl.applicationModule);
					return (T) new SharePreferenceProxy(context);
				}
				case 4: {
					UserPreferences userManager = appComponentImpl.provideUserPreferencesProvider.get();
					return (T) new SentryProxy(userManager);
				}
				// AppApi and FileApi (case 13) use createOkHttpClient, so their requests get
				// AuthRefreshInterceptor and the one-at-a-time dispatcher. Cases 6 and 9 build
				// plain clients with neither.
				case 5: {
					OkHttpClient client = appComponentImpl.createOkHttpClient();
					HttpServiceFactory.Builder factoryBuilder = new HttpServiceFactory.Builder();
					factoryBuilder.client(client);
					factoryBuilder.baseUrl("https://api.voice-app.example");
					JsonMapper.Builder mapperBuilder = new JsonMapper.Builder();
					mapperBuilder.add(new KotlinAdapterFactory());
					JsonMapper mapper = new JsonMapper(mapperBuilder);
					JsonConverterFactory converterFactory = new JsonConverterFactory(mapper, false, false, false);
					factoryBuilder.converterFactories.add(converterFactory);
					Object api = factoryBuilder.build().create(AppApi.class);
					return (T) api;
				}
				// Client for RefreshTokenApi. It carries no AuthRefreshInterceptor and uses its
				// own dispatcher, so a token refresh never passes back through the interceptor
				// that asked for it. It is also not counted against the one-request limit of the
				// client that made the original request.
				case 6: {
					ApplicationContextFactory.provideContext(appComponentImpl.applicationModule);
					OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
					clientBuilder.a(new RequestInterceptor());
					clientBuilder.a(new SentryOkHttpInterceptor(null, null, 3, null));
					OkHttpClient client = new OkHttpClient(clientBuilder);
					HttpServiceFactory.Builder factoryBuilder = new HttpServiceFactory.Builder();
					factoryBuilder.client(client);
					factoryBuilder.baseUrl("https://api.voice-app.example");
					JsonMapper.Builder mapperBuilder = new JsonMapper.Builder();
					mapperBuilder.add(new KotlinAdapterFactory());
					JsonMapper mapper = new JsonMapper(mapperBuilder);
					JsonConverterFactory converterFactory = new JsonConverterFactory(mapper, false, false, false);
					factoryBuilder.converterFactories.add(converterFactory);
					Object api = factoryBuilder.build().create(RefreshTokenApi.class);
					return (T) api;
				}
				case 7: {
					AppComponentImpl component = appComponentImpl;
					Context context = ApplicationContextFactory.provideContext(component.applicationModule);
					SharePreferenceProxy sharePreferenceProxy = component.provideSharePreferenceProxyProvider.get();
					UserPreferences userManager = component.provideUserPreferencesProvider.get();
					return (T) new AuthManager(context, sharePreferenceProxy, userManager);
				}
				// Builds a fresh AllowAnyRepository for this ProfileItemUtils alone.
				// LanguageAccentSource in case 14 makes its own.
				case 8: {
					AppComponentImpl component = appComponentImpl;
					AllowAnyRepository allowAnyRepository = component.createAllowAnyRepository();
					SharePreferenceProxy sharePreferenceProxy = component.provideSharePreferenceProxyProvider.get();
					return (T) new ProfileItemUtils(allowAnyRepository, sharePreferenceProxy);
				}
				// Client for ApiService. It adds UserApiInterceptor.INSTANCE but, like case 6, has
				// no AuthRefreshInterceptor, so ApiService calls never pass through it.
				case 9: {
					ApplicationContextFactory.provideContext(appComponentImpl.applicationModule);
					OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
					clientBuilder.a(new RequestInterceptor());
					clientBuilder.a(new SentryOkHttpInterceptor(null, null, 3, null));
					clientBuilder.a(UserApiInterceptor.INSTANCE);
					OkHttpClient client = new OkHttpClient(clientBuilder);
					HttpServiceFactory.Builder factoryBuilder = new HttpServiceFactory.Builder();
					factoryBuilder.client(client);
					factoryBuilder.baseUrl("https://api.voice-app.example");
					JsonMapper.Builder mapperBuilder = new JsonMapper.Builder();
					mapperBuilder.add(new KotlinAdapterFactory());
					JsonMapper mapper = new JsonMapper(mapperBuilder);
					JsonConverterFactory converterFactory = new JsonConverterFactory(mapper, false, false, false);
					factoryBuilder.converterFactories.add(converterFactory);
					Object api = factoryBuilder.build().create(ApiService.class);
					return (T) api;
				}
				// No dependencies. The caching wrapper makes it one SubscriptionManager shared by every
				// screen and view model that asks for it.
				case 10:
					return (T) new SubscriptionManager();
				case 11: {
					SharePreferenceProxy sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
					return (T) new AudioConfigProvider(sharePreferenceProxy);
				}
				// Its first get() can build the database, AppApi, ApiService and FileApi if they
				// do not exist yet, because it pulls in both repository factories.
				case 12: {
					AppComponentImpl component = appComponentImpl;
					return (T) new PunctuationManager(component.provideDocumentDaoProvider.get(), component.provideUserPreferencesProvider.get(), component.createNetworkRepository(), component.provideSharePreferenceProxyProvider.get(), component.createAllowAnyRepository());
				}
				// Same setup as case 5 but with a different base URL. FileApi requests get their
				// own client and dispatcher, separate from AppApi's.
				case 13: {
					OkHttpClient client = appComponentImpl.createOkHttpClient();
					HttpServiceFactory.Builder factoryBuilder = new HttpServiceFactory.Builder();
					factoryBuilder.client(client);
					factoryBuilder.baseUrl("https://file-access.voice-app.example");
					JsonMapper.Builder mapperBuilder = new JsonMapper.Builder();
					mapperBuilder.add(new KotlinAdapterFactory());
					JsonMapper mapper = new JsonMapper(mapperBuilder);
					JsonConverterFactory converterFactory = new JsonConverterFactory(mapper, false, false, false);
					factoryBuilder.converterFactories.add(converterFactory);
					Object api = factoryBuilder.build().create(FileApi.class);
					return (T) api;
				}
				case 14: {
					AppComponentImpl component = appComponentImpl;
					AllowAnyRepository allowAnyRepository = component.createAllowAnyRepository();
					SharePreferenceProxy sharePreferenceProxy = component.provideSharePreferenceProxyProvider.get();
					return (T) new LanguageAccentSource(sharePreferenceProxy, allowAnyRepository);
				}
				case 15: {
					AppComponentImpl component = appComponentImpl;
					return (T) new ResourcesProvider(ApplicationContextFactory.provideContext(component.applicationModule));
				}
				case 16: {
					Context context = ApplicationContextFactory.provideContext(appComponentImpl.applicationModule);
					return (T) new MediaManager(context);
				}
				// Ids outside 0 to 16 fail here on first get(), not when the provider is created.
				default:
					throw new AssertionError(id);
			}
		}
	}

	/**
	 * Services own no cached objects. Everything comes from the application component, plus a
	 * fresh recorder and repositories on each inject call.
	 */
	public static final class ServiceComponentImpl extends ServiceComponentBase {

		public final AppComponentImpl appComponentImpl;

		public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
			this.appComponentImpl = appComponentImpl;
		}

		/**
		 * Each inject builds a new PrimaryAudioRecorder, so injecting the same service again
		 * replaces its recorder instead of reusing it.
		 */
		@Override
		public void inject(OnScreenVoiceRecorderService onScreenVoiceRecorderService) {
			onScreenVoiceRecorderService.primaryAudioRecorder = AppComponentImpl.createSpeechUseCase(appComponentImpl);
			appComponentImpl.punctuationManagerProvider.get();
			onScreenVoiceRecorderService.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
			onScreenVoiceRecorderService.languageAccentSource = appComponentImpl.languageAccentSourceProvider.get();
		}

		/**
		 * Also gets a new AccountRepositoryHolder over the shared AppApi, so this service's
		 * account calls go through the auth-refresh client.
		 */
		@Override
		public void inject(
				SolveNoKeyboardService solveNoKeyboardService) {
			solveNoKeyboardService.primaryAudioRecorder = AppComponentImpl.createSpeechUseCase(appComponentImpl);
			appComponentImpl.punctuationManagerProvider.get();
			solveNoKeyboardService.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
			solveNoKeyboardService.languageAccentSource = appComponentImpl.languageAccentSourceProvider.get();
			solveNoKeyboardService.accountRepositoryHolder = new AccountRepositoryHolder(new AccountRemoteRepository(appComponentImpl.appApiProvider.get()));
		}

	}

	/**
	 * getRetainedLifecycle() returns the same ScopeLifecycle for as long as this retained
	 * component lives.
	 */
	public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

		public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

		public final AppComponentImpl appComponentImpl;

		public Provider2<RetainedScopeLifecycle> provideActivityRetainedLifecycleProvider;

		public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
			// The id and component arguments are ignored by this SwitchingProvider. Only the
			// CachingProvider wrap makes the lifecycle a single object.
			Provider2<RetainedScopeLifecycle> lifecycleSwitch = new SwitchingProvider<>(appComponentImpl, this, 0);
			Object uninitialized = CachingProvider.UNINITIALIZED;
			this.provideActivityRetainedLifecycleProvider = !(lifecycleSwitch instanceof CachingProvider) ? new CachingProvider<>(lifecycleSwitch) : lifecycleSwitch;
		}

		@Override
		public ActivityComponentBuilderApi getActivityComponentBuilder() {
			return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl, null);
		}

		@Override
		public RetainedScopeLifecycle getRetainedLifecycle() {
			return provideActivityRetainedLifecycleProvider.get();
		}

		public static final class SwitchingProvider<T> implements Provider2<T> {

			public SwitchingProvider(AppComponentImpl appComponentImpl,
					ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
			}

			/**
			 * Always a new ScopeLifecycle, so this provider must stay wrapped in a caching
			 * provider.
			 */
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				return (T) new RetainedScopes.ScopeLifecycle();
			}
		}
	}

	/**
	 * View model providers are not wrapped in CachingProvider. Each get() builds a new view model
	 * along with new repositories, and keeping one instance per screen is left to whoever holds
	 * it.
	 */
	public static final class ViewModelComponentImpl extends ViewModelComponentBase {

		public final ViewModelComponentImpl viewModelComponentImpl = this;

		public final AppComponentImpl appComponentImpl;

		public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

		public Provider2<ArchiveRecyclerViewModel> archiveRecyclerViewModelProvider;

		public Provider2<ChangePasswordViewModel> changePasswordViewModelProvider;

		public Provider2<ConfirmCodeViewModel> confirmCodeViewModelProvider;

		public Provider2<EditorViewModel> editorViewModelProvider;

		public Provider2<FeedbackViewModel> feedbackViewModelProvider;

		public Provider2<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

		public Provider2<FreeEditorViewModel> freeEditorViewModelProvider;

		public Provider2<HomeRecyclerViewModel> homeRecyclerViewModelProvider;

		public Provider2<LaunchContentViewModel> launchContentViewModelProvider;

		public Provider2<PersonalDataViewModel> personalDataViewModelProvider;

		public Provider2<ProfileRecyclerViewModel> profileRecyclerViewModelProvider;

		public Provider2<PurchaseRecyclerViewModel> purchaseRecyclerViewModelProvider;

		public Provider2<SettingRecyclerViewModel> settingRecyclerViewModelProvider;

		public Provider2<SignInViewModel> signInViewModelProvider;

		public Provider2<SignUpViewModel> signUpViewModelProvider;

		public Provider2<SplashViewModel> splashViewModelProvider;

		public Provider2<SubscriptionRecyclerViewModel> subscriptionRecyclerViewModelProvider;

		public Provider2<TrashBinRecyclerViewModel> trashBinRecyclerViewModelProvider;

		public Provider2<UploadMediaViewModel> uploadMediaViewModelProvider;

		public Provider2<VoiceSettingViewModel> voiceSettingViewModelProvider;

		public Provider2<WritingMarksRecyclerViewModel> writingMarksRecyclerViewModelProvider;

		public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedComponentImpl activityRetainedComponentImpl,
				ResultChannel savedStateHandleHolderParam, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedComponentImpl = activityRetainedComponentImpl;

			initialize(savedStateHandleHolderParam);

		}

		/**
		 * Not cached: a new AccountRepositoryHolder per call over the shared AppApi, so its
		 * requests use the auth-refresh client.
		 */
		public final AccountRepositoryHolder createContentRepository() {
			return new AccountRepositoryHolder(new AccountRemoteRepository(appComponentImpl.appApiProvider.get()));
		}

		/**
		 * Not cached: a new SourceHolder per call over the shared ApiService, whose client has no
		 * AuthRefreshInterceptor. The sign-in and password view models use this path.
		 */
		public final SourceHolder createAccountRepository() {
			return new SourceHolder(new Source2(appComponentImpl.apiServiceProvider.get()));
		}

		/**
		 * Ids 0 to 20 follow the alphabetical order of the view model simple names. They must
		 * match the case labels in SwitchingProvider.get(). The count of 21 also appears in
		 * getViewModelMap and in ActivityComponentImpl.getViewModelFactoryBuilder.
		 */
		private void initialize(final ResultChannel savedStateHandleHolderParam) {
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

		/**
		 * Keys are fully qualified class names and must match the class names exactly, as well as
		 * the key set built in ActivityComponentImpl.getViewModelFactoryBuilder. The builder is
		 * presized for 21 entries, so adding a view model means raising both 21s here. A new
		 * builder is filled on every call.
		 */
		@Override
		public Map<String, Provider2<ViewModelType>> getViewModelMap() {
			ArgumentChecks.checkNonNegative(21, "expectedSize");
			ViewModelMaps.Builder<ViewModelType> builder = new ViewModelMaps.Builder<>(21);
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
		 * Reaches application objects only through viewModelComponentImpl.appComponentImpl. The
		 * other components passed in are not kept.
		 */
		public static final class SwitchingProvider<T> implements Provider2<T> {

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
						return (T) new ArchiveRecyclerViewModel(viewModelComponentImpl.appComponentImpl.createNetworkRepository());

					case 1: // ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel
						return (T) new ChangePasswordViewModel(viewModelComponentImpl.createAccountRepository(), viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 2: // ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel
						return (T) new ConfirmCodeViewModel(viewModelComponentImpl.createAccountRepository(), new ProfileRepository(new AppViewModel(viewModelComponentImpl.appComponentImpl.appApiProvider.get())));

					case 3: // ir.solveno.asrclient.view.ui.editor.EditorViewModel
						return (T) new EditorViewModel(viewModelComponentImpl.appComponentImpl.audioConfigProvider.get(), viewModelComponentImpl.appComponentImpl.createNetworkRepository(), viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 4: // ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel
						return (T) new FeedbackViewModel(new FeedbackRepository(new FeedbackRemoteSource(viewModelComponentImpl.appComponentImpl.appApiProvider.get())));

					case 5: // ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel
						return (T) new ForgetPasswordViewModel(viewModelComponentImpl.createAccountRepository());

					case 6: // ir.solveno.asrclient.view.ui.editor.FreeEditorViewModel
						return (T) new FreeEditorViewModel(new FreeRecognizeRepository(), viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get(), viewModelComponentImpl.appComponentImpl.languageAccentSourceProvider.get());

					case 7: // ir.solveno.asrclient.view.ui.home.HomeRecyclerViewModel
						return (T) new HomeRecyclerViewModel(viewModelComponentImpl.appComponentImpl.audioConfigProvider.get(), viewModelComponentImpl.appComponentImpl.createNetworkRepository(), viewModelComponentImpl.createContentRepository(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get(), viewModelComponentImpl.appComponentImpl.contextProvider.get(), viewModelComponentImpl.appComponentImpl.sessionHolderProvider.get(), viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get());

					case 8: // ir.solveno.asrclient.view.ui.activity.viewmodel.LaunchContentViewModel
						return (T) new LaunchContentViewModel(viewModelComponentImpl.appComponentImpl.resourcesProvider.get(), viewModelComponentImpl.createContentRepository(), viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get(), viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get(), viewModelComponentImpl.appComponentImpl.sessionHolderProvider.get());

					case 9: // ir.solveno.asrclient.view.ui.login.signup.viewmodel.PersonalDataViewModel
						return (T) new PersonalDataViewModel(new StateHolder(new Source2(viewModelComponentImpl.appComponentImpl.apiServiceProvider.get())), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					// Built in two steps. The constructor gets only resources and the profile
					// repository; userPreferences and profileItemUtils are set afterwards. Both
					// are still null while the constructor and any field initializer of
					// ProfileRecyclerViewModel run.
					case 10: { // ir.solveno.asrclient.view.ui.profile.ProfileRecyclerViewModel
						ResourcesProvider resources = viewModelComponentImpl.appComponentImpl.resourcesProvider.get();
						ProfileRepository profileRepository = new ProfileRepository(new AppViewModel(viewModelComponentImpl.appComponentImpl.appApiProvider.get()));
						ProfileRecyclerViewModel viewModel = new ProfileRecyclerViewModel(resources, profileRepository);
						viewModel.userPreferences = viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get();
						viewModel.profileItemUtils = viewModelComponentImpl.appComponentImpl.profileItemUtilsProvider.get();
						return (T) viewModel;
					}

					case 11: // ir.solveno.asrclient.view.ui.account.purchase.PurchaseRecyclerViewModel
						return (T) new PurchaseRecyclerViewModel(viewModelComponentImpl.createContentRepository(), viewModelComponentImpl.appComponentImpl.createAllowAnyRepository(), viewModelComponentImpl.appComponentImpl.resourcesProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 12: // ir.solveno.asrclient.view.ui.setting.SettingRecyclerViewModel
						return (T) new SettingRecyclerViewModel(viewModelComponentImpl.appComponentImpl.resourcesProvider.get(), viewModelComponentImpl.appComponentImpl.provideUserPreferencesProvider.get(), viewModelComponentImpl.appComponentImpl.audioConfigProvider.get(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 13: // ir.solveno.asrclient.view.ui.login.signin.viewmodel.SignInViewModel
						return (T) new SignInViewModel(viewModelComponentImpl.createAccountRepository(), viewModelComponentImpl.appComponentImpl.provideSharePreferenceProxyProvider.get());

					case 14: // ir.solveno.asrclient.view.ui.login.signup.viewmodel.SignUpViewModel
						return (T) new SignUpViewModel(new StateHolder(new Source2(viewModelComponentImpl.appComponentImpl.apiServiceProvider.get())));

					case 15: // ir.solveno.asrclient.view.ui.activity.viewmodel.SplashViewModel
						// Requests PunctuationManager and LanguageAccentSource. The first splash
						// view model can therefore build, through case 12, the database and all
						// three HTTP APIs on the calling thread.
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
						return (T) new WritingMarksRecyclerViewModel(viewModelComponentImpl.appComponentImpl.provideDocumentDaoProvider.get(), viewModelComponentImpl.appComponentImpl.punctuationManagerProvider.get(), viewModelComponentImpl.appComponentImpl.createNetworkRepository(), viewModelComponentImpl.appComponentImpl.resourcesProvider.get());

					// Ids outside 0 to 20 fail here on get().
					default:
						throw new AssertionError(id);
				}
			}
		}
	}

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
		public FragmentComponentBuilderApi getFragmentComponentBuilder() {
			return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, null);
		}

		@Override
		public void inject(SplashActivity splashActivity) {
		}

		@Override
		public void inject(LaunchContentActivity launchContentActivity) {
			launchContentActivity.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
			launchContentActivity.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			appComponentImpl.authManagerProvider.get();
			launchContentActivity.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
			appComponentImpl.sessionHolderProvider.get();
		}

		@Override
		public void inject(FloatingViewActivity floatingViewActivity) {
		}

		@Override
		public void inject(LoginActivity loginActivity) {
		}

		/**
		 * Builds a new factory config on every call. If findApplication returns null,
		 * requireNonNull throws here instead of passing null on.
		 */
		@Override
		public ViewModelFactories.FactoryConfig getViewModelFactoryBuilder() {
			Application application = UiUtils.findApplication(appComponentImpl.applicationModule.application);
			Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
			// The remaining 15 keys, in the same alphabetical order as getViewModelMap; they are
			// copied after the first 6 below.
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
			int sizeLimit = com.google.common.collect.c.c_3;
			ArgumentChecks.checkArgument(true, "the total number of elements must fit in an int");
			// There are 21 slots. Indexes 0 to 5 are filled here and 6 to 20 come from laterKeys:
			// 6 fixed plus 15 copied makes 21. Adding a view model means growing this array, the
			// arraycopy length and the 21 passed below together.
			Object[] keys = new Object[21];
			keys[0] = "ir.solveno.asrclient.view.ui.archive.ArchiveRecyclerViewModel";
			keys[1] = "ir.solveno.asrclient.view.ui.login.signin.viewmodel.ChangePasswordViewModel";
			keys[2] = "ir.solveno.asrclient.view.ui.login.signin.viewmodel.ConfirmCodeViewModel";
			keys[3] = "ir.solveno.asrclient.view.ui.editor.EditorViewModel";
			keys[4] = "ir.solveno.asrclient.view.ui.feedback.FeedbackViewModel";
			keys[5] = "ir.solveno.asrclient.view.ui.login.signin.viewmodel.ForgetPasswordViewModel";
			// Copies laterKeys[0..14] into keys[6..20]. If the length is less than
			// laterKeys.length, the last slots stay null. If it is more, or the target array is
			// too short, arraycopy throws.
			System.arraycopy(laterKeys, 0, keys, 6, 15);
			com.google.common.collect.c<String> keySet = com.google.common.collect.c.p(21, keys);
			ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl, null);
			return new ViewModelFactories.FactoryConfig(application, keySet, viewModelComponentBuilder);
		}

	}

	/**
	 * Keeps no objects of its own. Fields come from the application component and view models
	 * through the activity's factory config.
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

		/**
		 * Delegates to the activity component, so a fragment and its activity resolve view models
		 * from the same 21 keys.
		 */
		@Override
		public ViewModelFactories.FactoryConfig getViewModelFactoryBuilder() {
			return activityComponentImpl.getViewModelFactoryBuilder();
		}

		@Override
		public void inject(SignUpContentFragment signUpContentFragment) {
		}

		@Override
		public void inject(ConfirmAccountContentFragment confirmAccountContentFragment) {
			confirmAccountContentFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(ForgetPasswordContentFragment forgetPasswordContentFragment) {
		}

		@Override
		public void inject(ChangePasswordContentFragment changePasswordContentFragment) {
			changePasswordContentFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(PersonalDataContentFragment personalDataContentFragment) {
			personalDataContentFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
		}

		/**
		 * Builds a DeviceManagerRepository and a network repository just for this fragment. Its
		 * UserPreferences is the cached instance, so both fields refer to the same object.
		 */
		@Override
		public void inject(SignInContentFragment signInContentFragment) {
			signInContentFragment.deviceManagerRepository = new DeviceManagerRepository(appComponentImpl.provideUserPreferencesProvider.get(), appComponentImpl.createNetworkRepository());
			signInContentFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(HomeContentFragment homeContentFragment) {
			homeContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.provideUserPreferencesProvider.get();
			appComponentImpl.sessionHolderProvider.get();
			homeContentFragment.sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

		@Override
		public void inject(HomeRecyclerFragment homeRecyclerFragment) {
			homeRecyclerFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			homeRecyclerFragment.sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
			appComponentImpl.contextProvider.get();
			homeRecyclerFragment.sessionHolder = appComponentImpl.sessionHolderProvider.get();
			homeRecyclerFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
			// Same object as sharePreferenceProxy above, because the provider is cached.
			homeRecyclerFragment.preferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

		@Override
		public void inject(BaseRecyclerFragment baseRecyclerFragment) {
		}

		@Override
		public void inject(BaseDialogRecyclerFragment baseDialogRecyclerFragment) {
		}

		@Override
		public void inject(HomeBottomDialogFragment homeBottomDialogFragment) {
			homeBottomDialogFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(RestoreOldVersionDocumentsDialogFragment restoreOldVersionDocumentsDialogFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
			appComponentImpl.languageAccentSourceProvider.get();
			restoreOldVersionDocumentsDialogFragment.sharePreferenceProxy = appComponentImpl.provideSharePreferenceProxyProvider.get();
			appComponentImpl.sessionHolderProvider.get();
		}

		@Override
		public void inject(UploadAudioDialogFragment uploadAudioDialogFragment) {
			uploadAudioDialogFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
			uploadAudioDialogFragment.languageAccentSource = appComponentImpl.languageAccentSourceProvider.get();
			appComponentImpl.provideSharePreferenceProxyProvider.get();
			uploadAudioDialogFragment.sessionHolder = appComponentImpl.sessionHolderProvider.get();
		}

		@Override
		public void inject(UploadMediaRecyclerFragment uploadMediaRecyclerFragment) {
			uploadMediaRecyclerFragment.punctuationManager = appComponentImpl.punctuationManagerProvider.get();
			uploadMediaRecyclerFragment.languageAccentSource = appComponentImpl.languageAccentSourceProvider.get();
			uploadMediaRecyclerFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(HomeUploadMediaDialogFragment homeUploadMediaDialogFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(BaseEditorFragment baseEditorFragment) {
			baseEditorFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			appComponentImpl.punctuationManagerProvider.get();
			baseEditorFragment.languageAccentSource = appComponentImpl.languageAccentSourceProvider.get();
			baseEditorFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.sessionHolderProvider.get();
		}

		@Override
		public void inject(PrimaryEditorFragment primaryEditorFragment) {
			primaryEditorFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			appComponentImpl.punctuationManagerProvider.get();
			primaryEditorFragment.languageAccentSource = appComponentImpl.languageAccentSourceProvider.get();
			primaryEditorFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.sessionHolderProvider.get();
			// Of the editor fragments injected here, only PrimaryEditorFragment gets a recorder;
			// each inject creates a new one.
			primaryEditorFragment.primaryAudioRecorder = AppComponentImpl.createSpeechUseCase(appComponentImpl);
		}

		@Override
		public void inject(FreeEditorFragment freeEditorFragment) {
			freeEditorFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
			appComponentImpl.punctuationManagerProvider.get();
			freeEditorFragment.languageAccentSource = appComponentImpl.languageAccentSourceProvider.get();
			freeEditorFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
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
			voiceSettingRecyclerFragment.languageAccentSource = appComponentImpl.languageAccentSourceProvider.get();
			voiceSettingRecyclerFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(ProfileContentFragment profileContentFragment) {
			profileContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(ProfileRecyclerFragment profileRecyclerFragment) {
			profileRecyclerFragment.authManager = appComponentImpl.authManagerProvider.get();
			profileRecyclerFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
			profileRecyclerFragment.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
			appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

		@Override
		public void inject(ProfileUploadImageDialogFragment profileUploadImageDialogFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(ChangeUsernameContentFragment changeUsernameContentFragment) {
			appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(EditNameDialogFragment editNameDialogFragment) {
		}

		@Override
		public void inject(EditGenderDialogFragment editGenderDialogFragment) {
		}

		@Override
		public void inject(EditBirthDayDialogFragment editBirthDayDialogFragment) {
		}

		@Override
		public void inject(EditPhoneEmailDialogFragment editPhoneEmailDialogFragment) {
		}

		@Override
		public void inject(EditProvinceDialogFragment editProvinceDialogFragment) {
			editProvinceDialogFragment.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
		}

		@Override
		public void inject(EditAccentDialogFragment editAccentDialogFragment) {
			editAccentDialogFragment.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
		}

		@Override
		public void inject(EditEducationLevelDialogFragment editEducationLevelDialogFragment) {
			editEducationLevelDialogFragment.profileItemUtils = appComponentImpl.profileItemUtilsProvider.get();
		}

		@Override
		public void inject(WritingMarksContentFragment writingMarksContentFragment) {
			writingMarksContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(WritingMarksRecyclerFragment writingMarksRecyclerFragment) {
			writingMarksRecyclerFragment.documentDao = appComponentImpl.provideDocumentDaoProvider.get();
		}

		@Override
		public void inject(CreateWritingMarkDialogFragment createWritingMarkDialogFragment) {
		}

		@Override
		public void inject(TrashBinContentFragment trashBinContentFragment) {
			trashBinContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(TrashBinRecyclerFragment trashBinRecyclerFragment) {
		}

		@Override
		public void inject(ArchiveContentFragment archiveContentFragment) {
			archiveContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(ArchiveRecyclerFragment archiveRecyclerFragment) {
		}

		@Override
		public void inject(SubscriptionContentFragment subscriptionContentFragment) {
			subscriptionContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(SubscriptionRecyclerFragment subscriptionRecyclerFragment) {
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
			purchaseContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(PurchaseRecyclerFragment purchaseRecyclerFragment) {
			purchaseRecyclerFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(BaseContentFragment baseContentFragment) {
			baseContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(FeedbackContentFragment feedbackContentFragment) {
			feedbackContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(FeedbackDetailFragment feedbackDetailFragment) {
		}

		@Override
		public void inject(InviteContentFragment inviteContentFragment) {
			inviteContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(InviteDetailFragment inviteDetailFragment) {
			inviteDetailFragment.userPreferences = appComponentImpl.provideUserPreferencesProvider.get();
		}

		@Override
		public void inject(SettingContentFragment settingContentFragment) {
			settingContentFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
		}

		@Override
		public void inject(SettingRecyclerFragment settingRecyclerFragment) {
			settingRecyclerFragment.audioConfigProvider = appComponentImpl.audioConfigProvider.get();
			appComponentImpl.provideSharePreferenceProxyProvider.get();
		}

	}

	/**
	 * Each builder keeps only the parent components that the child component it creates will need.
	 */
	public static final class ServiceComponentBuilder implements
			ServiceComponentBuilderApi {

		public Service service;

		public final AppComponentImpl appComponentImpl;

		public ServiceComponentBuilder(AppComponentImpl appComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
		}
	}

	public static final class ViewModelComponentBuilder implements
			ViewModelComponentBuilderApi {

		public ResultChannel savedStateHandleHolder;

		public final AppComponentImpl appComponentImpl;

		public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

		public ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedComponentImpl activityRetainedComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedComponentImpl = activityRetainedComponentImpl;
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
	}

	public static final class ActivityRetainedComponentBuilder implements
			ActivityRetainedComponentBuilderApi {

		public final AppComponentImpl appComponentImpl;

		public ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl, ComponentMarker componentMarker) {
			this.appComponentImpl = appComponentImpl;
		}
	}
}
