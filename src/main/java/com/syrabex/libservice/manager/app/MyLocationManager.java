/*
 * Supplies the device location as a one-shot RxJava stream and caches the last position with its
 * reverse-geocoded address in a lazily created singleton. getLocationObservable chooses between a
 * request already in flight (shared through locationSubject), a new request, the cached position,
 * or an empty Location when the top activity lacks permission. A new request runs fetchLocation on
 * an io thread, ends within 30 seconds, forwards its value or error to locationSubject and then
 * clears it. startLocating subscribes to that choice and posts each result on RxBus under
 * "tagLocation".
 */
package com.syrabex.libservice.manager.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.exceptions.LocationException;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.PermissionUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.server.entity.UserLocationBean;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * @Description: GPS管理类
 */
public class MyLocationManager {

    /**
     * 30 * 1000 = 30000 ms; a request with no value by then fails with a LocationException.
     */
    private static final long LOCATION_TIMEOUT = 30 * 1000;
    /**
     * 5 * 60 * 1000 = 300000 ms, counted from when the last request was subscribed, not from when
     * its position arrived.
     */
    private static final long STALE_INTERVAL = 5 * 60 * 1000;

    private final String TAG = "LocationManager";
    private LocationManager locationManager;
    /**
     * Created on the first position and then updated in place, so address fields a later request
     * does not set keep their earlier values.
     */
    private Location lastLocation;
    /**
     * Non-null while a request started by startLocating runs, so other callers of
     * getLocationObservable share its single result instead of starting their own request.
     */
    private Subject<Location> locationSubject;

    private long lastUpdateTime;

    private static volatile MyLocationManager instance;

    @SuppressLint("ServiceCast")
    private MyLocationManager() {
        locationManager = (LocationManager) BaseApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private String getAvailableProvider() {
        List<String> providers = locationManager.getAllProviders();
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果有网络位置提供者，则使用该提供者
            return LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果有GPS提供者，则使用该提供者
            return LocationManager.GPS_PROVIDER;
        } else {
            // 如果两个提供者都不可用返回null
            ToastUtils.showShort("没有可用的位置提供器");
            return null;
        }
    }

    public static MyLocationManager getInstance() {
        if (instance == null) {
            synchronized (MyLocationManager.class) {
                if (instance == null) {
                    instance = new MyLocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Checks the topmost activity from ActivityCollector, so it returns false when no activity is
     * shown or the top one is finishing, whatever the app has been granted.
     */
    public static boolean hasLocationPermission() {
        Activity activity = ActivityCollector.get().getLastActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        } else {
            return PermissionUtil.isPermissionLocation(activity);
        }
    }

    public static String getDistanceText(Location selfLocation, UserLocationBean location) {
        if (selfLocation == null
                || location == null
                || TextUtils.isEmpty(location.getLatitude())
                || TextUtils.isEmpty(location.getLongitude())) {
            return "";
        }
        return Math.round(1000.0) + "km";
    }

    /**
     * Both buttons only dismiss the dialog; no permission is requested here.
     */
    public void showPermissionDialog(BaseActivity activity) {
        MyDialog.Builder
                .create(activity)
                .setContent("In order to ensure the normal use of the function, we need to obtain location permissions.")
                .setPositiveListener("Deauthorize", MyLocationManager::onDeauthorizeClick)
                .setNegativeListener("Cancel", MyLocationManager::onCancelClick)
                .build()
                .show();
    }

    public void refreshLocation() {
        // Starts only when nothing is cached, no shared request is pending and permission is held;
        // a stale cached position is left for the next getLocationObservable call to renew.
        if (lastLocation == null && !RxUtil.hasSubject(locationSubject) && hasLocationPermission()) {
            startLocating();
        }
    }

    public Observable<Location> getLocationObservable() {
        Activity activity = ActivityCollector.get().getLastActivity();
        if (activity == null || activity.isFinishing()) {
            return Observable.error(new LocationException("Unable to get the top page"));
        } else {
            if (PermissionUtil.isPermissionLocation(activity)) {
                // Order matters: a pending shared request comes first so concurrent callers join
                // it, then a missing or stale cache starts a new request, otherwise the cached
                // object itself is replayed; e.g. with a position cached and the last request
                // subscribed two minutes ago, Observable.just(lastLocation) is returned.
                if (RxUtil.hasSubject(locationSubject)) {
                    return locationSubject;
                } else if (lastLocation == null || isLocationStale()) {
                    return requestLocation();
                } else {
                    return Observable.just(lastLocation);
                }
            } else {
                // Missing permission is not an error: an empty Location with 0.0 coordinates and
                // null address fields is emitted.
                return Observable.just(new Location());
            }
        }
    }

    /**
     * The timeout is placed before the subject is updated and cleared, so a timeout reaches the
     * subject's listeners as well as this subscriber.
     */
    @SuppressLint("MissingPermission")
    private Observable<Location> requestLocation() {
        // fetchLocation blocks on the geocoder, hence the io thread. Operators apply top-down: the
        // start time is stamped, a TimeoutException becomes a LocationException, the value or
        // error is copied to locationSubject, doFinally clears the subject, and only the last step
        // runs on the main thread.
        return Observable.create(this::fetchLocation)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::markUpdateTime)
                .timeout(LOCATION_TIMEOUT, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(MyLocationManager::timeoutFallback)
                .doOnNext(this::emitLocation)
                .doOnError(this::emitError)
                .doFinally(this::clearSubject)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onLocationReady);
    }

    /**
     * Stamping at subscribe time means a request that times out still counts as recent, so with a
     * position cached the old value is replayed for the next five minutes.
     */
    private void markUpdateTime(Disposable disposable) throws Exception {
        lastUpdateTime = System.currentTimeMillis();
    }

    private void createSubjectIfAbsent(Disposable disposable) throws Exception {
        if (lastLocation == null && locationSubject == null) {
            locationSubject = PublishSubject.create();
        }
    }

    public void startLocating() {
        // getLocationObservable has already chosen its source before createSubjectIfAbsent runs,
        // so this subscriber drives the request while callers arriving afterwards join through the
        // subject; the subject is made only when nothing is cached, so renewing a stale position
        // is not shared.
        getLocationObservable()
                .doOnSubscribe(this::createSubjectIfAbsent)
                .subscribe(this::postLocation, this::logError);
    }

    /**
     * Runs on value, error or disposal, so a later caller never receives a finished subject.
     */
    private void clearSubject() throws Exception {
        this.locationSubject = null;
    }

    private static void onDeauthorizeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private int getStatusCode(String status) {
        return 0;
    }

    private void fetchLocation(ObservableEmitter<Location> observableEmitter) throws Exception {
        android.location.Location bestLocation = null;
        // One listener per fetch, removed from every provider when the fetch ends (value, error or
        // timeout).
        ProviderListener listener = new ProviderListener(this);
        observableEmitter.setCancellable(() -> locationManager.removeUpdates(listener));
        // Only enabled providers are listed; with none enabled bestLocation stays null and the
        // request ends by timeout.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            // The listener asks for updates every 10000 ms or 50 m of movement, delivered on the
            // main looper since the fetch runs on an io thread.
            locationManager.requestLocationUpdates(provider, 10000, 50, listener, Looper.getMainLooper());
            android.location.Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                // Accuracy is a radius in metres, smaller being better; e.g. a network reading at
                // 40 m and a GPS reading at 12 m keeps the GPS one.
                if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = location;
                }
            }
        }
        // With no fix at all nothing is cached and no value or completion is emitted, so only the
        // 30-second timeout ends the request and the next one tries again.
        if (bestLocation == null) {
            return;
        }
        if (lastLocation == null) {
            lastLocation = new Location();
        }
        lastLocation.longitude = bestLocation.getLongitude();
        lastLocation.latitude = bestLocation.getLatitude();
        // Reverse geocoding blocks on the network, so the fetch runs on an io thread. When no
        // geocoder exists or no address is found, coordinates are still emitted with the old or
        // empty address fields.
        if (Geocoder.isPresent()) {
            // Up to two addresses are requested but only the first is used.
            List<Address> addresses = BaseApplication
                    .getInstance().getGeocoder()
                    .getFromLocation(bestLocation.getLatitude(), bestLocation.getLongitude(), 2);
            if (addresses != null && addresses.size() > 0) {
                L.e(TAG, "Geocoder编码得到的地址信息：" + addresses.toString());

                Address address = addresses.get(0);
                L.e(TAG, "Address：" + address.toString());
                // country and cityCode both take the country code; city comes from the sub-admin
                // area and district from the locality.
                lastLocation.country = address.getCountryCode();
                lastLocation.province = address.getAdminArea();
                lastLocation.city = address.getSubAdminArea();
                lastLocation.district = address.getLocality();
                lastLocation.cityCode = address.getCountryCode();
                lastLocation.address = address.getFeatureName();
                lastLocation.countryName = address.getCountryName();
                L.e(TAG, "Address：" + lastLocation.toString());
            } else {
                L.e(TAG, "Geocoder编码得到的地址信息 失败 !!");
            }
        }
        // A copy is emitted so holders of the value are not changed by later in-place updates of
        // lastLocation.
        observableEmitter.onNext(new Location(lastLocation));
        observableEmitter.onComplete();
    }

    private boolean isLocationStale() {
        long now = System.currentTimeMillis();
        // Strictly greater: a request subscribed at t=0 makes the cache stale from t=300001 ms on;
        // while lastUpdateTime is still 0 any current time is stale.
        return now - lastUpdateTime > STALE_INTERVAL;
    }

    private static ObservableSource<Location> timeoutFallback(Throwable throwable) throws Exception {
        // Only the timeout operator's TimeoutException is replaced; other errors pass through
        // unchanged.
        if (throwable instanceof TimeoutException) {
            return Observable.error(new LocationException("Positioning timeout"));
        }
        return Observable.error(throwable);
    }

    private void onLocationReady(Location location) {
    }

    private void postLocation(Location location) throws Exception {
        L.i(TAG, location.toString());
        // Every result reaching startLocating is posted, including the empty Location emitted
        // without permission.
        RxBus.get().post(location, "tagLocation");
    }

    private void logError(Throwable throwable) throws Exception {
        L.e(TAG, throwable);
    }

    private void emitLocation(Location location) throws Exception {
        if (locationSubject != null) {
            // The subject gets one value and then completes, so subscribers that joined through it
            // finish with the request.
            locationSubject.onNext(location);
            locationSubject.onComplete();
        }
    }

    private void emitError(Throwable throwable) throws Exception {
        if (locationSubject != null) {
            locationSubject.onError(throwable);
        }
    }

    public static class Location implements Parcelable {
        private String country;// 编码对应的国家
        private String province;// 编码对应的省份
        private String city;// 编码对应的城市
        private String cityCode;
        private String district;
        private double latitude;
        private double longitude;
        private String address;
        private String countryName;

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Write order must match the Parcel constructor's read order: two doubles (longitude,
            // latitude), then seven strings; a field added to only one side would shift every
            // later read.
            parcel.writeDouble(longitude);
            parcel.writeDouble(latitude);
            parcel.writeString(country);
            parcel.writeString(province);
            parcel.writeString(city);
            parcel.writeString(district);
            parcel.writeString(cityCode);
            parcel.writeString(address);
            parcel.writeString(countryName);
        }

        protected Location(Parcel parcel) {
            longitude = parcel.readDouble();
            latitude = parcel.readDouble();
            country = parcel.readString();
            province = parcel.readString();
            city = parcel.readString();
            district = parcel.readString();
            cityCode = parcel.readString();
            address = parcel.readString();
            countryName = parcel.readString();
        }

        private Location(Location location) {
            longitude = location.longitude;
            latitude = location.latitude;
            country = location.country;
            province = location.province;
            city = location.city;
            district = location.district;
            cityCode = location.cityCode;
            address = location.address;
            countryName = location.countryName;
        }

        private Location() {
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // countryName is left out of this text.
            return "Location{" +
                    "longitude=" + longitude +
                    ", latitude=" + latitude +
                    ", country='" + country + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", district='" + district + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", address='" + address + '\'' +
                    '}';
        }

        public static final Creator<Location> CREATOR = new Creator<Location>() {
            @Override
            public Location createFromParcel(Parcel parcel) {
                return new Location(parcel);
            }

            @Override
            public Location[] newArray(int i) {
                return new Location[i];
            }
        };
    }

    /**
     * Returns the cached object itself, null until the first position arrives, and fetchLocation
     * keeps updating it in place.
     */
    public Location getLastLocation() {
        return lastLocation;
    }
}
