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
}
