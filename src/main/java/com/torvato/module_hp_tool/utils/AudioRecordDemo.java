package com.torvato.module_hp_tool.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.torvato.module_hp_tool.activity.HpSleepMonitorActivity;

import java.lang.ref.WeakReference;

/**
 * Samples the microphone roughly twice a second and reports a loudness number on the activity's UI
 * thread.
 */
public class AudioRecordDemo {

    private static final String TAG = "AudioRecord";
    /**
     * Held weakly so the recording thread does not keep the activity alive after its run ends.
     */
    private WeakReference<HpSleepMonitorActivity> mActivity;

    static final int SAMPLE_RATE_IN_HZ = 8000;
    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);

    volatile AudioRecord mAudioRecord;

    volatile boolean isGetVoiceRun;

    Object mLock;

    public AudioRecordDemo(HpSleepMonitorActivity activity) {
        mActivity = new WeakReference<>(activity);
        mLock = new Object();
    }

    /**
     * Only clears the flag. The loop stops after its current read and wait, then releases the
     * recorder and reports 0.
     */
    public void stop(){
        isGetVoiceRun = false;
    }

    public void getNoiseLevel(MonitorInterface monitorInterface) {

        // The flag stops a second call from creating a second recorder while one is running.
        if (isGetVoiceRun) {
            return;
        }

        // Each run keeps its own recorder. A run stopped and followed by a new one before its wait
        // ends sees the new recorder in mAudioRecord, so it ends and releases its own.
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
                AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);
        mAudioRecord = record;
        isGetVoiceRun = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    record.startRecording();
                } catch (IllegalStateException e) {
                    // A recorder that failed to initialise, such as with the microphone busy, is
                    // released and the run ends, so a later start tries again.
                    record.release();
                    isGetVoiceRun = false;
                    return;
                }
                short[] buffer = new short[BUFFER_SIZE];
                // The activity is fetched once. If it is already gone, readings are still taken
                // but none are reported.
                HpSleepMonitorActivity activity = mActivity.get();
                while (isGetVoiceRun && mAudioRecord == record) {
//                    r是实际读取的数据长度
                    int r = record.read(buffer, 0, BUFFER_SIZE);
                    long v = 0;
// 将 buffer 内容取出，进行平方和运算
                    for (int i = 0; i < buffer.length; i++) {
                        // The sum runs over the whole buffer, even when read returned fewer
                        // samples than that.
                        v += buffer[i] * buffer[i];
                    }
// 平方和除以数据总长度，得到音量大小。
                    double mean = v / (double) r;
                    // The mean square is turned into decibels relative to full scale 1. Example: a
                    // mean of 10000 gives 40.
                    double volume = 10 * Math.log10(mean);

                    int res = (int) volume;
                    if (activity!=null) {

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Results below 0, such as a silent buffer giving -Infinity, are
                                // reported as 0.
                                monitorInterface.monitorListener(res >= 0 ? res : 0);
                            }
                        });

                    }
                    synchronized (mLock) {
                        try {
                            // Waiting on the lock for 500 ms sets the pace of roughly two readings
                            // per second.
                            mLock.wait(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                record.stop();
                record.release();
                if (mAudioRecord == record) {
                    mAudioRecord = null;
                }

                if (activity!=null) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A final 0 tells the listener that monitoring has ended.
                            monitorInterface.monitorListener(0);
                        }
                    });

                }
            }
        }).start();
    }

    public interface MonitorInterface{
        void monitorListener(int res);
    }

}
