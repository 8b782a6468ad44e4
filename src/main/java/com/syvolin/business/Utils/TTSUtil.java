/*
 * Speaks text through a single static TextToSpeech engine. Each start call shuts down the previous
 * engine, creates a new one and speaks only after the engine's asynchronous init reports success.
 * startSlow takes pitch and rate from its caller; startNormal fixes them at 1.5 and 0.8.
 */
package com.syvolin.business.Utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class TTSUtil {

    /**
     * Replaced on every start call; stop uses it to halt whatever is currently speaking.
     */
    public static TextToSpeech mTextToSpeech;

    /*** 自定义音调和语速 * @param context */
    public static void startSlow(Context context, final String text, final float voice, final float speed) {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            // shutdown releases the engine, so the old instance cannot be reused once the field is
            // cleared.
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }

        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The engine cannot be used before init finishes, which is why pitch, rate and
                // speak all run inside this callback. If init fails, nothing is spoken.
                if (status == TextToSpeech.SUCCESS) {
                    // 设置语音音调（0.0f-2.0之间），大于1.0为高音，小于1.0低音,1.0为标准正常音调
                    mTextToSpeech.setPitch(voice);
                    mTextToSpeech.setSpeechRate(speed); // 设置语速
                    // QUEUE_FLUSH drops anything still queued on this engine so that this text
                    // plays at once.
                    mTextToSpeech.speak(text,TextToSpeech.QUEUE_FLUSH,null);//开始播放
                }
            }
        });
    }


    /**
     * 正常语速
     */
    public static void startNormal(Context context, final String text) {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }

        mTextToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置语音音调（0.0f-2.0之间），大于1.0为高音，小于1.0低音,1.0为标准正常音调
                    mTextToSpeech.setPitch(1.5f);
                    mTextToSpeech.setSpeechRate(0.8f); // 设置语速
                    mTextToSpeech.speak(text,TextToSpeech.QUEUE_FLUSH,null);//开始播放
                }
            }
        });
    }

    /**
     * Halts current speech but keeps the engine alive for later calls.
     */
    public static void stop() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }
    }


}
