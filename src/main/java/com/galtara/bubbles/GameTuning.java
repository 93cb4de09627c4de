/*
 * Holds the game's tuning values as public static, non-final fields, so any code can read them
 * directly or reassign them at run time; GameActivity, for one, compares a stored percentile
 * against randomPercentileThreshold. The fields cover positions on a 480 by 800 design area,
 * speeds and animation figures, colors, ad settings and feature switches. Java runs these
 * initializers once, top to bottom, when the class loads, so a field built from another field
 * takes that field's value at that moment. Later assignments to the source field do not flow into
 * the copy or the derived figure.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.graphics.Color;

/**
 * Class for storing all the game tuning parameters
 */

public final class GameTuning {

    public static String analyticsPrefix = "Bubble_Sky_";
    public static String emptyString = "";
    /**
     * newLevelPrefix and newAssetPrefix hold equal text but are separate fields, so changing one
     * leaves the other as it is.
     */
    public static String newLevelPrefix = "new_";
    public static String newAssetPrefix = "new_";

    /**
     * defaultAdProvider matches the single entry of defaultAdProviders and the second entry of
     * interstitialAdProviders; none of the three is built from another, so they only stay in step
     * if each is changed.
     */
    public static String defaultAdProvider = "admob";
    public static String[] defaultAdProviders = new String[]{"admob"};
    /**
     * The first entry is the same name GameActivity gives its AdMobVideoAds loader when it builds
     * the secondary interstitial provider. Each array here is one shared instance, so writing an
     * element changes it for every reader.
     */
    public static String[] interstitialAdProviders = new String[]{"admob_int_video", "admob"};

    public static int maxRetries = 40;

    public static boolean showTutorial = false;
    public static boolean enableSound = false;
    public static boolean enableMusic = true;
    public static float bubbleSpeedScale = 2;
    // Share of users, by their stored random percentile, for whom analytics is enabled
    public static float randomPercentileThreshold = 1f;
    public static boolean debugOverlay = false;

    /**
     * The design area is 480 wide and 800 high; centerX, shooterCenterX and tipCenterX further
     * down are derived from designWidth and each come to 240 with the current scales.
     */
    public static float designWidth = 480;
    public static float designHeight = 800;
    public static float shooterBaseY = 300;
    public static float shooterRadiusRatio = 0.5f;
    public static float maxShotDistance = 1000;

    public static float bubbleRadius = 85;
    public static float bubbleSpacing = 20;

    public static int startingRowCount = 2;
    public static int rowsPerBatch = 3;
    public static float gravityScale = 1;
    public static int bubblesPerLevelCap = 15;
    public static String analyticsServerUrl = "http://stats.example";
    public static String[] fontFileNames = new String[]{"font.ttf", "Baloo-Regular.ttf"};
    public static boolean useCustomFont = true;
    public static float offsetX = 0;
    public static float offsetY = 0;

    public static float menuTint = 0.2509804f;
    public static boolean showHud = true;
    public static float hudBottomY = 590;
    public static boolean showDebugPanel = false;
    public static boolean animateBubbles = true;
    public static boolean playIntroAnimation = true;
    public static boolean enableParticles = true;
    public static boolean enableShake = true;
    public static boolean enableReplay = false;
    public static boolean enableCheats = false;
    public static boolean enableVibration = true;
    public static boolean enableLeaderboard = false;
    public static boolean enableShare = true;
    public static boolean enableRateDialog = true;
    public static boolean enableBonusRound = false;
    public static float leftWallX = 80;
    public static float topRowY = 310;
    /**
     * Copied from leftWallX (80) at class load, as leftWallEnd is below, so both start equal to
     * the wall and stay 80 if leftWallX is later reassigned.
     */
    public static float leftWallStart = leftWallX;
    public static float shooterRightX = 415;
    public static float leftWallEnd = leftWallX;
    public static float shooterTopX = 520;
    public static float shooterMidX = 280;
    public static float shooterMidY = 410;
    public static float shooterLeftY = 80;
    public static float shooterBottomY = 530;
    public static float shooterOuterX = 180;
    public static float shooterOuterY = 600;
    public static float shooterOuterW = 390;
    public static float bubbleMargin = 15;
    public static float bubbleMarginTop = 10;
    /**
     * Takes bubbleMargin's value, 15, once when the class loads rather than tracking it.
     */
    public static float bubbleInset = bubbleMargin;
    public static float panelMinY = 50;
    public static float panelHeight = 640;
    public static float panelWidth = 330;
    /**
     * Starts equal to panelHeight, 640; bottomBarYAlt and popupMaxHeight further down copy
     * bottomBarY (590) and popupHeight (600) in the same one-time way.
     */
    public static float panelBottom = panelHeight;
    public static boolean panelVisible = true;
    public static float bottomPanelY = 260;
    public static float bottomBarY = 590;
    public static float bottomBarHeight = 36;
    public static float bottomBarYAlt = bottomBarY;
    public static float bottomBarPadding = 120;
    public static float bottomBarMargin = 90;
    /**
     * lightBubbleColor and goldBubbleColor are built with identical components but as two separate
     * Color objects; libGDX Color is mutable, so an in-place change to one does not affect the
     * other.
     */
    public static Color lightBubbleColor = new Color(1, 0.8980392f, 0.23137255f, 1);
    public static int targetFps = 60;
    public static float fpsScale = 2;
    public static Color goldBubbleColor = new Color(1, 0.8980392f, 0.23137255f, 1);
    public static float goldBubbleRadius = 250;
    /**
     * defaultColor, labelColor, subLabelColor, titleColor, shadowColor, highlightColor and
     * adBackdropColor all hold the same Color.c reference, so an in-place change made through any
     * one of them shows through all.
     */
    public static Color defaultColor = Color.c;
    public static int fontSizeSmall = 34;
    public static float fontScaleSmall = 1;
    public static Color labelColor = Color.c;
    public static float labelY = 295;
    public static Color subLabelColor = Color.c;
    public static int fontSizeLarge = 34;
    public static float fontScaleLarge = 1;
    public static Color titleColor = Color.c;
    public static boolean showTitleShadow = false;
    public static Color shadowColor = Color.c;
    public static Color highlightColor = Color.c;
    public static float highlightScale = 1;
    /**
     * The four button groups repeat the same figures, 30, 30 and 35; widths are ints while heights
     * and paddings are floats and can take fractions.
     */
    public static int buttonWidth1 = 30;
    public static float buttonHeight1 = 30;
    public static float buttonPadding1 = 35;
    public static int buttonWidth2 = 30;
    public static float buttonHeight2 = 30;
    public static float buttonPadding2 = 35;
    public static int buttonWidth3 = 30;
    public static float buttonHeight3 = 30;
    public static float buttonPadding3 = 35;
    public static int buttonWidth4 = 30;
    public static float buttonHeight4 = 30;
    public static float buttonPadding4 = 35;
    public static boolean showButtons = true;
    public static float overlayAlpha = 255;
    public static float popupHeight = 600;
    public static float popupPadding = 45;
    public static boolean popupEnabled = true;
    public static float popupMaxHeight = popupHeight;
    public static float popupScale = 0.7f;
    public static float popupOffsetY = 260;
    public static String abTestClassic = "test_new_classic";
    public static String cpmProbabilityKey = "cpm_probability";
    public static String wadUrlKey = "wad_url";
    public static int adRequestLimit = 100;
    public static int adRetryCount = 5;
    public static int adBatchSize = 4;
    public static int adTimeoutSeconds = 30;
    public static int adReloadSeconds = 120;
    public static int maxAdsPerSession = 8;
    public static int minLevelsBeforeAd = 5;
    public static Color adBackdropColor = Color.c;
    public static int hintFontSize = 17;
    public static int hintCount = 1;
    public static int hintDelay = 25;
    public static float hintScale = 2;
    public static boolean hintEnabled = true;
    /**
     * Components are in the 0 to 1 range, with alpha 0.35 leaving the overlay partly see-through.
     */
    public static Color dimOverlayColor = new Color(0.20784314f, 0.20784314f, 0.20784314f, 0.35f);
    public static int pauseMenuY = 650;
    public static int pauseMenuHeight = 120;
    public static boolean showPauseButton = true;
    public static boolean showMenuButton = true;
    public static boolean showSettingsButton = false;
    public static boolean showScoreBoard = true;
    public static boolean showLevelLabel = true;
    public static int scoreBoardWidth = 240;
    public static int comboWidth = 100;
    public static int comboHeight = 100;
    public static int comboLevelStep = 1;
    public static int comboFontSize = 36;
    /**
     * A fresh Color instance of its own, not shared with any other field.
     */
    public static Color whiteColor = new Color(1, 1, 1, 1);
    public static int comboMultiplierMax = 2;
    public static Color warningColor = new Color(0.6392157f, 0.27450982f, 0.039215688f, 1);
    public static boolean showWarning = false;
    public static String warningText = "";
    public static String warningSubtext = "";
    public static boolean enableWarningFlash = false;
    public static boolean enableWarningSound = false;
    public static int warningWidth = 240;
    public static int warningHeight = 80;
    public static int warningOffsetX = 180;
    public static int warningOffsetY = 240;
    public static int dialogWidth = 350;
    public static int dialogHeight = 330;
    public static int dialogMaxWidth = 350;
    public static int dialogMinWidth = 160;
    public static int dialogPadding = 30;
    public static boolean dialogCloseOnTap = false;
    public static int iconX = 345;
    public static int iconY = 130;
    public static boolean iconVisible = false;
    public static int iconSize = 70;
    public static int iconSpacing = 130;
    public static int iconIndex = 0;
    public static int labelFontSize = 18;
    public static int labelMaxChars = 11;
    public static float cameraZoom = 1;
    public static float cameraZoomMin = 1;
    public static float cameraZoomMax = 0.95f;
    public static float cameraPadding = 30;
    public static float worldHeight = 633;
    public static float topMargin = 49;
    public static float sideMargin = 100;
    public static float swipeThreshold = 0.08f;
    public static float swipeSpeed = 0.2f;
    public static float maxShotSpeed = 1200;
    /**
     * Copies worldHeight, 633, at class load; ratingBaseY further down does the same.
     */
    public static float bottomY = worldHeight;
    public static float ballisticScale = 2;
    public static float recoilX = 0;
    public static float recoilY = 0;
    public static float recoilZ = 0;
    public static boolean enableRecoil = false;
    public static float aimLineWidth = 20;
    public static float aimLineLength = 600;
    public static float aimLineStart = 128;
    public static float aimLineMaxX = 480;
    public static float aimLineAlpha = 0.7f;
    /**
     * Computed once at load as (480 * 1) / 2 = 240; designWidth is a float, so the result keeps
     * any fraction an odd width would give.
     */
    public static float shooterCenterX = (designWidth * cameraZoom) / 2;
    public static float shooterOffsetY = 47;
    public static float shooterAngle = 0;
    /**
     * 633 - 110 = 523 at load; tipTopY repeats the same expression, and hudOffsetY subtracts 115
     * instead, giving 518.
     */
    public static float shooterTopY = worldHeight - 110;
    public static boolean enableShooterSwap = true;
    public static int shooterMaxCount = 1;
    public static int bubbleSpawnCount = 50;
    public static int columnCount = 11;
    public static float columnScale = 1;
    public static float rowScale = 1;
    public static float rowSpacingScale = 0.9f;
    public static float fallSpeed = 1200;
    public static float fallAccel = 0.2f;
    public static float fallDamping = 0.08f;
    public static float dropDelay = 30;
    public static float dropHeight = 58;
    /**
     * ballisticBase, recoilAxisZ and recoilAxisY take the values of ballisticScale (2), recoilZ
     * (0) and recoilY (0) as they stand when the class loads.
     */
    public static float ballisticBase = ballisticScale;
    public static float recoilAxisZ = recoilZ;
    public static float recoilAxisY = recoilY;
    public static float minPopRadius = 60;
    /**
     * A literal 633 equal to worldHeight's starting value but not tied to it, so reassigning
     * worldHeight leaves screenBottom unchanged.
     */
    public static float screenBottom = 633;
    public static boolean enableScreenShake = false;
    public static float shakeStrength = 401;
    public static float shakeDuration = 12;
    public static int maxParticles = 10000;
    /**
     * lineWidthBase copies aimLineWidth (20); aimOriginY copies aimLineStart (128) and aimOriginX
     * copies aimLineMaxX (480), each as a load-time snapshot.
     */
    public static float lineWidthBase = aimLineWidth;
    public static float hudTopY = 605;
    public static float aimOriginY = aimLineStart;
    public static float aimOriginX = aimLineMaxX;
    public static float fadeAlpha = 0.7f;
    public static float centerX = (designWidth * columnScale) / 2;
    /**
     * Width of one column step: 480 * 1 / 11 is about 43.64, times rowScale 1, plus 5, gives about
     * 48.64. The division is done in float because designWidth is a float, so the fraction is
     * kept.
     */
    public static float columnStepX = ((designWidth * columnScale) / columnCount) * rowScale + 5;
    public static float columnStepY = 18;
    public static float hudOffsetY = worldHeight - 115;
    public static boolean enableHud = true;
    public static int maxBubbles = 10000;
    public static int pointsPerPop = 2;
    public static int maxScore = 10000;
    public static float maxShotSpeedFast = 1400;
    public static float shotCooldown = 0.1f;
    public static boolean enableCooldown = true;
    public static float minDropY = -80;
    public static boolean enableGhost = true;
    public static boolean enableSnap = true;
    public static float snapStrength = 1;
    public static float maxDropSpeed = 1200;
    public static float bounceDamping = 0.9f;
    public static float bounceCount = 5;
    public static float floorY = 585;
    public static float floorFriction = 0.2f;
    public static float overshootScale = 1.12f;
    public static float overshootDuration = 30;
    public static float overshootOffsetX = 0;
    public static float overshootOffsetY = 0;
    public static float pulseSpeed = 1200;
    public static float pulseAmount = 0.1f;
    public static float pulseFrequency = 6;
    public static float tipY = 570;
    public static float tipMaxY = 632;
    public static float tipFontSize = 30;
    public static float tipAlpha = 0.2f;
    public static float tipPadding = 15;
    public static float tipBottomY = 602;
    public static float tipOffsetX = 0;
    public static float tipTopY = worldHeight - 110;
    public static float tipFadeAlpha = 0.7f;
    /**
     * tipCenterX and tipColumnStep repeat the formulas of centerX and columnStepX, so each pair
     * comes out equal at load (240 and about 48.64), but they are separate fields and drift apart
     * once either one is reassigned.
     */
    public static float tipCenterX = (designWidth * columnScale) / 2;
    public static float tipColumnStep = ((designWidth * columnScale) / columnCount) * rowScale + 5;
    public static boolean enableTips = true;
    public static boolean enableTutorial = true;
    public static float tutorialY = 230;
    public static float tutorialPadding = 25;
    public static float tutorialOffsetX = 0;
    public static float tutorialWidth = 380;
    public static float tutorialMargin = 25;
    public static float tutorialOffsetY = 0;
    public static float scoreY = 530;
    public static float scoreSpacing = 25;
    public static float scoreMaxY = 600;
    public static float scoreFontY = 133;
    public static float bestScoreY = 680;
    public static float bestScoreSpacing = 20;
    public static float bestScorePadding = 15;
    public static float bestScoreMargin = 15;
    public static float bestScoreWidth = 380;
    public static float bestScoreHeight = 15;
    public static Color redColor = new Color(0.8f, 0, 0, 1);
    public static Color greenColor = new Color(0, 0.8f, 0, 1);
    public static Color purpleColor = new Color(0.3529412f, 0.1882353f, 0.98039216f, 1);
    public static Color pinkColor = new Color(0.9843137f, 0.22745098f, 0.7411765f, 1);
    public static Color violetColor = new Color(0.7254902f, 0.13333334f, 0.94509804f, 1);
    public static Color goldColor = new Color(0.99607843f, 0.73333335f, 0.03137255f, 1);
    public static int starsPerLevel = 1;
    public static int maxLevelScore = 10000;
    public static float starThresholdA = 265;
    public static float starThresholdB = 600;
    public static float starThresholdRatio = 0.9166667f;
    public static float ratingX = 300;
    public static float ratingY = 600;
    public static float ratingMaxY = 700;
    public static float ratingWidth = 600;
    public static float ratingAlpha = 0.6f;
    public static float ratingOffsetX = 200;
    public static float ratingOffsetY = 300;
    public static float ratingScaleStep = 0.03f;
    public static float ratingDelay = 1100;
    public static float ratingFadeIn = 0.5f;
    public static float ratingFadeOut = 0.9f;
    public static float ratingHoldTime = 30;
    public static float ratingBottomY = 565;
    public static float ratingButtonSize = 40;
    public static float ratingButtonWidth = 100;
    public static float ratingButtonAlpha = 0.08f;
    public static float ratingButtonScale = 0.2f;
    public static float ratingBaseY = worldHeight;
    public static float ratingShiftX = 0;
    public static float ratingShiftY = 0;
    public static float ratingShiftZ = 0;
    /**
     * The left and right edge figures match (bounce 4, max X 860) but are separate fields, so each
     * side can be tuned on its own.
     */
    public static float edgeBounce = 4;
    public static float edgeMaxX = 860;
    public static float edgeMinX = -4;
    public static float edgeOffsetY = 0;
    public static float edgeRightBounce = 4;
    public static float edgeRightMaxX = 860;
    public static boolean enableEdgeBounce = true;
    public static boolean enableEdgeRebound = true;
    public static boolean enableEdgeSound = true;
    /**
     * startingLives 3, extraLives 2 and lifeCap 9 are independent figures; nothing in this class
     * ties them together, so it does not stop a cap being set below the starting count.
     */
    public static int extraLives = 2;
    public static int startingLives = 3;
    public static int lifeRefillSeconds = 15;
    public static int lifeCap = 9;
    public static int lifeRewardAmount = 10;
}
