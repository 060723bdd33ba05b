package com.alrorio.bletemp;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fab_close = 0x7f01001c;
        public static final int fab_open = 0x7f01001d;
        public static final int fab_rotate_anticlock = 0x7f01001e;
        public static final int fab_rotate_clock = 0x7f01001f;

        private anim() {}
    }

    public static final class array {
        public static final int Spinner_Items = 0x7f030000;
        public static final int Spinner_Items2 = 0x7f030001;

        private array() {}
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 0x7f040228;
        public static final int fullscreenTextColor = 0x7f040229;

        private attr() {}
    }

    public static final class color {
        public static final int Background = 0x7f060000;
        public static final int active_color = 0x7f06001c;
        public static final int black = 0x7f060023;
        public static final int black_overlay = 0x7f060024;
        public static final int button_color = 0x7f06002b;
        public static final int cardBackground = 0x7f06002e;
        public static final int colorHigh = 0x7f060033;
        public static final int colorLow = 0x7f060034;
        public static final int colorPerfect = 0x7f060035;
        public static final int colorPrimary = 0x7f060036;
        public static final int colorPrimaryDark = 0x7f060037;
        public static final int custom_checkbox_color = 0x7f060043;
        public static final int deactive_color = 0x7f060044;
        public static final int fragBackground = 0x7f06007d;
        public static final int graph_energy_start_color = 0x7f06007e;
        public static final int graph_temp_start_color = 0x7f06007f;
        public static final int hints_color = 0x7f060082;
        public static final int light_blue_600 = 0x7f060083;
        public static final int light_blue_900 = 0x7f060084;
        public static final int light_blue_A200 = 0x7f060085;
        public static final int light_blue_A400 = 0x7f060086;
        public static final int login_text_color = 0x7f060087;
        public static final int navigation_item_selected_color = 0x7f06026e;
        public static final int notification_color_Blue = 0x7f060270;
        public static final int notification_color_gray = 0x7f060271;
        public static final int notification_color_green = 0x7f060272;
        public static final int notification_color_lightBlue = 0x7f060273;
        public static final int notification_color_orange = 0x7f060274;
        public static final int notification_color_red = 0x7f060275;
        public static final int profile_card_background_color = 0x7f060281;
        public static final int purple_200 = 0x7f060282;
        public static final int purple_500 = 0x7f060283;
        public static final int purple_700 = 0x7f060284;
        public static final int refresh_blue = 0x7f060285;
        public static final int refresh_green = 0x7f060286;
        public static final int refresh_orange = 0x7f060287;
        public static final int refresh_purple = 0x7f060288;
        public static final int searchBarBackground = 0x7f06028b;
        public static final int sensorBackground = 0x7f060290;
        public static final int sensorLayoutBackground = 0x7f060291;
        public static final int teal_200 = 0x7f060298;
        public static final int teal_700 = 0x7f060299;
        public static final int white = 0x7f06029d;

        private color() {}
    }

    public static final class drawable {
        public static final int about_device = 0x7f080095;
        public static final int access_denied = 0x7f080096;
        public static final int active_button_bg = 0x7f080097;
        public static final int activities_button_bg = 0x7f080098;
        public static final int alarm = 0x7f080099;
        public static final int alarm_button_bg = 0x7f08009a;
        public static final int alarm_eight = 0x7f08009b;
        public static final int anti_theft = 0x7f08009c;
        public static final int arm_bg = 0x7f08009d;
        public static final int asset_logo = 0x7f08009e;
        public static final int background_home_sensor = 0x7f0800a1;
        public static final int background_search = 0x7f0800a2;
        public static final int bottom_navigation_background = 0x7f0800a3;
        public static final int btn_arm_bg = 0x7f0800a4;
        public static final int btn_disarm_bg = 0x7f0800a9;
        public static final int button_background = 0x7f0800ae;
        public static final int button_bg_toggle = 0x7f0800af;
        public static final int cam = 0x7f0800b0;
        public static final int cardview_bg = 0x7f0800b1;
        public static final int close = 0x7f0800b3;
        public static final int color_cursor = 0x7f0800b4;
        public static final int color_cursor_white = 0x7f0800b5;
        public static final int custom_bg = 0x7f0800c9;
        public static final int custom_btnbg = 0x7f0800ca;
        public static final int customer = 0x7f0800cb;
        public static final int date_edit_text_background = 0x7f0800cc;
        public static final int datewise_background = 0x7f0800cd;
        public static final int detail_layer = 0x7f0800d3;
        public static final int dialog_background = 0x7f0800d4;
        public static final int disarm_bg = 0x7f0800d5;
        public static final int dma = 0x7f0800d6;
        public static final int download = 0x7f0800d7;
        public static final int edit_text_background = 0x7f0800d8;
        public static final int energy = 0x7f0800d9;
        public static final int fab_bg = 0x7f080129;
        public static final int file = 0x7f08012c;
        public static final int foot_step = 0x7f080224;
        public static final int forget_password_alert_dialog_background = 0x7f080225;
        public static final int fullscreen_bg = 0x7f080226;
        public static final int googleplay = 0x7f080229;
        public static final int graph_fill_customer_color = 0x7f08022a;
        public static final int graph_fill_energy_color = 0x7f08022b;
        public static final int humidity = 0x7f08022c;
        public static final int ic_about = 0x7f08022d;
        public static final int ic_add = 0x7f08022e;
        public static final int ic_arrow_down = 0x7f08022f;
        public static final int ic_arrow_left = 0x7f080230;
        public static final int ic_arrow_right = 0x7f080231;
        public static final int ic_arrow_up = 0x7f080232;
        public static final int ic_back = 0x7f080233;
        public static final int ic_calender_icon = 0x7f080235;
        public static final int ic_call = 0x7f080236;
        public static final int ic_camera = 0x7f080237;
        public static final int ic_clear = 0x7f080238;
        public static final int ic_clock = 0x7f08023a;
        public static final int ic_cloudy = 0x7f08023c;
        public static final int ic_danger = 0x7f08023d;
        public static final int ic_device = 0x7f08023e;
        public static final int ic_edit = 0x7f08023f;
        public static final int ic_energy = 0x7f080240;
        public static final int ic_expand = 0x7f080241;
        public static final int ic_faq = 0x7f080242;
        public static final int ic_fullscreen = 0x7f080243;
        public static final int ic_fullscreen_exit = 0x7f080244;
        public static final int ic_gateway = 0x7f080245;
        public static final int ic_haze = 0x7f080246;
        public static final int ic_header_bg = 0x7f080247;
        public static final int ic_home = 0x7f080248;
        public static final int ic_launcher_background = 0x7f08024a;
        public static final int ic_launcher_foreground = 0x7f08024b;
        public static final int ic_lock = 0x7f08024c;
        public static final int ic_more = 0x7f080250;
        public static final int ic_notification = 0x7f080255;
        public static final int ic_notifications = 0x7f080256;
        public static final int ic_offline = 0x7f080257;
        public static final int ic_onlione = 0x7f080258;
        public static final int ic_people = 0x7f080259;
        public static final int ic_problem = 0x7f08025a;
        public static final int ic_profile = 0x7f08025b;
        public static final int ic_search = 0x7f08025c;
        public static final int ic_security = 0x7f08025d;
        public static final int ic_sennsor = 0x7f08025e;
        public static final int ic_settings = 0x7f08025f;
        public static final int ic_sunny = 0x7f080260;
        public static final int ic_support = 0x7f080261;
        public static final int ic_temp = 0x7f080262;
        public static final int ic_temp1 = 0x7f080263;
        public static final int ic_temperature = 0x7f080264;
        public static final int ic_time = 0x7f080265;
        public static final int ic_update_profile = 0x7f080266;
        public static final int ic_user = 0x7f080267;
        public static final int ic_watch = 0x7f080268;
        public static final int intruder_enter = 0x7f080269;
        public static final int intruder_move = 0x7f08026a;
        public static final int location = 0x7f08026b;
        public static final int login_button_background = 0x7f08026c;
        public static final int low_battery = 0x7f08026d;
        public static final int motion = 0x7f080280;
        public static final int new_energy = 0x7f0802a7;
        public static final int no_button_background = 0x7f0802a8;
        public static final int partly_rainy = 0x7f0802b5;
        public static final int patchyrain = 0x7f0802b6;
        public static final int pure = 0x7f0802b7;
        public static final int rainy = 0x7f0802b8;
        public static final int rotate = 0x7f0802b9;
        public static final int sensor = 0x7f0802ba;
        public static final int sensor1 = 0x7f0802bb;
        public static final int shwapno = 0x7f0802bc;
        public static final int shwapno_logo = 0x7f0802bd;
        public static final int spinner_background = 0x7f0802be;
        public static final int strom = 0x7f0802bf;
        public static final int sunny = 0x7f0802c0;
        public static final int temp_background_high = 0x7f0802c1;
        public static final int temp_background_low = 0x7f0802c2;
        public static final int temp_background_perfect = 0x7f0802c3;
        public static final int temp_data_color = 0x7f0802c4;
        public static final int temp_draw = 0x7f0802c5;
        public static final int temp_icon = 0x7f0802c6;
        public static final int thumb = 0x7f0802c8;
        public static final int track = 0x7f0802cb;
        public static final int utilities = 0x7f0802cc;
        public static final int view_background = 0x7f0802cd;
        public static final int weather = 0x7f0802ce;
        public static final int wifi_off_24 = 0x7f0802cf;
        public static final int windy = 0x7f0802d0;
        public static final int year_background = 0x7f0802d1;
        public static final int yes_button_background = 0x7f0802d2;

        private drawable() {}
    }

    public static final class font {
        public static final int milonga_regular = 0x7f090000;
        public static final int proxima_nova = 0x7f090001;

        private font() {}
    }

    public static final class id {
        public static final int Configuration = 0x7f0a000e;
        public static final int Configuration1 = 0x7f0a000f;
        public static final int Configuration2 = 0x7f0a0010;
        public static final int action_bar_spinner = 0x7f0a008f;
        public static final int action_bar_spinner_notification = 0x7f0a0090;
        public static final int animationView = 0x7f0a00a9;
        public static final int appCompatBottom1TextView = 0x7f0a00ac;
        public static final int appCompatBottom2TextView = 0x7f0a00ad;
        public static final int appCompatTextView = 0x7f0a00ae;
        public static final int arrow = 0x7f0a00b0;
        public static final int bottomNavView = 0x7f0a00bf;
        public static final int branchName = 0x7f0a00c4;
        public static final int branchNameSpinner = 0x7f0a00c5;
        public static final int branchNameTextView = 0x7f0a00c6;
        public static final int btnActivity = 0x7f0a00c7;
        public static final int btnArmDisarm = 0x7f0a00c8;
        public static final int btnCall = 0x7f0a00c9;
        public static final int btnContinue = 0x7f0a00ca;
        public static final int btnDay = 0x7f0a00cb;
        public static final int btnDownload = 0x7f0a00cc;
        public static final int btnEmail = 0x7f0a00cd;
        public static final int btnEmergency = 0x7f0a00ce;
        public static final int btnGateway = 0x7f0a00cf;
        public static final int btnLoginIn = 0x7f0a00d0;
        public static final int btnMaintenance = 0x7f0a00d1;
        public static final int btnNo = 0x7f0a00d2;
        public static final int btnOneMonth = 0x7f0a00d3;
        public static final int btnRegister = 0x7f0a00d4;
        public static final int btnRetry = 0x7f0a00d5;
        public static final int btnSensor = 0x7f0a00d6;
        public static final int btnShowCamera = 0x7f0a00d7;
        public static final int btnSubmit = 0x7f0a00d8;
        public static final int btnSubmitTime = 0x7f0a00d9;
        public static final int btnUpdate = 0x7f0a00da;
        public static final int btnUpdates = 0x7f0a00db;
        public static final int btnWeek = 0x7f0a00dc;
        public static final int btnYes = 0x7f0a00dd;
        public static final int cameraFragment = 0x7f0a00e1;
        public static final int capture_button = 0x7f0a00e4;
        public static final int cardViewAbout = 0x7f0a00e5;
        public static final int cardViewAboutDevice = 0x7f0a00e6;
        public static final int cardViewCamera = 0x7f0a00e7;
        public static final int cardViewCamera2 = 0x7f0a00e8;
        public static final int cardViewChangePassword = 0x7f0a00e9;
        public static final int cardViewConfiguration = 0x7f0a00ea;
        public static final int cardViewExit = 0x7f0a00eb;
        public static final int cardViewFAQ = 0x7f0a00ec;
        public static final int cardViewFootCount = 0x7f0a00ed;
        public static final int cardViewNotificationHistory = 0x7f0a00ee;
        public static final int cardViewSupport = 0x7f0a00f0;
        public static final int cardViewTermsAndConditions = 0x7f0a00f1;
        public static final int cardViewUpdateProfile = 0x7f0a00f2;
        public static final int cardViewVideo = 0x7f0a00f3;
        public static final int chart = 0x7f0a00fd;
        public static final int checkBox = 0x7f0a00fe;
        public static final int checkbox_maintenance = 0x7f0a0100;
        public static final int checkbox_message = 0x7f0a0101;
        public static final int checkbox_notification = 0x7f0a0102;
        public static final int close_button = 0x7f0a010a;
        public static final int constraintLayoutProblemIcon = 0x7f0a0110;
        public static final int consumption = 0x7f0a0111;
        public static final int countryCode = 0x7f0a011a;
        public static final int customer = 0x7f0a0120;
        public static final int dateLayoutEnd = 0x7f0a0123;
        public static final int dateLayoutStart = 0x7f0a0124;
        public static final int datePickerLayout = 0x7f0a0125;
        public static final int dateTime = 0x7f0a0126;
        public static final int date_time_layout = 0x7f0a0128;
        public static final int detailsFragment = 0x7f0a0134;
        public static final int detailsPage = 0x7f0a0135;
        public static final int dialog_icon = 0x7f0a0137;
        public static final int dialog_message = 0x7f0a0138;
        public static final int dialog_title = 0x7f0a0139;
        public static final int editTextGatewayNumber = 0x7f0a014e;
        public static final int editTextLocation = 0x7f0a014f;
        public static final int editTextName = 0x7f0a0150;
        public static final int editTextSensorNumber = 0x7f0a0151;
        public static final int editTextSerialNumber = 0x7f0a0152;
        public static final int edtBranchName = 0x7f0a0155;
        public static final int edtConfirmNewPassword = 0x7f0a0156;
        public static final int edtConfirmPassword = 0x7f0a0157;
        public static final int edtCurrentPassword = 0x7f0a0158;
        public static final int edtFUserEmail = 0x7f0a0159;
        public static final int edtHistory = 0x7f0a015a;
        public static final int edtNewPassword = 0x7f0a015b;
        public static final int edtNumberFive = 0x7f0a015c;
        public static final int edtNumberFour = 0x7f0a015d;
        public static final int edtNumberOne = 0x7f0a015e;
        public static final int edtNumberSix = 0x7f0a015f;
        public static final int edtNumberThree = 0x7f0a0160;
        public static final int edtNumberTwo = 0x7f0a0161;
        public static final int edtPassword = 0x7f0a0162;
        public static final int edtS = 0x7f0a0163;
        public static final int edtSearch = 0x7f0a0164;
        public static final int edtUserEmail = 0x7f0a0165;
        public static final int edtUserFirstName = 0x7f0a0166;
        public static final int edtUserLastName = 0x7f0a0167;
        public static final int edtUserPhone = 0x7f0a0168;
        public static final int endView = 0x7f0a016d;
        public static final int endView1 = 0x7f0a016e;
        public static final int energyUsagesFragment = 0x7f0a0170;
        public static final int fab = 0x7f0a01a7;
        public static final int fab1 = 0x7f0a01a8;
        public static final int fab2 = 0x7f0a01a9;
        public static final int full_screen_button = 0x7f0a01be;
        public static final int gatewayDetailsTextView = 0x7f0a01c0;
        public static final int gatewayRecycler = 0x7f0a01c1;
        public static final int header_title = 0x7f0a01d1;
        public static final int home_swipe = 0x7f0a01d5;
        public static final int imageLayout = 0x7f0a01df;
        public static final int imageLayout1 = 0x7f0a01e0;
        public static final int imageLayout2 = 0x7f0a01e1;
        public static final int imageLayout3 = 0x7f0a01e2;
        public static final int imageView = 0x7f0a01e3;
        public static final int image_view_noti_alarm = 0x7f0a01e6;
        public static final int imgAboutOne = 0x7f0a01e7;
        public static final int imgAlarm = 0x7f0a01e8;
        public static final int imgBack = 0x7f0a01e9;
        public static final int imgBackAbout = 0x7f0a01ea;
        public static final int imgBackAboutDevice = 0x7f0a01eb;
        public static final int imgBackFaq = 0x7f0a01ec;
        public static final int imgBackSupport = 0x7f0a01ed;
        public static final int imgBackTime = 0x7f0a01ee;
        public static final int imgClose = 0x7f0a01ef;
        public static final int imgConditionImage = 0x7f0a01f0;
        public static final int imgDmaLogo = 0x7f0a01f1;
        public static final int imgDot = 0x7f0a01f2;
        public static final int imgDot1 = 0x7f0a01f3;
        public static final int imgEdit = 0x7f0a01f4;
        public static final int imgFullScreen = 0x7f0a01f5;
        public static final int imgGateway = 0x7f0a01f6;
        public static final int imgLocation = 0x7f0a01f7;
        public static final int imgLockLogo = 0x7f0a01f8;
        public static final int imgLogo = 0x7f0a01f9;
        public static final int imgProfile = 0x7f0a01fa;
        public static final int imgProfileLogo = 0x7f0a01fb;
        public static final int imgRight = 0x7f0a01fc;
        public static final int imgRight1 = 0x7f0a01fd;
        public static final int imgRight2 = 0x7f0a01fe;
        public static final int imgRightArrow = 0x7f0a01ff;
        public static final int imgRightArrowAbout = 0x7f0a0200;
        public static final int imgRightArrowAboutDevice = 0x7f0a0201;
        public static final int imgRightArrowConfiguration = 0x7f0a0202;
        public static final int imgRightArrowFAQ = 0x7f0a0203;
        public static final int imgRightArrowNotification = 0x7f0a0204;
        public static final int imgRightArrowSupport = 0x7f0a0205;
        public static final int imgRightArrowTrams = 0x7f0a0206;
        public static final int imgRightOneArrow = 0x7f0a0207;
        public static final int imgSensor = 0x7f0a0208;
        public static final int infoContainer = 0x7f0a020f;
        public static final int intruderAlertTextOne = 0x7f0a0210;
        public static final int intruderAlertTextTwo = 0x7f0a0211;
        public static final int intruderLogo = 0x7f0a0212;
        public static final int layout = 0x7f0a021a;
        public static final int layout2 = 0x7f0a021b;
        public static final int layoutActivitySpinner = 0x7f0a021c;
        public static final int layoutAdmin = 0x7f0a021d;
        public static final int layoutDay = 0x7f0a021e;
        public static final int layoutDown = 0x7f0a021f;
        public static final int layoutDownload = 0x7f0a0220;
        public static final int layoutLandTextId = 0x7f0a0221;
        public static final int layoutLandTextId1 = 0x7f0a0222;
        public static final int layoutMonth = 0x7f0a0223;
        public static final int layoutProfile = 0x7f0a0224;
        public static final int layoutSearch = 0x7f0a0225;
        public static final int layoutSecurityNotification = 0x7f0a0226;
        public static final int layoutSpinner = 0x7f0a0227;
        public static final int layoutTempNotification = 0x7f0a0228;
        public static final int layoutToday = 0x7f0a0229;
        public static final int layoutToolbar = 0x7f0a022a;
        public static final int layoutUpdate = 0x7f0a022b;
        public static final int layoutYesterday = 0x7f0a022c;
        public static final int layout_fab = 0x7f0a022d;
        public static final int line_chart_energy = 0x7f0a0234;
        public static final int line_chart_temp = 0x7f0a0235;
        public static final int mainLayout = 0x7f0a023c;
        public static final int mapFragment = 0x7f0a023d;
        public static final int mobile_navigation = 0x7f0a025a;
        public static final int monthPicker = 0x7f0a025b;
        public static final int myContainer = 0x7f0a027b;
        public static final int navHostFragment = 0x7f0a027c;
        public static final int navigation_more = 0x7f0a0286;
        public static final int navigation_notification = 0x7f0a0287;
        public static final int navigation_profile = 0x7f0a0288;
        public static final int navigation_security = 0x7f0a0289;
        public static final int navigation_temp = 0x7f0a028a;
        public static final int noLayout = 0x7f0a028e;
        public static final int notification_swipe = 0x7f0a0297;
        public static final int photo_view = 0x7f0a02aa;
        public static final int player_view = 0x7f0a02ac;
        public static final int profileImage = 0x7f0a02b1;
        public static final int recycleTempNotificationHistory = 0x7f0a02b7;
        public static final int recycler = 0x7f0a02b8;
        public static final int recyclerAntiTheft = 0x7f0a02b9;
        public static final int recyclerDatewiseNotification = 0x7f0a02ba;
        public static final int recyclerDevice = 0x7f0a02bb;
        public static final int recyclerEnergy = 0x7f0a02bc;
        public static final int recyclerGraphForAll = 0x7f0a02bd;
        public static final int recyclerPond = 0x7f0a02be;
        public static final int recyclerSecurityLog = 0x7f0a02bf;
        public static final int recyclerSecurityNotification = 0x7f0a02c0;
        public static final int recyclerSecurityNotificationHistory = 0x7f0a02c1;
        public static final int recyclerTodayNotification = 0x7f0a02c2;
        public static final int recyclerView = 0x7f0a02c3;
        public static final int recyclerYesterdayNotification = 0x7f0a02c4;
        public static final int rootLayout = 0x7f0a02d0;
        public static final int scrollAble = 0x7f0a02d9;
        public static final int secondLayout = 0x7f0a02e8;
        public static final int securityNotification_swipe = 0x7f0a02e9;
        public static final int sensorDetailsTextView = 0x7f0a02ed;
        public static final int sensorListLayout = 0x7f0a02ee;
        public static final int sensorRecycler = 0x7f0a02ef;
        public static final int sensorRecyclerView = 0x7f0a02f0;
        public static final int sensorTypeSpinner = 0x7f0a02f1;
        public static final int serialNo_layout = 0x7f0a02f2;
        public static final int simCardNumEditText = 0x7f0a02f9;
        public static final int simCardNumInputLayout = 0x7f0a02fa;
        public static final int spin_kit = 0x7f0a0308;
        public static final int submitButton = 0x7f0a031d;
        public static final int temp = 0x7f0a032f;
        public static final int temp_ph_layout = 0x7f0a0330;
        public static final int text_view_noti_alarm = 0x7f0a0340;
        public static final int toolbar = 0x7f0a034d;
        public static final int totalLayout = 0x7f0a0350;
        public static final int txtAbout = 0x7f0a035a;
        public static final int txtAboutDevice = 0x7f0a035b;
        public static final int txtArmDisarmStatus = 0x7f0a035c;
        public static final int txtBranchName = 0x7f0a035d;
        public static final int txtChangePasswordUpdate = 0x7f0a035e;
        public static final int txtCopyRight = 0x7f0a035f;
        public static final int txtCopyRights = 0x7f0a0360;
        public static final int txtCurrentDateTimeId = 0x7f0a0361;
        public static final int txtCustomer = 0x7f0a0362;
        public static final int txtCustomerCount = 0x7f0a0363;
        public static final int txtDate = 0x7f0a0364;
        public static final int txtDateEnd = 0x7f0a0365;
        public static final int txtDateStart = 0x7f0a0366;
        public static final int txtDateTime = 0x7f0a0367;
        public static final int txtDeviceId = 0x7f0a0368;
        public static final int txtDeviceName = 0x7f0a0369;
        public static final int txtEndTime = 0x7f0a036a;
        public static final int txtEnergy = 0x7f0a036b;
        public static final int txtEnergyWat = 0x7f0a036c;
        public static final int txtExit = 0x7f0a036d;
        public static final int txtFAQ = 0x7f0a036e;
        public static final int txtForgetPassword = 0x7f0a036f;
        public static final int txtFragmentName = 0x7f0a0370;
        public static final int txtGateway = 0x7f0a0371;
        public static final int txtGatewayStatus = 0x7f0a0372;
        public static final int txtHumidity = 0x7f0a0373;
        public static final int txtHumidityLayer = 0x7f0a0374;
        public static final int txtIncidentPlace = 0x7f0a0375;
        public static final int txtLastDate = 0x7f0a0376;
        public static final int txtLastSignal = 0x7f0a0377;
        public static final int txtLocation = 0x7f0a0378;
        public static final int txtLogin = 0x7f0a0379;
        public static final int txtLogout = 0x7f0a037a;
        public static final int txtMessage = 0x7f0a037b;
        public static final int txtName = 0x7f0a037c;
        public static final int txtNoDataFound = 0x7f0a037d;
        public static final int txtNoMeterFound = 0x7f0a037e;
        public static final int txtNoPermission = 0x7f0a037f;
        public static final int txtNoSecurityDataFound = 0x7f0a0380;
        public static final int txtNoTempNotificationDataFound = 0x7f0a0381;
        public static final int txtNotification = 0x7f0a0382;
        public static final int txtNotificationMessage = 0x7f0a0383;
        public static final int txtNotificationTitle = 0x7f0a0384;
        public static final int txtNotificationTittle = 0x7f0a0385;
        public static final int txtProfileUpdate = 0x7f0a0386;
        public static final int txtProfileUserName = 0x7f0a0387;
        public static final int txtRegister = 0x7f0a0388;
        public static final int txtResendOTP = 0x7f0a0389;
        public static final int txtSelectBranch = 0x7f0a038a;
        public static final int txtSensor = 0x7f0a038b;
        public static final int txtSensorDate = 0x7f0a038c;
        public static final int txtSensorStatus = 0x7f0a038d;
        public static final int txtSensorType = 0x7f0a038e;
        public static final int txtSerialNo = 0x7f0a038f;
        public static final int txtSetSchedule = 0x7f0a0390;
        public static final int txtSiteName = 0x7f0a0391;
        public static final int txtStartTime = 0x7f0a0392;
        public static final int txtStatus = 0x7f0a0393;
        public static final int txtSupport = 0x7f0a0394;
        public static final int txtTemp = 0x7f0a0395;
        public static final int txtTempLayer = 0x7f0a0396;
        public static final int txtTemperatureDate = 0x7f0a0397;
        public static final int txtTemperatureDate1 = 0x7f0a0398;
        public static final int txtTermsAndConditions = 0x7f0a0399;
        public static final int txtTime = 0x7f0a039a;
        public static final int txtTimer = 0x7f0a039b;
        public static final int txtTitle = 0x7f0a039c;
        public static final int txtTitleDay = 0x7f0a039d;
        public static final int txtTitleYesterday = 0x7f0a039e;
        public static final int txtTop = 0x7f0a039f;
        public static final int txtTotalCustomer = 0x7f0a03a0;
        public static final int txtTotalOutlet = 0x7f0a03a1;
        public static final int txtUsePhone = 0x7f0a03a2;
        public static final int txtUserName = 0x7f0a03a3;
        public static final int txtUserTyp = 0x7f0a03a4;
        public static final int txtValue = 0x7f0a03a5;
        public static final int txtVersion = 0x7f0a03a6;
        public static final int txtWeatherStatus = 0x7f0a03a7;
        public static final int txtWeatherTemp = 0x7f0a03a8;
        public static final int txt_title = 0x7f0a03a9;
        public static final int txteName = 0x7f0a03aa;
        public static final int utilitiesFragment = 0x7f0a03b0;
        public static final int view = 0x7f0a03b3;
        public static final int view1 = 0x7f0a03b4;
        public static final int webView = 0x7f0a03bd;
        public static final int yearPicker = 0x7f0a03c9;

        private id() {}
    }

    public static final class layout {
        public static final int activity_add_gateway = 0x7f0d001c;
        public static final int activity_add_sensor = 0x7f0d001d;
        public static final int activity_branch_details = 0x7f0d001e;
        public static final int activity_camera_view = 0x7f0d001f;
        public static final int activity_dis_arm = 0x7f0d0020;
        public static final int activity_login = 0x7f0d0021;
        public static final int activity_main = 0x7f0d0022;
        public static final int activity_notification_history = 0x7f0d0023;
        public static final int activity_player = 0x7f0d0024;
        public static final int activity_registration = 0x7f0d0025;
        public static final int activity_splash_screen = 0x7f0d0026;
        public static final int activity_webview = 0x7f0d0027;
        public static final int branch_details_item = 0x7f0d0028;
        public static final int branch_gateway_item = 0x7f0d0029;
        public static final int branch_list_item = 0x7f0d002a;
        public static final int branch_sensor_item = 0x7f0d002b;
        public static final int check_layout_dialog = 0x7f0d002c;
        public static final int content_main = 0x7f0d002d;
        public static final int custom_black_item = 0x7f0d002e;
        public static final int custom_item = 0x7f0d0030;
        public static final int custom_loading = 0x7f0d0031;
        public static final int custom_marker_view = 0x7f0d0032;
        public static final int custom_month_picker = 0x7f0d0033;
        public static final int custom_toolbar = 0x7f0d0034;
        public static final int date_picker = 0x7f0d0035;
        public static final int energy_list_item = 0x7f0d0046;
        public static final int fab = 0x7f0d0052;
        public static final int fragment_activity = 0x7f0d0054;
        public static final int fragment_branch = 0x7f0d0055;
        public static final int fragment_camera = 0x7f0d0056;
        public static final int fragment_details = 0x7f0d0057;
        public static final int fragment_energy = 0x7f0d0058;
        public static final int fragment_energy_usages = 0x7f0d0059;
        public static final int fragment_more = 0x7f0d005a;
        public static final int fragment_play_list = 0x7f0d005b;
        public static final int fragment_profile = 0x7f0d005c;
        public static final int fragment_seccurity = 0x7f0d005d;
        public static final int fragment_utilities = 0x7f0d005e;
        public static final int layout_about = 0x7f0d005f;
        public static final int layout_about_device = 0x7f0d0060;
        public static final int layout_aceess_status = 0x7f0d0061;
        public static final int layout_branch_name = 0x7f0d0062;
        public static final int layout_change_password = 0x7f0d0063;
        public static final int layout_color_spinner = 0x7f0d0065;
        public static final int layout_configuration_dialog = 0x7f0d0066;
        public static final int layout_device_item = 0x7f0d0067;
        public static final int layout_door_open_alert = 0x7f0d0068;
        public static final int layout_faq = 0x7f0d0069;
        public static final int layout_forget_password = 0x7f0d006a;
        public static final int layout_graph_for_energy = 0x7f0d006c;
        public static final int layout_graph_for_temp = 0x7f0d006d;
        public static final int layout_header_home = 0x7f0d006e;
        public static final int layout_logout_alert_dialog = 0x7f0d006f;
        public static final int layout_notification_item = 0x7f0d0070;
        public static final int layout_otp_permission_alert_dialog = 0x7f0d0071;
        public static final int layout_otp_verification = 0x7f0d0072;
        public static final int layout_reset_password = 0x7f0d0075;
        public static final int layout_sensor_item = 0x7f0d0076;
        public static final int layout_settime = 0x7f0d0077;
        public static final int layout_spinner_dropdown = 0x7f0d0078;
        public static final int layout_support = 0x7f0d0079;
        public static final int layout_update = 0x7f0d007a;
        public static final int layout_update_profile = 0x7f0d007b;
        public static final int layout_updatedate = 0x7f0d007c;
        public static final int layout_video = 0x7f0d007d;
        public static final int layout_zoomable_image = 0x7f0d007e;
        public static final int log_notification_item = 0x7f0d007f;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_navigation_items = 0x7f0f0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 0x7f110000;

        private navigation() {}
    }

    public static final class raw {
        public static final int fire_truck_siren = 0x7f130028;
        public static final int fire_truck_siren_full = 0x7f130029;
        public static final int intruder_siren = 0x7f13002b;
        public static final int loading = 0x7f13002d;
        public static final int notification_sound = 0x7f13002e;

        private raw() {}
    }

    public static final class string {
        public static final int _28_c = 0x7f140000;
        public static final int _arm_this_branch = 0x7f140001;
        public static final int a_central_surveillance = 0x7f140002;
        public static final int a_corporate_user = 0x7f140003;
        public static final int a_product_of_dma = 0x7f140004;
        public static final int a_regional_manager = 0x7f140005;
        public static final int activated = 0x7f140021;
        public static final int activities = 0x7f140022;
        public static final int add_sensor = 0x7f140023;
        public static final int admin_approval = 0x7f140024;
        public static final int all_bangladesh_service = 0x7f140025;
        public static final int all_bangladesh_service_ans = 0x7f140026;
        public static final int an_admin = 0x7f140027;
        public static final int app_name = 0x7f140029;
        public static final int area_sales_manager = 0x7f14002b;
        public static final int change_password = 0x7f140032;
        public static final int changed_date = 0x7f140033;
        public static final int com_address = 0x7f140039;
        public static final int company_name = 0x7f14004c;
        public static final int confirm_new_password = 0x7f14004d;
        public static final int confirm_password = 0x7f14004e;
        public static final int contact = 0x7f14004f;
        public static final int contact_ans = 0x7f140050;
        public static final int continues = 0x7f140051;
        public static final int copyRights = 0x7f140052;
        public static final int customer = 0x7f140053;
        public static final int customer_help = 0x7f140054;
        public static final int dark = 0x7f140055;
        public static final int dashboard = 0x7f140056;
        public static final int dashboard_ans = 0x7f140057;
        public static final int day = 0x7f140058;
        public static final int deactivated = 0x7f140059;
        public static final int default_notification_channel_id = 0x7f14005a;
        public static final int default_web_client_id = 0x7f14005b;
        public static final int dummy_button = 0x7f14005d;
        public static final int dummy_content = 0x7f14005e;
        public static final int email = 0x7f14005f;
        public static final int email_address = 0x7f140060;
        public static final int email_optional = 0x7f140061;
        public static final int email_subject = 0x7f140062;
        public static final int emergency = 0x7f140063;
        public static final int energy = 0x7f140064;
        public static final int error_no_email = 0x7f140067;
        public static final int factory = 0x7f1400a0;
        public static final int factory_ans = 0x7f1400a1;
        public static final int faq = 0x7f1400a2;
        public static final int first_name = 0x7f1400a4;
        public static final int foot_counts = 0x7f1400a5;
        public static final int gateway = 0x7f1400a6;
        public static final int gateway_location = 0x7f1400a7;
        public static final int gateway_name = 0x7f1400a8;
        public static final int gateway_number = 0x7f1400a9;
        public static final int gateway_or_sensor = 0x7f1400aa;
        public static final int gateway_serial_number = 0x7f1400ab;
        public static final int gcm_defaultSenderId = 0x7f1400ac;
        public static final int google_api_key = 0x7f1400ad;
        public static final int google_app_id = 0x7f1400ae;
        public static final int google_crash_reporting_api_key = 0x7f1400af;
        public static final int google_storage_bucket = 0x7f1400b0;
        public static final int hello_blank_fragment = 0x7f1400b1;
        public static final int iPhoneApps = 0x7f1400b3;
        public static final int iPhoneApps_ans = 0x7f1400b4;
        public static final int input_minimum_4_digit = 0x7f1400b6;
        public static final int installed = 0x7f1400b7;
        public static final int internationally_service = 0x7f1400b8;
        public static final int internationally_service_ans = 0x7f1400b9;
        public static final int last_name = 0x7f1400bb;
        public static final int light = 0x7f1400bc;
        public static final int login = 0x7f1400bd;
        public static final int login_info = 0x7f1400be;
        public static final int logout = 0x7f1400bf;
        public static final int logout_message = 0x7f1400c0;
        public static final int minimum_8_digits = 0x7f1400e0;
        public static final int monitor_your_shop = 0x7f1400e1;
        public static final int month = 0x7f1400e2;
        public static final int new_password = 0x7f14011d;
        public static final int no = 0x7f14011e;
        public static final int no_internet_message = 0x7f14011f;
        public static final int notification_not_found = 0x7f140121;
        public static final int number_with_country_code = 0x7f140122;
        public static final int office_location = 0x7f140123;
        public static final int office_location_ans = 0x7f140124;
        public static final int otp_permission_note = 0x7f140125;
        public static final int otp_varification_text = 0x7f140126;
        public static final int password = 0x7f140127;
        public static final int phone = 0x7f14012d;
        public static final int phoneNumber = 0x7f14012e;
        public static final int phone_number = 0x7f14012f;
        public static final int power_consumption = 0x7f140130;
        public static final int pre_order = 0x7f140131;
        public static final int pre_order_ans = 0x7f140132;
        public static final int press_the_click_here_box = 0x7f140133;
        public static final int price = 0x7f140134;
        public static final int price_ans = 0x7f140135;
        public static final int project_id = 0x7f140136;
        public static final int regional_manager = 0x7f140137;
        public static final int register = 0x7f140138;
        public static final int register_info = 0x7f140139;
        public static final int reset_password = 0x7f14013a;
        public static final int retry = 0x7f14013b;
        public static final int sample = 0x7f14013c;
        public static final int sample_ans = 0x7f14013d;
        public static final int search_by_name_or_code = 0x7f14013e;
        public static final int select_text = 0x7f140142;
        public static final int sensor = 0x7f140143;
        public static final int sensor_location = 0x7f140144;
        public static final int sensor_name = 0x7f140145;
        public static final int sensor_number = 0x7f140146;
        public static final int sensor_serial_number = 0x7f140147;
        public static final int sensor_type = 0x7f140148;
        public static final int shwapno = 0x7f140149;
        public static final int sixmonth = 0x7f14014a;
        public static final int stop_alarm = 0x7f14014c;
        public static final int store_manager = 0x7f14014d;
        public static final int submit = 0x7f14014e;
        public static final int support_number = 0x7f14014f;
        public static final int support_text = 0x7f140150;
        public static final int text_email = 0x7f140151;
        public static final int title_activity_player = 0x7f140152;
        public static final int to_activate = 0x7f140153;
        public static final int to_deactivate = 0x7f140154;
        public static final int update = 0x7f140155;
        public static final int update_profile = 0x7f140156;
        public static final int user_not_found = 0x7f140157;
        public static final int website = 0x7f140158;
        public static final int website_ans = 0x7f140159;
        public static final int week = 0x7f14015a;
        public static final int why_choose_us = 0x7f14015b;
        public static final int why_choose_us_ans = 0x7f14015c;
        public static final int wrong_mail_pass = 0x7f14015d;
        public static final int year = 0x7f14015e;
        public static final int yes = 0x7f14015f;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f150007;
        public static final int CustomCheckboxStyle = 0x7f150112;
        public static final int ThemeOverlay_Shwapno_FullscreenContainer = 0x7f15030c;
        public static final int Theme_BLETemp = 0x7f150252;
        public static final int Theme_BLETemp_Fullscreen = 0x7f150253;
        public static final int Widget_Theme_BLETemp_ActionBar_Fullscreen = 0x7f150474;
        public static final int Widget_Theme_BLETemp_ButtonBar_Fullscreen = 0x7f150475;
        public static final int my_dialog_theme = 0x7f150476;

        private style() {}
    }

    public static final class styleable {
        public static final int[] FullscreenAttrs = { R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor };
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f170000;
        public static final int data_extraction_rules = 0x7f170001;
        public static final int file_paths = 0x7f170002;

        private xml() {}
    }
}
