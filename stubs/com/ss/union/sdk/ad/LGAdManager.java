package com.ss.union.sdk.ad;

import android.util.Log;

import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

/**
 * Stand-in for the ad SDK's ad manager (the SDK can't be had here): a request with a codeID
 * loads an ad for that request, one without gets an error.
 */
public class LGAdManager {
    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(LGRewardVideoAd rewardVideoAd);
    }

    public void loadRewardVideoAd(LGRewardVideoAdDTO adDTO, RewardVideoAdListener listener) {
        Log.i("LGAdManager", "loadRewardVideoAd " + adDTO);
        if (adDTO.codeID == null || adDTO.codeID.isEmpty()) {
            listener.onError(-1, "no codeID");
        } else {
            listener.onRewardVideoAdLoad(new LGRewardVideoAd(adDTO));
        }
    }
}
