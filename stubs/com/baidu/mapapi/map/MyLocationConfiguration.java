// Stand-in for the Baidu Map SDK (style of the my-location point; the stand-in map draws a plain dot).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    public static class Builder {
        public Builder(LocationMode mode, boolean enableDirection) {
        }

        public Builder setAnimation(boolean animation) {
            return this;
        }

        public Builder setMarkerRotation(boolean rotation) {
            return this;
        }

        public MyLocationConfiguration build() {
            return new MyLocationConfiguration();
        }
    }
}
