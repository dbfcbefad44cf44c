package com.ss.union.sdk.ad.type;

import android.app.Activity;
import android.util.Log;

import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;

/**
 * Stand-in for the ad SDK's loaded reward video (the SDK can't be had here): showing it plays a
 * watched ad's events, in order, to the interaction callback.
 */
public class LGRewardVideoAd {
    private static final String TAG = "LGRewardVideoAd";
    private final LGRewardVideoAdDTO request;
    private InteractionCallback interactionCallback;

    public interface InteractionCallback {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onSkippedVideo();
    }

    public LGRewardVideoAd(LGRewardVideoAdDTO request) {
        this.request = request;
    }

    public void setInteractionCallback(InteractionCallback interactionCallback) {
        Log.i(TAG, "setInteractionCallback " + interactionCallback);
        this.interactionCallback = interactionCallback;
    }

    public void showRewardVideoAd(Activity activity) {
        Log.i(TAG, "showRewardVideoAd activity=" + activity + " " + request);
        interactionCallback.onAdShow();
        interactionCallback.onVideoComplete();
        interactionCallback.onRewardVerify(true, 1, "reward");
        interactionCallback.onAdClose();
    }
}
