/*
 * Placeholder ad unit identifiers for two ad networks, held as mutable static strings that other
 * code can read or overwrite at runtime. Keep these placeholders until real ids are assigned.
 */
package fast.live.myapplication.ftr_customads;

public abstract class AdUnitIds {
    public static String fbAdUnitOne = "FB_PLACEMENT_ID_1";
    public static String fbAdUnitTwo = "FB_PLACEMENT_ID_2";
    public static String fbAdUnitThree = "FB_PLACEMENT_ID_3";
    public static String fbAdUnitFour = "FB_PLACEMENT_ID_4";
    public static String fbAdUnitFive = "FB_PLACEMENT_ID_5";
    public static String fbAdUnitSix = "FB_PLACEMENT_ID_5";

    public static String admobAdUnitOne = "ADMOB_AD_UNIT_ID_1";
    public static String admobAdUnitTwo = "ADMOB_AD_UNIT_ID_2";
    public static String placeholderId = "0";

    public static String admobAdUnitThree = "ADMOB_AD_UNIT_ID_3";
}
