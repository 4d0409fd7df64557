/*
 * Plain stand-in for the sign-in SDK's native library alicomphonenumberauthsdk-release_alijtca_plus,
 * which can't be had. It implements the natives of the vendors com.mobile.auth.gatewayauth.a.d
 * ("cm_zyhl") and com.mobile.auth.gatewayauth.b.a ("cu_xw"): the factory makes the vendor once
 * through its constructor and keeps it in r; the carriers being out of reach here, a pre-login or
 * a token request is refused at once and reported through the vendor's own failure report.
 */
#include <jni.h>

#define D "com/mobile/auth/gatewayauth/a/d"
#define A "com/mobile/auth/gatewayauth/b/a"
#define NO_CARRIER_CODE "NO_CARRIER"
#define NO_CARRIER_MSG "the carrier is out of reach"
#define NO_CARRIER_RET "{\"code\":\"" NO_CARRIER_CODE "\",\"msg\":\"" NO_CARRIER_MSG "\"}"
/* The vendor's type, and its failure report's signature. */
#define TYPE(name) "L" name ";"
#define REPORT(name) "(L" name ";Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"

static jobject make(JNIEnv *env, const char *name, const char *type, jobject context, jobject listener, jstring appId,
                    jstring appSecret, jint timeout) {
    jclass vendor = (*env)->FindClass(env, name);
    jfieldID r = (*env)->GetStaticFieldID(env, vendor, "r", type);
    jobject kept = (*env)->GetStaticObjectField(env, vendor, r);
    if (kept == NULL) {
        jmethodID init = (*env)->GetMethodID(env, vendor, "<init>",
                "(Landroid/content/Context;Lcom/mobile/auth/gatewayauth/TokenResultListener;Ljava/lang/String;Ljava/lang/String;I)V");
        kept = (*env)->NewObject(env, vendor, init, context, listener, appId, appSecret, timeout);
        if (kept != NULL) {
            (*env)->SetStaticObjectField(env, vendor, r, kept);
        }
    }
    return kept;
}

/* Starts the attempt's record in mode m, then reports the carrier's refusal through report. */
static void refuse(JNIEnv *env, jobject self, const char *report, const char *signature, jint mode) {
    jclass vendor = (*env)->GetObjectClass(env, self);
    jclass base = (*env)->FindClass(env, "com/mobile/auth/gatewayauth/a_2");
    jclass ustruct = (*env)->FindClass(env, "com/mobile/auth/gatewayauth/model/UStruct");
    jclass clock = (*env)->FindClass(env, "com/mobile/auth/gatewayauth/utils/b");
    jobject record = (*env)->NewObject(env, ustruct, (*env)->GetMethodID(env, ustruct, "<init>", "()V"));
    jobject now = (*env)->CallStaticObjectMethod(env, clock,
            (*env)->GetStaticMethodID(env, clock, "a", "()Ljava/lang/String;"));
    (*env)->CallVoidMethod(env, record,
            (*env)->GetMethodID(env, ustruct, "setStartTime", "(Ljava/lang/String;)V"), now);
    (*env)->SetObjectField(env, self,
            (*env)->GetFieldID(env, base, "k", "Lcom/mobile/auth/gatewayauth/model/UStruct;"), record);
    (*env)->SetIntField(env, self, (*env)->GetFieldID(env, base, "m", "I"), mode);
    (*env)->CallStaticVoidMethod(env, vendor, (*env)->GetStaticMethodID(env, vendor, report, signature), self,
            (*env)->NewStringUTF(env, NO_CARRIER_RET), (*env)->NewStringUTF(env, NO_CARRIER_CODE),
            (*env)->NewStringUTF(env, NO_CARRIER_MSG));
}

static void pre_login(JNIEnv *env, jobject self, const char *report, const char *signature, jobject listener) {
    jclass base = (*env)->FindClass(env, "com/mobile/auth/gatewayauth/a_2");
    (*env)->SetObjectField(env, self,
            (*env)->GetFieldID(env, base, "g", "Lcom/mobile/auth/gatewayauth/PreLoginResultListener;"), listener);
    refuse(env, self, report, signature, 4);
}

/* com.mobile.auth.gatewayauth.a.d, "cm_zyhl" */

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_a_d_a__Landroid_content_Context_2Lcom_mobile_auth_gatewayauth_TokenResultListener_2Ljava_lang_String_2Ljava_lang_String_2I(
        JNIEnv *env, jclass cls, jobject context, jobject listener, jstring appId, jstring appSecret, jint timeout) {
    return make(env, D, TYPE(D), context, listener, appId, appSecret, timeout);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_a_d_a__(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_a_d_a__Ljava_lang_String_2(JNIEnv *env, jobject self, jstring key) {
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_a_d_a__Ljava_lang_String_2ILcom_mobile_auth_gatewayauth_PreLoginResultListener_2(
        JNIEnv *env, jobject self, jstring json, jint timeout, jobject listener) {
    pre_login(env, self, "access$5100", REPORT(D), listener);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_a_d_b__(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_a_d_b__Ljava_lang_String_2(JNIEnv *env, jobject self, jstring json) {
    refuse(env, self, "access$5100", REPORT(D), 0);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_a_d_c(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_a_d_f(JNIEnv *env, jobject self) {
}

/* com.mobile.auth.gatewayauth.b.a, "cu_xw" */

JNIEXPORT jobject JNICALL
Java_com_mobile_auth_gatewayauth_b_a_a__Landroid_content_Context_2Lcom_mobile_auth_gatewayauth_TokenResultListener_2Ljava_lang_String_2Ljava_lang_String_2I(
        JNIEnv *env, jclass cls, jobject context, jobject listener, jstring appId, jstring appSecret, jint timeout) {
    return make(env, A, TYPE(A), context, listener, appId, appSecret, timeout);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_b_a_a__(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_b_a_a__Ljava_lang_String_2(JNIEnv *env, jobject self, jstring ignore) {
}

JNIEXPORT void JNICALL
Java_com_mobile_auth_gatewayauth_b_a_a__Ljava_lang_String_2ILcom_mobile_auth_gatewayauth_PreLoginResultListener_2(
        JNIEnv *env, jobject self, jstring json, jint timeout, jobject listener) {
    pre_login(env, self, "access$6200", REPORT(A), listener);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_b_a_b(JNIEnv *env, jobject self, jstring json) {
    refuse(env, self, "access$6200", REPORT(A), 0);
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_b_a_c__(JNIEnv *env, jobject self) {
}

JNIEXPORT void JNICALL Java_com_mobile_auth_gatewayauth_b_a_c__Ljava_lang_String_2(JNIEnv *env, jobject self, jstring ignore) {
}
