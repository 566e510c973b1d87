package fast.live.myapplication.ftr_customads.ads;

/**
 * Both methods discard their arguments.
 */
public class LogUtils {
    // Logging is a no-op
    public static void d(String tag, String msg){
    }
    public static void e(String tag, String msg){
    }
}
