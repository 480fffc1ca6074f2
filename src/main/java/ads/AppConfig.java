/*
 * Holds the remote config in static fields that the screens read directly. load copies each value
 * from the config object in one pass. It then swaps in a freshly built item list, and only last
 * sets configLoaded, which the splash checks to skip a second fetch.
 */
package ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's remote config. SplashActivity fetches it from configUrl; load fills the fields from
 * the config JSON, whose keys are the field names.
 */
public class AppConfig {
    public static String configUrl = "https://config.example/guide/config.json";
    public static boolean configLoaded;

    /** 0 Google Mobile Ads, 1 AppLovin MAX, 2 Unity Ads. */
    public static int adNetwork;
    public static String admobInterstitialId;
    public static String admobBannerId;
    public static String maxInterstitialId;
    public static String maxBannerId;
    public static String unityGameId;
    public static String unityInterstitialId;
    public static String unityBannerId;
    public static boolean unityTestMode;

    public static boolean popAdsEnabled;
    public static String popAdsPackage;
    public static String popAdsImage;
    public static String popAdsName;

    public static boolean nativeAdEnabled;
    public static String nativeAdImage;
    public static String nativeAdUrl;
    public static String nativeImage;
    public static String lockedItemUrl;

    public static List<Item> items = new ArrayList<>();

    /**
     * One row of the steps list; isNative marks a row that the list shows as a native card instead
     * of a step card.
     */
    public static class Item {
        public String title;
        public String description;
        public String image;
        public String imageUrl;
        public boolean isNative;
    }

    /**
     * Missing keys do not keep old values: optString gives an empty string, optInt 0 and
     * optBoolean false, so a sparse config resets those fields; for example, an absent adNetwork
     * selects network 0.
     */
    public static void load(JSONObject config) {
        adNetwork = config.optInt("adNetwork");
        admobInterstitialId = config.optString("admobInterstitialId");
        admobBannerId = config.optString("admobBannerId");
        maxInterstitialId = config.optString("maxInterstitialId");
        maxBannerId = config.optString("maxBannerId");
        unityGameId = config.optString("unityGameId");
        unityInterstitialId = config.optString("unityInterstitialId");
        unityBannerId = config.optString("unityBannerId");
        unityTestMode = config.optBoolean("unityTestMode");
        popAdsEnabled = config.optBoolean("popAdsEnabled");
        popAdsPackage = config.optString("popAdsPackage");
        popAdsImage = config.optString("popAdsImage");
        popAdsName = config.optString("popAdsName");
        nativeAdEnabled = config.optBoolean("nativeAdEnabled");
        nativeAdImage = config.optString("nativeAdImage");
        nativeAdUrl = config.optString("nativeAdUrl");
        nativeImage = config.optString("nativeImage");
        lockedItemUrl = config.optString("lockedItemUrl");

        List<Item> loadedItems = new ArrayList<>();
        JSONArray array = config.optJSONArray("items");
        // A missing or non-array items key gives null here, and the null test ends the loop at
        // once, leaving an empty list.
        for (int index = 0; array != null && index < array.length(); index++) {
            JSONObject object = array.optJSONObject(index);
            Item item = new Item();
            item.title = object.optString("title");
            item.description = object.optString("description");
            item.image = object.optString("image");
            item.imageUrl = object.optString("imageUrl");
            item.isNative = object.optBoolean("isNative");
            loadedItems.add(item);
        }
        // The list is built aside and assigned whole, so if parsing throws partway the previous
        // items stay in place.
        items = loadedItems;
        // Set last, only after every field and the items were stored.
        configLoaded = true;
    }
}
