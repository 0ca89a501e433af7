package com.tortetec.platform;

public final class R {
	public static final class anim {
		public static final int epd_dwon = 0x7f0b0007;
		public static final int epd_fade_in = 0x7f0b0008;
		public static final int epd_fragment_enter_back = 0x7f0b0009;
		public static final int epd_fragment_enter_go = 0x7f0b000a;
		public static final int epd_fragment_exit_back = 0x7f0b000b;
		public static final int epd_fragment_exit_go = 0x7f0b000c;
		public static final int epd_up = 0x7f0b000d;
	}
	public static final class array {
		public static final int epd_blood = 0x7f0d000b;
		public static final int epd_collect_sex = 0x7f0d000c;
		public static final int epd_cs_problem_kinds = 0x7f0d000e;
		public static final int epd_gift_title_kinds = 0x7f0d000f;
		public static final int epd_pop_per_info_pic = 0x7f0d000d;
	}
	public static final class attr {
		/** 	Typeface of the input text
		 */
		public static final int accentTypeface = 0x7f010010;
		/** 	Color pallete for cursor, base color for the input box 
		 */
		public static final int baseColor = 0x7f010008;
		/** 	color
		
			<p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
			"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
			"<code>#<i>aarrggbb</i></code>".
			 */
		public static final int border_width = 0x7f010012;
		/** 	Background color for CardView.
		 */
		public static final int cardBackgroundColor = 0x7f010016;
		/** 	Corner radius for CardView.
		 */
		public static final int cardCornerRadius = 0x7f010017;
		/** 	Base elevation value for CardView.
		 */
		public static final int cardElevation = 0x7f010018;
		/** 	Maximum elevation value for CardView.
		 */
		public static final int cardMaxElevation = 0x7f010019;
		/** 	Add padding to CardView on v20 and before to prevent intersections between the Card content and rounded corners.
		 */
		public static final int cardPreventCornerOverlap = 0x7f01001b;
		/** 	Add padding in API v21+ as well to have the same measurements with previous versions.
		 */
		public static final int cardUseCompatPadding = 0x7f01001a;
		/** 	Inner padding between the edges of the Card and children of the CardView.
		 */
		public static final int contentPadding = 0x7f01001c;
		/** 	content Bottom padding.
		 */
		public static final int contentPaddingBottom = 0x7f010020;
		/** 	Content padding left
		 */
		public static final int contentPaddingLeft = 0x7f01001d;
		/** 	content padding right
		 */
		public static final int contentPaddingRight = 0x7f01001e;
		/** 	Content padding top
		 */
		public static final int contentPaddingTop = 0x7f01001f;
		/** 	Border color for text box
		
			<p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
			"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
			"<code>#<i>aarrggbb</i></code>".
			 */
		public static final int dot_margin = 0x7f010013;
		/** 	Color for the error state for EditText boxes
		 */
		public static final int errorColor = 0x7f01000b;
		/** 	enables or disables the floating label feature.
		 */
		public static final int floatingLabel = 0x7f01000a;
		/** 	Placeholder text for the Floating label
		 */
		public static final int floatingLabelText = 0x7f010011;
		/** 	Helper Text
		 */
		public static final int helperText = 0x7f01000f;
		/** 	Input limit
		 */
		public static final int maxCharacters = 0x7f01000c;
		/** 	Minimum lines for the bottom text block this value should be >1 so alignment of multiple fields can be done correctly
		 */
		public static final int minBottomTextLines = 0x7f01000e;
		/** 	If a single line of text is needed use this.
		 */
		public static final int singleLineEllipsis = 0x7f01000d;
		/** 	Color pallete for cursor, base color for the input box
		 */
		public static final int padding_left = 0x7f010015;
		/** 	Color for the accent states, such as highlights and floating labels and bottom text
		 */
		public static final int primaryColor = 0x7f010009;
		/** 	Border color for text box
		
			<p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
			"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
			"<code>#<i>aarrggbb</i></code>".
			 */
		public static final int theme_color = 0x7f010014;
	}
	public static final class color {
		public static final int cardview_dark_background = 0x7f05004a;
		public static final int cardview_light_background = 0x7f050049;
		public static final int cardview_shadow_end_color = 0x7f05004c;
		public static final int cardview_shadow_start_color = 0x7f05004b;
		public static final int eee_color_39a8a8 = 0x7f050045;
		public static final int eee_color_51b9f6 = 0x7f05003e;
		public static final int eee_color_666666 = 0x7f050043;
		public static final int eee_color_7ab8f5 = 0x7f05003f;
		public static final int eee_color_c4f5f5 = 0x7f050044;
		public static final int eee_color_cccccc = 0x7f050041;
		public static final int eee_color_f5837a = 0x7f050042;
		public static final int eee_color_ffffff = 0x7f050040;
		public static final int efun_pf_grey = 0x7f050047;
		public static final int efun_pf_person_title_bg = 0x7f050046;
		public static final int efun_pf_text_999999 = 0x7f050048;
		public static final int epd_4489e4 = 0x7f050036;
		public static final int epd_accent = 0x7f05001f;
		public static final int epd_b2b2b2 = 0x7f050035;
		public static final int epd_background = 0x7f05001b;
		public static final int epd_blood_dark = 0x7f05003b;
		public static final int epd_blood_darker = 0x7f05003a;
		public static final int epd_blood_light = 0x7f05003d;
		public static final int epd_blood_primary = 0x7f05003c;
		public static final int epd_blue = 0x7f050028;
		public static final int epd_blue_dark = 0x7f05002b;
		public static final int epd_blue_darker = 0x7f05002c;
		public static final int epd_blue_darker_1 = 0x7f050031;
		public static final int epd_blue_darker_light = 0x7f05002f;
		public static final int epd_blue_darker_low = 0x7f050030;
		public static final int epd_blue_light = 0x7f05002d;
		public static final int epd_blue_light_slate = 0x7f05002e;
		public static final int epd_blue_semi = 0x7f050029;
		public static final int epd_blue_semi_transparent = 0x7f05002a;
		public static final int epd_description_color = 0x7f050021;
		public static final int epd_door_notify_selector = 0x7f05004d;
		public static final int epd_game_web_button_selector = 0x7f05004e;
		public static final int epd_grey = 0x7f050022;
		public static final int epd_grey_light = 0x7f050023;
		public static final int epd_grey_title = 0x7f050020;
		public static final int epd_half_transparent = 0x7f05001d;
		public static final int epd_orange = 0x7f050038;
		public static final int epd_orange_light = 0x7f050039;
		public static final int epd_primary = 0x7f05001c;
		public static final int epd_primaryColor = 0x7f050026;
		public static final int epd_primaryColor_dark = 0x7f050027;
		public static final int epd_red = 0x7f050024;
		public static final int epd_red_dark = 0x7f050025;
		public static final int epd_summary_text_selector = 0x7f05004f;
		public static final int epd_text_393939 = 0x7f050037;
		public static final int epd_transparent = 0x7f05001e;
		public static final int epd_white = 0x7f050033;
		public static final int epd_white_dark = 0x7f050034;
		public static final int epd_wine_red_dark = 0x7f050032;
	}
	public static final class dimen {
		/** Compatibility padding values to avoid clipping the Card drawables.
         */
		public static final int cardview_compat_inset_shadow = 0x7f0700f8;
		/** The default elevation of the CardView when elevation is available.
		     */
		public static final int cardview_default_elevation = 0x7f0700f7;
		/** The default radius of the card if corner rounding is enabled.
		     */
		public static final int cardview_default_radius = 0x7f0700f6;
		public static final int e_index = 0x7f070004;
		public static final int e_size_1 = 0x7f07004d;
		public static final int e_size_10 = 0x7f070051;
		public static final int e_size_100 = 0x7f07007e;
		public static final int e_size_1024 = 0x7f0700b3;
		public static final int e_size_103 = 0x7f07007f;
		public static final int e_size_104 = 0x7f070080;
		public static final int e_size_105 = 0x7f070081;
		public static final int e_size_106 = 0x7f070082;
		public static final int e_size_110 = 0x7f070083;
		public static final int e_size_113 = 0x7f0700d7;
		public static final int e_size_114 = 0x7f0700c6;
		public static final int e_size_117 = 0x7f070084;
		public static final int e_size_118 = 0x7f070085;
		public static final int e_size_12 = 0x7f070052;
		public static final int e_size_120 = 0x7f070086;
		public static final int e_size_124 = 0x7f0700dc;
		public static final int e_size_125 = 0x7f0700dd;
		public static final int e_size_126 = 0x7f070087;
		public static final int e_size_13 = 0x7f070053;
		public static final int e_size_130 = 0x7f070088;
		public static final int e_size_132 = 0x7f070089;
		public static final int e_size_136 = 0x7f07008a;
		public static final int e_size_138 = 0x7f0700c0;
		public static final int e_size_14 = 0x7f070054;
		public static final int e_size_140 = 0x7f07008b;
		public static final int e_size_147 = 0x7f0700c3;
		public static final int e_size_15 = 0x7f070055;
		public static final int e_size_150 = 0x7f07008c;
		public static final int e_size_156 = 0x7f07008d;
		public static final int e_size_16 = 0x7f070056;
		public static final int e_size_160 = 0x7f07008e;
		public static final int e_size_163 = 0x7f0700ca;
		public static final int e_size_167 = 0x7f07008f;
		public static final int e_size_170 = 0x7f070090;
		public static final int e_size_173 = 0x7f0700b7;
		public static final int e_size_18 = 0x7f070057;
		public static final int e_size_180 = 0x7f070091;
		public static final int e_size_188 = 0x7f070092;
		public static final int e_size_190 = 0x7f070093;
		public static final int e_size_197 = 0x7f0700d5;
		public static final int e_size_2 = 0x7f07004e;
		public static final int e_size_20 = 0x7f070058;
		public static final int e_size_200 = 0x7f070094;
		public static final int e_size_202 = 0x7f070095;
		public static final int e_size_21 = 0x7f070059;
		public static final int e_size_212 = 0x7f070096;
		public static final int e_size_215 = 0x7f0700c5;
		public static final int e_size_217 = 0x7f070097;
		public static final int e_size_22 = 0x7f07005a;
		public static final int e_size_220 = 0x7f070098;
		public static final int e_size_222 = 0x7f070099;
		public static final int e_size_23 = 0x7f0700ce;
		public static final int e_size_24 = 0x7f07005b;
		public static final int e_size_240 = 0x7f07009a;
		public static final int e_size_248 = 0x7f0700cb;
		public static final int e_size_25 = 0x7f07005c;
		public static final int e_size_250 = 0x7f07009b;
		public static final int e_size_26 = 0x7f0700c1;
		public static final int e_size_260 = 0x7f07009c;
		public static final int e_size_264 = 0x7f07009d;
		public static final int e_size_27 = 0x7f0700d3;
		public static final int e_size_28 = 0x7f07005d;
		public static final int e_size_282 = 0x7f0700d1;
		public static final int e_size_290 = 0x7f07009e;
		public static final int e_size_3 = 0x7f0700e1;
		public static final int e_size_30 = 0x7f07005e;
		public static final int e_size_300 = 0x7f07009f;
		public static final int e_size_300_neg = 0x7f0700a0;
		public static final int e_size_305 = 0x7f0700a1;
		public static final int e_size_31 = 0x7f07005f;
		public static final int e_size_316 = 0x7f0700de;
		public static final int e_size_32 = 0x7f070060;
		public static final int e_size_320 = 0x7f0700a2;
		public static final int e_size_33 = 0x7f070061;
		public static final int e_size_34 = 0x7f0700cf;
		public static final int e_size_35 = 0x7f070062;
		public static final int e_size_350 = 0x7f0700a3;
		public static final int e_size_353 = 0x7f0700b6;
		public static final int e_size_355 = 0x7f0700a4;
		public static final int e_size_360 = 0x7f0700a5;
		public static final int e_size_362 = 0x7f0700d6;
		public static final int e_size_369 = 0x7f0700c9;
		public static final int e_size_37 = 0x7f070063;
		public static final int e_size_370 = 0x7f0700d8;
		public static final int e_size_38 = 0x7f070064;
		public static final int e_size_39 = 0x7f070065;
		public static final int e_size_40 = 0x7f070066;
		public static final int e_size_400 = 0x7f0700a6;
		public static final int e_size_41 = 0x7f070067;
		public static final int e_size_42 = 0x7f070068;
		public static final int e_size_43 = 0x7f0700cd;
		public static final int e_size_433 = 0x7f0700e0;
		public static final int e_size_444 = 0x7f0700b9;
		public static final int e_size_44 = 0x7f070069;
		public static final int e_size_45 = 0x7f07006a;
		public static final int e_size_46 = 0x7f07006b;
		public static final int e_size_47 = 0x7f07006c;
		public static final int e_size_48 = 0x7f07006d;
		public static final int e_size_480 = 0x7f0700a7;
		public static final int e_size_5 = 0x7f07004f;
		public static final int e_size_50 = 0x7f07006e;
		public static final int e_size_510 = 0x7f0700a8;
		public static final int e_size_515 = 0x7f0700a9;
		public static final int e_size_520 = 0x7f0700aa;
		public static final int e_size_53 = 0x7f07006f;
		public static final int e_size_54 = 0x7f0700bc;
		public static final int e_size_540 = 0x7f0700ab;
		public static final int e_size_546 = 0x7f0700ac;
		public static final int e_size_55 = 0x7f0700e2;
		public static final int e_size_56 = 0x7f0700d9;
		public static final int e_size_57 = 0x7f070070;
		public static final int e_size_59 = 0x7f0700da;
		public static final int e_size_592 = 0x7f0700db;
		public static final int e_size_60 = 0x7f070071;
		public static final int e_size_600 = 0x7f0700ad;
		public static final int e_size_61 = 0x7f0700d0;
		public static final int e_size_62 = 0x7f070072;
		public static final int e_size_63 = 0x7f0700c7;
		public static final int e_size_64 = 0x7f070073;
		public static final int e_size_650 = 0x7f0700ae;
		public static final int e_size_656 = 0x7f0700be;
		public static final int e_size_66 = 0x7f070074;
		public static final int e_size_67 = 0x7f070075;
		public static final int e_size_70 = 0x7f070076;
		public static final int e_size_700 = 0x7f0700af;
		public static final int e_size_71 = 0x7f0700bb;
		public static final int e_size_72 = 0x7f0700bd;
		public static final int e_size_73 = 0x7f0700cc;
		public static final int e_size_75 = 0x7f0700c2;
		public static final int e_size_753 = 0x7f0700b4;
		public static final int e_size_768 = 0x7f0700b0;
		public static final int e_size_77 = 0x7f0700df;
		public static final int e_size_78 = 0x7f070077;
		public static final int e_size_79 = 0x7f0700bf;
		public static final int e_size_796 = 0x7f0700d4;
		public static final int e_size_8 = 0x7f070050;
		public static final int e_size_80 = 0x7f070078;
		public static final int e_size_800 = 0x7f0700b1;
		public static final int e_size_806 = 0x7f0700c4;
		public static final int e_size_82 = 0x7f0700ba;
		public static final int e_size_83 = 0x7f070079;
		public static final int e_size_834 = 0x7f0700b8;
		public static final int e_size_85 = 0x7f0700d2;
		public static final int e_size_86 = 0x7f07007a;
		public static final int e_size_87 = 0x7f0700b5;
		public static final int e_size_88 = 0x7f07007b;
		public static final int e_size_90 = 0x7f07007c;
		public static final int e_size_900 = 0x7f0700b2;
		public static final int e_size_93 = 0x7f07007d;
		public static final int e_size_95 = 0x7f0700e3;
		public static final int e_size_960 = 0x7f0700c8;
		public static final int e_text_size_18 = 0x7f0700f5;
		public static final int e_text_size_24 = 0x7f0700f0;
		public static final int e_text_size_26 = 0x7f0700ef;
		public static final int e_text_size_28 = 0x7f0700ee;
		public static final int e_text_size_30 = 0x7f0700ec;
		public static final int e_text_size_32 = 0x7f0700ed;
		public static final int e_text_size_34 = 0x7f0700f1;
		public static final int e_text_size_35 = 0x7f0700eb;
		public static final int e_text_size_36 = 0x7f0700ea;
		public static final int e_text_size_37 = 0x7f0700f3;
		public static final int e_text_size_40 = 0x7f0700e9;
		public static final int e_text_size_45 = 0x7f0700e8;
		public static final int e_text_size_48 = 0x7f0700f4;
		public static final int e_text_size_50 = 0x7f0700e7;
		public static final int e_text_size_52 = 0x7f0700f2;
		public static final int e_text_size_55 = 0x7f0700e6;
		public static final int e_text_size_60 = 0x7f0700e5;
		public static final int e_text_size_70 = 0x7f0700e4;
		public static final int efun_pf_size_1 = 0x7f070040;
		public static final int efun_pf_size_10 = 0x7f07003c;
		public static final int efun_pf_size_100 = 0x7f070031;
		public static final int efun_pf_size_16 = 0x7f07003b;
		public static final int efun_pf_size_160 = 0x7f070030;
		public static final int efun_pf_size_167 = 0x7f07002f;
		public static final int efun_pf_size_173 = 0x7f070029;
		public static final int efun_pf_size_180 = 0x7f07002e;
		public static final int efun_pf_size_2 = 0x7f07003f;
		public static final int efun_pf_size_20 = 0x7f070039;
		public static final int efun_pf_size_21 = 0x7f070038;
		public static final int efun_pf_size_24 = 0x7f07003a;
		public static final int efun_pf_size_3 = 0x7f07002d;
		public static final int efun_pf_size_37 = 0x7f07003e;
		public static final int efun_pf_size_40 = 0x7f070035;
		public static final int efun_pf_size_44 = 0x7f070036;
		public static final int efun_pf_size_47 = 0x7f070037;
		public static final int efun_pf_size_5 = 0x7f07003d;
		public static final int efun_pf_size_51 = 0x7f07002b;
		public static final int efun_pf_size_57 = 0x7f070034;
		public static final int efun_pf_size_60 = 0x7f070033;
		public static final int efun_pf_size_7 = 0x7f07002c;
		public static final int efun_pf_size_79 = 0x7f07002a;
		public static final int efun_pf_size_80 = 0x7f070032;
		public static final int efun_pf_text_12 = 0x7f070047;
		public static final int efun_pf_text_13 = 0x7f070046;
		public static final int efun_pf_text_15 = 0x7f070045;
		public static final int efun_pf_text_20 = 0x7f070044;
		public static final int efun_pf_text_22 = 0x7f070043;
		public static final int efun_pf_text_24 = 0x7f07004c;
		public static final int efun_pf_text_28 = 0x7f07004b;
		public static final int efun_pf_text_30 = 0x7f070049;
		public static final int efun_pf_text_34 = 0x7f07004a;
		public static final int efun_pf_text_36 = 0x7f070042;
		public static final int efun_pf_text_46 = 0x7f070041;
		public static final int efun_pf_text_8 = 0x7f070048;
		public static final int epd_size_1 = 0x7f07001c;
		public static final int epd_size_10 = 0x7f070018;
		public static final int epd_size_100 = 0x7f07000d;
		public static final int epd_size_16 = 0x7f070017;
		public static final int epd_size_160 = 0x7f07000c;
		public static final int epd_size_167 = 0x7f07000b;
		public static final int epd_size_173 = 0x7f070005;
		public static final int epd_size_180 = 0x7f07000a;
		public static final int epd_size_2 = 0x7f07001b;
		public static final int epd_size_20 = 0x7f070015;
		public static final int epd_size_21 = 0x7f070014;
		public static final int epd_size_24 = 0x7f070016;
		public static final int epd_size_3 = 0x7f070009;
		public static final int epd_size_37 = 0x7f07001a;
		public static final int epd_size_40 = 0x7f070011;
		public static final int epd_size_44 = 0x7f070012;
		public static final int epd_size_47 = 0x7f070013;
		public static final int epd_size_5 = 0x7f070019;
		public static final int epd_size_51 = 0x7f070007;
		public static final int epd_size_57 = 0x7f070010;
		public static final int epd_size_60 = 0x7f07000f;
		public static final int epd_size_7 = 0x7f070008;
		public static final int epd_size_79 = 0x7f070006;
		public static final int epd_size_80 = 0x7f07000e;
		public static final int epd_text_12 = 0x7f070023;
		public static final int epd_text_13 = 0x7f070022;
		public static final int epd_text_15 = 0x7f070021;
		public static final int epd_text_20 = 0x7f070020;
		public static final int epd_text_22 = 0x7f07001f;
		public static final int epd_text_24 = 0x7f070028;
		public static final int epd_text_28 = 0x7f070027;
		public static final int epd_text_30 = 0x7f070025;
		public static final int epd_text_34 = 0x7f070026;
		public static final int epd_text_36 = 0x7f07001e;
		public static final int epd_text_46 = 0x7f07001d;
		public static final int epd_text_8 = 0x7f070024;
	}
	public static final class drawable {
		public static final int eee_bule_gray_selector = 0x7f020076;
		public static final int efun_pf_person_sign_icon = 0x7f020077;
		public static final int epd_button_bg = 0x7f020078;
		public static final int epd_check_false = 0x7f020079;
		public static final int epd_check_true = 0x7f02007a;
		public static final int epd_checkbox_selector = 0x7f02007b;
		public static final int epd_close = 0x7f02007c;
		public static final int epd_corners_point_red = 0x7f02007d;
		public static final int epd_cs_question_type_bg = 0x7f02007e;
		public static final int epd_cs_rectangle_bg = 0x7f02007f;
		public static final int epd_cs_reply_bg = 0x7f020080;
		public static final int epd_floating_ico_cs = 0x7f020081;
		public static final int epd_floating_ico_game = 0x7f020082;
		public static final int epd_floating_ico_hide = 0x7f020083;
		public static final int epd_floating_ico_person = 0x7f020084;
		public static final int epd_floating_ico_recharge = 0x7f020085;
		public static final int epd_floating_ico_summary = 0x7f020086;
		public static final int epd_floating_logo_icon = 0x7f020087;
		public static final int epd_floating_oval_bg = 0x7f020088;
		public static final int epd_game_bg = 0x7f020089;
		public static final int epd_game_screenshort_bg = 0x7f02008a;
		public static final int epd_notices_btn_bg_focus = 0x7f02008b;
		public static final int epd_notices_btn_bg_normal = 0x7f02008c;
		public static final int epd_notices_btn_bg_selector = 0x7f02008d;
		public static final int epd_notices_close = 0x7f02008e;
		public static final int epd_notices_close_after = 0x7f02008f;
		public static final int epd_notices_close_btn_selector = 0x7f020090;
		public static final int epd_notices_gift = 0x7f020091;
		public static final int epd_notices_gift_after = 0x7f020092;
		public static final int epd_notices_gift_btn_selector = 0x7f020093;
		public static final int epd_notices_selected_btn_focus = 0x7f020094;
		public static final int epd_notices_selected_btn_selector = 0x7f020095;
		public static final int epd_notices_selected_normal = 0x7f020096;
		public static final int epd_person_bd = 0x7f020097;
		public static final int epd_person_notices_icon = 0x7f020098;
		public static final int epd_pf_camera_icon = 0x7f020099;
		public static final int epd_pic_choice_item_bg_selector = 0x7f02009a;
		public static final int epd_progress_dialog_rotate = 0x7f02009b;
		public static final int epd_progress_web_loading_horizontal = 0x7f02009c;
		public static final int epd_rectangle_corners_blue_and_white_bg = 0x7f02009d;
		public static final int epd_rectangle_corners_notices_btn_focus_bg = 0x7f02009e;
	}
	public static final class id {
		public static final int activity_end_time = 0x7f0600f8;
		public static final int add = 0x7f0600a1;
		public static final int area = 0x7f0600db;
		public static final int area_layout = 0x7f0600da;
		public static final int arrow_area = 0x7f0600dc;
		public static final int arrow_birthday = 0x7f0600d8;
		public static final int arrow_like_game = 0x7f0600e2;
		public static final int arrow_occupation = 0x7f0600df;
		public static final int back = 0x7f060092;
		public static final int birthday = 0x7f0600d7;
		public static final int birthday_layout = 0x7f0600d6;
		public static final int body = 0x7f0600b2;
		public static final int button_capture = 0x7f060084;
		public static final int camera_preview = 0x7f060083;
		public static final int cb_item = 0x7f060109;
		public static final int child_fragment = 0x7f0600e5;
		public static final int chose = 0x7f060097;
		public static final int circleLayout = 0x7f06008a;
		public static final int code_layout = 0x7f0600fe;
		public static final int collect_data = 0x7f0600cb;
		public static final int collect_data_des = 0x7f0600cc;
		public static final int contaier_relativelayout_1 = 0x7f0600a2;
		public static final int container = 0x7f060093;
		public static final int content = 0x7f0600f3;
		public static final int count = 0x7f0600f4;
		public static final int csItem = 0x7f060088;
		public static final int cs_ask_email = 0x7f0600a7;
		public static final int cs_reply = 0x7f060090;
		public static final int cs_reply_count = 0x7f060091;
		public static final int cs_reply_list = 0x7f0600ae;
		public static final int currentvfstr_id = 0x7f060078;
		public static final int description = 0x7f0600b3;
		public static final int dialog_body = 0x7f060104;
		public static final int dialog_item = 0x7f060105;
		public static final int download = 0x7f0600ed;
		public static final int edit = 0x7f0600ad;
		public static final int eee_mail_vc_et_id = 0x7f06007d;
		public static final int eee_phone_vf_code_id = 0x7f060080;
		public static final int eee_phone_vf_region_id = 0x7f06007c;
		public static final int eee_receive_award_id = 0x7f060077;
		public static final int eee_text_chongxinfasong_id = 0x7f060082;
		public static final int eee_text_queding_id = 0x7f060081;
		public static final int eee_title_tv_id = 0x7f060075;
		public static final int eee_tv_change_phone_number = 0x7f06007b;
		public static final int eee_tv_has_get_award = 0x7f06007a;
		public static final int eee_tv_id = 0x7f060076;
		public static final int eee_tv_send_vf_code = 0x7f06007e;
		public static final int eee_vf_send_phone_mail_value = 0x7f060079;
		public static final int eee_vf_send_phone_number = 0x7f06007f;
		public static final int email = 0x7f0600e3;
		public static final int epd_floating_item_layout = 0x7f060089;
		public static final int exception = 0x7f060098;
		public static final int exp = 0x7f0600c2;
		public static final int fans_page = 0x7f0600f1;
		public static final int game_banner_container = 0x7f0600b9;
		public static final int game_detail_container = 0x7f0600ba;
		public static final int game_gift_item_container = 0x7f0600f6;
		public static final int game_item_container = 0x7f0600f2;
		public static final int game_name = 0x7f060094;
		public static final int game_role = 0x7f060096;
		public static final int game_server = 0x7f060095;
		public static final int get = 0x7f0600fb;
		public static final int gift_center = 0x7f0600cd;
		public static final int gift_code = 0x7f0600ff;
		public static final int gift_count = 0x7f0600f7;
		public static final int gift_des = 0x7f0600f9;
		public static final int gift_got_rule = 0x7f0600fa;
		public static final int gift_name = 0x7f0600f5;
		public static final int gift_secret = 0x7f060101;
		public static final int goBack_id = 0x7f060074;
		public static final int gridview = 0x7f0600b7;
		public static final int highlight = 0x7f060073;
		public static final int i_need_ask = 0x7f06008f;
		public static final int item_category = 0x7f060085;
		public static final int item_content = 0x7f060086;
		public static final int item_time = 0x7f060087;
		public static final int js_web = 0x7f0600be;
		public static final int knock_egg = 0x7f0600ce;
		public static final int last = 0x7f0600ea;
		public static final int level = 0x7f0600c0;
		public static final int level_info = 0x7f0600c1;
		public static final int like_game = 0x7f0600e1;
		public static final int like_game_layout = 0x7f0600e0;
		public static final int mark_button = 0x7f0600fc;
		public static final int md_progress = 0x7f060103;
		public static final int medal = 0x7f0600c4;
		public static final int medal_info = 0x7f0600c5;
		public static final int name = 0x7f0600ec;
		public static final int next = 0x7f0600eb;
		public static final int next_exp_tips = 0x7f0600c3;
		public static final int none = 0x7f060071;
		public static final int normal = 0x7f060072;
		public static final int normal_question = 0x7f06008e;
		public static final int notice_cardview = 0x7f0600cf;
		public static final int notice_layout = 0x7f0600d0;
		public static final int ob_scrollview = 0x7f0600b8;
		public static final int occupation = 0x7f0600de;
		public static final int occupation_layout = 0x7f0600dd;
		public static final int owned_item_body = 0x7f0600fd;
		public static final int paging_listview = 0x7f0600bb;
		public static final int persion_version_des = 0x7f0600d1;
		public static final int person_mail_vf = 0x7f0600c9;
		public static final int person_notice = 0x7f0600d2;
		public static final int person_phone_vf = 0x7f0600c8;
		public static final int person_sign = 0x7f0600ca;
		public static final int photo_img = 0x7f060106;
		public static final int question_description = 0x7f0600a6;
		public static final int question_title = 0x7f0600a5;
		public static final int radio_button_1 = 0x7f06009a;
		public static final int radio_button_2 = 0x7f06009b;
		public static final int radio_button_3 = 0x7f06009c;
		public static final int radio_button_4 = 0x7f06009d;
		public static final int radio_button_5 = 0x7f06009e;
		public static final int radio_button_6 = 0x7f06009f;
		public static final int radio_button_7 = 0x7f0600a0;
		public static final int radio_group = 0x7f060099;
		public static final int receive = 0x7f0600d4;
		public static final int redio_sex = 0x7f0600d9;
		public static final int reply_all_checked = 0x7f0600b0;
		public static final int reply_body = 0x7f06010a;
		public static final int reply_bottom = 0x7f0600af;
		public static final int reply_delete_some = 0x7f0600b1;
		public static final int return_first = 0x7f0600e6;
		public static final int rootLayout = 0x7f06008b;
		public static final int rootLayout_notice = 0x7f06008c;
		public static final int save = 0x7f0600d3;
		public static final int screen_shot = 0x7f0600a4;
		public static final int screen_shot_notify = 0x7f0600a3;
		public static final int scrollview = 0x7f0600d5;
		public static final int secret_layout = 0x7f060100;
		public static final int shot_img = 0x7f0600b4;
		public static final int simple_web = 0x7f0600e4;
		public static final int size = 0x7f0600ee;
		public static final int sliding_tabs = 0x7f0600ab;
		public static final int store_web = 0x7f0600e7;
		public static final int submit = 0x7f0600b5;
		public static final int submit_copy = 0x7f0600b6;
		public static final int submit_question = 0x7f0600a9;
		public static final int submit_question_copy = 0x7f0600a8;
		public static final int summary_container = 0x7f0600e8;
		public static final int text_1 = 0x7f060107;
		public static final int text_2 = 0x7f060108;
		public static final int time = 0x7f060102;
		public static final int title = 0x7f0600ac;
		public static final int title_bar = 0x7f0600bc;
		public static final int title_text = 0x7f06008d;
		public static final int version = 0x7f0600ef;
		public static final int vid = 0x7f0600bf;
		public static final int viewpager = 0x7f0600aa;
		public static final int vip = 0x7f0600c6;
		public static final int vip_info = 0x7f0600c7;
		public static final int web_title = 0x7f0600bd;
		public static final int website = 0x7f0600f0;
		public static final int webview = 0x7f0600e9;
	}
	public static final class layout {
		public static final int eee_base_content_layout = 0x7f03001c;
		public static final int eee_blue_bg_title = 0x7f03001d;
		public static final int eee_blue_bg_tv = 0x7f03001e;
		public static final int eee_mazarine_bg_title = 0x7f03001f;
		public static final int eee_pf_fragment_vf_phone_finish = 0x7f030020;
		public static final int eee_pf_vf_phonemail_main_fragment = 0x7f030021;
		public static final int eee_pf_vf_phonemail_send_code_fragment = 0x7f030022;
		public static final int epd_camera_preview = 0x7f030023;
		public static final int epd_camera_preview_land = 0x7f030024;
		public static final int epd_camera_view = 0x7f030025;
		public static final int epd_cs_reply_details_cs_item = 0x7f030026;
		public static final int epd_cs_reply_details_player_item = 0x7f030027;
		public static final int epd_cs_reply_item = 0x7f030028;
		public static final int epd_floating_body = 0x7f030029;
		public static final int epd_floating_popdialog = 0x7f03002a;
		public static final int epd_fragment_container = 0x7f03002b;
		public static final int epd_fragment_cs = 0x7f03002c;
		public static final int epd_fragment_cs_ask = 0x7f03002d;
		public static final int epd_fragment_cs_problem_container = 0x7f03002e;
		public static final int epd_fragment_cs_reply = 0x7f03002f;
		public static final int epd_fragment_cs_reply_detail = 0x7f030030;
		public static final int epd_fragment_game = 0x7f030031;
		public static final int epd_fragment_game_detail = 0x7f030032;
		public static final int epd_fragment_gift_center_container = 0x7f030033;
		public static final int epd_fragment_gift_owned = 0x7f030034;
		public static final int epd_fragment_js_web = 0x7f030035;
		public static final int epd_fragment_person = 0x7f030036;
		public static final int epd_fragment_person_info = 0x7f030037;
		public static final int epd_fragment_simple_web = 0x7f030038;
		public static final int epd_fragment_stack = 0x7f030039;
		public static final int epd_fragment_store = 0x7f03003a;
		public static final int epd_fragment_summary = 0x7f03003b;
		public static final int epd_fragment_summary_detail = 0x7f03003c;
		public static final int epd_game_detail_others = 0x7f03003d;
		public static final int epd_game_item = 0x7f03003e;
		public static final int epd_game_item_texts = 0x7f03003f;
		public static final int epd_gift_game_item = 0x7f030040;
		public static final int epd_gift_game_item_land = 0x7f030041;
		public static final int epd_gift_owned_item = 0x7f030042;
		public static final int epd_loading = 0x7f030043;
		public static final int epd_paging_grid = 0x7f030044;
		public static final int epd_paging_list = 0x7f030045;
		public static final int epd_photo_type_choose_dialog = 0x7f030046;
		public static final int epd_photo_type_choose_dialog_item = 0x7f030047;
		public static final int epd_photo_zoom_dialog = 0x7f030048;
		public static final int epd_pop_per_info = 0x7f030049;
		public static final int epd_problem_item = 0x7f03004a;
		public static final int epd_reply_item = 0x7f03004b;
		public static final int epd_summary_item = 0x7f03004c;
		public static final int epd_summary_item_title = 0x7f03004d;
	}
	public static final class string {
		public static final int de_epd_img_upload_platform = 0x7f080325;
		public static final int de_epd_path_cdn = 0x7f080321;
		public static final int de_epd_path_platform_type = 0x7f080323;
		public static final int de_epd_path_server = 0x7f080322;
		public static final int de_epd_platform = 0x7f080324;
		public static final int de_epd_url_fb = 0x7f080320;
		public static final int de_epd_url_game = 0x7f08031d;
		public static final int de_epd_url_img = 0x7f08031f;
		public static final int de_epd_url_pay = 0x7f08031e;
		public static final int de_epd_url_platform = 0x7f08031b;
		public static final int de_epd_url_web = 0x7f08031c;
		public static final int eee_text_queding = 0x7f08036a;
		public static final int eee_text_vf_phone_emial_1 = 0x7f08036b;
		public static final int eee_text_vf_phone_emial_10 = 0x7f080374;
		public static final int eee_text_vf_phone_emial_11 = 0x7f080375;
		public static final int eee_text_vf_phone_emial_12 = 0x7f080376;
		public static final int eee_text_vf_phone_emial_13 = 0x7f080377;
		public static final int eee_text_vf_phone_emial_14 = 0x7f080378;
		public static final int eee_text_vf_phone_emial_15 = 0x7f080379;
		public static final int eee_text_vf_phone_emial_16 = 0x7f08037a;
		public static final int eee_text_vf_phone_emial_17 = 0x7f08037b;
		public static final int eee_text_vf_phone_emial_18 = 0x7f08037c;
		public static final int eee_text_vf_phone_emial_19 = 0x7f08037d;
		public static final int eee_text_vf_phone_emial_2 = 0x7f08036c;
		public static final int eee_text_vf_phone_emial_20 = 0x7f08037e;
		public static final int eee_text_vf_phone_emial_21 = 0x7f08037f;
		public static final int eee_text_vf_phone_emial_22 = 0x7f080380;
		public static final int eee_text_vf_phone_emial_23 = 0x7f080381;
		public static final int eee_text_vf_phone_emial_24 = 0x7f080382;
		public static final int eee_text_vf_phone_emial_25 = 0x7f080383;
		public static final int eee_text_vf_phone_emial_26 = 0x7f080384;
		public static final int eee_text_vf_phone_emial_27 = 0x7f080385;
		public static final int eee_text_vf_phone_emial_28 = 0x7f080386;
		public static final int eee_text_vf_phone_emial_29 = 0x7f080387;
		public static final int eee_text_vf_phone_emial_3 = 0x7f08036d;
		public static final int eee_text_vf_phone_emial_30 = 0x7f080388;
		public static final int eee_text_vf_phone_emial_31 = 0x7f080389;
		public static final int eee_text_vf_phone_emial_32 = 0x7f08038a;
		public static final int eee_text_vf_phone_emial_33 = 0x7f08038b;
		public static final int eee_text_vf_phone_emial_4 = 0x7f08036e;
		public static final int eee_text_vf_phone_emial_45 = 0x7f08038c;
		public static final int eee_text_vf_phone_emial_46 = 0x7f08038d;
		public static final int eee_text_vf_phone_emial_47 = 0x7f08038e;
		public static final int eee_text_vf_phone_emial_48 = 0x7f08038f;
		public static final int eee_text_vf_phone_emial_49 = 0x7f080390;
		public static final int eee_text_vf_phone_emial_5 = 0x7f08036f;
		public static final int eee_text_vf_phone_emial_50 = 0x7f080368;
		public static final int eee_text_vf_phone_emial_51 = 0x7f080369;
		public static final int eee_text_vf_phone_emial_6 = 0x7f080370;
		public static final int eee_text_vf_phone_emial_7 = 0x7f080371;
		public static final int eee_text_vf_phone_emial_8 = 0x7f080372;
		public static final int eee_text_vf_phone_emial_9 = 0x7f080373;
		public static final int efun_pf_collect_birthday_onlyonce = 0x7f080434;
		public static final int epd_address = 0x7f080402;
		public static final int epd_area = 0x7f080401;
		public static final int epd_birthday = 0x7f080411;
		public static final int epd_boy = 0x7f080404;
		public static final int epd_camera_crop_error = 0x7f0803f0;
		public static final int epd_collect_empty_area = 0x7f08040e;
		public static final int epd_collect_empty_birthday = 0x7f080413;
		public static final int epd_collect_empty_like_game = 0x7f080414;
		public static final int epd_collect_empty_occupation = 0x7f080410;
		public static final int epd_collect_empty_sex = 0x7f08040f;
		public static final int epd_collect_error_like_game = 0x7f080415;
		public static final int epd_collect_toast_empty_area = 0x7f080417;
		public static final int epd_collect_toast_empty_birth = 0x7f080416;
		public static final int epd_collect_toast_empty_occupation = 0x7f080418;
		public static final int epd_copy_successfully = 0x7f0803d4;
		public static final int epd_cs_asking = 0x7f0803b8;
		public static final int epd_cs_asking_des = 0x7f0803b9;
		public static final int epd_cs_email_limitation = 0x7f0803ad;
		public static final int epd_cs_empty_advice = 0x7f0803f2;
		public static final int epd_cs_empty_system_error = 0x7f0803f3;
		public static final int epd_cs_empty_title = 0x7f0803f1;
		public static final int epd_cs_error_email = 0x7f0803f7;
		public static final int epd_cs_limited_advice = 0x7f0803f5;
		public static final int epd_cs_limited_email = 0x7f0803f6;
		public static final int epd_cs_limited_title = 0x7f0803f4;
		public static final int epd_cs_normal_question = 0x7f0803b6;
		public static final int epd_cs_normal_question_des = 0x7f0803b7;
		public static final int epd_cs_pic_add = 0x7f0803bc;
		public static final int epd_cs_pic_delete = 0x7f0803bd;
		public static final int epd_cs_pic_upload_success = 0x7f0803fe;
		public static final int epd_cs_reply = 0x7f0803ba;
		public static final int epd_cs_reply_all_check = 0x7f08042e;
		public static final int epd_cs_reply_des = 0x7f0803bb;
		public static final int epd_cs_reply_detail_content = 0x7f0803f8;
		public static final int epd_cs_shot_local_photos = 0x7f0803fa;
		public static final int epd_cs_shot_photos = 0x7f0803f9;
		public static final int epd_cs_submit_success = 0x7f0803fd;
		public static final int epd_cs_title_limitation = 0x7f0803ac;
		public static final int epd_delete = 0x7f0803a4;
		public static final int epd_download = 0x7f080399;
		public static final int epd_email = 0x7f08040b;
		public static final int epd_empty_error = 0x7f0803dd;
		public static final int epd_events = 0x7f0803a3;
		public static final int epd_fans_page = 0x7f0803d9;
		public static final int epd_float_hint_cancel = 0x7f08041f;
		public static final int epd_float_hint_confirm = 0x7f08041e;
		public static final int epd_float_hint_hide = 0x7f08041d;
		public static final int epd_game = 0x7f080391;
		public static final int epd_game_description = 0x7f080396;
		public static final int epd_game_down_count_des_after = 0x7f080398;
		public static final int epd_game_down_count_des_before = 0x7f080397;
		public static final int epd_game_info = 0x7f080392;
		public static final int epd_game_name = 0x7f080393;
		public static final int epd_game_role = 0x7f080395;
		public static final int epd_game_server = 0x7f080394;
		public static final int epd_gift_center = 0x7f0803c6;
		public static final int epd_gift_code = 0x7f0803d0;
		public static final int epd_gift_deadlines = 0x7f0803d2;
		public static final int epd_gift_des = 0x7f0803cb;
		public static final int epd_gift_end_time = 0x7f0803cc;
		public static final int epd_gift_get_now = 0x7f0803cf;
		public static final int epd_gift_has_got = 0x7f0803c7;
		public static final int epd_gift_has_unused = 0x7f0803c9;
		public static final int epd_gift_has_used = 0x7f0803c8;
		public static final int epd_gift_notify = 0x7f0803d3;
		public static final int epd_gift_reward_time = 0x7f080430;
		public static final int epd_gift_rule = 0x7f0803ca;
		public static final int epd_gift_secret = 0x7f0803d1;
		public static final int epd_gift_surplus = 0x7f0803cd;
		public static final int epd_gift_type = 0x7f0803ce;
		public static final int epd_girl = 0x7f080405;
		public static final int epd_google_analytics_id = 0x7f080435;
		public static final int epd_guide = 0x7f0803a1;
		public static final int epd_hint_cs_reply_delete = 0x7f08041c;
		public static final int epd_introduce = 0x7f08039f;
		public static final int epd_key_fb = 0x7f08045a;
		public static final int epd_key_game = 0x7f080457;
		public static final int epd_key_img_upload = 0x7f080459;
		public static final int epd_key_pay = 0x7f080458;
		public static final int epd_key_platform = 0x7f080455;
		public static final int epd_key_web = 0x7f080456;
		public static final int epd_level = 0x7f08039b;
		public static final int epd_like_game = 0x7f080412;
		public static final int epd_line = 0x7f080400;
		public static final int epd_medal = 0x7f08039c;
		public static final int epd_member_id = 0x7f08039a;
		public static final int epd_method_cs_ask = 0x7f08044b;
		public static final int epd_method_cs_reply_check_counts = 0x7f08044e;
		public static final int epd_method_cs_reply_delete = 0x7f08043e;
		public static final int epd_method_cs_reply_detail = 0x7f08044c;
		public static final int epd_method_cs_reply_list = 0x7f08043d;
		public static final int epd_method_cs_reply_question = 0x7f08044d;
		public static final int epd_method_find_game_info = 0x7f08044a;
		public static final int epd_method_float_control = 0x7f080451;
		public static final int epd_method_game_detail = 0x7f080438;
		public static final int epd_method_game_list = 0x7f080437;
		public static final int epd_method_gift_get_gift = 0x7f08043c;
		public static final int epd_method_gift_list = 0x7f08043a;
		public static final int epd_method_gift_owned_list = 0x7f08043b;
		public static final int epd_method_knock_egg = 0x7f080442;
		public static final int epd_method_member_detail = 0x7f080445;
		public static final int epd_method_member_get_gift = 0x7f080447;
		public static final int epd_method_member_get_reward = 0x7f080448;
		public static final int epd_method_member_info = 0x7f080444;
		public static final int epd_method_member_level = 0x7f08043f;
		public static final int epd_method_member_point = 0x7f080440;
		public static final int epd_method_member_update = 0x7f080446;
		public static final int epd_method_member_vip = 0x7f080441;
		public static final int epd_method_notice_down_statis = 0x7f080452;
		public static final int epd_method_notice_get_gift = 0x7f080453;
		public static final int epd_method_platform_notices = 0x7f08044f;
		public static final int epd_method_problem_list = 0x7f080439;
		public static final int epd_method_store = 0x7f080443;
		public static final int epd_method_summary = 0x7f080436;
		public static final int epd_method_text_platform_config_infos = 0x7f080454;
		public static final int epd_method_upload_img = 0x7f080449;
		public static final int epd_method_utils = 0x7f080450;
		public static final int epd_modify = 0x7f080406;
		public static final int epd_network_error = 0x7f0803da;
		public static final int epd_news = 0x7f0803a2;
		public static final int epd_notice = 0x7f0803a0;
		public static final int epd_notice_accomplish_finish_tips = 0x7f08042a;
		public static final int epd_notice_cancel = 0x7f080427;
		public static final int epd_notice_change_one = 0x7f080424;
		public static final int epd_notice_close = 0x7f080422;
		public static final int epd_notice_close_tips = 0x7f080429;
		public static final int epd_notice_get_gift_success = 0x7f08042c;
		public static final int epd_notice_go_to_look = 0x7f080423;
		public static final int epd_notice_reviewed_stop = 0x7f08042b;
		public static final int epd_notice_text_not_show_today = 0x7f080426;
		public static final int epd_notice_toast_error_gift = 0x7f080425;
		public static final int epd_notification_modify_nothing = 0x7f08041a;
		public static final int epd_notification_scan_gifts = 0x7f08041b;
		public static final int epd_occupation = 0x7f080403;
		public static final int epd_package_size = 0x7f0803d6;
		public static final int epd_persion_collect_data = 0x7f0803be;
		public static final int epd_persion_collect_data_des = 0x7f0803bf;
		public static final int epd_persion_collect_data_des_sec = 0x7f0803c0;
		public static final int epd_persion_gift_center = 0x7f0803c1;
		public static final int epd_persion_gift_center_des = 0x7f0803c2;
		public static final int epd_persion_knock_egg = 0x7f0803c3;
		public static final int epd_persion_knock_egg_des = 0x7f0803c4;
		public static final int epd_persion_version = 0x7f0803c5;
		public static final int epd_person_exp = 0x7f08042d;
		public static final int epd_person_exp_tips_1 = 0x7f080431;
		public static final int epd_person_exp_tips_2 = 0x7f080432;
		public static final int epd_person_extra_gift = 0x7f080428;
		public static final int epd_person_sign = 0x7f08042f;
		public static final int epd_person_sign_tips = 0x7f080433;
		public static final int epd_phone = 0x7f08040c;
		public static final int epd_question_description = 0x7f0803ab;
		public static final int epd_question_description_limitation = 0x7f0803ae;
		public static final int epd_question_email_notify_text = 0x7f0803a9;
		public static final int epd_question_no_screen_short_notify_text = 0x7f0803a8;
		public static final int epd_question_screen_short_notify_text = 0x7f0803a7;
		public static final int epd_question_title = 0x7f0803aa;
		public static final int epd_question_type_account = 0x7f0803b0;
		public static final int epd_question_type_activity = 0x7f0803b3;
		public static final int epd_question_type_feedback = 0x7f0803b4;
		public static final int epd_question_type_guides = 0x7f0803b2;
		public static final int epd_question_type_notify_text = 0x7f0803a6;
		public static final int epd_question_type_other = 0x7f0803b5;
		public static final int epd_question_type_qs_undefine = 0x7f0803af;
		public static final int epd_question_type_recharge = 0x7f0803b1;
		public static final int epd_receive = 0x7f080409;
		public static final int epd_request_error = 0x7f0803db;
		public static final int epd_role_cs = 0x7f0803fb;
		public static final int epd_role_self = 0x7f0803fc;
		public static final int epd_save = 0x7f08040d;
		public static final int epd_sdk_domain_inventory_txt = 0x7f08045c;
		public static final int epd_sdk_version_code_txt = 0x7f08045b;
		public static final int epd_serial = 0x7f080420;
		public static final int epd_step_collections = 0x7f08040a;
		public static final int epd_store_key = 0x7f08045d;
		public static final int epd_store_return = 0x7f0803ee;
		public static final int epd_submit = 0x7f080419;
		public static final int epd_submit_question = 0x7f0803a5;
		public static final int epd_summary = 0x7f0803d7;
		public static final int epd_summary_first_one = 0x7f080407;
		public static final int epd_summary_last_one = 0x7f080408;
		public static final int epd_thumb_error = 0x7f0803ef;
		public static final int epd_timeout_error = 0x7f0803dc;
		public static final int epd_title_back_demo = 0x7f0803de;
		public static final int epd_title_cs = 0x7f0803e4;
		public static final int epd_title_cs_ask = 0x7f0803e7;
		public static final int epd_title_cs_questions = 0x7f0803e5;
		public static final int epd_title_cs_reply = 0x7f0803e8;
		public static final int epd_title_cs_reply_detail = 0x7f0803e9;
		public static final int epd_title_game = 0x7f0803e0;
		public static final int epd_title_gift = 0x7f0803e6;
		public static final int epd_title_persion = 0x7f0803e1;
		public static final int epd_title_persion_acquisition = 0x7f0803e2;
		public static final int epd_title_store = 0x7f0803e3;
		public static final int epd_title_summary = 0x7f0803df;
		public static final int epd_title_web_knock_egg = 0x7f0803ed;
		public static final int epd_title_web_level = 0x7f0803ea;
		public static final int epd_title_web_medal_info = 0x7f0803eb;
		public static final int epd_title_web_vip_info = 0x7f0803ec;
		public static final int epd_toast_medal = 0x7f08039d;
		public static final int epd_uninstalled_google_play = 0x7f080421;
		public static final int epd_version = 0x7f0803d5;
		public static final int epd_vip = 0x7f08039e;
		public static final int epd_website = 0x7f0803d8;
		public static final int epd_wechat = 0x7f0803ff;
		public static final int eu_epd_img_upload_platform = 0x7f080330;
		public static final int eu_epd_path_cdn = 0x7f08032c;
		public static final int eu_epd_path_platform_type = 0x7f08032e;
		public static final int eu_epd_path_server = 0x7f08032d;
		public static final int eu_epd_platform = 0x7f08032f;
		public static final int eu_epd_url_fb = 0x7f08032b;
		public static final int eu_epd_url_game = 0x7f080328;
		public static final int eu_epd_url_img = 0x7f08032a;
		public static final int eu_epd_url_pay = 0x7f080329;
		public static final int eu_epd_url_platform = 0x7f080326;
		public static final int eu_epd_url_web = 0x7f080327;
		public static final int id_epd_img_upload_platform = 0x7f08033b;
		public static final int id_epd_path_cdn = 0x7f080337;
		public static final int id_epd_path_platform_type = 0x7f080339;
		public static final int id_epd_path_server = 0x7f080338;
		public static final int id_epd_platform = 0x7f08033a;
		public static final int id_epd_url_fb = 0x7f080336;
		public static final int id_epd_url_game = 0x7f080333;
		public static final int id_epd_url_img = 0x7f080335;
		public static final int id_epd_url_pay = 0x7f080334;
		public static final int id_epd_url_platform = 0x7f080331;
		public static final int id_epd_url_web = 0x7f080332;
		public static final int ru_epd_img_upload_platform = 0x7f080346;
		public static final int ru_epd_path_cdn = 0x7f080342;
		public static final int ru_epd_path_platform_type = 0x7f080344;
		public static final int ru_epd_path_server = 0x7f080343;
		public static final int ru_epd_platform = 0x7f080345;
		public static final int ru_epd_url_fb = 0x7f080341;
		public static final int ru_epd_url_game = 0x7f08033e;
		public static final int ru_epd_url_img = 0x7f080340;
		public static final int ru_epd_url_pay = 0x7f08033f;
		public static final int ru_epd_url_platform = 0x7f08033c;
		public static final int ru_epd_url_web = 0x7f08033d;
		public static final int sea_epd_img_upload_platform = 0x7f080351;
		public static final int sea_epd_path_cdn = 0x7f08034d;
		public static final int sea_epd_path_platform_type = 0x7f08034f;
		public static final int sea_epd_path_server = 0x7f08034e;
		public static final int sea_epd_platform = 0x7f080350;
		public static final int sea_epd_url_fb = 0x7f08034c;
		public static final int sea_epd_url_game = 0x7f080349;
		public static final int sea_epd_url_img = 0x7f08034b;
		public static final int sea_epd_url_pay = 0x7f08034a;
		public static final int sea_epd_url_platform = 0x7f080347;
		public static final int sea_epd_url_web = 0x7f080348;
		public static final int th_epd_img_upload_platform = 0x7f08035c;
		public static final int th_epd_path_cdn = 0x7f080358;
		public static final int th_epd_path_platform_type = 0x7f08035a;
		public static final int th_epd_path_server = 0x7f080359;
		public static final int th_epd_platform = 0x7f08035b;
		public static final int th_epd_url_fb = 0x7f080357;
		public static final int th_epd_url_game = 0x7f080354;
		public static final int th_epd_url_img = 0x7f080356;
		public static final int th_epd_url_pay = 0x7f080355;
		public static final int th_epd_url_platform = 0x7f080352;
		public static final int th_epd_url_web = 0x7f080353;
		public static final int vn_epd_img_upload_platform = 0x7f080367;
		public static final int vn_epd_path_cdn = 0x7f080363;
		public static final int vn_epd_path_platform_type = 0x7f080365;
		public static final int vn_epd_path_server = 0x7f080364;
		public static final int vn_epd_platform = 0x7f080366;
		public static final int vn_epd_url_fb = 0x7f080362;
		public static final int vn_epd_url_game = 0x7f08035f;
		public static final int vn_epd_url_img = 0x7f080361;
		public static final int vn_epd_url_pay = 0x7f080360;
		public static final int vn_epd_url_platform = 0x7f08035d;
		public static final int vn_epd_url_web = 0x7f08035e;
	}
	public static final class style {
		public static final int BackButton = 0x7f09000e;
		public static final int CardView = 0x7f090011;
		public static final int CardView_Dark = 0x7f090013;
		public static final int CardView_Light = 0x7f090012;
		public static final int ChoosePhotoTypeDialog = 0x7f090015;
		public static final int EpdDialog = 0x7f090008;
		public static final int PopStyle = 0x7f090010;
		public static final int TitleBarText = 0x7f09000f;
		public static final int dateDialog = 0x7f090016;
		public static final int efun_pd_Transparent = 0x7f090009;
		public static final int photoDialog = 0x7f090014;
	}
	public static final class styleable {
		/** Attributes that can be used with a CardView.
	         <p>Includes the following attributes:</p>
	         <table>
	         <colgroup align="left" />
	         <tr><th>Attribute</th><th>Description</th></tr>
	         <tr><td><code>{@link #CardView_cardBackgroundColor com.tortetec.platform:cardBackgroundColor}</code></td><td>Background color for CardView.</td></tr>
	         <tr><td><code>{@link #CardView_cardCornerRadius com.tortetec.platform:cardCornerRadius}</code></td><td>Corner radius for CardView.</td></tr>
	         <tr><td><code>{@link #CardView_cardElevation com.tortetec.platform:cardElevation}</code></td><td>Base elevation value for CardView.</td></tr>
	         <tr><td><code>{@link #CardView_cardMaxElevation com.tortetec.platform:cardMaxElevation}</code></td><td>Maximum elevation value for CardView.</td></tr>
	         <tr><td><code>{@link #CardView_cardPreventCornerOverlap com.tortetec.platform:cardPreventCornerOverlap}</code></td><td>Add padding to CardView on v20 and before to prevent intersections between the Card content and rounded corners.</td></tr>
	         <tr><td><code>{@link #CardView_cardUseCompatPadding com.tortetec.platform:cardUseCompatPadding}</code></td><td>Add padding in API v21+ as well to have the same measurements with previous versions.</td></tr>
	         <tr><td><code>{@link #CardView_contentPadding com.tortetec.platform:contentPadding}</code></td><td>Inner padding between the edges of the Card and children of the CardView.</td></tr>
	         <tr><td><code>{@link #CardView_contentPaddingBottom com.tortetec.platform:contentPaddingBottom}</code></td><td>content Bottom padding.</td></tr>
	         <tr><td><code>{@link #CardView_contentPaddingLeft com.tortetec.platform:contentPaddingLeft}</code></td><td><p>Content padding left</td></tr>
	         <tr><td><code>{@link #CardView_contentPaddingRight com.tortetec.platform:contentPaddingRight}</code></td><td><p>content padding right</td></tr>
	         <tr><td><code>{@link #CardView_contentPaddingTop com.tortetec.platform:contentPaddingTop}</code></td><td><p>Content padding top</td></tr>
	         </table>
	         @see #CardView_cardBackgroundColor
	         @see #CardView_cardCornerRadius
	         @see #CardView_cardElevation
	         @see #CardView_cardMaxElevation
	         @see #CardView_cardPreventCornerOverlap
	         @see #CardView_cardUseCompatPadding
	         @see #CardView_contentPadding
	         @see #CardView_contentPaddingBottom
	         @see #CardView_contentPaddingLeft
	         @see #CardView_contentPaddingRight
	         @see #CardView_contentPaddingTop
	      */
		public static final int[] CardView = {
			0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
			0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
			0x7f01001e, 0x7f01001f, 0x7f010020
		};
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#cardBackgroundColor}
		  attribute's value can be found in the {@link #CardView} array.

		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  @attr description
		  */
		public static final int CardView_cardBackgroundColor = 0;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#cardCornerRadius}
		  attribute's value can be found in the {@link #CardView} array.


		  <p>Must be a dimension value, which is a floating point number appended with a
		  unit such as <code>"14.5sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size),
		  in (inches), and mm (millimeters).

		  <p>This may also be a reference to a resource (<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>)
		  or theme attribute (<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>)
		  containing a value of this type.
		  @attr description
		  */
		public static final int CardView_cardCornerRadius = 1;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#cardElevation}
		  attribute's value can be found in the {@link #CardView} array.


		  <p>Must be a dimension value, which is a floating point number appended with a
		  unit such as <code>"14.5sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size),
		  in (inches), and mm (millimeters).

		  <p>This may also be a reference to a resource (<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>)
		  or theme attribute (<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>)
		  containing a value of this type.
		  @attr description
		  */
		public static final int CardView_cardElevation = 2;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#cardMaxElevation}
		  attribute's value can be found in the {@link #CardView} array.


		  <p>Must be a dimension value, which is a floating point number appended with a
		  unit such as <code>"14.5sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size),
		  in (inches), and mm (millimeters).

		  <p>This may also be a reference to a resource (<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>)
		  or theme attribute (<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>)
		  containing a value of this type.
		  @attr description
		  */
		public static final int CardView_cardMaxElevation = 3;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#cardPreventCornerOverlap}
		  attribute's value can be found in the {@link #CardView} array.


		  <p>May be a boolean value, such as "<code>true</code>" or
		  "<code>false</code>".

		  <p>This may also be a reference to a resource (<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>)
		  or theme attribute (<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>)
		  containing a value of this type.
		  @attr description
		  */
		public static final int CardView_cardPreventCornerOverlap = 5;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#cardUseCompatPadding}
		  attribute's value can be found in the {@link #CardView} array.


		  <p>May be a boolean value, such as "<code>true</code>" or
		  "<code>false</code>".

		  <p>This may also be a reference to a resource (<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>)
		  or theme attribute (<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>)
		  containing a value of this type.
		  @attr description
		  */
		public static final int CardView_cardUseCompatPadding = 4;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#contentPadding}
		  attribute's value can be found in the {@link #CardView} array.


		  <p>Must be a dimension value, which is a floating point number appended with a
		  unit such as <code>"14.5sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size),
		  in (inches), and mm (millimeters).

		  <p>This may also be a reference to a resource (<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>)
		  or theme attribute (<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>)
		  containing a value of this type.
		  @attr description
		  */
		public static final int CardView_contentPadding = 6;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#contentPaddingBottom}
		  attribute's value can be found in the {@link #CardView} array.


		  <p>Must be a dimension value, which is a floating point number appended with a
		  unit such as <code>"14.5sp"</code>.
		  Available units are: px (pixels), dp (density-independent pixels),
		  sp (scaled pixels based on preferred font size),
		  in (inches), and mm (millimeters).

		  <p>This may also be a reference to a resource (<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>)
		  or theme attribute (<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>)
		  containing a value of this type.
		  @attr description
		  */
		public static final int CardView_contentPaddingBottom = 10;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#contentPaddingLeft}
		  attribute's value can be found in the {@link #CardView} array.

		  <p>Content padding left
		  @attr description
		  */
		public static final int CardView_contentPaddingLeft = 7;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#contentPaddingRight}
		  attribute's value can be found in the {@link #CardView} array.

		  <p>content padding right
		  @attr description
		  */
		public static final int CardView_contentPaddingRight = 8;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#contentPaddingTop}
		  attribute's value can be found in the {@link #CardView} array.

		  <p>Content padding top
		  @attr description
		  */
		public static final int CardView_contentPaddingTop = 9;
		/** Attributes that can be used with a MaterialEditText.
	         <p>Includes the following attributes:</p>
	         <table>
	         <colgroup align="left" />
	         <tr><th>Attribute</th><th>Description</th></tr>
	         <tr><td><code>{@link #MaterialEditText_accentTypeface com.tortetec.platform:accentTypeface}</code></td><td>Typeface of the input text</td></tr>
	         <tr><td><code>{@link #MaterialEditText_baseColor com.tortetec.platform:baseColor}</code></td><td>Color pallete for cursor, base color for the input box</td></tr>
	         <tr><td><code>{@link #MaterialEditText_errorColor com.tortetec.platform:errorColor}</code></td><td>Color for the error state for EditText boxes</td></tr>
	         <tr><td><code>{@link #MaterialEditText_floatingLabel com.tortetec.platform:floatingLabel}</code></td><td>enables or disables the floating label feature.</td></tr>
	         <tr><td><code>{@link #MaterialEditText_floatingLabelText com.tortetec.platform:floatingLabelText}</code></td><td>Placeholder text for the Floating label</td></tr>
	         <tr><td><code>{@link #MaterialEditText_helperText com.tortetec.platform:helperText}</code></td><td>Helper Text</td></tr>
	         <tr><td><code>{@link #MaterialEditText_maxCharacters com.tortetec.platform:maxCharacters}</code></td><td>Input limit</td></tr>
	         <tr><td><code>{@link #MaterialEditText_minBottomTextLines com.tortetec.platform:minBottomTextLines}</code></td><td>Minimum lines for the bottom text block this value should be >1 so alignment of multiple fields can be done correctly</td></tr>
	         <tr><td><code>{@link #MaterialEditText_primaryColor com.tortetec.platform:primaryColor}</code></td><td>Color for the accent states, such as highlights and floating labels and bottom text</td></tr>
	         <tr><td><code>{@link #MaterialEditText_singleLineEllipsis com.tortetec.platform:singleLineEllipsis}</code></td><td>If a single line of text is needed use this.</td></tr>
	         </table>
	         @see #MaterialEditText_accentTypeface
	         @see #MaterialEditText_baseColor
	         @see #MaterialEditText_errorColor
	         @see #MaterialEditText_floatingLabel
	         @see #MaterialEditText_floatingLabelText
	         @see #MaterialEditText_helperText
	         @see #MaterialEditText_maxCharacters
	         @see #MaterialEditText_minBottomTextLines
	         @see #MaterialEditText_primaryColor
	         @see #MaterialEditText_singleLineEllipsis
	      */
		public static final int[] MaterialEditText = {
			0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
			0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
			0x7f010010, 0x7f010011
		};
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#accentTypeface}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>May be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.

		  <p>May be a reference to another resource, in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
		  in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
		  @attr description
		  */
		public static final int MaterialEditText_accentTypeface = 8;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#baseColor}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  @attr description
		  */
		public static final int MaterialEditText_baseColor = 0;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#errorColor}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  @attr description
		  */
		public static final int MaterialEditText_errorColor = 3;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#floatingLabel}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>May be a boolean value, such as "<code>true</code>" or
		  "<code>false</code>".
		  @attr description
		  */
		public static final int MaterialEditText_floatingLabel = 2;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#floatingLabelText}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>May be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.

		  <p>May be a reference to another resource, in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
		  in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

		  <p>May be a generic color type, such as: #rgb, #argb, #rrggbb, #aarrggbb or
		  a standard color, such as: white, black, blue, green, red.
		  @attr description
		  */
		public static final int MaterialEditText_floatingLabelText = 9;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#helperText}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>May be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.

		  <p>May be a reference to another resource, in the form
		  "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
		  in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

		  <p>May be a generic color type, such as: #rgb, #argb, #rrggbb, #aarrggbb or
		  a standard color, such as: white, black, blue, green, red.

		  <p>May be a boolean value, such as "<code>true</code>" or
		  "<code>false</code>".
		  @attr description
		  */
		public static final int MaterialEditText_helperText = 7;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#maxCharacters}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>Must be an integer value, such as "<code>100</code>".
		  @attr description
		  */
		public static final int MaterialEditText_maxCharacters = 4;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#minBottomTextLines}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>Must be an integer value, such as "<code>100</code>".
		  @attr description
		  */
		public static final int MaterialEditText_minBottomTextLines = 6;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#primaryColor}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  @attr description
		  */
		public static final int MaterialEditText_primaryColor = 1;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#singleLineEllipsis}
		  attribute's value can be found in the {@link #MaterialEditText} array.


		  <p>May be a boolean value, such as "<code>true</code>" or
		  "<code>false</code>".
		  @attr description
		  */
		public static final int MaterialEditText_singleLineEllipsis = 5;
		/** Attributes that can be used with a MaterialRadioButton.
	         <p>Includes the following attributes:</p>
	         <table>
	         <colgroup align="left" />
	         <tr><th>Attribute</th><th>Description</th></tr>
	         <tr><td><code>{@link #MaterialRadioButton_border_width com.tortetec.platform:border_width}</code></td><td>color</td></tr>
	         <tr><td><code>{@link #MaterialRadioButton_dot_margin com.tortetec.platform:dot_margin}</code></td><td>Border color for text box</td></tr>
	         <tr><td><code>{@link #MaterialRadioButton_theme_color com.tortetec.platform:theme_color}</code></td><td>Border color for text box</td></tr>
	         <tr><td><code>{@link #MaterialRadioButton_padding_left com.tortetec.platform:padding_left}</code></td><td>Color pallete for cursor, base color for the input box</td></tr>
	         </table>
	         @see #MaterialRadioButton_border_width
	         @see #MaterialRadioButton_dot_margin
	         @see #MaterialRadioButton_theme_color
	         @see #MaterialRadioButton_padding_left
	      */
		public static final int[] MaterialRadioButton = {
			0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
		};
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#border_width}
		  attribute's value can be found in the {@link #MaterialRadioButton} array.


		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  @attr description
		  */
		public static final int MaterialRadioButton_border_width = 0;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#dot_margin}
		  attribute's value can be found in the {@link #MaterialRadioButton} array.


		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  @attr description
		  */
		public static final int MaterialRadioButton_dot_margin = 1;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#padding_left}
		  attribute's value can be found in the {@link #MaterialRadioButton} array.


		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  @attr description
		  */
		public static final int MaterialRadioButton_padding_left = 3;
		/**
		  <p>This symbol is the offset where the {@link com.tortetec.platform.R.attr#theme_color}
		  attribute's value can be found in the {@link #MaterialRadioButton} array.


		  <p>May be a color value, in the form of "<code>#<i>rgb</i></code>",
		  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
		  "<code>#<i>aarrggbb</i></code>".
		  @attr description
		  */
		public static final int MaterialRadioButton_theme_color = 2;
	};
	public static final class xml {
		public static final int file_paths = 0x7f0c0000;
	}
}
