package com.service;

/**
 * Class chứa các biến cấu hình ứng dụng (Key...)
 */
public class Configs {

    public static String TIME_SHOW_IMG = "20180608";//ngay cap nhat cua anh

    //==============================================================================================
    // Config admob
    //==============================================================================================


    // =========== Admob config ===========

    public static String STARTAPP_ID = "YOUR_STARTAPP_ID";

    /**
     * Copied into preferences by Settings.setvalueads; the banner id fills both the home and play
     * slots.
     */
    public static String ADMOB_INTER_ADS = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";

    public static String DEVICE_TEST = "YOUR_TEST_DEVICE_ID"; //Test

    public static String MERCHANT_BASE_64_FREE =  "YOUR_BASE64_LICENSE_KEY" ;
}
