/*
 * Counts repetitions of a tracked rectangle rising past a reference line. Before counting starts,
 * setRect folds each rect.y into a running average accLine and reports it through Result.acc. Once
 * counting starts, run polls every 50 ms and posts Result.addCount to the main thread each time
 * rect.y goes above accLine. The rect and accLine fields are written by setRect's caller and read
 * by the polling thread. start sets isScan before launching the loop, and close clears it so the
 * loop exits.
 */
package com.elvazo.aidance.manager;

import android.os.Handler;
import android.os.Looper;

import org.opencv.core.Rect;

public class DanceCount extends Thread {
    private long lastTime = 200;
    private volatile boolean isScan = false;
    private boolean isStart = false;

    private int scanP = 100;
    private Rect rect;
    private boolean isNeedReset = false;
    private int accNum = 0;
    private int accCount = 0;
    private int accLine = 0;
    private Result result;

    public  interface Result{
        void addCount();
        void acc(Rect rect );
    }


    public void setResult(Result result) {
        this.result = result;
    }

    public void setRect(Rect rect,boolean isStart) {
        this.rect = rect;
        this.isStart = isStart;
        // Before counting starts, the reference line is the running average of rect.y
        if (!this.isStart && rect != null) {
            accCount++;
            accNum = accNum + rect.y;
            accLine = accNum / accCount;
            if(result!=null){
                result.acc(new Rect(rect.x,accLine,rect.width,20));
            }

            // The sums reset after the eleventh sample, so the next accLine is that sample's y
            // alone: eleven y of 100 give 100, then a y of 130 gives 130.
            if (accCount > 10) {
                accCount = 0;
                accNum = 0;
            }
        }
    }

    @Override
    public void start() {
        isScan = true;
        super.start();
    }

    @Override
    public void run() {
        while (isScan) {
            try {
                sleep(50);
                // One count each time the rect rises above the line; it must drop below again before the next
                if (System.currentTimeMillis() - lastTime > 0 && result != null && rect != null) {
                    if (rect.y < accLine && !isNeedReset) {
                        isNeedReset = true;
                        new Handler(Looper.getMainLooper()).post(() -> {
                            result.addCount();
                        });
                        lastTime = System.currentTimeMillis() + 300;
                    } else if (isNeedReset && rect.y > accLine) {
                        isNeedReset = false;
                    }
                }

            } catch (Exception s) {
                s.printStackTrace();
            }


        }
    }

    public void close() {
        isScan = false;
    }
}
