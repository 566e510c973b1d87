package fast.live.myapplication.ftr_utility;

// Logging is switched off; all its methods do nothing
public abstract class Logger {

    /**
     * Kept as no-ops so call sites can stay in place.
     */
    public static void logDebug(String strEvent, String value) {
    }

    public static void logEvent(String strEvent,String value){
    }

    public static void logError(String strEvent, String value) {
    }
}
