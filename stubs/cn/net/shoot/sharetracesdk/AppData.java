// Stand-in for ShareTrace (the parameters an install or wake-up carried).
package cn.net.shoot.sharetracesdk;

public class AppData {
    public final String paramsData;

    AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    @Override
    public String toString() {
        return "AppData{paramsData=" + paramsData + "}";
    }
}
