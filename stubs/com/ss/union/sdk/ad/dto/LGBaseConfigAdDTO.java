package com.ss.union.sdk.ad.dto;

/**
 * Stand-in for the ad SDK's base ad request (the SDK can't be had here).
 */
public class LGBaseConfigAdDTO {
    public static class ExpectedImageSize {
        private final String size;

        public ExpectedImageSize(int width, int height) {
            size = width + "x" + height;
        }

        @Override
        public String toString() {
            return size;
        }
    }
}
