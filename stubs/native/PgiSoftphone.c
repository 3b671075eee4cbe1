/*
 * Stand-in for the native softphone engine behind PGi.Softphone.SWIG (libPgiSoftphone.so), which
 * can't be had. It implements the natives of PgiSoftphoneJNI that the app's VoIP path calls and
 * keeps the engine's state: the library, accounts and their registration, calls and their invite
 * state, the microphone and the selected audio devices. Events (registration, call state, stream,
 * IP change, log lines) are queued and delivered from the engine's own thread through the SWIG
 * director upcalls PgiSoftphoneJNI.SwigDirector_SoftphoneCallbacks_*, as the real engine does. No
 * SIP or RTP goes on the wire. Built by src/build/softphone-native.sh.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) JNIEXPORT JNICALL Java_PGi_Softphone_SWIG_PgiSoftphoneJNI_##name

enum { ERR_NONE = 0, ERR_LIB_INIT = 1, ERR_INVALID_ARG = 2, ERR_CALL_INACTIVE = 3, ERR_PLATFORM = 4 };
/* CallState: the PJSIP invite states. */
enum { INV_NULL, INV_CALLING, INV_INCOMING, INV_EARLY, INV_CONNECTING, INV_CONFIRMED, INV_DISCONNECTED };

typedef struct { int logLevel; jboolean logICE; } LoggingOptions;
typedef struct { char *contactUriParms, *contactHeaderParms; } AccountSipConfig;
typedef struct { jboolean rtcpMux; int srtpOption; } AccountMediaConfig;
typedef struct { char *turnServer, *turnUserName, *turnUserPassword; jboolean turnTLS; } AccountTurnConfig;
typedef struct { jboolean hangUpCalls; } AccountIPChangeConfig;
typedef struct { jboolean sipTLS; } AccountTransportConfig;
typedef struct {
    char *accountUserName, *accountUserPassword, *registrarServer, *proxyServer;
    AccountSipConfig sipConfig; AccountMediaConfig mediaConfig; AccountTurnConfig turnConfig;
    AccountIPChangeConfig ipChangeConfig; AccountTransportConfig transportConfig;
} AccountConfig;
typedef struct { char *errorString; int tier; } ErrorDesc;
typedef struct { int index; char *name; int inputChannels, outputChannels; } AudioDevice;
typedef struct { int clockRate; char *codecName, *remoteRtpAddress, *remoteRtcpAddress; } StreamInfo;
typedef struct { jobject self; } Director;

typedef struct { char *user, *password, *registrar; int registered; } Account;
typedef struct { Account *account; int state; char *remoteUri; } Call;

enum { EV_REGISTRATION, EV_CALL_STATE, EV_STREAM, EV_IP_CHANGE, EV_LOG, EV_QUIT };
typedef struct Event {
    int kind; jlong handle; int state, status; jboolean flag; char *text; StreamInfo *stream;
    struct Event *next;
} Event;

static JavaVM *vm;
static jclass jni;
static jmethodID upRegistration, upCallState, upIncoming, upStream, upLogging, upIpChange, upAlarm;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t wake = PTHREAD_COND_INITIALIZER;
static Event *head, *tail;
static pthread_t engine;
static int initialized;
static Director *callbacks;
static jobject callbackContext, logContext;
static int audioEnabled = 1, playoutDevice, recordingDevice;
static AudioDevice devices[] = {
    {0, "Earpiece", 1, 1},
    {1, "Loudspeaker", 1, 2},
};
#define DEVICE_COUNT ((int) (sizeof devices / sizeof devices[0]))

static char *copy(const char *s) { return s ? strdup(s) : NULL; }
static int empty(const char *s) { return s == NULL || *s == 0; }

static char *fromJava(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return copy;
}
static void setString(JNIEnv *env, char **field, jstring value) { free(*field); *field = fromJava(env, value); }
static jstring toJava(JNIEnv *env, const char *s) { return s ? (*env)->NewStringUTF(env, s) : NULL; }
static void putError(JNIEnv *env, jintArray out, int code) {
    if (out != NULL && (*env)->GetArrayLength(env, out) > 0) (*env)->SetIntArrayRegion(env, out, 0, 1, &code);
}

static void post(Event *e) {
    pthread_mutex_lock(&lock);
    if (tail) tail->next = e; else head = e;
    tail = e;
    pthread_cond_signal(&wake);
    pthread_mutex_unlock(&lock);
}
static Event *event(int kind, jlong handle) {
    Event *e = calloc(1, sizeof *e);
    e->kind = kind; e->handle = handle;
    return e;
}
static void logLine(const char *fmt, const char *arg) {
    char line[512];
    snprintf(line, sizeof line, fmt, arg ? arg : "");
    Event *e = event(EV_LOG, 0);
    e->text = strdup(line);
    post(e);
}
static void callState(Call *call, int state) {
    call->state = state;
    Event *e = event(EV_CALL_STATE, (jlong) (intptr_t) call);
    e->state = state;
    post(e);
}

/* The engine thread: hands each queued event to the app's SoftphoneCallbacks through the upcalls. */
static void deliver(JNIEnv *env, Event *e) {
    jobject self = callbacks ? (*env)->NewLocalRef(env, callbacks->self) : NULL;
    if (self == NULL) return;
    switch (e->kind) {
    case EV_REGISTRATION:
        (*env)->CallStaticVoidMethod(env, jni, upRegistration, self, e->handle, e->flag, e->status, callbackContext);
        break;
    case EV_CALL_STATE:
        (*env)->CallStaticVoidMethod(env, jni, upCallState, self, e->handle, e->state, callbackContext);
        break;
    case EV_STREAM: /* Java takes ownership of the StreamInfo and frees it with delete_StreamInfo. */
        (*env)->CallStaticVoidMethod(env, jni, upStream, self, e->handle, (jlong) (intptr_t) e->stream, callbackContext);
        break;
    case EV_IP_CHANGE:
        (*env)->CallStaticVoidMethod(env, jni, upIpChange, self, callbackContext);
        break;
    case EV_LOG: {
        jstring text = (*env)->NewStringUTF(env, e->text);
        (*env)->CallStaticVoidMethod(env, jni, upLogging, self, text, logContext);
        (*env)->DeleteLocalRef(env, text);
        break;
    }
    }
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionDescribe(env); (*env)->ExceptionClear(env); }
    (*env)->DeleteLocalRef(env, self);
}

static void *run(void *unused) {
    JNIEnv *env;
    JavaVMAttachArgs args = {JNI_VERSION_1_6, "softphone-engine", NULL};
    (*vm)->AttachCurrentThreadAsDaemon(vm, (void **) &env, &args);
    for (;;) {
        pthread_mutex_lock(&lock);
        while (head == NULL) pthread_cond_wait(&wake, &lock);
        Event *e = head;
        head = e->next;
        if (head == NULL) tail = NULL;
        pthread_mutex_unlock(&lock);
        int quit = e->kind == EV_QUIT;
        if (!quit) deliver(env, e);
        free(e->text);
        free(e);
        if (quit) break;
    }
    (*vm)->DetachCurrentThread(vm);
    return unused;
}

void FN(swig_1module_1init)(JNIEnv *env, jclass cls) {
    (*env)->GetJavaVM(env, &vm);
    jni = (*env)->NewGlobalRef(env, cls);
    const char *cb = "(LPGi/Softphone/SWIG/SoftphoneCallbacks;";
    char sig[128];
#define UPCALL(var, name, rest) snprintf(sig, sizeof sig, "%s%s", cb, rest); \
    var = (*env)->GetStaticMethodID(env, cls, "SwigDirector_SoftphoneCallbacks_" name, sig)
    UPCALL(upRegistration, "registrationStateCB", "JZILjava/lang/Object;)V");
    UPCALL(upCallState, "callStateCB", "JILjava/lang/Object;)V");
    UPCALL(upIncoming, "incomingCallCB", "JJLjava/lang/Object;)V");
    UPCALL(upStream, "streamCreatedCB", "JJLjava/lang/Object;)V");
    UPCALL(upLogging, "loggingCB", "Ljava/lang/String;Ljava/lang/Object;)V");
    UPCALL(upIpChange, "ipChangeCompletedCB", "Ljava/lang/Object;)V");
    UPCALL(upAlarm, "trunkQualityAlarmCB", "JIILjava/lang/Object;)V");
}

/* Constants (PgiSoftphoneConstants). */
jstring FN(DOLBY_1LEGACY_1get)(JNIEnv *env, jclass c) { return toJava(env, "legacy"); }
jstring FN(DOLBY_1CURRENT_1get)(JNIEnv *env, jclass c) { return toJava(env, "current"); }
jint FN(SOFTPHONE_1ERROR_1NONE_1get)(JNIEnv *env, jclass c) { return ERR_NONE; }
jint FN(SOFTPHONE_1ERROR_1LIB_1INIT_1get)(JNIEnv *env, jclass c) { return ERR_LIB_INIT; }
jint FN(SOFTPHONE_1ERROR_1INVALID_1ARG_1get)(JNIEnv *env, jclass c) { return ERR_INVALID_ARG; }
jint FN(SOFTPHONE_1ERROR_1CALL_1INACTIVE_1get)(JNIEnv *env, jclass c) { return ERR_CALL_INACTIVE; }
jint FN(SOFTPHONE_1ERROR_1PLATFORM_1NOT_1SUPPORTED_1get)(JNIEnv *env, jclass c) { return ERR_PLATFORM; }
jstring FN(getReleaseId)(JNIEnv *env, jclass c) { return toJava(env, "stand-in 1.0"); }

/* The director (SoftphoneCallbacks): the native side keeps a weak reference to the Java object. */
jlong FN(new_1SoftphoneCallbacks)(JNIEnv *env, jclass c) { return (jlong) (intptr_t) calloc(1, sizeof(Director)); }
void FN(SoftphoneCallbacks_1director_1connect)(JNIEnv *env, jclass c, jobject self, jlong ptr, jboolean own, jboolean weak) {
    Director *d = (Director *) (intptr_t) ptr;
    d->self = weak ? (*env)->NewWeakGlobalRef(env, self) : (*env)->NewGlobalRef(env, self);
}
void FN(delete_1SoftphoneCallbacks)(JNIEnv *env, jclass c, jlong ptr) {
    Director *d = (Director *) (intptr_t) ptr;
    pthread_mutex_lock(&lock);
    if (callbacks == d) callbacks = NULL;
    pthread_mutex_unlock(&lock);
    if (d->self) (*env)->DeleteWeakGlobalRef(env, d->self);
    free(d);
}
void FN(setCallbacks)(JNIEnv *env, jclass c, jlong ptr, jobject self) { callbacks = (Director *) (intptr_t) ptr; }
/* The base class's own callbacks do nothing, as the engine's default handlers. */
#define BASE_CB(name, ...) \
    void FN(SoftphoneCallbacks_1##name)(JNIEnv *env, jclass c, jlong p, jobject s, __VA_ARGS__) {} \
    void FN(SoftphoneCallbacks_1##name##SwigExplicitSoftphoneCallbacks)(JNIEnv *env, jclass c, jlong p, jobject s, __VA_ARGS__) {}
BASE_CB(registrationStateCB, jlong a, jboolean r, jint code, jobject u)
BASE_CB(callStateCB, jlong call, jint state, jobject u)
BASE_CB(incomingCallCB, jlong a, jlong call, jobject u)
BASE_CB(streamCreatedCB, jlong call, jlong si, jobject sio, jobject u)
BASE_CB(loggingCB, jstring msg, jobject u)
BASE_CB(ipChangeCompletedCB, jobject u)
BASE_CB(trunkQualityAlarmCB, jlong call, jint type, jint severity, jobject u)

/* LoggingOptions. */
jlong FN(new_1LoggingOptions)(JNIEnv *env, jclass c) { return (jlong) (intptr_t) calloc(1, sizeof(LoggingOptions)); }
void FN(delete_1LoggingOptions)(JNIEnv *env, jclass c, jlong p) { free((void *) (intptr_t) p); }
void FN(LoggingOptions_1logLevel_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jint v) { ((LoggingOptions *) (intptr_t) p)->logLevel = v; }
jint FN(LoggingOptions_1logLevel_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return ((LoggingOptions *) (intptr_t) p)->logLevel; }
void FN(LoggingOptions_1logICE_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jboolean v) { ((LoggingOptions *) (intptr_t) p)->logICE = v; }
jboolean FN(LoggingOptions_1logICE_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return ((LoggingOptions *) (intptr_t) p)->logICE; }

/* The library. */
jint FN(initLibrary)(JNIEnv *env, jclass c, jobject cbContext, jstring sdkName, jlong logOpt, jobject logOptObj,
                     jstring cacheFolder, jstring sessionDataPath, jstring resourcesPath, jobject logCtx) {
    if (initialized) return ERR_LIB_INIT;
    if (sdkName == NULL) return ERR_INVALID_ARG;
    callbackContext = cbContext ? (*env)->NewGlobalRef(env, cbContext) : NULL;
    logContext = logCtx ? (*env)->NewGlobalRef(env, logCtx) : NULL;
    audioEnabled = 1;
    playoutDevice = recordingDevice = 0;
    pthread_create(&engine, NULL, run, NULL);
    initialized = 1;
    char *name = fromJava(env, sdkName);
    logLine("library initialised for %s", name);
    free(name);
    return ERR_NONE;
}
void FN(shutDownLibrary)(JNIEnv *env, jclass c) {
    if (!initialized) return;
    logLine("library shut down%s", NULL);
    post(event(EV_QUIT, 0));
    pthread_join(engine, NULL);
    initialized = 0;
    if (callbackContext) (*env)->DeleteGlobalRef(env, callbackContext);
    if (logContext) (*env)->DeleteGlobalRef(env, logContext);
    callbackContext = logContext = NULL;
}
jint FN(handleIpChange)(JNIEnv *env, jclass c) {
    if (!initialized) return ERR_LIB_INIT;
    post(event(EV_IP_CHANGE, 0));
    return ERR_NONE;
}
jlong FN(getErrorInfo)(JNIEnv *env, jclass c, jint code) {
    static const char *text[] = {"no error", "library not initialised", "invalid argument", "call inactive",
                                 "platform not supported"};
    ErrorDesc *d = calloc(1, sizeof *d);
    d->errorString = strdup(code >= 0 && code <= ERR_PLATFORM ? text[code] : "unknown error");
    return (jlong) (intptr_t) d;
}
void FN(delete_1ErrorDesc)(JNIEnv *env, jclass c, jlong p) {
    ErrorDesc *d = (ErrorDesc *) (intptr_t) p;
    if (d) free(d->errorString);
    free(d);
}
jstring FN(ErrorDesc_1errorString_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return toJava(env, ((ErrorDesc *) (intptr_t) p)->errorString); }
jint FN(ErrorDesc_1tier_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return ((ErrorDesc *) (intptr_t) p)->tier; }

/* AccountConfig. */
jlong FN(new_1AccountConfig)(JNIEnv *env, jclass c) { return (jlong) (intptr_t) calloc(1, sizeof(AccountConfig)); }
void FN(delete_1AccountConfig)(JNIEnv *env, jclass c, jlong p) {
    AccountConfig *a = (AccountConfig *) (intptr_t) p;
    if (a == NULL) return;
    free(a->accountUserName); free(a->accountUserPassword); free(a->registrarServer); free(a->proxyServer);
    free(a->sipConfig.contactUriParms); free(a->sipConfig.contactHeaderParms);
    free(a->turnConfig.turnServer); free(a->turnConfig.turnUserName); free(a->turnConfig.turnUserPassword);
    free(a);
}
#define CONFIG_STRING(field) \
    void FN(AccountConfig_1##field##_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jstring v) { setString(env, &((AccountConfig *) (intptr_t) p)->field, v); } \
    jstring FN(AccountConfig_1##field##_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return toJava(env, ((AccountConfig *) (intptr_t) p)->field); }
CONFIG_STRING(accountUserName)
CONFIG_STRING(accountUserPassword)
CONFIG_STRING(registrarServer)
CONFIG_STRING(proxyServer)

/* Accounts: registration succeeds (200) for an account with a user name and a registrar, else 403. */
jlong FN(createAccount)(JNIEnv *env, jclass c, jlong p, jobject o, jintArray err) {
    AccountConfig *cfg = (AccountConfig *) (intptr_t) p;
    if (!initialized) { putError(env, err, ERR_LIB_INIT); return 0; }
    if (cfg == NULL) { putError(env, err, ERR_INVALID_ARG); return 0; }
    Account *a = calloc(1, sizeof *a);
    a->user = copy(cfg->accountUserName);
    a->password = copy(cfg->accountUserPassword);
    a->registrar = copy(!empty(cfg->registrarServer) ? cfg->registrarServer : cfg->proxyServer);
    logLine("account created for %s", a->user);
    putError(env, err, ERR_NONE);
    return (jlong) (intptr_t) a;
}
jint FN(setRegistration)(JNIEnv *env, jclass c, jlong h, jboolean enable) {
    Account *a = (Account *) (intptr_t) h;
    if (!initialized) return ERR_LIB_INIT;
    if (a == NULL) return ERR_INVALID_ARG;
    int ok = !enable || (!empty(a->user) && !empty(a->registrar));
    a->registered = enable && ok;
    Event *e = event(EV_REGISTRATION, h);
    e->flag = (jboolean) a->registered;
    e->status = ok ? 200 : 403;
    logLine(a->registered ? "registered with %s" : "not registered with %s", a->registrar);
    post(e);
    return ERR_NONE;
}
jint FN(destroyAccount)(JNIEnv *env, jclass c, jlong h) {
    Account *a = (Account *) (intptr_t) h;
    if (a == NULL) return ERR_INVALID_ARG;
    free(a->user); free(a->password); free(a->registrar); free(a);
    return ERR_NONE;
}

/* Calls: CALLING, EARLY, CONNECTING, CONFIRMED with its audio stream; hang-up ends in DISCONNECTED. */
jlong FN(createCall)(JNIEnv *env, jclass c, jlong h, jintArray err) {
    if (!initialized) { putError(env, err, ERR_LIB_INIT); return 0; }
    if (h == 0) { putError(env, err, ERR_INVALID_ARG); return 0; }
    Call *call = calloc(1, sizeof *call);
    call->account = (Account *) (intptr_t) h;
    putError(env, err, ERR_NONE);
    return (jlong) (intptr_t) call;
}
jint FN(makeCall)(JNIEnv *env, jclass c, jlong h, jstring uri) {
    Call *call = (Call *) (intptr_t) h;
    if (!initialized) return ERR_LIB_INIT;
    char *remote = fromJava(env, uri);
    if (call == NULL || remote == NULL || strncmp(remote, "sip:", 4) != 0) { free(remote); return ERR_INVALID_ARG; }
    if (call->state != INV_NULL || !call->account->registered) { free(remote); return ERR_CALL_INACTIVE; }
    call->remoteUri = remote;
    logLine("calling %s", remote);
    callState(call, INV_CALLING);
    callState(call, INV_EARLY);
    callState(call, INV_CONNECTING);
    callState(call, INV_CONFIRMED);
    const char *at = strchr(remote, '@');
    char address[256];
    snprintf(address, sizeof address, "%s", at ? at + 1 : remote + 4);
    address[strcspn(address, ":;>")] = 0;
    StreamInfo *si = calloc(1, sizeof *si);
    si->clockRate = 48000;
    si->codecName = strdup("opus");
    char rtp[300];
    snprintf(rtp, sizeof rtp, "%s:4000", address);
    si->remoteRtpAddress = strdup(rtp);
    snprintf(rtp, sizeof rtp, "%s:4001", address);
    si->remoteRtcpAddress = strdup(rtp);
    Event *e = event(EV_STREAM, h);
    e->stream = si;
    post(e);
    return ERR_NONE;
}
jint FN(hangUpCall)(JNIEnv *env, jclass c, jlong h) {
    Call *call = (Call *) (intptr_t) h;
    if (call == NULL) return ERR_INVALID_ARG;
    if (call->state == INV_NULL || call->state == INV_DISCONNECTED) return ERR_CALL_INACTIVE;
    logLine("hung up %s", call->remoteUri);
    callState(call, INV_DISCONNECTED);
    return ERR_NONE;
}
jint FN(destroyCall)(JNIEnv *env, jclass c, jlong h) {
    Call *call = (Call *) (intptr_t) h;
    if (call == NULL) return ERR_INVALID_ARG;
    free(call->remoteUri);
    free(call);
    return ERR_NONE;
}

/* StreamInfo, as handed to streamCreatedCB. */
void FN(delete_1StreamInfo)(JNIEnv *env, jclass c, jlong p) {
    StreamInfo *s = (StreamInfo *) (intptr_t) p;
    if (s) { free(s->codecName); free(s->remoteRtpAddress); free(s->remoteRtcpAddress); }
    free(s);
}
jint FN(StreamInfo_1clockRate_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return ((StreamInfo *) (intptr_t) p)->clockRate; }
jstring FN(StreamInfo_1codecName_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return toJava(env, ((StreamInfo *) (intptr_t) p)->codecName); }
jstring FN(StreamInfo_1remoteRtpAddress_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return toJava(env, ((StreamInfo *) (intptr_t) p)->remoteRtpAddress); }
jstring FN(StreamInfo_1remoteRtcpAddress_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return toJava(env, ((StreamInfo *) (intptr_t) p)->remoteRtcpAddress); }

/* The microphone and the audio devices. */
jint FN(enableAudio)(JNIEnv *env, jclass c) {
    if (!initialized) return ERR_LIB_INIT;
    audioEnabled = 1;
    logLine("microphone on%s", NULL);
    return ERR_NONE;
}
jint FN(disableAudio)(JNIEnv *env, jclass c) {
    if (!initialized) return ERR_LIB_INIT;
    audioEnabled = 0;
    logLine("microphone off%s", NULL);
    return ERR_NONE;
}
jboolean FN(isAudioEnabled)(JNIEnv *env, jclass c, jlong err) {
    if (err) *(int *) (intptr_t) err = initialized ? ERR_NONE : ERR_LIB_INIT;
    return (jboolean) (initialized && audioEnabled);
}
jlong FN(getAudioDevices)(JNIEnv *env, jclass c, jlong length) {
    if (length) *(unsigned *) (intptr_t) length = DEVICE_COUNT;
    return (jlong) (intptr_t) devices;
}
jint FN(AudioDevice_1index_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return ((AudioDevice *) (intptr_t) p)->index; }
jstring FN(AudioDevice_1name_1get)(JNIEnv *env, jclass c, jlong p, jobject o) { return toJava(env, ((AudioDevice *) (intptr_t) p)->name); }
jint FN(setSelectedAudioDevice)(JNIEnv *env, jclass c, jint playout, jint recording) {
    if (!initialized) return ERR_LIB_INIT;
    if (playout < 0 || playout >= DEVICE_COUNT || recording < 0 || recording >= DEVICE_COUNT) return ERR_INVALID_ARG;
    playoutDevice = playout;
    recordingDevice = recording;
    logLine("playing out on %s", devices[playout].name);
    return ERR_NONE;
}
jint FN(getSelectedAudioDevice)(JNIEnv *env, jclass c, jlong playout, jlong recording) {
    if (!initialized) return ERR_LIB_INIT;
    if (playout) *(int *) (intptr_t) playout = playoutDevice;
    if (recording) *(int *) (intptr_t) recording = recordingDevice;
    return ERR_NONE;
}
