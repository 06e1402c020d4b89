/*
 * Backs the launch screen's in-app purchases through an IabHelper billing client and clears stored
 * user data. Inventory query, purchase and consume results return through BillingListener
 * instances that hold this view model and are told apart by an index. launchPurchaseFlow and
 * consumePurchase hand their work to billingClient and do nothing while it is null.
 * removeOlderUserData wipes the document table and resets the last update time on the IO
 * dispatcher.
 */
package ir.solveno.asrclient.view.ui.activity.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.androidfung.geoip.model.GeoIpResponseModel;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;

import ir.solveno.asrclient.utils.data.SharePreferenceProxy;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.AccountRepositoryHolder;
import retrofit2.Callback;
import retrofit2.Response;
import ir.myket.billingclient.IabHelper;
import unnamed.BillingListener;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Call;
import ir.myket.billingclient.util.Purchase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ir.solveno.asrclient.data.local.dao.DocumentDao;
import kotlin.jvm.functions.Function2;
import com.androidfung.geoip.GeoIpService;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ResourcesProvider;
import kotlin.ResultKt;
import retrofit2.Retrofit;
import unnamed.SubscriptionManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import unnamed.UserPreferences;

public final class LaunchContentViewModel extends ViewModel {

	public Purchase lastPurchase;
	public Integer price;
	/**
	 * This field is not set in this class. While it is null, purchase and consume requests are
	 * silently dropped.
	 */
	public IabHelper billingClient;
	public final ResourcesProvider resourcesProvider;
	public final AccountRepositoryHolder appRepository;
	public final DocumentDao documentDao;
	public final SharePreferenceProxy preferences;
	public final MutableLiveData<String> resultLiveData = new MutableLiveData<>();
	/**
	 * Stays empty unless a lookup response carries a country name.
	 */
	public String countryName = "";
	public final IabHelper.QueryInventoryFinishedListener restoreListener;
	public final IabHelper.OnIabPurchaseFinishedListener purchaseListener;
	public IabHelper.OnConsumeMultiFinishedListener consumeListener;

	public LaunchContentViewModel(final ResourcesProvider resourcesProvider,
								  final AccountRepositoryHolder appRepository, final DocumentDao documentDao,
								  final UserPreferences userManager,
								  final SharePreferenceProxy sharePreferenceProxy, final SubscriptionManager subscriptionManager) {
		this.resourcesProvider = resourcesProvider;
		this.appRepository = appRepository;
		this.documentDao = documentDao;
		this.preferences = sharePreferenceProxy;
		// One listener class; the index selects which billing callback it handles
		this.restoreListener = new BillingListener(this, 0);
		this.purchaseListener = new BillingListener(this, 1);
		this.consumeListener = new BillingListener(this, 2);
	}

	/**
	 * Takes the view model explicitly and reads billingClient and consumeListener at call time, so
	 * a later reassignment of either field takes effect.
	 */
	public static final void consumePurchase(LaunchContentViewModel viewModel, Purchase purchase) {
		IabHelper client = viewModel.billingClient;
		if (client != null) {
			final IabHelper.OnConsumeMultiFinishedListener listener = viewModel.consumeListener;
			// consumeAsync accepts a list, so the single purchase is wrapped in a one-element
			// list.
			ArrayList<Purchase> purchases = new ArrayList<>();
			purchases.add(purchase);
			// The store consumes asynchronously and reports to the consume listener.
			client.consumeAsync(purchases, listener);
		}
	}


	public final void fetchCountry() {
		if (!"myket".equals("google")) {
			return;
		}
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.writeTimeout(2L, TimeUnit.SECONDS)
				.readTimeout(2L, TimeUnit.SECONDS)
				.connectTimeout(5L, TimeUnit.SECONDS)
				.retryOnConnectionFailure(true)
				.build();
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		retrofitBuilder.client(okHttpClient);
		retrofitBuilder.baseUrl("https://ipapi.co/");
		retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
		Retrofit retrofit = retrofitBuilder.build();
		GeoIpService geoIpService = retrofit.create(GeoIpService.class);
		Call<GeoIpResponseModel> call = geoIpService.getGeoIp();
		// The call runs asynchronously; on Android, Retrofit delivers these callbacks on the main
		// thread.
		call.enqueue(new Callback<GeoIpResponseModel>() {

			@Override
			public void onFailure(Call<GeoIpResponseModel> call, Throwable t) {
				countryName = "";
			}

			@Override
			public void onResponse(Call<GeoIpResponseModel> call, Response<GeoIpResponseModel> response) {
				// body() is null for an unsuccessful HTTP status, and then countryName keeps its
				// previous value. A null country name is stored as an empty string.
				GeoIpResponseModel body = response.body();
				if (body != null) {
					String country = body.getCountryName();
					if (country == null)
						country = "";
					countryName = country;
				}
			}
		});
	}

	/**
	 * developerId is stored under the productId key only when it is non-empty, so a null or empty
	 * id leaves any earlier value in place. For example, productId "p1" with developerId "d7"
	 * stores "d7" under "p1". The analytics event is reported even when billingClient is null.
	 */
	public final void launchPurchaseFlow(Activity self, String productId, String developerId) {
		if (developerId != null && developerId.length() > 0) {
			preferences.put(productId, developerId);
		}
		YandexMetrica.reportEvent("billing_" + "started");
		final IabHelper client = this.billingClient;
		if (client != null) {
			final IabHelper.OnIabPurchaseFinishedListener listener = purchaseListener;
			// The purchase result goes to purchaseListener.
			client.launchPurchaseFlow(self, productId, listener, "");
		}
	}

	/**
	 * The task runs on the IO dispatcher in viewModelScope, so it is cancelled along with the view
	 * model's scope.
	 */
	public final void removeOlderUserData() {
		// A hand-built suspend lambda. create makes a fresh task for each launch. invoke builds a
		// new task and runs its body directly, returning Unit.
		final class RemoveOlderUserDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
			public RemoveOlderUserDataTask(Continuation<? super RemoveOlderUserDataTask> continuation) {
				super(2, (Continuation) continuation);
			}

			@Override
			public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
				return (Continuation<Unit>) (Continuation) new RemoveOlderUserDataTask((Continuation) continuation);
			}

			@Override
			public Object invoke(Object obj, Object obj2) {
				Continuation continuation = (Continuation) obj2;
				RemoveOlderUserDataTask task = new RemoveOlderUserDataTask(continuation);
				Unit unit = Unit.INSTANCE;
				task.invokeSuspend(unit);
				return unit;
			}

			@Override
			public final Object invokeSuspend(Object obj) {
				// Rethrows if the incoming result is a failure. The body has no suspension points,
				// so it finishes in this single call.
				ResultKt.throwOnFailure(obj);
				// Documents are deleted before the last update time is cleared, so an exception
				// from deleteAll leaves the stored timestamp unchanged.
				documentDao.deleteAll();
				preferences.put("PREFERENCE_LAST_UPDATE_TIME", "");
				return Unit.INSTANCE;
			}
		}
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveOlderUserDataTask(null));
	}

}
