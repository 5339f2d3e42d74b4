package com.renlavio.sergioramos;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int connerrounded = 2131165335;
        public static final int ic_apps_black_24dp = 2131165345;
        public static final int ic_arrow_back_black_24dp = 2131165347;
        public static final int ic_baseline_bedtime_24 = 2131165348;
        public static final int ic_baseline_chevron_right_24 = 2131165349;
        public static final int ic_baseline_favorite_border_24 = 2131165350;
        public static final int ic_baseline_info_24 = 2131165351;
        public static final int ic_baseline_menu_24 = 2131165352;
        public static final int ic_baseline_notifications_24 = 2131165353;
        public static final int ic_baseline_remove_red_eye_24 = 2131165354;
        public static final int ic_favorite_black_24dp = 2131165357;
        public static final int ic_favorite_white_24dp = 2131165358;
        public static final int ic_file_download_black_24dp = 2131165359;
        public static final int ic_image_black_24dp = 2131165360;
        public static final int ic_launcher_background = 2131165362;
        public static final int ic_launcher_foreground = 2131165363;
        public static final int ic_share_black_24dp = 2131165372;
        public static final int ic_share_black_white = 2131165373;
        public static final int ic_star_black_24dp = 2131165374;
        public static final int loading = 2131165375;
        public static final int ratingbader = 2131165447;
        public static final int sergio1 = 2131165448;
        public static final int sergio10 = 2131165449;
        public static final int sergio100 = 2131165450;
        public static final int sergio101 = 2131165451;
        public static final int sergio102 = 2131165452;
        public static final int sergio103 = 2131165453;
        public static final int sergio104 = 2131165454;
        public static final int sergio105 = 2131165455;
        public static final int sergio106 = 2131165456;
        public static final int sergio11 = 2131165457;
        public static final int sergio12 = 2131165458;
        public static final int sergio13 = 2131165459;
        public static final int sergio14 = 2131165460;
        public static final int sergio15 = 2131165461;
        public static final int sergio16 = 2131165462;
        public static final int sergio17 = 2131165463;
        public static final int sergio18 = 2131165464;
        public static final int sergio19 = 2131165465;
        public static final int sergio2 = 2131165466;
        public static final int sergio20 = 2131165467;
        public static final int sergio21 = 2131165468;
        public static final int sergio22 = 2131165469;
        public static final int sergio23 = 2131165470;
        public static final int sergio24 = 2131165471;
        public static final int sergio25 = 2131165472;
        public static final int sergio26 = 2131165473;
        public static final int sergio27 = 2131165474;
        public static final int sergio28 = 2131165475;
        public static final int sergio29 = 2131165476;
        public static final int sergio3 = 2131165477;
        public static final int sergio30 = 2131165478;
        public static final int sergio31 = 2131165479;
        public static final int sergio32 = 2131165480;
        public static final int sergio33 = 2131165481;
        public static final int sergio34 = 2131165482;
        public static final int sergio35 = 2131165483;
        public static final int sergio36 = 2131165484;
        public static final int sergio37 = 2131165485;
        public static final int sergio38 = 2131165486;
        public static final int sergio39 = 2131165487;
        public static final int sergio4 = 2131165488;
        public static final int sergio40 = 2131165489;
        public static final int sergio41 = 2131165490;
        public static final int sergio42 = 2131165491;
        public static final int sergio43 = 2131165492;
        public static final int sergio44 = 2131165493;
        public static final int sergio45 = 2131165494;
        public static final int sergio46 = 2131165495;
        public static final int sergio47 = 2131165496;
        public static final int sergio48 = 2131165497;
        public static final int sergio49 = 2131165498;
        public static final int sergio5 = 2131165499;
        public static final int sergio50 = 2131165500;
        public static final int sergio51 = 2131165501;
        public static final int sergio52 = 2131165502;
        public static final int sergio53 = 2131165503;
        public static final int sergio54 = 2131165504;
        public static final int sergio55 = 2131165505;
        public static final int sergio56 = 2131165506;
        public static final int sergio57 = 2131165507;
        public static final int sergio58 = 2131165508;
        public static final int sergio59 = 2131165509;
        public static final int sergio6 = 2131165510;
        public static final int sergio60 = 2131165511;
        public static final int sergio61 = 2131165512;
        public static final int sergio62 = 2131165513;
        public static final int sergio63 = 2131165514;
        public static final int sergio64 = 2131165515;
        public static final int sergio65 = 2131165516;
        public static final int sergio66 = 2131165517;
        public static final int sergio67 = 2131165518;
        public static final int sergio68 = 2131165519;
        public static final int sergio69 = 2131165520;
        public static final int sergio7 = 2131165521;
        public static final int sergio70 = 2131165522;
        public static final int sergio71 = 2131165523;
        public static final int sergio72 = 2131165524;
        public static final int sergio73 = 2131165525;
        public static final int sergio74 = 2131165526;
        public static final int sergio75 = 2131165527;
        public static final int sergio76 = 2131165528;
        public static final int sergio77 = 2131165529;
        public static final int sergio78 = 2131165530;
        public static final int sergio79 = 2131165531;
        public static final int sergio8 = 2131165532;
        public static final int sergio80 = 2131165533;
        public static final int sergio81 = 2131165534;
        public static final int sergio82 = 2131165535;
        public static final int sergio83 = 2131165536;
        public static final int sergio84 = 2131165537;
        public static final int sergio85 = 2131165538;
        public static final int sergio86 = 2131165539;
        public static final int sergio87 = 2131165540;
        public static final int sergio88 = 2131165541;
        public static final int sergio89 = 2131165542;
        public static final int sergio9 = 2131165543;
        public static final int sergio90 = 2131165544;
        public static final int sergio91 = 2131165545;
        public static final int sergio92 = 2131165546;
        public static final int sergio93 = 2131165547;
        public static final int sergio94 = 2131165548;
        public static final int sergio95 = 2131165549;
        public static final int sergio96 = 2131165550;
        public static final int sergio97 = 2131165551;
        public static final int sergio98 = 2131165552;
        public static final int sergio99 = 2131165553;
        public static final int shapeoneside = 2131165554;
        public static final int shapeonesideleft = 2131165555;
        public static final int shaperounded = 2131165556;
        public static final int shapesettingmanu = 2131165557;

        private drawable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int provider_paths = 2132017155;

        private xml() {
        }
    }

    public static final class string {
        public static final int Disclaimer = 2131820544;
        public static final int DisclaimerTextused = 2131820545;
        public static final int Dwonlaod = 2131820546;
        public static final int Exit = 2131820547;
        public static final int ExitText = 2131820548;
        public static final int FeedBack = 2131820549;
        public static final int Menu = 2131820550;
        public static final int More = 2131820551;
        public static final int Morewallpaper = 2131820552;
        public static final int Nofication_topictag = 2131820553;
        public static final int Nofication_topictag1 = 2131820554;
        public static final int Ok = 2131820555;
        public static final int Privacy = 2131820556;
        public static final int Ratingmsg = 2131820557;
        public static final int Retry = 2131820558;
        public static final int Review = 2131820559;
        public static final int Set = 2131820560;
        public static final int Share = 2131820561;
        public static final int alert = 2131820589;
        public static final int app_name = 2131820591;
        public static final int applystring = 2131820593;
        public static final int cancelstring = 2131820600;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820605;
        public static final int contactus = 2131820624;
        public static final int default_web_client_id = 2131820626;
        public static final int favadd = 2131820635;
        public static final int favempty = 2131820636;
        public static final int favouritestring = 2131820637;
        public static final int favremove = 2131820638;
        public static final int favremovemessage = 2131820639;
        public static final int firebase_database_url = 2131820641;
        public static final int gcm_defaultSenderId = 2131820642;
        public static final int google_api_key = 2131820643;
        public static final int google_app_id = 2131820644;
        public static final int google_crash_reporting_api_key = 2131820645;
        public static final int google_storage_bucket = 2131820646;
        public static final int install_text = 2131820649;
        public static final int no = 2131820749;
        public static final int nointernet = 2131820750;
        public static final int project_id = 2131820763;
        public static final int thankyou = 2131820778;
        public static final int themechange = 2131820779;
        public static final int todo = 2131820780;
        public static final int wallpapernotsaved = 2131820781;
        public static final int wallpapersaved = 2131820782;
        public static final int yes = 2131820783;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_TestAppNew = 2131886691;

        private style() {
        }
    }

    public static final class id {
        public static final int Favourite = 2131230725;
        public static final int Morewallpaper = 2131230727;
        public static final int action_settings = 2131230789;
        public static final int backclicklayout = 2131230812;
        public static final int banner_container = 2131230813;
        public static final int cattext = 2131230835;
        public static final int contact = 2131230857;
        public static final int disc = 2131230891;
        public static final int downloadlayout = 2131230893;
        public static final int emptylist = 2131230910;
        public static final int favbtn = 2131230919;
        public static final int favlayout = 2131230920;
        public static final int imageView = 2131230959;
        public static final int imageurl = 2131230960;
        public static final int more = 2131231017;
        public static final int networkcheck = 2131231050;
        public static final int okbtn = 2131231063;
        public static final int privacy = 2131231084;
        public static final int progressBar = 2131231085;
        public static final int rate = 2131231089;
        public static final int recyclerView = 2131231092;
        public static final int retrybtn = 2131231093;
        public static final int review = 2131231095;
        public static final int setaslayout = 2131231139;
        public static final int share = 2131231140;
        public static final int sharelayout = 2131231143;
        public static final int simpleRatingBar = 2131231148;
        public static final int startAppBanner = 2131231171;
        public static final int thememode = 2131231212;
        public static final int title = 2131231214;
        public static final int viewpager = 2131231241;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_app_activtiy = 2131427356;
        public static final int activity_fav_recyle_view = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_menu = 2131427359;
        public static final int activity_online_recyle_view = 2131427360;
        public static final int activity_splash = 2131427361;
        public static final int activity_view_pager = 2131427362;
        public static final int applayoutdialog = 2131427364;
        public static final int banner_adview = 2131427365;
        public static final int disclaimerlayout = 2131427384;
        public static final int item_image = 2131427385;
        public static final int ratingbar = 2131427443;
        public static final int row_item = 2131427444;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;
        public static final int icon5 = 2131623939;

        private mipmap() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034221;
        public static final int purple_200 = 2131034752;
        public static final int purple_500 = 2131034753;
        public static final int purple_700 = 2131034754;
        public static final int teal_200 = 2131034767;
        public static final int teal_700 = 2131034768;
        public static final int white = 2131034771;

        private color() {
        }
    }
}
