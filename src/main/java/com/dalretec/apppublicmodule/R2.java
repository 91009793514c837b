/*
 * Maps resource names to int identifiers, with one nested class per resource kind: attributes,
 * view ids, drawables, dimensions, booleans, colors, integers and strings. Every field is static
 * final with a literal initializer. That makes each one a compile-time constant, which javac
 * copies into the classes that read it and which may appear in annotation arguments and switch
 * case labels. Read as hex, each value is the byte 0x7F, then a type byte shared by its whole
 * nested class, then a 16-bit entry. The entry starts at 0x0001 and grows by one per field in
 * listed order. Nothing here holds state or runs code; callers only read the fields.
 */
package com.dalretec.apppublicmodule;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds eight nested groups, each with its own type byte: 0x04 for Attrs, 0x05 for Bools, 0x06 for
 * Colors, 0x08 for Dimens, 0x09 for Drawables, 0x0C for id, 0x0D for Integers and 0x15 for
 * Strings. Because those type bytes differ, no two fields in R2 share a value, even where a name
 * such as colorAccent appears in both Attrs and Colors.
 */
public final class R2 {

    /**
     * R.attr


    */
    public static final class Attrs {

        /**
         * Starts the attribute group. 2130968577 is 0x7F040001, entry 1 under type byte 0x04, and
         * entries climb by one per field to 0x01FE at windowNoTitle, 510 fields with no gap. An
         * attribute's entry is its value minus 2130968576. This name comes first because names are
         * listed in character-code order and the capital M sorts before every lowercase letter.
         */
        @AttrRes
        public static final int MarqueeView_marqueeview_repet = 2130968577;
        @AttrRes
        public static final int actionBarDivider = 2130968578;
        @AttrRes
        public static final int actionBarItemBackground = 2130968579;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968580;
        /**
         * 2130968581 - 2130968576 = 5, so this is entry 0x0005 of the attribute group, the fifth
         * field listed; the constant identifies an attribute and is not itself a size.
         */
        @AttrRes
        public static final int actionBarSize = 2130968581;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968582;
        @AttrRes
        public static final int actionBarStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968584;
        @AttrRes
        public static final int actionBarTabStyle = 2130968585;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968586;
        @AttrRes
        public static final int actionBarTheme = 2130968587;
        /**
         * Entry 12, 0x7F04000C. Its low byte happens to equal the id group's type byte 0x0C, so a
         * value has to be read as a whole: the 0x04 in the third byte is what places it among
         * attributes.
         */
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968588;
        @AttrRes
        public static final int actionButtonStyle = 2130968589;
        @AttrRes
        public static final int actionDropDownStyle = 2130968590;
        @AttrRes
        public static final int actionLayout = 2130968591;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968592;
        @AttrRes
        public static final int actionMenuTextColor = 2130968593;
        @AttrRes
        public static final int actionModeBackground = 2130968594;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968595;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968596;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968597;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968598;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968599;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968600;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968601;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968602;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968603;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968604;
        @AttrRes
        public static final int actionModeStyle = 2130968605;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968606;
        /**
         * Entry 31 (2130968607). actionOverflowButtonStyle comes before actionOverflowMenuStyle at
         * 32 because 'B' sorts before 'M'.
         */
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968607;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968608;
        @AttrRes
        public static final int actionProviderClass = 2130968609;
        @AttrRes
        public static final int actionViewClass = 2130968610;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968611;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968612;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968613;
        @AttrRes
        public static final int alertDialogStyle = 2130968614;
        @AttrRes
        public static final int alertDialogTheme = 2130968615;
        @AttrRes
        public static final int alignmentMode = 2130968616;
        @AttrRes
        public static final int allowStacking = 2130968617;
        /**
         * 2130968618 is 0x7F04002A, entry 42. Like every field here, the number is only an
         * identifier, so arithmetic on it gives another identifier, not a changed amount.
         */
        @AttrRes
        public static final int alpha = 2130968618;
        @AttrRes
        public static final int alphabeticModifiers = 2130968619;
        @AttrRes
        public static final int antiAlias = 2130968620;
        @AttrRes
        public static final int arrowHeadLength = 2130968621;
        @AttrRes
        public static final int arrowShaftLength = 2130968622;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968623;
        @AttrRes
        public static final int autoPlay = 2130968624;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968625;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968626;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968627;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968628;
        @AttrRes
        public static final int autoSizeTextType = 2130968629;
        /**
         * Sits after the five autoSize attributes (entries 49 to 53) because '_' (0x5F) sorts
         * after 'S' (0x53). The entry here is 54, giving 2130968576 + 54 = 2130968630.
         */
        @AttrRes
        public static final int auto_select_effect = 2130968630;
        /**
         * Entry 55 (0x37). background, backgroundSplit, backgroundStacked, backgroundTint and
         * backgroundTintMode take 55 to 59 in a row, since a name that is a prefix of another
         * sorts first.
         */
        @AttrRes
        public static final int background = 2130968631;
        @AttrRes
        public static final int backgroundSplit = 2130968632;
        @AttrRes
        public static final int backgroundStacked = 2130968633;
        @AttrRes
        public static final int backgroundTint = 2130968634;
        @AttrRes
        public static final int backgroundTintMode = 2130968635;
        @AttrRes
        public static final int barLength = 2130968636;
        @AttrRes
        public static final int barSize = 2130968637;
        /**
         * The five behavior_ attributes occupy entries 62 to 66 (0x3E to 0x42); their values,
         * 2130968638 to 2130968642, differ only in the low byte.
         */
        @AttrRes
        public static final int behavior_autoHide = 2130968638;
        @AttrRes
        public static final int behavior_hideable = 2130968639;
        @AttrRes
        public static final int behavior_overlapTop = 2130968640;
        @AttrRes
        public static final int behavior_peekHeight = 2130968641;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968642;
        /**
         * Entry 67 (0x43). borderWidth comes before borderlessButtonStyle at 68 because uppercase
         * 'W' (0x57) sorts before lowercase 'l' (0x6C).
         */
        @AttrRes
        public static final int borderWidth = 2130968643;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968644;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968645;
        @AttrRes
        public static final int bottomSheetStyle = 2130968646;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968647;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968648;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968649;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968650;
        @AttrRes
        public static final int buttonBarStyle = 2130968651;
        @AttrRes
        public static final int buttonGravity = 2130968652;
        @AttrRes
        public static final int buttonIconDimen = 2130968653;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968654;
        /**
         * Entry 79. buttonStyle comes before buttonStyleSmall at 80 because it is that name's
         * prefix, and buttonTint follows at 81.
         */
        @AttrRes
        public static final int buttonStyle = 2130968655;
        @AttrRes
        public static final int buttonStyleSmall = 2130968656;
        @AttrRes
        public static final int buttonTint = 2130968657;
        @AttrRes
        public static final int buttonTintMode = 2130968658;
        /**
         * The card attributes span entries 83 to 89, values 2130968659 to 2130968665.
         * cardViewStyle closes the run because 'V' (0x56) sorts after the 'U' in
         * cardUseCompatPadding at 88.
         */
        @AttrRes
        public static final int cardBackgroundColor = 2130968659;
        @AttrRes
        public static final int cardCornerRadius = 2130968660;
        @AttrRes
        public static final int cardElevation = 2130968661;
        @AttrRes
        public static final int cardMaxElevation = 2130968662;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968663;
        @AttrRes
        public static final int cardUseCompatPadding = 2130968664;
        @AttrRes
        public static final int cardViewStyle = 2130968665;
        @AttrRes
        public static final int centered = 2130968666;
        @AttrRes
        public static final int checkboxStyle = 2130968667;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968668;
        @AttrRes
        public static final int clearsAfterStop = 2130968669;
        @AttrRes
        public static final int clipPadding = 2130968670;
        @AttrRes
        public static final int closeIcon = 2130968671;
        @AttrRes
        public static final int closeItemLayout = 2130968672;
        @AttrRes
        public static final int collapseContentDescription = 2130968673;
        @AttrRes
        public static final int collapseIcon = 2130968674;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968675;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968676;
        /**
         * Entry 101 (0x65), value 2130968677. The bare name color sorts before colorAccent and the
         * other color-prefixed attributes, which fill entries 102 to 111.
         */
        @AttrRes
        public static final int color = 2130968677;
        @AttrRes
        public static final int colorAccent = 2130968678;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968679;
        @AttrRes
        public static final int colorButtonNormal = 2130968680;
        @AttrRes
        public static final int colorControlActivated = 2130968681;
        @AttrRes
        public static final int colorControlHighlight = 2130968682;
        @AttrRes
        public static final int colorControlNormal = 2130968683;
        @AttrRes
        public static final int colorError = 2130968684;
        /**
         * Here the value is 0x7F04006D, against 0x7F060050 for Colors.colorPrimary. Both the
         * entries (109 and 80) and the type bytes differ, so neither value can be derived from the
         * other.
         */
        @AttrRes
        public static final int colorPrimary = 2130968685;
        /**
         * Entry 110 (0x6E). The Colors field with the same name is entry 81 (0x51), one above
         * Colors.colorPrimary, just as this field is one above colorPrimary here.
         */
        @AttrRes
        public static final int colorPrimaryDark = 2130968686;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968687;
        /**
         * Entry 112 (0x70), value 2130968688. columnCount and columnOrderPreserved (113) follow
         * all the color-prefixed fields because the 'u' in "colu" sorts after the 'o' in "colo".
         */
        @AttrRes
        public static final int columnCount = 2130968688;
        @AttrRes
        public static final int columnOrderPreserved = 2130968689;
        @AttrRes
        public static final int commitIcon = 2130968690;
        @AttrRes
        public static final int constraintSet = 2130968691;
        /**
         * Entry 116 (0x74). The same low half 0x0074 appears in id.lLayout_content as 0x7F0C0074,
         * so the lower 16 bits of two identifiers are not enough to tell them apart.
         */
        @AttrRes
        public static final int contentDescription = 2130968692;
        @AttrRes
        public static final int contentInsetEnd = 2130968693;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968694;
        @AttrRes
        public static final int contentInsetLeft = 2130968695;
        @AttrRes
        public static final int contentInsetRight = 2130968696;
        @AttrRes
        public static final int contentInsetStart = 2130968697;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968698;
        /**
         * Entry 123 (0x7B). contentPadding comes before contentPaddingBottom, Left, Right and Top
         * at 124 to 127, which follow the letter order of the side names.
         */
        @AttrRes
        public static final int contentPadding = 2130968699;
        @AttrRes
        public static final int contentPaddingBottom = 2130968700;
        @AttrRes
        public static final int contentPaddingLeft = 2130968701;
        @AttrRes
        public static final int contentPaddingRight = 2130968702;
        @AttrRes
        public static final int contentPaddingTop = 2130968703;
        @AttrRes
        public static final int contentScrim = 2130968704;
        @AttrRes
        public static final int controlBackground = 2130968705;
        @AttrRes
        public static final int coordinatorLayoutStyle = 2130968706;
        @AttrRes
        public static final int counterEnabled = 2130968707;
        @AttrRes
        public static final int counterMaxLength = 2130968708;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968709;
        @AttrRes
        public static final int counterTextAppearance = 2130968710;
        @AttrRes
        public static final int customNavigationLayout = 2130968711;
        @AttrRes
        public static final int defaultQueryHint = 2130968712;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968713;
        @AttrRes
        public static final int dialogTheme = 2130968714;
        @AttrRes
        public static final int disableChildrenWhenDisabled = 2130968715;
        @AttrRes
        public static final int displayOptions = 2130968716;
        /**
         * 0x7F04008D, entry 141. Drawables.divider is 0x7F090085, a third value carried by a field
         * with this name.
         */
        @AttrRes
        public static final int divider = 2130968717;
        @AttrRes
        public static final int dividerHorizontal = 2130968718;
        @AttrRes
        public static final int dividerPadding = 2130968719;
        @AttrRes
        public static final int dividerVertical = 2130968720;
        /**
         * The six dm_ attributes sit together at entries 145 to 150 (2130968721 to 2130968726)
         * because they share a prefix. dm_span (148) comes before dm_span_time (149) because the
         * shorter name sorts first.
         */
        @AttrRes
        public static final int dm_direction = 2130968721;
        @AttrRes
        public static final int dm_h_space = 2130968722;
        @AttrRes
        public static final int dm_sleep = 2130968723;
        @AttrRes
        public static final int dm_span = 2130968724;
        @AttrRes
        public static final int dm_span_time = 2130968725;
        @AttrRes
        public static final int dm_v_space = 2130968726;
        /**
         * Entry 151 (0x97). drawableSize directly follows the dm_ block that ends at 150, because
         * after the shared 'd' the 'r' sorts after 'm'.
         */
        @AttrRes
        public static final int drawableSize = 2130968727;
        @AttrRes
        public static final int drawerArrowStyle = 2130968728;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968729;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968730;
        @AttrRes
        public static final int editTextBackground = 2130968731;
        @AttrRes
        public static final int editTextColor = 2130968732;
        @AttrRes
        public static final int editTextStyle = 2130968733;
        /**
         * Entry 158, 0x9E, value 2130968734. The number identifies the attribute and carries no
         * elevation amount.
         */
        @AttrRes
        public static final int elevation = 2130968734;
        @AttrRes
        public static final int errorEnabled = 2130968735;
        @AttrRes
        public static final int errorTextAppearance = 2130968736;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968737;
        @AttrRes
        public static final int expanded = 2130968738;
        @AttrRes
        public static final int expandedTitleGravity = 2130968739;
        @AttrRes
        public static final int expandedTitleMargin = 2130968740;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968741;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968742;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968743;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968744;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968745;
        /**
         * Entry 170 (0xAA). fabCustomSize comes before fabSize at 171 because 'C' sorts before
         * 'S'.
         */
        @AttrRes
        public static final int fabCustomSize = 2130968746;
        @AttrRes
        public static final int fabSize = 2130968747;
        @AttrRes
        public static final int fadeDelay = 2130968748;
        @AttrRes
        public static final int fadeLength = 2130968749;
        @AttrRes
        public static final int fades = 2130968750;
        /**
         * Entry 175 (0xAF). fastScrollEnabled comes before the four other fastScroll attributes at
         * 176 to 179 because 'E' sorts before 'H' and 'V'.
         */
        @AttrRes
        public static final int fastScrollEnabled = 2130968751;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968752;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968753;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968754;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968755;
        @AttrRes
        public static final int fillColor = 2130968756;
        @AttrRes
        public static final int fillMode = 2130968757;
        /**
         * font (entry 182, 0xB6) comes before fontFamily at 183 and the fontProvider fields at 184
         * to 189, because a name that is a prefix of a longer one comes first.
         */
        @AttrRes
        public static final int font = 2130968758;
        @AttrRes
        public static final int fontFamily = 2130968759;
        @AttrRes
        public static final int fontProviderAuthority = 2130968760;
        @AttrRes
        public static final int fontProviderCerts = 2130968761;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968762;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968763;
        @AttrRes
        public static final int fontProviderPackage = 2130968764;
        @AttrRes
        public static final int fontProviderQuery = 2130968765;
        @AttrRes
        public static final int fontStyle = 2130968766;
        @AttrRes
        public static final int fontWeight = 2130968767;
        /**
         * Entry 192, 0xC0, value 2130968768: the first of six footer attributes, which run to
         * footerPadding at 197.
         */
        @AttrRes
        public static final int footerColor = 2130968768;
        @AttrRes
        public static final int footerIndicatorHeight = 2130968769;
        @AttrRes
        public static final int footerIndicatorStyle = 2130968770;
        @AttrRes
        public static final int footerIndicatorUnderlinePadding = 2130968771;
        @AttrRes
        public static final int footerLineHeight = 2130968772;
        @AttrRes
        public static final int footerPadding = 2130968773;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968774;
        @AttrRes
        public static final int gapBetweenBars = 2130968775;
        @AttrRes
        public static final int gapWidth = 2130968776;
        @AttrRes
        public static final int goIcon = 2130968777;
        /**
         * Entry 202, 0x7F0400CA. The Strings group holds gravity_center, gravity_left and
         * gravity_right at 0x7F150054 to 0x7F150056; those are string identifiers under type byte
         * 0x15, not attribute identifiers.
         */
        @AttrRes
        public static final int gravity = 2130968778;
        @AttrRes
        public static final int headerLayout = 2130968779;
        /**
         * Entry 204 (0xCC). Like every field here, the value is fixed at 2130968780 and holds no
         * height; an actual height has to be looked up through this identifier.
         */
        @AttrRes
        public static final int height = 2130968780;
        @AttrRes
        public static final int hideOnContentScroll = 2130968781;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968782;
        @AttrRes
        public static final int hintEnabled = 2130968783;
        @AttrRes
        public static final int hintTextAppearance = 2130968784;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968785;
        @AttrRes
        public static final int homeLayout = 2130968786;
        /**
         * 0x7F0400D3, entry 211. id.icon is 0x7F0C005D, while id.showTitle is 0x7F0C00D3: it
         * shares this field's low 16 bits exactly, and only the type byte (0x04 versus 0x0C)
         * separates the two.
         */
        @AttrRes
        public static final int icon = 2130968787;
        @AttrRes
        public static final int iconTint = 2130968788;
        @AttrRes
        public static final int iconTintMode = 2130968789;
        @AttrRes
        public static final int iconifiedByDefault = 2130968790;
        @AttrRes
        public static final int imageButtonStyle = 2130968791;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968792;
        @AttrRes
        public static final int initialActivityCount = 2130968793;
        @AttrRes
        public static final int insetForeground = 2130968794;
        @AttrRes
        public static final int isLightTheme = 2130968795;
        @AttrRes
        public static final int itemBackground = 2130968796;
        @AttrRes
        public static final int itemIconTint = 2130968797;
        @AttrRes
        public static final int itemPadding = 2130968798;
        @AttrRes
        public static final int itemTextAppearance = 2130968799;
        @AttrRes
        public static final int itemTextColor = 2130968800;
        @AttrRes
        public static final int keylines = 2130968801;
        /**
         * Entry 226 (0xE2). layout comes before layoutManager (227) and layout_anchor (228): the
         * bare name is shortest, and 'M' (0x4D) sorts before '_' (0x5F).
         */
        @AttrRes
        public static final int layout = 2130968802;
        @AttrRes
        public static final int layoutManager = 2130968803;
        @AttrRes
        public static final int layout_anchor = 2130968804;
        @AttrRes
        public static final int layout_anchorGravity = 2130968805;
        /**
         * Entry 230, 0xE6, value 2130968806. It follows layout_anchor and layout_anchorGravity
         * (228 and 229) because 'b' sorts after 'a'.
         */
        @AttrRes
        public static final int layout_behavior = 2130968806;
        @AttrRes
        public static final int layout_collapseMode = 2130968807;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130968808;
        @AttrRes
        public static final int layout_column = 2130968809;
        @AttrRes
        public static final int layout_columnSpan = 2130968810;
        @AttrRes
        public static final int layout_columnWeight = 2130968811;
        /**
         * First of 34 layout_constraint fields at entries 236 to 269 (2130968812 to 2130968845).
         * They are ordered by the text after the prefix: Baseline, Bottom, Dimension, End, Guide,
         * Height, Horizontal, Left, Right, Start, Top, Vertical, Width.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968812;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968813;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968814;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968815;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968816;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968817;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968818;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968819;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968820;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130968821;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968822;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130968823;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130968824;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130968825;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968826;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968827;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968828;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968829;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968830;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968831;
        /**
         * Entry 256, the first attribute past 0xFF: 2130968832 is 0x7F040100. From here on the
         * entry uses the upper byte of its 16-bit part as well.
         */
        @AttrRes
        public static final int layout_constraintRight_creator = 2130968832;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968833;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968834;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968835;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968836;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968837;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968838;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968839;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130968840;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130968841;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130968842;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130968843;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130968844;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130968845;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968846;
        /**
         * Entry 271, 0x7F04010F. layout_editor_absoluteX and layout_editor_absoluteY (271 and 272)
         * sit after layout_dodgeInsetEdges (270) and before the layout_gone fields, because 'e'
         * sorts between 'd' and 'g'.
         */
        @AttrRes
        public static final int layout_editor_absoluteX = 2130968847;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130968848;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130968849;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130968850;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130968851;
        @AttrRes
        public static final int layout_goneMarginRight = 2130968852;
        @AttrRes
        public static final int layout_goneMarginStart = 2130968853;
        @AttrRes
        public static final int layout_goneMarginTop = 2130968854;
        @AttrRes
        public static final int layout_gravity = 2130968855;
        @AttrRes
        public static final int layout_insetEdge = 2130968856;
        @AttrRes
        public static final int layout_keyline = 2130968857;
        @AttrRes
        public static final int layout_optimizationLevel = 2130968858;
        @AttrRes
        public static final int layout_row = 2130968859;
        @AttrRes
        public static final int layout_rowSpan = 2130968860;
        @AttrRes
        public static final int layout_rowWeight = 2130968861;
        @AttrRes
        public static final int layout_scrollFlags = 2130968862;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130968863;
        /**
         * Entry 288, 0x7F040120, value 2130968864; 2130968864 - 2130968576 = 288 recovers the
         * entry from the value alone.
         */
        @AttrRes
        public static final int linePosition = 2130968864;
        @AttrRes
        public static final int lineWidth = 2130968865;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968866;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968867;
        @AttrRes
        public static final int listItemLayout = 2130968868;
        @AttrRes
        public static final int listLayout = 2130968869;
        @AttrRes
        public static final int listMenuViewStyle = 2130968870;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968871;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968872;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968873;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968874;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968875;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968876;
        @AttrRes
        public static final int logo = 2130968877;
        @AttrRes
        public static final int logoDescription = 2130968878;
        /**
         * Entry 303 (0x12F), value 2130968879. It sits just before the marqueeview_ fields, which
         * follow at 304 to 311.
         */
        @AttrRes
        public static final int loopCount = 2130968879;
        /**
         * Entry 304, 0x130. These eight marqueeview_ fields are far from
         * MarqueeView_marqueeview_repet at entry 1, because that name starts with a capital and
         * the listing is in character-code order.
         */
        @AttrRes
        public static final int marqueeview_background_color = 2130968880;
        @AttrRes
        public static final int marqueeview_is_resetLocation = 2130968881;
        @AttrRes
        public static final int marqueeview_isclickalbe_stop = 2130968882;
        @AttrRes
        public static final int marqueeview_text_color = 2130968883;
        @AttrRes
        public static final int marqueeview_text_distance = 2130968884;
        @AttrRes
        public static final int marqueeview_text_size = 2130968885;
        @AttrRes
        public static final int marqueeview_text_speed = 2130968886;
        @AttrRes
        public static final int marqueeview_text_startlocationdistance = 2130968887;
        @AttrRes
        public static final int maxActionInlineWidth = 2130968888;
        @AttrRes
        public static final int maxButtonHeight = 2130968889;
        /**
         * Entry 314 (0x13A). max_select follows maxActionInlineWidth (312) and maxButtonHeight
         * (313) because '_' (0x5F) sorts after 'A' and 'B'.
         */
        @AttrRes
        public static final int max_select = 2130968890;
        @AttrRes
        public static final int measureWithLargestChild = 2130968891;
        @AttrRes
        public static final int menu = 2130968892;
        @AttrRes
        public static final int middleBarArrowSize = 2130968893;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968894;
        @AttrRes
        public static final int navigationContentDescription = 2130968895;
        @AttrRes
        public static final int navigationIcon = 2130968896;
        @AttrRes
        public static final int navigationMode = 2130968897;
        @AttrRes
        public static final int numericModifiers = 2130968898;
        /**
         * Entry 323, 0x7F040143, value 2130968899. Because it is a static final int with a
         * literal, javac copies 2130968899 into every class that reads it.
         */
        @AttrRes
        public static final int orientation = 2130968899;
        @AttrRes
        public static final int overlapAnchor = 2130968900;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968901;
        @AttrRes
        public static final int paddingEnd = 2130968902;
        @AttrRes
        public static final int paddingStart = 2130968903;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968904;
        @AttrRes
        public static final int pageColor = 2130968905;
        @AttrRes
        public static final int panelBackground = 2130968906;
        @AttrRes
        public static final int panelMenuListTheme = 2130968907;
        @AttrRes
        public static final int panelMenuListWidth = 2130968908;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130968909;
        @AttrRes
        public static final int passwordToggleDrawable = 2130968910;
        @AttrRes
        public static final int passwordToggleEnabled = 2130968911;
        @AttrRes
        public static final int passwordToggleTint = 2130968912;
        @AttrRes
        public static final int passwordToggleTintMode = 2130968913;
        @AttrRes
        public static final int popupMenuStyle = 2130968914;
        @AttrRes
        public static final int popupPromptView = 2130968915;
        @AttrRes
        public static final int popupTheme = 2130968916;
        @AttrRes
        public static final int popupWindowStyle = 2130968917;
        @AttrRes
        public static final int preserveIconSpacing = 2130968918;
        @AttrRes
        public static final int pressedTranslationZ = 2130968919;
        @AttrRes
        public static final int progressBarPadding = 2130968920;
        @AttrRes
        public static final int progressBarStyle = 2130968921;
        @AttrRes
        public static final int prompt = 2130968922;
        @AttrRes
        public static final int queryBackground = 2130968923;
        @AttrRes
        public static final int queryHint = 2130968924;
        @AttrRes
        public static final int radioButtonStyle = 2130968925;
        /**
         * Entry 350, 0x15E. Names starting with r run from radioButtonStyle at 349 to
         * rowOrderPreserved at 369, with the twelve riv_ fields at 356 to 367 in between.
         */
        @AttrRes
        public static final int radius = 2130968926;
        @AttrRes
        public static final int ratingBarStyle = 2130968927;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968928;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130968929;
        @AttrRes
        public static final int reverseLayout = 2130968930;
        @AttrRes
        public static final int rippleColor = 2130968931;
        /**
         * Entry 356 (0x164). Near the end of the riv_ run, riv_tile_mode (365) comes before
         * riv_tile_mode_x (366) and riv_tile_mode_y (367) because the shorter name sorts first.
         */
        @AttrRes
        public static final int riv_border_color = 2130968932;
        @AttrRes
        public static final int riv_border_width = 2130968933;
        @AttrRes
        public static final int riv_corner_radius = 2130968934;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 2130968935;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 2130968936;
        @AttrRes
        public static final int riv_corner_radius_top_left = 2130968937;
        @AttrRes
        public static final int riv_corner_radius_top_right = 2130968938;
        @AttrRes
        public static final int riv_mutate_background = 2130968939;
        @AttrRes
        public static final int riv_oval = 2130968940;
        @AttrRes
        public static final int riv_tile_mode = 2130968941;
        @AttrRes
        public static final int riv_tile_mode_x = 2130968942;
        @AttrRes
        public static final int riv_tile_mode_y = 2130968943;
        @AttrRes
        public static final int rowCount = 2130968944;
        @AttrRes
        public static final int rowOrderPreserved = 2130968945;
        @AttrRes
        public static final int scrimAnimationDuration = 2130968946;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130968947;
        @AttrRes
        public static final int searchHintIcon = 2130968948;
        @AttrRes
        public static final int searchIcon = 2130968949;
        @AttrRes
        public static final int searchViewStyle = 2130968950;
        @AttrRes
        public static final int seekBarStyle = 2130968951;
        @AttrRes
        public static final int selectableItemBackground = 2130968952;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968953;
        @AttrRes
        public static final int selectedBold = 2130968954;
        @AttrRes
        public static final int selectedColor = 2130968955;
        @AttrRes
        public static final int showAsAction = 2130968956;
        @AttrRes
        public static final int showDividers = 2130968957;
        @AttrRes
        public static final int showText = 2130968958;
        /**
         * Entry 383, 0x7F04017F. id.showTitle is 0x7F0C00D3, entry 211, so the two fields with
         * this name differ in both type byte and entry.
         */
        @AttrRes
        public static final int showTitle = 2130968959;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130968960;
        @AttrRes
        public static final int snap = 2130968961;
        @AttrRes
        public static final int source = 2130968962;
        /**
         * Entry 387 (0x183), value 2130968963. As a compile-time constant it may be used where
         * Java needs a constant expression, such as an annotation element or a case label.
         */
        @AttrRes
        public static final int spanCount = 2130968963;
        @AttrRes
        public static final int spinBars = 2130968964;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968965;
        @AttrRes
        public static final int spinnerMode = 2130968966;
        @AttrRes
        public static final int spinnerStyle = 2130968967;
        @AttrRes
        public static final int splitTrack = 2130968968;
        /**
         * Entry 393 (0x189), value 2130968969. With 0x7F as the top byte every value stays below
         * Integer.MAX_VALUE (2147483647, 0x7FFFFFFF), so no field here is negative.
         */
        @AttrRes
        public static final int srcCompat = 2130968969;
        @AttrRes
        public static final int stackFromEnd = 2130968970;
        @AttrRes
        public static final int state_above_anchor = 2130968971;
        @AttrRes
        public static final int state_collapsed = 2130968972;
        @AttrRes
        public static final int state_collapsible = 2130968973;
        @AttrRes
        public static final int statusBarBackground = 2130968974;
        @AttrRes
        public static final int statusBarScrim = 2130968975;
        @AttrRes
        public static final int strokeColor = 2130968976;
        @AttrRes
        public static final int strokeWidth = 2130968977;
        @AttrRes
        public static final int subMenuArrow = 2130968978;
        @AttrRes
        public static final int submitBackground = 2130968979;
        @AttrRes
        public static final int subtitle = 2130968980;
        @AttrRes
        public static final int subtitleTextAppearance = 2130968981;
        @AttrRes
        public static final int subtitleTextColor = 2130968982;
        @AttrRes
        public static final int subtitleTextStyle = 2130968983;
        @AttrRes
        public static final int suggestionRowLayout = 2130968984;
        @AttrRes
        public static final int switchMinWidth = 2130968985;
        @AttrRes
        public static final int switchPadding = 2130968986;
        @AttrRes
        public static final int switchStyle = 2130968987;
        @AttrRes
        public static final int switchTextAppearance = 2130968988;
        @AttrRes
        public static final int tabBackground = 2130968989;
        @AttrRes
        public static final int tabContentStart = 2130968990;
        @AttrRes
        public static final int tabGravity = 2130968991;
        @AttrRes
        public static final int tabIndicatorColor = 2130968992;
        @AttrRes
        public static final int tabIndicatorHeight = 2130968993;
        @AttrRes
        public static final int tabMaxWidth = 2130968994;
        @AttrRes
        public static final int tabMinWidth = 2130968995;
        /**
         * Entry 420, 0x7F0401A4. id.tabMode is 0x7F0C00EB, so code that finds a view by id needs
         * that constant, not this attribute with the same name.
         */
        @AttrRes
        public static final int tabMode = 2130968996;
        @AttrRes
        public static final int tabPadding = 2130968997;
        @AttrRes
        public static final int tabPaddingBottom = 2130968998;
        @AttrRes
        public static final int tabPaddingEnd = 2130968999;
        @AttrRes
        public static final int tabPaddingStart = 2130969000;
        @AttrRes
        public static final int tabPaddingTop = 2130969001;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969002;
        @AttrRes
        public static final int tabTextAppearance = 2130969003;
        @AttrRes
        public static final int tabTextColor = 2130969004;
        @AttrRes
        public static final int textAllCaps = 2130969005;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969006;
        @AttrRes
        public static final int textAppearanceListItem = 2130969007;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969008;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969009;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969010;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969011;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969012;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969013;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969014;
        @AttrRes
        public static final int textColorError = 2130969015;
        @AttrRes
        public static final int textColorSearchUrl = 2130969016;
        @AttrRes
        public static final int theme = 2130969017;
        @AttrRes
        public static final int thickness = 2130969018;
        @AttrRes
        public static final int thumbTextPadding = 2130969019;
        @AttrRes
        public static final int thumbTint = 2130969020;
        @AttrRes
        public static final int thumbTintMode = 2130969021;
        @AttrRes
        public static final int tickMark = 2130969022;
        @AttrRes
        public static final int tickMarkTint = 2130969023;
        @AttrRes
        public static final int tickMarkTintMode = 2130969024;
        /**
         * tint (449, 0x1C1) and tintMode (450) follow tickMark, tickMarkTint and tickMarkTintMode
         * (446 to 448), because after the shared 't' the 'i' is level and then 'c' in tick sorts
         * before 'n' in tint.
         */
        @AttrRes
        public static final int tint = 2130969025;
        @AttrRes
        public static final int tintMode = 2130969026;
        /**
         * 0x7F0401C3, entry 451. id.title is 0x7F0C00FC. The title-prefixed attributes continue
         * from here to titleTextStyle at 462.
         */
        @AttrRes
        public static final int title = 2130969027;
        @AttrRes
        public static final int titleEnabled = 2130969028;
        @AttrRes
        public static final int titleMargin = 2130969029;
        @AttrRes
        public static final int titleMarginBottom = 2130969030;
        @AttrRes
        public static final int titleMarginEnd = 2130969031;
        @AttrRes
        public static final int titleMarginStart = 2130969032;
        @AttrRes
        public static final int titleMarginTop = 2130969033;
        @AttrRes
        public static final int titleMargins = 2130969034;
        @AttrRes
        public static final int titlePadding = 2130969035;
        @AttrRes
        public static final int titleTextAppearance = 2130969036;
        @AttrRes
        public static final int titleTextColor = 2130969037;
        @AttrRes
        public static final int titleTextStyle = 2130969038;
        @AttrRes
        public static final int toolbarId = 2130969039;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969040;
        @AttrRes
        public static final int toolbarStyle = 2130969041;
        @AttrRes
        public static final int tooltipForegroundColor = 2130969042;
        @AttrRes
        public static final int tooltipFrameBackground = 2130969043;
        @AttrRes
        public static final int tooltipText = 2130969044;
        @AttrRes
        public static final int topBottomBarArrowSize = 2130969045;
        @AttrRes
        public static final int topPadding = 2130969046;
        @AttrRes
        public static final int track = 2130969047;
        @AttrRes
        public static final int trackTint = 2130969048;
        @AttrRes
        public static final int trackTintMode = 2130969049;
        /**
         * Entry 474, 0x1DA. The sixteen ucrop_ attributes run from here to
         * ucrop_show_oval_crop_frame at 489 (2130969065), all under type byte 0x04.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2130969050;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 2130969051;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 2130969052;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2130969053;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2130969054;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2130969055;
        @AttrRes
        public static final int ucrop_dimmed_color = 2130969056;
        @AttrRes
        public static final int ucrop_frame_color = 2130969057;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 2130969058;
        @AttrRes
        public static final int ucrop_grid_color = 2130969059;
        @AttrRes
        public static final int ucrop_grid_column_count = 2130969060;
        @AttrRes
        public static final int ucrop_grid_row_count = 2130969061;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 2130969062;
        @AttrRes
        public static final int ucrop_show_frame = 2130969063;
        @AttrRes
        public static final int ucrop_show_grid = 2130969064;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2130969065;
        /**
         * Entry 490 (0x1EA). unselectedColor follows the ucrop_ block because 'n' sorts after 'c'
         * in the second character.
         */
        @AttrRes
        public static final int unselectedColor = 2130969066;
        @AttrRes
        public static final int useCompatPadding = 2130969067;
        @AttrRes
        public static final int useDefaultMargins = 2130969068;
        @AttrRes
        public static final int viewInflaterClass = 2130969069;
        @AttrRes
        public static final int voiceIcon = 2130969070;
        /**
         * Entries 495 to 500 (0x1EF to 0x1F4) hold the six vpi attributes, values 2130969071 to
         * 2130969076.
         */
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 2130969071;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 2130969072;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 2130969073;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 2130969074;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 2130969075;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 2130969076;
        /**
         * First of ten window attributes at entries 501 to 510. windowActionBar comes before
         * windowActionBarOverlay because it is that name's prefix.
         */
        @AttrRes
        public static final int windowActionBar = 2130969077;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969078;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969079;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969080;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969081;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969082;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969083;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969084;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969085;
        /**
         * Last attribute: 2130969086 is 0x7F0401FE, entry 510. That matches the 510 fields in
         * Attrs, so the group has no gaps or repeats from 0x0001 up.
         */
        @AttrRes
        public static final int windowNoTitle = 2130969086;
    }

    /**
     * R.id


    */
    public static final class id {

        /**
         * The type byte for this group is 0x0C: 2131492865 is 0x7F0C0001. The same name can appear
         * in another group with a different value. For example, id.divider and Attrs.divider both
         * exist, but only the type byte tells them apart, so using one in place of the other
         * compiles but refers to a different resource.
         */
        @IdRes
        public static final int Backward = 2131492865;
        /**
         * 2131492866 is entry 2 (0x7F0C0002). Backward, the four BaseQuickAdapter_ ids and Forward
         * take entries 1 to 6, ahead of every lowercase name, because capitals sort first in
         * character-code order.
         */
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131492866;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492867;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492868;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131492869;
        /**
         * Entry 6 (2131492870), the last capitalized id; action follows at entry 7.
         */
        @IdRes
        public static final int Forward = 2131492870;
        /**
         * Entry 7 (0x07). action comes before action0 at 8 and action_bar at 9: the bare name is
         * shortest, and '0' (0x30) sorts before '_' (0x5F).
         */
        @IdRes
        public static final int action = 2131492871;
        @IdRes
        public static final int action0 = 2131492872;
        @IdRes
        public static final int action_bar = 2131492873;
        @IdRes
        public static final int action_bar_activity_content = 2131492874;
        @IdRes
        public static final int action_bar_container = 2131492875;
        @IdRes
        public static final int action_bar_root = 2131492876;
        @IdRes
        public static final int action_bar_spinner = 2131492877;
        @IdRes
        public static final int action_bar_subtitle = 2131492878;
        @IdRes
        public static final int action_bar_title = 2131492879;
        @IdRes
        public static final int action_container = 2131492880;
        @IdRes
        public static final int action_context_bar = 2131492881;
        @IdRes
        public static final int action_divider = 2131492882;
        @IdRes
        public static final int action_image = 2131492883;
        @IdRes
        public static final int action_menu_divider = 2131492884;
        @IdRes
        public static final int action_menu_presenter = 2131492885;
        @IdRes
        public static final int action_mode_bar = 2131492886;
        @IdRes
        public static final int action_mode_bar_stub = 2131492887;
        @IdRes
        public static final int action_mode_close_button = 2131492888;
        @IdRes
        public static final int action_text = 2131492889;
        @IdRes
        public static final int actions = 2131492890;
        @IdRes
        public static final int activity_chooser_view_content = 2131492891;
        @IdRes
        public static final int add = 2131492892;
        @IdRes
        public static final int alertTitle = 2131492893;
        @IdRes
        public static final int alignBounds = 2131492894;
        @IdRes
        public static final int alignMargins = 2131492895;
        @IdRes
        public static final int all = 2131492896;
        @IdRes
        public static final int always = 2131492897;
        @IdRes
        public static final int appsize_textview = 2131492898;
        @IdRes
        public static final int async = 2131492899;
        @IdRes
        public static final int auto = 2131492900;
        @IdRes
        public static final int basic = 2131492901;
        @IdRes
        public static final int beginning = 2131492902;
        @IdRes
        public static final int big_pic = 2131492903;
        @IdRes
        public static final int blocking = 2131492904;
        /**
         * Entry 41, 0x7F0C0029. id.top is entry 262, 0x7F0C0106, so names that read as a pair can
         * sit far apart; their values follow only their place in the sorted listing.
         */
        @IdRes
        public static final int bottom = 2131492905;
        /**
         * The five btn_ ids take entries 42 to 46, values 2131492906 to 2131492910.
         */
        @IdRes
        public static final int btn_close = 2131492906;
        @IdRes
        public static final int btn_combo = 2131492907;
        @IdRes
        public static final int btn_pay = 2131492908;
        @IdRes
        public static final int btn_send = 2131492909;
        @IdRes
        public static final int btn_tips = 2131492910;
        @IdRes
        public static final int buttonPanel = 2131492911;
        @IdRes
        public static final int cancel_action = 2131492912;
        @IdRes
        public static final int cancel_imageview = 2131492913;
        @IdRes
        public static final int cbx_pay = 2131492914;
        @IdRes
        public static final int center = 2131492915;
        @IdRes
        public static final int chains = 2131492916;
        @IdRes
        public static final int checkbox = 2131492917;
        @IdRes
        public static final int chronometer = 2131492918;
        @IdRes
        public static final int clamp = 2131492919;
        @IdRes
        public static final int collapseActionView = 2131492920;
        @IdRes
        public static final int container = 2131492921;
        @IdRes
        public static final int contentPanel = 2131492922;
        @IdRes
        public static final int content_layout = 2131492923;
        @IdRes
        public static final int content_textview = 2131492924;
        @IdRes
        public static final int coordinator = 2131492925;
        @IdRes
        public static final int custom = 2131492926;
        @IdRes
        public static final int customPanel = 2131492927;
        @IdRes
        public static final int decor_content_parent = 2131492928;
        @IdRes
        public static final int default_activity_button = 2131492929;
        @IdRes
        public static final int design_bottom_sheet = 2131492930;
        @IdRes
        public static final int design_menu_item_action_area = 2131492931;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131492932;
        @IdRes
        public static final int design_menu_item_text = 2131492933;
        @IdRes
        public static final int design_navigation_view = 2131492934;
        @IdRes
        public static final int dialog = 2131492935;
        @IdRes
        public static final int disableHome = 2131492936;
        /**
         * Entry 73 (0x49). Beyond the Attrs field named divider, Drawables.divider is 0x7F090085,
         * a third value under the same name.
         */
        @IdRes
        public static final int divider = 2131492937;
        @IdRes
        public static final int dividerLine = 2131492938;
        @IdRes
        public static final int down_up = 2131492939;
        @IdRes
        public static final int download_info_progress = 2131492940;
        @IdRes
        public static final int dropdown = 2131492941;
        @IdRes
        public static final int edit_query = 2131492942;
        @IdRes
        public static final int end = 2131492943;
        @IdRes
        public static final int end_padder = 2131492944;
        @IdRes
        public static final int expand_activities_button = 2131492945;
        @IdRes
        public static final int expanded_menu = 2131492946;
        @IdRes
        public static final int fill = 2131492947;
        @IdRes
        public static final int fixed = 2131492948;
        @IdRes
        public static final int forever = 2131492949;
        @IdRes
        public static final int ghost_view = 2131492950;
        @IdRes
        public static final int hms_message_text = 2131492951;
        @IdRes
        public static final int hms_progress_bar = 2131492952;
        @IdRes
        public static final int hms_progress_text = 2131492953;
        @IdRes
        public static final int home = 2131492954;
        @IdRes
        public static final int homeAsUp = 2131492955;
        /**
         * Entry 92 (0x5C), 2131492956; id.vertical is 0x7F0C0137 (entry 311). Being a constant
         * expression, this value may serve as a case label in a switch over view ids, and no other
         * id shares it.
         */
        @IdRes
        public static final int horizontal = 2131492956;
        /**
         * 0x7F0C005D, entry 93, while Attrs.icon is 0x7F0400D3; a lookup by view id has to use
         * this one.
         */
        @IdRes
        public static final int icon = 2131492957;
        @IdRes
        public static final int icon_group = 2131492958;
        @IdRes
        public static final int ifRoom = 2131492959;
        @IdRes
        public static final int image = 2131492960;
        @IdRes
        public static final int image_view_crop = 2131492961;
        @IdRes
        public static final int image_view_logo = 2131492962;
        @IdRes
        public static final int image_view_state_aspect_ratio = 2131492963;
        @IdRes
        public static final int image_view_state_rotate = 2131492964;
        @IdRes
        public static final int image_view_state_scale = 2131492965;
        @IdRes
        public static final int indicator = 2131492966;
        @IdRes
        public static final int info = 2131492967;
        @IdRes
        public static final int italic = 2131492968;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131492969;
        /**
         * The iv_ ids run from entry 106 to 115. iv_gift comes before iv_gift_select because it is
         * that name's prefix.
         */
        @IdRes
        public static final int iv_gift = 2131492970;
        @IdRes
        public static final int iv_gift_select = 2131492971;
        @IdRes
        public static final int iv_head = 2131492972;
        @IdRes
        public static final int iv_ic = 2131492973;
        @IdRes
        public static final int iv_product = 2131492974;
        @IdRes
        public static final int iv_rec = 2131492975;
        @IdRes
        public static final int iv_svga = 2131492976;
        @IdRes
        public static final int iv_tag = 2131492977;
        @IdRes
        public static final int iv_title_left = 2131492978;
        @IdRes
        public static final int iv_title_right = 2131492979;
        /**
         * Entry 116 (0x74). Because 'L' (0x4C) sorts before 'a' (0x61), the lowercase l followed
         * by a capital L places it after iv_title_right (115) and before largeLabel (117).
         */
        @IdRes
        public static final int lLayout_content = 2131492980;
        @IdRes
        public static final int largeLabel = 2131492981;
        @IdRes
        public static final int layout_aspect_ratio = 2131492982;
        @IdRes
        public static final int layout_desc = 2131492983;
        @IdRes
        public static final int layout_rotate_wheel = 2131492984;
        @IdRes
        public static final int layout_scale_wheel = 2131492985;
        /**
         * Entry 122, 0x7F0C007A. left_right follows at 123, and id.right sits at 176 (0x7F0C00B0).
         */
        @IdRes
        public static final int left = 2131492986;
        @IdRes
        public static final int left_right = 2131492987;
        @IdRes
        public static final int line = 2131492988;
        @IdRes
        public static final int line1 = 2131492989;
        @IdRes
        public static final int line3 = 2131492990;
        @IdRes
        public static final int linear_buttons = 2131492991;
        @IdRes
        public static final int linear_icons = 2131492992;
        @IdRes
        public static final int listMode = 2131492993;
        @IdRes
        public static final int list_item = 2131492994;
        /**
         * The four ll_ ids take entries 131 to 134, starting at 2131492995.
         */
        @IdRes
        public static final int ll_btn_combo = 2131492995;
        @IdRes
        public static final int ll_content = 2131492996;
        @IdRes
        public static final int ll_info = 2131492997;
        @IdRes
        public static final int ll_rec_user = 2131492998;
        /**
         * The three load_more_ ids take entries 135 to 137 (2131492999 to 2131493001). After
         * load_more_load, '_' (0x5F) sorts before 'i' (0x69), so the two _view names come before
         * load_more_loading_view.
         */
        @IdRes
        public static final int load_more_load_end_view = 2131492999;
        @IdRes
        public static final int load_more_load_fail_view = 2131493000;
        @IdRes
        public static final int load_more_loading_view = 2131493001;
        @IdRes
        public static final int loading_progress = 2131493002;
        @IdRes
        public static final int loading_text = 2131493003;
        @IdRes
        public static final int masked = 2131493004;
        @IdRes
        public static final int media_actions = 2131493005;
        @IdRes
        public static final int menu_crop = 2131493006;
        @IdRes
        public static final int menu_loader = 2131493007;
        @IdRes
        public static final int message = 2131493008;
        @IdRes
        public static final int middle = 2131493009;
        @IdRes
        public static final int mini = 2131493010;
        @IdRes
        public static final int mirror = 2131493011;
        @IdRes
        public static final int multiply = 2131493012;
        @IdRes
        public static final int name = 2131493013;
        @IdRes
        public static final int name_layout = 2131493014;
        @IdRes
        public static final int name_textview = 2131493015;
        @IdRes
        public static final int navigation_header_container = 2131493016;
        @IdRes
        public static final int never = 2131493017;
        @IdRes
        public static final int none = 2131493018;
        @IdRes
        public static final int normal = 2131493019;
        @IdRes
        public static final int notification_background = 2131493020;
        @IdRes
        public static final int notification_main_column = 2131493021;
        @IdRes
        public static final int notification_main_column_container = 2131493022;
        @IdRes
        public static final int packed = 2131493023;
        @IdRes
        public static final int pager = 2131493024;
        @IdRes
        public static final int pager_item = 2131493025;
        @IdRes
        public static final int parallax = 2131493026;
        @IdRes
        public static final int parent = 2131493027;
        @IdRes
        public static final int parentPanel = 2131493028;
        @IdRes
        public static final int parent_matrix = 2131493029;
        @IdRes
        public static final int pin = 2131493030;
        @IdRes
        public static final int progress_circular = 2131493031;
        @IdRes
        public static final int progress_horizontal = 2131493032;
        @IdRes
        public static final int radio = 2131493033;
        @IdRes
        public static final int rcyclv_product = 2131493034;
        @IdRes
        public static final int rcyclv_way = 2131493035;
        @IdRes
        public static final int repeat = 2131493036;
        /**
         * Entries 173 to 175 hold repet_continuous, repet_interval and repet_oncetime, values
         * 2131493037 to 2131493039.
         */
        @IdRes
        public static final int repet_continuous = 2131493037;
        @IdRes
        public static final int repet_interval = 2131493038;
        @IdRes
        public static final int repet_oncetime = 2131493039;
        @IdRes
        public static final int right = 2131493040;
        @IdRes
        public static final int right_btn = 2131493041;
        @IdRes
        public static final int right_icon = 2131493042;
        @IdRes
        public static final int right_left = 2131493043;
        @IdRes
        public static final int right_side = 2131493044;
        @IdRes
        public static final int rl_gift_info = 2131493045;
        @IdRes
        public static final int rl_wrap = 2131493046;
        @IdRes
        public static final int rotate_scroll_wheel = 2131493047;
        @IdRes
        public static final int rv_nick = 2131493048;
        @IdRes
        public static final int rv_nick_local = 2131493049;
        @IdRes
        public static final int rv_product = 2131493050;
        /**
         * Entry 187 (0xBB). As with lLayout_content, the capital L after the first letter sorts
         * before any lowercase second letter, so it follows rv_product (186) and comes before
         * save_image_matrix (188).
         */
        @IdRes
        public static final int sLayout_content = 2131493051;
        @IdRes
        public static final int save_image_matrix = 2131493052;
        @IdRes
        public static final int save_non_transition_alpha = 2131493053;
        @IdRes
        public static final int save_scale_type = 2131493054;
        @IdRes
        public static final int scale_scroll_wheel = 2131493055;
        @IdRes
        public static final int screen = 2131493056;
        @IdRes
        public static final int scrollIndicatorDown = 2131493057;
        @IdRes
        public static final int scrollIndicatorUp = 2131493058;
        @IdRes
        public static final int scrollView = 2131493059;
        @IdRes
        public static final int scrollable = 2131493060;
        /**
         * Ten search_ ids occupy entries 197 to 206, ending at search_voice_btn (2131493070).
         */
        @IdRes
        public static final int search_badge = 2131493061;
        @IdRes
        public static final int search_bar = 2131493062;
        @IdRes
        public static final int search_button = 2131493063;
        @IdRes
        public static final int search_close_btn = 2131493064;
        @IdRes
        public static final int search_edit_frame = 2131493065;
        @IdRes
        public static final int search_go_btn = 2131493066;
        @IdRes
        public static final int search_mag_icon = 2131493067;
        @IdRes
        public static final int search_plate = 2131493068;
        @IdRes
        public static final int search_src_text = 2131493069;
        @IdRes
        public static final int search_voice_btn = 2131493070;
        @IdRes
        public static final int select_dialog_listview = 2131493071;
        @IdRes
        public static final int shortcut = 2131493072;
        @IdRes
        public static final int showCustom = 2131493073;
        @IdRes
        public static final int showHome = 2131493074;
        /**
         * Entry 211 (0xD3). Attrs.showTitle is 0x7F04017F, a different entry; showCustom and
         * showHome come just before this field, at 209 and 210.
         */
        @IdRes
        public static final int showTitle = 2131493075;
        @IdRes
        public static final int size = 2131493076;
        @IdRes
        public static final int size_layout = 2131493077;
        @IdRes
        public static final int smallLabel = 2131493078;
        @IdRes
        public static final int small_btn = 2131493079;
        @IdRes
        public static final int smallicon = 2131493080;
        @IdRes
        public static final int snackbar_action = 2131493081;
        @IdRes
        public static final int snackbar_text = 2131493082;
        @IdRes
        public static final int spacer = 2131493083;
        @IdRes
        public static final int split_action_bar = 2131493084;
        @IdRes
        public static final int spread = 2131493085;
        @IdRes
        public static final int spread_inside = 2131493086;
        @IdRes
        public static final int src_atop = 2131493087;
        @IdRes
        public static final int src_in = 2131493088;
        @IdRes
        public static final int src_over = 2131493089;
        @IdRes
        public static final int start = 2131493090;
        @IdRes
        public static final int state_aspect_ratio = 2131493091;
        @IdRes
        public static final int state_rotate = 2131493092;
        @IdRes
        public static final int state_scale = 2131493093;
        @IdRes
        public static final int status_bar_latest_event_content = 2131493094;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 2131493095;
        @IdRes
        public static final int statusbarutil_translucent_view = 2131493096;
        @IdRes
        public static final int submenuarrow = 2131493097;
        @IdRes
        public static final int submit_area = 2131493098;
        /**
         * Entry 235 (0xEB). The attribute tabMode is 0x7F0401A4, with a different entry and type
         * byte.
         */
        @IdRes
        public static final int tabMode = 2131493099;
        @IdRes
        public static final int tag_glide_img = 2131493100;
        @IdRes
        public static final int tag_transition_group = 2131493101;
        /**
         * Entry 238 (0xEE). text, text2 and textSpacerNoButtons follow in that order: the bare
         * name is shortest, and '2' (0x32) sorts before 'S' (0x53).
         */
        @IdRes
        public static final int text = 2131493102;
        @IdRes
        public static final int text2 = 2131493103;
        @IdRes
        public static final int textSpacerNoButtons = 2131493104;
        @IdRes
        public static final int textSpacerNoTitle = 2131493105;
        @IdRes
        public static final int text_input_password_toggle = 2131493106;
        @IdRes
        public static final int text_view_rotate = 2131493107;
        @IdRes
        public static final int text_view_scale = 2131493108;
        @IdRes
        public static final int textinput_counter = 2131493109;
        @IdRes
        public static final int textinput_error = 2131493110;
        @IdRes
        public static final int third_app_dl_progress_text = 2131493111;
        @IdRes
        public static final int third_app_dl_progressbar = 2131493112;
        @IdRes
        public static final int third_app_warn_text = 2131493113;
        @IdRes
        public static final int time = 2131493114;
        @IdRes
        public static final int tipsLoding = 2131493115;
        /**
         * 0x7F0C00FC, entry 252. Attrs.title is 0x7F0401C3, so the view id and the attribute with
         * the same name cannot stand in for each other.
         */
        @IdRes
        public static final int title = 2131493116;
        @IdRes
        public static final int titleDividerNoCustom = 2131493117;
        @IdRes
        public static final int titleView = 2131493118;
        @IdRes
        public static final int title_bar_divider = 2131493119;
        /**
         * Entry 256, the first id past 0xFF: 2131493120 is 0x7F0C0100.
         */
        @IdRes
        public static final int title_template = 2131493120;
        @IdRes
        public static final int tl_tab = 2131493121;
        @IdRes
        public static final int toast_img = 2131493122;
        @IdRes
        public static final int toast_text = 2131493123;
        /**
         * Entry 260 (0x104). toolbar comes before toolbar_title (261) as its prefix, and both come
         * before top (262) because the 'o' in "too" sorts before the 'p' in "top".
         */
        @IdRes
        public static final int toolbar = 2131493124;
        @IdRes
        public static final int toolbar_title = 2131493125;
        @IdRes
        public static final int top = 2131493126;
        @IdRes
        public static final int topPanel = 2131493127;
        @IdRes
        public static final int touch_outside = 2131493128;
        @IdRes
        public static final int transition_current_scene = 2131493129;
        @IdRes
        public static final int transition_layout_save = 2131493130;
        @IdRes
        public static final int transition_position = 2131493131;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131493132;
        @IdRes
        public static final int transition_transform = 2131493133;
        @IdRes
        public static final int triangle = 2131493134;
        /**
         * First of 26 tv_ ids, entries 271 to 296 (2131493135 to 2131493160). Within the run,
         * tv_nick (283) comes before tv_nick_name (284) because it is that name's prefix.
         */
        @IdRes
        public static final int tv_balance = 2131493135;
        @IdRes
        public static final int tv_coin = 2131493136;
        @IdRes
        public static final int tv_content = 2131493137;
        @IdRes
        public static final int tv_count = 2131493138;
        @IdRes
        public static final int tv_desc = 2131493139;
        @IdRes
        public static final int tv_dismiss = 2131493140;
        @IdRes
        public static final int tv_friend_tips = 2131493141;
        @IdRes
        public static final int tv_gift_hint = 2131493142;
        @IdRes
        public static final int tv_local_tips = 2131493143;
        @IdRes
        public static final int tv_money = 2131493144;
        @IdRes
        public static final int tv_more_product = 2131493145;
        @IdRes
        public static final int tv_name = 2131493146;
        @IdRes
        public static final int tv_nick = 2131493147;
        @IdRes
        public static final int tv_nick_name = 2131493148;
        @IdRes
        public static final int tv_option = 2131493149;
        @IdRes
        public static final int tv_price = 2131493150;
        @IdRes
        public static final int tv_prompt = 2131493151;
        @IdRes
        public static final int tv_rest_money = 2131493152;
        @IdRes
        public static final int tv_sub_title = 2131493153;
        @IdRes
        public static final int tv_time = 2131493154;
        @IdRes
        public static final int tv_tips = 2131493155;
        @IdRes
        public static final int tv_title = 2131493156;
        @IdRes
        public static final int tv_title_back = 2131493157;
        @IdRes
        public static final int tv_title_right = 2131493158;
        @IdRes
        public static final int tv_title_view = 2131493159;
        @IdRes
        public static final int tv_user_title = 2131493160;
        @IdRes
        public static final int txt_cancel = 2131493161;
        @IdRes
        public static final int txt_title = 2131493162;
        /**
         * Entry 299 (0x12B). ucrop comes before ucrop_frame and ucrop_photobox, at 300 and 301,
         * because it is their prefix.
         */
        @IdRes
        public static final int ucrop = 2131493163;
        @IdRes
        public static final int ucrop_frame = 2131493164;
        @IdRes
        public static final int ucrop_photobox = 2131493165;
        @IdRes
        public static final int underline = 2131493166;
        @IdRes
        public static final int uniform = 2131493167;
        /**
         * up (304) comes before up_down (305) and useLogo (306): the bare name goes first, then
         * '_' (0x5F) sorts before 's' (0x73).
         */
        @IdRes
        public static final int up = 2131493168;
        @IdRes
        public static final int up_down = 2131493169;
        @IdRes
        public static final int useLogo = 2131493170;
        @IdRes
        public static final int v_space = 2131493171;
        @IdRes
        public static final int version = 2131493172;
        @IdRes
        public static final int version_layout = 2131493173;
        @IdRes
        public static final int version_textview = 2131493174;
        @IdRes
        public static final int vertical = 2131493175;
        @IdRes
        public static final int view_offset_helper = 2131493176;
        @IdRes
        public static final int view_overlay = 2131493177;
        @IdRes
        public static final int visible = 2131493178;
        @IdRes
        public static final int withText = 2131493179;
        @IdRes
        public static final int wrap = 2131493180;
        @IdRes
        public static final int wrap_content = 2131493181;
        @IdRes
        public static final int wrapper_controls = 2131493182;
        @IdRes
        public static final int wrapper_reset_rotate = 2131493183;
        @IdRes
        public static final int wrapper_rotate_by_angle = 2131493184;
        /**
         * Last id: 2131493185 is 0x7F0C0141, entry 321. That equals the 321 fields in this group
         * counting Backward, so no entry is skipped or repeated.
         */
        @IdRes
        public static final int wrapper_states = 2131493185;
    }

    /**
     * R.drawable


    */
    public static final class Drawables {

        /**
         * Starts the drawable group. 2131296257 is 0x7F090001, type byte 0x09, and entries rise by
         * one to 0x00C3 at vpi__tab_unselected_pressed_holo, 195 fields. Subtracting 2131296256
         * from a value gives its entry.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131296257;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131296258;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131296259;
        @DrawableRes
        public static final int abc_btn_check_material = 2131296260;
        /**
         * Entry 5. Its sibling with the suffix _015 is entry 6, because digit suffixes compare
         * character by character rather than as numbers.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131296261;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131296262;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131296263;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131296264;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131296265;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131296266;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131296267;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2131296268;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2131296269;
        /**
         * Entry 14 (2131296270). The _00012 sibling follows at 15, since the suffixes first differ
         * at the fourth digit, where '0' sorts before '1'.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131296270;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131296271;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131296272;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131296273;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131296274;
        @DrawableRes
        public static final int abc_control_background_material = 2131296275;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131296276;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2131296277;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2131296278;
        @DrawableRes
        public static final int abc_edit_text_material = 2131296279;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131296280;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131296281;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131296282;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131296283;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2131296284;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131296285;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131296286;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2131296287;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131296288;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131296289;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131296290;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131296291;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131296292;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131296293;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131296294;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131296295;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2131296296;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131296297;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131296298;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131296299;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131296300;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131296301;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131296302;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131296303;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2131296304;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131296305;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131296306;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131296307;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131296308;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131296309;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131296310;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131296311;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131296312;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131296313;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131296314;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131296315;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131296316;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131296317;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131296318;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131296319;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 2131296320;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131296321;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131296322;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131296323;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131296324;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131296325;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131296326;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131296327;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131296328;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131296329;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131296330;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131296331;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131296332;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131296333;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131296334;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131296335;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131296336;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131296337;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131296338;
        @DrawableRes
        public static final int abc_text_cursor_mtrl_alpha = 2131296339;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131296340;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131296341;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131296342;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131296343;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131296344;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131296345;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131296346;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131296347;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131296348;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131296349;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131296350;
        /**
         * Entry 95 (0x5F), the last abc_ drawable. The abc_ prefix covers entries 1 to 95, values
         * 2131296257 to 2131296351.
         */
        @DrawableRes
        public static final int abc_vector_test = 2131296351;
        @DrawableRes
        public static final int anim_rolling = 2131296352;
        @DrawableRes
        public static final int avd_hide_password = 2131296353;
        @DrawableRes
        public static final int avd_show_password = 2131296354;
        /**
         * First of twelve bg_ drawables, at entries 99 to 110 (2131296355 to 2131296366).
         */
        @DrawableRes
        public static final int bg_btn_combo_selector = 2131296355;
        @DrawableRes
        public static final int bg_btn_pink_round = 2131296356;
        @DrawableRes
        public static final int bg_circle_placeholder_error = 2131296357;
        @DrawableRes
        public static final int bg_common_gift_layout = 2131296358;
        @DrawableRes
        public static final int bg_dialog_av_count = 2131296359;
        @DrawableRes
        public static final int bg_fast_charge_product_item_check = 2131296360;
        @DrawableRes
        public static final int bg_fast_charge_product_item_uncheck = 2131296361;
        @DrawableRes
        public static final int bg_gift_checked = 2131296362;
        @DrawableRes
        public static final int bg_more_taocan = 2131296363;
        @DrawableRes
        public static final int bg_placeholder_error = 2131296364;
        @DrawableRes
        public static final int bg_surface_cover_b = 2131296365;
        @DrawableRes
        public static final int bg_surface_cover_t = 2131296366;
        @DrawableRes
        public static final int black_dot = 2131296367;
        @DrawableRes
        public static final int call_page_tuhao_text_bg = 2131296368;
        /**
         * Entry 113. common_bg_gray_round comes before common_bg_gray_round25_sp (114) and
         * common_bg_gray_round_sp (115): the prefix goes first, then '2' (0x32) sorts before '_'
         * (0x5F).
         */
        @DrawableRes
        public static final int common_bg_gray_round = 2131296369;
        @DrawableRes
        public static final int common_bg_gray_round25_sp = 2131296370;
        @DrawableRes
        public static final int common_bg_gray_round_sp = 2131296371;
        @DrawableRes
        public static final int common_bg_pink_num_sp = 2131296372;
        @DrawableRes
        public static final int common_bg_pink_oval_shape = 2131296373;
        @DrawableRes
        public static final int common_bg_pink_round10_sp = 2131296374;
        @DrawableRes
        public static final int common_bg_pink_round30_sp = 2131296375;
        @DrawableRes
        public static final int common_bg_pink_round5_sp = 2131296376;
        @DrawableRes
        public static final int common_bg_pink_shade25_sp = 2131296377;
        @DrawableRes
        public static final int common_bg_toast_shape = 2131296378;
        @DrawableRes
        public static final int common_bg_white_round10_sp = 2131296379;
        @DrawableRes
        public static final int common_bg_white_round30_sp = 2131296380;
        @DrawableRes
        public static final int common_round_rect_bg = 2131296381;
        @DrawableRes
        public static final int common_round_rect_bg_no_stroke = 2131296382;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2131296383;
        @DrawableRes
        public static final int design_fab_background = 2131296384;
        @DrawableRes
        public static final int design_ic_visibility = 2131296385;
        @DrawableRes
        public static final int design_ic_visibility_off = 2131296386;
        @DrawableRes
        public static final int design_password_eye = 2131296387;
        @DrawableRes
        public static final int design_snackbar_background = 2131296388;
        /**
         * 0x7F090085, entry 133. Attrs.divider (0x7F04008D) and id.divider (0x7F0C0049) are other
         * resource kinds with the same name and different values.
         */
        @DrawableRes
        public static final int divider = 2131296389;
        /**
         * ic_dice_1 to ic_dice_6 take entries 134 to 139, and ic_dice_f1 to ic_dice_f4 take 140 to
         * 143, because the digits '1' to '6' sort before 'f'.
         */
        @DrawableRes
        public static final int ic_dice_1 = 2131296390;
        @DrawableRes
        public static final int ic_dice_2 = 2131296391;
        @DrawableRes
        public static final int ic_dice_3 = 2131296392;
        @DrawableRes
        public static final int ic_dice_4 = 2131296393;
        @DrawableRes
        public static final int ic_dice_5 = 2131296394;
        @DrawableRes
        public static final int ic_dice_6 = 2131296395;
        @DrawableRes
        public static final int ic_dice_f1 = 2131296396;
        @DrawableRes
        public static final int ic_dice_f2 = 2131296397;
        @DrawableRes
        public static final int ic_dice_f3 = 2131296398;
        @DrawableRes
        public static final int ic_dice_f4 = 2131296399;
        @DrawableRes
        public static final int ic_head_def = 2131296400;
        @DrawableRes
        public static final int ic_img_def = 2131296401;
        @DrawableRes
        public static final int ic_img_error = 2131296402;
        @DrawableRes
        public static final int ic_launcher_background = 2131296403;
        @DrawableRes
        public static final int navigation_empty_icon = 2131296404;
        /**
         * The notification_ drawables take entries 149 to 159. notify_panel_notification_icon_bg
         * follows at 160 because, after the shared "notif", 'i' sorts before 'y'.
         */
        @DrawableRes
        public static final int notification_action_background = 2131296405;
        @DrawableRes
        public static final int notification_bg = 2131296406;
        @DrawableRes
        public static final int notification_bg_low = 2131296407;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131296408;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131296409;
        @DrawableRes
        public static final int notification_bg_normal = 2131296410;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131296411;
        @DrawableRes
        public static final int notification_icon_background = 2131296412;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131296413;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131296414;
        @DrawableRes
        public static final int notification_tile_bg = 2131296415;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131296416;
        /**
         * Entry 161. sample_footer_loading comes before sample_footer_loading_progress (162)
         * because it is that name's prefix.
         */
        @DrawableRes
        public static final int sample_footer_loading = 2131296417;
        @DrawableRes
        public static final int sample_footer_loading_progress = 2131296418;
        @DrawableRes
        public static final int selector_bg_white = 2131296419;
        @DrawableRes
        public static final int selector_check = 2131296420;
        @DrawableRes
        public static final int shape_bg_white = 2131296421;
        @DrawableRes
        public static final int shape_bg_white_round = 2131296422;
        @DrawableRes
        public static final int shape_white_circle_shadow = 2131296423;
        @DrawableRes
        public static final int t_progressbar = 2131296424;
        @DrawableRes
        public static final int toast_shape = 2131296425;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131296426;
        @DrawableRes
        public static final int tooltip_frame_light = 2131296427;
        /**
         * Twelve ucrop_ drawables run from here (172, 2131296428) to ucrop_vector_loader_animated
         * (183, 2131296439).
         */
        @DrawableRes
        public static final int ucrop_ic_angle = 2131296428;
        @DrawableRes
        public static final int ucrop_ic_crop = 2131296429;
        @DrawableRes
        public static final int ucrop_ic_cross = 2131296430;
        @DrawableRes
        public static final int ucrop_ic_done = 2131296431;
        @DrawableRes
        public static final int ucrop_ic_next = 2131296432;
        @DrawableRes
        public static final int ucrop_ic_reset = 2131296433;
        @DrawableRes
        public static final int ucrop_ic_rotate = 2131296434;
        @DrawableRes
        public static final int ucrop_ic_scale = 2131296435;
        @DrawableRes
        public static final int ucrop_shadow_upside = 2131296436;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 2131296437;
        @DrawableRes
        public static final int ucrop_vector_loader = 2131296438;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 2131296439;
        /**
         * Five upsdk_ drawables follow at entries 184 to 188, starting at 2131296440.
         */
        @DrawableRes
        public static final int upsdk_btn_emphasis_normal_layer = 2131296440;
        @DrawableRes
        public static final int upsdk_cancel_normal = 2131296441;
        @DrawableRes
        public static final int upsdk_cancel_pressed = 2131296442;
        @DrawableRes
        public static final int upsdk_third_download_bg = 2131296443;
        @DrawableRes
        public static final int upsdk_update_all_button = 2131296444;
        /**
         * The seven vpi__ drawables close the group at entries 189 to 195 (2131296445 to
         * 2131296451).
         */
        @DrawableRes
        public static final int vpi__tab_indicator = 2131296445;
        @DrawableRes
        public static final int vpi__tab_selected_focused_holo = 2131296446;
        @DrawableRes
        public static final int vpi__tab_selected_holo = 2131296447;
        @DrawableRes
        public static final int vpi__tab_selected_pressed_holo = 2131296448;
        @DrawableRes
        public static final int vpi__tab_unselected_focused_holo = 2131296449;
        @DrawableRes
        public static final int vpi__tab_unselected_holo = 2131296450;
        /**
         * Entry 195, 0x7F0900C3. Dimens.sp_12 is 0x7F0800C3: the low 16 bits are equal, and the
         * type byte (0x09 versus 0x08) is the only difference.
         */
        @DrawableRes
        public static final int vpi__tab_unselected_pressed_holo = 2131296451;
    }

    /**
     * R.dimen


    */
    public static final class Dimens {

        /**
         * Starts the dimension group. 2131230721 is 0x7F080001, type byte 0x08, and entries rise
         * by one to 0x00F4 at upsdk_dialog_subtitle_size, 244 fields. These values are
         * identifiers: a dimension has to be looked up with them, and the int is not a dimension
         * itself.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230721;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131230723;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230724;
        @DimenRes
        public static final int abc_action_bar_default_padding_material = 2131230725;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230726;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131230727;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230728;
        @DimenRes
        public static final int abc_action_bar_navigation_padding_start_material = 2131230729;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230730;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230731;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230732;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230733;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230734;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230735;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230736;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131230737;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131230738;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230739;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230740;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 2131230741;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230742;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131230743;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230744;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131230745;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230746;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131230747;
        @DimenRes
        public static final int abc_control_corner_material = 2131230748;
        @DimenRes
        public static final int abc_control_inset_material = 2131230749;
        @DimenRes
        public static final int abc_control_padding_material = 2131230750;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230751;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230752;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230753;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230754;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230755;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131230756;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230757;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131230758;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131230759;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131230760;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131230761;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131230762;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230763;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230764;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230765;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230766;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230767;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230768;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230769;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230770;
        @DimenRes
        public static final int abc_floating_window_z = 2131230771;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230772;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131230773;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131230774;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131230775;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131230776;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131230777;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230778;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230779;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230780;
        @DimenRes
        public static final int abc_switch_padding = 2131230781;
        /**
         * The abc_text_size_ fields run from entry 62 to 79 (2131230782 to 2131230799). Among
         * them, menu_header sorts before menu_material because 'h' comes before 'm'.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131230782;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131230783;
        @DimenRes
        public static final int abc_text_size_button_material = 2131230784;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131230785;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131230786;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131230787;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131230788;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131230789;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131230790;
        @DimenRes
        public static final int abc_text_size_large_material = 2131230791;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131230792;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131230793;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131230794;
        @DimenRes
        public static final int abc_text_size_small_material = 2131230795;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131230796;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230797;
        @DimenRes
        public static final int abc_text_size_title_material = 2131230798;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230799;
        /**
         * The four bottom_navigation_ fields, at entries 80 to 83, come right after the abc_ block
         * that ends at 79. The design_bottom_navigation_ fields sit elsewhere because they sort
         * under design_.
         */
        @DimenRes
        public static final int bottom_navigation_height = 2131230800;
        @DimenRes
        public static final int bottom_navigation_icon_margin = 2131230801;
        @DimenRes
        public static final int bottom_navigation_text_bottom_margin = 2131230802;
        @DimenRes
        public static final int bottom_navigation_text_size = 2131230803;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131230804;
        @DimenRes
        public static final int cardview_default_elevation = 2131230805;
        @DimenRes
        public static final int cardview_default_radius = 2131230806;
        /**
         * The common_ dimensions take entries 87 to 94, starting here at 2131230807 (0x57).
         */
        @DimenRes
        public static final int common_bottom_big_button_margin_top = 2131230807;
        @DimenRes
        public static final int common_drawable_padding = 2131230808;
        @DimenRes
        public static final int common_horizontal_margin = 2131230809;
        @DimenRes
        public static final int common_item_height = 2131230810;
        @DimenRes
        public static final int common_line_width = 2131230811;
        @DimenRes
        public static final int common_margin = 2131230812;
        @DimenRes
        public static final int common_status_bar_height = 2131230813;
        @DimenRes
        public static final int common_title_bar_height = 2131230814;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131230815;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131230816;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131230817;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131230818;
        @DimenRes
        public static final int compat_control_corner_material = 2131230819;
        /**
         * Entry 100 (0x64), value 2131230820. def_height comes before
         * default_circle_indicator_radius (101) because the '_' after def sorts before 'a'.
         */
        @DimenRes
        public static final int def_height = 2131230820;
        @DimenRes
        public static final int default_circle_indicator_radius = 2131230821;
        @DimenRes
        public static final int default_circle_indicator_stroke_width = 2131230822;
        @DimenRes
        public static final int default_gap = 2131230823;
        @DimenRes
        public static final int default_line_indicator_gap_width = 2131230824;
        @DimenRes
        public static final int default_line_indicator_line_width = 2131230825;
        @DimenRes
        public static final int default_line_indicator_stroke_width = 2131230826;
        @DimenRes
        public static final int default_title_indicator_clip_padding = 2131230827;
        @DimenRes
        public static final int default_title_indicator_footer_indicator_height = 2131230828;
        @DimenRes
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131230829;
        @DimenRes
        public static final int default_title_indicator_footer_line_height = 2131230830;
        @DimenRes
        public static final int default_title_indicator_footer_padding = 2131230831;
        @DimenRes
        public static final int default_title_indicator_text_size = 2131230832;
        @DimenRes
        public static final int default_title_indicator_title_padding = 2131230833;
        @DimenRes
        public static final int default_title_indicator_top_padding = 2131230834;
        /**
         * First of 38 design_ dimensions at entries 115 to 152, all between 0x7F080073 and
         * 0x7F080098.
         */
        @DimenRes
        public static final int design_appbar_elevation = 2131230835;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131230836;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131230837;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131230838;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131230839;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131230840;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131230841;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131230842;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131230843;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131230844;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131230845;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131230846;
        @DimenRes
        public static final int design_fab_border_width = 2131230847;
        @DimenRes
        public static final int design_fab_elevation = 2131230848;
        @DimenRes
        public static final int design_fab_image_size = 2131230849;
        @DimenRes
        public static final int design_fab_size_mini = 2131230850;
        @DimenRes
        public static final int design_fab_size_normal = 2131230851;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131230852;
        @DimenRes
        public static final int design_navigation_elevation = 2131230853;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131230854;
        @DimenRes
        public static final int design_navigation_icon_size = 2131230855;
        @DimenRes
        public static final int design_navigation_max_width = 2131230856;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131230857;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131230858;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131230859;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131230860;
        @DimenRes
        public static final int design_snackbar_elevation = 2131230861;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131230862;
        @DimenRes
        public static final int design_snackbar_max_width = 2131230863;
        @DimenRes
        public static final int design_snackbar_min_width = 2131230864;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131230865;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131230866;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131230867;
        @DimenRes
        public static final int design_snackbar_text_size = 2131230868;
        @DimenRes
        public static final int design_tab_max_width = 2131230869;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131230870;
        @DimenRes
        public static final int design_tab_text_size = 2131230871;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131230872;
        @DimenRes
        public static final int dialog_fixed_height_major = 2131230873;
        @DimenRes
        public static final int dialog_fixed_height_minor = 2131230874;
        @DimenRes
        public static final int dialog_fixed_width_major = 2131230875;
        @DimenRes
        public static final int dialog_fixed_width_minor = 2131230876;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131230877;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131230878;
        /**
         * Entry 159 (0x9F). The dp_ names sort as text, so dp_10 (159) comes before dp_4 (160),
         * dp_40 (161) and dp_72 (162); neither the order nor the value follows the number in the
         * name.
         */
        @DimenRes
        public static final int dp_10 = 2131230879;
        @DimenRes
        public static final int dp_4 = 2131230880;
        @DimenRes
        public static final int dp_40 = 2131230881;
        @DimenRes
        public static final int dp_72 = 2131230882;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131230883;
        @DimenRes
        public static final int fastscroll_margin = 2131230884;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131230885;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131230886;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131230887;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131230888;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131230889;
        @DimenRes
        public static final int hint_alpha_material_light = 2131230890;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131230891;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131230892;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230893;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230894;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131230895;
        @DimenRes
        public static final int main_page_banner_height = 2131230896;
        /**
         * Fifteen notification_ dimensions take entries 177 to 191, starting at 2131230897.
         */
        @DimenRes
        public static final int notification_action_icon_size = 2131230897;
        @DimenRes
        public static final int notification_action_text_size = 2131230898;
        @DimenRes
        public static final int notification_big_circle_margin = 2131230899;
        @DimenRes
        public static final int notification_content_margin_start = 2131230900;
        @DimenRes
        public static final int notification_large_icon_height = 2131230901;
        @DimenRes
        public static final int notification_large_icon_width = 2131230902;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131230903;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131230904;
        @DimenRes
        public static final int notification_right_icon_size = 2131230905;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131230906;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131230907;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131230908;
        @DimenRes
        public static final int notification_subtext_size = 2131230909;
        @DimenRes
        public static final int notification_top_pad = 2131230910;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131230911;
        @DimenRes
        public static final int pay_btn_height = 2131230912;
        @DimenRes
        public static final int pay_btn_left_margin = 2131230913;
        @DimenRes
        public static final int pay_btn_top_margin = 2131230914;
        /**
         * Entry 195, 0x7F0800C3. sp_14 and sp_16 follow at 196 and 197.
         */
        @DimenRes
        public static final int sp_12 = 2131230915;
        @DimenRes
        public static final int sp_14 = 2131230916;
        @DimenRes
        public static final int sp_16 = 2131230917;
        /**
         * space_10, space_15 and space_20 take entries 198 to 200, then space_7 is 201 and space_9
         * is 202, because '1' and '2' sort before '7' and '9'.
         */
        @DimenRes
        public static final int space_10 = 2131230918;
        @DimenRes
        public static final int space_15 = 2131230919;
        @DimenRes
        public static final int space_20 = 2131230920;
        @DimenRes
        public static final int space_7 = 2131230921;
        @DimenRes
        public static final int space_9 = 2131230922;
        /**
         * Thirteen text_size_ fields run from entry 203 to 215 (2131230923 to 2131230935). Every
         * suffix here has two digits, so text order matches numeric order.
         */
        @DimenRes
        public static final int text_size_10 = 2131230923;
        @DimenRes
        public static final int text_size_11 = 2131230924;
        @DimenRes
        public static final int text_size_12 = 2131230925;
        @DimenRes
        public static final int text_size_13 = 2131230926;
        /**
         * Entry 207, 0x7F0800CF. Both this identifier and a pixel amount are ints, so passing it
         * where an amount is expected compiles, and 2131230927 itself would then be taken as the
         * amount.
         */
        @DimenRes
        public static final int text_size_14 = 2131230927;
        @DimenRes
        public static final int text_size_15 = 2131230928;
        @DimenRes
        public static final int text_size_16 = 2131230929;
        @DimenRes
        public static final int text_size_17 = 2131230930;
        @DimenRes
        public static final int text_size_18 = 2131230931;
        @DimenRes
        public static final int text_size_20 = 2131230932;
        @DimenRes
        public static final int text_size_22 = 2131230933;
        @DimenRes
        public static final int text_size_24 = 2131230934;
        @DimenRes
        public static final int text_size_30 = 2131230935;
        @DimenRes
        public static final int tooltip_corner_radius = 2131230936;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131230937;
        @DimenRes
        public static final int tooltip_margin = 2131230938;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131230939;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131230940;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131230941;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131230942;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131230943;
        /**
         * The ucrop_ dimensions span entries 224 to 242, starting here at 0x7F0800E0.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 2131230944;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 2131230945;
        @DimenRes
        public static final int ucrop_default_crop_logo_size = 2131230946;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131230947;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131230948;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 2131230949;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 2131230950;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 2131230951;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131230952;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 2131230953;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 2131230954;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131230955;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 2131230956;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 2131230957;
        @DimenRes
        public static final int ucrop_progress_size = 2131230958;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 2131230959;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 2131230960;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 2131230961;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131230962;
        @DimenRes
        public static final int upsdk_dialog_content_size = 2131230963;
        /**
         * Last dimension: 2131230964 is 0x7F0800F4, entry 244. That equals the field count, so the
         * group has no gaps.
         */
        @DimenRes
        public static final int upsdk_dialog_subtitle_size = 2131230964;
    }

    /**
     * R.bool


    */
    public static final class Bools {

        /**
         * Starts the boolean group. 2131034113 is 0x7F050001, type byte 0x05, with 13 fields up to
         * 0x7F05000D. The field holds an identifier; the boolean itself is read through a lookup
         * such as Resources.getBoolean.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034113;
        /**
         * Entry 2. It follows abc_action_bar_embed_tabs at 1 because that name is its prefix.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034116;
        /**
         * The four abc_config_ booleans take entries 5 to 8. They are ordered by the text after
         * the prefix: "ac", "al", "cl", then "sh".
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034117;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
        /**
         * Entry 9, 0x7F050009, the first of five default_ booleans at entries 9 to 13.
         */
        @BoolRes
        public static final int default_circle_indicator_centered = 2131034121;
        @BoolRes
        public static final int default_circle_indicator_snap = 2131034122;
        @BoolRes
        public static final int default_line_indicator_centered = 2131034123;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131034124;
        /**
         * Last boolean: 2131034125 is 0x7F05000D, entry 13, which matches the field count.
         */
        @BoolRes
        public static final int default_underline_indicator_fades = 2131034125;
    }

    /**
     * R.color


    */
    public static final class Colors {

        /**
         * Starts the color group. 2131099649 is 0x7F060001, type byte 0x06, and entries rise by
         * one to 0x0110 at yellow_ffa037, 272 fields. Each value identifies a color resource and
         * is not itself a color, so a color int has to be looked up with it.
         */
        @ColorRes
        public static final int aa_91e5c7 = 2131099649;
        @ColorRes
        public static final int aa_a8cdff = 2131099650;
        @ColorRes
        public static final int aa_ace6ef = 2131099651;
        @ColorRes
        public static final int aa_bdaced = 2131099652;
        @ColorRes
        public static final int aa_bfefbf = 2131099653;
        @ColorRes
        public static final int aa_ff9c9c = 2131099654;
        /**
         * Entry 7. The six aa_ colors take entries 1 to 6 because 'a' sorts before the 'b' in
         * abc_.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099655;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099656;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099657;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099658;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099659;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099660;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099661;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099662;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099663;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099664;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099665;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099666;
        @ColorRes
        public static final int abc_search_url_text = 2131099667;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099668;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099669;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099670;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099671;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099672;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099673;
        @ColorRes
        public static final int abc_tint_default = 2131099674;
        @ColorRes
        public static final int abc_tint_edittext = 2131099675;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099676;
        @ColorRes
        public static final int abc_tint_spinner = 2131099677;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131099678;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099679;
        @ColorRes
        public static final int accent_material_dark = 2131099680;
        @ColorRes
        public static final int accent_material_light = 2131099681;
        @ColorRes
        public static final int background_color = 2131099682;
        @ColorRes
        public static final int background_floating_material_dark = 2131099683;
        @ColorRes
        public static final int background_floating_material_light = 2131099684;
        @ColorRes
        public static final int background_material_dark = 2131099685;
        @ColorRes
        public static final int background_material_light = 2131099686;
        @ColorRes
        public static final int bg_guard_layout = 2131099687;
        /**
         * Entry 40 (0x28). The bare name black comes before the black_ colors at entries 41 to 55,
         * since a prefix sorts first.
         */
        @ColorRes
        public static final int black = 2131099688;
        @ColorRes
        public static final int black_121212 = 2131099689;
        @ColorRes
        public static final int black_1c1d20 = 2131099690;
        @ColorRes
        public static final int black_30151b = 2131099691;
        @ColorRes
        public static final int black_333333 = 2131099692;
        /**
         * Entry 45 (0x2D). After black_, '3' sorts before 'F', placing it after black_333333, and
         * its leading '3' sorts before '4', placing it before black_464f56.
         */
        @ColorRes
        public static final int black_3F474D = 2131099693;
        @ColorRes
        public static final int black_464f56 = 2131099694;
        @ColorRes
        public static final int black_4e4e4e = 2131099695;
        @ColorRes
        public static final int black_565656 = 2131099696;
        @ColorRes
        public static final int black_949494 = 2131099697;
        @ColorRes
        public static final int black_969696 = 2131099698;
        @ColorRes
        public static final int black_97989d = 2131099699;
        @ColorRes
        public static final int black_979a9d = 2131099700;
        @ColorRes
        public static final int black_999999 = 2131099701;
        @ColorRes
        public static final int black_a5a9ac = 2131099702;
        @ColorRes
        public static final int black_translucent_50 = 2131099703;
        @ColorRes
        public static final int blue = 2131099704;
        @ColorRes
        public static final int blue_1493ff = 2131099705;
        @ColorRes
        public static final int blue_22a5c5 = 2131099706;
        @ColorRes
        public static final int blue_3265d2 = 2131099707;
        @ColorRes
        public static final int blue_3994de = 2131099708;
        @ColorRes
        public static final int blue_3da2f4 = 2131099709;
        @ColorRes
        public static final int blue_57aef5 = 2131099710;
        @ColorRes
        public static final int blue_89a9ee = 2131099711;
        @ColorRes
        public static final int blue_def1ff = 2131099712;
        @ColorRes
        public static final int bottom_navi_background = 2131099713;
        @ColorRes
        public static final int bottom_navi_divider_line = 2131099714;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099715;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099716;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099717;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099718;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099719;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099720;
        @ColorRes
        public static final int button_material_dark = 2131099721;
        @ColorRes
        public static final int button_material_light = 2131099722;
        @ColorRes
        public static final int cardview_dark_background = 2131099723;
        @ColorRes
        public static final int cardview_light_background = 2131099724;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131099725;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131099726;
        @ColorRes
        public static final int colorAccent = 2131099727;
        @ColorRes
        public static final int colorPrimary = 2131099728;
        @ColorRes
        public static final int colorPrimaryDark = 2131099729;
        /**
         * The color_ names start at entry 82, after colorAccent, colorPrimary and colorPrimaryDark
         * (79 to 81), because 'A' and 'P' sort before '_'.
         */
        @ColorRes
        public static final int color_040000 = 2131099730;
        @ColorRes
        public static final int color_1bfd00 = 2131099731;
        @ColorRes
        public static final int color_22ac38 = 2131099732;
        @ColorRes
        public static final int color_323232 = 2131099733;
        @ColorRes
        public static final int color_434343 = 2131099734;
        @ColorRes
        public static final int color_535353 = 2131099735;
        @ColorRes
        public static final int color_5b6a91 = 2131099736;
        @ColorRes
        public static final int color_7c7c7c = 2131099737;
        @ColorRes
        public static final int color_80b5b5b5 = 2131099738;
        @ColorRes
        public static final int color_80c9c9c9 = 2131099739;
        @ColorRes
        public static final int color_818181 = 2131099740;
        @ColorRes
        public static final int color_888888 = 2131099741;
        @ColorRes
        public static final int color_959595 = 2131099742;
        @ColorRes
        public static final int color_a0a0a0 = 2131099743;
        @ColorRes
        public static final int color_aaaaaa = 2131099744;
        @ColorRes
        public static final int color_b7b7b7 = 2131099745;
        @ColorRes
        public static final int color_c9c9c9 = 2131099746;
        @ColorRes
        public static final int color_ededed = 2131099747;
        @ColorRes
        public static final int color_fbfbfb = 2131099748;
        @ColorRes
        public static final int color_fed55a = 2131099749;
        @ColorRes
        public static final int color_ff9893 = 2131099750;
        @ColorRes
        public static final int common_line = 2131099751;
        @ColorRes
        public static final int common_text_black = 2131099752;
        @ColorRes
        public static final int common_window_background = 2131099753;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 2131099754;
        @ColorRes
        public static final int default_circle_indicator_page_color = 2131099755;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 2131099756;
        @ColorRes
        public static final int default_line_indicator_selected_color = 2131099757;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 2131099758;
        @ColorRes
        public static final int default_title_indicator_footer_color = 2131099759;
        @ColorRes
        public static final int default_title_indicator_selected_color = 2131099760;
        @ColorRes
        public static final int default_title_indicator_text_color = 2131099761;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 2131099762;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099763;
        @ColorRes
        public static final int design_error = 2131099764;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099765;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099766;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099767;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099768;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099769;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099770;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099771;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099772;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099773;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099774;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099775;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099776;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099777;
        @ColorRes
        public static final int divider_line_e9e9e9 = 2131099778;
        @ColorRes
        public static final int error_color_material = 2131099779;
        @ColorRes
        public static final int foreground_material_dark = 2131099780;
        @ColorRes
        public static final int foreground_material_light = 2131099781;
        @ColorRes
        public static final int fully_transparent = 2131099782;
        /**
         * Entry 135 (0x87). The 23 gray_ colors with character suffixes follow at 136 to 158, and
         * gray_normal comes last at 159 because 'n' sorts after every first character of those
         * suffixes.
         */
        @ColorRes
        public static final int gray = 2131099783;
        @ColorRes
        public static final int gray_666666 = 2131099784;
        @ColorRes
        public static final int gray_888888 = 2131099785;
        @ColorRes
        public static final int gray_949494 = 2131099786;
        @ColorRes
        public static final int gray_969696 = 2131099787;
        @ColorRes
        public static final int gray_979a9d = 2131099788;
        @ColorRes
        public static final int gray_999999 = 2131099789;
        @ColorRes
        public static final int gray_a0a0a0 = 2131099790;
        @ColorRes
        public static final int gray_aaaaaa = 2131099791;
        @ColorRes
        public static final int gray_b7b7b7 = 2131099792;
        @ColorRes
        public static final int gray_bebdbd = 2131099793;
        @ColorRes
        public static final int gray_c5ced6 = 2131099794;
        @ColorRes
        public static final int gray_ccbdb1 = 2131099795;
        @ColorRes
        public static final int gray_cccccc = 2131099796;
        @ColorRes
        public static final int gray_d1dde3 = 2131099797;
        @ColorRes
        public static final int gray_d9d9d9 = 2131099798;
        @ColorRes
        public static final int gray_dcdcdc = 2131099799;
        @ColorRes
        public static final int gray_e2e2e8 = 2131099800;
        @ColorRes
        public static final int gray_ebebf0 = 2131099801;
        @ColorRes
        public static final int gray_efeff4 = 2131099802;
        @ColorRes
        public static final int gray_f0f0f2 = 2131099803;
        @ColorRes
        public static final int gray_f1f9fd = 2131099804;
        @ColorRes
        public static final int gray_f4f4f4 = 2131099805;
        @ColorRes
        public static final int gray_fbfbfb = 2131099806;
        @ColorRes
        public static final int gray_normal = 2131099807;
        @ColorRes
        public static final int green_2e7887 = 2131099808;
        @ColorRes
        public static final int green_48c2be = 2131099809;
        @ColorRes
        public static final int green_91d9dc = 2131099810;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099811;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099812;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131099813;
        @ColorRes
        public static final int hint_foreground_material_light = 2131099814;
        @ColorRes
        public static final int jrmf_rp_gray = 2131099815;
        @ColorRes
        public static final int link_text_material_dark = 2131099816;
        @ColorRes
        public static final int link_text_material_light = 2131099817;
        @ColorRes
        public static final int main_black = 2131099818;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099819;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099820;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099821;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099822;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099823;
        @ColorRes
        public static final int material_grey_100 = 2131099824;
        @ColorRes
        public static final int material_grey_300 = 2131099825;
        @ColorRes
        public static final int material_grey_50 = 2131099826;
        @ColorRes
        public static final int material_grey_600 = 2131099827;
        @ColorRes
        public static final int material_grey_800 = 2131099828;
        @ColorRes
        public static final int material_grey_850 = 2131099829;
        @ColorRes
        public static final int material_grey_900 = 2131099830;
        @ColorRes
        public static final int notification_action_color_filter = 2131099831;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099832;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099833;
        @ColorRes
        public static final int orange = 2131099834;
        @ColorRes
        public static final int orange_ff7a0f = 2131099835;
        /**
         * pink, at entry 188, leads the five pink_ colors that follow at 189 to 193.
         */
        @ColorRes
        public static final int pink = 2131099836;
        @ColorRes
        public static final int pink_calling_bg = 2131099837;
        @ColorRes
        public static final int pink_dark = 2131099838;
        @ColorRes
        public static final int pink_f86090 = 2131099839;
        @ColorRes
        public static final int pink_light = 2131099840;
        @ColorRes
        public static final int pink_text = 2131099841;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099842;
        @ColorRes
        public static final int primary_dark_material_light = 2131099843;
        @ColorRes
        public static final int primary_material_dark = 2131099844;
        @ColorRes
        public static final int primary_material_light = 2131099845;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099846;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099847;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099848;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099849;
        /**
         * Six red_ colors take entries 202 to 207, values 2131099850 to 2131099855.
         */
        @ColorRes
        public static final int red_e41c21 = 2131099850;
        @ColorRes
        public static final int red_e45c27 = 2131099851;
        @ColorRes
        public static final int red_e62b30 = 2131099852;
        @ColorRes
        public static final int red_e63c3c = 2131099853;
        @ColorRes
        public static final int red_f15353 = 2131099854;
        @ColorRes
        public static final int red_fa1e41 = 2131099855;
        @ColorRes
        public static final int ripple_gray = 2131099856;
        @ColorRes
        public static final int ripple_material_dark = 2131099857;
        @ColorRes
        public static final int ripple_material_light = 2131099858;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099859;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099860;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099861;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099862;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099863;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099864;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099865;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099866;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099867;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099868;
        @ColorRes
        public static final int text_black_666666 = 2131099869;
        @ColorRes
        public static final int title_bar_background = 2131099870;
        @ColorRes
        public static final int tooltip_background_dark = 2131099871;
        @ColorRes
        public static final int tooltip_background_light = 2131099872;
        /**
         * The tranc_ colors run from entry 225 to 229. tranc_50 (227) comes before tranc_50fffff
         * (228) because it is that name's prefix.
         */
        @ColorRes
        public static final int tranc_00ffffff = 2131099873;
        @ColorRes
        public static final int tranc_10fffff = 2131099874;
        @ColorRes
        public static final int tranc_50 = 2131099875;
        @ColorRes
        public static final int tranc_50fffff = 2131099876;
        @ColorRes
        public static final int tranc_60fffff = 2131099877;
        /**
         * Entry 230. translucent comes before translucent_black_10 through translucent_black_80
         * (231 to 236), and transparent follows at 237 because, after "trans", 'l' sorts before
         * 'p'.
         */
        @ColorRes
        public static final int translucent = 2131099878;
        @ColorRes
        public static final int translucent_black_10 = 2131099879;
        @ColorRes
        public static final int translucent_black_20 = 2131099880;
        @ColorRes
        public static final int translucent_black_30 = 2131099881;
        @ColorRes
        public static final int translucent_black_40 = 2131099882;
        @ColorRes
        public static final int translucent_black_60 = 2131099883;
        @ColorRes
        public static final int translucent_black_80 = 2131099884;
        @ColorRes
        public static final int transparent = 2131099885;
        /**
         * The fourteen ucrop_ colors take entries 238 to 251. The four upsdk_ colors follow at 252
         * to 255.
         */
        @ColorRes
        public static final int ucrop_color_crop_background = 2131099886;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131099887;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131099888;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131099889;
        @ColorRes
        public static final int ucrop_color_default_logo = 2131099890;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131099891;
        @ColorRes
        public static final int ucrop_color_statusbar = 2131099892;
        @ColorRes
        public static final int ucrop_color_toolbar = 2131099893;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131099894;
        @ColorRes
        public static final int ucrop_color_widget = 2131099895;
        @ColorRes
        public static final int ucrop_color_widget_active = 2131099896;
        @ColorRes
        public static final int ucrop_color_widget_background = 2131099897;
        @ColorRes
        public static final int ucrop_color_widget_text = 2131099898;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131099899;
        @ColorRes
        public static final int upsdk_black = 2131099900;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 2131099901;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 2131099902;
        @ColorRes
        public static final int upsdk_white = 2131099903;
        /**
         * Entry 256, the first color past 0xFF: 2131099904 is 0x7F060100.
         */
        @ColorRes
        public static final int vpi__background_holo_dark = 2131099904;
        @ColorRes
        public static final int vpi__background_holo_light = 2131099905;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131099906;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 2131099907;
        @ColorRes
        public static final int vpi__bright_foreground_holo_dark = 2131099908;
        @ColorRes
        public static final int vpi__bright_foreground_holo_light = 2131099909;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131099910;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 2131099911;
        @ColorRes
        public static final int vpi__dark_theme = 2131099912;
        @ColorRes
        public static final int vpi__light_theme = 2131099913;
        /**
         * Entry 266 (0x10A). white_ffffff (267), white_translucent_50 (268) and
         * white_translucent_80 (269) follow.
         */
        @ColorRes
        public static final int white = 2131099914;
        @ColorRes
        public static final int white_ffffff = 2131099915;
        @ColorRes
        public static final int white_translucent_50 = 2131099916;
        @ColorRes
        public static final int white_translucent_80 = 2131099917;
        /**
         * Entry 270. Uppercase 'F' (0x46) sorts before lowercase 'f' (0x66), so yellow_F0C987
         * comes before yellow_fdde55 (271) and yellow_ffa037 (272).
         */
        @ColorRes
        public static final int yellow_F0C987 = 2131099918;
        @ColorRes
        public static final int yellow_fdde55 = 2131099919;
        /**
         * Last color: 2131099920 is 0x7F060110, entry 272, which equals the field count.
         */
        @ColorRes
        public static final int yellow_ffa037 = 2131099920;
    }

    /**
     * R.integer


    */
    public static final class Integers {

        /**
         * Starts the integer group. 2131558401 is 0x7F0D0001, type byte 0x0D, with 17 fields up to
         * 0x7F0D0011. The stored int is the resource identifier; the integer itself is read
         * through a lookup such as Resources.getInteger.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        /**
         * Entry 3, 2131558403. It follows abc_config_activityDefaultDur (1) and
         * abc_config_activityShortDur (2) because 'c' sorts before 'm'.
         */
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558407;
        /**
         * Five default_ integers take entries 8 to 12, starting here at 2131558408.
         */
        @IntegerRes
        public static final int default_circle_indicator_orientation = 2131558408;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style = 2131558409;
        @IntegerRes
        public static final int default_title_indicator_line_position = 2131558410;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay = 2131558411;
        @IntegerRes
        public static final int default_underline_indicator_fade_length = 2131558412;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558413;
        /**
         * Entry 14 (0x0E). show_password_duration is entry 15, and the order follows the names'
         * characters alone.
         */
        @IntegerRes
        public static final int hide_password_duration = 2131558414;
        @IntegerRes
        public static final int show_password_duration = 2131558415;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558416;
        /**
         * Last integer: 2131558417 is 0x7F0D0011, entry 17, which matches the field count.
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131558417;
    }

    /**
     * R.string


    */
    public static final class Strings {

        /**
         * Starts the string group. 2132082689 is 0x7F150001, type byte 0x15, and entries rise by
         * one to 0x00E5 at video_verify, 229 fields. Each field names a string resource, and its
         * text is read with a lookup such as Context.getString.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2132082689;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082690;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082691;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082692;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082693;
        @StringRes
        public static final int abc_action_mode_done = 2132082694;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082695;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082696;
        @StringRes
        public static final int abc_capital_off = 2132082697;
        @StringRes
        public static final int abc_capital_on = 2132082698;
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082699;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082700;
        @StringRes
        public static final int abc_font_family_button_material = 2132082701;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082702;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082703;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082704;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082705;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082706;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082707;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082708;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082709;
        @StringRes
        public static final int abc_font_family_title_material = 2132082710;
        @StringRes
        public static final int abc_search_hint = 2132082711;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082712;
        @StringRes
        public static final int abc_searchview_description_query = 2132082713;
        @StringRes
        public static final int abc_searchview_description_search = 2132082714;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082715;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082716;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082717;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132082718;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132082719;
        /**
         * Entry 32 (0x20). The 31 abc_ strings come first because 'c' sorts before the 'o' in
         * about_us.
         */
        @StringRes
        public static final int about_us = 2132082720;
        /**
         * Entry 33, 0x7F150021. javac copies the literal 2132082721 into each class that reads
         * this field, so a changed value reaches those classes only when they are recompiled.
         */
        @StringRes
        public static final int app_name = 2132082721;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2132082722;
        @StringRes
        public static final int area_code_86 = 2132082723;
        @StringRes
        public static final int auth_cancel = 2132082724;
        @StringRes
        public static final int auth_denied = 2132082725;
        @StringRes
        public static final int auth_failed = 2132082726;
        @StringRes
        public static final int birthday = 2132082727;
        @StringRes
        public static final int bottom_sheet_behavior = 2132082728;
        @StringRes
        public static final int buy_coin = 2132082729;
        @StringRes
        public static final int buy_vip = 2132082730;
        @StringRes
        public static final int camera_msg_target = 2132082731;
        @StringRes
        public static final int camera_upload_target = 2132082732;
        /**
         * Entry 45 (0x2D). hms_cancel (91, 0x5B) and upsdk_cancel (215, 0xD7) are separate strings
         * with their own identifiers.
         */
        @StringRes
        public static final int cancel = 2132082733;
        @StringRes
        public static final int character_counter_pattern = 2132082734;
        @StringRes
        public static final int charge_coin = 2132082735;
        @StringRes
        public static final int check_update = 2132082736;
        @StringRes
        public static final int click_register = 2132082737;
        @StringRes
        public static final int click_select = 2132082738;
        @StringRes
        public static final int close = 2132082739;
        @StringRes
        public static final int combo_str = 2132082740;
        @StringRes
        public static final int commit = 2132082741;
        @StringRes
        public static final int complete = 2132082742;
        @StringRes
        public static final int complete_base_info = 2132082743;
        @StringRes
        public static final int confirm_pay = 2132082744;
        @StringRes
        public static final int connect_server_fail_prompt_toast = 2132082745;
        @StringRes
        public static final int contact_way = 2132082746;
        @StringRes
        public static final int current_version = 2132082747;
        @StringRes
        public static final int define_roundedimageview = 2132082748;
        @StringRes
        public static final int del_follow_success = 2132082749;
        @StringRes
        public static final int fast_charge = 2132082750;
        @StringRes
        public static final int feedback_failed = 2132082751;
        @StringRes
        public static final int feedback_success = 2132082752;
        @StringRes
        public static final int finish_confirm = 2132082753;
        @StringRes
        public static final int follow = 2132082754;
        @StringRes
        public static final int follow_success = 2132082755;
        @StringRes
        public static final int forget_password = 2132082756;
        /**
         * The seven format_ strings occupy entries 69 to 75 (2132082757 to 2132082763).
         */
        @StringRes
        public static final int format_coin = 2132082757;
        @StringRes
        public static final int format_confirm_pay = 2132082758;
        @StringRes
        public static final int format_id = 2132082759;
        @StringRes
        public static final int format_no_permission = 2132082760;
        @StringRes
        public static final int format_price_text = 2132082761;
        @StringRes
        public static final int format_rest_money_coin = 2132082762;
        @StringRes
        public static final int format_version_name = 2132082763;
        @StringRes
        public static final int gender = 2132082764;
        @StringRes
        public static final int gender_confirm_tip = 2132082765;
        @StringRes
        public static final int gender_female = 2132082766;
        @StringRes
        public static final int gender_male = 2132082767;
        @StringRes
        public static final int get_vert_code = 2132082768;
        @StringRes
        public static final int getting_message_fail_prompt_toast = 2132082769;
        @StringRes
        public static final int go_back = 2132082770;
        @StringRes
        public static final int gold_not_enough = 2132082771;
        @StringRes
        public static final int gravity_center = 2132082772;
        @StringRes
        public static final int gravity_left = 2132082773;
        @StringRes
        public static final int gravity_right = 2132082774;
        /**
         * First of 24 hms_ strings, at entries 87 to 110. hms_abort comes before hms_abort_message
         * because it is that name's prefix.
         */
        @StringRes
        public static final int hms_abort = 2132082775;
        @StringRes
        public static final int hms_abort_message = 2132082776;
        @StringRes
        public static final int hms_bindfaildlg_message = 2132082777;
        @StringRes
        public static final int hms_bindfaildlg_title = 2132082778;
        @StringRes
        public static final int hms_cancel = 2132082779;
        @StringRes
        public static final int hms_check_failure = 2132082780;
        @StringRes
        public static final int hms_check_no_update = 2132082781;
        @StringRes
        public static final int hms_checking = 2132082782;
        @StringRes
        public static final int hms_confirm = 2132082783;
        @StringRes
        public static final int hms_download_failure = 2132082784;
        @StringRes
        public static final int hms_download_no_space = 2132082785;
        @StringRes
        public static final int hms_download_retry = 2132082786;
        @StringRes
        public static final int hms_downloading = 2132082787;
        @StringRes
        public static final int hms_downloading_loading = 2132082788;
        @StringRes
        public static final int hms_downloading_new = 2132082789;
        @StringRes
        public static final int hms_gamebox_name = 2132082790;
        @StringRes
        public static final int hms_install = 2132082791;
        @StringRes
        public static final int hms_install_message = 2132082792;
        @StringRes
        public static final int hms_push_channel = 2132082793;
        @StringRes
        public static final int hms_retry = 2132082794;
        @StringRes
        public static final int hms_update = 2132082795;
        @StringRes
        public static final int hms_update_message = 2132082796;
        @StringRes
        public static final int hms_update_message_new = 2132082797;
        @StringRes
        public static final int hms_update_title = 2132082798;
        @StringRes
        public static final int input_correct_userid_please = 2132082799;
        @StringRes
        public static final int input_feedback_content_please = 2132082800;
        @StringRes
        public static final int input_nickname = 2132082801;
        @StringRes
        public static final int left_coin_not_enough = 2132082802;
        /**
         * Nine library_roundedimageview_ strings take entries 115 to 123, starting at 2132082803.
         */
        @StringRes
        public static final int library_roundedimageview_author = 2132082803;
        @StringRes
        public static final int library_roundedimageview_authorWebsite = 2132082804;
        @StringRes
        public static final int library_roundedimageview_isOpenSource = 2132082805;
        @StringRes
        public static final int library_roundedimageview_libraryDescription = 2132082806;
        @StringRes
        public static final int library_roundedimageview_libraryName = 2132082807;
        @StringRes
        public static final int library_roundedimageview_libraryVersion = 2132082808;
        @StringRes
        public static final int library_roundedimageview_libraryWebsite = 2132082809;
        @StringRes
        public static final int library_roundedimageview_licenseId = 2132082810;
        @StringRes
        public static final int library_roundedimageview_repositoryLink = 2132082811;
        @StringRes
        public static final int live_audio_target = 2132082812;
        @StringRes
        public static final int live_video_target = 2132082813;
        @StringRes
        public static final int load_end = 2132082814;
        @StringRes
        public static final int load_failed = 2132082815;
        @StringRes
        public static final int load_friend_end = 2132082816;
        /**
         * Entry 129 (0x81). load_end, load_failed and load_friend_end come before it at 126 to 128
         * because '_' (0x5F) sorts before 'i' (0x69).
         */
        @StringRes
        public static final int loading = 2132082817;
        @StringRes
        public static final int local_msg_save = 2132082818;
        @StringRes
        public static final int local_msg_target = 2132082819;
        @StringRes
        public static final int local_permission = 2132082820;
        @StringRes
        public static final int local_upload_head_target = 2132082821;
        @StringRes
        public static final int local_upload_target = 2132082822;
        @StringRes
        public static final int login = 2132082823;
        @StringRes
        public static final int login_failed = 2132082824;
        @StringRes
        public static final int login_invalid = 2132082825;
        @StringRes
        public static final int login_or_regist_by_phone = 2132082826;
        @StringRes
        public static final int login_qq = 2132082827;
        @StringRes
        public static final int login_wenxin = 2132082828;
        @StringRes
        public static final int mine = 2132082829;
        @StringRes
        public static final int more_taocan = 2132082830;
        @StringRes
        public static final int msg = 2132082831;
        @StringRes
        public static final int my_earnings = 2132082832;
        @StringRes
        public static final int network_is_not_available = 2132082833;
        @StringRes
        public static final int no_available_network_prompt_toast = 2132082834;
        @StringRes
        public static final int no_feedback_content = 2132082835;
        @StringRes
        public static final int no_update = 2132082836;
        /**
         * Entry 149 (0x95), value 2132082837. ok comes before online_tip (150) because 'k' sorts
         * before 'n'.
         */
        @StringRes
        public static final int ok = 2132082837;
        @StringRes
        public static final int online_tip = 2132082838;
        @StringRes
        public static final int online_tip_intro = 2132082839;
        @StringRes
        public static final int param_error = 2132082840;
        @StringRes
        public static final int password_toggle_content_description = 2132082841;
        @StringRes
        public static final int path_password_eye = 2132082842;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2132082843;
        @StringRes
        public static final int path_password_eye_mask_visible = 2132082844;
        @StringRes
        public static final int path_password_strike_through = 2132082845;
        /**
         * Seven pay_ strings take entries 158 to 164, values 2132082846 to 2132082852.
         */
        @StringRes
        public static final int pay_by_hw = 2132082846;
        @StringRes
        public static final int pay_by_weixin = 2132082847;
        @StringRes
        public static final int pay_by_zfb = 2132082848;
        @StringRes
        public static final int pay_cancel = 2132082849;
        @StringRes
        public static final int pay_failed = 2132082850;
        @StringRes
        public static final int pay_success = 2132082851;
        @StringRes
        public static final int pay_waiting = 2132082852;
        /**
         * The nine permission_name_ strings take entries 165 to 173 (2132082853 to 2132082861).
         */
        @StringRes
        public static final int permission_name_calendar = 2132082853;
        @StringRes
        public static final int permission_name_camera = 2132082854;
        @StringRes
        public static final int permission_name_contacts = 2132082855;
        @StringRes
        public static final int permission_name_location = 2132082856;
        @StringRes
        public static final int permission_name_microphone = 2132082857;
        @StringRes
        public static final int permission_name_phone = 2132082858;
        @StringRes
        public static final int permission_name_sensors = 2132082859;
        @StringRes
        public static final int permission_name_sms = 2132082860;
        @StringRes
        public static final int permission_name_storage = 2132082861;
        /**
         * Entry 174. phoneNumber comes before phone_login (175) and phone_target (176) because 'N'
         * (0x4E) sorts before '_' (0x5F).
         */
        @StringRes
        public static final int phoneNumber = 2132082862;
        @StringRes
        public static final int phone_login = 2132082863;
        @StringRes
        public static final int phone_target = 2132082864;
        @StringRes
        public static final int plase_set_password = 2132082865;
        @StringRes
        public static final int please_input_password = 2132082866;
        @StringRes
        public static final int please_input_vert_code = 2132082867;
        @StringRes
        public static final int price_setting = 2132082868;
        @StringRes
        public static final int private_chat = 2132082869;
        @StringRes
        public static final int quit_login = 2132082870;
        @StringRes
        public static final int record_audio_target = 2132082871;
        @StringRes
        public static final int register = 2132082872;
        @StringRes
        public static final int rest_money = 2132082873;
        @StringRes
        public static final int search_hint = 2132082874;
        @StringRes
        public static final int search_menu_title = 2132082875;
        @StringRes
        public static final int send_out = 2132082876;
        @StringRes
        public static final int set_failed = 2132082877;
        @StringRes
        public static final int set_success = 2132082878;
        @StringRes
        public static final int settings = 2132082879;
        @StringRes
        public static final int start_call_failed_by_no_coin = 2132082880;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2132082881;
        @StringRes
        public static final int str_coin_detail = 2132082882;
        @StringRes
        public static final int str_load_fail = 2132082883;
        @StringRes
        public static final int submit_register = 2132082884;
        @StringRes
        public static final int third_app_dl_cancel_download_prompt_ex = 2132082885;
        @StringRes
        public static final int third_app_dl_install_failed = 2132082886;
        @StringRes
        public static final int third_app_dl_sure_cancel_download = 2132082887;
        /**
         * Entry 200 (0xC8). tip_off, tip_off_failed and tip_off_success follow at 201 to 203, each
         * longer name after its prefix.
         */
        @StringRes
        public static final int tip = 2132082888;
        @StringRes
        public static final int tip_off = 2132082889;
        @StringRes
        public static final int tip_off_failed = 2132082890;
        @StringRes
        public static final int tip_off_success = 2132082891;
        /**
         * The five ucrop_ strings take entries 204 to 208, starting here at 2132082892.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2132082892;
        @StringRes
        public static final int ucrop_label_edit_photo = 2132082893;
        @StringRes
        public static final int ucrop_label_original = 2132082894;
        @StringRes
        public static final int ucrop_menu_crop = 2132082895;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 2132082896;
        @StringRes
        public static final int unfollow = 2132082897;
        @StringRes
        public static final int update_user_info_failed = 2132082898;
        /**
         * Sixteen upsdk_ strings run from entry 211 to 226 (2132082899 to 2132082914).
         */
        @StringRes
        public static final int upsdk_app_dl_installing = 2132082899;
        @StringRes
        public static final int upsdk_app_download_info_new = 2132082900;
        @StringRes
        public static final int upsdk_app_size = 2132082901;
        @StringRes
        public static final int upsdk_app_version = 2132082902;
        @StringRes
        public static final int upsdk_cancel = 2132082903;
        @StringRes
        public static final int upsdk_checking_update_prompt = 2132082904;
        @StringRes
        public static final int upsdk_choice_update = 2132082905;
        @StringRes
        public static final int upsdk_detail = 2132082906;
        @StringRes
        public static final int upsdk_install = 2132082907;
        @StringRes
        public static final int upsdk_ota_app_name = 2132082908;
        @StringRes
        public static final int upsdk_ota_cancel = 2132082909;
        @StringRes
        public static final int upsdk_ota_force_cancel_new = 2132082910;
        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 2132082911;
        @StringRes
        public static final int upsdk_ota_title = 2132082912;
        @StringRes
        public static final int upsdk_update_check_no_new_version = 2132082913;
        @StringRes
        public static final int upsdk_updating = 2132082914;
        @StringRes
        public static final int user_feedback = 2132082915;
        /**
         * Entry 228. video comes before video_verify (229) because it is that name's prefix.
         */
        @StringRes
        public static final int video = 2132082916;
        /**
         * Last string: 2132082917 is 0x7F1500E5, entry 229, which matches the field count. It is
         * also the largest value in R2 and still below Integer.MAX_VALUE (2147483647).
         */
        @StringRes
        public static final int video_verify = 2132082917;
    }

}
