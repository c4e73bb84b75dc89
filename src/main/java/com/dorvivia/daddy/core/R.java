package com.dorvivia.daddy.core;

public final class R {
	public static final class array {
		public static final int lwp_dimension_array = 2131099652;
		public static final int lwp_dimension_values = 2131099653;
		public static final int lwp_font_array = 2131099654;
		public static final int lwp_font_values = 2131099655;
		public static final int lwp_fps_array = 2131099648;
		public static final int lwp_fps_values = 2131099649;
		public static final int lwp_speed_array = 2131099650;
		public static final int lwp_speed_values = 2131099651;
	}
	public static final class drawable {
		public static final int androidgraffiti = 2130837504;
		public static final int backgroundimage = 2130837505;
		public static final int custom_btn_genoa = 2130837506;
		public static final int electricforest = 2130837507;
		public static final int free64 = 2130837508;
		public static final int galaxyleafclock = 2130837509;
		public static final int galaxynote3 = 2130837510;
		public static final int galaxynote3feather = 2130837511;
		public static final int galaxynote8 = 2130837512;
		public static final int galaxys4 = 2130837513;
		public static final int galaxys4carbon = 2130837514;
		public static final int galaxys4christmas = 2130837515;
		public static final int galaxys4dc = 2130837516;
		public static final int ic_launcher = 2130837517;
		public static final int ios7ice = 2130837518;
		public static final int ios7snowflakes = 2130837519;
		public static final int kitkat = 2130837520;
		public static final int magicdragon = 2130837521;
		public static final int new64 = 2130837522;
		public static final int nexus5clock = 2130837523;
		public static final int polar_bear_128 = 2130837524;
		public static final int share_icon = 2130837525;
		public static final int star_icon = 2130837526;
	}
	public static final class id {
		public static final int adView = 2131296261;
		public static final int appList = 2131296266;
		public static final int btnMoreLiveWlp = 2131296257;
		public static final int btnRateApp = 2131296256;
		public static final int btnSelectWallpaper = 2131296260;
		public static final int btnSettings = 2131296259;
		public static final int btnShareWithFrends = 2131296258;
		public static final int list_entry_icon = 2131296262;
		public static final int list_entry_promoicon = 2131296265;
		public static final int list_entry_subtitle = 2131296264;
		public static final int list_entry_title = 2131296263;
		public static final int relativeAd = 2131296268;
		public static final int relativeContent = 2131296267;
	}
	public static final class layout {
		public static final int activity_main = 2130903040;
		public static final int admob_preference = 2130903041;
		public static final int app_list_entry = 2130903042;
		public static final int appbrain_preference = 2130903043;
		public static final int applist_preference_layout = 2130903044;
		public static final int config = 2130903045;
	}
	public static final class string {
		public static final int ChoseMyWallpaper = 2131165189;
		public static final int admbob_banner_uid = 2131165238;
		public static final int app_name = 2131165184;
		public static final int btnMoreLiveWlp = 2131165185;
		public static final int btnSelectWallpaper = 2131165188;
		public static final int btnSettings = 2131165187;
		public static final int btnShareWithFrends = 2131165186;
		public static final int description = 2131165210;
		public static final int get_free_games = 2131165234;
		public static final int lwp_about = 2131165226;
		public static final int lwp_dimension_summary = 2131165218;
		public static final int lwp_dimension_title = 2131165217;
		public static final int lwp_font_summary = 2131165225;
		public static final int lwp_font_title = 2131165224;
		public static final int lwp_fps_summary = 2131165213;
		public static final int lwp_fps_title = 2131165212;
		public static final int lwp_particles = 2131165214;
		public static final int lwp_randomColor_summary = 2131165220;
		public static final int lwp_randomColor_title = 2131165219;
		public static final int lwp_rating_summary = 2131165230;
		public static final int lwp_rating_title = 2131165229;
		public static final int lwp_settings = 2131165211;
		public static final int lwp_share_summary = 2131165228;
		public static final int lwp_share_title = 2131165227;
		public static final int lwp_speed_summary = 2131165216;
		public static final int lwp_speed_title = 2131165215;
		public static final int lwp_theme_options = 2131165223;
		public static final int lwp_widgetBackground_summary = 2131165222;
		public static final int lwp_widgetBackground_title = 2131165221;
		public static final int recommendTitle = 2131165191;
		public static final int settings_Large = 2131165197;
		public static final int settings_background_color = 2131165207;
		public static final int settings_background_color_summary = 2131165208;
		public static final int settings_fast = 2131165194;
		public static final int settings_medium = 2131165196;
		public static final int settings_normal = 2131165193;
		public static final int settings_particles_color = 2131165203;
		public static final int settings_particles_color_summary = 2131165204;
		public static final int settings_random = 2131165202;
		public static final int settings_slow = 2131165192;
		public static final int settings_small = 2131165195;
		public static final int settings_text_color = 2131165205;
		public static final int settings_text_color_summary = 2131165206;
		public static final int shareMsgSubject = 2131165190;
		public static final int sponsored_app_summary = 2131165232;
		public static final int sponsored_app_title = 2131165231;
		public static final int title = 2131165209;

		public static final int app_id = 2131165237;

    	public static final int settings_rate = 2131165198;
    	public static final int settings_rate_message = 2131165199;
    	public static final int settings_no_thanks = 2131165200;
    	public static final int settings_remind_me_later = 2131165201;

    	public static final int sponsored_app_url = 2131165233;
    	public static final int publisherLink = 2131165236;
		public static final int shareAppLink = 2131165235;
		public static final int admbob_interstitial_uid = 2131165239;
	}
	public static final class style {
		public static final int AppBaseTheme = 2131230720;
		public static final int AppTheme = 2131230721;
		public static final int btnStyleGenoa = 2131230722;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 2131034112;
		public static final int activity_vertical_margin = 2131034113;
	}
	public static final class xml {
		public static final int lwp = 2130968576;
		public static final int lwp_settings = 2130968577;
	}
}
