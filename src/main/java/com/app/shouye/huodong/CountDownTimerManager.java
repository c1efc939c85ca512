/*
 * Wraps Android's CountDownTimer behind chained setters and two listener interfaces. The setters
 * only store values. The timer is built lazily on the first start() using the settings at that
 * moment, and later setter calls have no effect on it until destory() throws it away. Durations
 * that are zero or negative fall back to 3000 ms in total with a 1000 ms tick. Tick and finish
 * events are passed on to whichever listeners were set when the timer was built.
 */
package com.app.shouye.huodong;

import android.os.CountDownTimer;

public class CountDownTimerManager {

   private SingleCountDownTimer timer;
   private long millisInFuture = 0;
   private long countDownInterval;

   private FinishCountDown finishCountDown;
   private TickCountDown tickCountDown;

    /**
     * Returns a new manager on every call; nothing is shared between callers.
     */
    public static CountDownTimerManager get() {
        return new CountDownTimerManager();
    }

    /**
     * A timer that already exists is started again with the durations and listeners it was built
     * with. Calling CountDownTimer.start restarts the countdown from its full length.
     */
    public void start() {
        if (timer == null) {
            create();
        }
        timer.start();
    }

    /**
     * The timer is kept after cancel, so the next start() reuses the same durations and listeners.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Dropping the timer makes the next start() build a new one from the current setter values.
     */
    public void destory() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    public CountDownTimerManager setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerManager setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerManager setFinishCountDown(FinishCountDown finishCountDown) {
        this.finishCountDown = finishCountDown;
        return this;
    }
    public CountDownTimerManager setTickCountDown(TickCountDown tickCountDown) {
        this.tickCountDown = tickCountDown;
        return this;
    }

    private void create() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Example: with neither duration set, both fields are 0, so the timer runs for 3000 ms and
        // ticks about every 1000 ms.
        timer = new SingleCountDownTimer(millisInFuture > 0 ? millisInFuture : 3000, countDownInterval > 0 ? countDownInterval : 1000);
        timer.setFinishCountDown(finishCountDown);
        timer.setTickCountDown(tickCountDown);
    }

    /**
     * Static, so it holds no reference to the manager. It keeps its own copies of the two listener
     * references, taken when the timer is created.
     */
    private static class SingleCountDownTimer extends CountDownTimer {

        public SingleCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        private FinishCountDown finishCountDown;

        private TickCountDown tickCountDown;

        @Override
        public void onTick(long l) {
            if (tickCountDown != null) {
                tickCountDown.onTick(l);
            }
        }

        @Override
        public void onFinish() {
            if (finishCountDown != null) {
                finishCountDown.onFinish();
            }
        }

        public void setFinishCountDown(FinishCountDown finishCountDown) {
            this.finishCountDown = finishCountDown;
        }

        public void setTickCountDown(TickCountDown tickCountDown) {
            this.tickCountDown = tickCountDown;
        }
    }

    public interface FinishCountDown {
        void onFinish();
    }

    public interface TickCountDown {
        void onTick(long l);
    }

}
