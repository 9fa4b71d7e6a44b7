/*
 * Lazily created singleton that initializes the AppLovin SDK once, with the "max" mediation
 * provider, and reports completion through InitListener.
 */
package ads.sdk;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import config.AdConfig;

public class AdSdkManager {

    private boolean initialized = false;
    private static AdSdkManager instance = null;
    private Activity activity;



    public static AdSdkManager getInstance(){
        if (instance == null){
            instance = new AdSdkManager();
        }
        return instance;
    }

    /**
     * Repeated calls are logged and ignored. A null activity is rejected before initialized is
     * set, so a later call can still succeed. The flag is set before SDK initialization completes,
     * so a call made while it is pending is also refused, and that caller's listener is never
     * invoked.
     */
    public void init(Activity act, final InitListener listener) {
        if (initialized) {
            Log.e("SampleTPAdSdk","init repeatly");
            return;
        }

        if(act == null) {
            Log.e("SampleTPAdSdk","activity is null");
            return;
        }
        initialized = true;
        activity = act;

        // 初始化 AppLovin SDK（单例模式）
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.getInstance(activity).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK 初始化完成
                if (AdConfig.getInstance().isDebug()){
                    Log.d("SampleTPAdSdk","init finish");
                }

                listener.onInitialized();
            }
        });

    }

    public void onResume(){
    }

    public void onPause(){
    }

    public interface InitListener {
        void onInitialized();
    }
}
