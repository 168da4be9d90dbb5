package app.treasure.hunter;

public final class R {

  private R() {}

  public static final class drawable {
    public static int ic_launcher_background = 2130968605;
    public static int ic_launcher_foreground = 2130968606;
    public static int img_logo = 2130968607;
    public static int pinblue = 2130968621;
    public static int pingreen = 2130968622;
    public static int pinred = 2130968623;
    public static int pinyellow = 2130968624;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131230720;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131361793;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131361804;
    public static int com_google_firebase_crashlytics_version_control_info = 2131361805;
    public static int default_web_client_id = 2131361826;
    public static int firebase_database_url = 2131361829;
    public static int gcm_defaultSenderId = 2131361830;
    public static int google_api_key = 2131361831;
    public static int google_app_id = 2131361832;
    public static int google_crash_reporting_api_key = 2131361833;
    public static int google_maps_key = 2131361834;
    public static int google_storage_bucket = 2131361835;
    public static int project_id = 2131361840;
    public static int share_link = 2131361844;

    private string() {}
  }

  public static final class style {
    public static int Theme_AppMain = 2131427336;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config = 2131558401;

    private xml() {}
  }
}
