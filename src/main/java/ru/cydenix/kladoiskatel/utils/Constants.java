/*
 * Shared compile-time constants: base URLs, contact and store links, coin catalogue product
 * identifiers, catalogue sizes and preference key names.
 */
package ru.cydenix.kladoiskatel.utils;

public class Constants {
    public static final String API_WIKIMAPIA_URL = "http://api.wikimapia.org/";
    ///////// Настройки ////////////////////////////////////////
    public static final String SITE_URL = "https://treasure-site.example";
    public static final String YOUTUBE_CHANNEL = "https://www.youtube.com/channel/UC0000000000000000000000";
    public static final String KOPATEL_EMAIL = "mailto:contact@treasure-site.example";
    public static final String APP_URL = "https://play.google.com/store/apps/details?id=ru.cydenix.kladoiskatel";

    public static final String USSR_CATALOGUE_SKU = "ru.sampledev.kopatel.coincatalogue.ussr";
    public static final String TSAR_CATALOGUE_SKU = "ru.sampledev.kopatel.coincatalogue.tsar";
    public static final String BOTH_CATALOGUE_SKU = "ru.sampledev.kopatel.coincatalogue.all1";

    /**
     * These sizes are in megabytes, the unit CoinDownloaderWorker reads from its "size" input and
     * multiplies by 1048576 for byte-based progress.
     */
    public static final long CATALOG_SIZE_USSR = 273;
    public static final long CATALOG_SIZE_TSAR = 446;

    public static final String WIKIMAPIA_TEST_KEY_1 = "YOUR_WIKIMAPIA_KEY_1";
    public static final String WIKIMAPIA_TEST_KEY_2 = "YOUR_WIKIMAPIA_KEY_2";
    /**
     * These are key names for stored settings, not the setting values.
     */
    public static final String IS_WIKIMAPIA_ON = "iswikimapiaOn";
    public static final String WIKIMAPIA_KEY_PREFS = "wikimapiakey";
    public static final String IS_MARKERS_VISIBLE = "ismarkersvisible";
    public static final String IS_SCREEN_ALWAYS_ON = "isalwayson";
}
