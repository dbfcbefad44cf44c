/*
 * Singleton that loads and shows rewarded video ads through the SDK's ad manager for one activity.
 * setContext must be called before loading or showing, because both methods post their work with
 * that activity's runOnUiThread and also hand it to the SDK. A load builds a request from the
 * stored user ID and orientation, then relays the SDK's error or loaded ad to the caller's
 * listener. A show wraps the caller's callback so each event is logged and then forwarded, and it
 * keeps that callback in currentRewardVideoAd until the ad closes.
 */
package com.norrivex.ohayoo;

import android.app.Activity;
import android.util.Log;

import com.ss.union.game.sdk.LGSDK;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

public class AdManager {
    private Activity activity;
    /**
     * Copied into every load request; nothing in this class changes it.
     */
    private int videoPlayOrientation = 1;
    /**
     * Stays "test" until init replaces it. The load lambda reads it when it runs on the UI thread,
     * not when load is called.
     */
    private String userID = "test";

    private static AdManager instance;
    /**
     * The first call creates the instance, and the constructor captures LGSDK.getAdManager() once
     * for every later load.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
    private AdManager(){
        lgADManager = LGSDK.getAdManager();
    }
    /**
     * The activity is used as the UI-thread poster, as the request context and as the host passed
     * to showRewardVideoAd. OhayooActivityListener sets it when an activity is created.
     */
    public void setContext(Activity activity) {
        this.activity = activity;
    }
    /**
     * Replaces the user ID and the logging flag. Requests already built keep the old user ID.
     */
    public void init(String userID, boolean debug){
        this.userID = userID;
        this.debug = debug;
    }

    private LGAdManager lgADManager;

    /**
     * Returns at once, because the request is posted to the UI thread. The result arrives later
     * through rewardVideoAdListener. The expected size is fixed at 1080 by 1920.
     */
    public void loadRewardVideoAd(String codeID, final LGAdManager.RewardVideoAdListener rewardVideoAdListener){
        activity.runOnUiThread(() -> {
            //广告请求参数
            LGRewardVideoAdDTO adDTO = new LGRewardVideoAdDTO();
            //Activity
            adDTO.context = activity;
            //广告CodeID
            adDTO.codeID = codeID;
            //开发者系统内的用户唯一标识符
            adDTO.userID = userID;
            //期望模板渲染广告的大小
            adDTO.expectedImageSize = new LGBaseConfigAdDTO.ExpectedImageSize(1080, 1920);
            //视频播放的方向
            adDTO.videoPlayOrientation = videoPlayOrientation;
            // The wrapper logs each outcome, then passes it to the caller's listener with its
            // arguments unchanged.
            lgADManager.loadRewardVideoAd(adDTO, new LGAdManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message){
                    log_i("code:" + code + ",message:" + message);
                    rewardVideoAdListener.onError(code, message);
                }

                @Override
                public void onRewardVideoAdLoad(LGRewardVideoAd rewardVideoAd) {
                    log_i("onRewardVideoAdLoad");
                    rewardVideoAdListener.onRewardVideoAdLoad(rewardVideoAd);
                }
            });
        });
    }

    /**
     * Set just before an ad is shown and cleared only in onAdClose. An error or skip leaves it
     * set.
     */
    LGRewardVideoAd.InteractionCallback currentRewardVideoAd;
    public void showRewardVideoAd(final LGRewardVideoAd lgRewardVideoAd, final LGRewardVideoAd.InteractionCallback rewardVideoAdInteractionCallback){
        activity.runOnUiThread(() -> {
            // With no loaded ad, the caller gets onVideoError and nothing is shown, so the
            // callback itself must not be null.
            if (lgRewardVideoAd == null) {
                log_i("请先加载广告");
                rewardVideoAdInteractionCallback.onVideoError();
                return;
            }
            currentRewardVideoAd = rewardVideoAdInteractionCallback;
            // Installed before the show call, so every event from this show passes through the
            // wrapper.
            lgRewardVideoAd.setInteractionCallback(new LGRewardVideoAd.InteractionCallback(){
                @Override
                public void onAdShow() {
                    log_i("rewardVideoAd show");
                    rewardVideoAdInteractionCallback.onAdShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    log_i("rewardVideoAd bar click");
                    rewardVideoAdInteractionCallback.onAdVideoBarClick();
                }

                @Override
                public void onAdClose() {
                    log_i("rewardVideoAd close");
                    rewardVideoAdInteractionCallback.onAdClose();
                    // Cleared after forwarding, so the field still holds the callback while the
                    // caller's onAdClose runs.
                    currentRewardVideoAd = null;
                }

                @Override
                public void onVideoComplete() {
                    log_i("rewardVideoAd complete");
                    rewardVideoAdInteractionCallback.onVideoComplete();
                }

                @Override
                public void onVideoError() {
                    log_i("rewardVideoAd error");
                    rewardVideoAdInteractionCallback.onVideoError();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    log_i("verify:" + rewardVerify + " amount:" + rewardAmount +
                            " name:" + rewardName);
                    rewardVideoAdInteractionCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName);
                }

                @Override
                public void onSkippedVideo() {
                    log_i("onSkippedVideo");
                    rewardVideoAdInteractionCallback.onSkippedVideo();
                }
            });
            // Inside the lambda, this is the AdManager, so this.activity is the stored activity.
            lgRewardVideoAd.showRewardVideoAd(this.activity);
        });
    }

    /**
     * Only writes a log line.
     */
    public void onBackground() {
        log_i("onBackground");
    }

    final private String TAG = "AdManager";
    /**
     * True by default, so logging is on until init passes false.
     */
    private boolean debug = true;
    final void log_i(String tip) {
        if(!debug) return;
        Log.i(TAG, tip);
    }
}
