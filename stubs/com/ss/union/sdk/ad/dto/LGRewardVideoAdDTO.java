package com.ss.union.sdk.ad.dto;

import android.content.Context;

/**
 * Stand-in for the ad SDK's reward-video request (the SDK can't be had here).
 */
public class LGRewardVideoAdDTO extends LGBaseConfigAdDTO {
    public Context context;
    public String codeID;
    public String userID;
    public ExpectedImageSize expectedImageSize;
    public int videoPlayOrientation;

    @Override
    public String toString() {
        return "context=" + context + " codeID=" + codeID + " userID=" + userID
                + " expectedImageSize=" + expectedImageSize + " videoPlayOrientation=" + videoPlayOrientation;
    }
}
