// The app's native library: gives ftr_MyCricketApp its base URLs. Each address is read from the
// Java system property cricket.api.url (the API server on this machine), with a localhost
// default.
#include <jni.h>

static jstring apiUrl(JNIEnv *env) {
    jclass system = env->FindClass("java/lang/System");
    jmethodID getProperty = env->GetStaticMethodID(system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) env->CallStaticObjectMethod(system, getProperty,
            env->NewStringUTF("cricket.api.url"), env->NewStringUTF("http://127.0.0.1:8089/"));
}

#define BASE_URL(name) extern "C" JNIEXPORT jstring JNICALL \
    Java_fast_live_myapplication_ftr_1MyCricketApp_##name(JNIEnv *env, jobject) { return apiUrl(env); }

BASE_URL(getMatchBaseUrl)
BASE_URL(getNewsBase)
BASE_URL(getScheduleBase)
BASE_URL(getImage)
BASE_URL(getRegular)
BASE_URL(getTeam)
BASE_URL(getPortal)
