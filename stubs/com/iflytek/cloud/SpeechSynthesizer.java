// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechSynthesizer): speaks through Android's TextToSpeech and
// calls the SynthesizerListener on the main thread (onSpeakBegin, onSpeakProgress, onCompleted(null)).
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Speaks through Android's TextToSpeech rather than iFlytek's engine and reads only the speed,
 * pitch, volume and stream_type parameters. onBufferProgress, onSpeakPaused, onSpeakResumed and
 * onEvent are never called, and onSpeakProgress fires just once, at 100, right before onCompleted.
 */
public class SpeechSynthesizer {
    private static final int ERROR_UNKNOWN = 20999;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();
    private final Map<String, SynthesizerListener> mListeners = new HashMap<>();
    private final Map<String, String> mTexts = new HashMap<>();
    private TextToSpeech mTts;
    private boolean mReady;
    private int mUtteranceSeq;

    private SpeechSynthesizer(Context context, final InitListener listener) {
        mTts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                mReady = status == TextToSpeech.SUCCESS;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onInit(mReady ? 0 : ERROR_UNKNOWN);
                        }
                    }
                });
            }
        });
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                final SynthesizerListener l = listener(utteranceId, false);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            l.onSpeakBegin();
                        }
                    }
                });
            }

            @Override
            public void onDone(String utteranceId) {
                final String text = text(utteranceId);
                final SynthesizerListener l = listener(utteranceId, true);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            int len = text == null ? 0 : text.length();
                            l.onSpeakProgress(100, len, len);
                            l.onCompleted(null);
                        }
                    }
                });
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                listener(utteranceId, true);
            }

            @Override
            public void onError(String utteranceId) {
                final SynthesizerListener l = listener(utteranceId, true);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (l != null) {
                            l.onCompleted(new SpeechError(ERROR_UNKNOWN, "合成失败"));
                        }
                    }
                });
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            mParams.clear();
        } else if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return mParams.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (!mReady || mTts == null) {
            return ERROR_UNKNOWN;
        }
        // A value that is unset or unparsable falls back to 50, so speed and pitch give a TTS rate
        // of 1.0 and volume gives 0.5; any volume above 100 is capped at 1.0.
        mTts.setSpeechRate(number("speed", 50) / 50f);
        mTts.setPitch(number("pitch", 50) / 50f);
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.min(1f, number("volume", 50) / 100f));
        params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, (int) number("stream_type", AudioManager.STREAM_MUSIC));
        String id = "iflytek-" + (++mUtteranceSeq);
        synchronized (this) {
            mListeners.put(id, listener);
            mTexts.put(id, text);
        }
        if (mTts.speak(text, TextToSpeech.QUEUE_FLUSH, params, id) != TextToSpeech.SUCCESS) {
            listener(id, true);
            return ERROR_UNKNOWN;
        }
        return 0;
    }

    public void stopSpeaking() {
        if (mTts != null) {
            mTts.stop();
        }
    }

    public boolean destroy() {
        if (mTts != null) {
            mTts.shutdown();
            mTts = null;
        }
        mReady = false;
        return true;
    }

    private synchronized SynthesizerListener listener(String id, boolean remove) {
        if (remove) {
            mTexts.remove(id);
            return mListeners.remove(id);
        }
        return mListeners.get(id);
    }

    private synchronized String text(String id) {
        return mTexts.get(id);
    }

    private void post(Runnable r) {
        mHandler.post(r);
    }

    private float number(String key, float def) {
        try {
            return Float.parseFloat(mParams.get(key));
        } catch (Exception e) {
            return def;
        }
    }
}
