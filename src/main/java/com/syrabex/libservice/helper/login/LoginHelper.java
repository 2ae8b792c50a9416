/*
 * Runs Facebook, Google and Twitter sign-in for one BaseActivity and reports the outcome to a
 * LoginCallback. Each loginWith method starts a provider flow. The result returns through
 * onActivityResult, which the constructor hooks into the activity's listener list, and is passed
 * on to Facebook's CallbackManager, the Google result handling or TwitterAuthClient. setListener
 * must be called before any flow finishes, because every outcome path calls the listener directly.
 * A successful login yields a LoginInfo holding the provider user id, the token and, for Twitter
 * only, the secret.
 */
package com.syrabex.libservice.helper.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import activityresult.ActivityResultListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;

public class LoginHelper implements ActivityResultListener, LifecycleObserver {
    private static final String TAG = "LoginHelper";
    /**
     * These two request codes must differ from each other and from
     * TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE, because onActivityResult tests each code in
     * turn on the same result.
     */
    private static final int REQUEST_CODE_GOOGLE_SIGN_IN = 10000;
    private static final int REQUEST_CODE_GOOGLE_RECOVER = 20000;
    private static final String GENDER_READ_SCOPE = "https://www.googleapis.com/auth/user.gender.read";

    private final BaseActivity activity;
    private LoginCallback listener;
    private CallbackManager facebookCallbackManager;
    private TwitterAuthClient twitterAuthClient;
    /**
     * Set by handleGoogleSignInResult and read later by the REQUEST_CODE_GOOGLE_RECOVER branch of
     * onActivityResult.
     */
    private GoogleSignInAccount googleAccount;

    /**
     * Registering here ties the helper to the activity, so activity results and lifecycle events
     * reach it without further calls.
     */
    public LoginHelper(BaseActivity activity) {
        this.activity = activity;
        activity.getActivityResultListeners().addListener(this);
        activity.getLifecycle().addObserver(this);
    }

    @SuppressLint("CheckResult")
    private void handleCancel() {
    }

    public void loginWithFacebook() {
        // A fresh CallbackManager is stored on each call so onActivityResult can hand it the login
        // activity's result. The callback is registered on the shared LoginManager instance.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                L.i(TAG, "facebook success");
                // A null result counts as a failure. Otherwise the user id and token both come
                // from the access token.
                if (loginResult == null) {
                    listener.onLoginFailed();
                } else {
                    LoginInfo loginInfo = new LoginInfo(loginResult.getAccessToken().getUserId(),
                            loginResult.getAccessToken().getToken(), LoginInfo.LOGIN_FACEBOOK);
                    listener.onLoginSuccess(loginInfo);
                }
            }

            @Override
            public void onCancel() {
                L.i(TAG, "facebook cancel");
                listener.onLoginFailed();
            }

            @Override
            public void onError(FacebookException exception) {
                L.i(TAG, "facebook fail ==  " + exception.toString());
                listener.onLoginFailed();
            }
        });
        // The Facebook outcome arrives later, through onActivityResult and the CallbackManager
        // created above.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
    }

    public void loginWithGoogle() {
        // The ID token is requested for the server client id in the resources, and that token
        // becomes LoginInfo's token on success.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .requestIdToken(activity.getString(R.string.server_client_id))
                .build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions);
        // Signing out first clears the cached Google account, so the sign-in intent asks the user
        // to choose an account again.
        googleSignInClient.signOut();
        Intent signInIntent = googleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN);
    }

    public void loginWithTwitter() {
        // The Twitter SDK is set up again on every call with the consumer key and secret from the
        // resources. Debug mode is turned on only while the legacy flag is enabled.
        TwitterConfig.Builder config = new TwitterConfig.Builder(activity)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(
                        activity.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY),
                        activity.getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)));
        if (CallFeatureFlags.isLegacyFlagEnabled()) {
            config.debug(true);
        }
        Twitter.initialize(config.build());
        twitterAuthClient = new TwitterAuthClient();
        twitterAuthClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException exception) {
                L.i(TAG, "twitter fail == " + exception.getMessage());
                listener.onLoginFailed();
            }

            @Override
            public void success(Result<TwitterSession> result) {
                L.i(TAG, "twitter login success");
                if (result == null) {
                    listener.onLoginFailed();
                } else {
                    // The numeric Twitter user id is turned into a String, and both the auth token
                    // and its secret are passed on, using the four-argument LoginInfo constructor.
                    LoginInfo loginInfo = new LoginInfo(String.valueOf(result.data.getUserId()),
                            result.data.getAuthToken().token, result.data.getAuthToken().secret, LoginInfo.LOGIN_TWITTER);
                    listener.onLoginSuccess(loginInfo);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.i(TAG, "requestCode == " + requestCode);
        // Every result is passed to Facebook's manager once loginWithFacebook has created it,
        // whatever the request code.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        // resultCode 0 is Activity.RESULT_CANCELED, so a cancelled Google picker skips this branch
        // and the listener gets no call at all.
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN && resultCode != 0) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }

        if (requestCode == REQUEST_CODE_GOOGLE_RECOVER) {
            if (resultCode == 0) {
                // Reports success with the account saved by the last Google sign-in. Any other
                // result code goes to handleCancel, whose body is empty, so the listener hears
                // nothing.
                listener.onLoginSuccess(new LoginInfo(googleAccount.getId(), googleAccount.getIdToken(), LoginInfo.LOGIN_GOOGLE));
            } else {
                handleCancel();
            }
        }

        // Twitter results are forwarded only after loginWithTwitter has created the client.
        if (requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE && twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which the catch below turns
            // into onLoginFailed.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // The account is stored before the null check so the recover branch can read it later.
            googleAccount = account;
            if (account == null) {
                listener.onLoginFailed();
            } else {
                listener.onLoginSuccess(new LoginInfo(account.getId(), googleAccount.getIdToken(), LoginInfo.LOGIN_GOOGLE));
            }
        } catch (ApiException e) {
            listener.onLoginFailed();
        }
    }

    public void setListener(LoginCallback listener) {
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
    }

    /**
     * The listener receives either a LoginInfo on success or a failure with no detail;
     * onLoginMessage carries free text.
     */
    public interface LoginCallback {
        void onLoginSuccess(LoginInfo loginInfo);
        void onLoginFailed();
        void onLoginMessage(String message);
    }
}
