/*
 * Keeps app settings in the private "ChessPlayer" SharedPreferences file. An instance either wraps
 * a Context and reads or writes that file, or holds one key/value pair. writeSetting takes a list
 * of such pairs and saves each one as a string. Two integer counters sit beside the strings, and
 * isLoadSetting turns true once enough setvalueads or writeCountAdsFaile calls have raised the
 * first one.
 */
package com.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public class Settings {
    public static String KEY_ADS_COUNT = "adscount";
    public static String KEY_ADS_COUNT2 = "adscount2";

    /**
     * Stays null on key/value pair instances, so only instances built with a Context may call the
     * preference methods.
     */
    private Context context;
    private String key;
    private String value;

    public Settings(Context context) {
        this.context = context;
    }

    public Settings(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void writeSetting(List<Settings> list){
        SharedPreferences pre = this.context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        for (Settings s : list){
            // Each commit writes every edit pending so far. With duplicate keys the later pair
            // wins, and an empty list writes nothing.
            editor.putString(s.getKey(),s.getValue()).commit();
        }
        System.out.println("setting " + list.size());
    }

    public String getValue(String key){
        // A missing key yields "" rather than null.
        String value = context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE).getString(key,"");
        System.out.println("xxx key = " + key + " value = "+ value);
        return value;
    }


    public void writeCountAdsFaile(boolean clearcount){
        SharedPreferences pre = context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        // Example: a stored 2 becomes 3. With clearcount true, the second put on the same editor
        // wins, so 0 is committed instead.
        int x = pre.getInt(KEY_ADS_COUNT,0);
        x = x+1;
        editor.putInt(KEY_ADS_COUNT,x) ;
        if(clearcount == true)
            editor.putInt(KEY_ADS_COUNT,0) ;
        editor.commit();
    }
    public void writeCountAdsFaile2(boolean clearcount){
        SharedPreferences pre = context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        int x = pre.getInt(KEY_ADS_COUNT2,0);
        x = x+1;
        editor.putInt(KEY_ADS_COUNT2,x) ;
        if(clearcount == true)
            editor.putInt(KEY_ADS_COUNT2,0) ;
        editor.commit();
    }

    /**
     * Also raises the first counter and sets "ishowads" back to "true", replacing any "false"
     * written earlier.
     */
    public void setvalueads(){
        writeCountAdsFaile(false);
        context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE).edit().putString("ad_unit_home",Configs.ADMOB_BANNER).commit();
        context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE).edit().putString("ad_unit_inter",Configs.ADMOB_INTER_ADS).commit();
        context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE).edit().putString("ad_unit_play",Configs.ADMOB_BANNER).commit();
        context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE).edit().putString("ishowads","true").commit();
    }

    /**
     * True only when the counter is above 2, for example after the third increment since the last
     * reset.
     */
    public boolean isLoadSetting(){
        int x = context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE).getInt(KEY_ADS_COUNT,0);
        if(x > 2)
            return true;
        else
            return false;
    }

}
