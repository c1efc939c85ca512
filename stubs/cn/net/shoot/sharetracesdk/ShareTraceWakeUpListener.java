// Stand-in for ShareTrace (receives the wake-up trace).
package cn.net.shoot.sharetracesdk;

public interface ShareTraceWakeUpListener {
    void onWakeUp(AppData appData);
}
