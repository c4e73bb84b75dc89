package com.dorvivia.daddy.livewallpaper.galaxys4.clock.leaf;

public final class R {
    public static final class array {
        public static final int lwp_dimension_array=0x7f060004;
        public static final int lwp_dimension_values=0x7f060005;
        public static final int lwp_font_array=0x7f060006;
        public static final int lwp_font_values=0x7f060007;
        public static final int lwp_fps_array=0x7f060000;
        public static final int lwp_fps_values=0x7f060001;
        public static final int lwp_speed_array=0x7f060002;
        public static final int lwp_speed_values=0x7f060003;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int androidgraffiti=0x7f020000;
        public static final int backgroundimage=0x7f020001;
        public static final int custom_btn_genoa=0x7f020002;
        public static final int electricforest=0x7f020003;
        public static final int free64=0x7f020004;
        public static final int galaxyleafclock=0x7f020005;
        public static final int galaxynote3=0x7f020006;
        public static final int galaxynote3feather=0x7f020007;
        public static final int galaxynote8=0x7f020008;
        public static final int galaxys4=0x7f020009;
        public static final int galaxys4carbon=0x7f02000a;
        public static final int galaxys4christmas=0x7f02000b;
        public static final int galaxys4dc=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int ios7ice=0x7f02000e;
        public static final int ios7snowflakes=0x7f02000f;
        public static final int kitkat=0x7f020010;
        public static final int magicdragon=0x7f020011;
        public static final int new64=0x7f020012;
        public static final int nexus5clock=0x7f020013;
        public static final int polar_bear_128=0x7f020014;
        public static final int share_icon=0x7f020015;
        public static final int star_icon=0x7f020016;
    }
    public static final class id {
        public static final int adView=0x7f090005;
        public static final int appList=0x7f09000a;
        public static final int btnMoreLiveWlp=0x7f090001;
        public static final int btnRateApp=0x7f090000;
        public static final int btnSelectWallpaper=0x7f090004;
        public static final int btnSettings=0x7f090003;
        public static final int btnShareWithFrends=0x7f090002;
        public static final int list_entry_icon=0x7f090006;
        public static final int list_entry_promoicon=0x7f090009;
        public static final int list_entry_subtitle=0x7f090008;
        public static final int list_entry_title=0x7f090007;
        public static final int relativeAd=0x7f09000c;
        public static final int relativeContent=0x7f09000b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int admob_preference=0x7f030001;
        public static final int app_list_entry=0x7f030002;
        public static final int appbrain_preference=0x7f030003;
        public static final int applist_preference_layout=0x7f030004;
        public static final int config=0x7f030005;
    }
    public static final class string {
        public static final int ChoseMyWallpaper=0x7f070005;
        public static final int admbob_banner_uid=0x7f070036;
        public static final int admbob_interstitial_uid=0x7f070037;
        public static final int app_id=0x7f070035;
        public static final int app_name=0x7f070000;
        public static final int btnMoreLiveWlp=0x7f070001;
        public static final int btnSelectWallpaper=0x7f070004;
        public static final int btnSettings=0x7f070003;
        public static final int btnShareWithFrends=0x7f070002;
        public static final int description=0x7f07001a;
        public static final int get_free_games=0x7f070032;
        public static final int lwp_about=0x7f07002a;
        public static final int lwp_dimension_summary=0x7f070022;
        public static final int lwp_dimension_title=0x7f070021;
        public static final int lwp_font_summary=0x7f070029;
        public static final int lwp_font_title=0x7f070028;
        public static final int lwp_fps_summary=0x7f07001d;
        public static final int lwp_fps_title=0x7f07001c;
        public static final int lwp_particles=0x7f07001e;
        public static final int lwp_randomColor_summary=0x7f070024;
        public static final int lwp_randomColor_title=0x7f070023;
        public static final int lwp_rating_summary=0x7f07002e;
        public static final int lwp_rating_title=0x7f07002d;
        public static final int lwp_settings=0x7f07001b;
        public static final int lwp_share_summary=0x7f07002c;
        public static final int lwp_share_title=0x7f07002b;
        public static final int lwp_speed_summary=0x7f070020;
        public static final int lwp_speed_title=0x7f07001f;
        public static final int lwp_theme_options=0x7f070027;
        public static final int lwp_widgetBackground_summary=0x7f070026;
        public static final int lwp_widgetBackground_title=0x7f070025;
        public static final int publisherLink=0x7f070034;
        public static final int recommendTitle=0x7f070007;
        public static final int settings_Large=0x7f07000d;
        public static final int settings_background_color=0x7f070017;
        public static final int settings_background_color_summary=0x7f070018;
        public static final int settings_fast=0x7f07000a;
        public static final int settings_medium=0x7f07000c;
        public static final int settings_no_thanks=0x7f070010;
        public static final int settings_normal=0x7f070009;
        public static final int settings_particles_color=0x7f070013;
        public static final int settings_particles_color_summary=0x7f070014;
        public static final int settings_random=0x7f070012;
        public static final int settings_rate=0x7f07000e;
        public static final int settings_rate_message=0x7f07000f;
        public static final int settings_remind_me_later=0x7f070011;
        public static final int settings_slow=0x7f070008;
        public static final int settings_small=0x7f07000b;
        public static final int settings_text_color=0x7f070015;
        public static final int settings_text_color_summary=0x7f070016;
        public static final int shareAppLink=0x7f070033;
        public static final int shareMsgSubject=0x7f070006;
        public static final int sponsored_app_summary=0x7f070030;
        public static final int sponsored_app_title=0x7f07002f;
        public static final int sponsored_app_url=0x7f070031;
        public static final int title=0x7f070019;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int btnStyleGenoa=0x7f080002;
    }
    public static final class xml {
        public static final int lwp=0x7f040000;
        public static final int lwp_settings=0x7f040001;
    }
}
