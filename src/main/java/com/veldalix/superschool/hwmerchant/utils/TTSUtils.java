/*
 * Wraps a speech synthesizer in a lazily created singleton that speaks text aloud. Construction
 * creates the synthesizer on the app context and sets its parameters; the SDK reports readiness
 * later through the init listener, which sets initFinish. Text passed to speakText before then is
 * kept in the texts field, and the init listener starts speaking it once ready; after that,
 * speakText starts playback straight away. The synthesis listener mostly logs progress and clears
 * the pending text on completion, while onDestroy releases the synthesizer and drops the singleton
 * so the next getInstance builds a new one.
 */
package com.veldalix.superschool.hwmerchant.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.LKToastUtil;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/***
 *
 * 语音合成初始化、合成、销毁
 *
 */

public class TTSUtils {
    private static String TAG = "TTSUtils";

    // 语音合成对象
    private SpeechSynthesizer mTts;

    // 默认发音人
    private String voicer = "xiaoyan";

    private String mEngineType = "cloud";    //线上合成

    private Context context;
    /**
     * The constructor is public, so any instance made directly is separate from the singleton and
     * creates its own synthesizer.
     */
    public TTSUtils() {
        init(CommonMoudle.getAppContext());
    }


    private static TTSUtils ttsUtils;
    /**
     * Not synchronized. The first call creates the instance, and after onDestroy has cleared it
     * the next call creates another.
     */
    public static TTSUtils getInstance() {
        if(ttsUtils == null) {
            ttsUtils = new TTSUtils();
        }
        return ttsUtils;
    }

    /**
     * 初始化文本转语音
     * @param context
     */
    public void init(Context context) {
        // createSynthesizer can return before the init listener fires, and setParam runs right
        // after it; if mTts comes back null, setParam shows a tip and no parameters are set.
        this.context = context;
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener);

        // 设置参数
        setParam();
    }


    /**
     * 文本转语音
     */
    public void speakText(String texts) {
        // Null or empty text is rejected with a toast before anything is stored.
        if(TextUtils.isEmpty(texts)) {
            showTip("文本为空，请检查");
            return;
        }


        // The text is stored even when the engine is not ready, so the init listener can speak it
        // later; a second call before init finishes overwrites the first text.
        this.texts = texts;
        // Before init completes nothing plays here. After init, any return code from startSpeaking
        // other than 0 means the request failed, and a toast is shown.
        if(initFinish && mTts != null) {
            int code = mTts.startSpeaking(texts, mTtsListener);
            Log.d(TAG,"startSpeaking code = "+code);
            if (code != 0) {
                showTip("语音合成失败,请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }

        }
    }
    private String texts;
    /**
     * Stays false until the init listener receives code 0.
     */
    private boolean initFinish;

    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {

        @Override
        public void onSpeakBegin() {
            Log.d(TAG,"onSpeakBegin");
        }

        @Override
        public void onSpeakPaused() {
            Log.d(TAG,"onSpeakPaused");
        }

        @Override
        public void onSpeakResumed() {
            Log.d(TAG,"onSpeakResumed");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            Log.e(TAG,"percent =" +percent);
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Log.e(TAG,"percent =" +percent);
        }

        @Override
        public void onCompleted(SpeechError error) {
            Log.d(TAG,"onCompleted");
            // Clearing the pending text stops a later init callback from playing it again.
            texts = null;
            if(mTts != null) {
                mTts.stopSpeaking();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 会话ID事件
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Log.d(TAG, "session id =" + sid);
            }

            // 实时音频流输出
            if (21001 == eventType) {
                byte[] buf = obj.getByteArray("buffer");
                Log.e(TAG, "bufis =" + buf.length);
            }
        }
    };


    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            // Only code 0 counts as success. Any other code leaves initFinish false, so speakText
            // keeps storing text without playing it.
            if (code != 0) {
                showTip("初始化失败,错误码："+code+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            } else {
                initFinish = true; // 初始化成功，之后可以调用startSpeaking方法
                // Plays the text that speakText stored while the engine was still starting, using
                // the same synthesis listener as direct calls.
                if(mTts != null && !TextUtils.isEmpty(texts)) {
                    int code1 = mTts.startSpeaking(texts, mTtsListener);//合成及播放
                    Log.d(TAG,"startSpeaking code = "+code1);
                    if (code1 != 0) {
                        showTip("语音合成失败,错误码: " + code1+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                    }
                }
            }
        }
    };

    /**
     * 参数设置
     */
    private void setParam(){

        // A null synthesizer means creation failed: no parameters are set, and speakText never
        // plays because of its own null check.
        if (mTts == null) {
            showTip("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        // 清空参数
        mTts.setParameter("params", null);

        if(mEngineType.equals("cloud"))
        {
            // 根据合成引擎设置相应参数
            mTts.setParameter("engine_type", "cloud");
            mTts.setParameter("tts_data_notify", "1");

            //设置合成语速
            mTts.setParameter("speed", "50");
            //设置合成音调
            mTts.setParameter("pitch", "50");
            //设置合成音量
            mTts.setParameter("volume", "50");
            // 设置在线合成发音人
            mTts.setParameter("voice_name",voicer);
        }else {

            mTts.setParameter("engine_type", "local");
            // 设置本地合成发音人为空
            mTts.setParameter("voice_name","");
            // 本地合成不设置语速、音调、音量
        }
        //设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

    }

    private void showTip(String str){
        LKToastUtil.showToastShort(str);
    }


    /**
     * Stops any speech in progress and releases the synthesizer. Clearing ttsUtils makes the next
     * getInstance call build and initialise a fresh synthesizer.
     */
    public void onDestroy(){
        if( mTts != null ){
            mTts.stopSpeaking();
            mTts.destroy();//退出时释放连接
        }
        ttsUtils = null;
    }

}
