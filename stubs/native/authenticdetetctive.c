/*
 * Stand-in for the native library "authenticdetetctive" that App loads: its four accessors give the
 * S3 settings. They read the Java system properties s3.accessKey, s3.secretKey, s3.endPoint and
 * s3.bucketName; unset ones point at the local S3 stand-in (http://127.0.0.1:<s3.port>, bucket
 * "local").
 */
#include <jni.h>
#include <stdio.h>

static jstring property(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    jstring def = (*env)->NewStringUTF(env, fallback);
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, key, def);
}

JNIEXPORT jstring JNICALL Java_com_galnebex_authentic_1detective_App_awsAccessKey(JNIEnv *env, jobject app) {
    return property(env, "s3.accessKey", "local-access-key");
}

JNIEXPORT jstring JNICALL Java_com_galnebex_authentic_1detective_App_awsSecretKey(JNIEnv *env, jobject app) {
    return property(env, "s3.secretKey", "local-secret-key");
}

JNIEXPORT jstring JNICALL Java_com_galnebex_authentic_1detective_App_awsEndPoint(JNIEnv *env, jobject app) {
    char fallback[64];
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring port = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, "s3.port"), (*env)->NewStringUTF(env, "9000"));
    const char *chars = (*env)->GetStringUTFChars(env, port, NULL);
    snprintf(fallback, sizeof fallback, "http://127.0.0.1:%s", chars);
    (*env)->ReleaseStringUTFChars(env, port, chars);
    return property(env, "s3.endPoint", fallback);
}

JNIEXPORT jstring JNICALL Java_com_galnebex_authentic_1detective_App_awsBucketName(JNIEnv *env, jobject app) {
    return property(env, "s3.bucketName", "local");
}
