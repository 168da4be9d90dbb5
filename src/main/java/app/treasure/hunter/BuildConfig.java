package app.treasure.hunter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.kladoiskatel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleplay";
  public static final String PLATFORM = "google";
  public static final String VERSION_NAME = "2.0.7-googleplay";
  public static final int VERSION_CODE = 104;

  public static final boolean USE_GOOGLE_PLAY = true;

  /** The app's server: the stand-in server on this machine (stubs/). */
  public static final String API_URL = "http://127.0.0.1:8080/";
  /** Not known here: left empty, so no call is entitled by it. */
  public static final String API_PASSWORD = "";
}
