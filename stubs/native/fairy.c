/*
 * Stand-in for the game engine "fairy" (native, not rebuilt). Each JNI function that MyKernel
 * declares keeps what it is given and reports the call with its arguments on standard output,
 * through Java's System.out so that the report goes where the app's own output goes. runMain
 * reports what the engine was given and returns at once.
 */
#include <jni.h>
#include <stdio.h>

static char appPath[512], savePath[512];
static int osVersion, traditional, freeSpace, cash, sampleRate, frameSize, paused, touch[3];
static int bitmapWidth, bitmapHeight;

static void report(JNIEnv *env, const char *text) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, outField);
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
    jstring line = (*env)->NewStringUTF(env, text);
    (*env)->CallVoidMethod(env, out, println, line);
    (*env)->DeleteLocalRef(env, line);
    (*env)->DeleteLocalRef(env, out);
    (*env)->DeleteLocalRef(env, system);
}

static void keep(JNIEnv *env, jstring from, char *to, size_t size) {
    const char *chars = from ? (*env)->GetStringUTFChars(env, from, NULL) : NULL;
    snprintf(to, size, "%s", chars ? chars : "null");
    if (chars) {
        (*env)->ReleaseStringUTFChars(env, from, chars);
    }
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_setAppPath(JNIEnv *env, jobject kernel, jstring ext, jstring save, jint os) {
    char text[1100];
    keep(env, ext, appPath, sizeof appPath);
    keep(env, save, savePath, sizeof savePath);
    osVersion = os;
    snprintf(text, sizeof text, "fairy: setAppPath(%s, %s, %d)", appPath, savePath, osVersion);
    report(env, text);
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_setOptions(JNIEnv *env, jclass cls, jboolean trad, jboolean free) {
    char text[64];
    traditional = trad;
    freeSpace = free;
    snprintf(text, sizeof text, "fairy: setOptions(%s, %s)", trad ? "true" : "false", free ? "true" : "false");
    report(env, text);
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_addRewardedCash(JNIEnv *env, jclass cls, jint points) {
    char text[80];
    cash += points;
    snprintf(text, sizeof text, "fairy: addRewardedCash(%d) total %d", points, cash);
    report(env, text);
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_platformQuit(JNIEnv *env, jclass cls) {
    report(env, "fairy: platformQuit()");
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_runMain(JNIEnv *env, jclass cls) {
    char text[1200];
    snprintf(text, sizeof text, "fairy: runMain() with %s, %s, %d, bitmap %dx%d, sound %d/%d", appPath, savePath,
             osVersion, bitmapWidth, bitmapHeight, sampleRate, frameSize);
    report(env, text);
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_InitSound(JNIEnv *env, jclass cls, jint rate, jint frames) {
    char text[64];
    sampleRate = rate;
    frameSize = frames;
    snprintf(text, sizeof text, "fairy: InitSound(%d, %d)", rate, frames);
    report(env, text);
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_setBitmap(JNIEnv *env, jclass cls, jobject bitmap) {
    char text[64];
    bitmapWidth = bitmapHeight = 0;
    if (bitmap) {
        jclass bitmapClass = (*env)->GetObjectClass(env, bitmap);
        bitmapWidth = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getWidth", "()I"));
        bitmapHeight = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, bitmapClass, "getHeight", "()I"));
    }
    snprintf(text, sizeof text, "fairy: setBitmap(%dx%d)", bitmapWidth, bitmapHeight);
    report(env, text);
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_setRenderPaused(JNIEnv *env, jclass cls, jboolean pause) {
    char text[48];
    paused = pause;
    snprintf(text, sizeof text, "fairy: setRenderPaused(%s)", pause ? "true" : "false");
    report(env, text);
}

JNIEXPORT void JNICALL Java_brabelio_quadeza_MyKernel_setTouchAction(JNIEnv *env, jclass cls, jint action, jint x, jint y) {
    char text[64];
    touch[0] = action;
    touch[1] = x;
    touch[2] = y;
    snprintf(text, sizeof text, "fairy: setTouchAction(%d, %d, %d)", action, x, y);
    report(env, text);
}
